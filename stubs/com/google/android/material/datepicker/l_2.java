package com.google.android.material.datepicker;

import androidx.fragment.app.DialogFragment;

/** Stand-in for Material's MaterialDatePicker, under its obfuscated name; r0 (from DialogFragment) dismisses it. */
public class l_2 extends DialogFragment {
}
