// Stand-in for the Jalali fork's com.wdullaer.materialdatetimepicker.JalaliCalendar, written from
// its callers here: a Calendar whose YEAR, MONTH (0-based), DAY_OF_MONTH and DAY_OF_YEAR are
// Jalali (Solar Hijri); time of day, week day and zone work as in GregorianCalendar. Dates are
// converted with Borkowski's arithmetic (the leap-year break table), exact for years -61..3177.
package com.wdullaer.materialdatetimepicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class JalaliCalendar extends Calendar {
  private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635,
      2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};
  private static final GregorianCalendar LIMITS = new GregorianCalendar();

  // Which of HOUR_OF_DAY or HOUR (with AM_PM) was set last.
  private int hourField = HOUR_OF_DAY;

  public JalaliCalendar() {
    setTimeInMillis(System.currentTimeMillis());
  }

  public static JalaliCalendar getInstance() {
    return new JalaliCalendar();
  }

  @Override
  public void set(int field, int value) {
    if (field == HOUR || field == AM_PM) hourField = HOUR;
    else if (field == HOUR_OF_DAY) hourField = HOUR_OF_DAY;
    super.set(field, value);
  }

  @Override
  protected void computeTime() {
    // Only YEAR, MONTH, DAY_OF_MONTH, the hour fields, MINUTE, SECOND and MILLISECOND are read
    // here, and isLenient() is never checked. A date set through DAY_OF_YEAR or the week fields is
    // therefore dropped, and a ZONE_OFFSET or DST_OFFSET that was set is ignored. Out-of-range
    // values also roll over even when the calendar is not lenient. GregorianCalendar, by contrast,
    // resolves those field combinations, honors set offsets and throws IllegalArgumentException
    // for bad fields when non-lenient.
    int y = internalGet(YEAR) + Math.floorDiv(internalGet(MONTH), 12);
    int m = Math.floorMod(internalGet(MONTH), 12) + 1;
    int[] g = jdnToGregorian(jalaliToJdn(y, m, 1) + internalGet(DAY_OF_MONTH) - 1);
    GregorianCalendar c = new GregorianCalendar(getTimeZone());
    c.clear();
    c.set(g[0], g[1] - 1, g[2]);
    if (hourField == HOUR) {
      c.set(AM_PM, internalGet(AM_PM));
      c.set(HOUR, internalGet(HOUR));
    } else {
      c.set(HOUR_OF_DAY, internalGet(HOUR_OF_DAY));
    }
    c.set(MINUTE, internalGet(MINUTE));
    c.set(SECOND, internalGet(SECOND));
    c.set(MILLISECOND, internalGet(MILLISECOND));
    time = c.getTimeInMillis();
  }

  @Override
  protected void computeFields() {
    GregorianCalendar c = new GregorianCalendar(getTimeZone());
    c.setFirstDayOfWeek(getFirstDayOfWeek());
    c.setMinimalDaysInFirstWeek(getMinimalDaysInFirstWeek());
    c.setTimeInMillis(time);
    for (int i = 0; i < FIELD_COUNT; i++) {
      fields[i] = c.get(i);
      isSet[i] = true;
    }
    int[] j = jdnToJalali(gregorianToJdn(c.get(YEAR), c.get(MONTH) + 1, c.get(DAY_OF_MONTH)));
    fields[YEAR] = j[0];
    fields[MONTH] = j[1] - 1;
    fields[DAY_OF_MONTH] = j[2];
    fields[DAY_OF_YEAR] = (j[1] <= 7 ? (j[1] - 1) * 31 : 186 + (j[1] - 7) * 30) + j[2];
    hourField = HOUR_OF_DAY;
  }

  @Override
  public void add(int field, int amount) {
    if (amount == 0) return;
    if (field == YEAR || field == MONTH) {
      complete();
      int months = internalGet(YEAR) * 12 + internalGet(MONTH) + (field == YEAR ? amount * 12 : amount);
      int y = Math.floorDiv(months, 12);
      int m = Math.floorMod(months, 12);
      int day = Math.min(internalGet(DAY_OF_MONTH), length(y, m));
      set(YEAR, y);
      set(MONTH, m);
      set(DAY_OF_MONTH, day);
    } else {
      setTimeInMillis(gregorian(c -> c.add(field, amount)));
    }
  }

  @Override
  public void roll(int field, boolean up) {
    int step = up ? 1 : -1;
    if (field == MONTH || field == DAY_OF_MONTH) {
      complete();
      int y = internalGet(YEAR);
      int m = field == MONTH ? Math.floorMod(internalGet(MONTH) + step, 12) : internalGet(MONTH);
      int day = internalGet(DAY_OF_MONTH);
      if (field == DAY_OF_MONTH) day = Math.floorMod(day - 1 + step, length(y, m)) + 1;
      set(MONTH, m);
      set(DAY_OF_MONTH, Math.min(day, length(y, m)));
    } else if (field == YEAR) {
      add(YEAR, step);
    } else {
      setTimeInMillis(gregorian(c -> c.roll(field, up)));
    }
  }

  private long gregorian(java.util.function.Consumer<GregorianCalendar> change) {
    GregorianCalendar c = new GregorianCalendar(getTimeZone());
    c.setTimeInMillis(getTimeInMillis());
    change.accept(c);
    return c.getTimeInMillis();
  }

  // Days in Jalali month m (0-based) of year y.
  private static int length(int y, int m) {
    return m < 6 ? 31 : m < 11 ? 30 : isLeap(y) ? 30 : 29;
  }

  @Override
  public int getMinimum(int field) {
    return LIMITS.getMinimum(field);
  }

  @Override
  public int getMaximum(int field) {
    return LIMITS.getMaximum(field);
  }

  @Override
  public int getGreatestMinimum(int field) {
    return LIMITS.getGreatestMinimum(field);
  }

  @Override
  public int getLeastMaximum(int field) {
    return field == DAY_OF_MONTH ? 29 : LIMITS.getLeastMaximum(field);
  }

  // {leap (0 = leap year), Gregorian year of its start, March day of 1 Farvardin}
  private static int[] jalCal(int jy) {
    int gy = jy + 621;
    int leapJ = -14;
    int jp = BREAKS[0];
    int jump = 0;
    if (jy < jp || jy >= BREAKS[BREAKS.length - 1]) throw new IllegalArgumentException("Jalali year out of range: " + jy);
    for (int i = 1; i < BREAKS.length; i++) {
      int jm = BREAKS[i];
      jump = jm - jp;
      if (jy < jm) break;
      leapJ += jump / 33 * 8 + jump % 33 / 4;
      jp = jm;
    }
    int n = jy - jp;
    leapJ += n / 33 * 8 + (n % 33 + 3) / 4;
    if (jump % 33 == 4 && jump - n == 4) leapJ++;
    int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
    int march = 20 + leapJ - leapG;
    if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33;
    int leap = ((n + 1) % 33 - 1) % 4;
    if (leap == -1) leap = 4;
    return new int[] {leap, gy, march};
  }

  private static boolean isLeap(int jy) {
    return jalCal(jy)[0] == 0;
  }

  private static int jalaliToJdn(int jy, int jm, int jd) {
    int[] r = jalCal(jy);
    return gregorianToJdn(r[1], 3, r[2]) + (jm - 1) * 31 - jm / 7 * (jm - 7) + jd - 1;
  }

  private static int[] jdnToJalali(int jdn) {
    int gy = jdnToGregorian(jdn)[0];
    int jy = gy - 621;
    int[] r = jalCal(jy);
    int k = jdn - gregorianToJdn(gy, 3, r[2]);
    if (k >= 0) {
      if (k <= 185) return new int[] {jy, 1 + k / 31, k % 31 + 1};
      k -= 186;
    } else {
      jy--;
      k += 179;
      if (r[0] == 1) k++;
    }
    return new int[] {jy, 7 + k / 30, k % 30 + 1};
  }

  private static int gregorianToJdn(int gy, int gm, int gd) {
    int d = (gy + (gm - 8) / 6 + 100100) * 1461 / 4 + (153 * ((gm + 9) % 12) + 2) / 5 + gd - 34840408;
    return d - (gy + 100100 + (gm - 8) / 6) / 100 * 3 / 4 + 752;
  }

  private static int[] jdnToGregorian(int jdn) {
    int j = 4 * jdn + 139361631;
    j += (4 * jdn + 183187720) / 146097 * 3 / 4 * 4 - 3908;
    int i = j % 1461 / 4 * 5 + 308;
    int gd = i % 153 / 5 + 1;
    int gm = i / 153 % 12 + 1;
    int gy = j / 1461 - 100100 + (8 - gm) / 6;
    return new int[] {gy, gm, gd};
  }
}
