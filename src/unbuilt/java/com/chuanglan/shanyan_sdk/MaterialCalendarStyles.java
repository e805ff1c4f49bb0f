/*
 * Resolves the calendar's item styles and range paint from the current theme once, in the
 * constructor. It obtains the MaterialCalendar attributes from the style that ThemeAttributes2
 * resolves for materialCalendarStyle. It then builds a CalendarItemStyle for each day and year
 * state and creates a Paint in the default color of rangeFillColor. The fields are final, so a
 * theme change needs a new instance.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

/**
 * Helper class that constructs a set of calendar related styles that are based on the current theme.
 */
public final class MaterialCalendarStyles {
  @NonNull public final CalendarItemStyle yearStyle;
  @NonNull public final CalendarItemStyle yearSelectedStyle;
  @NonNull public final CalendarItemStyle yearTodayStyle;
  @NonNull public final CalendarItemStyle dayStyle;
  @NonNull public final CalendarItemStyle dayInvalidStyle;
  @NonNull public final CalendarItemStyle daySelectedStyle;
  @NonNull public final CalendarItemStyle dayTodayStyle;
  @NonNull public final Paint rangePaint;

  public MaterialCalendarStyles(@NonNull Context context) {
    TypedArray calendarStyle =
        context.obtainStyledAttributes(
            ThemeAttributes2.getThemeData(context, R.attr.materialCalendarStyle,
                MaterialCalendar.class.getCanonicalName()),
            R.styleable.MaterialCalendar);
    // Each getResourceId call falls back to id 0 when the resolved style lacks that attribute, and
    // that 0 is passed on to CalendarItemStyle.create.
    dayStyle =
        CalendarItemStyle.create(
            context, calendarStyle.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
    dayInvalidStyle =
        CalendarItemStyle.create(
            context, calendarStyle.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
    daySelectedStyle =
        CalendarItemStyle.create(
            context, calendarStyle.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
    dayTodayStyle =
        CalendarItemStyle.create(
            context, calendarStyle.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));

    // The color list is read here, before the TypedArray is recycled. Only its default color is
    // used later, so the list's state-specific colors do not affect the paint.
    ColorStateList rangeFillColor =
        AttributeResources.resolveColorStateList(
            context, calendarStyle, R.styleable.MaterialCalendar_rangeFillColor);
    yearStyle =
        CalendarItemStyle.create(
            context, calendarStyle.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
    yearSelectedStyle =
        CalendarItemStyle.create(
            context, calendarStyle.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
    yearTodayStyle =
        CalendarItemStyle.create(
            context, calendarStyle.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));

    final Paint rangePaint = new Paint();
    // The paint holds a single color; it does not change with any view state.
    rangePaint.setColor(rangeFillColor.getDefaultColor());

    this.rangePaint = rangePaint;

    // Recycling hands the TypedArray back to the framework, so every read of calendarStyle must
    // stay above this line.
    calendarStyle.recycle();
  }
}
