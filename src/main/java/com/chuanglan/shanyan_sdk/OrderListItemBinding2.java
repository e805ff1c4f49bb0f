/*
 * Data-binding base class for an order list item. It holds non-null references to the item's
 * image, title text, container layout, status text and countdown TimerText. It also holds two
 * bindable variables: the OrderListViewModel as handler, and the OrderListBean being shown. The
 * class is abstract and the constructor only stores views, so a subclass must supply the binding
 * logic.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TimerText;
import com.zentarex.yj.common.bean.OrderListBean;
import com.zentarex.yj.order.orderList.OrderListViewModel;

public abstract class OrderListItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    public OrderListViewModel handler;
    @Bindable
    public OrderListBean orderListBean;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TimerText timerText;

    /**
     * The first three arguments go to ViewDataBinding. The views are then assigned by position to
     * imageView, titleText, layout, statusText and timerText, and the parameter names do not match
     * the field names.
     */
    public OrderListItemBinding2(Object o, View view, int i, ImageView imageView, TextView tvGroupBuyStatusTitle, LinearLayout itemGroupBuyStatusName, TextView tvGroupBuyStatusName, TimerText orderCountdownText) {
        super(o, view, i);
        this.imageView = imageView;
        this.titleText = tvGroupBuyStatusTitle;
        this.layout = itemGroupBuyStatusName;
        this.statusText = tvGroupBuyStatusName;
        this.timerText = orderCountdownText;
    }
}
