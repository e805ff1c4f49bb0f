/*
 * Formats and parses dates, durations, numbers, colors and image-size text with static helpers.
 * The date methods all share the single dateFormat instance and change its pattern with
 * applyPattern, so formatDate uses whatever pattern the last call left behind unless
 * setDatePattern runs first. splitDuration builds the four-part array that formatDuration reads,
 * and toMillis turns second or millisecond timestamps into milliseconds. Most parse methods fall
 * back to 0, or to white for colors, on empty or unreadable input.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 格式转换
public class FormatUtils2{
    // 日期格式转换器缓存
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat();

    // 数值格式转换器缓存
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    // 宽度匹配
    public static Pattern widthPattern = Pattern.compile("width=(\\d++)");

    // 高度匹配
    public static Pattern heightPattern = Pattern.compile("height=(\\d++)");

    /**
     * The pattern stays in effect for later formatDate calls until another method applies a
     * different one.
     */
    public static void setDatePattern(String pattern) {
        dateFormat.applyPattern(pattern);
    }

    /**
     * Uses whatever pattern dateFormat holds now, including one left by formatChatTime or
     * parseDateWithPattern.
     */
    @NonNull
    public static String formatDate(long timeMillis) {
        return dateFormat.format(new Date(timeMillis));
    }

    // 按与当前日期的远近格式化时间文本
    public static String formatChatTime(long timeMillis) {
        // Today's year and day of year are read first because the same Calendar is then moved to
        // the target time.
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisDayOfYear = now.get(Calendar.DAY_OF_YEAR);

        now.setTimeInMillis(timeMillis);
        int targetYear = now.get(Calendar.YEAR);
        int targetDayOfYear = now.get(Calendar.DAY_OF_YEAR);

        final Date date = new Date(timeMillis);

        // Years are compared first, so a time on 31 December of last year shows the full date on 1
        // January, not 昨天.
        if (thisYear != targetYear) { // 不是今年，年月日时间
            dateFormat.applyPattern("yyyy年M月d日 HH:mm");
            return dateFormat.format(date);
        }

        // 今年，今天或昨天
        if (thisDayOfYear == targetDayOfYear) {
            dateFormat.applyPattern("HH:mm");
            return dateFormat.format(date);
        }

        // Within one year a gap of 1 means yesterday; a future date gives a negative gap and falls
        // through to the month-day form.
        int diffDate = thisDayOfYear - targetDayOfYear;
        if (diffDate == 1) { // 昨天
            dateFormat.applyPattern("HH:mm");
            return "昨天 " + dateFormat.format(date);
        }

        // 月份日期，时间
        dateFormat.applyPattern("M月d日 HH:mm");
        return dateFormat.format(date);
    }

    public static String formatDouble(double value) {
        return decimalFormat.format(value);
    }

    /**
     * The pattern is cut to 2 + digits characters, so digits 3 gives "#.###" and 12.34567 prints
     * as 12.346; a digits value above 8 runs past the ten-character source string and makes
     * substring throw.
     */
    public static String formatDoubleWithDigits(double value, int digits) {
        String pattern = "#.########".substring(0, 2 + digits);
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * Needs at least four entries, in the order days, hours, minutes, seconds, and skips zero
     * parts, so {1, 0, 5, 0} gives 1天5分 and all zeros give 0秒.
     */
    public static String formatDuration(int[] duration) {
        String text = "";
        if (duration[0] > 0) { // 天
            text += duration[0] + "天";
        }
        if (duration[1] > 0) { // 时
            text += duration[1] + "时";
        }
        if (duration[2] > 0) { // 分
            text += duration[2] + "分";
        }
        if (duration[3] > 0) { // 秒
            text += duration[3] + "秒";
        }
        if (text.isEmpty()) { // 默认值
            text += "0秒";
        }
        return text;
    }

    public static String padTwoDigits(int num) {
        if (num < 10) {
            return "0" + num;
        }
        return num + "";
    }

    /**
     * Drops the milliseconds, then takes whole days, hours and minutes off by division and
     * remainder, so 90061000 ms is 90061 s and gives {1, 1, 1, 1}.
     */
    public static int[] splitDuration(long duration) {
        int[] text = new int[4];
        long seconds = duration / 1000;
        text[0] = (int) (seconds / (60 * 60 * 24)); // 天
        seconds = seconds % (3600 * 24);
        text[1] = (int) (seconds / 3600); // 小时
        seconds = seconds % 3600;
        text[2] = (int) (seconds / 60); // 分
        seconds = seconds % 60;
        text[3] = (int) seconds; // 秒
        return text;
    }

    /**
     * 确保时间戳的单位是毫秒
     */
    public static long toMillis(long timestamp) {
        // Returning early on zero also keeps the division below from dividing by zero.
        if (timestamp == 0) {
            return 0;
        }
        long now = 9999999999999L;
        // 当前时间的时间戳是13位的，由此判断时间戳的位数确定其单位
        int n = (int) (now / timestamp);
        if (n > 1000) { // 单位秒，转为毫秒
            return timestamp * 1000;
        }
        return timestamp;
    }

    /**
     * Empty text and any string that Color.parseColor rejects both give Color.WHITE.
     */
    public static int parseColor(@NonNull String colorString) {
        if (TextUtils.isEmpty(colorString)) {
            return Color.WHITE;
        }
        try {
            return Color.parseColor(colorString);
        } catch (Exception e) {
            return Color.WHITE;
        }
    }

    public static long parseDateWithPattern(@NonNull String dateString, @NonNull String pattern) {
        dateFormat.applyPattern(pattern);
        // Parses in GMT+08 whatever the device zone is, then restores the default zone; the new
        // pattern stays applied.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        // Stays 0 when parsing fails, so 0 also marks failure.
        long timeMillis = 0;
        try {
            Date date = dateFormat.parse(dateString);
            if (date != null) {
                timeMillis = date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dateFormat.setTimeZone(TimeZone.getDefault());
        return timeMillis;
    }

    public static float parseFloatOrZero(@NonNull String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseIntOrZero(@NonNull String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLongOrZero(@NonNull String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Takes the first width= and height= digit runs, so "a.jpg?width=640&height=480" gives {640,
     * 480}; a missing key leaves 0, and a digit run beyond int range makes parseInt throw.
     */
    public static int[] parseImageSize(@NonNull String text) {
        int[] size = new int[]{0, 0};

        Matcher widthMatcher = widthPattern.matcher(text);
        if (widthMatcher.find()) {
            size[0] = Integer.parseInt(widthMatcher.group(1));
        }

        Matcher heightMatcher = heightPattern.matcher(text);
        if (heightMatcher.find()) {
            size[1] = Integer.parseInt(heightMatcher.group(1));
        }

        return size;
    }

}
