package f4;

/** Stand-in for media3-ui's SettingsAdapter: each row's sub-text (e). */
public final class j_2 extends k4.k0_2 {
    public final String[] e;

    public j_2(String[] texts) {
        e = new String[texts.length];
    }
}
