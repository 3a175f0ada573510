package w9;

/** Stand-in for Material's ShapeAppearanceModel: four corner treatments, four corner sizes and four edges. */
public final class n_2 {
    public m_2 a, b, c, d;
    public d e, f, g, h;
    public f_2 i, j, k, l;

    /**
     * Leaves all twelve null; Material's defaults to rounded corners of size 0.
     */
    public n_2(int unused) {
    }
}
