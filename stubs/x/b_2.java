// Stands in for ConstraintLayout's ConstraintAttribute.parse: a custom attribute's name and value.
package x;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

public class b_2 {

    /**
     * Stores the last non-name attribute as raw text; ConstraintLayout converts it by its type.
     */
    public static void a(Context context, XmlPullParser parser, HashMap<String, Object> custom) {
        String name = null;
        Object value = null;
        for (int n = 0; n < parser.getAttributeCount(); n++) {
            if ("attributeName".equals(parser.getAttributeName(n))) {
                name = parser.getAttributeValue(n);
            } else {
                value = parser.getAttributeValue(n);
            }
        }
        if (name != null) {
            custom.put(name, value);
        }
    }
}
