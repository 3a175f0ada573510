// Stands in for media3's FlagSet: a holds the flags, a(index) gives the flag at that index.
package l1;

import android.util.SparseBooleanArray;

public class q_2 {
    public final SparseBooleanArray a = new SparseBooleanArray();

    public q_2(int... flags) {
        for (int flag : flags) {
            a.append(flag, true);
        }
    }

    public int a(int index) {
        return a.keyAt(index);
    }
}
