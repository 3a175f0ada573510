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
        // As a merge function, kind 0 keeps the later value and kind 1 keeps the earlier one.
        switch (kind) {
            case 0:
                return (String) object2;
            case 1:
                return (Channel) object1;
            default:
                final yd.c_2 obj1 = (yd.c_2) object1;
                final yd.c_2 obj2 = (yd.c_2) object2;
                // Reads obj2.a before clearing it, then appends that text onto obj1, which is
                // returned.
                final String desc = yd.d.l(obj2.a);
                obj2.a = null;
                xd.b_2.C(obj1.a);
                obj1.a.append((Object) desc);
                return obj1;
        }
    }
}
