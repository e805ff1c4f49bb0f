/*
 * Hosts the order search form and shows two kinds of popup driven by view-model events: a filter
 * options list and a year/month/day date picker. onPageCreate passes the buyer flag from the
 * "data" extra (default true) to the view model. It then observes statusEvent, where 0 means the
 * start date and any other value means the end date. It also observes dialogEvent, where true
 * shows the filter and anything else hides it. Every popup is built by createPopup from an already
 * measured content view. The filter popup is kept in a field so it can be hidden later and
 * dismissed on destroy. Each date picker is local and closes through its own buttons.
 */
package com.zentarex.yj.order.search;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver;
import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.OrderSearchViewModel;
import com.chuanglan.shanyan_sdk.SearchOrderBinding;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.widget.wheelView.WheelViewHelper;
import com.zentarex.yj.widget.wheelView.WheelView;

import java.util.Calendar;

public class SearchOrderActivity extends BaseVMActivity<OrderSearchViewModel, SearchOrderBinding> {
    /**
     * Holds the most recently created filter popup. It is replaced on each showFilterPopup(true)
     * and cleared in onPageDestroy.
     */
    public PopupWindow filterPopup;

    @Override
    public int getLayout() {
        return R.layout.search_order;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        boolean isBuyer = getIntent().getBooleanExtra("data", true);
        mVM.setBuyerMode(isBuyer);

        mVM.statusEvent.observe(this, new OneTimeSignalObserver(obj -> onDateTypeChanged(obj)));

        mVM.dialogEvent.observe(this, new OneTimeSignalObserver(obj -> onFilterChanged(obj)));
    }

    private void onDateTypeChanged(Object obj) {
        // obj must not be null. Only a value equal to Integer 0 selects the start date; a Long 0
        // or any other value selects the end date.
        boolean isStart = obj.equals(0);
        showDatePicker(isStart);
    }

    private void onFilterChanged(Object obj) {
        // Only Boolean.TRUE shows the popup. Any other value dismisses it.
        boolean isShow = obj.equals(true);
        showFilterPopup(isShow);
    }

    @Override
    public void onPageDestroy() {
        // Dismissing before dropping the reference keeps the window from staying attached after
        // the page is gone.
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
        filterPopup = null;
    }

    /**
     * contentView must already be measured, because the window takes its size from the measured
     * width and height. An unmeasured view gives a 0 by 0 window.
     */
    public final PopupWindow createPopup(View contentView) {
        PopupWindow popupWindow = new PopupWindow(contentView,
                contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        // Focusable, a non-null background and outside touch together let a tap outside close the
        // window.
        popupWindow.setElevation(30);
        // 使其聚焦
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        // 这个要求你的popupWindow要有背景图片才可以成功
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 点击其他地方消失
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }

    public final void showFilterPopup(boolean isShow) {
        // Hiding keeps the filterPopup reference, so onPageDestroy can still dismiss it.
        if (!isShow) {
            if (filterPopup != null) {
                filterPopup.dismiss();
            }
            return;
        }

        // mVM.isBuyer true picks the buyer options layout, false the seller one.
        int layout = mVM.isBuyer ? R.layout.buyer_filter_options : R.layout.seller_filter_options;
        // The layout is inflated with no parent, so the layout params are set by hand below before
        // measuring.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(this), layout, null, false);
        // Hands mVM to the inflated layout through binding variable 28.
        binding.setVariable(28, mVM);

        View contentView = binding.getRoot();
        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int width = GlideUtils.getScreenWidth(this);
        // The same AT_MOST spec is used for both axes, so the popup's width and height are each
        // capped at the screen width.
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        contentView.measure(widthSpec, widthSpec);
        filterPopup = createPopup(contentView);
        // Drops below mView.a, shifted left and down by d5.
        filterPopup.showAsDropDown(mView.a, -getDimen(R.dimen.d5), getDimen(R.dimen.d5));
    }

    public final void showDatePicker(boolean isStart) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.date_wheel, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        WheelView yearWheel = contentView.findViewById(R.id.wh_year);
        WheelView monthWheel = contentView.findViewById(R.id.wh_month);
        WheelView dayWheel = contentView.findViewById(R.id.wh_day);

        // -1 is passed when no date is stored for the chosen side. Otherwise year 2017+n maps to
        // index n, and month m and day d map to m-1 and d-1.
        int defIndy = -1, defIndm = -1, defIndd = -1;
        if (mVM.startDate != null && isStart) {
            defIndy = mVM.startDate[0] - 2017;
            defIndm = mVM.startDate[1] - 1;
            defIndd = mVM.startDate[2] - 1;
        } else if (mVM.endDate != null && !isStart) {
            defIndy = mVM.endDate[0] - 2017;
            defIndm = mVM.endDate[1] - 1;
            defIndd = mVM.endDate[2] - 1;
        }
        // The year wheel runs from 2017 to the later of 2023 and the current year.
        WheelViewHelper.setupDateWheels(yearWheel, monthWheel, dayWheel,
                2017, Math.max(2023, Calendar.getInstance().get(Calendar.YEAR)),
                defIndy, defIndm, defIndd);

        // Width is fixed at 42% of the screen. The height of 10000 under AT_MOST lets the content
        // decide its own height.
        int width = GlideUtils.getWidthPercent(this, 42.0F), height = 10000;
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        contentView.measure(widthSpec, heightSpec);

        PopupWindow popupWindow = createPopup(contentView);

        // The start picker drops under mView.p and the end picker under mView.o.
        popupWindow.showAsDropDown(isStart ? mView.p : mView.o, -getDimen(R.dimen.d5), 0);
        // 初始化点击事件
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissPopup(popupWindow, v));
        contentView.findViewById(R.id.tv_ok).setOnClickListener(v ->
                onDateConfirm(yearWheel, monthWheel, dayWheel, isStart, popupWindow, v));
    }

    @SensorsDataInstrumented
    private void onDateConfirm(WheelView yearWheel, WheelView monthWheel, WheelView dayWheel,
                               boolean isStart, PopupWindow popupWindow, View v) {
        // The three selected labels are joined into one display string, which goes to the view
        // model along with the positions.
        String info = yearWheel.getSelectedItem()
                + monthWheel.getSelectedItem() + dayWheel.getSelectedItem();
        boolean res = mVM.pickDate(isStart, yearWheel.getSelectedPosition(),
                monthWheel.getSelectedPosition(), dayWheel.getSelectedPosition(), info);
        // The picker stays open when mVM.pickDate rejects the selection.
        if (res) {
            popupWindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void dismissPopup(PopupWindow popupWindow, View v) {
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Stores the buyer flag under "data". onPageCreate reads it with a default of true.
     */
    public static Intent createIntent(boolean isBuyer) {
        Intent intent = new Intent(BaseApplication.getInstance(), SearchOrderActivity.class);
        intent.putExtra("data", isBuyer);
        return intent;
    }
}
