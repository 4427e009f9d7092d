// Part of the stand-in for the Jalali fork of com.wdullaer.materialdatetimepicker, written from
// its callers here: the base of DatePickerDialog and TimePickerDialog, an AlertDialog holding a
// row of NumberPickers with OK and Cancel buttons in the given texts, accent colour and font.
package com.wdullaer.materialdatetimepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.fragment.app.DialogFragment;

public abstract class PickerDialog extends DialogFragment {
  private Typeface font;
  private int accentColor;
  private int okText = android.R.string.ok;
  private int cancelText = android.R.string.cancel;

  public Typeface getFont() {
    return font;
  }

  public void setFont(Typeface font) {
    this.font = font;
  }

  public int getAccentColor() {
    return accentColor;
  }

  public void setAccentColor(int color) {
    accentColor = color;
  }

  public void setOkText(int okString) {
    okText = okString;
  }

  public void setCancelText(int cancelString) {
    cancelText = cancelString;
  }

  protected abstract void addPickers(LinearLayout row);

  protected abstract void onOk();

  protected static NumberPicker addPicker(LinearLayout row, int min, int max, int value) {
    NumberPicker picker = new NumberPicker(row.getContext());
    picker.setMinValue(min);
    picker.setMaxValue(max);
    picker.setValue(value);
    row.addView(picker);
    return picker;
  }

  /**
   * Builds an AlertDialog of plain NumberPickers, unlike the library's dialogs, which draw their
   * own calendar and clock views.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Context context = requireContext();
    LinearLayout row = new LinearLayout(context);
    row.setGravity(Gravity.CENTER);
    addPickers(row);
    AlertDialog dialog = new AlertDialog.Builder(context)
        .setView(row)
        .setPositiveButton(okText, (d, which) -> onOk())
        .setNegativeButton(cancelText, null)
        .create();
    dialog.setOnShowListener(d -> {
      for (Button b : new Button[] {dialog.getButton(Dialog.BUTTON_POSITIVE), dialog.getButton(Dialog.BUTTON_NEGATIVE)}) {
        if (accentColor != 0) b.setTextColor(accentColor);
        if (font != null) b.setTypeface(font);
      }
    });
    return dialog;
  }
}
