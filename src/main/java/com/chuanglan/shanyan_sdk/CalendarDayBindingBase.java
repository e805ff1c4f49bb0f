/*
 * Declares the data binding of one auction calendar day cell: it holds the bindable CalendarInfo,
 * and each concrete binding implements setCalendarInfo to receive the day it shows.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.auction.CalendarInfo;

/**
 * Base binding of item_auc_calendar: one day cell of the auction calendar.
 */
public abstract class CalendarDayBindingBase extends ViewDataBinding {
    @Bindable
    protected CalendarInfo calendarInfo;

    public CalendarDayBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCalendarInfo(@Nullable CalendarInfo calendarInfo);
}
