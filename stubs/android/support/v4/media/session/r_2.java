package android.support.v4.media.session;

import android.view.View;

/** Stand-in for the generated binding of an included layout that the obfuscated build filed under this name. */
public final class r_2 implements e5.a_2 {
    public final View root;

    public r_2(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
