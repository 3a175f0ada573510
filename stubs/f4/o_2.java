/*
 * Unlike media3, which sizes and offsets the popup, this shows it unsized under an attached anchor
 * and skips it otherwise.
 */
package f4;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for media3-ui's PlayerControlView, under its obfuscated name: its player (z0), full-screen state (A0),
 * settings popup (A) with its list (u) and adapters (v settings, w speed, y audio tracks), and settings button (P).
 */
public class o_2 extends FrameLayout {
    public l1.t0_2 z0;
    public boolean A0;
    public final RecyclerView u;
    public final PopupWindow A;
    public j_2 v;
    public g_2 w;
    public d y;
    public View P;

    public o_2(Context context) {
        super(context);
        u = new RecyclerView(context);
        A = new PopupWindow(u);
        P = new View(context);
        v = new j_2(new String[]{"speed", "audio"});
        w = new g_2();
        y = new d(this);
    }

    /** Sets the full-screen state that its button shows. */
    public void o(boolean fullScreen) {
        A0 = fullScreen;
    }

    /** displaySettingsWindow: shows this adapter's rows in the settings popup. */
    public void e(k4.k0_2 adapter, View anchor) {
        u.setAdapter(adapter);
        A.dismiss();
        if (anchor.getWindowToken() != null) A.showAsDropDown(anchor);
    }
}
