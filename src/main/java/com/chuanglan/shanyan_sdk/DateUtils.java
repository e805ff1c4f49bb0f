/*
 * Static helpers that format Date objects and millisecond timestamps with a caller-supplied
 * SimpleDateFormat pattern and parse text back into a Date. They also build a yyyyMMdd string for
 * today shifted by some days, and render a stored time as a short Chinese relative label. Each
 * call creates its own SimpleDateFormat in the default locale and time zone.
 */
package com.chuanglan.shanyan_sdk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * 传入指定日期，格式化后返回指定样式日期
     * @param date      日期
     * @param style     日期格式，如："yyyy/MM/dd HH:mm"
     * @return     例："2017/03/28 17:04"
     */
    public static String formatDate(Date date, String style) {
        SimpleDateFormat sdf = new SimpleDateFormat(style);
        String d = sdf.format(date);
        return d;
    }

    public static String formatTimestamp(long timestamp, String style) {
        SimpleDateFormat sdf = new SimpleDateFormat(style);
        // SimpleDateFormat.format(Object) accepts the boxed long as milliseconds since the epoch,
        // so no Date is built here.
        String d = sdf.format(timestamp);
        return d;
    }

    /**
     * @param time 格式为 yyyy-MM-dd HH:mm:ss 的时间
     */
    public static String formatRelativeTime(String time) {
        long targetTime = FormatUtils2.parseDateWithPattern(time, "yyyy-MM-dd HH:mm:ss");
        long now = new Date().getTime();
        // Taking the absolute value makes a future time count like a past one. For example, a time
        // 5 minutes ahead still yields "5分钟前".
        long span = Math.abs(now - targetTime);

        if (span < 60 * 1000) {
            return "刚刚";
        } else if (TimeUtils.isYesterdayMillis(targetTime)) {
            FormatUtils2.setDatePattern("HH:mm");
            return "昨天" + FormatUtils2.formatDate(targetTime);            
        } else {
            // Example: a span of 150,000 ms gives 2 minutes, so "2分钟前". A span of 7,200,000 ms
            // gives 120 minutes, which becomes 2 hours, so "2小时前".
            int minutes = (int) (span / 1000 / 60);
            if (minutes < 60) {
                return minutes + "分钟前";
            } else {
                int hours = minutes / 60;
                if (hours < 24) {
                    return hours + "小时前";
                } else {
                    FormatUtils2.setDatePattern("M月d日");
                    return FormatUtils2.formatDate(targetTime);            
                }
            }
        }
    }

    /**
     * 时间戳转换成指定格式的日期字符串
     *
     * @param milliseconds 毫秒时间戳，如System.currentTimeMillis()
     * @param formatStr    格式 如 ：MM-dd HH:mm
     * @return 格式化后的日期字符串
     */
    public static String formatMillis(long milliseconds, String formatStr) {
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        return format.format(new Date(milliseconds));
    }

    //转换为指定格式
    public static String getDateOffset(int offsetDay) {

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        Date day = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        // Calendar is lenient by default, so a day past the month's end rolls over. For example,
        // the 30th plus 5 in a 31-day month becomes the 4th of the next month.
        c.set(Calendar.DATE, c.get(Calendar.DATE) + offsetDay);
        try {
            date = format.parse(format.format(c.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        com.tencent.mm.opensdk.utils.Log.e("getOldDate", "指定日期：" + format.format(date));

        return format.format(date);
    }

    /**
     * Returns null when the text doesn't match the pattern, after printing the stack trace.
     */
    public static Date parseDate(String time, String formatStr) {
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
