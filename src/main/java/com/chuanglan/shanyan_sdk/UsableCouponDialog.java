/*
 * Holds the coupon choice for an order: a platform coupon, a shop coupon and an appraisal coupon,
 * each with a label that falls back to notSelectedText. requestData fetches usable coupons for
 * shopId, goodsIds, platformType and totalAmount, so these must be set first. bindCoupons keeps
 * the available coupons, loads them into the two adapters and marks the current choices through
 * refreshSelection. The confirm listener posts the three choices on EventBus, dismisses and writes
 * them into orderList for callback.
 */
package com.chuanglan.shanyan_sdk;

import androidx.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.databinding.ObservableField;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.CouponBean;
import com.zentarex.yj.common.bean.OrderListBean;
import com.zentarex.yj.common.bean.order.UsableCoupon;
import com.zentarex.yj.config.OrderService;
import com.zentarex.yj.main.H5Activity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 可用优惠券弹窗
 */
public class UsableCouponDialog extends BaseListViewModel<OrderService> {
    /**
     * 平台券类型
     */
    public static final int PLAT_COUPON = 0;
    /**
     * 鉴定券
     */
    public static final int APPRAISAL_COUPON = -1;
    /**
     * 平台券
     */
    public BindingListAdapter<CouponBean> platAdapter = new BindingListAdapter<>(this);
    /**
     * 店鋪券
     */
    public BindingListAdapter<CouponBean> shopAdapter = new BindingListAdapter<>(this);
    public final String notSelectedText = "尚未选择";
    public final ObservableField<String> platLabel = new ObservableField<>(notSelectedText);
    public final ObservableField<String> shopLabel = new ObservableField<>(notSelectedText);
    public final ObservableField<String> appraisalLabel = new ObservableField<>(notSelectedText);
    public final MutableLiveData<Pair<Integer, Integer>> selectedCounts = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final View.OnClickListener rulesClickListener = this::onCouponRulesClick;
    /**
     * 平台券
     */
    public CouponBean platCoupon;
    /**
     * 店鋪券
     */
    public CouponBean shopCoupon;
    /**
     * 鉴定券
     */
    public CouponBean appraisalCoupon;
    /**
     * callback, orderList and orderList.usableCoupon must all be non-null for confirm to write
     * choices back to the order.
     */
    public OrderConfirmViewModel callback;
    public String shopId, goodsIds;
    public int platformType;
    public long totalAmount;
    public OrderListBean orderList;

    public UsableCouponDialog() {
        // Only the platform list is put in single mode here; the shop list keeps the adapter's
        // default.
        platAdapter.setSingleMode(true);
    }


