/*
 * Shows the appraisal result for one task and routes its owner to resale, premium-item or auction
 * applications. initData takes the task id from the launch intent, whose bean type depends on the
 * "type" extra. It then asks ObjectDetailPresenter2 for the balance, the explanation texts and the
 * appraisal detail. The overridden view callbacks fill detailBean, secureDeposit and explainMsgs
 * and set which buttons show. Click handlers record pendingAction before requesting authority or
 * auction data, and onAuthority and updateData read it to pick the next screen.
 */
package com.zentarex.yj.tab1.mvp.appraisaldetail.v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.ToSellActionDialog;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.CenterCropTransformation;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ObjectDetailPresenter2;
import com.chuanglan.shanyan_sdk.BondRechargeDialog;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.RoundedCorners4dpTransformation;
import com.chuanglan.shanyan_sdk.ServerClock;
import com.chuanglan.shanyan_sdk.LoginCollectHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mmkv.MMKV;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.ResaleDetailNavigator;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AppraisalMineListBean;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.AuthenticTasksBean;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.common.dialog.ShareDialog;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.common.dialog.TipsDialog;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.onlineauction.certification.LicenceInreviewActivity;
import com.zentarex.yj.onlineauction.certification.SellerCertifyActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.ApplyYoupinS1Activity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.V3ApplyAuctionActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.V3ApplyAuctionVideoActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.v3progresss.YoupinStatusActivity;
import com.zentarex.yj.tab2.mvp.auction.Iexplain;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateVideoPlayActivity;
import com.zentarex.yj.tab4.interfaces.IObjectDetailView;
import com.zentarex.yj.tab4.mvp.bond.BondRechargeActivity;
import com.zentarex.yj.tab4.mvp.seller.AuctionExamineActivity;
import com.zentarex.yj.tab4.mvp.seller.AuctionExaminePayActivity;
import com.zentarex.yj.widget.authentication.PersonVerifiedActivity;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for the presenter (IObjectDetailView, Iexplain) and as the shared click
 * listener for most buttons, which onClick tells apart by view id.
 */
public class V3AppraisalObjectDetailActivity extends BaseActivity implements Iexplain, IObjectDetailView, View.OnClickListener {
    /**
     * Built in initData; every data request on this screen goes through it.
     */
    public ObjectDetailPresenter2 presenter36;
    public FrameLayout videoPlayLayout;
    public TextView applyYoupinButton, applyPaimaiButton, expertNameView;
    public TextView goodsNameView, goodsAgeView, priceView, rankView, sellButton;
    public TextView auctionStatusTv, youpinProgressTv;
    public View unsoldFrame;
    public View ageTipsIcon;
    /**
     * Makes the notification prompt in onBackPressed appear at most once. onCreate loads it from
     * the persisted "ath_d_notice" flag, so the once-only rule holds across launches.
     */
    public boolean noticeShown;

