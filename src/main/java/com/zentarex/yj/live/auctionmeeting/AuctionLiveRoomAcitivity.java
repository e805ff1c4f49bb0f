/*
 * Opens an auction live room: onCreate takes the room from the intent, initView binds the header,
 * and initData restores or creates the LiveRoom and starts two async loads, the room entry request
 * and the room detail request. The entry data reaches onAuthEnter, which builds an IMLoginInfo and
 * passes it to loginIm. Both paths end in onLoginResult, which attaches the chat fragment only
 * once liveBean and imLoginInfo are both set. The fragment then drives bidding through
 * AuctionBusinessListener, and bid, goods and price results come back through the view callbacks.
 * EventBus events refresh deposit info, role and popularity while the activity is alive.
 */
package com.zentarex.yj.live.auctionmeeting;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.chuanglan.shanyan_sdk.OneTimeSignalObserver;
import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.BidNoticeHelper;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.AuctionLiveRoomPresenter;
import com.chuanglan.shanyan_sdk.AuctionLiveRoomStateViewModel;
import com.chuanglan.shanyan_sdk.ScreenHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AuctionLiveChatFragment;
import com.chuanglan.shanyan_sdk.DialogManager;
import com.chuanglan.shanyan_sdk.OneTimeSignal;
import com.chuanglan.shanyan_sdk.ChatStarter;
import com.chuanglan.shanyan_sdk.OverlayPermissionUtils;
import com.example.commonlibrary.BaseAppCompatActivity;
import com.example.commonlibrary.BaseApplication;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.cusotomview.CustomDialog;
import com.tencent.liteav.demo.liveroom.LiveRole;
import com.tencent.liteav.demo.roomutil.commondef.IMLoginInfo;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.global.UserGlobalMeetAct;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionGroupInfoBean;
import com.zentarex.yj.common.bean.AuctionInfoBean;
import com.zentarex.yj.common.bean.BidBean;
import com.zentarex.yj.common.bean.LiveAuctionGoodsBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.LiveIMBean;
import com.zentarex.yj.common.bean.NextBidPriceBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.auction.DepositInfo;
import com.zentarex.yj.common.bean.event.ReLoginIMEvent;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.event.ZhuBoEvent;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventExtra;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.common.dialog.ShareDialog;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.live.FloatVideoDialog;
import com.zentarex.yj.live.LiveRoom;
import com.zentarex.yj.live.view.LiveRoomActivityInterface;
import com.zentarex.yj.offlineLiveauction.IShowBidNotice;
import com.zentarex.yj.offlineLiveauction.account.RechargeDepositActivity;
import com.zentarex.yj.offlineLiveauction.details.KefuDialogFragment;
import com.zentarex.yj.usercenter.UserCenterActivity;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.utils.WxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拍卖直播间
 */
