// Stand-in for the ppn library's com.github.yamin8000.ppn.Digits, written from its callers here:
// spells a whole number, given as digits (Latin, Persian or Arabic-Indic), in Persian words.
// Text that is not a number, or has more than 24 digits, comes back unchanged.
package com.github.yamin8000.ppn;

public class Digits {
  private static final String[] ONES = {"صفر", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه"};
  private static final String[] TEENS = {"ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده"};
  private static final String[] TENS = {"", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود"};
  private static final String[] HUNDREDS = {"", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد"};
  private static final String[] SCALES = {"", "هزار", "میلیون", "میلیارد", "تریلیون", "تریلیارد", "کوادریلیون", "کوادریلیارد"};

  public String spellToFarsi(String number) {
    StringBuilder digits = new StringBuilder();
    String text = number.trim();
    boolean negative = text.startsWith("-");
    for (char ch : (negative ? text.substring(1) : text).toCharArray()) {
      int d = Character.digit(ch, 10);
      if (d < 0) return number;
      if (d > 0 || digits.length() > 0) digits.append((char) ('0' + d));
    }
    if (digits.length() > SCALES.length * 3 || text.length() == (negative ? 1 : 0)) return number;
    if (digits.length() == 0) return ONES[0];
    StringBuilder words = new StringBuilder();
    int groups = (digits.length() + 2) / 3;
    int end = digits.length() - (groups - 1) * 3;
    for (int g = groups - 1; g >= 0; g--, end += 3) {
      int value = Integer.parseInt(digits.substring(Math.max(0, end - 3), end));
      if (value == 0) continue;
      if (words.length() > 0) words.append(" و ");
      if (!(value == 1 && g == 1)) words.append(group(value)).append(g > 0 ? " " : "");
      words.append(SCALES[g]);
    }
    return (negative ? "منفی " : "") + words;
  }

  private static String group(int value) {
    StringBuilder b = new StringBuilder(HUNDREDS[value / 100]);
    int rest = value % 100;
    if (rest == 0) return b.toString();
    if (b.length() > 0) b.append(" و ");
    if (rest < 10) return b.append(ONES[rest]).toString();
    if (rest < 20) return b.append(TEENS[rest - 10]).toString();
    b.append(TENS[rest / 10]);
    return rest % 10 == 0 ? b.toString() : b.append(" و ").append(ONES[rest % 10]).toString();
  }
}
