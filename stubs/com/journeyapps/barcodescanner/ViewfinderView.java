// Stands in for zxing-android-embedded's ViewfinderView: q holds the possible result points it draws.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

public class ViewfinderView extends View {
    public final List<ResultPoint> q = new ArrayList<>();

    public ViewfinderView(Context context) {
        super(context);
    }
}
