package com.github.ralmelia.spider.merge.XS.files;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Scroller;
import android.widget.Toast;

import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.merge.XS.decode.ByteStringDecoder;
import com.github.ralmelia.spider.merge.XS.helpers.TextTable;
import com.github.ralmelia.spider.merge.XS.toast.ToastHolder;
import com.github.ralmelia.spider.merge.XS.text.MarqueeTextView;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;

/**
 * The mode selects the action. Mode 0 builds and shows the marquee for a MarqueeState, mode 1
 * removes it, and any other mode shows the payload String as a toast. A payload of the wrong type
 * throws ClassCastException.
 */
public final class MarqueeTask implements Runnable {
    /**
     * 46 entries. Slice 0-6 is the toast prefix and slice 6-46 is the separator placed before each
     * copy of the text.
     */
    private static final short[] encodedValues = {
        21823, 31791, 27360, -26462, 18000, -2518,
        2619, 2619, 2619, 2619, 2619, 2619, 2619, 2619, 2619, 2619,
        2619, 2619, 2619, 2619, 2619, 2619, 2619, 2619, 2619, 2619,
        2619, 2619, 2619, 2619, 2619, 2619, 2619, 2619, 2619, 2619,
        2619, 2619, 2619, 2619, 2619, 2619, 2619, 2619, 2619, 2619
    };

    public final Object payload;
    public final int mode;

    public MarqueeTask(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                final MarqueeState state = (MarqueeState) payload;

                StringBuilder spaces = new StringBuilder();
                // Builds separator plus text, twice. A 5-character text gives 2 * (40 + 5) = 90
                // characters.
                for (int i = 0; i < 2; i++) {
                    spaces.append(StringHelper.decode(encodedValues, 6, 40, 2587));
                    spaces.append(state.text);
                }

                state.view = new MarqueeTextView(Init.context());
                MarqueeTextView view = state.view;
                view.setTextSize(20);
                view.durationSeconds = state.duration;
                view.setText(spaces.toString());
                view.setTypeface(null, Typeface.BOLD);
                // 16 dp of top and bottom padding, converted to pixels. At density 2.0 that is 32
                // px.
                view.setPadding(
                        0,
                        (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, Init.context().getResources().getDisplayMetrics()),
                        0,
                        (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, Init.context().getResources().getDisplayMetrics())
                );
                // An alpha of 200 out of 255 makes the white background about 78% opaque.
                view.setBackgroundColor((Color.argb(200, 255, 255, 255)));
                final Scroller scroller = view.scroller;
                // The view is not yet attached or measured, so getWidth() is 0 here. Both startX
                // and width are 0, and the scroll covers textWidth alone.
                final int startX = -view.getWidth();

                final int width = view.getWidth();
                final Paint pt = view.getPaint();
                final Rect rect = new Rect();
                final String text = view.getText().toString();
                pt.getTextBounds(text, 0, text.length(), rect);
                int textWidth = rect.width();

                // The scroll has to start before the view is attached. Otherwise the first
                // computeScroll sees a finished Scroller and hides the view. A duration of 10
                // gives 10000 ms.
                scroller.startScroll(startX, 0, textWidth + width, 0, view.durationSeconds * 1000);

                final android.widget.FrameLayout.LayoutParams layoutParams =
                        new android.widget.FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                layoutParams.gravity = Gravity.TOP;
                final MarqueeTextView marqueeTextView = state.view;

                // If the activity or content view cannot be reached, the error is only logged. The
                // hider and the removal task are still scheduled.
                try {
                    ViewGroup contentView = (ViewGroup) Init.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                    contentView.addView(marqueeTextView, layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Init.run(state.hider, 500);
                // Removal uses the same duration * 1000 value as the scroll, so the view is
                // detached when the scroll ends.
                Init.run(new MarqueeTask(1, state), state.duration * 1000);
                break;
            case 1:
                final MarqueeState innerState = (MarqueeState) payload;

                final ViewGroup contentView;

                try {
                    contentView = (ViewGroup) Init.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                    contentView.removeView(innerState.view);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                String msg = (String) payload;
                final ToastHolder toastWrapper = FileUtils.toastHolder;
                // The prefix is added before the empty check, so the check applies to the prefixed
                // text.
                msg = TextTable.concat(ByteStringDecoder.decodeChars(encodedValues, 0, 6, 2352), msg);

                if (!TextUtils.isEmpty(msg)) {
                    // Any previous toast in the shared holder is cancelled first so the new one
                    // shows immediately. The holder then keeps the new toast for the next call.
                    Toast toast = (Toast) toastWrapper.payload;
                    if (toast != null) {
                        toast.cancel();
                    }

                    Toast newToast = Toast.makeText(Init.context(), msg, Toast.LENGTH_LONG);
                    toastWrapper.payload = newToast;
                    newToast.show();
                }
                break;
        }
    }
}
