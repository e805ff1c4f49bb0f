/*
 * Formats a millisecond duration as compact text such as "+1m1s5ms" into a shared static char
 * buffer. formatDuration(long,int) splits the value into days, hours, minutes, seconds and millis,
 * and printField writes each non-empty part with its suffix. When a field width is given,
 * measureField predicts the printed length so leading spaces can right-align the text, and inner
 * parts are zero-padded. The PrintWriter overloads do this under the lock and print the filled
 * prefix of the buffer.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RestrictTo;

import java.io.PrintWriter;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class TimeFormatter {
    /**
     * Shared output area, grown when a wider field is requested; its contents are valid only up to
     * the length the last format call returned.
     */
    public static char[] buffer = new char[24];
    /**
     * Callers of formatDuration(long,int) from outside this class must hold this lock, since every
     * call writes the same buffer.
     */
    public static final Object lock = new Object();

    /**
     * Returns the width printField would use for the same arguments: one to three digits plus the
     * suffix, or 0 when an optional field is empty.
     */
    public static int measureField(int amount, int suffixLength, boolean always, int zeroPad) {
        if (amount > 99 || always && zeroPad >= 3) {
            return suffixLength + 3;
        } else if (amount > 9 || always && zeroPad >= 2) {
            return suffixLength + 2;
        } else {
            return !always && amount <= 0 ? 0 : suffixLength + 1;
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void formatDuration(long duration, PrintWriter writer, int fieldLen) {
        synchronized (lock) {
            int length = formatDuration(duration, fieldLen);
            writer.print(new String(buffer, 0, length));
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void formatDuration(long duration, PrintWriter writer) {
        formatDuration(duration, writer, 0);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void formatDuration(long time, long now, PrintWriter writer) {
        // A time of 0 prints "--"; otherwise the offset from now is shown, so a time of now+1500
        // prints "+1s500ms".
        if (time == 0L) {
            writer.print("--");
        } else {
            formatDuration(time - now, writer, 0);
        }

    }

    public static int formatDuration(long duration, int fieldLen) {
        if (buffer.length < fieldLen) {
            buffer = new char[fieldLen];
        }

        char[] chars = buffer;
        // Zero prints a lone "0", right-aligned in the field, with no sign and no suffix.
        if (duration == 0L) {
            int pos = 0;
            while (pos < fieldLen - 1) {
                chars[pos] = ' ';
                pos++;
            }
            chars[pos] = '0';
            return pos + 1;
        }

        char prefix;
        if (duration > 0L) {
            prefix = '+';
        } else {
            duration = -duration;
            prefix = '-';
        }

        int millis = (int) (duration % 1000L);
        int seconds = (int) Math.floor(duration / 1000L);
        int days;
        if (seconds >= 86400) {
            days = seconds / 86400;
            seconds -= days * 86400;
        } else {
            days = 0;
        }

        int hours;
        if (seconds >= 3600) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        } else {
            hours = 0;
        }

        int minutes;
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        } else {
            minutes = 0;
        }

        int pos;
        if (fieldLen != 0) {
            int length = measureField(days, 1, false, 0);
            length = length + measureField(hours, 1, length > 0, 2);
            length = length + measureField(minutes, 1, length > 0, 2);
            length = length + measureField(seconds, 1, length > 0, 2);
            // The extra 1 is the sign character. Example: 61005 ms with fieldLen 12 measures
            // 2+3+5+1 = 11, so one leading space is written.
            int total = length + measureField(millis, 2, true, length > 0 ? 3 : 0) + 1;
            pos = 0;
            // pad with leading spaces up to the requested width
            for (; total < fieldLen; total++) {
                chars[pos] = ' ';
                pos++;
            }
        } else {
            pos = 0;
        }

        chars[pos] = prefix;
        int start = pos + 1;
        // Zero padding applies only when a width was requested: with fieldLen 0, 61005 ms prints
        // "+1m1s5ms", and with fieldLen 12 it prints " +1m01s005ms".
        boolean zeroPad = fieldLen != 0;

        pos = printField(chars, days, 'd', start, false, 0);
        pos = printField(chars, hours, 'h', pos, pos != start, zeroPad ? 2 : 0);
        pos = printField(chars, minutes, 'm', pos, pos != start, zeroPad ? 2 : 0);
        pos = printField(chars, seconds, 's', pos, pos != start, zeroPad ? 2 : 0);
        // Millis are always printed; their suffix m is completed by the s written after this call.
        pos = printField(chars, millis, 'm', pos, true, zeroPad && pos != start ? 3 : 0);
        chars[pos] = 's';
        return pos + 1;
    }

    public static int printField(char[] chars, int amount, char suffix, int pos, boolean always, int zeroPad) {
        if (always || amount > 0) {
            int end;
            if (always && zeroPad >= 3 || amount > 99) {
                int hundreds = amount / 100;
                chars[pos] = (char) (hundreds + 48);
                end = pos + 1;
                amount -= hundreds * 100;
            } else {
                end = pos;
            }

            // pos != end forces a tens digit after a hundreds digit, so 105 prints as "105" rather
            // than "15".
            if (always && zeroPad >= 2 || amount > 9 || pos != end) {
                int tens = amount / 10;
                chars[end] = (char) (tens + 48);
                end++;
                amount -= tens * 10;
            }

            chars[end] = (char) (amount + 48);
            end++;
            chars[end] = suffix;
            pos = end + 1;
        }
        return pos;
    }
}
