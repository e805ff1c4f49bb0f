/*
 * Runs a coupon-redemption screen: it loads coupons page by page from OrderService into the
 * bindable couponList adapter, and lets the user redeem one with credit points. requestData asks
 * for pages of 20, using sortField, sortOrder and couponType. It passes the result or the failure
 * to couponList, and posts the page size through couponCountEvent when tip is true. confirmRedeem
 * shows a dialog whose click leads through redeemCoupon to redeemByCredit. A -501 status from that
 * call opens showInsufficientScoreDialog, which links to a points web page. The two listeners open
 * the coupon list or dismiss the screen.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.CouponBean;
import com.zentarex.yj.common.bean.order.CouponListWrap;
import com.zentarex.yj.common.bean.order.CreditPayReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.config.OrderService;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.usercenter.coupon.CouponActivity;

public class CouponRedeemViewModel extends BaseListViewModel<OrderService> {
    /**
     * Owns the paging state: requestData reads the next page index from it and reports each load's
     * success or failure back to it.
     */
    public BindingListAdapter<CouponBean> couponList;

    /**
     * Sent as the type filter on every reqCoupons call; the sort fields start empty and are sent
     * as they are.
     */
    public int couponType;
    public String sortField;
    public String sortOrder;

    public final ObservableField<String> toastMessage;
    /**
     * Receives a OneTimeSignal holding the loaded page's size, only when requestData runs with tip
     * true.
     */
    public final StateLiveData<OneTimeSignal> couponCountEvent;

    /**
     * Opens CouponActivity with buildIntent(true) and records the click with the analytics helper.
     */
    public final View.OnClickListener useClickListener;
    public final AuthClickListener dismissClickListener;

    public CouponRedeemViewModel() {
        super();
        sortField = "";
        sortOrder = "";
        toastMessage = new ObservableField();
        this.couponCountEvent = new StateLiveData<>();
        this.couponList = new BindingListAdapter(this);
        this.useClickListener = (v) -> {
            this.openCouponList(v);
        };
        // Both callbacks dismiss the screen; onClick first runs the base class handling and
        // records the click afterwards, while onClick2 only dismisses.
        this.dismissClickListener = new AuthClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                super.onClick(v);
                CouponRedeemViewModel.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @Override
            public void onClick2(View v) {
                CouponRedeemViewModel.this.dismiss();
            }
        };
    }

    @SensorsDataInstrumented
    private void openCouponList(View view) {
        this.startActivity(CouponActivity.CouponLauncher.buildIntent(true));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void requestData(boolean tip) {
        // The adapter receives the tip flag before the request starts, so it holds the current
        // call's setting when the result arrives.
        couponList.setAutoLoad(tip);
        // Page size is fixed at 20; the page index comes from the adapter, so calling again after
        // a success asks for the following page.
        service.reqCoupons(sortField, sortOrder, couponType, couponList.getNextPageIndex(), 20)
                .subscribe(new ResponseObserver<CouponListWrap>() {
                    @Override
                    public void onResult(CouponListWrap result, int state) {
                        // State 0 counts as success; any other state marks the adapter's load as
                        // failed. finishLoading runs after both branches.
                        if (state == 0) {
                            CouponRedeemViewModel.this.showError(false);
                            couponList.onLoadSuccess(result.list);
                            if (tip) {
                                // For example, a first page holding 12 coupons posts
                                // OneTimeSignal(12); loads with tip false post nothing.
                                CouponRedeemViewModel.this.couponCountEvent.setValue(new OneTimeSignal(result.list.size()));
                            }
                        } else {
                            couponList.onLoadFailed();
                        }
                        CouponRedeemViewModel.this.finishLoading();
                    }
                });
    }

    /**
     * Builds a credit payment with goodsType 1, the coupon id as goodsId, and the nickname of the
     * cached logged-in user as buyer.
     */
    public final void redeemByCredit(int couponId) {
        CreditPayReq creditPayReq = new CreditPayReq();
        creditPayReq.buyerNickname = UserCache.getInstance().getUserLoginInfo().getNickname();
        creditPayReq.goodsId = couponId;
        creditPayReq.goodsType = 1;
        this.service.payByCredit(new ReqEntity(creditPayReq))
                .subscribe(new ResponseObserver<JsonObject>(this.getViewModel()) {
                    @Override
                    public void onResult(JsonObject result, int status) {
                        if (status == 0) {
                            CouponRedeemViewModel.this.dismiss();
                            ShortToastHelper.show("兑换成功");
                        } else if (status == -501) {
                            CouponRedeemViewModel.this.showInsufficientScoreDialog();
                        } else {
                            // Any other failure shows the server's description as a toast, and
                            // shows nothing when that description is empty.
                            if (!TextUtils.isEmpty(this.description)) {
                                ShortToastHelper.show(this.description);
                            }

                        }
                    }
                }.setShowError(false));
    }

    @SensorsDataInstrumented
    private void redeemCoupon(CouponBean coupon, View view) {
        this.redeemByCredit(coupon.getCouponId());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void confirmRedeem(CouponBean coupon) {

        // reqScore is formatted with %d, so it must hold an integral value or String.format
        // throws.
        MessageDialog dialog = (new MessageDialog()).setMsg(String.format("确定使用%d积分兑换吗", coupon.reqScore));
        dialog.setOnClickListener((v) -> {
            this.redeemCoupon(coupon, v);
        });
        this.showFragment(dialog);
    }

    public final void showInsufficientScoreDialog() {
        // The dialog has two buttons; the listener set below builds a URL and opens it in
        // H5Activity.
        MessageDialog dialog = (new MessageDialog()).setMsg("积分不足").setButton("取消", "去赚积分");
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The URL is the stored "appHtmlUrl" preference with the path segment
                // "integraIndex" appended through WebPageUrlBuilder.
                String htmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(htmlUrl);
                urlBuilder.appendPath("integraIndex");
                String url = urlBuilder.toString();
                CouponRedeemViewModel.this.startActivity(H5Activity.urlIntent(url));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.showFragment(dialog);
    }


}
