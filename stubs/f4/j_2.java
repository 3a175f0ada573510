package f4;

/** Stand-in for media3-ui's SettingsAdapter: each row's main text and its sub-text (e). */
public final class j_2 extends k4.k0_2 {
    public final String[] texts;
    public final String[] e;

    public j_2(String[] texts) {
        this.texts = texts;
        e = new String[texts.length];
    }

    @Override
    public int getItemCount() {
        return texts.length;
    }
}
