/*
 * Shows one tab of the coupon picker as a list, filled from the coupon lists carried in its
 * arguments rather than by its own request. createInstance() packs the tab type, the whole message
 * and the preselected id into the Bundle. initData() reads them back and builds the adapter and
 * its click handling. loadData() then fills the adapter from the list matching the type and calls
 * hideLoading() to show the list or the placeholder. Selection changes on the "usable" tab go to
 * the listener set with setCouponClickListener(), which the dialog uses to track the chosen
 * coupon.
 */
package com.zentarex.yj.main.pay.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.CouponSelectAdapter;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CouponBean;
import com.zentarex.yj.common.bean.respose.CouponList2Res;

/**
 * 优惠券Fragment
 */

public class CouponListFragment extends BaseFragment2 implements OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private SuperRecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private CouponSelectAdapter couponAdapter;
    /**
     * Either "usable" or "unusable" in normal use; any other value, including "null" from a
     * missing argument, matches no branch, so the list stays unfilled and taps select nothing.
     */
    private String couponType;
    private FragmentCouponDialog.OnDialogCouponClickListener couponClickListener;
    /**
     * Zero means no preselection; otherwise it holds the id of the coupon currently chosen on this
     * tab.
     */
    private int selectedCouponId;
    private RelativeLayout emptyView;

    /**
     * The keys written here ("type", "msg", "selecetCouponId") must match those read in initData()
     * and loadData(); both tabs receive the same whole message and each picks its own list by
     * type.
     */
    public static CouponListFragment createInstance(String type, CouponList2Res.Msg msg,
                                                    int selectedCouponId) {
        Bundle data = new Bundle();
        data.putString("type", type);
        data.putSerializable("msg", msg);
        data.putInt("selecetCouponId", selectedCouponId);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list3;
    }

    @Override
    public void initView() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        // Pull-to-refresh is switched off; the spinner only turns on through showLoading().
        refreshLayout.setEnabled(false);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        emptyView = (RelativeLayout) findView(R.id.empty_layout);
        View emptyRetryView = findView(R.id.id_empty_empty_retry_layout);
        emptyRetryView.setOnClickListener(this);
    }

    /**
     * Toggles the placeholder from the size of couponAdapter.getData(). loadData() calls it after loading, so
     * an empty or null list shows the placeholder.
     */
    @Override
    public void hideLoading() {
        if (couponAdapter.getData().size() > 0) { //有数据显示数据
            hideEmptyState();
        } else {
            showEmptyState();
        }
    }

    public final void hideEmptyState() {
        emptyView.setVisibility(View.GONE);
    }

    public final void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadData() {
        // Also relies on couponAdapter, which initData() creates.
        CouponList2Res.Msg msg = (CouponList2Res.Msg) getArguments().getSerializable("msg");
        if (msg != null) {
            // couponType is set in initData(), which must run before this.
            switch (couponType) {
                case "usable":
                    couponAdapter.addData(msg.getUsable());
                    //判断是否显示选中的优惠券
                    if (selectedCouponId != 0 && msg.getUsable() != null && msg.getUsable().size() > 0) {
                        for (int i = 0; i < msg.getUsable().size(); i++) {
                            CouponBean bean = msg.getUsable().get(i);
                            if (bean.getCouponId() == selectedCouponId) {
                                couponAdapter.selectPosition(i);
                                if (couponClickListener != null) {
                                    // Reporting the preselected bean lets the dialog treat it as
                                    // chosen even if the user never taps a row.
                                    couponClickListener.onCouponClick(bean);
                                }
                                break;
                            }
                        }
                    }
                    break;
                case "unusable":
                    couponAdapter.addData(msg.getUnusable());
                    break;
            }
        }
        // Runs even when msg is null, so the placeholder logic still decides what is visible.
        hideLoading();
    }

    @Override
    public void initData() {
        // Concatenating with "" means couponType is never null, so the switch in loadData() and
        // the equals() check below cannot throw on it.
        couponType = "" + getArguments().getString("type");
        // Bundle.getInt returns 0 when the key is absent, which loadData() reads as no
        // preselection.
        selectedCouponId = getArguments().getInt("selecetCouponId");
        couponAdapter = new CouponSelectAdapter();
        couponAdapter.setCouponType(couponType);
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(couponAdapter);
        /*设置点击事件*/
        couponAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                CouponBean bean = couponAdapter.getItem(position);
                // Rows with a positive status are ignored, and so is every row on the "unusable"
                // tab.
                if (bean != null && bean.getStatus() <= 0) {//只支持可用的
                    if (couponType.equals("usable")) {
                        //判断是否反选
                        if (couponAdapter.getSelectedPosition() > -1
                                && bean.getCouponId() == selectedCouponId) {
                            couponAdapter.selectPosition(-1);
                            if (couponClickListener != null) {
                                couponClickListener.onCouponClick(null);
                            }
                        } else {//选中条目
                            couponAdapter.selectPosition(position);
                            // Stored so the next tap on this row is seen as a deselect.
                            selectedCouponId = bean.getCouponId();
                            if (couponClickListener != null) {
                                couponClickListener.onCouponClick(bean);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void updateData(Object result) {
    }

    @Override
    public void showError(String errorA, EmptyLayout.OnRetryListener listener) {
        // Only a visible refresh spinner routes the error to the base class's error view;
        // otherwise the list footer shows the error state.
        if (refreshLayout.isRefreshing()) {
            super.showError(errorA, listener);
            refreshLayout.setRefreshing(false);
        } else {
            ((LoadMoreFooterView) recyclerView.getLoadMoreFooterView()).setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void showLoading(String errorA) {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.debug("DialogFragment", "CFragment onDestroy");
        dismissLoadDialog();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
        }
        if (recyclerView != null) {
            recyclerView.setOnLoadMoreListener(null);
        }
        if (couponAdapter != null) {
            // Detaching the click listener and dropping the adapter stop later callbacks from
            // touching this fragment's state.
            couponAdapter.setOnItemClickListener(null);
            couponAdapter = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_empty_empty_retry_layout:
                onRefresh();
                break;
        }
    }

    /**
     * Must be called before loadData() to receive the preselection callback; the dialog sets it
     * right after createInstance().
     */
    public void setCouponClickListener(FragmentCouponDialog.OnDialogCouponClickListener listener) {
        this.couponClickListener = listener;
    }
}
