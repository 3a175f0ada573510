package f4;

/** Stand-in for media3-ui's PlaybackSpeedAdapter: the speed rows of the settings popup. */
public final class g_2 extends k4.k0_2 {
}
