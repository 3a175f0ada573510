package w9;

/** Stand-in for Material's AbsoluteCornerSize: a corner size in pixels. */
public final class a_2 implements d {
    public final float a;

    public a_2(float size) {
        a = size;
    }

    @Override
    public float size() {
        return a;
    }
}
