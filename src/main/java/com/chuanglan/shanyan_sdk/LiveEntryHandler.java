/*
 * Handles the JSON reply to a live-entry request and routes the user by its result code. onResult
 * first hides a BaseActivity's loading dialog. It then either starts a screen (live application,
 * certification, seller certification, a live room or a preview) or shows a dialog that cannot be
 * cancelled, whose OK button leads through the click handlers below. An optional launchIntent,
 * given to the second constructor, replaces the default destination for code 0 and, for lives that
 * are not Dutch ones, for codes 8007 and 8008; it gets a topLive extra before it is started.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.commonlibrary.BaseActivity;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.auction.fenxiao.statis.FxHomeViewModel;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.auction.AnchorStatus;
import com.zentarex.yj.live.LiveApplyActivity;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;
import com.zentarex.yj.live.dutch.DutchLiveAct;
import com.zentarex.yj.live.dutch.DutchLivePreviewAct;
import com.zentarex.yj.live.launch.LiveCertifyActivity;
import com.zentarex.yj.live.preview.LiveZBYuZhanActivity;
import com.zentarex.yj.onlineauction.certification.LicenceInreviewActivity;
import com.zentarex.yj.onlineauction.certification.SellerCertifyActivity;
import com.zentarex.yj.tab4.mvp.bond.BondAcitivity;
import com.zentarex.yj.widget.authentication.PhotoAuthenticationActivity;

public class LiveEntryHandler extends ResponseObserver<JsonObject> {
    /**
     * Serves as the context for every dialog and as the caller of every startActivity in onResult.
     */
    public final Activity activity;
    /**
     * Optional; when null, each code falls through to its own default screen.
     */
    public Intent launchIntent;

    public LiveEntryHandler(Activity activity, ActivityHost host) {
        super(host);
        this.activity = activity;
        // The base class's own error display is off, so every failure message comes from
        // onResult.
        setShowError(false);
    }

    /**
     * Same as the other constructor, but also keeps an intent that onResult starts in place of the
     * default screen for some codes.
     */
    public LiveEntryHandler(Activity activity, ActivityHost host, Intent launchIntent) {
        super(host);
        this.activity = activity;
        setShowError(false);
        this.launchIntent = launchIntent;
    }


    /**
     * Non-BaseActivity hosts get no dialog hiding; the switch then runs for every code, including
     * failures.
     */
    @Override
    public void onResult(JsonObject response, int errCode) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoadDialog();
        }
        switch (errCode) {
            // The body is read as AnchorStatus; with a launchIntent set, the topLive and topStatus
            // extras come from that status and the apply screen is skipped.
            case 0:
                AnchorStatus status = JsonUtils.fromJsonElement(response, AnchorStatus.class);
                if (launchIntent != null) {
                    launchIntent.putExtra("topLive", status.isChosenLive());
                    launchIntent.putExtra("topStatus", status.topStatus);
                    activity.startActivity(launchIntent);
                    return;
                }

                // fxMode is set only when the inherited view is an FxHomeViewModel, and this must
                // happen before the apply intent is built from the status.
                if (view instanceof FxHomeViewModel) {
                    status.fxMode = true;
                }
                activity.startActivity(LiveApplyActivity.createIntent(status));
                break;
            // Fixed message with a deposit button; the cancel button has a null listener, so it
            // only closes the dialog.
            case 7059: {
                new AlertDialogBuilder(activity).create().setCancelable(false).setCanceledOnTouchOutside(false)
                        .setTitle("提示")
                        .setMessage("您的消保金余额不够，为了保证直播中拍卖功能的正常使用请先充值消保金。")
                        .setOkButton("前往充值", this::onDepositClick)
                        .setCancelButton("取消", null)
                        .show();
            }
            break;
            // Same layout as 7059, but the message is the inherited description and OK goes
            // through onRechargeClick.
            case 7078: {
                new AlertDialogBuilder(activity).create().setCancelable(false).setCanceledOnTouchOutside(false)
                        .setTitle("提示")
                        .setMessage(description)
                        .setOkButton("去充值", this::onRechargeClick)
                        .setCancelButton("取消", null)
                        .show();
            }
            break;
            case 8083: {
                AnchorStatus bean = JsonUtils.fromJsonElement(response, AnchorStatus.class);

                AlertDialogBuilder builder = new AlertDialogBuilder(activity).create().setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("提示");
                // While review is pending, OK has a null listener and the dialog offers no way
                // forward; otherwise OK opens the photo authentication screen.
                if (bean.isRealNameInReview()) {
                    builder.setMessage("实名认证审核中！")
                            .setOkButton("确定", null);
                } else {
                    builder.setMessage("请先完成实名认证！")
                            .setOkButton("去认证", this::onAuthClick);
                }
                builder.setCancelButton("取消", null)
                        .show();
            }
            break;
            case 8003: {
                // The parsed status goes straight to the live certification screen, with no
                // dialog.
                AnchorStatus bean = JsonUtils.fromJsonElement(response, AnchorStatus.class);
                activity.startActivity(LiveCertifyActivity.newIntent(bean));
            }
            break;
            //卖家认证未通过   需要先去卖家认证
            case 8101: {

                // The same body is read twice, once as AuctionAuthorityBean for the seller flow
                // and once as AnchorStatus for the apply intent; operateType 2 is set before
                // either target intent is built.
                AuctionAuthorityBean bean = JsonUtils.fromJsonElement(response, AuctionAuthorityBean.class);
                bean.operateType = 2;
                AnchorStatus anchorStatus = JsonUtils.fromJsonElement(response, AnchorStatus.class);
                if (bean.needEnforceWaiting()) {
                    activity.startActivity(LicenceInreviewActivity.createIntent(bean));
                } else {
                    if (view instanceof FxHomeViewModel) {
                        anchorStatus.fxMode = true;
                    }
                    // The apply intent is built here but handed to
                    // SellerCertifyActivity.createIntent instead of being started directly.
                    Intent intent = LiveApplyActivity.createIntent(anchorStatus);
                    activity.startActivity(SellerCertifyActivity.createIntent(bean, intent));
                }

            }
            break;
            case 8008: {
                LiveBean bean = JsonUtils.fromJsonElement(response, LiveBean.class);
                // A Dutch live never uses launchIntent here, and for other lives topLive comes
                // from the cached login info, not from the response.
                if (launchIntent != null && !bean.isDutchLive()) {
                    boolean topLive = UserCache.mUserCache.getUserLoginInfo().isRealTopLive();
                    launchIntent.putExtra("topLive", topLive);
                    activity.startActivity(launchIntent);
                    return;
                }

                // The meeting id is checked first, so a bean with meetingId above zero opens the
                // auction room even when it is also a Dutch live.
                if (bean.getMeetingId() > 0) {
                    AuctionLiveRoomAcitivity.launchWithBean(activity, bean);
                } else if (bean.isDutchLive()) {
                    activity.startActivity(DutchLiveAct.createIntentById(bean.id));
                } else {
                    YJLiveRoomAcitivity.startWithBean(activity, bean);
                }
            }
            break;
            case 8007: {
                LiveBean bean = JsonUtils.fromJsonElement(response, LiveBean.class);
                // Unlike 8008, the Dutch check comes before launchIntent, so a Dutch live always
                // opens its preview by live id.
                if (bean.isDutchLive()) {
                    activity.startActivity(DutchLivePreviewAct.Companion.createIntent(bean.getLiveId()));
                    return;
                }
                if (launchIntent != null) {
                    boolean topLive = UserCache.mUserCache.getUserLoginInfo().isRealTopLive();
                    launchIntent.putExtra("topLive", topLive);
                    activity.startActivity(launchIntent);
                    return;
                }
                LiveZBYuZhanActivity.launch(activity, bean.getLiveId());
            }
            break;
            default: {
                // Base-class error display is off, so a null description means the user sees
                // nothing for an unknown code.
                if (description != null) {
                    ShortToastHelper.show(description);
                }
            }
        }
    }


    @SensorsDataInstrumented
    private void onDepositClick(View v) {
        BondAcitivity.start(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRechargeClick(View v) {
        BondAcitivity.start(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAuthClick(View v) {
        PhotoAuthenticationActivity.start(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
