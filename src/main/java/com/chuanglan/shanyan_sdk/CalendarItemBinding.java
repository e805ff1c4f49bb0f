/*
 * Abstract data-binding base that exposes one bindable CalendarInfo field and passes its
 * constructor arguments straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.auction.CalendarInfo;

public abstract class CalendarItemBinding extends ViewDataBinding {
    @Bindable
    public CalendarInfo calendarInfo;

    public CalendarItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
