package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AndroidX core's NestedScrollView: the framework's FrameLayout under the name the code uses. */
public class NestedScrollView extends android.widget.FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
