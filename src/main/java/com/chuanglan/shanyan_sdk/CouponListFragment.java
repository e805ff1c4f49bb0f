/*
 * Shows two coupon pages, platform then shop, under a tab strip whose titles carry counts. Input
 * comes either from an order object via ofOrder or from loose values in the arguments via
 * ofOrderParams. onPageCreate copies whichever is present into the view model, applies preset
 * coupons, installs the pager and tabs, then observes selected counts and starts loading. The
 * titles read the shared tabCounts field, which the observer replaces before asking the navigator
 * to redraw.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CouponBean;
import com.zentarex.yj.common.bean.OrderListBean;
import com.zentarex.yj.order.orderList.BatchPayActivity;
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity;
import com.zentarex.yj.widget.tab.TextTabView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CouponListFragment extends BaseDialogFragment<UsableCouponDialog, CouponBinding> {


    /**
     * Pair read by the tab titles: first is the platform tab's count, second is the shop tab's
     * count. It stays (0, 0) until the view model emits.
     */
    public Pair<Integer, Integer> tabCounts = new Pair<>(0, 0);

    /**
     * Held in a plain field rather than the Bundle, so a copy rebuilt from its arguments alone
     * sees null here and takes the Bundle path.
     */
    public OrderListBean orderBean;

    public static CouponListFragment ofOrder(OrderListBean order) {
        CouponListFragment fragment = new CouponListFragment();
        fragment.orderBean = order;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Stores each value under the key that onPageCreate reads back. cp1 to cp3 are the platform,
     * shop and appraisal coupons, and each is written only when non-null, so a missing key reads
     * back as null.
     */
    public static CouponListFragment ofOrderParams(String order, String orderType, int seller,
                                                   long money, boolean enableAppraisalCoupon,
                                                   CouponBean platCoupon, CouponBean shopCoupon,
                                                   CouponBean appraisalCoupon) {
        Bundle args = new Bundle();
        args.putString("order", order);
        args.putString("orderType", orderType);
        args.putInt("sellerId", seller);
        args.putLong("money", money);
        args.putBoolean("enableAppraisal", enableAppraisalCoupon);
        if (platCoupon != null) {
            args.putSerializable("cp1", platCoupon);
        }
        if (shopCoupon != null) {
            args.putSerializable("cp2", shopCoupon);
        }
        if (appraisalCoupon != null) {
            args.putSerializable("cp3", appraisalCoupon);
        }
        CouponListFragment listFragment = new CouponListFragment();
        listFragment.setArguments(args);
        return listFragment;
    }

    /**
     * Called after the pager adapter is set and before the count observer is added, because that
     * observer reaches this navigator through getNavigator().
     */
    public final void setupTabs() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        // a() returns 2 to match the two pager pages, c() builds one title per index, and b()
        // returns null in place of an indicator.
        navigator.setAdapter(new d91() {
            @Override
            public int a() {
                return 2;
            }

            @Override
            public IPagerTitleView c(Context context, int index) {
                TextTabView titleView = new TextTabView(context);
                titleView.setId(index);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setTextScale(0.875f);
                // For tabCounts (3, 1) the titles are 平台券(3) and 商家券(1).
                titleView.setText(index == 0 ? "平台券(" + tabCounts.first + ")" : "商家券(" + tabCounts.second + ")");
                titleView.setNormalColor(0xFF666666);
                titleView.setSelectedColor(0xFF2B2B2B);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.s16));
                titleView.setOnClickListener(v -> {
                    // Tapping a title selects the pager page with the same index, so the tab order
                    // and the page order must match.
                    mView.viewPager.setCurrentItem(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator b(Context context) {
                return null;
            }
        });
        mView.magicIndicator.setNavigator(navigator);
        MagicIndicatorPagerBinder.bindPager(mView.magicIndicator, mView.viewPager);
    }

    @Override
    public int getLayout() {
        return R.layout.coupon_available;
    }

    @Override
    public void onPageCreate(@Nullable Bundle intent) {
        CouponBean platformCoupon = null;
        CouponBean shopCoupon = null;
        CouponBean appraisalCoupon = null;
        // The order object supplies the number, normalized order type, seller id, price and the
        // fidelity flag, which goes into isLoading. Coupons come from usableCoupon when it is
        // present.
        if (orderBean != null) {
            mVM.showLoading(false);
            mVM.orderList = orderBean;
            mVM.shopId = orderBean.getOrderSn();
            mVM.goodsIds = UnPaidOrderDetailActivity.normalizeOrderType(orderBean.orderType);
            mVM.platformType = orderBean.getSellerUserId();
            mVM.totalAmount = orderBean.getOrderPrice();
            mVM.isLoading.setValue(orderBean.isFidelityUsed());
            if (orderBean.usableCoupon != null) {
                platformCoupon = orderBean.usableCoupon.plat;
                shopCoupon = orderBean.usableCoupon.shop;
                appraisalCoupon = orderBean.usableCoupon.appraisal;
            }
            // The callback is set only when the host activity is a BatchPayActivity.
            if (getActivity() instanceof BatchPayActivity) {
                mVM.callback = ((BatchPayActivity) getActivity()).getViewModel();
            }
        } else {
            Bundle args = getArguments();
            mVM.shopId = args.getString("order");
            // With no order number the dialog closes. The empty Bundle from ofOrder gives this
            // result whenever orderBean is null.
            if (mVM.shopId == null) {
                dismiss();
                return;
            }
            mVM.goodsIds = args.getString("orderType");
            mVM.platformType = args.getInt("sellerId");
            mVM.totalAmount = args.getLong("money");
            mVM.isLoading.setValue(args.getBoolean("enableAppraisal", false));
            platformCoupon = (CouponBean) args.getSerializable("cp1");
            shopCoupon = (CouponBean) args.getSerializable("cp2");
            appraisalCoupon = (CouponBean) args.getSerializable("cp3");
        }
        // No setter is called for an absent coupon.
        if (platformCoupon != null) {
            mVM.setPlatCoupon(platformCoupon);
        }
        if (shopCoupon != null) {
            mVM.setShopCoupon(shopCoupon);
        }
        if (appraisalCoupon != null) {
            mVM.setAppraisalCoupon(appraisalCoupon);
        }
        // Pages 0 and 1 are CouponPageFragment instances. With this behaviour only the visible
        // page is moved to the resumed state.
        mView.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            @NonNull
            public Fragment getItem(int i) {
                return CouponPageFragment.newInstance(i);
            }
        });
        setupTabs();
        // Each emitted pair replaces tabCounts, then notifyDataSetChanged rebuilds the titles
        // through c(). The observer follows this fragment's lifecycle.
        mVM.selectedCounts.observe(this, new Observer<Pair<Integer, Integer>>() {
            @Override
            public void onChanged(Pair<Integer, Integer> tabCounts) {
                CouponListFragment.this.tabCounts = tabCounts;
                mView.magicIndicator.getNavigator().notifyDataSetChanged();
            }
        });
        // Runs last so the pager and the observer exist before data arrives. An order with
        // usableCoupon binds those coupons directly; every other case requests data.
        if (orderBean != null && orderBean.usableCoupon != null) {
            mVM.bindCoupons(orderBean.usableCoupon);
        } else {
            mVM.requestData(false);
        }
    }

}
