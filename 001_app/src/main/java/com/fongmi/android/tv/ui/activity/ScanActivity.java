package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

/** The screen that scans a QR code of another device's address. */
public class ScanActivity extends Activity {
}
