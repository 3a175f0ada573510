/*
 * Wraps the default SharedPreferences of App.get() in typed read and write calls, and searches a
 * view's children for an id.
 */
package util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.fongmi.android.tv.App;

/** The app's settings (its default preferences) and the child-view lookup of its view bindings. */
public final class AppUtil {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.get());
    }

    /**
     * Takes the default first and the key second, the reverse of SharedPreferences itself.
     */
    public static int getInt(int defaultValue, String key) {
        return prefs().getInt(key, defaultValue);
    }

    public static void put(Object value, String key) {
        SharedPreferences.Editor editor = prefs().edit();
        // The value's type picks the setter; anything else, such as a Double 2.5, is stored as the
        // string "2.5".
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, value == null ? null : value.toString());
        // apply updates memory at once and writes to disk in the background, without reporting a
        // result.
        editor.apply();
    }

    /** The first view with this id under one of root's children, or null. */
    public static View findChild(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // root itself is never matched; each child is searched along with its descendants, in
            // child order.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }

    public static View findChildView(View root, int id) {
        return findChild(root, id);
    }
}
