// Stands in for Lottie's LottieFrameInfo: start and end frame, start and end value, linear and
// interpolated keyframe progress, overall progress.
package y5;

public class b_2 {
    public float a;
    public float b;
    public Object c;
    public Object d;
    public float e;
    public float f;
    public float g;
}
