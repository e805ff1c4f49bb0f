/*
 * Result page shown after a payment or a submission; the int "type" extra picks its picture,
 * texts, title and buttons, with optional "money" and "orderSn" extras. initView finds and wires
 * the views. initData then applies payment-success defaults, overrides them per type and may start
 * requests that update the page later: a share button for type 3 and a member level for type 11.
 * When an order number is known, a RedPackageRewardPresenter checks it and calls back onReward,
 * which can show a red packet dialog linking to a web page. The page listens on EventBus only
 * between onResume and onPause, where a sticky RewardEvent starts another check, and both back and
 * the buttons route elsewhere by type.
 */
package com.zentarex.yj.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.RedPacketDialog;
import com.chuanglan.shanyan_sdk.NotificationPermissionHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.RedPackageRewardPresenter;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.ActivityStackManager;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.fenxiao.statis.FxUserHomeAct;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.auction.ShareBtn;
import com.zentarex.yj.common.bean.event.JumpEvent;
import com.zentarex.yj.common.bean.event.RewardEvent;
import com.zentarex.yj.common.bean.fenxiao.FxUserInfo;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.bean.respose.RedPackageRes;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.finance.FinancialOrderDetailAct;
import com.zentarex.yj.finance.MortgageDetailAct;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用的结果提示页
 */
