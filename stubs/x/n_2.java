// Stands in for ConstraintLayout's ConstraintSet: c maps view ids to constraints; d reads one constraint's
// id and layout attributes from a tag.
package x;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class n_2 {
    public final HashMap<Integer, i> c = new HashMap<>();

    public static i d(Context context, AttributeSet attrs, boolean override) {
        i constraint = new i();
        constraint.a = attrs.getAttributeIntValue(null, "id", -1);
        constraint.d.a(context, attrs);
        return constraint;
    }
}
