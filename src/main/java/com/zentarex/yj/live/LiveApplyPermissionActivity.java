/*
 * Collects a phone number, a description and a live category, shows the user's real-name and
 * commercial (seller) authorisation states, and submits an application to open live streaming
 * through LiveApplyPresenter. initData builds presenter3, asks it for the category list and, when
 * a login is cached, for the address check. The presenter answers through the ILiveApplyView
 * callbacks (applySorts, updateData, onRealNameStatus, applyPermission), which store
 * applySortList, realNameStatus and realNameReason for later clicks. Seller status comes from
 * AuctionService or from an EventBus message and is kept in authStatusData, which the label, the
 * seller-auth button and the apply check all read. onResume reloads the real-name status, so
 * changes made on other screens are picked up.
 */
package com.zentarex.yj.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.MobileNumberChecker;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import androidx.lifecycle.MutableLiveData;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.LiveApplyPresenter;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ApplySortBean;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.LiveApplyBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.auction.SellerAuthStatus;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.onlineauction.certification.LicenceInreviewActivity;
import com.zentarex.yj.onlineauction.certification.UploadSellerLicenceActivity;
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity;
import com.zentarex.yj.widget.PopLiveClassfySelector;
import com.zentarex.yj.widget.authentication.FailureAuthenticationActivity;
import com.zentarex.yj.widget.authentication.PhotoAuthenticationActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for applying to open live streaming. Apply checks run in a fixed order: seller status
 * loaded and not unauthed, then real-name status 11, then a phone accepted by MobileNumberChecker.isMobileNumber, then a chosen
 * live type. Only when all pass is presenter3.applyLivePermission called.
 */
public class LiveApplyPermissionActivity extends BaseActivity implements ILiveApplyView, View.OnClickListener {
    public EditText phoneEt;// 手机号码

    public EditText descEt;// 简介

    public TextView nicknameTv;// 昵称

    public TextView applyTv;// 申请按钮
    public TextView verifiedTv;// 是否实名认证

    public LinearLayout linearLayout;
    public TextView liveClassifyTv;// 直播分类
    public TextView agreementTv;
    public TextView userProtocolTv;

    public TextView licenceStatusTv;// 工商认证
    // 1、添加默认收货地址，2、进行实名认证 才能申请开通直播

