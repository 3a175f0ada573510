package f4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for media3-ui's SettingViewHolder; H is the control view that owns it. */
public final class i extends RecyclerView.ViewHolder {
    public final o_2 H;

    public i(o_2 owner, View itemView) {
        super(itemView);
        H = owner;
    }
}