    public final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The array always has three slots in the order platform, shop, appraisal, and
            // unselected slots are null.
            EventBus.getDefault().post(EventMessage2.create(113, new CouponBean[]{platCoupon, shopCoupon, appraisalCoupon}));
            UsableCouponDialog.this.dismiss();
            // 把已选优惠券写回订单
            if (orderList != null && orderList.usableCoupon != null && callback != null) {
                // Taken before the new choices are stored, then passed with the order to
                // removeUnusedCoupons.
                List<Integer> usedCouponId = orderList.usableCoupon.getUsedCouponId();
                orderList.usableCoupon.plat = platCoupon;
                orderList.usableCoupon.shop = shopCoupon;
                orderList.usableCoupon.appraisal = appraisalCoupon;
                callback.removeUnusedCoupons(usedCouponId, orderList);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @SensorsDataInstrumented

    private void onCouponRulesClick(View view) {
        String couponRules = AppPreferences.getInstance().getString("appHtmlUrl");
        // With no stored base URL nothing opens, but the click is still tracked.
        if (!TextUtils.isEmpty(couponRules)) {
            WebPageUrlBuilder builder = new WebPageUrlBuilder(couponRules);
            builder.appendPath("couponRules");
            startActivity(H5Activity.urlIntent(builder.toString()));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * isRefresh is not used; every call requests the full coupon set again.
     */
    @Override
    public void requestData(boolean isRefresh) {
        ((OrderService) service).reqUsableCoupon(shopId, goodsIds, platformType, totalAmount).subscribe(new ResponseObserver<UsableCoupon>(getViewModel()) {
            @Override
            public void onResult(UsableCoupon data, int code) {
                // Loading is finished whatever the code; a nonzero code leaves both lists and the
                // selection as they were.
                UsableCouponDialog.this.finishLoading();
                if (code == 0) {
                    bindCoupons(data);
                    if (orderList != null) {
                        // Cached so the confirm listener can write the chosen coupons into this
                        // same object.
                        orderList.usableCoupon = data;
                    }
                }
            }
        });
    }

    /**
     * 刷新已选
     */
    public final void refreshSelection() {
        // Every item is cleared first so a coupon chosen earlier does not stay marked. Matching is
        // by getCouponId, and only the first match for each choice is selected.
        for (CouponBean c : platAdapter.getItems()) {
            c.setSelected(false);
        }
        for (CouponBean c : shopAdapter.getItems()) {
            c.setSelected(false);
        }
        if (platCoupon != null) {
            for (CouponBean c : platAdapter.getItems()) {
                if (c.getCouponId() == platCoupon.getCouponId()) {
                    platAdapter.select(c);
                    platAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (shopCoupon != null) {
            for (CouponBean c : shopAdapter.getItems()) {
                if (c.getCouponId() == shopCoupon.getCouponId()) {
                    shopAdapter.select(c);
                    shopAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (appraisalCoupon != null) {
            // The appraisal coupon is looked up in the platform list, not the shop list.
            for (CouponBean c : platAdapter.getItems()) {
                if (c.getCouponId() == appraisalCoupon.getCouponId()) {
                    platAdapter.select(c);
                    platAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    //region set

    /**
     * 鉴定券
     */
    public void setAppraisalCoupon(CouponBean c) {
        appraisalCoupon = c;
        appraisalLabel.set(c == null ? notSelectedText : c.getCouponName());
    }

    /**
     * 平台券
     */
    public void setPlatCoupon(CouponBean c) {
        platCoupon = c;
        platLabel.set(c == null ? notSelectedText : c.getCouponName());
    }

    /**
     * 店鋪券
     */
    public void setShopCoupon(CouponBean c) {
        shopCoupon = c;
        shopLabel.set(c == null ? notSelectedText : c.getCouponName());
    }
    //endregion

    public void setCoupon(CouponBean c, int type) {
        // Example: type -1 sets the appraisal coupon, 0 the platform coupon, and any other value,
        // such as 1, the shop coupon.
        if (type == APPRAISAL_COUPON) {
            setAppraisalCoupon(c);
        } else if (type == PLAT_COUPON) {
            setPlatCoupon(c);
        } else {
            setShopCoupon(c);
        }
    }

    public void bindCoupons(UsableCoupon data) {
        List<CouponBean> platItems = new ArrayList<>();
        // Both lists in data must be non-null; unavailable coupons are dropped.
        for (CouponBean c : data.platformCouponList) {
            if (c.isAvailable()) {
                platItems.add(c);
            }
        }

        List<CouponBean> shopItems = new ArrayList<>();
        for (CouponBean c : data.sellerCouponList) {
            if (c.isAvailable()) {
                shopItems.add(c);
            }
        }

        platAdapter.setAutoLoad(true);
        shopAdapter.setAutoLoad(true);
        platAdapter.setLoadedData(platItems, false);
        shopAdapter.setLoadedData(shopItems, false);

        refreshSelection();
        // The counts are the server's platformCouponCnt and sellerCouponCnt, not the sizes of the
        // filtered lists. For example, 5 platform coupons with 2 unavailable show 3 items, while
        // the pair keeps whatever count the server sent.
        selectedCounts.setValue(new Pair<>(data.platformCouponCnt, data.sellerCouponCnt));
    }
}
