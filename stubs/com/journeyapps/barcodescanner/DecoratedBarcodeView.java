// Stands in for zxing-android-embedded's DecoratedBarcodeView: a frame holding its viewfinder (l).
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.widget.FrameLayout;

public class DecoratedBarcodeView extends FrameLayout {
    public final ViewfinderView l;

    public DecoratedBarcodeView(Context context) {
        super(context);
        // Only the viewfinder is added, without the library's barcode view and status text.
        l = new ViewfinderView(context);
        addView(l);
    }
}
