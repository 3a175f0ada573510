// Stands in for Room's Migration: the versions it migrates from and to.
package k7;

public class b_2 {
    public final int startVersion;
    public final int endVersion;

    public b_2(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
