/*
 * Confirms a numeric setting from a dialog: both modes show the chosen int in the
 * SettingFragment's valueText, save it with AppUtil.put under the SqlStrings.decode key and
 * dismiss the dialog. Mode 0 reads the slider in holder.binding; any other mode uses holder.value.
 */
package app.ui;

import android.content.DialogInterface;

import app.collect.Holder;
import app.ui.binding.SliderBinding;

import fragment.SettingFragment;
import strings.SqlStrings;
import util.AppUtil;

public final class ValueConfirmListener implements DialogInterface.OnClickListener {

  public final int mode;
  public final Holder holder;

  public ValueConfirmListener(Holder holder, int mode) {
    this.mode = mode;
    this.holder = holder;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (mode) {
      case 0:{
        SettingFragment settingFragment = (SettingFragment) holder.host;
        // The slider's float value is cast to int, which truncates toward zero: 7.9 becomes 7.
        int value = (int) ((SliderBinding) holder.binding).slider.getValue();
        settingFragment.binding.valueText.setText(String.valueOf(value));
        AppUtil.put(
            value, SqlStrings.decode("", ""));
        dialog.dismiss();
        break;
      }
      default:{
        SettingFragment settingFragment = (SettingFragment) holder.host;
        int value = holder.value;
        settingFragment.binding.valueText.setText(String.valueOf(value));
        AppUtil.put(
            value, SqlStrings.decode("", ""));
        dialog.dismiss();
        break;
      }
    }
  }

}
