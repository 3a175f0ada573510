// Stands in for AndroidX's AccessibilityDelegateAdapter (renamed): the platform delegate a compat installs.
package app.compat;

import android.view.View;

public class DelegateAdapter extends View.AccessibilityDelegate {
    public final DelegateCompat compat;

    public DelegateAdapter(DelegateCompat compat) {
        this.compat = compat;
    }
}
