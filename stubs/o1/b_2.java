// Stands in for media3's Log: warnings go to the Android log.
package o1;

import android.util.Log;

public class b_2 {

    public static void O(String tag, String message) {
        Log.w(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
