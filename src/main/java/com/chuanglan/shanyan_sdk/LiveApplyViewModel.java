/*
 * Backs a live-stream application screen that checks three prerequisites: real-name verification,
 * a paid deposit and seller authorization. loadAnchorInfo fetches the anchor status from
 * LiveService, and applyAnchorStatus turns it into the observable texts, enabled flags, tips and
 * canApply flag the layout binds to. Each step's click listener opens the next screen for a
 * result, and onActivityResult reloads the status so the screen reflects whatever that step
 * changed. All click handlers except wxClick read anchorStatus, so applyAnchorStatus must have run
 * first.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import com.example.commonlibrary.BaseApplication;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.auction.AnchorStatus;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.live.LiveApplyActivity;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.onlineauction.certification.LicenceInreviewActivity;
import com.zentarex.yj.onlineauction.certification.UploadSellerLicenceActivity;
import com.zentarex.yj.tab4.mvp.bond.BondAcitivity;
import com.zentarex.yj.widget.authentication.PhotoAuthenticationActivity;
import com.zentarex.yj.wxapi.utils.WxUtils;

public class LiveApplyViewModel extends ServiceHolder<LiveService> {
  public AnchorStatus anchorStatus;
  public final ObservableField<String> realNameStatus = new ObservableField<>();

  public final ObservableField<String> depositStatus = new ObservableField<>();
  public final ObservableField<String> authStatus = new ObservableField<>();

  public final ObservableField<Boolean> realNameEnabled = new ObservableField<>(true);
  public final ObservableField<Boolean> depositEnabled = new ObservableField<>(true);
  public final ObservableField<Boolean> authEnabled = new ObservableField<>(true);

  public final ObservableField<String> uploadTip = new ObservableField<>("");
  public final ObservableField<String> depositTip = new ObservableField<>("");

  public final ObservableField<Boolean> canApply = new ObservableField<>(false);

  public final View.OnClickListener realNameClick = this::startRealNameAuth;
  public final View.OnClickListener depositClick = this::startDeposit;
  public final View.OnClickListener authClick = this::startAuthorization;
  public final View.OnClickListener applyClick = this::startLiveApply;
  public final View.OnClickListener wxClick = LiveApplyViewModel::openWxMiniProgram;

  @SensorsDataInstrumented
  private void startRealNameAuth(View view) {
    // realStatus 11 means the real-name check has passed
    if (anchorStatus.realStatus == 11) {
      // Every exit path reports the click to the analytics helper before returning.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      return;
    }

    // If the check has not passed yet, an in-review check opens CommonCompleteActivity with type 2
    // and any other state starts photo authentication; both use request code 0.
    if (anchorStatus.isRealNameInReview()) {
      startActivityForResult(CommonCompleteActivity.newTypeIntent(2), 0);
    } else {
      startActivityForResult(PhotoAuthenticationActivity.newIntent(), 0);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @SensorsDataInstrumented
  private void startDeposit(View view) {
    // With the deposit already paid, the tap does nothing except record the click.
    if (anchorStatus.hasPaidDeposit()) {
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      return;
    }
    startActivityForResult(BondAcitivity.createIntent(), 0);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @SensorsDataInstrumented
  private void startAuthorization(View view) {
    if (anchorStatus.isAuthed()) {
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      return;
    }
    AuctionAuthorityBean bean = new AuctionAuthorityBean(anchorStatus);
    // An authorization under review opens the in-review licence screen. Otherwise the upload
    // screen opens and receives the live apply intent only when the deposit is paid and the real
    // name has passed, and null otherwise.
    if (anchorStatus.isInreview()) {
      startActivityForResult(LicenceInreviewActivity.createIntent(bean), 0);
    } else {
      Intent applyIntent = LiveApplyActivity.createIntent(anchorStatus);
      startActivityForResult(UploadSellerLicenceActivity.createIntent(bean,
          anchorStatus.hasPaidDeposit() && anchorStatus.isRealNamePassed() ? applyIntent : null), 0);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @SensorsDataInstrumented
  private void startLiveApply(View view) {
    // finish closes the current screen right after the application screen is launched.
    startActivity(LiveApplyActivity.createIntent(anchorStatus));
    finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @SensorsDataInstrumented
  public static void openWxMiniProgram(View view) {
    // Being static, this handler needs no anchor status. It checks against the application context
    // and shows a toast instead when WxUtils reports the app missing.
    if (!WxUtils.checkWxInstalled(BaseApplication.getInstance())) {
      ShortToastHelper.show("微信未安装");
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      return;
    }

    // The stored appStaticUrl and appletAddCode/live# are appended to the h5Url parameter; with a
    // stored value of base/ the path becomes
    // /pages/webView/webView?h5Url=base/appletAddCode/live#.
    WxUtils.launchMiniProgram(
        "/pages/webView/webView?h5Url=" +
            AppPreferences.getInstance().getString("appStaticUrl") +
            "appletAddCode/live" + "#");
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  public void loadAnchorInfo() {
    // Errors are not shown to the user. Only codes 0 and 8003 parse and apply the data, so any
    // other code leaves the current state unchanged.
    service.reqAnchorInfo(new ReqEntity<Void>())
        .subscribe(new ResponseObserver<JsonObject>() {
          @Override
          public void onResult(JsonObject data, int code) {
            if (code == 0 || code == 8003) {
              AnchorStatus status = JsonUtils.fromJsonElement(data, AnchorStatus.class);
              applyAnchorStatus(status);
            }
          }
        }.setShowError(false));
  }

  public void applyAnchorStatus(AnchorStatus status) {
    this.anchorStatus = status;
    // The in-review check comes first, so it wins even when realStatus is 11. The enabled flag
    // uses isRealNamePassed rather than realStatus.
    if (status.isRealNameInReview()) {
      realNameStatus.set("审核中");
    } else if (status.realStatus == 11) {
      realNameStatus.set("已认证");
    } else {
      realNameStatus.set("未认证");
    }
    realNameEnabled.set(!status.isRealNamePassed());

    depositStatus.set(status.hasPaidDeposit() ? "已认证" : "未认证");
    depositEnabled.set(!status.hasPaidDeposit());
    // %d needs secureDeposit to be an integral value; a deposit of 500 gives 缴纳最低500元消保金（可退）.
    depositTip.set(String.format("缴纳最低%d元消保金（可退）", status.secureDeposit));

    if (status.isAuthed()) {
      authStatus.set("已认证");
    } else if (status.isUnAuthed()) {
      authStatus.set("未认证");
    } else {
      authStatus.set("审核中");
    }
    authEnabled.set(!status.isAuthed());

    int days = status.daysRemaining;
    // A positive count such as 3 is put into the tip, giving 请在3天内上传个体或工商认证; zero or a negative
    // count shows the text without a deadline.
    if (days > 0) {
      uploadTip.set(String.format("请在%d天内上传个体或工商认证", days));
    } else {
      uploadTip.set("请上传个体或工商认证");
    }
    // Applying is allowed only when all three prerequisites hold and the authorization has not
    // expired.
    canApply.set(status.isRealNamePassed() && status.hasPaidDeposit() && status.isAuthUnexpired());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Reloads for any request and result code, including a cancelled step.
    loadAnchorInfo();
  }
}