public class AuctionLiveRoomAcitivity extends BaseAppCompatActivity implements
        LiveRoomActivityInterface, IAuctionLiveRoomView, IShowBidNotice, UserEventPage {

    /**
     * Extra keys shared by the static launchers and onCreate; the deposit extra is read again
     * later in onLoginResult, not in onCreate.
     */
    private static final String EXTRA_DATA = "data";
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_DEPOSIT = "deposit";
    private static final String EXTRA_TRACE = "trace";

    public ImageView ownerAvatar;
    public TextView ownerName;
    public TextView badgeText;
    public TextView lookCountText;
    public ProgressDialog loadingDialog;
    public AuctionLiveRoomPresenter presenter;
    public AuctionLiveChatFragment roomFragment;
    /**
     * Starts as Audience and is recomputed by refreshRole whenever both the room and a logged-in
     * user are known.
     */
    public LiveRole role = LiveRole.Audience;
    /**
     * Non-null only after a successful IM login or a restore from the view model; initData skips
     * the entry request when it is set, and onLoginResult needs it before building the fragment.
     */
    public IMLoginInfo imLoginInfo;
    public ImageView closeAvatar;
    public View auctionTag;
    public LiveRoom liveRoom;
    public AuctionLiveRoomStateViewModel viewModel;
    public ImageView shareButton;
    /**
     * Starts empty, so the first distinct userImg seen by updateHeader triggers a load and repeats
     * of the same URL do not.
     */
    public String avatarUrl = "";    // 上次显示的头像
    public int shareScene;           // 分享结果接口的参数
    public View closeFrame;         // 关闭页面
    /**
     * 0 means no usable room, and onCreate then finishes the activity.
     */
    public int roomId;                    // 直播间编号
    public LiveBean liveBean;       // 直播间详情
    public String imUserName;
    public AuctionBean auctionTrace;
    /**
     * Set only when the float window's room matches roomId and its LiveRoom was reused.
     */
    public boolean fromFloatWindow;

    public static void launchById(Context context, int id) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the
        // application.
        Intent intent = new Intent(context, AuctionLiveRoomAcitivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launchWithBean(Context context, LiveBean liveBean) {
        Intent intent = new Intent(context, AuctionLiveRoomAcitivity.class);
        intent.putExtra(EXTRA_DATA, liveBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Intent createIntentById(int id, DepositInfo depositInfo) {
        // Built on the application instance so callers need no context; the deposit extra is added
        // only when non-null, and onLoginResult then reads null for it.
        Intent intent = new Intent(BaseApplication.getInstance(), AuctionLiveRoomAcitivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (depositInfo != null) {
            intent.putExtra(EXTRA_DEPOSIT, depositInfo);
        }
        return intent;
    }

    public static Intent createIntentWithBean(LiveBean liveBean, DepositInfo depositInfo) {
        // Same as createIntentById but carries the full bean, whose id then overrides any id extra
        // in onCreate.
        Intent intent = new Intent(BaseApplication.getInstance(), AuctionLiveRoomAcitivity.class);
        intent.putExtra(EXTRA_DATA, liveBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (depositInfo != null) {
            intent.putExtra(EXTRA_DEPOSIT, depositInfo);
        }
        return intent;
    }

    @Override
    public void showBidNoticeDialog(AuctionBean goods, FragmentManager fragmentManager) {
        // The four overloads differ only by bean type, and each forwards to the matching
        // BidNoticeHelper method.
        BidNoticeHelper.showAuctionNotice(this, goods, fragmentManager);
    }

    @Override
    public void showBidNoticeDialog(LiveBean goods, FragmentManager fragmentManager) {
        BidNoticeHelper.showLiveNotice(this, goods, fragmentManager);
    }

    @Override
    public void showBidNoticeDialog(AuctionInfoBean goods, FragmentManager fragmentManager) {
        BidNoticeHelper.showMeetingNotice(this, goods, fragmentManager);
    }

    @Override
    public void showBidNoticeDialog(AuctionGroupInfoBean groupInfoBean, FragmentManager fragmentManager) {
        BidNoticeHelper.showGroupNotice(this, groupInfoBean, fragmentManager);
    }

    /**
     * Callbacks the chat fragment uses to reach the presenter; an instance is attached in
     * onLoginResult and detached in onDestroy.
     */
    public class AuctionBusinessListener implements IBusinessListener {

        @Override
        public void goPaimaiPermission() {
            // Guests get no refresh; refreshFragment also rechecks login and fragment visibility
            // itself.
            PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
            if (userInfo != null) {
                refreshFragment();
            }
        }

        @Override
        public void goPaimaiChujia(int paimaiId, long price) {
            PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
            if (userInfo != null) {
                // Bids only for a logged-in user, sending the cached avatar and nickname with the
                // trace bean; outcomes are handled in updatePaimaiChujiaResult.
                presenter.placeBid(paimaiId, price, userInfo.getAvatar(), userInfo.getNickname(),auctionTrace);
            }
        }

        @Override
        public void goPaimaiGoodsDetail(int paimaiId, boolean isEnter) {

        }

        @Override
        public void checkPaimaiGoods(int paimaiId) {
            // paimaiId is not used here; goods are reloaded for the whole room using its id and
            // meeting id, and nothing happens before the detail has loaded.
            LiveBean liveBean = AuctionLiveRoomAcitivity.this.liveBean;
            if (liveBean != null) {
                presenter.loadLiveGoods(liveBean.id, liveBean.getMeetingId());
            }
        }

        @Override
        public void goPaimaiNextPrice(int paimaiId) {
            // Passes true here, while updateData passes false for the same request.
            presenter.fetchNextBidPrice(paimaiId, true);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The guard matters because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 获取intent中携带的参数
        Intent intent = getIntent();
        LiveBean data = (LiveBean) intent.getSerializableExtra(EXTRA_DATA);
        this.liveBean = data;
        // The id extra defaults to 0 and a bean in the intent wins: id extra 12 with bean id 30
        // gives roomId 30, and with neither present roomId stays 0 and the page closes.
        this.roomId = intent.getIntExtra(EXTRA_ID, 0);
        this.auctionTrace = (AuctionBean) intent.getSerializableExtra(EXTRA_TRACE);
        if (this.liveBean != null) {
            this.roomId = this.liveBean.id;
        }
        if (this.roomId == 0) {
            ShortToastHelper.show("直播间进入出错！");
            finish();
            return;
        }

        // 设置全屏
        if (ScreenHelper.isLandscape(getResources())) {
            // Landscape hides the status bar through window flags; portrait lays content out under
            // it with sticky immersive mode.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        // 创建视图
        setContentView(R.layout.activity_auctionliveroom);
        // Views must be bound first because refreshLiveInfo writes into them.
        initView();
        if (liveBean != null) {
            refreshLiveInfo();
        }
        initData();
    }

    /**
     * 初始化显示
     */
    public void initView() {
        findViewById(R.id.user_head_layout).setVisibility(View.VISIBLE);
        ownerAvatar = (ImageView) findViewById(R.id.id_zb_img);
        auctionTag = findViewById(R.id.tv_ah_tag);
        badgeText = (TextView) findViewById(R.id.id_bs);
        ownerName = (TextView) findViewById(R.id.id_zb_name);
        lookCountText = (TextView) findViewById(R.id.id_zb_looks);
        closeFrame = findViewById(R.id.close_frame);
        // At this point liveBean can only come from the intent; refreshLiveInfo repeats the badge
        // check once detail arrives.
        if (liveBean != null && liveBean.isOfficialLive()) {
            badgeText.setVisibility(View.VISIBLE);
        }
        // Stays hidden until updateHeader sees an outer auction deposit.
        auctionTag.setVisibility(View.GONE);

        closeAvatar = (ImageView) findViewById(R.id.iv_close_avatar);
        shareButton = (ImageView) findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sharing needs a logged-in user; guests are sent into the login flow and nothing
                // is shared.
                if (UserCache.getInstance().getUserLoginInfo() == null) {
                    LoginEntryHelper.getInstance().startLogin(AuctionLiveRoomAcitivity.this);
                    return;
                }
                shareRoom();
            }
        });

        // 最小化
        findViewById(R.id.bn_minimize).setOnClickListener(this::onMinimizeClick);

        // 联系客服
        findViewById(R.id.bn_kefu).setOnClickListener(new AuthClickListener() {
            public void onClick2(View v) {
                // liveBean is null until the detail request succeeds, so taps before that do
                // nothing.
                if (liveBean == null) return;
                // The staff phone dialog is used only for outer meetings that have a phone number;
                // every other case goes through ChatStarter.
                if (liveBean.isOuterMeeting == 1 && !TextUtils.isEmpty(liveBean.staffPhone)) {
                    KefuDialogFragment.KefuDialogFactory.newInstance(liveBean.staffPhone).show(getSupportFragmentManager(), "");
                } else {
                    new ChatStarter(AuctionLiveRoomAcitivity.this, liveBean.userId).startChat();
                }
            }
        });
    }

    public void showCloseFrame() {
        // The close frame is only ever shown here; nothing in this class hides it again.
        closeFrame.setVisibility(View.VISIBLE);
    }

    public void setMinimizeVisible(boolean visible) {
        // Looks the button up on every call instead of keeping a field.
        findViewById(R.id.bn_minimize).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishRoom() {
        finish();
    }

    @Override
    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // The ViewModel outlives configuration changes, so after a rotation, such as the one
        // onBackPressed requests, the LiveRoom, IM login and bean come back without new requests.
        viewModel = new ViewModelProvider(this).get(AuctionLiveRoomStateViewModel.class);
        liveRoom = viewModel.getLiveRoom();
        imLoginInfo = viewModel.getImLoginInfo();

        // Any value posted to viewModel.bidNoticeEvent opens the bid notice for the current liveBean. Both load
        // paths below post one after the bean is set.
        viewModel.bidNoticeEvent.observe(this, new OneTimeSignalObserver(it -> {
            AuctionLiveRoomAcitivity.this.showBidNoticeDialog(AuctionLiveRoomAcitivity.this.liveBean,
                    getSupportFragmentManager());
        }));

        // 处理来自小窗口的请求
        Dialog dialog = DialogManager.getInstance().getDialog(FloatVideoDialog.class.getSimpleName());
        if (dialog instanceof FloatVideoDialog) {
            // A float window showing this same room hands over its LiveRoom so playback carries
            // on; a window for another room is ignored.
            FloatVideoDialog floatWindow = (FloatVideoDialog) dialog;
            // 恢复之前的liveRoom
            LiveRoom room = floatWindow.getLiveRoom();
            if (floatWindow.getLiveBean().getId() == roomId) {
                fromFloatWindow = true;
                liveRoom = room;
            }
        }
        if (liveRoom == null) {
            // Uses the application context so the room does not hold on to this activity.
            liveRoom = new LiveRoom(getApplicationContext(), LiveRole.Audience);
        }
        // Stored back so a recreated activity picks up the same instance.
        viewModel.setLiveRoom(liveRoom);

        presenter = new AuctionLiveRoomPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        PersonalInfo user = UserCache.getInstance().getUserLoginInfo();

        // 请求进入直播间
        if (imLoginInfo == null) {
            if (user != null) {
                presenter.enterLiveRoom(user.getId(), roomId);
            } else {
                presenter.enterLiveRoom(0, roomId);
            }
        }
        if (viewModel.getLiveBean() != null) {
            // Cached path: onLoginResult here builds the fragment only if imLoginInfo is also
            // cached; otherwise the fragment waits for loginIm to succeed.
            liveBean = viewModel.getLiveBean();
            refreshLiveInfo();
            onLoginResult(true, "");
            viewModel.bidNoticeEvent.setValue(new OneTimeSignal());
        } else {
            // Drops any bean from the intent, so share, support and owner actions stay inert until
            // the fresh detail arrives.
            liveBean = null;
            // 请求直播间详情
            ServiceLocator.getService(LiveService.class).reqLiveDetail(roomId).subscribe(new ResponseObserver<LiveBean>() {
                @Override
                public void onResult(LiveBean liveBean0, int errCode) {
                    // errCode 0 means success; any other code goes to onLoginResult(false), which
                    // shows a toast and closes the page.
                    if (errCode == 0) {
                        viewModel.setLiveBean(liveBean0);
                        liveBean = liveBean0;
                        refreshLiveInfo();
                        onLoginResult(true, "");
                        viewModel.bidNoticeEvent.setValue(new OneTimeSignal());
                    } else {
                        onLoginResult(false, "");
                    }
                }
            });
        }
    }

    public final void shareRoom() {
        if (liveBean == null) return;
        // Outer meetings use the buildHtHtmlUrl base and other rooms buildOtherUrl; for room 30
        // the link carries liveId=30, isAuctionMeeting=1 and the current user id as shareId.
        String url = (liveBean.getIsOuterMeeting()==1 ? AppCommonUtils.buildHtHtmlUrl("livePlayer") :
                AppCommonUtils.buildOtherUrl("livePlayer"))
        .addParam("liveId", roomId + "").addParam("isAuctionMeeting", "1")
                .addParam("shareId", UserCache.getInstance().getUserId() + "").toString();
        ShareInfo shareInfo = new ShareInfo(url, liveBean.liveCoverImg, "我发现了一个正在放大漏的直播，大家快来围观~", liveBean.liveTheme,
                liveBean);
        ShareDialog shareDialog = ShareDialog.Companion.newInstance(shareInfo, 4);
        shareDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 刷新直播间显示
     */
    public final void refreshLiveInfo() {
        // Does nothing until a bean exists.
        if (liveBean == null) return;
        // The badge is only ever turned on here, never hidden.
        if (liveBean.isOfficialLive()) {
            badgeText.setVisibility(View.VISIBLE);
        }

        // A count of 0 leaves the previous text in place; updateLookCount has no such check.
        if (liveBean.getLookCnt() > 0) {
            lookCountText.setText("人气 " + liveBean.getLookCnt());
        }

        ((TextView)findViewById(R.id.tv_close_name)).setText(liveBean.getLiveTheme());
        findViewById(R.id.tv_official).setVisibility(liveBean.isOfficialLive() ? View.VISIBLE : View.GONE);
        // The support button shows only for outer meetings, which is where onClick2 can offer the
        // staff phone dialog.
        findViewById(R.id.bn_kefu).setVisibility(liveBean.isOuterMeeting == 1 ? View.VISIBLE : View.GONE);
        GlideUtils.loadWithPlaceholder(closeAvatar, liveBean.userImg);

        // Role depends on the bean's owner, so it is rechecked each time the bean changes.
        refreshRole();
    }

    /**
     * 刷新用户角色
     */
    public final void refreshRole() {
        PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
        // The user is anchor only when their id equals the bean's userId; with no bean or no login
        // the previous role is kept.
        if (liveBean != null && user != null) {
            if (user.getId() == liveBean.getUserId()) {
                this.role = LiveRole.PlayerAnchor;
            } else {
                this.role = LiveRole.Audience;
            }
        }
        if (roomFragment != null) {
            // The role is pushed into the fragment once it exists; before that, onLoginResult
            // passes no role to the new fragment.
            roomFragment.applyRole(role);
        }
    }

    public void dismissLoadDialog() {
        // Skipped while finishing, when the window is being torn down.
        if (!isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    public final void loginIm(IMLoginInfo loginInfo) {
        liveRoom.loginIm(loginInfo, new LiveRoom.LoginCallback() {
            @Override
            public void onSuccess(String msg) {
                // Stored on both the field and the view model so a recreated activity does not log
                // in again.
                imLoginInfo = loginInfo;
                viewModel.setImLoginInfo(imLoginInfo);
                onLoginResult(true, "");
            }

            @Override
            public void onError(int errCode, String errInfo) {
                // A login error goes through the same failure path, which shows errInfo and
                // finishes.
                onLoginResult(false, errInfo);
            }
        });
    }

    public final void onLoginResult(boolean success, String errMsg) {
        // Load and login callbacks are asynchronous and can arrive after the page has closed, so
        // they are dropped then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (success) {
            // Both async paths call this method, and whichever finishes second finds liveBean and
            // imLoginInfo set and builds the fragment; the roomFragment check stops a second
            // build.
            if (liveBean != null && imLoginInfo != null && roomFragment == null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                String TAG = AuctionLiveChatFragment.class.getSimpleName();
                // After recreation the FragmentManager may already hold the fragment under this
                // tag, so it is reused instead of stacking a duplicate.
                Fragment fragment = fragmentManager.findFragmentByTag(TAG);
                if (fragment instanceof AuctionLiveChatFragment) {
                    roomFragment = (AuctionLiveChatFragment) fragment;
                }
                DepositInfo depositInfo = (DepositInfo)getIntent().getSerializableExtra(EXTRA_DEPOSIT);
                if (roomFragment == null) {
                    roomFragment = AuctionLiveChatFragment.newInstance(liveBean, imLoginInfo.userName, depositInfo);
                    // State loss is allowed because this may run from a callback after the
                    // activity state was saved.
                    fragmentManager.beginTransaction().replace(R.id.rtmproom_fragment_container, roomFragment, TAG).commitAllowingStateLoss();
                }
                // Attached every time because a fragment restored by tag carries no listener from
                // the old activity.
                roomFragment.setBusinessListener(new AuctionBusinessListener());
                updateHeader(depositInfo);
            }
        } else {
            ShortToastHelper.show("直播间进入出错！" + errMsg);
            finish();
        }
    }

    public void updateHeader(DepositInfo depositInfo) {
        // Without a deposit extra, and so on every launch through launchById or launchWithBean,
        // the header is left as initView set it.
        if (depositInfo == null || liveBean == null) {
            return;
        }
        if (depositInfo.isOuterAuction()) {
            auctionTag.setVisibility(View.VISIBLE);
            badgeText.setVisibility(View.GONE);
            ownerName.setText(liveBean.userName);
            // The owner avatar is clickable only for outer auctions; onOwnerClick reads liveBean,
            // which updateHeader has just checked.
            ownerAvatar.setOnClickListener(this::onOwnerClick);
            // 有新头像才需要刷新
            if (!TextUtils.equals(avatarUrl, liveBean.userImg)) {
                this.avatarUrl = liveBean.userImg;
                GlideUtils.loadWithPlaceholder(ownerAvatar, avatarUrl);
            }
        } else {
            // Other auctions show the room theme in place of the owner name.
            ownerName.setText(liveBean.liveTheme);
        }
    }

    private void onOwnerClick(View v) {
        // Outer meetings open the global meeting profile, other rooms the user center page.
        if (liveBean.isOuterMeeting == 1) {
            startActivity(UserGlobalMeetAct.Companion.createIntent(liveBean.userId));
        } else {
            startActivity(UserCenterActivity.Companion.createIntent(liveBean.userId));
        }
    }

    @Override
    public void hasOpen(int openTimeLeft, int opened) {

    }

    @Override
    public void updatePaimaiChujiaResult(long chujiaGoodsId, boolean isSuccess, String msg, int code,
                                         BidBean chujiaResultBean) {
        // On success, deposit info is re-requested through refreshFragment so the fragment shows
        // updated figures.
        if (isSuccess) {
            // 刷新详情界面
            refreshFragment();
            if (roomFragment != null) {
                roomFragment.isVisible();
            }
        } else {
            // Any failure first makes a visible fragment re-check its goods, then the code picks
            // the message: 7017 a fixed toast, 7005 the fragment's failure dialog with the result
            // bean, 7041 and 7042 the recharge dialog with different texts, and 7004 or any other
            // code the server message as a fragment tip.
            if (roomFragment != null && roomFragment.isVisible()) {
                roomFragment.checkGoods();
            }
            switch (code) {
                case 7017:
                    ShortToastHelper.m("不可连续出价");
                    break;
                case 7004:
                    if (roomFragment != null && roomFragment.isVisible()) {
                        roomFragment.showTip(msg);
                    }
                    break;
                case 7005:
                    if (roomFragment != null && roomFragment.isVisible()) {
                        roomFragment.showBidFailedDialog(chujiaResultBean);
                    }
                    break;
                case 7041:
                    showRechargeDialog(getString(R.string.open_bid_account),
                            getString(R.string.open_bid_account_desc), getString(R.string.cancel), getString(R.string.ok));
                    break;
                case 7042:
                    showRechargeDialog(getString(R.string.hints),
                            getString(R.string.insufficient_amount), getString(R.string.stay_this_page), getString(R.string.to_recharge));
                    break;
                default:
                    if (roomFragment != null && roomFragment.isVisible()) {
                        roomFragment.showTip(msg);
                    }
                    break;
            }
        }
    }

    public final void showRechargeDialog(String hint, String msg, String cancel, String ok){
        // Cancel only closes the dialog; OK opens recharge for this meeting and reads
        // roomFragment, which must still exist when tapped.
        new AlertDialogBuilder(this).create()
                .setTitle(hint)
                .setMessage(msg)
                .setTitleColor(0xFF333333)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setCancelButton(cancel, null)
                .setOkButton(ok, view -> {
                    startActivity(RechargeDepositActivity.createIntent(liveBean.getMeetingId(), roomFragment.getDepositInfo()));
                }).show();
    }

    /**
     * 拍卖信息更新
     */
    @Override
    public void updateData(Object data) {
        // Other data types are ignored; goods go to the fragment, and while isLive is 1 the next
        // bid price is also fetched.
        if (data != null && data instanceof LiveAuctionGoodsBean) {
            LiveAuctionGoodsBean bean = (LiveAuctionGoodsBean) data;
            if (roomFragment != null) {
                roomFragment.updateGoods(bean);
            }
            if (bean.isLive == 1) {
                presenter.fetchNextBidPrice(bean.getAuctionId(), false);
            }
        }
    }

    @Override
    public void updateGoodsDetail(boolean isSuccess, AuctionBean data) {

    }

    @Override
    public void onNextBidPrice(NextBidPriceBean data) {
        // A price result is dropped if the fragment is missing or hidden.
        if (data != null && roomFragment != null && roomFragment.isVisible()) {
            roomFragment.setPrices(data.getCurrentPrice(), data.getNextPrice(), false);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The loading dialog is closed on pause so it is not left over the page.
        dismissLoadDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, which happens even when onCreate then finishes
        // early.
        EventBus.getDefault().unregister(this);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (presenter != null) {
            // Nulling the presenter makes the EventBus handlers' presenter checks fail for any
            // late event.
            presenter.onDestroy();
            presenter = null;
        }

        if (roomFragment != null) {
            // The listener holds this activity, so it is cleared before the reference is dropped.
            roomFragment.setBusinessListener(null);
            roomFragment = null;
        }
    }


    // ==========================================================================================
    // 消息分发
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLoginIMEvent(ReLoginIMEvent event) {
        // A new IM login can change both deposit data and whether the user owns the room.
        refreshFragment();
        refreshRole();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Only action 1 for goods type "pmh" refreshes, and only while the presenter is alive.
        if (event != null && event.getAction() == 1 &&
                event.getGoodsType().equals("pmh") && presenter != null) {
            refreshFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin xin) {
        // Only type 2 results from this page's own share transaction count; errCode 0 is success,
        // and shareScene is reported only for a logged-in user.
        if (xin.getType() == 2 && WxUtils.isSameTransaction(this, xin)) {
            if (xin.getErrCode() == 0) {
                ShortToastHelper.show("分享成功");
                PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
                if (presenter != null && user != null) {
                    presenter.shareContent(user.getId(), roomId, shareScene);
                }
            } else {
                ShortToastHelper.show("分享失败");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZhuBoEvent(ZhuBoEvent zhuBoEvent) {
        // Null events are ignored.
        AppLogger.debug("ZhuBoEvent");
        if (zhuBoEvent != null) {
            updateLookCount(zhuBoEvent);
        }
    }

    public void updateLookCount(ZhuBoEvent zhuBoEvent) {
        // Unlike refreshLiveInfo, this writes any count, so a count of 0 shows as "人气 0".
        if (lookCountText != null) {
            lookCountText.setText("人气 " + zhuBoEvent.getLookCnt());
        }
    }

    /**
     * These view callbacks deliberately do nothing in this room.
     */
    public void hideLoadDialog() {}

    public void showEmptyView() {}


    public void showError(String msg, EmptyLayout.OnRetryListener listener) {

    }
    public void hideLoading() {
        // Delegates to the same dialog logic used by onPause.
        dismissLoadDialog();
    }

    public void showLoading(String msg) {
        showLoadDialog(msg);
    }

    public void showLoadDialog(String msg) {
        // The dialog is created once and reused; if it is already showing the call does nothing,
        // so showing "A" and then calling with "B" keeps "A".
        if (!isFinishing()) {
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                if (loadingDialog == null) {
                    loadingDialog = new CustomDialog(this, com.example.commonlibrary.R.style.CustomDialog);
                    loadingDialog.setCancelable(false);
                }
                loadingDialog.setMessage(msg);
                loadingDialog.show();
            }
        }
    }

    /**
     * 即将显示，刷新fragment
     */
    public void refreshFragment() {
        // 已经登录，刷新页面
        if (UserCache.getInstance().getUserLoginInfo() != null && roomFragment != null && roomFragment.isVisible()) {
            // Guests and a missing or hidden fragment get no refresh.
            roomFragment.requestDepositInfo();
        }
    }

    @Override
    public void onAuthEnter(int id, LiveIMBean live, String msg) {
        // A null live object means entry failed, and msg is shown before closing.
        if (live != null) {
            PersonalInfo user = UserCache.getInstance().getUserLoginInfo();

            IMLoginInfo imLoginInfo = new IMLoginInfo();

            // The IM identity and signature come from the entry data, while display fields may
            // fall back to the cached user.
            imLoginInfo.YJuserID = live.getUserId() + "";
            imLoginInfo.userID = live.getUserName();
            // The IM user name is kept only when id is 0.
            if (id == 0) {
                this.imUserName = live.getUserName();
            }
            imLoginInfo.userSig = live.getUserSig();
            imLoginInfo.userName = live.getNickname();
            imLoginInfo.userAvatar = live.getAvatar();
            if (user != null) {
                // Nickname and avatar from the server win; the cached user's values fill in only
                // empty fields.
                if (TextUtils.isEmpty(imLoginInfo.userName)) {
                    imLoginInfo.userName = user.getNickname();
                }
                if (TextUtils.isEmpty(imLoginInfo.userAvatar)) {
                    imLoginInfo.userAvatar = user.getAvatar();
                }
                // The level is the buyer rank, or "0" for guests.
                imLoginInfo.userLevel = user.getBuyerRank() + "";
            } else {
                imLoginInfo.userLevel = "0";
            }

            String[] forbiddenWords = live.getForbiddenWords();
            // A null or empty array leaves the LiveRoom as it was.
            if (forbiddenWords != null && forbiddenWords.length > 0) {
                liveRoom.setPlayUrls(forbiddenWords);
            }
            loginIm(imLoginInfo);
        } else {
            ShortToastHelper.show(msg);
            finish();
        }
    }

    @Override
    public void sendMessageRecord() {
        PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
        // Activity is reported only for logged-in users.
        if (user != null) {
            presenter.reportLiveUserActive(user.getId(), roomId);
        }
    }

    @NonNull
    public UserEvent provideViewEvent() {
        // The event always carries roomId; extras are added only with a bean, seller and meeting
        // ids only when positive, and free type always.
        UserEvent event = UserEvent.Companion.newViewEvent(UserEventPoint.INSTANCE.getLiveDetailEnd());
        event.setDataId(roomId);
        if (liveBean != null) {
            UserEventExtra params = new UserEventExtra();
            if (liveBean.userId > 0) {
                params.setSellerId(liveBean.userId);
            }
            if (liveBean.getMeetingId() > 0) {
                params.setMeetingId(liveBean.getMeetingId());
            }
            params.setFreeType(liveBean.getFreeType());
            event.setParams(params);
        }
        return event;
    }

    // ==========================================================================================
    @Override
    public void onBackPressed() {
        // When ScreenHelper.isLandscape holds, back only calls r0 and switches to portrait, and the page stays open.
        // This is the same check that picks the fullscreen mode in onCreate.
        if (ScreenHelper.isLandscape(getResources())) {
            // The fragment is told first in both branches, then landscape only asks for portrait
            // and keeps the page, since that is what rotation via the stored ViewModel allows.
            if (roomFragment != null) {
                roomFragment.blockFloatOnPause();
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            if (roomFragment != null) {
                // In portrait the room is closed through the fragment before the default back
                // handling finishes the activity.
                roomFragment.blockFloatOnPause();
                roomFragment.closeRoom();
            }
            super.onBackPressed();
        }
    }

    /**
     * 点击最小化
     */
    private void onMinimizeClick(View view) {
        // Bound as a method reference in initView.
        minimizeRoom();
    }

    public void minimizeRoom() {
        // Without the permission DialogManager.hasOverlayPermission checks, the user is asked to enable it first. Cancelling
        // still calls J0 on the fragment.
        if (!DialogManager.hasOverlayPermission()) {
            // Cancel and confirm are handled by onFloatCancelClick and onFloatConfirmClick below.
            MessageDialog.newInstance().setTitle("开启悬浮小窗播放功能")
                    .setMsg("需要您在系统设置中手动开启系统权限后才能使用小窗播放功能")
                    .setButton("暂不开启", "开启")
                    .setOnCancelListener(this::onFloatCancelClick)
                    .setOnClickListener(this::onFloatConfirmClick)
                    .show(getSupportFragmentManager(), null);
        } else {
            // With the permission granted, closing goes through the fragment, or through back
            // handling when no fragment exists yet.
            if (roomFragment != null) {
                roomFragment.closeRoom();
            } else {
                onBackPressed();
            }
        }
    }

    private void onFloatConfirmClick(View view) {
        // Only delegates to OverlayPermissionUtils; the room stays open.
        OverlayPermissionUtils.canDrawOverlays(this);
    }

    private void onFloatCancelClick(View view) {
        // Same close path as minimizeRoom uses when the permission is granted.
        if (roomFragment != null) {
            roomFragment.closeRoom();
        } else {
            onBackPressed();
        }
    }

    // ==========================================================================================
    // 是否退出
    @Override
    public void onDrop(boolean success, String msg) {
        // A failed drop leaves the room open and only shows msg.
        if (success) {
            if (roomFragment != null) {
                roomFragment.closeRoom();
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }
}
