// Stands in for the activity that PermissionX asks permissions from.
package a8;

public class c_2 extends androidx.fragment.app.q_2 {
}
