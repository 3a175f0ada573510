package androidx.media3.ui;

import android.content.Context;

/** Stand-in for media3-ui's PlayerView: the framework's FrameLayout under the name the code uses. */
public class PlayerView extends android.widget.FrameLayout {
    public PlayerView(Context context) {
        super(context);
    }
}
