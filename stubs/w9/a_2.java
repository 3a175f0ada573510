package w9;

/** Stand-in for Material's AbsoluteCornerSize: a corner size in pixels. */
public final class a_2 implements d {
    /**
     * Drops the size; Material's keeps it for getCornerSize.
     */
    public a_2(float size) {
    }
}
