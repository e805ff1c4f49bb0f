/*
 * Drives a paged coupon list and the claim and points-exchange actions on its items, using the
 * OrderService held by the base presenter. loadData fetches a page filtered by keyword, page and
 * status into adapter. On a refresh it also publishes a count signal and a NumEvent. Clicks route
 * by coupon status to claimCoupon or, after a confirmation dialog, to exchangeCoupon. Both post a
 * RefreshEvent on success, and an exchange answered with error code -501 opens showLowScoreDialog.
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
import com.zentarex.yj.common.bean.event.NumEvent;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.order.CouponListWrap;
import com.zentarex.yj.common.bean.order.CreditPayReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.config.OrderService;
import com.zentarex.yj.main.H5Activity;

import org.greenrobot.eventbus.EventBus;

public class CouponPresenter extends BaseServicePresenter<OrderService> {
    public BindingListAdapter<CouponBean> adapter = new BindingListAdapter<>(this);
    public int status;
    public int shopId = 0;
    public String keyword = "";
    public String title = "";
    public int page;
    public final ObservableField<String> countText = new ObservableField<>();
    public final StateLiveData<OneTimeSignal> countLiveData = new StateLiveData<>();

    /**
     * Both callbacks dismiss. Only onClick first runs the base listener's onClick and records the
     * click for tracking.
     */
    public final AuthClickListener closeListener = new AuthClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(final View v) {
            super.onClick(v);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public void onClick2(final View v) {
            dismiss();
        }
    };
    @Override
    public void loadData(final boolean refresh) {
        // Requests pages of 20 starting at the adapter's next page index. refresh is handed to
        // setAutoLoad before the request goes out.
        adapter.setAutoLoad(refresh);
        service.reqCouponsByStatus(keyword, page, status, adapter.getNextPageIndex(), 20)
                .subscribe(new ResponseObserver<CouponListWrap>() {
                    @Override
                    public void onResult(final CouponListWrap couponListWrap, final int errorCode) {
                        // A nonzero code only marks the adapter failed. onRequestFinished runs on
                        // both branches.
                        if (errorCode == 0) {
                            showError(false);
                            adapter.onLoadSuccess(couponListWrap.list);
                            if (refresh) {
                                // The signal carries this page's size, not the total, and list
                                // must be non-null here. Example: status 4, total 57 and 20 items
                                // returned gives a signal of 20 and a NumEvent with total 57. Any
                                // status other than 0, 3 or 4 posts a NumEvent with its fields
                                // unset.
                                countLiveData.setValue(new OneTimeSignal(couponListWrap.list.size()));
                                NumEvent event = new NumEvent();
                                if (status == 3) {
                                    event.total = couponListWrap.total;
                                    event.str = "可领取";
                                } else if (status == 4) {
                                    event.total = couponListWrap.total;
                                    event.str = "可兑换";
                                } else if (status == 0) {
                                    event.total = couponListWrap.total;
                                    event.str = "可使用";
                                }
                                EventBus.getDefault().post(event);
                            }

                        } else {
                            adapter.onLoadFailed();
                        }
                        onRequestFinished();
                    }
                });
    }

    public void onCouponClick(CouponBean bean) {
        // Status 3 claims at once, and status 4 first asks for confirmation, quoting reqScore.
        if (bean.getStatus() == 3) {
            claimCoupon(bean);
        } else if (bean.getStatus() == 4) {
            MessageDialog dialog = new MessageDialog().setMsg(String.format("确定使用%d积分兑换吗", bean.reqScore));
            dialog.setOnClickListener(v -> redeemCoupon(bean, v));
            showFragment(dialog);
        } else {
            bean.getStatus();
        }
    }

    @SensorsDataInstrumented
    private void redeemCoupon(CouponBean bean, View v) {
        exchangeCoupon(bean.getCouponId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * On success the presenter dismisses, shows a toast and posts a RefreshEvent so listeners
     * reload. Failures produce no message here, because onResult ignores them and the observer is
     * given setShowError(false).
     */
    public final void claimCoupon(CouponBean bean) {
        service.getCoupon(bean.getCouponId(), shopId)
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onResult(Object o, int errorCode) {
                        if (errorCode == 0) {
                            dismiss();
                            ShortToastHelper.show("领取成功");
                            EventBus.getDefault().post(new RefreshEvent());
                        }
                    }
                }.setShowError(false));
    }

    public final void exchangeCoupon(int goodsId) {
        CreditPayReq payReq = new CreditPayReq();
        // This dereferences the cached login info, so a user must be logged in before an exchange.
        payReq.buyerNickname = UserCache.getInstance().getUserLoginInfo().getNickname();
        payReq.goodsId = goodsId;
        payReq.goodsType = 1;
        service.payByCredit(new ReqEntity<>(payReq)).subscribe(new ResponseObserver<JsonObject>(getViewModel()) {
            @Override
            public void onResult(final JsonObject data, final int errorCode) {
                if (errorCode == 0) {
                    dismiss();
                    ShortToastHelper.show("兑换成功");
                    EventBus.getDefault().post(new RefreshEvent());
                } else if (errorCode == -501) {
                    showLowScoreDialog();
                } else if (!TextUtils.isEmpty(description)) {
                    ShortToastHelper.show(description);
                }
            }
        }.setShowError(false));
    }

    public final void showLowScoreDialog(){
        MessageDialog dialog = new MessageDialog().setMsg("积分不足").setButton("取消","去赚积分");
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The dialog's click opens, in H5Activity, the stored appHtmlUrl with the path
                // segment integraIndex appended.
                String url = AppPreferences.getInstance().getString("appHtmlUrl");
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(url);
                urlBuilder.appendPath("integraIndex");
                String url2 = urlBuilder.toString();
                startActivity(H5Activity.urlIntent(url2));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        showFragment(dialog);
    }
}