    public LiveApplyPresenter presenter3;
    /**
     * Stays 0 until the first onRealNameStatus callback. The values 0, 10, 11 and 12 each drive a
     * branch in onClick or showRealNameDialog, and only 11 lets an application through.
     */
    public int realNameStatus;
    /**
     * Null until a category is picked, and onClick refuses to apply while it is empty.
     */
    public String liveType;
    /**
     * Filled by applySorts and handed to the category popup as it stands, so it is still null if
     * the popup opens before the sorts arrive.
     */
    public List<ApplySortBean.ListBean> applySortList;
    /**
     * Kept from the last onRealNameStatus so the failure screen can show why verification was
     * rejected.
     */
    public String realNameReason;
    
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LiveApplyPermissionActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_liveapplypermission;
    }

    /**
     * Stores the picked position as a decimal string, so index 3 becomes "3". Any selection
     * therefore makes liveType non-empty and passes that apply check.
     */
    private void onClassifySelected(int index, String name) {
        liveType = index + "";
        liveClassifyTv.setText(name);
        liveClassifyTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The chosen name is passed to ShortToastHelper.show as well as shown in liveClassifyTv.
        ShortToastHelper.show(name);
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("申请开通直播");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);

        // Built here, and onClick, onResume and onDestroy all dereference presenter3.
        presenter3 = new LiveApplyPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        presenter3.loadLiveSorts();

        PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
        if (personalInfo != null) {
            nicknameTv.setText(personalInfo.getNickname());
            phoneEt.setText(personalInfo.getPhone());
            // Only runs when a login is cached. Without one, nickname and phone stay blank and no
            // checkUserAddress call is made.
            presenter3.checkUserAddress(personalInfo.getId());
        }

        // Only a reply with code 0 is posted. On any other code authStatusData keeps its previous
        // value, and if that is still null the apply button shows the commercial-authorisation
        // toast.
        ServiceLocator.getService(AuctionService.class).reqSellerAuth(new ReqEntity<>()).subscribe(new ResponseObserver<SellerAuthStatus>() {
            @Override
            public void onResult(SellerAuthStatus resp, int code) {
                if (code == 0)
                    authStatusData.postValue(resp);
            }
        });

        // With this activity as lifecycle owner, label updates are delivered only while the screen
        // is active, and postValue from the network callback reaches the observer on the main
        // thread.
        authStatusData.observe(this, status -> showCommercialAuth(status));
    }

    /**
     * A null status leaves the licence label unchanged.
     */
    private void showCommercialAuth(SellerAuthStatus status) {
        if (status != null)
            licenceStatusTv.setText(status.getCommercialAuthStr());
    }

    /**
     * The single holder of seller status. It is written by the network reply and by onAuthDone,
     * and read by the label observer, the seller-auth button and the apply check.
     */
    public final MutableLiveData<SellerAuthStatus> authStatusData = new MutableLiveData<>();
    public final int initialMode = 1;

    @Override
    public void initView() {
        phoneEt = (EditText) findViewById(R.id.id_phone_et);
        descEt = (EditText) findViewById(R.id.id_desc);
        nicknameTv = (TextView) findViewById(R.id.id_nikename_tv);
        applyTv = (TextView) findViewById(R.id.id_apply);
        verifiedTv = (TextView) findViewById(R.id.tv_verified);
        linearLayout = (LinearLayout) findViewById(R.id.lin);
        liveClassifyTv = (TextView) findViewById(R.id.tv_live_classfy);

        agreementTv = (TextView) findViewById(R.id.id_agreement_tv);
        userProtocolTv = (TextView) findViewById(R.id.id_user_protocol_tv);


        licenceStatusTv = findViewById(R.id.tv_licence_status);

        bindClickListeners();
    }

    /**
     * The agreement starts selected, so the first tap on it clears the selection and disables the
     * apply button.
     */
    public final void bindClickListeners() {
        agreementTv.setSelected(true);
        agreementTv.setOnClickListener(this);
        userProtocolTv.setOnClickListener(this);
        applyTv.setOnClickListener(this);
        verifiedTv.setOnClickListener(this);
        liveClassifyTv.setOnClickListener(this);

        // Only an unauthorised status (upload licence page) or an in-review status (in-review
        // page) opens anything. A null or any other status just records the click.
        findViewById(R.id.bn_seller_auth).setOnClickListener(v -> {
            SellerAuthStatus status = authStatusData.getValue();
            if (status != null) {
                if (status.isCommercialUnAuthed()) {
                    startActivity(UploadSellerLicenceActivity.createIntent(new AuctionAuthorityBean(status), null));
                } else if (status.isInreview()) {
                    startActivity(LicenceInreviewActivity.createIntent(new AuctionAuthorityBean(status)));
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    /**
     * Expects a Boolean; true does nothing, and false opens the dialog below.
     */
    @Override
    public void updateData(Object result) {
        // 如果没有默认地址则要先设置默认地址， 打开一个对话框
        if (!(Boolean) result) {
            // The dialog cannot be dismissed by tapping outside it or by going back, and its
            // cancel button is given a null listener.
            new AlertDialogBuilder(this).create().setCanceledOnTouchOutside(false).setCancelable(false)
                    .setTitle("去设置收货地址").setMessage("请先去添加默认收货地址").setOkButton("去设置", new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ShippingAddressListActivity.start(LiveApplyPermissionActivity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }).setCancelButton("再看看", null).show();
        }
    }

    /**
     * Status 10 opens the completion page with type 2, and every other value, such as 0 or 12,
     * opens photo authentication. Both paths finish this screen, so the user must reopen it to
     * apply.
     */
    public final void showRealNameDialog() {
        new AlertDialogBuilder(this).create().setCanceledOnTouchOutside(false).setCancelable(false)
                .setTitle("提示").setMessage("您尚未进行实名认证，请先完成实名认证再申请开通直播").setOkButton("确定", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(realNameStatus == 10) {
                    CommonCompleteActivity.startWithType(LiveApplyPermissionActivity.this, 2);
                    finish();
                }
                else {
                    PhotoAuthenticationActivity.start(LiveApplyPermissionActivity.this);
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setCancelButton("取消", null).show();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // Only the user-protocol branch uses this value; when it is empty, that tap does nothing
        // beyond tracking.
        String htmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
        if (id == R.id.id_apply) {
            String phone = phoneEt.getText().toString();
            String desc = descEt.getText().toString();

            SellerAuthStatus authStatus = authStatusData.getValue();
            // Each failing check records the click itself before returning, because the early
            // return skips the tracking call at the end of onClick.
            if (authStatus == null || authStatus.isCommercialUnAuthed()) {
                ShortToastHelper.o("请先进行工商认证");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // 如果没有进行实名认证
            if(realNameStatus != 11) {
                showRealNameDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (!MobileNumberChecker.isMobileNumber(phone)) {
                ShortToastHelper.show("请填写正确的手机号码");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (TextUtils.isEmpty(liveType)) {
                ShortToastHelper.show("请选择直播类型");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Only this successful path falls through to the shared tracking call at the end; the
            // outcome comes back in applyPermission.
            presenter3.applyLivePermission(phone, liveType, desc);
        } else if (id == R.id.tv_live_classfy) {
            // The popup's callback goes to onClassifySelected, which sets liveType and the label.
            new PopLiveClassfySelector(this, 1, linearLayout, applySortList, (index, name) -> onClassifySelected(index, name)).show();
        } else if (id == R.id.tv_verified) {
            // 查看认证状态
            // 1、如果还未认证，则进入身份认证页面
            if(realNameStatus == 0) {
                PhotoAuthenticationActivity.start(this);
            }
            // 2、如果认证失败，则跳转至认证失败页面
            else if(realNameStatus == 12) {
                // Passes the reason saved by onRealNameStatus. A verified status (11) matches none
                // of these branches, so tapping the label then opens nothing.
                FailureAuthenticationActivity.start(this, realNameReason);
            }
            // 3、如果正在审核中，跳转至提交完成页面
            else if(realNameStatus == 10)
                CommonCompleteActivity.startWithType(this, 2);
        } else if (id == R.id.id_agreement_tv) {
            // Ties the apply button's enabled state to the agreement, so unchecking it blocks
            // applying at the button rather than in the apply checks.
            if (agreementTv.isSelected()) {
                agreementTv.setSelected(false);
                applyTv.setEnabled(false);
            } else {
                agreementTv.setSelected(true);
                applyTv.setEnabled(true);
            }
        }
        else if (id == R.id.id_user_protocol_tv){
            if (!TextUtils.isEmpty(htmlUrl)) {
                // The rule page URL is the stored base URL with the path segment LiveManageRule
                // appended.
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(htmlUrl);
                urlBuilder.appendPath("LiveManageRule");
                H5Activity.startWithUrl(this, urlBuilder.toString());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRealNameStatus(boolean authentication, String reason, int status) {
        // Both values are stored for every status, but the label changes only for 0, 10, 11 and
        // 12; any other code leaves the previous text.
        realNameStatus = status;
        realNameReason = reason;
        if (status == 0) {
            verifiedTv.setText("尚未实名认证");
        } else if (status == 10) {
            verifiedTv.setText("实名认证审核中");
        } else if (status == 11) {
            verifiedTv.setText("已认证");
        } else if (status == 12) {
            verifiedTv.setText("实名认证失败");
        }
    }

    @Override
    public void onPersonalInfo(PersonalInfo personalInfo) {
    }

    @Override
    public void applyPermission(boolean success, int errorCode, String message) {
        // The server message is shown for success and failure alike.
        ShortToastHelper.show(message);
        if (success) {
            // 直播申请成功
            BaseLiveStatusActivity.launchActivity(this, LiveUnderReviewActivity.class);
            finish();
        } else {
            // errorCode == 2027说明没有默认地址
            if (errorCode == 2027) {
                // Error codes other than 2027 get only the toast above.
                new AlertDialogBuilder(this).create().setCanceledOnTouchOutside(false).setCancelable(false)
                        .setTitle("去设置收货地址").setMessage("请先去添加默认收货地址").setOkButton("去设置", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ShippingAddressListActivity.start(LiveApplyPermissionActivity.this);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setCancelButton("再看看", null).show();
            }
        }
    }

    @Override
    public void applyLive(boolean success, LiveApplyBean liveApplyBean, String message, int errCode) {
    }

    @Override
    public void getLiveId(int liveid, String liveid2) {
    }

    @Override
    public void getCatalogCount(int count) {

    }

    @Override
    public void applySorts(ApplySortBean sorts) {
        if (sorts != null) {
            // A null reply keeps any list loaded earlier.
            applySortList = sorts.getList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter3 is released after the activity's own teardown.
        presenter3.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a real-name change made on the authentication
        // pages is shown and applied to the next apply tap.
        presenter3.loadRealNameStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthDone(EventBusMessage message){
        // Only event code 104 is handled. It sets a locally built status with code 3 and the
        // current time as its apply time, without asking the server.
        if(message.eventCode == 104) {
            SellerAuthStatus status = new SellerAuthStatus(3);
            status.applyTime = new SimpleDateFormat("yyyy年MM月dd日HH时mm分").format(new Date());
            authStatusData.postValue(status);
        }
    }
}
