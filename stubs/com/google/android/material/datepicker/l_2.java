package com.google.android.material.datepicker;

import androidx.fragment.app.DialogFragment;

/** Stand-in for Material's MaterialDatePicker, under its obfuscated name; dismiss (from DialogFragment) closes it. */
public class l_2 extends DialogFragment {
}
