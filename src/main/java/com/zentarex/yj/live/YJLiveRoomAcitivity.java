/*
 * Runs a live-stream room screen. It resolves the viewer's role against the live record, enters
 * the room through YJLiveRoomPresenter and logs into chat with the credentials that come back.
 * LiveRoomChatFragment is attached only after that login succeeds, while LivePreviewPresenter
 * loads the live detail, which can also redirect to an auction, Dutch or preview screen. Chat-side
 * actions return through BusinessListener and drive goods dialogs, auction bids, reports and
 * follows. Bids that need a deposit go through PayPresenter2 and then a WeChat mini program, the
 * WeChat app, Alipay or the balance; results arrive as EventBus events gated by payPending and end
 * by posting LiveAuctionBidEvent for auctionId.
 */
package com.zentarex.yj.live;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norvonor.widget.DecorHeadView;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.SharedViewHelpers;
import com.chuanglan.shanyan_sdk.LivePreviewPresenter;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.ActivityHost;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.LiveRoomChatFragment;
import com.chuanglan.shanyan_sdk.FollowPresenter;
import com.chuanglan.shanyan_sdk.FansDialog;
import com.chuanglan.shanyan_sdk.ScreenHelper;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.AnchorMoreMenuDialog;
import com.chuanglan.shanyan_sdk.MobileNumberChecker;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import androidx.lifecycle.MutableLiveData;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppExecutors;
import com.chuanglan.shanyan_sdk.AnalyticsEvents;
import top.zibin.luban.Luban;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.DialogManager;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.ChatStarter;
import com.chuanglan.shanyan_sdk.LiveRoomBusMessage;
import com.chuanglan.shanyan_sdk.ServerClock;
import com.chuanglan.shanyan_sdk.OverlayPermissionUtils;
import com.chuanglan.shanyan_sdk.PayPresenter2;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.chuanglan.shanyan_sdk.SellerDialog;
import com.example.commonlibrary.BaseAppCompatActivity;
import com.example.commonlibrary.BaseApplication;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.cusotomview.CustomDialog;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.liteav.demo.liveroom.LiveChange;
import com.tencent.liteav.demo.liveroom.LiveRole;
import com.tencent.liteav.demo.roomutil.commondef.IMLoginInfo;
import com.tencent.mmkv.MMKV;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.CurrentLiveCatalogBean;
import com.zentarex.yj.common.bean.LiveAddGoodsBean;
import com.zentarex.yj.common.bean.LiveAuctionBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.LiveBuyBean;
import com.zentarex.yj.common.bean.LiveGoodsBean;
import com.zentarex.yj.common.bean.LiveIMBean;
import com.zentarex.yj.common.bean.LiveMaijiaBean;
import com.zentarex.yj.common.bean.LiveNoticelInfo;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.ReportBean;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.common.bean.event.BalanceEvent;
import com.zentarex.yj.common.bean.event.LiveAuctionBidEvent;
import com.zentarex.yj.common.bean.event.PasswordEvent;
import com.zentarex.yj.common.bean.event.ReLoginIMEvent;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.event.StickyLiveMaijiaEvent;
import com.zentarex.yj.common.bean.live.AlterGoodsReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventExtra;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.common.dialog.ShareDialog;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;
import com.zentarex.yj.live.dutch.DutchLiveAct;
import com.zentarex.yj.live.dutch.DutchLivePreviewAct;
import com.zentarex.yj.live.fragment.FragmentAddShopDialog;
import com.zentarex.yj.live.fragment.FragmentPayDialog;
import com.zentarex.yj.live.fragment.IBusinessListener;
import com.zentarex.yj.live.fragment.LiveRoomAnchorShopDialog;
import com.zentarex.yj.live.fragment.LiveRoomCustomerShopDialog;
import com.zentarex.yj.live.preview.ILiveYuZhanView;
import com.zentarex.yj.live.preview.LiveYuZhanActivity;
import com.zentarex.yj.live.silence.BlackListActivity;
import com.zentarex.yj.live.silence.LiftBlackActivity;
import com.zentarex.yj.live.statistics.LiveStatisActivity;
import com.zentarex.yj.live.view.LiveRoomActivityInterface;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.main.pay.IStartPayView;
import com.zentarex.yj.mall.bean.LiveMallGoods;
import com.zentarex.yj.mall.LiveMallGoodsDialog;
import com.zentarex.yj.order.OrderStatusActivity;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.payclient.WxMiniPayClient;
import com.zentarex.yj.payclient.bean.PayOrderBean;
import com.zentarex.yj.payclient.bean.PayRequest;
import com.zentarex.yj.tab4.mvp.coupon.CouponPanels;
import com.zentarex.yj.tab4.mvp.coupon.InsetCoupon;
import com.zentarex.yj.tab4.mvp.message.follow.AddFollowConcernsView;
import com.zentarex.yj.tab4.mvp.setting.PersonalPhoneModiActivity;
import com.zentarex.yj.usercenter.UserShopActivity;
import com.zentarex.yj.widget.ReportDialog;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.OnCompressListener;

/**
 * Implements the view interfaces of the room, pay, preview, follow and coupon presenters, so most
 * methods below are presenter callbacks. EventBus subscriptions for payment, share, logout and
 * re-login events are live between the registration in onCreate and the unregistration in
 * onDestroy.
 */
public class YJLiveRoomAcitivity extends BaseAppCompatActivity implements IYJLiveRoomView, LiveRoomActivityInterface, IStartPayView, ILiveYuZhanView, AddFollowConcernsView, InsetCoupon, View.OnClickListener, UserEventPage {
    /**
     * Target room id, taken from the "id" extra or from the bean's id. A value below 1 stops
     * onCreate before the layout is set.
     */
    public int roomId;
    public IMLoginInfo imLoginInfo;
    /**
     * True only when the caller passed a LiveBean together with the "fresh" flag, or when a
     * floating room for the same id was restored. When true, initData applies the bean directly
     * instead of fetching the detail.
     */
    public boolean fresh;
    /**
     * Goods categories loaded by loadCategories for roles with sale authority; null until that
     * request succeeds.
     */
    public List<ClassfyBean> categories;
    /**
     * Auction goods id stored by goPaimaiPermission; each LiveAuctionBidEvent posted after a
     * credit check or payment carries it.
     */
    public long auctionId;
    /**
     * Cached balance; loadBalance sends a request only while this is null.
     */
    public BalanceBean balance;
    /**
     * Bid price kept between the credit check and payment. showPayDialog and the balance-password
     * path submit it as the amount, and payment handlers post a bid event only when it is above
     * zero. onBuyGoods resets it to zero.
     */
    public int bidAmount;
    public WxMiniPayClient wxMiniPayClient;
    /**
     * Pay mode passed to shareContent after a successful WeChat share.
     */
    public int payMode;
    /**
     * Carries only the room id, so the activity loads the detail itself.
     */
    public static Intent buildIntent(int roomId) {
        Intent intent = new Intent(BaseApplication.getInstance(), YJLiveRoomAcitivity.class);
        intent.putExtra("id", roomId);
        return intent;
    }

