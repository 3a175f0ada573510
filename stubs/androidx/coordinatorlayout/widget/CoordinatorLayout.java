package androidx.coordinatorlayout.widget;

import android.content.Context;

/** Stand-in for AndroidX CoordinatorLayout: the framework's FrameLayout under the name the code uses. */
public class CoordinatorLayout extends android.widget.FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
