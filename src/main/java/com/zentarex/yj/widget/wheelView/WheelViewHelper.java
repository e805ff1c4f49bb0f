package com.zentarex.yj.widget.wheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Fills three wheels with a date: years startYear..endYear, months 1..12 and the days of the
 * selected month. Positions are 0-based offsets (year position 0 is startYear, month position 0 is
 * January); the day wheel follows every change of the year or month wheel.
 */
public final class WheelViewHelper {

    private WheelViewHelper() {
    }

    public static void setupDateWheels(WheelView yearWheel, WheelView monthWheel, WheelView dayWheel,
            int startYear, int endYear, int yearPosition, int monthPosition, int dayPosition) {
        List<String> years = new ArrayList<>();
        for (int y = startYear; y <= endYear; y++) {
            years.add(y + "年");
        }
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(String.format(Locale.CHINA, "%02d月", m));
        }
        yearWheel.setItems(years, yearPosition);
        monthWheel.setItems(months, monthPosition);
        fillDays(dayWheel, startYear + yearWheel.getSelectedPosition(), monthWheel.getSelectedPosition(), dayPosition);

        WheelView.OnItemSelectedListener onChange = (position, item) -> fillDays(dayWheel,
                startYear + yearWheel.getSelectedPosition(), monthWheel.getSelectedPosition(),
                dayWheel.getSelectedPosition());
        yearWheel.setOnItemSelectedListener(onChange);
        monthWheel.setOnItemSelectedListener(onChange);
    }

    /**
     * A day past the end of the new month falls back to its last day (31 March to February gives
     * the 28th or 29th).
     */
    private static void fillDays(WheelView dayWheel, int year, int monthIndex, int dayPosition) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, monthIndex, 1);
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= count; d++) {
            days.add(String.format(Locale.CHINA, "%02d日", d));
        }
        dayWheel.setItems(days, Math.min(dayPosition, count - 1));
    }
}
