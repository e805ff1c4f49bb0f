/*
 * Parses, compares and formats times exchanged as yyyy-MM-dd HH:mm:ss strings, and turns
 * millisecond durations into countdown and clock labels in Chinese. The remaining-time methods go
 * through parseToMillis, which reads the string in GMT+08 and returns 0 for empty or unparsable
 * input; each of its callers treats 0 as already ended or not yet started. Day and year tests such
 * as isToday and isYesterday parse with a per-thread formatter in the device's zone and compare
 * calendar fields with the current device time. The duration formatters split milliseconds into
 * days, hours, minutes and seconds and choose their output by the largest nonzero unit.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Shared by parseToMillis and pinned to GMT+08, so the milliseconds it produces do not depend
     * on the device zone. The other formatters in this class use the default zone.
     */
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    static {
        DATE_TIME_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT+08"));
    }

    /**
     * 格式化相对时间展示
     *
     * @param timeStr 时间字符串
     * @return 昨天显示 昨天 HH:mm；当天不足2分钟显示刚刚，不足1小时显示几分钟前，否则显示 HH:mm；
     * 当年其他日期显示 MM.dd HH:mm，其余原样返回
     */
    public static String formatRelativeTime(String timeStr) {
        // Time differences come from ServerClock, while the day and year tests below use the
        // device clock and getFormatter. Only ParseException is caught, and in that case the input
        // is returned unchanged.
        try {
            if (TextUtils.isEmpty(timeStr)) return "";
            Date date = ServerClock.parseDate(timeStr);
            if (isYesterday(timeStr)) {
                return "昨天 " + new SimpleDateFormat("HH:mm").format(date);
            }
            if (isToday(timeStr)) {
                // Example: 5 minutes ago gives spacingTime 300,000, hour 0 and min 5, so the label
                // is 5分钟前. 90 seconds gives min 1 and 刚刚, and 2 hours gives hour 2 and plain
                // HH:mm. A time later today makes the difference negative, so min is below 2 and
                // the label is 刚刚.
                long spacingTime = ServerClock.currentTimeMillis() - ServerClock.parseMillis(timeStr);
                long hour = spacingTime / (60 * 60 * 1000);
                long min = (spacingTime - hour * 60 * 60 * 1000) / (60 * 1000);
                if (hour >= 1) {
                    return new SimpleDateFormat("HH:mm").format(date);
                } else {
                    if (min < 2) {
                        return "刚刚";
                    } else if (min >= 2 && hour == 0) {
                        return min + "分钟前";
                    } else {
                        return timeStr;
                    }
                }
            } else {
                // Days other than today and yesterday show month, day and time when they fall in
                // the current year; otherwise the raw string is returned.
                return isSameYear(timeStr) ? new SimpleDateFormat("MM.dd HH:mm").format(date) : timeStr;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeStr;
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间（GMT+08）转换成毫秒数，失败返回0
     *
     * @param time
     * @return
     */
    public static Long parseToMillis(String time) {
        // Empty input and any parse failure both give 0, which every caller here treats as
        // invalid.
        if (TextUtils.isEmpty(time)) return 0L;
        long result = 0L;
        try {
            result = DATE_TIME_FORMAT.parse(time).getTime();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 获取距结束时间的剩余时间，已结束返回 已结束
     *
     * @param endTime
     * @return
     */
    public static String getRemainingTime(String endTime) {
        // Example: an end time 90,000 ms ahead gives 1分30秒. A time already past, or one that fails
        // to parse, gives 已结束.
        if (TextUtils.isEmpty(endTime)) return "已结束";

        final long now = System.currentTimeMillis();
        long end = parseToMillis(endTime);

        if (0 == end) return "已结束";

        long temp = end - now;
        if (temp > 0) return formatDurationCn(temp);

        return "已结束";

    }

    /**
     * 获取距结束时间的剩余时间（不足1小时时显示 分:秒），已结束返回 已结束
     *
     * @param endTime
     * @return
     */
    public static String getRemainingTimeShort(String endTime) {

        if (TextUtils.isEmpty(endTime)) return "已结束";

        final long now = System.currentTimeMillis();

        long end = parseToMillis(endTime);

        // Uses the same checks as getRemainingTime but the compact format, so 90,000 ms left shows
        // 1:30 and 45,000 ms shows 45.
        if (end != 0) {

            long temp = end - now;
            if (temp > 0) {
                return formatDurationShort(temp);
            }
        }

        return "已结束";
    }


    /**
     * 判断指定结束时间距离现在至少指定天数
     *
     * @param endTime
     * @param day
     * @return
     */
    public static boolean isRemainingAtLeastDays(String endTime, int day) {

        if (TextUtils.isEmpty(endTime)) return false;


        final long now = System.currentTimeMillis();

        long end = parseToMillis(endTime);

        if (0 == end) return false;


        // 1000L makes the product a long, so large day counts do not overflow int; for day 2 the
        // threshold is 172,800,000 ms. A past end time fails for any day count of zero or more.
        return (end - now) >= day * 1000L * 60 * 60 * 24;
    }

    /**
     * 获取距开始时间的剩余时间，时间已到或无效时返回 即将
     *
     * @param endTime
     * @return
     */
    public static String getUpcomingTime(String endTime) {
        if (TextUtils.isEmpty(endTime)) return "即将";

        final long now = System.currentTimeMillis(); // 单位毫秒级别
        long end = parseToMillis(endTime);

        if (end != 0) {

            long temp = end - now;
            if (temp > 0) {
                // Because of the whole-second check, an end time under a second away can still
                // show 即将. For example, with now at x.200 s and the end at x.900 s, both fall in
                // the same second, so 即将 is returned rather than 0秒.
                long endTimeSecond = end / 1000l; // 单位秒级别
                long currentSecond = now / 1000l; // 单位秒级别
                if ((endTimeSecond - currentSecond) > 0) {
                    return formatDurationFull(temp);
                }
            }

        }

        return "即将";
    }

    /**
     * 格式化时间  将：2017-07-18 14:54:40 格式的时间转换为 2017/07/18 14:54
     *
     * @return 2017/07/18 14:54
     */
    public static String formatSlashDateTime(String fmtData) {

        if (TextUtils.isEmpty(fmtData))
            return "";

        // Parsing and formatting both use the default zone, so the digits carry over unchanged and
        // only the separators change and the seconds are dropped. A parse failure gives an empty
        // string.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date pareData = null;
        try {
            pareData = sf.parse(fmtData);

        } catch (ParseException e1) {
            e1.printStackTrace();
            return "";
        }

        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return sf1.format(pareData);
    }


    /**
     * 将毫秒数转换成指定格式的时间字符串，未指定格式时使用 yyyy-MM-dd HH:mm:ss
     *
     * @param millis
     * @param formatStr 要转换的时间格式
     * @return
     * @throws java.text.ParseException
     */
    public static String formatMillis(long millis, String... formatStr) throws ParseException {
        SimpleDateFormat sdf;
        // Only the first pattern is used and any further ones are ignored. Both branches format
        // with the device locale and zone.
        if (formatStr.length < 1)
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        else
            sdf = new SimpleDateFormat(formatStr[0], Locale.getDefault());

        String dateStr = sdf.format(millis);

        return dateStr;
    }


    /**
     * 将一个字符串时间按指定格式生成一个 Date 对象。
     *
     * @param datestr 用来指定时间的字符串
     * @param fmtstr  字符串时间的格式(如：yyyy.MM.dd HH:mm:ss 格式)
     * @return 字符串为空或格式无效时返回 null
     * @throws java.lang.Exception 解析失败时抛出
     */
    public static Date parseDate(String datestr, String fmtstr) throws Exception {
        // Empty input and a pattern that the SimpleDateFormat constructor rejects both give null.
        // Text that does not match the pattern throws ParseException to the caller.
        if (TextUtils.isEmpty(datestr)) return null;

        DateFormat dtf1;
        try {
            dtf1 = new SimpleDateFormat(fmtstr);
        } catch (Exception e) {
            return null;
        }
        return dtf1.parse(datestr);
    }

    /**
     * 将一个 Date 对象转成指定格式的时间字符串
     *
     * @param dateT
     * @param fmtstr
     * @return
     */
    public static String formatDate(Date dateT, String fmtstr) {

        // A null date gives an empty string instead of an exception.
        if (dateT == null)
            return "";

        SimpleDateFormat sm = new SimpleDateFormat(fmtstr);

        return sm.format(dateT);
    }

    /**
     * 判断给定字符串时间是否为今日
     *
     * @param sdate
     * @return boolean
     * @throws java.text.ParseException
     */
    public static boolean isToday(String sdate) throws ParseException {
        boolean b = false;
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(new Date(System.currentTimeMillis()));

        Calendar pCal = Calendar.getInstance();
        // Parsing uses the per-thread formatter in the default zone, and unparsable text throws.
        // Today means the same year and the same day of year as the device clock.
        pCal.setTime(getFormatter().parse(sdate));

        if (pCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR)) {
            int d1 = pCal.get(Calendar.DAY_OF_YEAR);
            int d2 = nowCal.get(Calendar.DAY_OF_YEAR);
            if (d1 - d2 == 0) {
                b = true;
            }
        }
        return b;
    }


    /**
     * 判断给定毫秒数是否是明天
     *
     * @param millis
     * @return
     */
    public static boolean isTomorrowMillis(long millis) {
        boolean b = false;
        Calendar nowCal = Calendar.getInstance();
        Calendar millisCal = Calendar.getInstance();
        millisCal.setTimeInMillis(millis);
        // Tomorrow here requires the same calendar year and a day of year exactly one higher, with
        // both times read in the default zone.
        if (millisCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR)) {
            int d1 = millisCal.get(Calendar.DAY_OF_YEAR);
            int d2 = nowCal.get(Calendar.DAY_OF_YEAR);
            if (d1 - d2 == 1) {
                b = true;
            }
        }
        return b;
    }

    /**
     * 判断给定字符串时间是否是明天
     *
     * @param sdate
     * @return
     * @throws java.text.ParseException
     */
    public static boolean isTomorrow(String sdate) throws ParseException {
        boolean b = false;
        Calendar nowCal = Calendar.getInstance();
        Calendar pCal = Calendar.getInstance();
        // Applies the isTomorrowMillis rule to a string parsed with the per-thread formatter;
        // unparsable text throws.
        pCal.setTime(getFormatter().parse(sdate));

        if (pCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR)) {
            int d1 = pCal.get(Calendar.DAY_OF_YEAR);
            int d2 = nowCal.get(Calendar.DAY_OF_YEAR);
            if (d1 - d2 == 1) {
                b = true;
            }
        }
        return b;
    }

    /**
     * 判断给定毫秒数是否是昨天
     *
     * @param millis
     * @return
     */
    public static boolean isYesterdayMillis(long millis) {
        boolean b = false;
        Calendar nowCal = Calendar.getInstance();
        Calendar millisCal = Calendar.getInstance();
        millisCal.setTimeInMillis(millis);
        // Mirrors isTomorrowMillis with a day-of-year difference of -1 inside the same year.
        if (millisCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR)) {
            int d1 = millisCal.get(Calendar.DAY_OF_YEAR);
            int d2 = nowCal.get(Calendar.DAY_OF_YEAR);
            if (d1 - d2 == -1) {
                b = true;
            }
        }
        return b;
    }

    /**
     * 判断给定字符串时间是否是昨天
     *
     * @param sdate
     * @return
     * @throws java.text.ParseException
     */
    public static boolean isYesterday(String sdate) throws ParseException {
        boolean b = false;
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(new Date(System.currentTimeMillis()));

        Calendar pCal = Calendar.getInstance();
        // Mirrors isToday with a day-of-year difference of -1 inside the same year.
        pCal.setTime(getFormatter().parse(sdate));

        if (pCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR)) {
            int d1 = pCal.get(Calendar.DAY_OF_YEAR);
            int d2 = nowCal.get(Calendar.DAY_OF_YEAR);
            if (d1 - d2 == -1) {
                b = true;
            }
        }
        return b;
    }

    /**
     * 获取相对今天偏移 offset 天的某个时刻，时间字符返回
     *
     * @param offset 偏移天数
     * @param hour   时 0-23
     * @param min    分 0-59
     * @param sec    秒
     * @param mill   毫秒
     * @return
     */
    public static String formatDateWithOffset(int offset, int hour, int min, int sec, int mill) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.add rolls the day across month and year ends, and the time fields are then set
        // on that day. Example: offset -1 with 0, 0, 0, 0 gives yesterday's midnight, formatted in
        // the default zone.
        if (offset != 0)
            calendar.add(Calendar.DATE, offset);// 整数往后推,负数往前移动
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, sec);
        calendar.set(Calendar.MILLISECOND, mill);
        Date time = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return simpleDateFormat.format(time);

    }

    /**
     * 格式化时间
     *
     * @param fmtData
     * @return
     */
    public static String formatSmartDate(String fmtData) {

        if (TextUtils.isEmpty(fmtData))
            return "";

        String resu = "";
        Date parse = null;

        try {
            // With non-empty input and this fixed pattern, parseDate either returns a Date or
            // throws, and a throw ends with an empty string.
            parse = parseDate(fmtData, "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e1) {
            e1.printStackTrace();
            return "";
        }

        try {

            // Today and tomorrow get a word prefix plus HH:mm, and any other day, past or future,
            // shows MM-dd HH:mm. A ParseException from these tests leaves the result empty.
            if (isToday(fmtData)) {
                resu = "今天 " + formatDate(parse, "HH:mm");
            } else if (isTomorrow(fmtData)) {
                resu = "明天 " + formatDate(parse, "HH:mm");
            } else
                resu = formatDate(parse, "MM-dd HH:mm");

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return resu;

    }

    /**
     * 判断时间date是否在指定日期by的24时内
     *
     * @param date
     * @param by
     * @return
     */
    public static boolean isInSameDay(Date date, Date by) {

        // Both bounds belong to by's day in the default zone and are inclusive, so a date at
        // 23:59:59.999 still counts. A null argument throws.
        Date startTime = startOfDay(by);
        Date endTime = endOfDay(by);

        if (date.getTime() >= startTime.getTime() && date.getTime() <= endTime.getTime())
            return true;

        return false;
    }

    /**
     * 获取date在所在24小时内的起始时间 start 24小时的起始 取凌晨零点
     *
     * @param date
     * @return
     */
    public static Date startOfDay(Date date) {

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);

        // Clearing every field below the day keeps the date and moves to the first millisecond of
        // that day in the default zone.
        calendar.set(Calendar.HOUR_OF_DAY, 00);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 000);

        return calendar.getTime();
    }

    /**
     * 获取date在所在24小时内的结束时间
     *
     * @param date
     * @return
     */
    public static Date endOfDay(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Moves to the last millisecond of the same day, which pairs with startOfDay to form an
        // inclusive range.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        return calendar.getTime();
    }

    /**
     * 格式化时间  如 2018-01-10 14:03:00 转化为 2018-01-10 下午
     *
     * @param dateTimeStr
     */
    public static String formatWithAmPm(String dateTimeStr) {
        // Expects a space after the date and two hour digits just before the first colon; input
        // without them throws. Example: a time part of 12:30:00 reads hour 12 and minute tens
        // digit 3, giving 下午. 12:05 gives 上午, because only the tens digit of the minutes is
        // checked.
        String date = dateTimeStr.substring(0, dateTimeStr.indexOf(" "));

        int pos = dateTimeStr.indexOf(":");

        int hour = Integer.valueOf(dateTimeStr.substring(pos - 2, pos));

        if (hour < 12)
            return date + " 上午";
        if (hour == 12) {
            int minTen = Integer.valueOf(dateTimeStr.substring(pos + 1, pos + 2));

            if (minTen > 0)
                return date + " 下午";
            else
                return date + " 上午";
        }

        // Hours 13 to 18 count as afternoon and 19 to 23 as evening.
        if (hour > 12 && hour <= 18)
            return date + " 下午";

        if (hour > 18)
            return date + " 晚上";

        return date + "";
    }

    /**
     * 将当前时间格式成 yyyy-MM-dd HH:mm:ss
     *
     * @return
     */
    public static String getCurrentTime() {

        // Uses the device zone, so its result can differ from strings that parseToMillis reads in
        // GMT+08.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return format.format(new Date());
    }

    /**
     * Each thread gets its own formatter, so threads do not share one SimpleDateFormat instance.
     */
    public static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<>();

    /**
     * Created on first use in each thread with Locale.CHINA and the default zone.
     */
    public static SimpleDateFormat getFormatter() {
        if (formatCache.get() == null) {
            formatCache.set(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA));
        }
        return formatCache.get();
    }

    /**
     * 将毫秒数转换成 分:秒 形式
     *
     * @param timeMs
     * @return
     */
    public static String formatMinutesSeconds(long timeMs) {

        int totalSeconds = (int) (timeMs / 1000);

        int seconds = totalSeconds % 60;
        // Minutes are total minutes rather than minutes within the hour, so 3,725,000 ms gives
        // 62:05. Durations under a minute show 00 for the minutes.
        int minutes = totalSeconds / 60;
        int hours = totalSeconds / 3600;

        String strHours;
        String strMin;
        String strSec;

        if (hours == 0)
            strHours = "";
        else
            strHours = String.valueOf(hours);

        if (minutes == 0)
            strMin = "00";
        else {
            strMin = String.valueOf(minutes);
            if (strMin.length() == 1)
                strMin = "0" + strMin;
        }

        if (seconds == 0)
            strSec = "00";
        else {
            strSec = String.valueOf(seconds);

            if (strSec.length() == 1)
                strSec = "0" + strSec;

        }

        return strMin + ":" + strSec;
    }


    /**
     * 获取当前默认时区的名称
     *
     * @return
     */
    public static String getTimeZoneName() {
        TimeZone aDefault = TimeZone.getDefault();

        // 时区短名称，去掉 GMT 前缀
        String displayName = aDefault.getDisplayName(false, TimeZone.SHORT);

        // The standard-time short name is used. A name such as GMT+08:00 becomes +08:00, and a
        // name without GMT is returned as is.
        String format = displayName;

        if (displayName != null && displayName.contains("GMT")) {
            format = displayName.replace("GMT", "");
        }

        return format + "";
    }

    /**
     * 判断给定日期是否在当前日期内
     */
    public static boolean isWithinToday(Date date) {
        // The reference day is the current device time from getNow.
        return isInSameDay(date, TimeUtils.getNow());
    }

    /**
     * Compares only the year, in the default zone; unparsable text throws ParseException.
     */
    public static boolean isSameYear(String sdate) throws ParseException {
        boolean b = false;
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(new Date(System.currentTimeMillis()));

        Calendar pCal = Calendar.getInstance();
        pCal.setTime(getFormatter().parse(sdate));

        if (pCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR)) {

            b = true;
        }
        return b;
    }

    /**
     * 将毫秒数转换成天时分秒(中文)
     *
     * @param timeMs
     * @return
     */
    public static String formatDurationCn(long timeMs) {

        long temDay = 0L;
        long temHour = 0L;
        long temMin = 0L;
        long temSec = 0L;

        // 24 * 60 * 60 * 1000 is 86,400,000, which fits in an int, so the constant is exact
        // despite the int arithmetic.
        long one_Day = 24 * 60 * 60 * 1000;
        long one_Hour = 60 * 60 * 1000L;
        long one_Min = 60 * 1000L;
        long one_Sec = 1000L;

        StringBuilder str = new StringBuilder();

        temDay = timeMs / one_Day;
        timeMs -= temDay * one_Day;

        temHour = timeMs / one_Hour;
        timeMs -= temHour * one_Hour;

        temMin = timeMs / one_Min;
        timeMs -= temMin * one_Min;

        temSec = timeMs / one_Sec;

        // After the subtractions the upper bounds always hold, so the largest nonzero unit picks
        // the branch, and only that unit and the next one are printed. Example: 3,725,000 ms gives
        // 1小时2分 and 90,061,000 ms gives 1天1小时. Anything under one second gives 0秒.
        if (temDay > 0) {

            str.append(temDay).append("天").append(temHour).append("小时");
        } else if (temHour > 0 && temHour < 24) {
            str.append(temHour).append("小时").append(temMin).append("分");
        } else if (temMin > 0 && temMin < 60) {
            str.append(temMin).append("分").append(temSec).append("秒");
        } else
            str.append(temSec).append("秒");
        return str.toString();
    }

    /**
     * 将毫秒数转换成天时分秒，不足1小时时显示 分:秒，不足1分钟时只显示秒数
     *
     * @param timeMs
     * @return
     */
    public static String formatDurationShort(long timeMs) {

        long temDay = 0L;
        long temHour = 0L;
        long temMin = 0L;
        long temSec = 0L;

        long one_Day = 24 * 60 * 60 * 1000;
        long one_Hour = 60 * 60 * 1000L;
        long one_Min = 60 * 1000L;
        long one_Sec = 1000L;

        StringBuilder str = new StringBuilder();

        temDay = timeMs / one_Day;
        timeMs -= temDay * one_Day;

        temHour = timeMs / one_Hour;
        timeMs -= temHour * one_Hour;

        temMin = timeMs / one_Min;
        timeMs -= temMin * one_Min;

        temSec = timeMs / one_Sec;

        if (temDay > 0) {

            str.append(temDay).append("天").append(temHour).append("小时");
        } else if (temHour > 0 && temHour < 24) {
            str.append(temHour).append("小时").append(temMin).append("分");
        } else if (temMin > 0 && temMin < 60) {
            // Under an hour, minutes and seconds are joined by a colon without units. Under a
            // minute, only the seconds number is returned, such as 45 for 45,000 ms.
            str.append(temMin).append(":").append(temSec);
        } else
            str.append(temSec);
        return str.toString();
    }

    /**
     * 将毫秒数转换成时分秒(中文，带空格)
     *
     * @param timeMs
     * @return
     */
    public static String formatDurationEn(long timeMs) {

        long temHour = 0L;
        long temMin = 0L;
        long temSec = 0L;

        long one_Hour = 60 * 60 * 1000L;
        long one_Min = 60 * 1000L;
        long one_Sec = 1000L;

        StringBuilder str = new StringBuilder();

        // With no day unit, hours keep counting past 23, so 90,000,000 ms gives 25 小时 0 分 0. Under
        // an hour, 125,000 ms gives 2 分 5, and under a minute the seconds carry a 秒 suffix.
        temHour = timeMs / one_Hour;
        timeMs -= temHour * one_Hour;

        temMin = timeMs / one_Min;
        timeMs -= temMin * one_Min;

        temSec = timeMs / one_Sec;

        if (temHour > 0) {

            str.append(temHour).append(" 小时 ").append(temMin).append(" 分 ").append(temSec);
        } else if (temMin > 0 && temMin < 60) {
            str.append(temMin).append(" 分 ").append(temSec);
        } else
            str.append(temSec).append(" 秒 ");
        return str.toString();
    }

    /**
     * 将一个时间戳转换成 00:00 或 00:00:00 格式
     *
     * @param timeMs
     * @return
     */
    public static String formatElapsedClock(long timeMs) {

        // Only durations strictly between 0 and one day are formatted; zero, negatives and a day
        // or more give 00:00. Example: 3,725,000 ms gives 1:02:05 and 65,000 ms gives 01:05.
        if (timeMs > 0 && timeMs < (24 * 60 * 60 * 1000L)) {
            long totalSeconds = timeMs / 1000;
            long seconds = totalSeconds % 60;
            long minutes = (totalSeconds / 60) % 60;
            long hours = totalSeconds / 3600;

            StringBuilder mFormatBuilder = new StringBuilder();
            Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

            if (hours > 0) {
                return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
            } else {
                return mFormatter.format("%02d:%02d", minutes, seconds).toString();
            }
        }

        return "00:00";
    }


    /**
     * 将毫秒数转换成天时分秒(中文)
     *
     * @param timeMs
     * @return
     */
    public static String formatDurationFull(long timeMs) {

        long temDay = 0L;
        long temHour = 0L;
        long temMin = 0L;
        long temSec = 0L;

        long one_Day = 24 * 60 * 60 * 1000;
        long one_Hour = 60 * 60 * 1000L;
        long one_Min = 60 * 1000L;
        long one_Sec = 1000L;

        StringBuilder str = new StringBuilder();

        temDay = timeMs / one_Day;
        timeMs -= temDay * one_Day;

        temHour = timeMs / one_Hour;
        timeMs -= temHour * one_Hour;

        temMin = timeMs / one_Min;
        timeMs -= temMin * one_Min;

        temSec = timeMs / one_Sec;

        // Prints three units starting from the largest nonzero one, so 90,061,000 ms gives 1天1小时1分
        // and 3,725,000 ms gives 1小时2分5秒. Under a minute, only the seconds remain.
        if (temDay > 0) {

            str.append(temDay).append("天").append(temHour).append("小时").append(temMin).append("分");
        } else if (temHour > 0 && temHour < 24) {
            str.append(temHour).append("小时").append(temMin).append("分").append(temSec).append("秒");
        } else if (temMin > 0 && temMin < 60) {
            str.append(temMin).append("分").append(temSec).append("秒");
        } else
            str.append(temSec).append("秒");
        return str.toString();
    }

    /**
     * 将毫秒数转换成天时分秒(中文，带空格)
     *
     * @param timeMs
     * @return
     */
    public static String formatDurationSpaced(long timeMs) {

        long temDay = 0L;
        long temHour = 0L;
        long temMin = 0L;
        long temSec = 0L;

        long one_Day = 24 * 60 * 60 * 1000;
        long one_Hour = 60 * 60 * 1000L;
        long one_Min = 60 * 1000L;
        long one_Sec = 1000L;

        StringBuilder str = new StringBuilder();

        temDay = timeMs / one_Day;
        timeMs -= temDay * one_Day;

        temHour = timeMs / one_Hour;
        timeMs -= temHour * one_Hour;

        temMin = timeMs / one_Min;
        timeMs -= temMin * one_Min;

        temSec = timeMs / one_Sec;

        // Uses the same split as formatDurationCn, with a space after the first unit. For example,
        // 90,061,000 ms gives 1天 1小时 and 125,000 ms gives 2分 5秒.
        if (temDay > 0) {
            str.append(temDay).append("天 ").append(temHour).append("小时");
        } else if (temHour > 0 && temHour < 24) {
            str.append(temHour).append("小时 ").append(temMin).append("分");
        } else if (temMin > 0 && temMin < 60) {
            str.append(temMin).append("分 ").append(temSec).append("秒");
        } else
            str.append(temSec).append("秒");
        return str.toString();
    }

    /**
     * Returns the current device time; isWithinToday uses it as the reference day.
     */
    public static Date getNow() {
        return new Date();
    }


}
