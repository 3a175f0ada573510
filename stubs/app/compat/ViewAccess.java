// Stands in for AndroidX ViewCompat's accessibility-delegate calls (renamed).
package app.compat;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public class ViewAccess {

    public static View.AccessibilityDelegate getDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void setDelegate(View view, DelegateCompat compat) {
        view.setAccessibilityDelegate(compat.bridge);
    }

    // Tells accessibility services that this content changed, when any is on.
    public static void notifyStateChanged(View view, int changeTypes) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeTypes);
        view.sendAccessibilityEventUnchecked(event);
    }
}
