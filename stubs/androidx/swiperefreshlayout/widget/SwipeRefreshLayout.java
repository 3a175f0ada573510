package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AndroidX SwipeRefreshLayout: the framework's FrameLayout under the name the code uses. */
public class SwipeRefreshLayout extends android.widget.FrameLayout {
    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
