package f4;

import android.animation.ValueAnimator;
import android.view.View;

/** Stand-in for media3-ui's PlayerControlViewLayoutManager: the overflow show (q) and hide (r) animators and the hide timer. */
public final class t_2 {
    public final View controls;
    public final ValueAnimator q = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator r = ValueAnimator.ofFloat(1f, 0f);
    public final Runnable hide;

    public t_2(View controls) {
        this.controls = controls;
        hide = () -> controls.setVisibility(View.GONE);
    }

    /** resetHideCallbacks: the controls hide again only after the full timeout. */
    public void g() {
        controls.removeCallbacks(hide);
        // Fixed; media3 uses the show timeout and skips it when non-positive.
        controls.postDelayed(hide, 5000);
    }
}
