package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for media3-ui's SubtitleView: holds the cue text size, as a fraction of its height. */
public class SubtitleView extends FrameLayout {
    public static final float DEFAULT_TEXT_SIZE_FRACTION = 0.0533f;
    public float textSize = DEFAULT_TEXT_SIZE_FRACTION;

    public SubtitleView(Context context) {
        super(context);
    }

    /** Sets the text size back to its default. */
    public void b() {
        textSize = DEFAULT_TEXT_SIZE_FRACTION;
        invalidate();
    }
}
