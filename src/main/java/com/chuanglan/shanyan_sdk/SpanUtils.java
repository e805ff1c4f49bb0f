/*
 * Static text helpers. Three variants color, and optionally embolden, each keyword match inside a
 * SpannableStringBuilder. isClickAllowed throttles taps through one shared timestamp. The format
 * methods render a count of hundredths as a two-decimal string.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanUtils {
    /**
     * Shared by every caller of isClickAllowed and starts at 0, so the first call passes; it is
     * neither volatile nor locked.
     */
    public static long lastClickTime;


    /**
     * Colors every match of keyword in fullText. The keyword is matched as literal text: "a*b"
     * or "(" match only that text. A null or empty fullText gives an empty builder, and an empty
     * keyword returns the text unstyled.
     */
    public static SpannableStringBuilder highlight(String fullText, String keyword) {
        if (TextUtils.isEmpty(fullText)) {
            fullText = "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        if (TextUtils.isEmpty(keyword)) {
            return builder;
        }

        String regex ;
        // 特殊处理含*的情况
        if (keyword.contains("*")) {
            // *和其他正则字符一样按字面匹配
            String parts = Pattern.quote(keyword);
            regex = parts;
        } else {
            regex = Pattern.quote(keyword);
        }

        // 构建匹配模式
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(fullText);

        // find resumes after the end of the previous match, so matches never overlap: keyword "aa"
        // in "aaaa" colors 0–2 and 2–4, and in "aaa" only 0–2.
        while (matcher.find()) {
            builder.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#B79B5B")),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return builder;
    }

    /**
     * Matches the same way as highlight, but color is a packed ARGB int used as-is instead of a
     * parsed color string.
     */
    public static SpannableStringBuilder highlightWithColor(String fullText, String keyword,int color) {
        if (TextUtils.isEmpty(fullText)) {
            fullText = "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        if (TextUtils.isEmpty(keyword)) {
            return builder;
        }

        String regex ;
        // 特殊处理含*的情况
        if (keyword.contains("*")) {
            // *和其他正则字符一样按字面匹配
            String parts = Pattern.quote(keyword);
            regex = parts;
        } else {
            regex = Pattern.quote(keyword);
        }

        // 构建匹配模式
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(fullText);

        while (matcher.find()) {
            builder.setSpan(
                    new ForegroundColorSpan(color),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return builder;
    }

    public static SpannableStringBuilder highlightWithColorBold(String fullText, String keyword, String rgbColor,boolean isBold) {
        if (TextUtils.isEmpty(fullText)) {
            fullText = "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        if (TextUtils.isEmpty(keyword)) {
            return builder;
        }

        // Unlike the other two variants, the keyword is a regular expression with only * escaped:
        // "a*b" becomes a\*b and matches the text a*b, while "a.b" also matches "axb". Other regex
        // syntax stays live, so a keyword such as "(" makes Pattern.compile throw
        // PatternSyntaxException.
        String regex;
        // 特殊处理含特殊字符的情况（如 *）
        if (keyword.contains("*")) {
            // 将每个*替换为\*，并保留其他正则逻辑
            String parts = keyword.replaceAll("\\*", "\\\\*");
            regex = parts;
        } else {
            // 默认使用普通正则逻辑
            regex = keyword;
        }

        // 构建匹配模式
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(fullText);

        // rgbColor is parsed once per match, so an unparsable color throws
        // IllegalArgumentException only when at least one match exists.
        while (matcher.find()) {
            // 设置前景色（使用用户指定的RGB颜色）
            builder.setSpan(
                    new ForegroundColorSpan(Color.parseColor(rgbColor)),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // 如果需要加粗，则设置加粗样式
            if (isBold) {
                // Bold is a second span over the same range, added only when isBold is set.
                builder.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        matcher.start(),
                        matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }
        return builder;
    }

    /**
     * 判断是否允许点击（1秒内不重复）
     */
    public static boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        // lastClickTime is updated even for refused taps, so taps 600 ms apart stay refused: at t,
        // t+600 and t+1200 only the first passes, because each gap is measured from the previous
        // tap.
        boolean isAllowed = (currentTime - lastClickTime) >= 1000;
        lastClickTime = currentTime;
        return isAllowed;
    }

    public static String formatMillis(long millis) {
        // Delegates to formatCentsToYuan, so the value is divided by 100 rather than treated as a
        // time: 1500 gives "15.00".
        return formatCentsToYuan(millis);
    }


    public static String formatDuration(long millis) {

        return formatCentsToYuan(millis);
    }

    public static String formatCentsToYuan(long cents) {

        double yuan = (double) cents / 100;
        // %.2f rounds to two places in the default locale: 12345 gives "123.45" and -5 gives
        // "-0.05", and some locales print a comma as the separator.
        return String.format("%.2f", yuan);
    }


}
