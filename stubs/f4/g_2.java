package f4;

/** Stand-in for media3-ui's PlaybackSpeedAdapter: the speeds it offers. */
public final class g_2 extends k4.k0_2 {
    public final float[] speeds;

    public g_2(float[] speeds) {
        this.speeds = speeds;
    }

    @Override
    public int getItemCount() {
        return speeds.length;
    }
}