    /**
     * Builds the intent from the application context, so FLAG_ACTIVITY_NEW_TASK is needed to start
     * it from outside an activity. The serializable must be the bean class that initData expects
     * for the given type, e.g. an AuctionDetailBean for "auction_detail".
     */
    public static Intent createIntent(Serializable serializable, String type) {
        Intent intent = new Intent(BaseApplication.getInstance(), V3AppraisalObjectDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("BeanInfo", serializable);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Does the same as createIntent but starts the screen at once from the caller's context.
     */
    public static void launch(Context context, Serializable serializable, String type) {
        Intent intent = new Intent(context, V3AppraisalObjectDetailActivity.class);
        intent.putExtra("BeanInfo", serializable);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_v3_appraisal_object_detail;
    }

    /**
     * The bean passed in at launch, kept under its own type; taskId and updateData's cast read
     * from it.
     */
    public Serializable beanInfo;
    public AppraisalDetailBean detailBean;
    public String sourceType;
    /**
     * Stays 0 until initData sets it. Several actions check taskId > 0 or taskId != 0 before they
     * navigate.
     */
    public int taskId;
    public ImageView videoFrameView;
    public String videoUrl, viewImage;
    /**
     * Copied from the loaded detail only when the viewer owns an eligible task, so for everyone
     * else it stays 0. It drives both the status label text and the handling of auction_status_tv
     * clicks.
     */
    public int auctionStatus;
    /**
     * Holds "apply_paimai" or "apply_youpin" from the last click. onAuthority and updateData
     * compare against it once their asynchronous result arrives, to know which application flow to
     * open.
     */
    public String pendingAction;

    /**
     * Needs initView to have run first, because the "other" case hides views that initView looks
     * up. The detail request is sent last, once taskId has been taken from whichever bean type the
     * caller sent.
     */
    @Override
    public void initData() {
        setToolbarTitle("鉴定详情");
        presenter36 = new ObjectDetailPresenter2(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // The balance is fetched only for a logged-in user; otherwise secureDeposit stays 0.
        if (UserCache.getInstance().getUserLoginInfo() != null) {
            presenter36.loadBalance();
        }

        presenter36.loadExplain(this);
        sourceType = getIntent().getStringExtra("type");
        // Each launch source sends a different bean class under "BeanInfo"; each case casts to
        // that class and reads the task id from it. An unknown type leaves taskId at 0.
        switch (sourceType) {
            case "v3jslistfragment":
                AppraisalMineListBean appraisalBean = (AppraisalMineListBean) getIntent().getSerializableExtra("BeanInfo");
                beanInfo = appraisalBean;
                taskId = appraisalBean.getId();
                break;
            case "auction_detail":
                AuctionDetailBean auctionBean = (AuctionDetailBean) getIntent().getSerializableExtra("BeanInfo");
                beanInfo = auctionBean;
                // An auction bean carries the task id inside its nested auction object rather than
                // as its own id.
                taskId = auctionBean.getAuction().getTaskId();
                break;
            case "c_list_fragment":
                AuthenticTasksBean authenticTasksBean = (AuthenticTasksBean) getIntent().getSerializableExtra("BeanInfo");
                beanInfo = authenticTasksBean;
                taskId = authenticTasksBean.getId();
                break;
            case "other":
                AppraisalDetailBean detailBean = (AppraisalDetailBean) getIntent().getSerializableExtra("BeanInfo");
                beanInfo = detailBean;
                taskId = detailBean.getId();
                // The "other" source never shows the auction status or premium-progress links;
                // updateDataAppraisalSuccess hides them again after any owner branch.
                auctionStatusTv.setVisibility(View.GONE);
                youpinProgressTv.setVisibility(View.GONE);
                break;
        }
        presenter36.loadAppraisalDetail(taskId);
    }

    /**
     * Looks up the views and wires most of them to this activity's onClick. The video area gets
     * its own listener because it only needs detailBean.
     */
    @Override
    public void initView() {
        sellButton = (TextView) findViewById(R.id.apply_paimai_tv_tosell);
        expertNameView = (TextView) findViewById(R.id.tab4_object_detail_person_tv);
        goodsNameView = (TextView) findViewById(R.id.tab4_object_detail_name_tv);
        goodsAgeView = (TextView) findViewById(R.id.tab4_object_detail_duandai_tv);
        priceView = (TextView) findViewById(R.id.tab4_object_detail_price_tv);
        rankView = (TextView) findViewById(R.id.tab4_object_detail_level_tv);
        videoPlayLayout = (FrameLayout) findViewById(R.id.tab4_object_video_play_fl);
        applyYoupinButton = (TextView) findViewById(R.id.tab4_object_apply_youpin_tv);
        applyPaimaiButton = (TextView) findViewById(R.id.tab4_object_apply_paimai_tv);
        auctionStatusTv = findViewById(R.id.auction_status_tv);
        youpinProgressTv = findViewById(R.id.youpin_progress_tv);
        videoFrameView = (ImageView) findViewById(R.id.tab4_object_detail_video_frame_iv);
        applyYoupinButton.setOnClickListener(this);
        applyPaimaiButton.setOnClickListener(this);
        auctionStatusTv.setOnClickListener(this);
        sellButton.setOnClickListener(this);
        findViewById(R.id.bn_collect).setOnClickListener(this);
        findViewById(R.id.bn_share).setOnClickListener(this);

        unsoldFrame = findViewById(R.id.unsold_frame);

        ageTipsIcon = findViewById(R.id.iv_age_tips);
        ageTipsIcon.setOnClickListener(this);
        youpinProgressTv.setOnClickListener(this);
        videoPlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {//鉴定详情的视频播放

                // Opens the player only when the detail has loaded and has a video URL. Otherwise
                // it shows the common_video_generation string as a toast.
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getVideoUrl())) {
                    AppreciateVideoPlayActivity.startWithDetail(V3AppraisalObjectDetailActivity.this, detailBean);
                } else {
                    ShortToastHelper.m(getResources().getString(R.string.common_video_generation));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Lets the user go to verification after a failed real-name check, or cancel. Whichever target
     * the OK button picks, this screen is closed afterwards.
     */
    private void showRealNameDialog(int type) {
        new AlertDialogBuilder(this)
                .create()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("需要实名认证以后才可以申请上拍，认证后会在拍品详情页显示认证图标")
                .setOkButton("前往认证", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // A real-name status of 10 goes to CommonCompleteActivity with type 2;
                        // every other status that is not 11 opens PersonVerifiedActivity.
                        if (type == 10) {
                            CommonCompleteActivity.startWithType(V3AppraisalObjectDetailActivity.this, 2);
                            finish();
                        } else {
                            PersonVerifiedActivity.launch(V3AppraisalObjectDetailActivity.this);
                            finish();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setCancelButton("取消上拍", null)
                .show();
    }

    /**
     * A logged-out user is sent to LoginEntryHelper instead of sharing. Nothing happens while detailBean has
     * not loaded.
     */
    public void shareDetail() {
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(this);
        } else if (detailBean != null) {
            // The share link and the mini-program path both carry detailBean's id, so the web page
            // and the mini program open the same appraisal.
            String link = AppCommonUtils.buildHtmlUrl("appreciatedetail")
                    .addValueParam("id", detailBean.getId()).toString();
            ShareInfo shareInfo = new ShareInfo(link,
                    detailBean.getViewImg(),
                    detailBean.getReplyGoodsName(),
                    "行家鉴定，看看你的收藏眼力",
                    detailBean);
            shareInfo.setMiniProgramParas(true, WxUtils.taskDetailsPath(detailBean.getId()));
            ShareDialog.Companion.newInstance(shareInfo, 2).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Handles the result of addAuthority for both the auction and premium flows, in this order.
     * Real-name verification comes first. A user with authority 1 then goes through the
     * licence-review and seller-certification checks. Last comes the deposit balance, and
     * pendingAction picks the target screen. A failed or empty result only shows msg as a toast.
     */
    @Override
    public void onAuthority(boolean isOk, AuctionAuthorityBean authorityBean, String msg) {
        if (isOk && authorityBean != null) {
            // A real-name status of 11 is the only one allowed to go on; any other value opens the
            // verification dialog with that status.
            if (authorityBean.getRealStatus() != 11) {
                //认证未通过
                showRealNameDialog(authorityBean.getRealStatus());
            } else {
                if (authorityBean.getAuthority() == 1) {
                    // Sets operateType on the bean before it is passed to LicenceInreviewActivity
                    // or SellerCertifyActivity.
                    authorityBean.operateType = 1;
                    if (authorityBean.needEnforceWaiting()) {
                        startActivity(LicenceInreviewActivity.createIntent(authorityBean));
                        return;
                    }
                    // Seller certification is shown at most once per calendar day per user, unless
                    // the bean requires it each time.
                    if (authorityBean.needCertify()) {
                        // The key holds the user id, so each account keeps its own last-shown
                        // time. The default of 0 is a day long past, so the first check always
                        // counts as a different day.
                        String mkey = "sl_Lce" + UserCache.getInstance().getUserId();
                        long lastTimeStamp = MMKV.defaultMMKV().getLong(mkey, 0);
                        Calendar aCalendaLast = Calendar.getInstance();
                        aCalendaLast.setTimeInMillis(lastTimeStamp);
                        boolean isTheSameDay = TimeUtils.isInSameDay(aCalendaLast.getTime(), Calendar.getInstance().getTime());
                        // The timestamp is saved before the branch below. A second attempt on the
                        // same day then goes straight to V3ApplyAuctionActivity, unless
                        // certification is enforced.
                        MMKV.defaultMMKV().putLong(mkey, ServerClock.currentTimeMillis());
                        Intent targetIntent = V3ApplyAuctionActivity.createIntent(detailBean, taskId, detailBean.getAppraisalType());
                        if (!isTheSameDay || authorityBean.needEnforceCertify()) {
                            // The target intent is passed to SellerCertifyActivity, so the
                            // application screen can still be reached after certification.
                            startActivity(SellerCertifyActivity.createIntent(authorityBean, targetIntent));
                        } else {
                            startActivity(targetIntent);
                        }
                        return;
                    }
                }
                // The authority-1 cases that needed neither waiting nor certification also reach
                // this deposit check. secureDeposit is whatever updateBalance last parsed, and 0
                // if no balance has arrived.
                if (secureDeposit < 1000) {
                    //余额不够 跳转充值保证金
                    if (authorityBean.getAuthority() == 0) {
                        // Only users with authority 0 are asked to top up; confirming the dialog
                        // opens BondRechargeActivity.
                        new BondRechargeDialog(this, explainMsgs, secureDeposit) {
                            @Override
                            public void onConfirm() {
                                BondRechargeActivity.start(V3AppraisalObjectDetailActivity.this);
                            }
                        }.show();
                    } else {
                        // Users with another authority value go on even with a low deposit, but
                        // only with a valid task id.
                        if (taskId > 0) {
                            if (pendingAction.equals("apply_paimai")) {
                                V3ApplyAuctionVideoActivity.start(this, taskId);
                            } else if (pendingAction.equals("apply_youpin")) {
                                ApplyYoupinS1Activity.launch(this, detailBean, taskId);
                            }
                        }
                    }
                } else {
                    // With enough deposit the auction flow closes this screen, while the premium
                    // flow leaves it on the back stack.
                    if (pendingAction.equals("apply_paimai")) {
                        V3ApplyAuctionVideoActivity.start(this, taskId);
                        finish();
                    } else if (pendingAction.equals("apply_youpin")) {
                        ApplyYoupinS1Activity.launch(this, detailBean, taskId);
                    }
                }
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    /**
     * On the first back press ever, a user with notifications turned off gets a prompt to open the
     * settings and stays on this screen. With notifications on, the first press leaves at once.
     * The flag is persisted either way, so later presses just go back.
     */
    @Override
    public void onBackPressed() {
        if (!noticeShown) {
            noticeShown = true;
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                MessageDialog.newInstance()
                        .setCustomView(R.layout.auth_open_notice)
                        .setSingleButton()
                        .setOnClickListener(v -> {
                            AppCommonUtils.openNotificationSettings();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        })
                        .show(getSupportFragmentManager(), null);
            } else {
                super.onBackPressed();
            }
            MMKV.defaultMMKV().putBoolean("ath_d_notice", true);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Each button is matched by view id, and every path ends by reporting the click to the
     * analytics helper. That includes the early returns for logged-out users, which report before
     * returning.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.apply_paimai_tv_tosell) {//拍卖弹窗
            // The sell dialog receives the current auctionStatus. Its auction choice takes the
            // same authority path as the apply-auction button.
            new ToSellActionDialog(this, auctionStatus) {
                @Override
                public void onAuctionClick() {
                    pendingAction = "apply_paimai";
                    presenter36.addAuthority();
                }

                @Override
                public void onSuperpudectsClick() {
                    // Right after pendingAction is set to "apply_youpin", only the second branch
                    // runs. It opens the premium application with the loaded detail and closes
                    // this screen.
                    if (taskId > 0) {
                        pendingAction = "apply_youpin";
                        if (pendingAction.equals("apply_paimai")) {
                            V3ApplyAuctionVideoActivity.start(V3AppraisalObjectDetailActivity.this, taskId);
                        } else if (pendingAction.equals("apply_youpin")) {
                            ApplyYoupinS1Activity.launch(V3AppraisalObjectDetailActivity.this, detailBean, taskId);
                            finish();
                        }
                    }
                }

            }.show();
        } else if (view.getId() == R.id.tab4_object_apply_youpin_tv) {//申请优品

            if (UserCache.getInstance().getUserLoginInfo() == null) {
                LoginEntryHelper.getInstance().startLogin(this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The premium flow first loads the auction detail. updateData then merges it into
            // detailBean and opens the application matching pendingAction.
            if (taskId > 0) {
                pendingAction = "apply_youpin";
                presenter36.loadAuctionDetail(taskId);//获取拍卖
            }
        } else if (view.getId() == R.id.tab4_object_apply_paimai_tv) {//申请上拍
            if (UserCache.getInstance().getUserLoginInfo() == null) {
                LoginEntryHelper.getInstance().startLogin(this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // A login is needed first; the outcome comes back asynchronously in onAuthority.
            pendingAction = "apply_paimai";
            presenter36.addAuthority();
        } else if (view.getId() == R.id.youpin_progress_tv) {//优品实况
            YoupinStatusActivity.start(this, taskId);
        } else if (view.getId() == R.id.auction_status_tv) {
            // Only statuses 1 and 6 act on a click; any other status does nothing here.
            switch (auctionStatus) {
                case 1://拍卖中
                    ResaleDetailNavigator.startResaleDetail(this, detailBean.getAuctionId());
                    break;
                case 6://等待支付保证金
                    if (taskId != 0 && detailBean.getAuctionId() != 0) {
                        // The configured deposit is divided by 100 in long arithmetic, so a config
                        // value of 50000 gives 500. A balance at or above that goes to the review
                        // screen, and a lower one to the deposit payment screen. Both need a task
                        // id and a non-zero auction id.
                        long depositPrice = UserCache.getInstance().getConfigBean().ApplySecureDeposit / 100L;
                        if (secureDeposit >= depositPrice) {
                            AuctionExamineActivity.start(this, detailBean.getAuctionId());
                        } else {
                            AuctionExaminePayActivity.start(this, taskId, detailBean.getAuctionId());
                        }
                    }
                    break;
            }
        } else if (view.getId() == R.id.bn_share) {
            shareDetail();
        } else if (view.getId() == R.id.bn_collect) {
            AppraisalDetailBean bean = detailBean;
            if (bean != null) {
                // The callback writes the new state into the bean as 1 or 0 and into the button's
                // activated state, so both stay in line with the collect result.
                LoginCollectHelper.INSTANCE.collectTask(bean, isActive -> {
                    bean.isCollected = isActive ? 1 : 0;
                    view.setActivated(isActive);
                    return null;
                });
            }
        } else if (view.getId() == R.id.iv_age_tips) {
            // The dialog shows the age standard text, headed by the reply age followed by a colon.
            TipsDialog.Companion.newInstance("青禾断代标准", detailBean.goodsAgeDesc,
                    detailBean.getReplyGoodsAge() + "：")
                    .show(getSupportFragmentManager(), "");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the persisted flag so a prompt shown in an earlier session is not shown again.
        noticeShown = MMKV.defaultMMKV().getBoolean("ath_d_notice", false);
    }

    /**
     * Event code 102 closes this screen on the main thread; all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(EventBusMessage eventMessage) {
        switch (eventMessage.eventCode) {
            case 102:
                finish();
                break;
        }
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    /**
     * Keeps the explanation messages for BondRechargeDialog in onAuthority. A null explanation or
     * message list leaves the previous value in place.
     */
    @Override
    public void showExplain(ExplainBean explain) {
        if (explain != null) {
            explainMsgs = explain.getMsg();
            if (explainMsgs != null) {
                explainMsgs.size();
            }
        }
    }

    /**
     * Parsed from the formatted balance text. It is compared both with the fixed 1000 in
     * onAuthority and with the configured deposit in onClick.
     */
    public double secureDeposit;
    public List<ExplainBean.MsgBean> explainMsgs;

    /**
     * Turns the balance into a double by formatting it with SpanUtils.formatMillis and parsing the
     * resulting text. A null bean keeps the old value.
     */
    @Override
    public void updateBalance(BalanceBean balanceBean) {
        if (balanceBean != null) {
            secureDeposit = Double.parseDouble(SpanUtils.formatMillis(balanceBean.getSecureDeposit()));
        }
    }


    /**
     * Receives two kinds of presenter result. An AuctionDetailBean is merged into the loaded
     * detail and leads to the flow in pendingAction, but is ignored if detailBean is still null. A
     * String is treated as a raw server reply and its message is shown as a toast.
     */
    @Override
    public void updateData(Object result) {
        if (result != null) {
            if (result instanceof AuctionDetailBean) {
                if (detailBean != null) {
                    detailBean.setBean((AuctionDetailBean) result);
                    if (pendingAction.equals("apply_paimai")) {
                        V3ApplyAuctionActivity.startWithDetail(this, detailBean, taskId, ((AppraisalMineListBean) beanInfo).getAppraisalType());
                    } else if (pendingAction.equals("apply_youpin")) {
                        ApplyYoupinS1Activity.launch(this, detailBean, taskId);
                    }
                }
            } else if (result instanceof String) {
                try {
                    // Any failure while reading the reply is only logged, and no toast appears.
                    ShortToastHelper.show(ServerReplyReader.message(((String) result)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fills the detail views, then decides which action buttons show. The buttons depend first on
     * the viewer's ownership and the auction status, then on overrides by launch source.
     * detailBean is replaced even by a null result, which makes the video, share and collect
     * actions do nothing.
     */
    @Override
    public void updateDataAppraisalSuccess(AppraisalDetailBean result) {
        this.detailBean = result;
        if (result != null) {
            expertNameView.setText(result.getExpertName());
            goodsNameView.setText(result.getReplyGoodsName());
            goodsAgeView.setText(result.getFullReplyGoodsAge());
            rankView.setText(result.getRankName());
            priceView.setText(result.getTrendName());
            videoUrl = result.getVideoUrl();
            viewImage = result.getViewImg();
            // Loads the preview image with a centre crop followed by rounded corners, in that
            // order, using the launcher icon as placeholder.
            Glide.with(this)
                    .load(MediaAddressHelper.toFullImageUrl(result.getViewImg()))
                    .transform(
                            new CenterCropTransformation(),
                            new RoundedCorners4dpTransformation(this))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .into(videoFrameView);

            findViewById(R.id.bn_collect).setActivated(detailBean.isCollected > 0);
            // The unsold overlay shows only when embargo equals 1.
            setViewVisible(unsoldFrame, detailBean.embargo == 1);

            // The age tip shows only when an age description exists and differs from the reply
            // age; a description equal to the shown age would repeat it.
            boolean ageTipsVisible = !TextUtils.isEmpty(detailBean.goodsAgeDesc)
                    && !TextUtils.equals(detailBean.getReplyGoodsAge(), detailBean.goodsAgeDesc);
            setViewVisible(ageTipsIcon, ageTipsVisible);
        }


        PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
        // Actions are offered only for tasks with status 1, 2 or 6 that are marked old, and only
        // when the logged-in user is the submitter or the current owner.
        if (result != null && (result.getStatus() == 1 || result.getStatus() == 2 || result.getStatus() == 6) &&
                userLoginInfo != null &&
                (userLoginInfo.getId() == result.getUserId() || userLoginInfo.getId() == result.getOwnerId())
                && result.getIsOld() == 1) {
            auctionStatus = result.getAuctionStatus();
            // Every action view is hidden first, so each status case only has to show its own
            // view.
            applyYoupinButton.setVisibility(View.GONE);
            applyPaimaiButton.setVisibility(View.GONE);
            auctionStatusTv.setVisibility(View.GONE);
            youpinProgressTv.setVisibility(View.GONE);
            // 0 and 3 show the sell button. 1, 5 and 6 show the status label with their own text,
            // and 2 shows the premium progress link. 4 and 7 show a disabled sell button with
            // fixed text. Any other value leaves everything hidden.
            switch (auctionStatus) {
                case 0:
                    applyYoupinButton.setVisibility(View.GONE);
                    applyPaimaiButton.setVisibility(View.GONE);
                    sellButton.setVisibility(View.VISIBLE);
                    break;
                case 1://1：拍卖中
                    auctionStatusTv.setVisibility(View.VISIBLE);
                    auctionStatusTv.setText("拍卖中");
                    break;
                case 2://2：见实况
                    youpinProgressTv.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    applyPaimaiButton.setVisibility(View.GONE);
                    sellButton.setVisibility(View.VISIBLE);
                    break;
                case 4://已卖出
                    showView(sellButton);
                    sellButton.setText("已卖出");
                    sellButton.setEnabled(false);
                    break;
                case 5://5：申请优品
                    auctionStatusTv.setVisibility(View.VISIBLE);
                    auctionStatusTv.setText("申请优品");
                    break;
                case 6://6: 跳转保证金支付
                    auctionStatusTv.setVisibility(View.VISIBLE);
                    auctionStatusTv.setText("等待支付保证金");
                    break;
                case 7://7：存在未结束订单
                    showView(sellButton);
                    sellButton.setText("存在未结束订单");
                    sellButton.setEnabled(false);
                    break;
            }
        }
        // The launch-source overrides run after the status switch, so they win over it.
        // "c_list_fragment" hides the apply buttons and links but not the sell button, and "other"
        // hides the sell button and both links.
        switch (sourceType) {
            case "c_list_fragment":
                applyYoupinButton.setVisibility(View.GONE);
                applyPaimaiButton.setVisibility(View.GONE);
                auctionStatusTv.setVisibility(View.GONE);
                youpinProgressTv.setVisibility(View.GONE);
                break;
            case "other":
                sellButton.setVisibility(View.GONE);
                auctionStatusTv.setVisibility(View.GONE);
                youpinProgressTv.setVisibility(View.GONE);
                break;
        }

    }

}
