package master.flame.danmaku.ui.widget;

import android.content.Context;

/** Stand-in for the danmaku library's DanmakuView: the framework's View under the name the code uses. */
public class DanmakuView extends android.view.View {
    public DanmakuView(Context context) {
        super(context);
    }
}
