/*
 * Combines two values into one, chosen by kind: kind 0 keeps the second String, kind 1 keeps the
 * first Channel, and any other kind merges two yd.c_2 objects.
 */
package app.util;

import com.fongmi.android.tv.bean.Channel;

import java.util.function.BinaryOperator;

public final class MergeOperator implements BinaryOperator {

    public final int kind;

    public MergeOperator(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(final Object object1, final Object object2) {
        switch (kind) {
            case 0:
                return (String) object2;
            case 1:
                return (Channel) object1;
            default:
                // Both arguments change: other loses its a and joiner's a grows, so neither input
                // keeps its earlier state.
                final yd.c_2 joiner = (yd.c_2) object1;
                final yd.c_2 other = (yd.c_2) object2;
                // Reads other.a before clearing it, then appends that text onto joiner, which is
                // returned.
                final String text = yd.d.l(other.a);
                other.a = null;
                xd.b_2.C(joiner.a);
                joiner.a.append(text);
                return joiner;
        }
    }
}
