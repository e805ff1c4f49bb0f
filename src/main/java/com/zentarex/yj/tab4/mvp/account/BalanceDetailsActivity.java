/*
 * Shows the balance records fragment under a titled header, with a drop-down filter anchored to
 * the all tab. initView wires the tab, and initData adds the fragment and builds the popup once
 * from six labels. A tap on the tab marks it selected and shows the popup over a translucent
 * overlay. Picking an item writes its label into the tab and dismisses the popup, and the shared
 * dismiss listener clears the selection and the overlay. The listener detaches itself on each
 * dismiss, so showPopupWindow attaches it again before every show.
 */
package com.zentarex.yj.tab4.mvp.account;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.BalanceRecordFragment;
import com.chuanglan.shanyan_sdk.AnchorPopupWindow;
import com.chuanglan.shanyan_sdk.TextChooseAdapter;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.widget.multichoose.ChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailsActivity extends BaseActivity {
    public TextView allTab;
    public View translucentView;
    public RecyclerView recyclerView;
    public List<String> filterItems = new ArrayList<>();
    public TextChooseAdapter chooseAdapter;
    public AnchorPopupWindow popupWindow;
    /**
     * Skips the view updates while the activity is finishing, then unhooks itself from the popup.
     */
    public PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (!isFinishing()) {
                allTab.setSelected(false);
                translucentView.setVisibility(View.GONE);
            }
            if (popupWindow != null) {
                popupWindow.setOnDismissListener(null);
            }
        }
    };

    @Override
    public void initView() {
        allTab = (TextView) findViewById(R.id.tv_all);
        translucentView = findViewById(R.id.translucent_view);

        allTab.setOnClickListener(v -> onAllTabClick(v));
    }

    @SensorsDataInstrumented
    private void onAllTabClick(View v) {
        allTab.setSelected(true);
        showPopupWindow();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_balance_details;
    }

    public static void startBalanceDetails(Activity act) {
        Intent intent = new Intent(act, BalanceDetailsActivity.class);
        act.startActivity(intent);
    }


    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("余额明细");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        replaceFragment(BalanceRecordFragment.newInstance(), R.id.activity_container);

        // The order here sets both the grid order and the index the selection listener receives;
        // for example, position 3 yields 充值.
        filterItems = new ArrayList<>();
        filterItems.add("全部");
        filterItems.add("支付");
        filterItems.add("退款");
        filterItems.add("充值");
        filterItems.add("提现");
        filterItems.add("收款");

        // Needs allTab, which initView assigns, because the popup is anchored to it.
        initPopupWindow(filterItems);
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public void updateData(Object o) {

    }

    /**
     * The null check makes repeat calls no-ops, so the content view, adapter and listener are
     * created once; setupChooseGrid needs recyclerView, which is assigned just before it.
     */
    public final void initPopupWindow(List<String> list) {
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_choose_fenlei_pop_window1, null);
            recyclerView = (RecyclerView) view.findViewById(R.id.singlechoose_recyclerview);
            setupChooseGrid(list);
            popupWindow = new AnchorPopupWindow.Builder()
                    .setAnchor(allTab)
                    .setContentView(view)
                    .build();
            popupWindow.setOnDismissListener(dismissListener);
        }
    }

    public final void setupChooseGrid(List<String> list) {
        chooseAdapter = new TextChooseAdapter(this);
        // Three columns, so the six labels fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(chooseAdapter);
        chooseAdapter.setData(list);
        chooseAdapter.setOnItemSingleSelectListener(new ChooseAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean selected) {
                // position indexes the same list given to setData, so the tab shows the chosen
                // label.
                allTab.setText(list.get(position));
                translucentView.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Does nothing if the popup was never built or is already showing; the overlay is made visible
     * before the popup appears.
     */
    public final void showPopupWindow() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.setOnDismissListener(dismissListener);
            translucentView.setVisibility(View.VISIBLE);
            popupWindow.showAsDropDown(allTab, 0, 0);
        }
    }
}
