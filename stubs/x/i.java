// Stands in for ConstraintLayout's ConstraintSet.Constraint: a its view id; b property set, c motion, d layout,
// e transform, each filled from a tag's attributes; f its custom attributes.
package x;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

public class i {
    public int a;
    public final Block b = new Block();
    public final Block c = new Block();
    public final Layout d = new Layout();
    public final Block e = new Block();
    public final HashMap<String, Object> f = new HashMap<>();

    public static class Block {
        public final Map<String, String> values = new HashMap<>();

        /**
         * Stores raw attribute strings; ConstraintLayout's parses each into typed fields.
         */
        public void a(Context context, AttributeSet attrs) {
            for (int n = 0; n < attrs.getAttributeCount(); n++) {
                values.put(attrs.getAttributeName(n), attrs.getAttributeValue(n));
            }
        }
    }

    // a: the view is a guideline; g0: the barrier's type.
    public static class Layout extends Block {
        public boolean a;
        public int g0;
    }
}
