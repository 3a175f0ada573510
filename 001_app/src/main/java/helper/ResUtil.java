/*
 * Converts dp to pixels by system density, rounded: 10 dp at 1.5 gives 15.
 */
package helper;

import android.content.res.Resources;

public final class ResUtil {

    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
