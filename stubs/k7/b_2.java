// Stands in for Room's Migration: the versions it migrates from and to.
package k7;

public class b_2 {
    public final int a;
    public final int b;

    public b_2(int startVersion, int endVersion) {
        this.a = startVersion;
        this.b = endVersion;
    }
}
