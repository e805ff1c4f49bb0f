/*
 * Shows the result page after one of several submissions, with the integer "type" extra choosing
 * the title, the texts and where the two buttons lead. The static launchers pack the extras,
 * initView binds the views and click routing, and initData reads the extras and fills those views,
 * so it needs the views already found. For types 0, 1, 3 and 5 a hint about disabled notifications
 * is shown or hidden again on each resume and activity result. When an order number arrives,
 * either as the "orderSn" extra or through a sticky RewardEvent, the presenter checks it and
 * onReward may show a red-packet dialog linking to a web page.
 */
package com.zentarex.yj.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.RedPacketDialog;
import com.chuanglan.shanyan_sdk.IntentHolder;
import com.chuanglan.shanyan_sdk.NotificationPermissionHelper;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.RedPackageRewardPresenter;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.ResaleDetailNavigator;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.event.RewardEvent;
import com.zentarex.yj.common.bean.respose.RedPackageRes;
import com.zentarex.yj.live.shop.ShopLiveActivity;
import com.zentarex.yj.mall.MallGoodsDetailActivity;
import com.zentarex.yj.mall.MyMallActivity;
import com.zentarex.yj.mall.book.BookHomeActivity;
import com.zentarex.yj.mall.ghost.GMallGoodsDetailActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.v3progresss.YoupinStatusActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonCompleteDoneActivity extends BaseActivity implements View.OnClickListener, IRewardView {
    public HeaderConfig titleBar;
    public TextView typeText;
    public TextView descText;
    public TextView okText;
    public RelativeLayout msgLayout;
    public RelativeLayout openOsLayout;
    public TextView homeText;//到首页
    public ImageView closeMsgView;
    /**
     * Screen variant read from the "type" extra, 0 when absent. onResume and onClick read it
     * again, so both follow the variant initData chose.
     */
    public int contentType;
    /**
     * Only the auction launchers put "auctionId"; otherwise it is 0, and type 5's button passes
     * that value to the resale detail screen.
     */
    public int auctionId;
    /**
     * Read from the "id" extra, which only createIntent sets; types 6 to 8 pass it to the goods
     * detail screens.
     */
    public int goodsId;
    public AppraisalDetailBean appraisalDetail;
    /**
     * Created on demand in initData or onRewardEvent and released in onDestroy; null until an
     * order number is known.
     */
    public RedPackageRewardPresenter presenter12;
    /**
     * A RewardEvent can replace it with its actionSn, and the red-packet link uses whatever value
     * is current when tapped.
     */
    public String orderSn;

    public static Intent createIntent(int type, int id) {
        Intent intent = new Intent(BaseApplication.getInstance(), CommonCompleteDoneActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        // The Intent is built on the application context, not an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    /**
     * Carries the same extras as startWithAuction, but packed in a Bundle handed to IntentHolder instead of
     * a started Intent.
     */
    @Deprecated
    public static IntentHolder createIntentHolder(int type, int auctionId, AppraisalDetailBean appraisalDetailBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("auctionId", auctionId);
        bundle.putSerializable("appraisalDetailBean", appraisalDetailBean);
        IntentHolder intentHolder = new IntentHolder(new Intent(BaseApplication.getInstance(), CommonCompleteDoneActivity.class).putExtras(bundle));
        return intentHolder;
    }

    /**
     * Only this launcher and createIntentHolder supply "auctionId", which type 5 needs for its
     * view button.
     */
    public static void startWithAuction(Activity activity, int type, int auctionId, AppraisalDetailBean appraisalDetailBean) {
        Intent intent = new Intent(activity, CommonCompleteDoneActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("auctionId", auctionId);
        intent.putExtra("appraisalDetailBean", appraisalDetailBean);
        activity.startActivity(intent);
    }

    /**
     * No auctionId is put, so auctionId reads as 0 on the opened page.
     */
    public static void start(Activity activity, int type, AppraisalDetailBean appraisalDetailBean) {
        Intent intent = new Intent(activity, CommonCompleteDoneActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("appraisalDetailBean", appraisalDetailBean);
        activity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws when the same subscriber registers twice, so the check keeps repeated
        // resumes from failing; registering also delivers any pending sticky RewardEvent at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Rechecks the permission on every return, for example from the system notification
        // settings, but only for the variants whose page shows the hint.
        switch (contentType) {
            case 0:
            case 1:
            case 3:
            case 5:
                updateMsgVisibility();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on every pause pairs with the guarded register in onResume; a non-sticky
        // event posted while paused is not received.
        EventBus.getDefault().unregister(this);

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

    @Override
    public void initData() {
        titleBar = new HeaderConfig();
        titleBar.setShowBack(true);

        Intent intent = getIntent();
        contentType = intent.getIntExtra("type", 0);
        auctionId = intent.getIntExtra("auctionId", 0);
        // None of the launchers above put "money", so through them it stays 0 and type 0 keeps the
        // layout's own description text.
        int money = intent.getIntExtra("money", 0);
        goodsId = intent.getIntExtra("id", 0);
        orderSn = intent.getStringExtra("orderSn");
        // Null when the extra is missing, as with createIntent; onClick guards the type 1 case
        // against that.
        appraisalDetail = (AppraisalDetailBean) getIntent().getSerializableExtra("appraisalDetailBean");

        titleBar.setRightImage(R.mipmap.apply_done);
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Types 2, 4, 6, 7 and 8 never call updateMsgVisibility here or in onResume, so msgLayout
        // keeps the visibility the layout gives it; a type outside 0 to 8 gets only the back
        // button and right image set above.
        switch (contentType) {
            case 0://提交成功
                titleBar.setTitle("提交成功");
                typeText.setText("申请已提交，平台审核中");
                if (money > 0) {
                    descText.setText("审核结果会已短信和APP通知的形式通知您，请注意查收。 也可在“我的-我是卖家-我的优品”中查看优品详情");
                }
                updateMsgVisibility();
                break;
            case 1://提交成功
                titleBar.setTitle("提交成功");
                typeText.setText("申请已提交，平台审核中");
                descText.setText("审核结果会已短信和APP通知的形式通知您，请注意查收。 也可在“我的-藏品-藏宝阁标签”中对应查看审核进度");
                okText.setText("查看进度");
                updateMsgVisibility();
                break;
            case 2://实名认证
                titleBar.setTitle("实名认证");
                typeText.setText("实名认证审核中");
                descText.setText("审核结果将通过短信和平台通知发送,请及时查阅");
                break;
            case 3://鉴定
                titleBar.setTitle("鉴定");
                typeText.setText("鉴定已发布");
                descText.setText("鉴定信息将通过短信通知您");
                updateMsgVisibility();
                break;
            case 4://转账汇款
                titleBar.setTitle("转账汇款");
                typeText.setText("汇款信息提交成功");
                descText.setText("工作人员核对完毕后会与您联系");
                break;
            case 5://藏品发布成功
                titleBar.setTitle("我的拍品");
                typeText.setText("您的藏品已发布成功");
                descText.setText("您可在“我的-藏品-转卖出售中-拍卖中”查看拍品详情");
                okText.setText("查看拍品");
                updateMsgVisibility();
                break;
            case 6:
                titleBar.setTitle("发布商品");
                typeText.setText("您的书籍已发布成功");
                descText.setText("您可在“我的-我卖的-域鉴商城-销售中“查看书籍详情");
                descText.setGravity(Gravity.CENTER);
                okText.setText("查看书籍");
                homeText.setText("去书屋逛逛");
                break;
            case 7:
                titleBar.setTitle("发布商品");
                typeText.setText("您的商品已发布成功");
                descText.setText("您可在“我的-我卖的-域鉴商城-销售中“查看商品详情");
                descText.setGravity(Gravity.CENTER);
                okText.setText("查看商品");
                homeText.setText("去开直播");
                break;
            case 8:
                titleBar.setTitle("发布商品");
                typeText.setText("您的商品已发布成功");
                descText.setText("您可以查看商品详情");
                descText.setGravity(Gravity.CENTER);
                okText.setText("查看商品");
                homeText.setText("去我的摊位");
                break;
        }
        // Runs after the switch so the title chosen there is part of the applied header.
        applyHeaderConfig(titleBar);

        // The presenter is created here only when an order number was passed, which is why onDestroy
        // checks it for null.
        if (!TextUtils.isEmpty(orderSn)) {
            presenter12 = new RedPackageRewardPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
            presenter12.checkRedPackage(orderSn);
        }

        // Posted on every initData of a type 5 page, after the header and texts are set.
        if (contentType == 5) {
            EventBus.getDefault().post(EventBusMessage.withCode(102));
        }

    }


    @Override
    public void initView() {
        homeText = findViewById(R.id.tv_to_homepage);
        closeMsgView = findViewById(R.id.iv_closed_msg);
        okText = findViewById(R.id.id_ok_tv);
        typeText = findViewById(R.id.tv_type);
        descText = findViewById(R.id.tv_desc);
        msgLayout = findViewById(R.id.lv_msg);
        openOsLayout = findViewById(R.id.lv_open_os);
        initDeep();
    }

    // 未开启通知权限时显示开启提示
    public final void updateMsgVisibility() {
        if (!NotificationPermissionHelper.areNotificationsEnabled(this)) {
            msgLayout.setVisibility(View.VISIBLE);
        } else {
            msgLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Routes all four clickable views to onClick, which tells them apart by view id.
     */
    public final void initDeep() {
        okText.setOnClickListener(this);
        closeMsgView.setOnClickListener(this);
        homeText.setOnClickListener(this);
        openOsLayout.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_apply_superiorproducts_done;
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the hint for any requestCode and resultCode, and unlike onResume does not look
        // at contentType.
        updateMsgVisibility();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_ok_tv) {
            // Types 0, 2, 3 and 4 do nothing on this button, and type 1 does nothing when no
            // AppraisalDetailBean was passed. Types 6 to 8 close this page after opening the goods
            // detail, while types 1 and 5 leave it on the back stack.
            switch (contentType) {
                case 0:
                    break;
                case 1:
                    if (appraisalDetail != null) {
                        YoupinStatusActivity.start(this, appraisalDetail.getId());
                    }
                    break;
                case 5://查看拍品
                    ResaleDetailNavigator.startResaleDetail(this, auctionId);
                    break;
                case 6:
                case 7:
                    startActivity(MallGoodsDetailActivity.Launcher.createIntent(goodsId));
                    finish();
                    break;
                case 8:
                    startActivity(GMallGoodsDetailActivity.Companion.createIntent(goodsId));
                    finish();
                    break;
            }
        } else if (id == R.id.tv_to_homepage) {
            // Example: type 8 opens MyMallActivity with argument 1; type 3 or any unlisted value
            // falls to the default and opens MainActivity on tab 0.
            switch (contentType) {
                case 7:
                    startActivity(ShopLiveActivity.createIntent());
                    break;
                case 6:
                    startActivity(BookHomeActivity.Launcher.createIntent());
                    break;
                case 8:
                    startActivity(MyMallActivity.Companion.createIntent(1));
                    break;
                case 0:
                default:
                    MainActivity.startWithTabFromActivity(this, 0);
                    break;

            }
            // Reached from every branch of the switch above, so the home button always closes this
            // page.
            finish();
        } else if (id == R.id.iv_closed_msg) {
            // The hint stays hidden only until the next updateMsgVisibility. It returns on the
            // next resume while NotificationPermissionHelper.areNotificationsEnabled is still false.
            msgLayout.setVisibility(View.GONE);
        } else if (id == R.id.lv_open_os) {
            // NotificationPermissionHelper.openNotificationSettings is reached only while NotificationPermissionHelper.areNotificationsEnabled is false, the same condition that shows the hint.
            if (!NotificationPermissionHelper.areNotificationsEnabled(this)) {
                NotificationPermissionHelper.openNotificationSettings(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null when neither an "orderSn" extra nor a matching RewardEvent ever arrived.
        if (presenter12 != null) {
            presenter12.onDestroy();
            presenter12 = null;
        }

    }

    @Override
    public void onReward(RedPackageRes.Msg msg) {
        // A null message or any isShow other than 1 shows nothing. The dialog is built so that
        // neither the back key nor a touch outside cancels it.
        if (msg != null && msg.getIsShow() == 1) {
            new RedPacketDialog(this).build().setCancelable(false).setCanceledOnTouchOutside(false).setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String address = msg.getActivitiesAddress();
                    // Both values must be non-empty; the link is the activity address with a
                    // "redPacket" path segment and an "order" parameter holding orderSn, opened in
                    // H5Activity. With either one empty the tap opens nothing.
                    if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(orderSn)) {
                        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(address);
                        urlBuilder.appendPath("redPacket");
                        urlBuilder.addParam("order", orderSn);
                        String url = urlBuilder.toString();
                        H5Activity.startWithUrl(CommonCompleteDoneActivity.this, url);
                    }
                }
            }).show();
        }

    }

    /**
     * Sticky delivery means an event posted before this page registered in onResume still reaches
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRewardEvent(RewardEvent event) {
        if (event != null) {
            // Only action 1 with type 1 counts; it overwrites orderSn and reuses or creates the
            // presenter, so a page opened without "orderSn" can still check for a red packet.
            if (event.getAction() == 1 && event.getType() == 1) {
                orderSn = event.getActionSn();
                if (presenter12 == null) {
                    presenter12 = new RedPackageRewardPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
                }
                presenter12.checkRedPackage(orderSn);
            }
        }

        // Removed whether or not it matched, so the same sticky event is not delivered again when
        // the next resume registers.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
