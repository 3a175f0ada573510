package o1;

/** Stand-in for media3's Util, under its obfuscated name: b is the empty byte array, Q turns ms into us. */
public final class c0_2 {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final byte[] b = new byte[0];

    public static long Q(long timeMs) {
        return timeMs == TIME_UNSET ? timeMs : timeMs * 1000;
    }
}
