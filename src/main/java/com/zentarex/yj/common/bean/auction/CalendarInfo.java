/*
 * One calendar day for data binding, storing the date as a yyyyMMdd integer and exposing a
 * bindable selected flag.
 */
package com.zentarex.yj.common.bean.auction;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class CalendarInfo extends BaseObservable {
    private static final String[] Weeks = new String[]{"日", "一", "二", "三", "四", "五", "六"};
    // 格式 yyyyMMdd
    public int date;
    public int dayOfWeek;
    public String dayOfMonth;
    private boolean selected;

    public int meetingCount = -1;

    public CalendarInfo(int date, int dayOfWeek, String dayOfMonth) {
        this.date = date;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
    }

    public int getDay(){
        // For a yyyyMMdd value, %100 keeps the day digits, /10000 the year, and %10000/100 the
        // month.
        return this.date%100;
    }
    public int getYear(){
        return this.date/10000;
    }
    public int getMonth(){
        return this.date%10000/100;
    }

    public String getDayOfWeekStr(){
        // dayOfWeek indexes Weeks directly, so it must be 0 to 6 with 0 as Sunday; any other value
        // throws ArrayIndexOutOfBoundsException.
        return "周"+Weeks[dayOfWeek];
    }

    public String getCountStr(){
        // meetingCount defaults to -1, and a count of zero or less shows as an empty string.
        return meetingCount>0? meetingCount+"场" : "";
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Setting the field alone would not refresh bound views; the notifyPropertyChanged call
        // tells observers the bindable property changed.
        notifyPropertyChanged(19);
    }
}
