// Stand-in for the Jalali fork's com.wdullaer.materialdatetimepicker.date.DatePickerDialog,
// written from its callers here: year, month and day pickers (Jalali or Gregorian month lengths)
// that report the picked date with a 0-based month.
package com.wdullaer.materialdatetimepicker.date;

import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.wdullaer.materialdatetimepicker.JalaliCalendar;
import com.wdullaer.materialdatetimepicker.PickerDialog;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerDialog extends PickerDialog {
  public enum Type { GREGORIAN, JALALI }

  public interface OnDateSetListener {
    void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
  }

  private Type type;
  private OnDateSetListener callback;
  private int year;
  private int month;
  private int day;
  private NumberPicker yearPicker;
  private NumberPicker monthPicker;
  private NumberPicker dayPicker;

  public static DatePickerDialog newInstance(Type type, OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
    DatePickerDialog dialog = new DatePickerDialog();
    dialog.type = type;
    dialog.callback = callback;
    dialog.year = year;
    dialog.month = monthOfYear;
    dialog.day = dayOfMonth;
    return dialog;
  }

  @Override
  protected void addPickers(LinearLayout row) {
    yearPicker = addPicker(row, year - 100, year + 100, year);
    monthPicker = addPicker(row, 1, 12, month + 1);
    dayPicker = addPicker(row, 1, monthLength(), day);
    NumberPicker.OnValueChangeListener fit = (p, oldValue, newValue) -> dayPicker.setMaxValue(monthLength());
    yearPicker.setOnValueChangedListener(fit);
    monthPicker.setOnValueChangedListener(fit);
  }

  private int monthLength() {
    Calendar c = type == Type.JALALI ? JalaliCalendar.getInstance() : new GregorianCalendar();
    c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
    return c.getActualMaximum(Calendar.DAY_OF_MONTH);
  }

  @Override
  protected void onOk() {
    if (callback != null) callback.onDateSet(this, yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
  }
}
