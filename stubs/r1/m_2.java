// Stands in for media3's DefaultDataSource: the context it opens local sources with and the base source
// it uses for remote ones.
package r1;

import android.content.Context;

/**
 * Only holds both; media3's DefaultDataSource opens and reads them.
 */
public class m_2 implements h {
    public final Context context;
    public final h base;

    public m_2(Context context, h base) {
        this.context = context;
        this.base = base;
    }
}
