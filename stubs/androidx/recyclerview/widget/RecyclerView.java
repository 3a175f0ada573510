package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for AndroidX RecyclerView: holds its adapter and tells a bound holder's position. */
public class RecyclerView extends FrameLayout {
    private k4.k0_2 adapter;

    public RecyclerView(Context context) {
        super(context);
    }

    public k4.k0_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(k4.k0_2 adapter) {
        this.adapter = adapter;
    }

    /** The holder's position in this list's adapter, or -1 when it is not bound here. */
    public int L(ViewHolder holder) {
        return holder.B == this && holder.C == adapter ? holder.position : -1;
    }

    /** A row: B is the list it is bound in, C the adapter that bound it. */
    public static class ViewHolder {
        public RecyclerView B;
        public k4.k0_2 C;
        public int position = -1;

        /**
         * Keeps no itemView and accepts null, unlike RecyclerView, which throws.
         */
        public ViewHolder(View itemView) {
        }
    }
}
