/*
 * Formats timestamps and Dates into display strings with SimpleDateFormat in the default locale
 * and time zone. It also picks a chat-style label for a Date: the time for today, a word for
 * yesterday or the day before, a weekday name within a week, and otherwise the full date. The
 * localized words come from string resources reached through AppContextHolder's context, so that
 * holder must already have a context when getIMChatTimeString or getWeekStr runs.
 */
package com.qualanex.gardanix.commonutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateUtils {

  public static String formatMillisecondTimeStampToFormat(long timestamp, String format) {
    // A new formatter is built on every call, so concurrent callers never share SimpleDateFormat
    // state.
    SimpleDateFormat sf = new SimpleDateFormat(format);
    return sf.format(new Date(timestamp));
  }

  public static String formatSecondTimeStampToFormat(long timestamp, String format) {
    SimpleDateFormat sf = new SimpleDateFormat(format);
    // The seconds are scaled to milliseconds in long arithmetic, e.g. 90 becomes 90000.
    return sf.format(new Date(timestamp * 1000));
  }

  public static int getCurrentYear() {
    return Calendar.getInstance().get(Calendar.YEAR);
  }

  public static String getIMChatTimeString(Date date, boolean needHoursAndMinutes) {
    String showTimeStr = "";
    try {
      GregorianCalendar gc = new GregorianCalendar();
      gc.setTime(new java.util.Date());
      int nowYear = gc.get(Calendar.YEAR);
      int nowMonth = gc.get(Calendar.MONTH) + 1;
      int nowDay = gc.get(Calendar.DATE);

      GregorianCalendar temp = new GregorianCalendar();
      temp.setTime(date);
      int year = temp.get(Calendar.YEAR);
      int month = temp.get(Calendar.MONTH) + 1;
      int day = temp.get(Calendar.DATE);

      // The time gets a leading space, and it is only appended to the yesterday, weekday and
      // full-date labels.
      String hhmmString = needHoursAndMinutes ? " " + getTimeString(date, "HH:mm") : "";
      if (nowYear == year) {
        // The milliseconds elapsed between the given date and now; they are used only by the
        // seven-day check below.
        long value = gc.getTimeInMillis() - temp.getTimeInMillis();
        // The same year, month and day means today, which shows only HH:mm whatever
        // needHoursAndMinutes says.
        if (nowMonth == month && nowDay == day) {
          showTimeStr = getTimeString(date, "HH:mm");
        } else {
          // Yesterday and the day before are found by stepping back from now and comparing month
          // and day only. A message from the last day of the previous year fails the year test
          // above, so it gets the full date instead of "yesterday".
          GregorianCalendar tmpYesterdayCalendar = new GregorianCalendar();
          tmpYesterdayCalendar.add(Calendar.DATE, -1);
          GregorianCalendar tmpBeforeYesterdayCalendar = new GregorianCalendar();
          tmpBeforeYesterdayCalendar.add(Calendar.DATE, -2);
          if (month == (tmpYesterdayCalendar.get(Calendar.MONTH) + 1)
              && day == tmpYesterdayCalendar.get(Calendar.DATE)) {
            showTimeStr =
                AppContextHolder.getInstance().getContext().getString(R.string.yesterday)
                    + hhmmString;
          } else if (month == (tmpBeforeYesterdayCalendar.get(Calendar.MONTH) + 1)
              && day == tmpBeforeYesterdayCalendar.get(Calendar.DATE)) {
            showTimeStr =
                AppContextHolder.getInstance().getContext().getString(R.string.before_yesterday)
                    + hhmmString;
          } else if ((value / 3600000 < 7 * 24)) {
            String[] Week =
                {
                    AppContextHolder.getInstance().getContext().getString(R.string.sunday),
                    AppContextHolder.getInstance().getContext().getString(R.string.monday),
                    AppContextHolder.getInstance().getContext().getString(R.string.tuesday),
                    AppContextHolder.getInstance().getContext().getString(R.string.wednesday),
                    AppContextHolder.getInstance().getContext().getString(R.string.thursday),
                    AppContextHolder.getInstance().getContext().getString(R.string.friday),
                    AppContextHolder.getInstance().getContext().getString(R.string.saturday)};
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes Week
            // starting at Sunday.
            int w = temp.get(Calendar.DAY_OF_WEEK) - 1;
            showTimeStr = Week[w] + hhmmString;
          } else {
            showTimeStr = getTimeString(date, "yyyy/M/d") + hhmmString;
          }
        }
      } else {
        showTimeStr = getTimeString(date, "yyyy/M/d") + hhmmString;
      }
    } catch (Exception e) {
      // Any failure, such as a null date or a missing context, is only printed, and the method
      // returns the empty string.
      System.err.println(
          "【DEBUG-getTimeStringAutoShort】计算出错：" + e.getMessage() + " 【NO】");
    }
    return showTimeStr;
  }

  public static String getTimeString(Date date, String format) {
    try {
      // An invalid pattern or a null date throws inside this try, so callers get "" instead of an
      // exception.
      SimpleDateFormat sdf = new SimpleDateFormat(format);
      sdf.setTimeZone(TimeZone.getDefault());
      return sdf.format(date);
    } catch (Exception e) {
      return "";
    }
  }

  public static String getWeekStr(String sdate) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    Calendar c = Calendar.getInstance();
    try {
      // If parsing fails, the calendar keeps the current time, so today's weekday name is
      // returned.
      c.setTime(sdf.parse(sdate));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    int wk = c.get(Calendar.DAY_OF_WEEK);

    String week = "";
    // The cases cover all seven DAY_OF_WEEK values, from 1 (Sunday) to 7 (Saturday).
    switch (wk) {
      case 1:
        week = AppContextHolder.getInstance().getContext().getString(R.string.sunday);
        break;
      case 2:
        week = AppContextHolder.getInstance().getContext().getString(R.string.monday);
        break;
      case 3:
        week = AppContextHolder.getInstance().getContext().getString(R.string.tuesday);
        break;
      case 4:
        week = AppContextHolder.getInstance().getContext().getString(R.string.wednesday);
        break;
      case 5:
        week = AppContextHolder.getInstance().getContext().getString(R.string.thursday);
        break;
      case 6:
        week = AppContextHolder.getInstance().getContext().getString(R.string.friday);
        break;
      case 7:
        week = AppContextHolder.getInstance().getContext().getString(R.string.saturday);
        break;
    }
    return week;
  }
}
