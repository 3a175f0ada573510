// Stands in for AndroidX core's Insets.
package f0;

public class e_2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public e_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
