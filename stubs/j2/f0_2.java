// Stands in for PermissionX's PermissionBuilder: a the orientation (-1 unset), b the activity, c the fragment,
// d the normal and e the special permissions asked for, f to k the sets it fills while asking.
package j2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.q_2;

import java.util.Set;

public class f0_2 {
    public int a;
    public q_2 b;
    public Fragment c;
    public Set d;
    public Set e;
    public Set f;
    public Set g;
    public Set h;
    public Set i;
    public Set j;
    public Set k;
}