public class CommonCompleteActivity extends BaseActivity implements View.OnClickListener,
        IRewardView {
    /**
     * Read from the "type" extra and defaults to 0. initData branches on 1, 2, 3, 4, 5, 9 and 11,
     * onBackPressed on 4, 8, 9 and 11, and the click handlers on 0 and 3.
     */
    public int type;
    public HeaderConfig statisticsHelper;
    /**
     * Created either in initData when orderSn is non-empty or lazily by onRewardEvent, and
     * released in onDestroy.
     */
    public RedPackageRewardPresenter presenter11;
    /**
     * Order number used for the red packet check and the redPacket link; onRewardEvent can replace
     * it.
     */
    public String orderSn;

    public TextView okTextView;
    public TextView okButton;
    public ImageView typeImageView;
    public TextView typeTextView;
    public TextView descTextView;
    public RelativeLayout noticeLayout;
    public ImageView noticeCloseButton;
    public ImageView wxAppletIncomeView;
    /**
     * Set only by loadShareButton when the server asks for the active button; id_ok1 opens it for
     * type 3.
     */
    public String activeUrl;

    public static Intent newTypeIntent(int type) {
        Intent intent = new Intent(BaseApplication.getInstance(), CommonCompleteActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * money goes through SpanUtils.e for display, and only values above 0 are shown.
     */
    public static Intent newMoneyIntent(int type, int money, String orderSn) {
        Intent intent = new Intent(BaseApplication.getInstance(), CommonCompleteActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("money", money);
        intent.putExtra("orderSn", orderSn);
        return intent;
    }

    /**
     * No type is put, so the page reads type 0 and keeps the payment-success defaults.
     */
    public static Intent newOrderIntent(String orderSn, int money) {
        Intent intent = new Intent(BaseApplication.getInstance(), CommonCompleteActivity.class);
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("money", money);
        return intent;
    }

    public static void startWithType(Activity activity, int type) {
        // Unlike the intent factories, this starts from the given activity rather than the
        // application context.
        Intent intent = new Intent(activity, CommonCompleteActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public final void loadShareButton() {
        ServiceLocator.getService(AuctionService.class)
                .reqAppraisalShare(new ReqEntity<>()).subscribe(new ResponseObserver<ShareBtn>() {
            @Override
            public void onResult(ShareBtn res, int code) {
                // Only a zero code with showActiveBtn 1 reveals okButton; any other answer leaves
                // the button as the layout set it.
                if(code == 0) {
                    if(res.showActiveBtn == 1) {
                        activeUrl = res.activeUrl;
                        okButton.setText(res.activeBtnText);
                        // Pads the finish label with ideographic spaces on both sides.
                        okTextView.setText("\u3000\u3000完成\u3000\u3000");
                        showView(okButton);
                        // A single empty state set matches every view state, so this one tint
                        // color applies whatever the button's state.
                        okButton.setBackgroundTintList(new ColorStateList(
                                new int[][]{new int[0]},
                                new int[]{0xFFC51C22}
                        ));
                    }
                }
            }
        });
    }

    public static TextView getDescView(CommonCompleteActivity activity) {
        return activity.descTextView;
    }

    public void loadFxUserInfo() {
        // Guard so the request runs only for type 11, which is also the only initData branch that
        // calls it.
        if(type != 11) return;
        ServiceLocator.getService(AuctionService.class)
                .reqFxUserInfo(new ReqEntity<>()).subscribe(new ResponseObserver<FxUserInfo>() {
            @Override
            public void onResult(FxUserInfo res, int code) {
                if(code == 0) {
                    if(res != null) {
                        // The text becomes "恭喜您成为“name”！" with the member level's Chinese name,
                        // replacing whatever initData put in descTextView.
                        String name = res.getMemberLevel().getNameCn();
                        getDescView(CommonCompleteActivity.this).setText(
                                String.format("恭喜您成为“%s”！", name)
                        );
                    }
                }
            }
        });
    }

    public final void bindClickListeners() {
        okTextView.setOnClickListener(this);
        noticeLayout.setOnClickListener(this);
        noticeCloseButton.setOnClickListener(this);
        wxAppletIncomeView.setOnClickListener(this);
        // id_ok1 is okButton, so both the active button and okTextView route through onClick.
        findViewById(R.id.id_ok1).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The header defaults to showing a back button. The title chosen below reaches the header
        // only through applyHeaderConfig after the type branch.
        statisticsHelper = new HeaderConfig();
        statisticsHelper.setShowBack(true);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        int money = intent.getIntExtra("money", 0);
        orderSn = intent.getStringExtra("orderSn");
        // Payment-success defaults; types without a branch below, such as 0 and 8, keep them.
        typeImageView.setImageResource(R.mipmap.successful_payment_jp);
        typeTextView.setText("支付成功");
        statisticsHelper.setTitle("支付");
        // A positive amount fills the description, but types 1 to 5 and 9 overwrite it. Type 11
        // keeps it until loadFxUserInfo replaces it.
        if(money > 0) {
            descTextView.setText(Html.fromHtml("<font color='#676767'>本次成功支付 </font><font color='#1d1d1d'>"
                    + SpanUtils.formatMillis(money) + "</font><font color='#676767'> 元</font>"));
        }

        if (type == 1) {
            statisticsHelper.setTitle("优品");
            typeImageView.setImageResource(R.mipmap.name_authentication_jp);
            typeTextView.setText("藏品评审中");
            descTextView.setText("评审结果将通过短信和平台通知发送,请及时查阅");
        } else if (type == 2) {
            statisticsHelper.setTitle("实名认证");
            typeImageView.setImageResource(R.mipmap.cppsz_jp);
            typeTextView.setText("实名认证审核中");
            descTextView.setText("审核结果将通过短信和平台通知发送,请及时查阅");
        } else if (type == 3) {
            statisticsHelper.setTitle("鉴定");
            typeImageView.setImageResource(R.mipmap.js_successful_jp);
            typeTextView.setText("鉴定已发布");
            descTextView.setText("鉴定信息将通过短信通知您");
            loadShareButton();

            // Type 3 shows the notification prompt when notifications are off; onResume refreshes
            // it later.
            if (!NotificationPermissionHelper.areNotificationsEnabled(this)) {
                noticeLayout.setVisibility(View.VISIBLE);
            }
        } else if (type == 5) {
            statisticsHelper.setTitle("我的拍品");
            typeImageView.setImageResource(R.mipmap.cppsz_jp);
            typeTextView.setText("上拍完成");
            descTextView.setText("在【我的拍品】-【拍卖中】查看拍品竞拍详情");
        } else if (type == 4) {
            statisticsHelper.setTitle("转账汇款");
            typeImageView.setImageResource(R.mipmap.successful_remittance);
            typeTextView.setText("汇款信息提交成功");
            descTextView.setText("工作人员核对完毕后会与您联系");
        } else if (type == 9) {
            // A single space rather than empty text. Type 9 keeps the default picture and the
            // header title "支付".
            descTextView.setText(" ");
            typeTextView.setText("还款成功");
        } else if (type == 11) {
            typeImageView.setImageResource(R.mipmap.no_data);
            typeTextView.setText("支付成功");
            descTextView.setTextColor(getResources().getColor(R.color.colorAccent));
            loadFxUserInfo();
        }

        // Applied once the branches above have chosen the title.
        applyHeaderConfig(statisticsHelper);
        // Without an order number, no presenter is made here; a later RewardEvent can still create
        // one.
        if(!TextUtils.isEmpty(orderSn)) {
            presenter11 = new RedPackageRewardPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
            presenter11.checkRedPackage(orderSn);
        }
    }

    @Override
    public void initView() {
        // initData writes these views, so it needs initView to have run first; bindClickListeners
        // is called last for the same reason.
        okTextView = findViewById(R.id.id_ok_tv);
        okButton = findViewById(R.id.id_ok1);
        typeImageView = findViewById(R.id.iv_type);
        typeTextView = findViewById(R.id.tv_type);
        descTextView = findViewById(R.id.tv_desc);
        noticeLayout = findViewById(R.id.notice);
        noticeCloseButton = findViewById(R.id.notice_close);
        wxAppletIncomeView = findViewById(R.id.wx_applet_income);
        bindClickListeners();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_youpincomplete;
    }

    @Override
    public void updateData(Object obj) {

    }

    /**
     * Back navigation depends on type. Type 4 removes two activities by name through ActivityStackManager. Type 8
     * posts event 150 and reopens the financial order. Type 9 reopens the mortgage detail. Type 11
     * opens FxUserHomeAct. Every type then finishes this page.
     */
    @Override
    public void onBackPressed() {
        if (type == 4) {
            ActivityStackManager.getInstance(this).finishActivityByName("tab4.mvp.account.RemittanceActivity");
            ActivityStackManager.getInstance(this).finishActivityByName("order.orderdetail.UnPaidOrderDetailActivity");
        } else if (type == 8) {
            // 金融订单
            EventBus.getDefault().post(EventBusMessage.withCode(150));

            Intent intent = FinancialOrderDetailAct.FinancialOrderDetailNavigator.createIntent(orderSn);
            // If an order detail page is already running in the task, the activities above it are
            // closed before it is shown.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (type == 9) {
            // 当铺
            Intent intent = MortgageDetailAct.Companion.createIntent("");
            // With both flags, an existing mortgage detail instance is brought to the top and
            // receives the intent instead of being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (type == 11) {
            startActivity(FxUserHomeAct.Companion.createIntent());
        }
        finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_ok1:
                // For type 3 the active button opens activeUrl and closes this page. For other
                // types it opens MainActivity with action "b_" and leaves this page on the stack.
                if(type == 3) {
                    startActivity(H5Activity.urlIntent(activeUrl));
                    finish();
                } else {
                    startActivity(MainActivity.createActionIntent("b_"));
                }
                break;
            case R.id.id_ok_tv:
                // The finish label takes the same type-based route as the back key.
                onBackPressed();
                break;
            case R.id.notice:
                // Re-checked at click time, so nothing opens once notifications are already on.
                if (!NotificationPermissionHelper.areNotificationsEnabled(this)) {
                    NotificationPermissionHelper.openNotificationSettings(this);
                }
                break;
            case R.id.notice_close:
                noticeLayout.setVisibility(View.GONE);
                break;
            case R.id.wx_applet_income:
                String appStaticUrl = AppPreferences.getInstance().getString("appStaticUrl");
                WebPageUrlBuilder builder = new WebPageUrlBuilder(appStaticUrl);
                builder.appendPath("drainage");
                // jumpUrl stays empty for any type other than 0 and 3, and for type 3 when reading
                // the configured url throws, so no jump happens in those cases.
                String jumpUrl = "";
                if (type == 0) {
                    // For type 0 the URL is appStaticUrl with drainage and then orderPay appended
                    // as path segments.
                    builder.appendPath("orderPay");
                    jumpUrl = builder.toString();
                } else if (type == 3) {
                    try {
                        jumpUrl = UserCache.mUserCache.getConfigBean().getTaskPaySucPageAd().getString("url");
                    } catch (Exception e) {}
                }

                if (!TextUtils.isEmpty(jumpUrl)) {
                    AppCommonUtils.jumpToPage(new JumpEvent(jumpUrl), false);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is guarded because onResume runs again after each pause. onPause
        // unregisters, so events arrive only while the page is in the foreground.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Recomputed on each resume so the notice follows NotificationPermissionHelper.areNotificationsEnabled after the user returns from NotificationPermissionHelper.openNotificationSettings.
        if (type == 3) {
            if (!NotificationPermissionHelper.areNotificationsEnabled(this)) {
                noticeLayout.setVisibility(View.VISIBLE);;
            } else {
                noticeLayout.setVisibility(View.GONE);
            }
        }

        // Type 0 uses a fixed picture for the income banner. Type 3 loads it from the configured
        // banner url below, and a failed read leaves the layout's picture.
        if (type == 0) {
            wxAppletIncomeView.setImageResource(R.mipmap.wx_applet_income_pay_success);
        }

        if (type == 3) {
            try {
                String imgUrl = UserCache.mUserCache.getConfigBean().getTaskPaySucPageAd().getString("banner");
                GlideUtils.loadWithPlaceholder(wxAppletIncomeView, imgUrl);
            } catch (Exception e) {}
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a RewardEvent posted before the register call in onResume is still delivered
     * then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRewardEvent(RewardEvent event) {
        if (event != null) {
            // Only action 1 with type 1 counts. It switches orderSn to the event's order and
            // re-runs the red packet check, creating the presenter if initData did not.
            if (event.getAction() == 1) {
                if (event.getType() == 1) {
                    orderSn = event.getActionSn();
                    if (presenter11 == null) {
                        presenter11 = new RedPackageRewardPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
                    }
                    presenter11.checkRedPackage(orderSn);
                }
            }
        }
        // Removing the sticky event stops it from being delivered again on the next onResume.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onReward(final RedPackageRes.Msg msg) {
        if (msg != null) {
            // The dialog appears only when isShow is 1, and it cannot be dismissed by cancelling
            // or by touching outside.
            if (msg.getIsShow() == 1) {
                new RedPacketDialog(this).build()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                String activitiesAddress = msg.getActivitiesAddress();
                                // Both the address and orderSn must be non-empty. The URL is the
                                // address with path redPacket and an order parameter set to
                                // orderSn.
                                if (!TextUtils.isEmpty(activitiesAddress) && !TextUtils.isEmpty(orderSn)) {
                                    WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(activitiesAddress);
                                    urlBuilder.appendPath("redPacket");
                                    urlBuilder.addParam("order",orderSn);
                                    String url = urlBuilder.toString();

                                    H5Activity.startWithUrl(CommonCompleteActivity.this, url);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter if either initData or onRewardEvent created one.
        if (presenter11 != null) {
            presenter11.onDestroy();
            presenter11 = null;
        }
    }
}