    /**
     * Passes the whole bean; with fresh true, onCreate skips the detail request and applies this
     * bean at once. FLAG_ACTIVITY_NEW_TASK lets an intent built on the application context be
     * started from a non-activity context.
     */
    public static Intent buildIntentWithBean(@NonNull LiveBean liveBean, boolean fresh) {
        Intent intent = new Intent(BaseApplication.getInstance(), YJLiveRoomAcitivity.class);
        intent.putExtra("data", liveBean);
        intent.putExtra("fresh", fresh);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void start(Context context, int roomId) {
        Intent intent = new Intent(context, YJLiveRoomAcitivity.class);
        intent.putExtra("id", roomId);
        context.startActivity(intent);
    }

    /**
     * Only the bean's id is forwarded, so the room reloads its detail rather than reusing this
     * bean.
     */
    public static void startWithBean(Context context, LiveBean bean) {
        Intent intent = new Intent(context, YJLiveRoomAcitivity.class);
        intent.putExtra("id", bean.id);
        context.startActivity(intent);
    }

    /**
     * Recomputed by resolveRole each time a live detail arrives, and the same value is pushed to
     * LiveRoom through setRole.
     */
    public LiveRole role = LiveRole.Audience;
    // 聊天房底部对话框
    public LiveRoomAnchorShopDialog anchorShopDialog;// 上架/下架商品
    public LiveRoomCustomerShopDialog customerShopDialog;// 举牌竞价商品
    /**
     * Local file of the last saved snapshot; it is attached to the PicBean posted after the
     * upload.
     */
    public String snapshotPath;
    public YJLiveRoomPresenter liveRoomPresenter;
    public PayPresenter2 payPresenter;
    public LivePreviewPresenter detailPresenter;
    public FollowPresenter followPresenter;
    public ProgressDialog loadDialog;
    /**
     * Created once by openLiveFragment; a non-null value means the room has both its detail and a
     * chat login.
     */
    public LiveRoomChatFragment liveFragment;
    public LiveRoom liveRoom;
    public LiveBean liveBean;
    // 关注
    public int anchorUserId;// 主播用户Id
    public DecorHeadView headView;
    public TextView badgeView;
    public TextView levelView;
    public TextView nameView;
    public TextView looksView;
    public TextView tagView;
    public String chatUserName;
    public String anchorName;
    /**
     * Read by the report dialog's commit callback in updateData.
     */
    public PersonalInfo selectedUser;// 被选中的卖家数据
    public LinearLayout concernsLayout;
    public ImageView concernsIcon;
    public TextView concernsText;
    /**
     * Set when chat login succeeds or when a floating room is restored. It gates openLiveFragment
     * and makes initData skip enterLive.
     */
    public boolean imLoggedIn;
    /**
     * Set before an external payment or recharge is launched. Result handlers ignore events while
     * it is false and clear it after handling one.
     */
    public boolean payPending; // 正在支付宝或微信支付

    public MutableLiveData<LiveMallGoods> mallGoods = new MutableLiveData<>();
    /**
     * Guide URL from the live detail; it is saved to preferences only when non-empty.
     */
    public String liveGuideUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the FragmentManager brings back the old fragments while liveFragment
        // starts null. Each restored fragment is removed in its own transaction, so the chat is
        // added only by openLiveFragment, which also installs BusinessListener.
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();  // 获取FragmentManager
            List<Fragment> fragments = fragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(fragment).commit();
            }
        }
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Mini program payment results come back through this lifecycle-bound client, which calls
        // onWxPayResult and from there onPaySuccess.
        wxMiniPayClient = new WxMiniPayClient(getLifecycle(), this::onWxPayResult);

        Intent intent = getIntent();
        liveBean = (LiveBean) intent.getSerializableExtra("data");
        roomId = intent.getIntExtra("id", 0);
        // Example: "fresh" set to true with no "data" bean gives false, so the detail is fetched
        // instead.
        fresh = intent.getBooleanExtra("fresh", false) && liveBean != null;
        // A bean in the intent overrides the "id" extra.
        if (liveBean != null)
            roomId = liveBean.id;
        // Must run before resolveRole and initData. It may swap in the floating room's LiveRoom
        // and LiveBean and set fresh and imLoggedIn, and both later steps depend on those values.
        restoreFloatingRoom();

        // Runs before setContentView; the levelView null guard in refreshRoleViews keeps it from
        // touching views that do not exist yet.
        resolveRole();
        // Example: with no "id" extra and no bean, roomId stays 0, so the screen shows a toast and
        // closes.
        if (roomId < 1) {
            ShortToastHelper.show("抱歉，主播正在赶来的路上~~~");
            finish();
            return;
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // initView must come before initData, because a fresh bean makes initData call
        // liveDetailUpdate at once, and that writes to the views found in initView.
        setContentView(R.layout.activity_liveroom);
        initView();
        initData();
        afterViewsReady();
    }

    public final void openLiveFragment() {
        // A Dutch live is handed to its own screen with no transition animation, and this activity
        // ends.
        if (liveBean != null && liveBean.isDutchLive()) {
            startActivity(DutchLiveAct.createIntentWithBean(liveBean));
            overridePendingTransition(0, 0);
            finish();
            return;
        }
        // Called both after the detail arrives and after chat login succeeds, so the fragment is
        // built by whichever of the two finishes second; the null check keeps it to one instance.
        // commitAllowingStateLoss avoids an exception when a network callback lands after the
        // state has been saved.
        if (liveFragment == null && liveBean != null && imLoggedIn) {
            liveFragment = LiveRoomChatFragment.newInstance(liveBean, role, anchorName);
            liveFragment.setBusinessListener(new BusinessListener());
            getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, liveFragment).show(liveFragment).commitAllowingStateLoss();
        }
    }

    public final void refreshRoleViews() {
        // levelView is null before initView, as happens when resolveRole runs early in onCreate.
        if (levelView == null)
            return;
        if (liveBean != null)
            levelView.setText(liveBean.getRank() + "");

        // The follow button is hidden when role.isTheAnchor() is true.
        concernsLayout.setVisibility(role.isTheAnchor() ? View.GONE : View.VISIBLE);
        // For anchor-side roles the head area gets the activity as its click listener, replacing
        // the profile listener set in initView; onClick reacts only to the more and minimize
        // button ids.
        if (role.isAnchorSide()) {
            findViewById(R.id.bn_more).setVisibility(View.VISIBLE);
            findViewById(R.id.bn_minimize).setVisibility(View.GONE);
            findViewById(R.id.user_head_layout).setOnClickListener(this);
        } else {
            findViewById(R.id.bn_minimize).setVisibility(View.VISIBLE);
            findViewById(R.id.bn_more).setVisibility(View.GONE);
        }
    }

    @Override
    public void startLive(boolean isSuccess, LiveBean currentLive, String errorMsg) {

    }

    @Override
    public void focusOnReturn(int result) {
        // The result is stored in the bean so the follow click handler picks its next request from
        // it. 1 shows the follow prompt, 2 means followed and 3 means mutual, and both 2 and 3 are
        // tracked as follow events. Any other value only makes the follow area visible.
        liveBean.setFollowResult(result);
        if (result == 1) {
            concernsIcon.setVisibility(View.VISIBLE);
            concernsText.setText("关注");
            concernsIcon.setImageResource(R.mipmap.live_add);
            concernsLayout.setBackgroundResource(R.drawable.shape_live_follow_concerns_flag);
        } else if (result == 2) {
            concernsIcon.setVisibility(View.GONE);
            concernsText.setText("已关注");
            concernsLayout.setBackgroundResource(R.drawable.shape_live_follow_concerns_flag_ga);
            AnalyticsEvents.trackFollow();
        } else if (result == 3) {
            concernsIcon.setImageResource(R.mipmap.ic_fans_concerns_mutual);
            concernsIcon.setVisibility(View.VISIBLE);
            concernsLayout.setBackgroundResource(R.drawable.shape_live_follow_concerns_flag_ga);
            concernsText.setText("互相关注");
            AnalyticsEvents.trackFollow();
        } else {
            concernsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateFansConcernsListData(List list) {
    }

    @Override
    public void publishAnnouncement(boolean success, String msg, int type) {
        // The success toast appears only for type 0; type 1, which the leave dialog sends with
        // empty text, stays silent.
        if (success) {
            if (type == 0) {
                ShortToastHelper.show("公告已发送");
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    @Override
    public void updateAnnouncement(boolean success, LiveNoticelInfo liveNoticelInfo) {
        // The same notice fills both the normal and the official notice slots; nothing happens
        // while the fragment is absent.
        if (success) {
            if (liveFragment != null) {
                liveFragment.updateNotice(liveNoticelInfo);
                liveFragment.updateOfficialNotice(liveNoticelInfo);
            }
        }
    }

    @Override
    public void liveDetailUpdate(boolean isSuccess, String msg, LiveBean liveBean) {
        if (isSuccess) {
            // The parameter shadows the field. The field is assigned only after the redirect
            // checks, and a null bean or a finishing activity only gets a toast of msg.
            if (liveBean != null && !isFinishing() && !isDestroyed()) {
                // An outer meeting goes to the auction room; status 0 goes to a preview screen,
                // Dutch or regular, after the chat is released. Both paths leave this activity.
                if (liveBean.isOuterMeeting == 1) {
                    startActivity(AuctionLiveRoomAcitivity.createIntentWithBean(liveBean, null));
                    finish();
                    return;
                } else if (liveBean.status == 0) {
                    // 预战直播间
                    if (liveBean.isDutchLive()) {
                        startActivity(DutchLivePreviewAct.Companion.createIntent(liveBean.getLiveId()));
                    } else {
                        startActivity(LiveYuZhanActivity.newIntent(liveBean.getLiveId()));
                    }
                    releaseFragment();
                    finish();
                    return;
                }
                this.liveBean = liveBean;
                // Keeps a floating or retried LiveRoom in step with the new detail.
                if (liveRoom != null) // 重试刷直播间时刷新房间数据
                    liveRoom.setLiveBean(liveBean);
                // The role depends on the bean's owner, link-mic and assistant data, so it is
                // recomputed for every detail.
                resolveRole();

                anchorUserId = liveBean.getUserId();
                bindLiveInfo(liveBean);
                //关注信息
                if (liveBean.getFollowResult() != 0) {
                    int followResult = liveBean.getFollowResult();
                    if (1 == followResult) {
                        concernsIcon.setVisibility(View.VISIBLE);
                        concernsIcon.setImageResource(R.mipmap.live_add);
                        concernsLayout.setBackgroundResource(R.drawable.shape_live_follow_concerns_flag);
                    } else if (2 == followResult) {
                        concernsIcon.setVisibility(View.GONE);
                        concernsText.setText("已关注");
                        concernsLayout.setBackgroundResource(R.drawable.shape_live_follow_concerns_flag_ga);
                    } else if (3 == followResult) {
                        concernsIcon.setVisibility(View.GONE);
                        concernsLayout.setBackgroundResource(R.drawable.shape_live_follow_concerns_flag_ga);
                        concernsText.setText("互相关注");
                    } else {
                        concernsLayout.setVisibility(View.GONE);
                    }
                }
                // An empty URL is not written, so an earlier saved value remains.
                liveGuideUrl =  liveBean.getLiveGuideUrl();
                if(!TextUtils.isEmpty(liveGuideUrl)){
                    AppPreferences.getInstance().putString("live_guide_url",liveGuideUrl);
                }

                refreshRoleViews();

                // On the first detail the code tries to attach the chat, marks a closed live and
                // loads categories; handleLiveClosed runs even while chat login is still pending.
                // Later details, such as after re-login, only refresh the existing fragment.
                if (liveFragment == null) {
                    openLiveFragment();
                    handleLiveClosed(liveBean);
                    loadCategories();
                } else {
                    liveFragment.updateLive(liveBean, role);
                }
            } else {
                ShortToastHelper.show(msg);
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    @Override
    public void liveUpdate(boolean success, String msg) {

    }

    @Override
    public void onAddGoods(boolean success, String liveType, String msg) {
        // ServerReplyReader pulls a message out of the raw reply for the toast.
        String toast = ServerReplyReader.message(msg);
        if (!TextUtils.isEmpty(toast)) {
            ShortToastHelper.show(toast);
        }
        if (success) {
            int flag = ServerReplyReader.payloadInt(msg);
            if (flag > 0 && liveType.equals("liveAuction")) {
            }
            // Action 1 with the goods type tells goods lists to reload that type.
            RefreshEvent event = new RefreshEvent();
            event.setAction(1);
            event.setGoodsType(liveType);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onDelGoods(boolean success, String liveType, String msg) {
        String toast = ServerReplyReader.message(msg);
        if (!TextUtils.isEmpty(toast)) {
            ShortToastHelper.show(toast);
        }
        if (success) {
            RefreshEvent event = new RefreshEvent();
            event.setAction(1);
            event.setGoodsType(liveType);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onCheckBlackList(boolean success, int userId, String msg, PersonalInfo user) {
        // On success the fans dialog opens for the checked user; showBlackDialog returns early for
        // a null user.
        if (success) {
            showBlackDialog(userId, user);
        } else {
            ShortToastHelper.show(msg);
        }
    }

    @Override
    public void onAddBlack(boolean success, String msg) {
        ShortToastHelper.show(msg);
    }

    @Override
    public void onCanelBlack(boolean success, String msg) {
        ShortToastHelper.show(msg);
    }

    @Override
    public void onBalance(BalanceBean balance) {
        // A null balance keeps the cached one and posts nothing; otherwise other screens receive
        // the amount through BalanceEvent.
        if (balance != null) {
            this.balance = balance;
            BalanceEvent event = new BalanceEvent();
            event.setBalance(balance.getBalance());
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onAuthEnter(int userId, LiveIMBean userModel, String msg) {
        // Result of enterLive. A null model means entry was refused, so the message is shown and
        // the screen closes.
        if (userModel != null) {
            PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();

            imLoginInfo = new IMLoginInfo();
            imLoginInfo.YJuserID = userModel.getUserId() + "";
            imLoginInfo.userID = userModel.getUserName();
            // userId 0 is what initData sends for a visitor without login, and only in that case
            // is the server's user name kept as chatUserName.
            if (userId == 0)
                chatUserName = userModel.getUserName();
            imLoginInfo.userSig = userModel.getUserSig();
            imLoginInfo.userName = userModel.getNickname();
            imLoginInfo.userAvatar = userModel.getAvatar();
            imLoginInfo.seller = role.isAnchorSide();
            // Name and avatar fall back to the cached login when the server left them empty. The
            // level is the seller rank for anchor-side roles, the buyer rank otherwise, and "0"
            // without a login.
            if (userLoginInfo != null) {
                if (TextUtils.isEmpty(imLoginInfo.userName))
                    imLoginInfo.userName = userLoginInfo.getNickname();
                if (TextUtils.isEmpty(imLoginInfo.userAvatar))
                    imLoginInfo.userAvatar = userLoginInfo.getAvatar();
                if (role.isAnchorSide()) {
                    imLoginInfo.userLevel = userLoginInfo.getSellerRank() + "";
                } else {
                    imLoginInfo.userLevel = userLoginInfo.getBuyerRank() + "";
                }
            } else {
                imLoginInfo.userLevel = "0";
            }
            // 映射屏蔽词
            String[] mapping = userModel.getForbiddenWords();
            // A non-empty forbidden-word array is handed to liveRoom.setPlayUrls before login.
            if (mapping != null && mapping.length > 0) {
                liveRoom.setPlayUrls(mapping);
            }
            // Chat login follows at once, and its success opens the chat fragment.
            loginRoom(imLoginInfo);
        } else {
            ShortToastHelper.show(msg);
            finish();
        }
    }

    public final void loginRoom(IMLoginInfo info) {
        // Any login error closes the screen. Success sets imLoggedIn before calling
        // openLiveFragment, which checks that flag.
        liveRoom.loginIm(info, new LiveRoom.LoginCallback() {
            @Override
            public void onError(int code, String errorMsg) {
                ShortToastHelper.show("直播间进入出错！" + errorMsg);
                YJLiveRoomAcitivity.this.finish();
            }

            @Override
            public void onSuccess(String message) {
                setImLoggedIn(YJLiveRoomAcitivity.this, true);
                callOpenLiveFragment(YJLiveRoomAcitivity.this);
            }
        });
    }

    @Override
    public void onAuctionOrder(String msg) {
        if (liveFragment != null)
            liveFragment.showAuctionOrder(msg);
    }

    @Override
    public void onPersonalInfo(PersonalInfo info) {
        if (info != null) {
            if (liveFragment != null)
                liveFragment.showPersonalInfo(info);
        }
    }

    /**
     * The current bean is returned as the result so the caller sees follow changes. A pusher
     * leaves at once if the room is closed or DialogManager.hasOverlayPermission() is true; otherwise the leave dialog decides.
     * For other roles, checkFloatPermission returns true when it showed its prompt, which consumes
     * this back press. The prompt appears only once, so later presses leave normally.
     */
    @Override
    public void onBackPressed() {
        // Done first so the result is in place on every exit path below, including dialog paths
        // that leave later through superBackPressed.
        if (liveBean != null) {
            Intent intent = new Intent();
            intent.putExtra("data", liveBean);
            setResult(RESULT_OK, intent);
        }
        if (liveFragment != null) {
            if (role.isPusher()) {
                if (liveRoom.isClosed()) {
                    super.onBackPressed();
                    return;
                }
                if (DialogManager.hasOverlayPermission()) {
                    super.onBackPressed();
                } else {
                    showLeaveDialog();
                }
            } else if (!checkFloatPermission()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    public final void resolveRole() {
        // Starts from Audience on each call, so a new detail that no longer names the user as
        // anchor or assistant demotes the role.
        LiveRole defaultRole = role = LiveRole.Audience;
        PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
        if (liveBean != null && user != null) {
            // Example: login id 42 and bean user id 42 with link-mic auth give LinkAnchor. Without
            // it, a third-party pusher gives PlayerAnchor, and any other case gives PusherAnchor.
            // A different id listed as an assistant gives ViceAnchor.
            if (user.getId() == liveBean.getUserId()) { // anchor
                if (liveBean.hasLinkMicAuth()) {
                    role = LiveRole.LinkAnchor;  // 创建即连麦主播
                } else if (liveBean.isThirdPusher()) {
                    role = LiveRole.PlayerAnchor; //第三方播放主播
                } else {
                    role = LiveRole.PusherAnchor; // 推流主播
                }
            } else if (liveBean.containsAssistant(user.getId())) {
                role = LiveRole.ViceAnchor;
            }
        }
        if (liveRoom != null)
            liveRoom.setRole(role);
        // Views are refreshed only for a non-audience result; an audience result leaves them as
        // last drawn.
        if (role != defaultRole)
            refreshRoleViews();
    }

    @Override
    public void onBuyGoods(boolean success, LiveBuyBean orderInfo, String msg) {
        // The bid amount is cleared whatever the outcome, so later payment handlers see zero and
        // post no bid event.
        bidAmount = 0;
        if (success && orderInfo != null) {
            // A successful buy refreshes the timelySale list and opens the order's status screen.
            RefreshEvent event = new RefreshEvent();
            event.setAction(1);
            event.setGoodsType("timelySale");
            EventBus.getDefault().post(event);
            OrderStatusActivity.start(this, orderInfo.getOrderSn());
        } else
            ShortToastHelper.show(msg);
    }

    /**
     * An empty balance field means an external payment: the mini program, then the WeChat app,
     * then Alipay if an order string is present. payPending is set before each launch so the
     * matching result event is accepted. "succ" in the balance field means the amount was paid
     * from the balance; a bid event is posted only when a bid is waiting and a phone number passes
     * MobileNumberChecker.isMobileNumber.
     */
    @Override
    public void onPay(PayBean payBean, String errorMsg) {
        if (payBean != null) {
            // The mini program refresh flag is cleared for every reply and set again only when a
            // mini program payment is launched.
            wxMiniPayClient.setRefreshPending(false);
            if (TextUtils.isEmpty(payBean.getBalance())) {
                if (payBean.isWxMiniPay()) {
                    payPending = true;
                    wxMiniPayClient.setRefreshPending(true);
                    WxUtils.launchPayMiniProgram(payBean);
                } else if (payBean.getWeixin() != null && payBean.getWeixin().getResult() != null) { //判断支付方式
                    payPending = true;
                    WeixinResult result = payBean.getWeixin().getResult();
                    WeiXinPay weiXinPay = new WeiXinPay();
                    weiXinPay.setTimestamp(result.getTimeStamp());
                    weiXinPay.setSign(result.getPaySign());
                    weiXinPay.setPrepayid(result.getPrepayId());
                    weiXinPay.setPartnerid(result.getPartnerid() + "");
                    weiXinPay.setPackage_value("Sign=WXPay");
                    weiXinPay.setNoncestr(result.getNonceStr());
                    WxUtils.sendPayRequest(this, weiXinPay, 0);
                    // Returns after the WeChat app launch so the Alipay branch below is not tried
                    // as well.
                    return;
                }
                // Reached unless the WeChat app branch returned; a non-empty Alipay order string
                // starts Alipay.
                if (!TextUtils.isEmpty(payBean.getAlipay())) {
                    payPending = true;
                    AlipayShareUtil.payAlipay(this, payBean.getAlipay(), 0);
                }
            } else {
                // Any balance value other than "succ" counts as a failure, and errorMsg is shown.
                if (payBean.getBalance().equals("succ")) {
                    ShortToastHelper.show("支付成功");
                    if (bidAmount > 0) {
                        if (MobileNumberChecker.isMobileNumber(UserCache.getInstance().getUserLoginInfo().getPhone())) {
                            LiveAuctionBidEvent biddEvent = new LiveAuctionBidEvent(auctionId);
                            EventBus.getDefault().post(biddEvent);
                        } else {
                            ShortToastHelper.m("请先填写手机号码");
                            PersonalPhoneModiActivity.startWithPhone(this, "");
                        }
                    }
                } else {
                    ShortToastHelper.show(errorMsg);
                }
            }
        } else {
            ShortToastHelper.show(errorMsg);
        }
    }

    // 检测储存权限
    public void checkStorageAndSave(Bitmap bitmap) {
        // Both storage permissions are requested before writing; saving and uploading run only
        // once they are granted. The load dialog opened by the snapshot request is closed on each
        // failure path, and on success it stays open until the upload callback.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                snapshotPath = MediaSystemHelper.saveBitmap(bitmap);
                if (!TextUtils.isEmpty(snapshotPath)) {
                    YJLiveRoomAcitivity.callUploadImage(YJLiveRoomAcitivity.this, snapshotPath);
                } else {
                    dismissLoadDialog();
                }
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要在系统设置中为应用打开文件权限");
                dismissLoadDialog();
            }
        }, new RxPermissions(this), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public final String getFileSuffix(String originalName) {
        // Returns the text after the last dot, or a single space. Example: in "b.png" the dot is
        // at index 1, so the index becomes 2 and the result is "png". "photo." gives a space
        // because the incremented index equals the length, and ".png" gives a space because the
        // dot is at index 0. The increment runs only when the dot index is positive.
        int lastIndexOf = originalName.lastIndexOf(".");
        int length = originalName.length();
        String substring = " ";
        if (lastIndexOf > 0 && ++lastIndexOf != length)
            substring = originalName.substring(lastIndexOf);
        return substring;
    }

    // 压缩图片后上传
    public final void uploadImage(String pic_path) {
        // An empty path returns without closing the load dialog.
        if (!TextUtils.isEmpty(pic_path)) {
            String fileSuffix = getFileSuffix(pic_path);
            // matches must cover the whole suffix and is case sensitive: "png" passes, while "PNG"
            // or the single-space result is rejected with a toast that names it.
            if (fileSuffix.matches("(jpg|jpeg|png|bmp)")) {
                // Luban writes the compressed copy to the cache directory and leaves images under
                // the 200 KB threshold uncompressed. Each listener outcome either starts the
                // upload or closes the load dialog.
                Luban.with(this)
                        .load(MediaAddressHelper.toFullImageUrl(pic_path))
                        .ignoreBy(200)
                        .setTargetDir(getCacheDir().getAbsolutePath())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String file) {
                                if (file != null) {
                                    callUploadFile(YJLiveRoomAcitivity.this, file);
                                } else {
                                    dismissLoadDialog();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissLoadDialog();
                            }
                        })
                        .launch();
            } else {
                ShortToastHelper.show(fileSuffix + "类型的图片不支持上传，请更换其他格式的图片");
                dismissLoadDialog();
            }
        }
    }

    //上传文件
    public final void uploadFile(String path) {
        if (path == null) return;
        // OssService takes parallel lists of paths and callbacks, here with one entry each.
        List<String> pathList = new ArrayList<String>();
        List<UpLoadCallBack> callBackList = new ArrayList<>();
        pathList.add(path);
        callBackList.add(new UploadCallback());
        OssService.getInstance(this).upLoadFile(pathList, callBackList);
    }

    public class UploadCallback implements UpLoadCallBack {

        @Override
        public void onComplete(boolean success, String callBackUrl) {
            // A successful upload posts a PicBean with the remote URL and, when present, the local
            // snapshot path. The load dialog closes in either case.
            if (success) {
                PicBean bean = new PicBean();
                bean.setUrl(callBackUrl);
                if (!TextUtils.isEmpty(snapshotPath))
                    bean.setPicPath(snapshotPath);
                EventBus.getDefault().post(bean);
            }
            dismissLoadDialog();
        }
    }

    @Subscribe
    public void onEventBus(EventBusMessage eventMessage) {
        // For event code 123 the cached balance is marked as having a withdrawal password. With no
        // cached balance, a new balance is requested instead.
        if (eventMessage.eventCode == 123) {
            if (balance != null) {
                balance.setIsWithdrawPwdSet(1);
            } else {
                loadBalance();
            }
        }
    }

    public final void showLeaveDialog() {
        new AlertDialogBuilder(this)
                .create()
                .setTitle("正在离开直播间")
                .setMessage("离开后可以再次进入直播，关闭后直播将被取消")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOkButton("关闭", v -> {
                    // Closing ends the chat, posts an empty announcement of type 1 and asks the
                    // server to drop the live; onDrop then finishes and opens the statistics.
                    // Without a presenter, the fragment closes the room instead.
                    liveFragment.exitChat();
                    if (liveRoomPresenter != null) {
                        liveRoomPresenter.publishAnnouncement2("", getLiveBean(YJLiveRoomAcitivity.this).getId(), 1);
                        liveRoomPresenter.dropLive(getLiveBean(YJLiveRoomAcitivity.this).getId());
                    } else {
                        liveFragment.closeRoom();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setCancelButton("仅离开", v -> {
                    // Leaving only, without closing, keeps the live running; the chat ends here
                    // only for a player anchor.
                    if (role.isPlayer()) liveFragment.exitChat(); // 只有播放主播才立即结束聊天
                    // Goes straight to the framework back handling, because onBackPressed here
                    // would show this dialog again for a pusher.
                    callSuperBack(YJLiveRoomAcitivity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .show();
    }

    public final void loadCategories() {
        // Only roles with sale authority load categories; a nonzero error code leaves the field
        // unchanged.
        if (role.hasSaleAuthority()) {
            ServiceLocator.getService(LiveService.class).reqGoodsCategory(new ReqEntity<>()).subscribe(new ResponseObserver<List<ClassfyBean>>() {
                @Override
                public void onResult(List<ClassfyBean> data, int errCode) {
                    if (errCode == 0)
                        YJLiveRoomAcitivity.setCategories(YJLiveRoomAcitivity.this, data);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin weiXin) {
        // Type 2 is a share result and counts only when it matches this screen's transaction. A
        // success records the share with payMode and posts code 100.
        if (weiXin.getType() == 2 && WxUtils.isSameTransaction(this, weiXin)) {
            if (weiXin.getErrCode() == 0) {
                PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
                if (liveRoomPresenter != null && userLoginInfo != null)
                    liveRoomPresenter.shareContent(userLoginInfo.getId(), liveBean.getId(), payMode);
                EventBus.getDefault().post(new LiveRoomBusMessage(100));
            }
        } else if (weiXin.getType() == 3 && weiXin.getPay_type() == 0) { //微信支付
            // Payment and recharge results are ignored unless this screen started one; payPending
            // is cleared after either outcome.
            if (!payPending)
                return;
            if (weiXin.getErrCode() == 0) {
                // onPaySuccess checks payPending again, then reloads the balance and posts the
                // pending bid.
                onPaySuccess();
            } else {
                ShortToastHelper.show("微信 支付失败");
            }
            payPending = false;
        } else if (weiXin.getType() == 3 && weiXin.getPay_type() == 1) { //微信充值
            if (!payPending)
                return;
            if (weiXin.getErrCode() == 0) {
                ShortToastHelper.show("微信 充值成功");
                liveRoomPresenter.loadBalance();
            } else {
                ShortToastHelper.show("微信 充值失败");
            }
            payPending = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(LiveRoomBusMessage iShareEvent) {
        // Event 98 carries a follow result in followResult, applied like a follow response.
        if (iShareEvent.code == 98) {
            focusOnReturn(iShareEvent.followResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventBusMessage eventMessage) {
        // Code 111 reloads the detail for the same room, and that reload recomputes the role for
        // the new login state.
        if (eventMessage.eventCode == 111) {
            detailPresenter.loadLiveDetail(roomId);
        }
    }

    @Override
    public boolean canObtainCouponByShare() {
        return CouponPanels.canObtainCouponByShare(this);
    }

    @Override
    public void obtainCouponByAction(int action) {
        // Action 3 shares through the chat fragment and action 4 simulates a tap on the follow
        // button; other actions do nothing.
        switch (action) {
            case 3:
                liveFragment.share();
                break;
            case 4:
                concernsLayout.performClick();
                break;
        }
    }

    @Override
    public void setupCouponPanel(Object target, List popCoupons, String callerName, int action) {
        CouponPanels.setupCouponPanelForFragment(this, target, popCoupons, callerName, action);
    }

    @Override
    public void setupCouponPanel(ActivityHost viewModel, View target, String callerName, List popCoupons, int action) {
        CouponPanels.setupCouponPanel(this, viewModel, target, callerName, popCoupons, action);
    }

    private void dismissFragment() {
        if (liveFragment != null) {
            liveFragment.exitChat();
        }
    }

    @Override
    public void finishRoom() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The load dialog is closed whenever the screen pauses, for example when a payment or
        // permission screen takes over.
        dismissLoadDialog();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Anchor-side roles stay in the current room.
        if (intent != null && !role.isAnchorSide()) { // 主播点击跳转不需要再次进入直播
            // Example: while room 10 is shown, an intent for room 12 releases the chat, finishes
            // and starts a copy of the intent, so the screen is recreated for room 12. An intent
            // for room 10, or one without an id, changes nothing.
            int newRoomId = intent.getIntExtra("id", 0);
            if (newRoomId == 0) {
                LiveBean bean = (LiveBean) intent.getSerializableExtra("data");
                if (bean != null)
                    newRoomId = bean.id;
            }
            if (newRoomId > 0) {
                AppLogger.debug("newIntent RoomId:" + roomId);
                if (newRoomId != roomId) {
                    releaseFragment();
                    finish();
                    startActivity(new Intent(intent));
                }
            }
        }
    }

    public void releaseFragment() {
        if (liveFragment != null) {
            liveFragment.exitChat();
        }
    }

    /**
     * These static helpers let anonymous and inner classes reach members through an explicit
     * activity instance; each one forwards its arguments unchanged.
     */
    public static void callOpenLiveFragment(YJLiveRoomAcitivity acitivity) {
        acitivity.openLiveFragment();
    }

    public static void callAlterGoods(YJLiveRoomAcitivity acitivity, LiveAddGoodsBean item) {
        acitivity.reqAlterGoods(item);
    }

    public static void callDeleteGoods(YJLiveRoomAcitivity acitivity, LiveAddGoodsBean item, String goodsType) {
        acitivity.deleteGoods(item, goodsType);
    }

    public static void callUploadImage(YJLiveRoomAcitivity acitivity, String pic_path) {
        acitivity.uploadImage(pic_path);
    }

    public static void callShopCatalog(YJLiveRoomAcitivity acitivity, CurrentLiveCatalogBean.CatalogBean item) {
        acitivity.showCatalogShop(item);
    }

    public static void callAddShop(YJLiveRoomAcitivity acitivity, int tabId) {
        acitivity.showAddShopByType(tabId);
    }

    public static void callShopClick(YJLiveRoomAcitivity acitivity, PersonalInfo user) {
        acitivity.showPersonalDialog(user);
    }

    public static void callShareLive(YJLiveRoomAcitivity acitivity, String type) {
        acitivity.shareLive(type);
    }

    public static void callShowLeave(YJLiveRoomAcitivity acitivity) {
        acitivity.showLeaveDialog();
    }

    public static void callSuperBack(YJLiveRoomAcitivity acitivity) {
        acitivity.superBackPressed();
    }

    public static void callUploadFile(YJLiveRoomAcitivity acitivity, String file) {
        acitivity.uploadFile(file);
    }

    public static FollowPresenter getFollowPresenter(YJLiveRoomAcitivity acitivity) {
        return acitivity.followPresenter;
    }

    public static LiveBean getLiveBean(YJLiveRoomAcitivity acitivity) {
        return acitivity.liveBean;
    }

    public LiveBean getLiveBean() {
        return liveBean;
    }

    public static int getRoomId(YJLiveRoomAcitivity acitivity) {
        return acitivity.roomId;
    }

    public static WxMiniPayClient getWxMiniPayClient(YJLiveRoomAcitivity acitivity) {
        return acitivity.wxMiniPayClient;
    }

    /**
     * Must run before callOpenLiveFragment, whose check reads this flag.
     */
    public static void setImLoggedIn(YJLiveRoomAcitivity acitivity, boolean loggedIn) {
        acitivity.imLoggedIn = loggedIn;
    }

    public static void setCategories(YJLiveRoomAcitivity acitivity, List<ClassfyBean> data) {
        acitivity.categories = data;
    }

    public static void setAuctionId(YJLiveRoomAcitivity acitivity, long goodsId) {
        acitivity.auctionId = goodsId;
    }

    public final void afterViewsReady() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first stops EventBus delivery to the destroyed screen. Presenters are
        // destroyed and set to null, and several handlers check them for null before use.
        EventBus.getDefault().unregister(this);
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
            loadDialog = null;
        }
        if (liveRoomPresenter != null) {
            liveRoomPresenter.onDestroy();
            liveRoomPresenter = null;
        }
        if (payPresenter != null) {
            payPresenter.onDestroy();
            payPresenter = null;
        }

        anchorShopDialog = null;
        customerShopDialog = null;
    }

    /**
     * Exposes the framework back handling, skipping the pusher and float checks in this class's
     * onBackPressed.
     */
    public final void superBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDrop(boolean success, String msg) {
        if (success) {
            // Marks the room closed so back and minimize stop treating it as live. The screen then
            // leaves, opens statistics for roomId and posts code 108.
            liveRoom.markClosed();
            finish();
            startActivity(LiveStatisActivity.newIntent(roomId));
            EventBus.getDefault().post(EventBusMessage.withCode(108));
        } else {
            ShortToastHelper.show(msg);
        }

    }

    @Override
    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    public void releaseRoom() {
        if (liveRoom != null)
            liveRoom.switchCamera2();
    }

    @Override
    public void sendMessageRecord() {
        // Needs both a login and a room presenter; otherwise nothing is sent.
        PersonalInfo info = UserCache.getInstance().getUserLoginInfo();
        if (info != null && liveRoomPresenter != null)
            liveRoomPresenter.activateImUser(info.getId(), liveBean.getId());
    }

    /**
     * Receives the chat fragment's requests; openLiveFragment installs an instance on the fragment
     * it creates.
     */
    public class BusinessListener implements IBusinessListener {

        @Override
        public void goShopping() {
            // Sellers get the anchor goods dialog with remove and add actions; everyone else gets
            // the customer dialog for buying or bidding. Both dialogs take the live id and free
            // type.
            if (role.hasSaleAuthority()) {
                anchorShopDialog = LiveRoomAnchorShopDialog.newInstance(getLiveBean(YJLiveRoomAcitivity.this).getId(),getLiveBean(YJLiveRoomAcitivity.this).getFreeType());
                anchorShopDialog.setShopClickListener(new LiveRoomAnchorShopDialog.OnDialogAddOrDelShopClickListener() {
                    @Override
                    public void onDelShop(int roomId, int shopId, String liveType) {
                        liveRoomPresenter.deleteGoods(roomId, shopId, liveType);
                    }

                    @Override
                    public void onGotoAddShop(int tabId) {
                        callAddShop(YJLiveRoomAcitivity.this, tabId);
                    }
                }).show(getSupportFragmentManager(), "dialog_zb");
            } else {
                customerShopDialog = LiveRoomCustomerShopDialog.newInstance(getLiveBean(YJLiveRoomAcitivity.this).getId(),getLiveBean(YJLiveRoomAcitivity.this).getFreeType());
                customerShopDialog.setChujiaListener(new LiveRoomCustomerShopDialog.OnDialogChujiaClickListener() {
                    @Override
                    public void onChujia(int roomId, int shopId, String liveType) {
                        // GoodsListFragment has already passed the tap through ScreenHelper.isRepeatedClick(); a second check here would drop it.
                        // Buying needs a logged-in user; otherwise the flow stops after LoginEntryHelper.
                        if (UserCache.getInstance().getUserLoginInfo() == null) {
                            LoginEntryHelper.getInstance().startLogin(YJLiveRoomAcitivity.this);
                            return;
                        }
                        // timelySale and timelySaleFree goods are bought at once. Other types open
                        // the auction in a visible chat fragment and close the goods dialog.
                        if (liveType.equals("timelySale")||liveType.equals("timelySaleFree")) {
                            liveRoomPresenter.buyGoods(getLiveBean(YJLiveRoomAcitivity.this).getId(), shopId);
                        }else {
                            if (liveFragment != null)
                                if (liveFragment.isVisible()) {
                                    liveFragment.openAuction(shopId);
                                }
                            if (customerShopDialog != null) {
                                customerShopDialog.dismiss();
                                customerShopDialog = null;
                            }
                        }
                    }
                }).show(getSupportFragmentManager(), "dialog_yh");
            }
        }

        @Override
        public void goShare(String shareType) {
            YJLiveRoomAcitivity.callShareLive(YJLiveRoomAcitivity.this, shareType);
        }

        /**
         * The auction id and bid amount are stored before the credit check. The payment and
         * password handlers later read them to post LiveAuctionBidEvent. A phone number that fails
         * MobileNumberChecker.isMobileNumber stops the bid and opens phone editing instead.
         */
        @Override
        public void goPaimaiPermission(int minPrice, long paimaiId) {
            // The credit check result comes back through updateCreditInfoBean.
            setAuctionId(YJLiveRoomAcitivity.this, paimaiId);
            if (MobileNumberChecker.isMobileNumber(UserCache.getInstance().getUserLoginInfo().getPhone())) {
                bidAmount = minPrice;
                liveRoomPresenter.queryAuctionCredit(minPrice, "bid");
            } else {
                ShortToastHelper.m("请先填写手机号码");
                PersonalPhoneModiActivity.startWithPhone(YJLiveRoomAcitivity.this, "");
            }
        }

        @Override
        public void goPersonalInfo(int userId) {
            liveRoomPresenter.loadPersonalInfo(userId);
        }

        @Override
        public void sharePersonalInfo(boolean anonymous, PersonalInfo user) {
            if (!anonymous) {
                YJLiveRoomAcitivity.callShopClick(YJLiveRoomAcitivity.this, user);
            }
        }

        @Override
        public void catalogGoShopping(CurrentLiveCatalogBean.CatalogBean item) {
            YJLiveRoomAcitivity.callShopCatalog(YJLiveRoomAcitivity.this, item);
        }

        @Override
        public void checkBlackStatus(PersonalInfo user) {
            // The chat room id is sent as a string, and the result arrives in onCheckBlackList.
            liveRoomPresenter.checkBlackList(getLiveBean(YJLiveRoomAcitivity.this).getChatRoomId() + "", user.getId(), user);
        }

        @Override
        public void checkOrder() {
            // Orders load only for logged-in users, and the result goes to onAuctionOrder.
            if (UserCache.getInstance().getUserLoginInfo() != null)
                liveRoomPresenter.loadAuctionOrder(getLiveBean(YJLiveRoomAcitivity.this).getId());
        }

        @Override
        public void endShop(int goodsId, String goodsType) {
            liveRoomPresenter.deleteGoods(getLiveBean(YJLiveRoomAcitivity.this).getId(), goodsId, goodsType);
        }

        @Override
        public void goPaimaiChujia(int price, long bidPrice) {
            PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
            // A bid needs a phone number that passes the check. The price, bid price and the
            // user's avatar and nickname go to bidAuction, whose result arrives in
            // updatePaimaiChujiaResult.
            if (MobileNumberChecker.isMobileNumber(userLoginInfo.getPhone())) {
                liveRoomPresenter.bidAuction(price, bidPrice, userLoginInfo.getAvatar(), userLoginInfo.getNickname());
            } else {
                ShortToastHelper.m("请先填写手机号码");
                PersonalPhoneModiActivity.startWithPhone(YJLiveRoomAcitivity.this, "");
            }
        }

        @Override
        public void goPaimaiGoodsDetail(int goodsId, boolean showFragment) {
            liveRoomPresenter.loadAuctionDetail(goodsId, showFragment);
        }

        @Override
        public void reqAnnouncement(int type) {
            liveRoomPresenter.loadNotice(type);
        }

        @Override
        public void checkPaimaiGoods(int type) {
            // Only type 0 loads goods. Free type 1 picks liveAuctionFree, and any other value
            // picks liveAuction.
            if (type == 0){
                if (getLiveBean(YJLiveRoomAcitivity.this).getFreeType() == 1){//1免费场;0缴费场
                    liveRoomPresenter.loadGoodsList(getLiveBean(YJLiveRoomAcitivity.this).getId(), "liveAuctionFree");
                }else {
                    liveRoomPresenter.loadGoodsList(getLiveBean(YJLiveRoomAcitivity.this).getId(), "liveAuction");
                }
            }
        }
    }

    public void takeSnapshot() {
        // The load dialog opens before the capture. A null bitmap closes it; otherwise it stays
        // open through the save and the upload.
        showLoadDialog(null);
        liveRoom.takeSnapshot(new BaseRoom.SnapshotListener() {
            @Override
            public void onSnapshot(Bitmap bitmap) {
                if (bitmap != null) {
                    checkStorageAndSave(bitmap);
                } else {
                    dismissLoadDialog();
                }
            }
        });
    }

    public final void showCatalogShop(CurrentLiveCatalogBean.CatalogBean item) {
        // Without sale authority no dialog opens. Image requests take a live snapshot and go
        // through the same save-and-upload chain, and catalog adds go to the presenter.
        if (!role.hasSaleAuthority())
            return;
        FragmentAddShopDialog addShopDialog = FragmentAddShopDialog.newInstanceWithCatalog(liveBean, item);
        addShopDialog.setGetImgListener(new FragmentAddShopDialog.OnGetImgClickListener() {
            @Override
            public void OnGetImg() {
                showLoadDialog(null);
                liveRoom.takeSnapshot(new BaseRoom.SnapshotListener() {
                    @Override
                    public void onSnapshot(Bitmap bitmap) {
                        if (bitmap != null) {
                            checkStorageAndSave(bitmap);
                        } else {
                            dismissLoadDialog();
                        }
                    }
                });
            }
        }).setCatalogShopListener(new FragmentAddShopDialog.OnCatalogShopClickListener() {
            @Override
            public void onGotoAddCatalogShop(LiveAddGoodsBean liveAddGoodsBean, int goodsType) {
                liveRoomPresenter.addGoodsToCatalog(liveAddGoodsBean, goodsType);
            }
        }).show(getSupportFragmentManager(), "dialog_add");
    }

    public final void reqAlterGoods(LiveAddGoodsBean data) {
        // Copies the edited goods into an AlterGoodsReq, filling looks from the goods description.
        // Only success shows a toast; errors are not reported here.
        AlterGoodsReq bean = new AlterGoodsReq();
        bean.goodsId = data.goodsId;
        bean.goodsImg = data.getGoodsImg();
        bean.goodsName = data.getGoodsName();
        bean.goodsAge = data.getGoodsAge();
        bean.goodsPrice = data.getGoodsPrice();
        bean.looks = data.getGoodsDesc();
        bean.attrInfo = data.getAttrInfo();
        bean.classfyId = data.getClassfyId();
        bean.isFreePostage = data.getIsFreePostage();
        bean.buyerUserId = data.getBuyerUserId();
        ServiceLocator.getService(LiveService.class).reqAlterLiveFixedGoods(new ReqEntity<AlterGoodsReq>(bean)).subscribe(new ResponseObserver<JsonObject>() {
            @Override
            public void onResult(JsonObject data, int errCode) {
                if (errCode == 0) {
                    ShortToastHelper.o("操作成功");
                }
            }
        });
    }

    public final void deleteGoods(LiveAddGoodsBean item, String liveType) {
        // The load dialog opens before the request. On failure it is hidden here; on success
        // addGoodsToCatalog runs with the item and its catalog id while the dialog stays up.
        showLoadDialog("");
        ServiceLocator.getService(LiveService.class).delLiveGoods(item.goodsId, liveType).subscribe(new ResponseObserver<String>() {
            @Override
            public void onResult(String message, int errCode) {
                if (errCode == 0) {
                    liveRoomPresenter.addGoodsToCatalog(item, item.catalogId);
                } else {
                    YJLiveRoomAcitivity.this.hideLoadDialog();
                }
            }
        });
    }

    // 当直播已经close，不要恢复房间
    public final void handleLiveClosed(LiveBean liveBean) {
        // A closed live marks the room closed, ends the chat on the UI thread and posts LiveChange
        // with the chat room id.
        if (liveBean.isLiveClosed()) {
            liveRoom.markClosed();
            runOnUiThread(() -> dismissFragment());
            EventBus.getDefault().post(new LiveChange(liveBean.getChatRoomId()));
        }
    }

    public final void restoreFloatingRoom() {
        // 判断悬浮窗里是否有相同的直播间
        Dialog fg = DialogManager.getInstance().getDialog(FloatVideoDialog.class.getSimpleName());
        // Example: the float window shows room 7 and this screen opens room 7, so its LiveRoom,
        // bean and login state are adopted and fresh is set; initData then skips both enterLive
        // and the detail request. For room 8, a new LiveRoom is built instead.
        if (fg instanceof FloatVideoDialog) {
            FloatVideoDialog dialog = (FloatVideoDialog) fg;
            if (dialog.getLiveBean().getId() == roomId) {
                liveRoom = dialog.getLiveRoom();
                liveBean = dialog.getLiveBean();
                imLoggedIn = liveRoom.isImLoggedIn();
                fresh = true;
            }
        }
        if (liveRoom == null) {
            // In onCreate the role is still Audience at this point; resolveRole pushes the real
            // role to the room afterwards.
            liveRoom = new LiveRoom(getApplicationContext(), role);
        }
        if (liveBean != null)
            liveRoom.setLiveBean(liveBean);
        // The float window is dismissed whether or not its room was adopted.
        DialogManager.getInstance().dismissDialog(FloatVideoDialog.class);
        setupFloatRoom();
    }

    // 未设置暂停画面时在后台加载默认暂停图
    public final void setupFloatRoom() {
        if (liveRoom.hasSnapshot())
            return;
        // The bundled pause image is decoded on the network executor, off the main thread; a room
        // that already has a snapshot skips this.
        AppExecutors.getNetworkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(),
                        com.tencent.liteav.demo.R.drawable.pause_publish);
                liveRoom.setSnapshot(bitmap);
            }
        });
    }

    public boolean isFloatEnabled() {
        // Reports fresh, which is true for a bean passed with the fresh flag or for a room adopted
        // from the float window.
        return fresh;
    }

    /**
     * Without DialogManager.hasOverlayPermission() the user is asked to enable it first. Otherwise the screen leaves through
     * the plain back path, after a notice if the live has ended.
     */
    public void onMinimizeClick() {
        // 进入悬浮窗
        boolean hasFloatButton = DialogManager.hasOverlayPermission();
        if (!hasFloatButton) {
            MessageDialog.newInstance()
                    .setTitle("开启悬浮小窗播放功能")
                    .setMsg("需要您在系统设置中手动开启系统权限后才能使用小窗播放功能")
                    .setButton("暂不开启", "开启")
                    .setOnClickListener(v -> onFloatClick(v))
                    .show(getSupportFragmentManager(), null);
        } else {
            if (liveRoom.isClosed()) {
                ShortToastHelper.o("直播已结束");
            }
            superBackPressed();
        }
    }

    public final boolean checkFloatPermission() {
        boolean hasFloatButton = false;
        // The stored flag records that the prompt was already shown. It is written right after
        // showing, so later back presses skip the prompt and leave normally.
        boolean alreadyPromote = MMKV.defaultMMKV().decodeBool("gudfotvdo");
        if (!alreadyPromote && !DialogManager.hasOverlayPermission()) {
            hasFloatButton = true;
        }
        // The prompt's cancel listener closes the room through the fragment; its click listener
        // refreshes the keep-awake setting.
        if (hasFloatButton) {
            MessageDialog.newInstance()
                    .setTitle("开启悬浮小窗播放功能")
                    .setMsg("悬浮小窗可保持您看直播体验，是否开启悬浮窗权限？")
                    .setButton("暂不开启", "开启")
                    .setOnCancelListener(v -> onLeaveFloat(v))
                    .setOnClickListener(v -> onFloatCancel(v))
                    .show(getSupportFragmentManager(), null);
            MMKV.defaultMMKV().encode("gudfotvdo",true);
        }
        return hasFloatButton;
    }

    @SensorsDataInstrumented
    private void onFloatClick(View view) {
        updateFloatState();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The room's keep-awake setting follows OverlayPermissionUtils.canDrawOverlays on either button of the float prompts.
     */
    public final void updateFloatState() {
        boolean keepAwake = OverlayPermissionUtils.canDrawOverlays(this);
        if (liveRoom != null)
            liveRoom.setKeepAwake(keepAwake);
    }

    @SensorsDataInstrumented
    private void showChatDialog(PersonalInfo personalInfo, View event) {
        new ChatStarter(this, personalInfo).startChat();
        SensorsDataAutoTrackHelper.trackViewOnClick(event);
    }

    public void openBlackList() {
        startActivity(BlackListActivity.newIntent(1));
    }

    @SensorsDataInstrumented
    private void onFloatCancel(View view) {
        updateFloatState();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void loadBalance() {
        if (balance == null) {
            liveRoomPresenter.loadBalance();
        }
    }

    public void showLoadDialog(String msg) {
        // One CustomDialog is reused, and the user cannot cancel it. When it is already showing
        // the call is ignored, and its message is not updated.
        if (!isFinishing() && (loadDialog == null || !loadDialog.isShowing())) {
            if (loadDialog == null) {
                loadDialog = new CustomDialog(this, com.example.commonlibrary.R.style.CustomDialog);
                loadDialog.setCancelable(false);
            }
            loadDialog.setMessage(msg);
            loadDialog.show();
        }
    }

    public void dismissLoadDialog() {
        // Skipped while finishing; onDestroy dismisses the dialog in that case.
        if (!isFinishing() && loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    public void hideLoadDialog() {
        if (!isFinishing() && loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String message) {
        showLoadDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadDialog();
    }

    public void initData() {
        // Each presenter gets its own DataRepository over the shared repository manager.
        liveRoomPresenter = new YJLiveRoomPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        payPresenter = new PayPresenter2(this, new DataRepository(App.getComponent().getRepositoryManager()));
        detailPresenter = new LivePreviewPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        followPresenter = new FollowPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));

        // A restored floating room is already logged in, so entering is skipped. Otherwise
        // enterLive runs with the user id, or 0 for a visitor, and its answer comes to
        // onAuthEnter.
        if (!imLoggedIn) {
            PersonalInfo personInfoData = UserCache.getInstance().getUserLoginInfo();
            if (personInfoData != null) {
                liveRoomPresenter.enterLive(personInfoData.getId(), roomId);
            } else {
                liveRoomPresenter.enterLive(0, roomId);
            }
        }
        // With fresh, the known bean is applied synchronously. Otherwise the bean is cleared so
        // openLiveFragment waits for the detail from loadLiveDetail.
        if (fresh) {
            liveDetailUpdate(true, "", liveBean);
        } else {
            liveBean = null;
            detailPresenter.loadLiveDetail(roomId);
        }
    }

    public void initView() {
        concernsIcon = findViewById(R.id.iv_fans_concerns_icon);
        concernsText = findViewById(R.id.tv_fans_concerns_flag);
        concernsLayout = findViewById(R.id.ll_fans_concerns_layout);

        concernsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A follow tap needs a login and a loaded bean. With follow result 1 the anchor is
                // followed with flag 1, otherwise flag 0 is sent, and the answer comes to
                // focusOnReturn. No request goes out until anchorUserId is known.
                if (UserCache.getInstance().getUserLoginInfo() == null) {
                    LoginEntryHelper.getInstance().startLogin(YJLiveRoomAcitivity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (YJLiveRoomAcitivity.getLiveBean(YJLiveRoomAcitivity.this) == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int followResult = YJLiveRoomAcitivity.getLiveBean(YJLiveRoomAcitivity.this).getFollowResult();
                if (anchorUserId > 0) {
                    if (1 == followResult) {
                        YJLiveRoomAcitivity.getFollowPresenter(YJLiveRoomAcitivity.this).followAnchor(anchorUserId, 1, YJLiveRoomAcitivity.getRoomId(YJLiveRoomAcitivity.this) + "");
                    } else {
                        YJLiveRoomAcitivity.getFollowPresenter(YJLiveRoomAcitivity.this).followAnchor(anchorUserId, 0, YJLiveRoomAcitivity.getRoomId(YJLiveRoomAcitivity.this) + "");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ((View) findViewById(R.id.user_head_layout)).setVisibility(View.VISIBLE);
        findViewById(R.id.bn_live_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Roles with close authority see the leave dialog. Others release the chat unless
                // they are pushers, then go through onBackPressed.
                if (role.hasCloseAuthority()) {
                    YJLiveRoomAcitivity.callShowLeave(YJLiveRoomAcitivity.this);
                } else {
                    if (!role.isPusher())
                        releaseFragment(); // 只有非推流主播才立即结束聊天
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        headView = findViewById(R.id.id_zb_img);
        badgeView = findViewById(R.id.id_bs);
        levelView = findViewById(R.id.id_level);
        nameView = findViewById(R.id.id_zb_name);
        looksView = findViewById(R.id.id_zb_looks);
        tagView = findViewById(R.id.tv_user_tag);
        findViewById(R.id.bn_more).setOnClickListener(this);
        findViewById(R.id.bn_minimize).setOnClickListener(this);
        // For logged-in users this opens the anchor's profile once the anchor id is known;
        // refreshRoleViews replaces the listener for anchor-side roles.
        findViewById(R.id.user_head_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (UserCache.getInstance().getUserLoginInfo() == null) {
                    LoginEntryHelper.getInstance().startLogin(YJLiveRoomAcitivity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (liveRoomPresenter != null && anchorUserId > 0)
                    liveRoomPresenter.loadPersonalInfo(anchorUserId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void bindLiveInfo(LiveBean currentLive) {
        anchorName = currentLive.getUserName();
        // The head image is set only while the activity is neither finishing nor destroyed.
        if (headView != null && !isDestroyed() && !isFinishing()) {
            SharedViewHelpers.setHeadWithLevelFrame(headView, currentLive.getUserImg(), currentLive.shopLevel);
        }
        // Non-official rooms show the rank and hide the badge, and a rank of 0 keeps the previous
        // text. Official rooms show the badge and hide the rank.
        if (currentLive.getIsOfficial() == 0) {// 官方直播间不显示等级
            if (badgeView != null)
                badgeView.setVisibility(View.GONE);
            if (levelView != null)
                levelView.setVisibility(View.VISIBLE);
            if (levelView != null && currentLive.getRank() != 0)
                levelView.setText(currentLive.getRank() + "");
        } else {
            if (badgeView != null && badgeView.getVisibility() == View.GONE)// 官方直播间显示官方标志
                badgeView.setVisibility(View.VISIBLE);
            if (levelView != null)
                levelView.setVisibility(View.GONE);
        }

        if (nameView != null)
            nameView.setText(currentLive.getUserName());
        // The tag is shown only for a non-empty titleFree and is not hidden again here.
        if (tagView != null && !TextUtils.isEmpty(currentLive.titleFree)) {
            tagView.setText(currentLive.titleFree);
            tagView.setVisibility(View.VISIBLE);
        }
        if (looksView != null) looksView.setText("人气 " + currentLive.getLookCnt());
    }

    public void updateLookCount(int chinciAmt) {
        if (looksView != null) looksView.setText("人气 " + chinciAmt);
    }

    public final void shareLive(String shareType) {
        // Builds a livePlayer deep link with the room id, isAuctionMeeting 0 and the sharer's user
        // id. It then shows ShareDialog type 4 with the live's cover and theme.
        String shareId = UserCache.getInstance().getUserId() + "";
        String scheme  = "livePlayer";
        String url = AppCommonUtils.buildOtherUrl(scheme)
                .addParam("liveId", roomId + "")
                .addParam("isAuctionMeeting", 0 + "")
                .addParam("shareId", shareId)
                .toString();
        String shareListContent =  "我发现了一个正在放大漏的直播，大家快来围观~";
        ShareInfo info = new ShareInfo(url, liveBean.liveCoverImg, shareListContent, liveBean.liveTheme,liveBean);
        ShareDialog share_dialog =  ShareDialog.Companion.newInstance(info, 4);

        share_dialog.show(getSupportFragmentManager(), ""); // 分享
    }

    public final void showPersonalDialog(PersonalInfo personalInfo) {
        if (personalInfo == null) return;
        // Stored so the report dialog opened later from updateData knows whom to report. Confirm
        // opens the user's shop, report queries the report state for that user's live, and chat
        // starts a private chat.
        this.selectedUser = personalInfo;
        new SellerDialog(this).createDialog()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setSellerInfo(personalInfo)
                .setLiveBean(getCurrentLiveBean())
                .setCloseClickListener(null)
                .setConfirmClickListener(v -> {
                    startActivity(UserShopActivity.Companion.createIntent(personalInfo.getId()));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setReportClickListener(v -> {
                    liveRoomPresenter.queryReport(personalInfo.getLive().getLiveId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setChatClickListener(v -> showChatDialog(personalInfo, v))
                .show();
    }

    public final void showBlackDialog(int userId, PersonalInfo user) {
        if (user == null) return;
        FansDialog dialog = new FansDialog(this);
        dialog.build();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setData(userId, user);
        dialog.setCloseClickListener(null);
        // The action posts a sticky StickyLiveMaijiaEvent with the user's id and nickname before
        // opening add-shop tab 1. Because the event is sticky, subscribers that register later,
        // such as the new dialog, still receive it.
        dialog.setActionClickListener(v -> {
            LiveMaijiaBean bean = new StickyLiveMaijiaEvent();
            bean.setUserId(user.getId());
            bean.setNickname(user.getNickname());
            EventBus.getDefault().postSticky(bean);
            callAddShop(YJLiveRoomAcitivity.this, 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setPullBlackClickListener(v -> {
            startActivity(LiftBlackActivity.newIntent(user.getId()));
            dialog.dialog.cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setChatListener(v -> {
            new ChatStarter(YJLiveRoomAcitivity.this, user).startChat();
            dialog.dialog.cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.show();
    }

    public boolean showAddShopDialog(LiveGoodsBean item, String liveType) {
        // Returns false without sale authority and true once the dialog is shown. An actionType of
        // 0 deletes the goods for liveType; any other value sends an edit.
        if (!role.hasSaleAuthority())
            return false;
        FragmentAddShopDialog addShopDialog = FragmentAddShopDialog.newInstanceWithGoods(liveBean, item);
        addShopDialog.setGetImgListener(new FragmentAddShopDialog.OnGetImgClickListener() {
            @Override
            public void OnGetImg() {
                showLoadDialog(null);
                liveRoom.takeSnapshot(new BaseRoom.SnapshotListener() {
                    @Override
                    public void onSnapshot(Bitmap bitmap) {
                        if (bitmap != null) {
                            checkStorageAndSave(bitmap);
                        } else {
                            dismissLoadDialog();
                        }
                    }
                });
            }
        }).setCatalogShopListener(new FragmentAddShopDialog.OnCatalogShopClickListener() {
            @Override
            public void onGotoAddCatalogShop(LiveAddGoodsBean liveAddGoodsBean, int goodsType) {
                if(liveAddGoodsBean.actionType == 0){//删除商品
                    callDeleteGoods(YJLiveRoomAcitivity.this, liveAddGoodsBean, liveType);
                }else{
                    callAlterGoods(YJLiveRoomAcitivity.this, liveAddGoodsBean);
                }
            }
        }).show(getSupportFragmentManager(), "dialog_add");
        return true;
    }


    public final void showAddShopByType(int tabId) {
        if (!role.hasSaleAuthority())
            return;
        // Tab 2 opens the mall goods picker. Other tabs open the add-goods dialog, whose add
        // action goes to addGoods with its result in onAddGoods.
        if (tabId == 2) {//商城商品
            LiveMallGoodsDialog.Companion.newInstance().show(getSupportFragmentManager(), "");
        }else{

            FragmentAddShopDialog addShopDialog = FragmentAddShopDialog.newInstanceWithTab(liveBean, tabId);
            addShopDialog.setGetImgListener(new FragmentAddShopDialog.OnGetImgClickListener() {
                @Override
                public void OnGetImg() {
                    showLoadDialog(null);
                    liveRoom.takeSnapshot(new BaseRoom.SnapshotListener() {
                        @Override
                        public void onSnapshot(Bitmap bitmap) {
                            if (bitmap != null) {
                                checkStorageAndSave(bitmap);
                            } else {
                                dismissLoadDialog();
                            }
                        }
                    });
                }
            }).setAddShopListener(new FragmentAddShopDialog.OnAddShopClickListener() {
                @Override
                public void OnAddShop(LiveAddGoodsBean liveAddGoodsBean) {
                    liveRoomPresenter.addGoods(liveAddGoodsBean);
                }
            }).show(getSupportFragmentManager(), "dialog_add");
        }
    }



    public LiveBean getCurrentLiveBean() {
        return liveBean;
    }

    public int getCurrentRoomId() {
        return roomId;
    }

    public LiveRole getLiveRole() {
        // Reads the role from LiveRoom rather than from the field, and returns Audience when no
        // room exists.
        if (liveRoom == null)
            return LiveRole.Audience;
        return liveRoom.getRole();
    }

    public BalanceBean getBalance() {
        return balance;
    }

    @NonNull
    public List<ClassfyBean> getCategories() {
        // Returns a copy, or an empty list before categories load, so callers can change the
        // result without touching the field.
        List<ClassfyBean> data = new ArrayList<>();
        if (categories != null)
            data = new ArrayList<ClassfyBean>(categories);
        return data;
    }

    public void updateCategories(@NonNull List<ClassfyBean> list) {
        // Stores a copy, so later changes to the caller's list do not reach the field.
        if (list != null)
            categories = new ArrayList<>(list);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Shared by the more and minimize buttons and, for anchor-side roles, the head area, which
        // matches neither id and is only tracked.
        if (id == R.id.bn_more) {
            new AnchorMoreMenuDialog()
                    .show(getSupportFragmentManager(), null);
        } else if (id == R.id.bn_minimize) {
            onMinimizeClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLeaveFloat(View view) {
        liveFragment.closeRoom();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The order bean is not read; a mini program result is handled like a WeChat app payment.
     */
    private void onWxPayResult(PayOrderBean payOrderBean) {
        onPaySuccess();
    }

    public final void onPaySuccess() {
        // Shared by the WeChat app and mini program results; the payPending guard makes a second
        // report for the same payment do nothing.
        if (!payPending)
            return;
        ShortToastHelper.show("微信 支付成功");
        liveRoomPresenter.loadBalance();
        if (bidAmount > 0) {
            LiveAuctionBidEvent biddEvent = new LiveAuctionBidEvent(auctionId);
            EventBus.getDefault().post(biddEvent);
        }
        payPending = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPasswordEvent(PasswordEvent passwordEvent) {
        // Only action 1 with a non-empty password for scene "balance" submits a balance payment of
        // bidAmount, and the reply arrives in onPay.
        if (passwordEvent == null || passwordEvent.getAction() != 1 || TextUtils.isEmpty(passwordEvent.getPassword()))
            return;
        if (liveRoomPresenter != null && passwordEvent.getSceneType().equals("balance")) {
            payPresenter.submitPayment("balance", "bid", bidAmount + "", 0, passwordEvent.getPassword());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent alipayEvent) {
        // A result status of "9000" counts as success. Pay type 0 is a payment, which may post the
        // bid; pay type 1 is a recharge. payPending is cleared for any event that passes the
        // guard, whatever its type.
        if (!payPending)
            return;
        if ((alipayEvent.getType() == 1) && (alipayEvent.getPayType() == 0)) {//支付宝支付成功
            if (TextUtils.equals(alipayEvent.getResultStatus(), "9000")) {
                ShortToastHelper.show("支付宝 支付成功");
                liveRoomPresenter.loadBalance();
                if (bidAmount > 0) {
                    LiveAuctionBidEvent biddEvent = new LiveAuctionBidEvent(auctionId);
                    EventBus.getDefault().post(biddEvent);
                }
            } else
                ShortToastHelper.show("支付宝 支付失败");
        } else if ((alipayEvent.getType() == 1) && (alipayEvent.getPayType() == 1)) {
            if (TextUtils.equals(alipayEvent.getResultStatus(), "9000")) {
                ShortToastHelper.show("支付宝 充值成功");
                liveRoomPresenter.loadBalance();
            } else
                ShortToastHelper.show("支付宝 充值失败");
        }
        payPending = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLoginIMEvent(ReLoginIMEvent event) {
        //连接断开重连，刷新房间，重新进入房间
        detailPresenter.loadLiveDetail(roomId);
        // The detail reload reaches liveDetailUpdate, which only refreshes an existing fragment;
        // rejoinChat is called only while the fragment is attached.
        if (liveFragment != null && liveFragment.isAdded()) {
            liveFragment.rejoinChat();
        }
    }

    public final void showPayDialog(CreditInfoBean bean) {
         FragmentPayDialog.newInstance(bean).setPayChooseListener(new FragmentPayDialog.OnLivePayChooseClickListener() {
            @Override
            public void onLivPayChooseClick(String payType) {
                // Choosing a pay type submits the bid amount and records the same request in the
                // mini program client for when its result returns; the server reply comes to
                // onPay. A recharge only sets payPending so its WeChat or Alipay result is
                // accepted.
                String amount = bidAmount + "";
                payPresenter.submitPayment(payType, "bid", amount, 0, "");//创建支付接口
                getWxMiniPayClient(YJLiveRoomAcitivity.this).setRequest(new PayRequest(payType, "bid", amount));
            }

            @Override
            public void onLiveRechargeBalance() {
                payPending = true;
            }
        }).show(getSupportFragmentManager(), "dialog_pay");
    }

    @Override
    public void updateCreditInfoBean(int bidd, boolean isSuccess, CreditInfoBean creditInfoBeanData, String msg) {
        if (isSuccess && creditInfoBeanData != null) {
            // Example: hasPaid 0 with a deposit of 500 opens the pay dialog, while a deposit of 0
            // or a nonzero hasPaid posts the bid for auctionId at once. A failed query shows msg.
            if (creditInfoBeanData.getHasPaid() == 0) { //没平台押金
                if (creditInfoBeanData.getDepositAmount() > 0) {
                    showPayDialog(creditInfoBeanData);
                } else {
                    LiveAuctionBidEvent biddEvent = new LiveAuctionBidEvent(auctionId);
                    EventBus.getDefault().post(biddEvent);
                }
            } else { //已支付平台押金
                LiveAuctionBidEvent biddEvent = new LiveAuctionBidEvent(auctionId);
                EventBus.getDefault().post(biddEvent);
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    @Override
    public void show818Alert() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener listener) {

    }

    @Override
    public void updatePaimaiChujiaResult(long paimaiId, boolean isSuccess, String text, int remainNum, long auctionMomey) {
        ShortToastHelper.show(text);
        // The text is shown in every case. A success bumps the room's replay count and refreshes
        // the auction while remainNum is positive; a failure refreshes when either the amount or
        // remainNum is positive. Refreshes happen only while the fragment is visible.
        if (isSuccess) {
            if (liveRoom != null)
                liveRoom.incrementRePlayCount();
            if (remainNum > 0) {
                if (liveFragment != null) {
                    if (liveFragment.isVisible())
                        liveFragment.refreshAuction();
                }
            }
        } else {
            if (auctionMomey > 0 || remainNum > 0) {
                if (liveFragment != null) {
                    if (liveFragment.isVisible())
                        liveFragment.refreshAuction();
                }
            }
        }
    }

    @Override
    public void updateGoodsDetail(boolean isSuccess, LiveAuctionBean liveAuctionBean) {
        if (liveAuctionBean != null) {
            // A null bean is ignored. Success shows the auction in a visible fragment, and failure
            // updates the auction already shown.
            if (isSuccess) {
                if (liveFragment != null) {
                    if (liveFragment.isVisible())
                        liveFragment.showAuction(liveAuctionBean);
                }
            } else {
                if (liveFragment != null) {
                    if (liveFragment.isVisible())
                        liveFragment.updateAuction(liveAuctionBean);
                }
            }
        }
    }

    @Override
    public void updateData(Object data) {
        if (data != null) {
            if (data instanceof LiveGoodsBean) {
                LiveGoodsBean bean = (LiveGoodsBean) data;
                int goodsId = bean.getGoodsId();
                // Start and end are parsed to milliseconds and compared strictly with the server
                // clock. With start 10:00, end 10:30 and now 10:15 the detail loads; at exactly
                // 10:00 it does not.
                long start1 = TimeUtils.parseToMillis(bean.getStartTime());
                long end = TimeUtils.parseToMillis(bean.getEndTime());
                long current = ServerClock.currentTimeMillis();
                if (start1 < current && current < end) {
                    liveRoomPresenter.loadAuctionDetail(goodsId, false);
                }
            }
            if (data instanceof ReportBean) {
                ReportBean reportBean = (ReportBean) data;
                // A query reply either warns about an earlier report or opens the report dialog,
                // whose commit reports selectedUser. A submit reply with retn 0 and the reported
                // flag set thanks the user, and all other replies show a failure toast.
                if (reportBean.isQuery() && reportBean.getMsg() != null) {
                    if (reportBean.getMsg().isReported())
                        ShortToastHelper.show("您的举报已提交，请勿重复举报");
                    else {
                        ReportDialog dialog = new ReportDialog();
                        dialog.setCommitCallback(new ReportDialog.Icommit() {
                            @Override
                            public void commit(String comment, int classfyId) {
                                if (selectedUser != null)
                                    liveRoomPresenter.reportContent(classfyId, selectedUser.getId(), selectedUser.getLive().getLiveTheme(), selectedUser.getLive().getLiveId());
                            }
                        });
                        dialog.show(YJLiveRoomAcitivity.this, ReportDialog.ReportType.User);
                    }
                } else if (reportBean.getRetn() == 0 && reportBean.getMsg() != null && reportBean.getMsg().isReported())
                    ShortToastHelper.show("举报已提交，感谢反馈");
                else {
                    ShortToastHelper.show("操作失败");
                }
            }

        }
    }

    @NonNull
    @Override
    public UserEvent provideViewEvent() {
        // Builds the page-view event for the live-detail end point with roomId as its data id.
        // Seller and meeting ids are added only when positive and free type always, and no extras
        // are attached before the bean loads.
        UserEvent event = UserEvent.Companion.newViewEvent(UserEventPoint.INSTANCE.getLiveDetailEnd());
        event.setDataId(roomId);
        if (liveBean != null) {
            UserEventExtra extra = new UserEventExtra();
            if (liveBean.userId > 0)
                extra.setSellerId(liveBean.userId);
            if (liveBean.getMeetingId() > 0)
                extra.setMeetingId(liveBean.getMeetingId());
            extra.setFreeType(liveBean.getFreeType());
            event.setParams(extra);
        }
        return event;
    }
}
