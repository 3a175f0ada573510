package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for media3-ui's SubtitleView: holds the cue text size and bottom padding, as fractions of its height. */
public class SubtitleView extends FrameLayout {
    public static final float DEFAULT_TEXT_SIZE_FRACTION = 0.0533f;
    public static final float DEFAULT_BOTTOM_PADDING_FRACTION = 0.08f;
    public float textSize = DEFAULT_TEXT_SIZE_FRACTION;
    public float bottomPadding = DEFAULT_BOTTOM_PADDING_FRACTION;

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the text size and the bottom padding back to their defaults. */
    public void b() {
        textSize = DEFAULT_TEXT_SIZE_FRACTION;
        bottomPadding = DEFAULT_BOTTOM_PADDING_FRACTION;
        invalidate();
    }
}
