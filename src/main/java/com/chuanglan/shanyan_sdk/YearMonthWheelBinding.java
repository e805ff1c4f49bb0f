package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.widget.wheelView.WheelView;

/**
 * Binding of the year and month picker with a reset button (layout year_month_wheel); it is the
 * WheelPickerBinding that YearMonthPickerDialog reads, under the short names YearMonthDialog reads.
 */
public abstract class YearMonthWheelBinding extends WheelPickerBinding {
    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final WheelView d;
    @NonNull
    public final WheelView e;
    @NonNull
    public final WheelView f;

    public YearMonthWheelBinding(Object o, View root, int index, TextView a, TextView b, TextView c, WheelView d, WheelView e, WheelView f) {
        super(o, root, index, a, b, c, d, e, f);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
