// Stand-in for the Jalali fork's com.wdullaer.materialdatetimepicker.time.TimePickerDialog,
// written from its callers here: hour and minute pickers, opened at the current time, that report
// the picked time (second 0).
package com.wdullaer.materialdatetimepicker.time;

import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.wdullaer.materialdatetimepicker.PickerDialog;
import java.util.Calendar;

public class TimePickerDialog extends PickerDialog {
  public enum Type { GREGORIAN, JALALI }

  public interface OnTimeSetListener {
    void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second);
  }

  private OnTimeSetListener callback;
  private NumberPicker hourPicker;
  private NumberPicker minutePicker;

  public static TimePickerDialog newInstance(Type type, OnTimeSetListener callback, boolean is24HourMode) {
    TimePickerDialog dialog = new TimePickerDialog();
    dialog.callback = callback;
    return dialog;
  }

  @Override
  protected void addPickers(LinearLayout row) {
    Calendar now = Calendar.getInstance();
    hourPicker = addPicker(row, 0, 23, now.get(Calendar.HOUR_OF_DAY));
    minutePicker = addPicker(row, 0, 59, now.get(Calendar.MINUTE));
  }

  @Override
  protected void onOk() {
    if (callback != null) callback.onTimeSet(this, hourPicker.getValue(), minutePicker.getValue(), 0);
  }
}
