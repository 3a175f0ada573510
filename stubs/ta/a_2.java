// Stands in for PermissionX's set of special permissions (asked through their own settings screens).
package ta;

import java.util.Set;

public class a_2 {
    public static final Set<String> a = Set.of(
            "android.permission.ACCESS_BACKGROUND_LOCATION",
            "android.permission.SYSTEM_ALERT_WINDOW",
            "android.permission.WRITE_SETTINGS",
            "android.permission.MANAGE_EXTERNAL_STORAGE",
            "android.permission.REQUEST_INSTALL_PACKAGES",
            "android.permission.POST_NOTIFICATIONS");
}
