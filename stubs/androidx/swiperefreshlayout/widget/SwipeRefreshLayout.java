package androidx.swiperefreshlayout.widget;

import android.content.Context;

/** Stand-in for AndroidX SwipeRefreshLayout: the framework's FrameLayout under the name the code uses. */
public class SwipeRefreshLayout extends android.widget.FrameLayout {
    public SwipeRefreshLayout(Context context) {
        super(context);
    }
}
