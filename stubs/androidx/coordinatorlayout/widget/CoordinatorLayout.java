package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AndroidX CoordinatorLayout: the framework's FrameLayout under the name the code uses. */
public class CoordinatorLayout extends android.widget.FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
