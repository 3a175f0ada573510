// Stands in for AndroidX's AccessibilityDelegateCompat (renamed): wraps a platform delegate, or none, and
// gives the view its bridge.
package app.compat;

import android.view.View;

public class DelegateCompat {
    public final View.AccessibilityDelegate original;
    public final DelegateAdapter bridge;

    public DelegateCompat() {
        // AndroidX wraps a default platform delegate here, not null.
        this(null);
    }

    public DelegateCompat(View.AccessibilityDelegate original) {
        this.original = original;
        bridge = new DelegateAdapter(this);
    }
}
