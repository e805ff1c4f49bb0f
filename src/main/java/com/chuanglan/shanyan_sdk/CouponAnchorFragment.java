/*
 * Shows a refreshable list of anchor coupons. The activeType argument becomes viewModel.pageIndex,
 * which picks the item layout and decides whether items offer an abort menu. The fragment
 * registers with EventBus in onPageCreate and unregisters in onDestroy, and any RefreshEvent
 * reloads the data. Aborting a coupon follows a click on more_op, then a popup, then a confirm
 * dialog, and finally viewModel.abortCoupon(position).
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AnchorCouponBean;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponAnchorFragment extends BaseRefreshFragment<AnchorCouponViewModel, FragmentCouponAnchorBinding> {

    public static CouponAnchorFragment newInstance(int activeType) {
        Bundle bundle = new Bundle();
        bundle.putInt("activeType", activeType);
        CouponAnchorFragment couponAnchorFragment = new CouponAnchorFragment();
        couponAnchorFragment.setArguments(bundle);
        return couponAnchorFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_coupon_anchor;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        // Guards against a second register, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A missing argument gives pageIndex 0, the list with the abort action.
        viewModel.pageIndex = getArguments().getInt("activeType", 0);
        // couponAdapter supplies the item layout and click wiring used by the list.
        viewModel.couponList.setSelectionConfig(couponAdapter);
        binding.recyclerView.setAdapter(viewModel.couponList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new LineDividerDecoration(getDimen(R.dimen.d14)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Any non-null event forces a reload through requestData(true).
        if (event != null) {
            viewModel.requestData(true);
        }
    }

    /**
     * The field is initialized with the fragment, but its callbacks read viewModel only when items
     * are bound.
     */
    public BaseRecyclerAdapter2<AnchorCouponBean> couponAdapter = new BaseRecyclerAdapter2<AnchorCouponBean>() {
        @Override
        public int itemLayoutId() {
            // pageIndex 0 uses item_anchor_coupon, 1 uses item_anchor_coupon_lose_active, and any
            // other value falls back to item_anchor_coupon.
            if (viewModel.pageIndex == 0) {
                return R.layout.item_anchor_coupon;
            } else if (1 == viewModel.pageIndex) {
                return R.layout.item_anchor_coupon_lose_active;
            }

            return R.layout.item_anchor_coupon;
        }

        @Override
        public void onBindItem(@NonNull BindingListAdapter<AnchorCouponBean> adapter, @NonNull BindingViewHolder holder,
                                     final int position) {
            // Only page 0 gets a more_op listener; rows on other pages have no click handling
            // here.
            if (viewModel.pageIndex == 0) {
                holder.setOnClickListener(R.id.more_op, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        PopupHelper.showAbortPopup(getActivity(), v, new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                MessageDialog dialog = new MessageDialog();
                                dialog.setMsg("作废后该优惠券将停止发券并失效，已领取的优惠券可继续使用\n");
                                dialog.setButton("取消", "作废");
                                dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        // Uses the position captured when the row was bound.
                                        viewModel.abortCoupon(position);
                                        // Each click handler reports the click to SensorsData
                                        // after doing its work.
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                // The child fragment manager ties the dialog to this fragment
                                // rather than to the activity.
                                dialog.show(getChildFragmentManager(), null);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    };
}
