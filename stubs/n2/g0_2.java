package n2;

import java.util.Objects;

/** Stand-in for media3's MediaPeriodId: period uid (a), ad group (b), ad in group (c), window sequence (d), next ad group (e). */
public final class g0_2 {
    public final Object a;
    public final int b;
    public final int c;
    public final long d;
    public final int e;

    public g0_2(Object a, int b, int c, long d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof g0_2)) return false;
        g0_2 other = (g0_2) o;
        return a.equals(other.a) && b == other.b && c == other.c && d == other.d && e == other.e;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e);
    }
}
