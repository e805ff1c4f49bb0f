package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.TagTextView;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.stx.xhb.androidx.XBanner;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.demo.common.misc.TextChatMsg;
import com.tencent.liteav.demo.liveroom.LinkMicStatus;
import com.tencent.liteav.demo.liveroom.LiveRole;
import com.tencent.liteav.demo.roomutil.commondef.IMLoginInfo;
import com.tencent.liteav.demo.roomutil.commondef.IMPushPlayCallback;
import com.tencent.liteav.demo.roomutil.im.Message.IMMessageMgr;
import com.tencent.liteav.trtcvideocalldemo.model.bean.TIMUser;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.global.PictureAct;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.BidBean;
import com.zentarex.yj.common.bean.LiveAuctionGoodsBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.auction.DepositInfo;
import com.zentarex.yj.common.bean.auction.WTPrice;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.event.ZhuBoEvent;
import com.zentarex.yj.common.bean.live.LiveMsgWrap;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.im.IMan;
import com.zentarex.yj.live.FloatVideoDialog;
import com.zentarex.yj.live.LiveRoom;
import com.zentarex.yj.live.TextMsgInputDialog;
import com.zentarex.yj.live.adapter.AuctionMsgAdpater;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;
import com.zentarex.yj.live.auctionmeeting.IBusinessListener;
import com.zentarex.yj.live.view.GiftItemView;
import com.zentarex.yj.live.view.LiveRoomActivityInterface;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.PermissionHelper;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.offlineLiveauction.account.AuctionAccountActivity;
import com.zentarex.yj.offlineLiveauction.account.RechargeDepositActivity;
import com.zentarex.yj.offlineLiveauction.account2.BidAccountActivity2;
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;
import com.zentarex.yj.widget.snackbar.TSnackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Chat and bidding panel of an auction live room. Prices currentPriceCents, basePriceCents and stepPriceCents are held in cents; currentAuctionId is the
 * current lot id and 0 means no lot. View state is driven by observers registered in observeState.
 */
public class AuctionLiveChatFragment extends Fragment implements View.OnClickListener {
    public View chatAnchorButton;
    public View scrollChatButton;
    public View landscapeButton;
    public MoveInAndOutAnimator tipAnimator;
    public View bidSwitchButton;
    public View topTipsFrame;
    public View reviseImagesButton;
    public View looksImagesButton;
    public TextView catalogueButton;
    public TextView topTipsText;
    public TagTextView bidLimitText;
    public TextView stepPriceText;
    public TextView accountButton;
    public View stepBidButton;
    public View freeBidButton;
    public View contentFrame;
    public View interceptView;
    public View reduceStepButton;
    public View addStepButton;
    public View bidFrameView;
    public XBanner photoBanner;
    public ImageView loadingImage;
    public long currentPriceCents; // 当前价（分）
    public long basePriceCents; // 基准价（分）
    public long stepPriceCents; // 阶梯出价（分）
    public int currentAuctionId; // 当前拍品 id
    public IBusinessListener businessListener;
    public Activity hostActivity;
    public LiveRoomActivityInterface roomHost;
    public String myNickname;
    public String touristNickname; // 游客昵称
    public String myAvatar;
    public String playerUrl;
    public int myUserId;
    public LiveBean roomInfo;
    public TXCloudVideoView videoView;
    public TextView tipText;
    public RecyclerView chatListView;
    public View popAnchor;
    public ArrayList<TextChatMsg> chatMessages;
    public AuctionMsgAdpater chatAdapter;
    public GiftItemView giftView;
    public View goodsLayout;
    public MutableLiveData<Boolean> bidSwitchFlag;
    public View goodsTokenView;
    public ImageView goodsImage;
    public ImageView linkingIcon;
    public TextView goodsCountText;
    public LiveRoom sharedLiveRoom;
    public TextMsgInputDialog textInputDialog;
    public TextView currentPriceText;
    public boolean isLandscape;
    public TextView buyerFeeText;
    public int bannerAuctionId;
    public TextView goodsNameText;
    public int lastBidAuctionId;
    public TextView liveModeButton;
    public TextView currencyCodeText;
    public View chatButton;
    public final MutableLiveData<Boolean> roomStarted;
    public boolean canFloatOnPause;
    public final MutableLiveData<DepositInfo> depositData;
    public final MutableLiveData<Boolean> bidFreelyFlag;
    public final MutableLiveData<Long> stepPriceYuan;
    public final MutableLiveData<Boolean> chatEnabled;
    public final MutableLiveData<Boolean> goodsShownFlag;
    public final MutableLiveData<String> currencyCode;
    public final MutableLiveData<LiveAuctionGoodsBean> currentGoods;
    public final MutableLiveData<OneTimeSignal> liveModeSignal;
    public boolean chatAreaShown; // 聊天区域是否显示
    public final int y0;
    public int stepIndex; // 阶梯出价
    public boolean stepRequesting; // 正在请求阶梯价
    public SimpleDateFormat timeFormat;
    public long lastDepositRequestTime;
    public final V2TIMCallback imLoginCallback;
    public final IMPushPlayCallback playCallback;

    public AuctionLiveChatFragment() {
        roomStarted = new MutableLiveData<>(Boolean.FALSE);
        canFloatOnPause = false;
        depositData = new MutableLiveData<>();
        bidFreelyFlag = new MutableLiveData<>(Boolean.FALSE);
        stepPriceYuan = new MutableLiveData<>(Long.valueOf(0L));
        chatEnabled = new MutableLiveData<>(Boolean.FALSE);
        goodsShownFlag = new MutableLiveData<>(Boolean.FALSE);
        currencyCode = new MutableLiveData<>("CNY");
        currentGoods = new MutableLiveData<>();
        liveModeSignal = new MutableLiveData<>();
        chatAreaShown = true;
        y0 = 1000;
        stepIndex = 0;
        stepRequesting = false;
        timeFormat = new SimpleDateFormat("HH:mm");
        lastDepositRequestTime = 0L;
        imLoginCallback = new V2TIMCallback() {
            @Override
            public void onError(int code, String message) {
                AuctionLiveChatFragment.this.reportPlayError(-1, message);
            }

            @Override
            public void onSuccess() {
                PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
                // The room join runs only when the room, the room info and a logged-in user all
                // exist. The IM identity comes from TIMUser for that user id.
                if (AuctionLiveChatFragment.accessSharedLiveRoom(AuctionLiveChatFragment.this) != null && AuctionLiveChatFragment.accessRoomInfo(AuctionLiveChatFragment.this) != null && user != null) {
                    IMLoginInfo loginInfo = new IMLoginInfo();
                    loginInfo.YJuserID = "" + user.getId();
                    loginInfo.userAvatar = user.getAvatar();
                    loginInfo.userName = user.getNickname();
                    loginInfo.userLevel = "" + user.getBuyerRank();
                    TIMUser timUser = TIMUser.getInstance(user.getId());
                    loginInfo.userID = timUser.imUserName;
                    loginInfo.userSig = timUser.userSign;
                    AuctionLiveChatFragment.accessSharedLiveRoom(AuctionLiveChatFragment.this).loginAndJoinRoom(loginInfo, AuctionLiveChatFragment.accessRoomInfo(AuctionLiveChatFragment.this).chatRoomId, new LiveRoom.LoginCallback() {
                        @Override
                        public void onError(int errorCode, String errorInfo) {
                            AuctionLiveChatFragment.this.reportPlayError(-1, errorInfo);
                        }

                        @Override
                        public void onSuccess(String groupId) {
                            AuctionLiveChatFragment.this.sendRoomMessage("1", "欢迎");
                        }
                    });
                }
            }
        };
        playCallback = new IMPushPlayCallback() {
            @Override
            public void onError(int code, String message) {
                // Once roomStarted is true, errors are swallowed silently.
                if ((Boolean) AuctionLiveChatFragment.accessRoomStarted(AuctionLiveChatFragment.this).getValue()) {
                    return;
                }
                ShortToastHelper.o(code + " " + message);
            }

            @Override
            public void onGroupDestroyed(String reason) {
                new AlertDialogBuilder(AuctionLiveChatFragment.accessHostActivity(AuctionLiveChatFragment.this)).create().setCancelable(false).setCanceledOnTouchOutside(false).setTitle("退出房间")
                        .setMessage(String.format("直播间【%s】解散了", "" + AuctionLiveChatFragment.accessRoomInfo(AuctionLiveChatFragment.this)))
                        .setOkButton("确认", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        AuctionLiveChatFragment.this.closeRoom();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).show();
            }

            @Override
            public void onGroupTextMessage(String groupId, String senderId, String message, String type, IMMessageMgr.CustomInfo customInfo) {
                // While chat is disabled, plain chat messages (type "0") are dropped. All other
                // types still pass.
                if (!(Boolean) AuctionLiveChatFragment.accessChatEnabled(AuctionLiveChatFragment.this).getValue() && "0".equals(type)) {
                    return;
                }
                // 出价规则变更
                if ("25".equals(type)) {
                    // The free-bid flag is posted here, and the message text is replaced, so the
                    // chat row reads as a rule change instead of the raw payload.
                    AuctionLiveChatFragment.accessBidFreelyFlag(AuctionLiveChatFragment.this).setValue(customInfo.isBidFreely());
                    message = customInfo.isBidFreely()
                            ? "出价规则变更：开启自由出价"
                            : "出价规则变更：关闭自由出价";
                }
                AuctionLiveChatFragment.accessHandleGroupMessage(AuctionLiveChatFragment.this, customInfo.getIntId(), customInfo.userName, customInfo.headPic, message, type, customInfo.isOfficial, customInfo.level);
                AuctionLiveChatFragment.accessHandleRoomCommand(AuctionLiveChatFragment.this, type, customInfo, customInfo.headPic);
            }

            @Override
            public void onUpdateLinkMicView() {
                super.onUpdateLinkMicView();
                AuctionLiveChatFragment.accessRefreshLinkMicState(AuctionLiveChatFragment.this);
            }
        };
    }

    public static LiveRoom accessSharedLiveRoom(AuctionLiveChatFragment fragment) {
        return fragment.sharedLiveRoom;
    }

    // 会场规则
    @SensorsDataInstrumented
    private void onRuleClick(View view) {
        if (depositData.getValue() != null && !TextUtils.isEmpty(depositData.getValue().meetingRuleTextUrl)) {
            startActivity(H5Activity.urlIntent(depositData.getValue().meetingRuleTextUrl));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static MutableLiveData accessBidSwitchFlag(AuctionLiveChatFragment fragment) {
        return fragment.bidSwitchFlag;
    }

    @SensorsDataInstrumented
    private void onRefuseLinkMicClick(View view) {
        answerLinkMic(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static MutableLiveData accessStepPriceYuan(AuctionLiveChatFragment fragment) {
        return fragment.stepPriceYuan;
    }

    @SensorsDataInstrumented
    private void onAcceptLinkMicClick(View view) {
        answerLinkMic(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static MutableLiveData accessGoodsShownFlag(AuctionLiveChatFragment fragment) {
        return fragment.goodsShownFlag;
    }

    @SensorsDataInstrumented
    private void onStepBidClick(View view) {
        placeBid(stepPriceCents);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static int accessMyUserId(AuctionLiveChatFragment fragment) {
        return fragment.myUserId;
    }

    private void showChatButton(Boolean visible) {
        setViewVisible(chatButton, visible);
    }

    public static String accessMyAvatar(AuctionLiveChatFragment fragment) {
        return fragment.myAvatar;
    }

    // 1: 视频直播 2: 图片直播
    private void applyLiveMode(Object modeObj) {
        Integer mode = (Integer) modeObj;
        if (mode.intValue() == 1) {
            showView(videoView, landscapeButton);
            XBanner banner = photoBanner;
            if (banner != null) {
                hideView(banner);
            }
            liveModeButton.setText("图片直播");
            sharedLiveRoom.startPlayback(videoView, roomInfo.livePlayerUrl);
            sharedLiveRoom.setPreSeatCount(mode);
        } else if (mode.intValue() == 2) {
            XBanner banner = photoBanner;
            if (banner != null) {
                showView(banner);
            }
            hideView(videoView, landscapeButton);
            liveModeButton.setText("视频直播");
            sharedLiveRoom.stopPlayers();
            sharedLiveRoom.setPreSeatCount(mode);
        }
        ((AuctionLiveRoomAcitivity) getActivity()).setMinimizeVisible(mode.intValue() != 2);
    }

    public static String accessMyNickname(AuctionLiveChatFragment fragment) {
        return fragment.myNickname;
    }

    public static String accessTouristNickname(AuctionLiveChatFragment fragment) {
        return fragment.touristNickname;
    }

    /**
     * depositInfo is optional and is only put into the arguments when present.
     */
    public static AuctionLiveChatFragment newInstance(LiveBean liveBean, String touristName, DepositInfo depositInfo) {
        AuctionLiveChatFragment fragment = new AuctionLiveChatFragment();
        Bundle args = new Bundle();
        args.putSerializable("roomInfo", liveBean);
        args.putString("touristName", touristName);
        if (depositInfo != null) {
            args.putSerializable("depositInfo", depositInfo);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public static int accessBannerAuctionId(AuctionLiveChatFragment fragment) {
        return fragment.bannerAuctionId;
    }

    public static View accessTopTipsFrame(AuctionLiveChatFragment fragment) {
        return fragment.topTipsFrame;
    }

    public static TagTextView accessBidLimitText(AuctionLiveChatFragment fragment) {
        return fragment.bidLimitText;
    }

    public static TextView accessStepPriceText(AuctionLiveChatFragment fragment) {
        return fragment.stepPriceText;
    }

    public static TextView accessCurrencyCodeText(AuctionLiveChatFragment fragment) {
        return fragment.currencyCodeText;
    }

    public static void accessSetLastBidAuctionId(AuctionLiveChatFragment fragment, int value) {
        fragment.lastBidAuctionId = value;
    }

    public static void accessSetStepIndex(AuctionLiveChatFragment fragment, int value) {
        fragment.stepIndex = value;
    }

    public static void accessSetMyUserId(AuctionLiveChatFragment fragment, int value) {
        fragment.myUserId = value;
    }

    public static void accessSetMyAvatar(AuctionLiveChatFragment fragment, String value) {
        fragment.myAvatar = value;
    }

    public static void accessSetMyNickname(AuctionLiveChatFragment fragment, String value) {
        fragment.myNickname = value;
    }

    public static void accessSetStepRequesting(AuctionLiveChatFragment fragment, boolean value) {
        fragment.stepRequesting = value;
    }

    public static void accessHandleGroupMessage(AuctionLiveChatFragment fragment, int senderId, String senderName, String headPic, String content, String type, String isOfficial, String level) {
        fragment.handleGroupMessage(senderId, senderName, headPic, content, type, isOfficial, level);
    }

    public static void accessPlayBidOffer(AuctionLiveChatFragment fragment, String name, String offer) {
        fragment.playBidOffer(name, offer);
    }

    public static void accessHandleRoomCommand(AuctionLiveChatFragment fragment, String type, IMMessageMgr.CustomInfo customInfo, String headPic) {
        fragment.handleRoomCommand(type, customInfo, headPic);
    }

    public static void accessShowRoomErrorDialog(AuctionLiveChatFragment fragment, String title, int code, String message) {
        fragment.showRoomErrorDialog(title, code, message);
    }

    public static void accessHideView(AuctionLiveChatFragment fragment, View[] views) {
        fragment.hideView(views);
    }

    public static void accessInvisibleView(AuctionLiveChatFragment fragment, View[] views) {
        fragment.invisibleView(views);
    }

    public static void accessShowLinkMicDialog(AuctionLiveChatFragment fragment) {
        fragment.showLinkMicDialog();
    }

    public static void accessSetEnabledRecursive(AuctionLiveChatFragment fragment, View view, boolean enabled) {
        fragment.setEnabledRecursive(view, enabled);
    }

    public static void accessShowWelcome(AuctionLiveChatFragment fragment, String name) {
        fragment.showWelcome(name);
    }

    public static void accessShowGoods(AuctionLiveChatFragment fragment, LiveAuctionGoodsBean goods) {
        fragment.showGoods(goods);
    }

    public static void accessShowInputDialog(AuctionLiveChatFragment fragment) {
        fragment.showInputDialog();
    }

    public static void accessShowOpenBidAccountDialog(AuctionLiveChatFragment fragment) {
        fragment.showOpenBidAccountDialog();
    }

    public static void accessShowView(AuctionLiveChatFragment fragment, View[] views) {
        fragment.showView(views);
    }

    public static TextView accessAccountButton(AuctionLiveChatFragment fragment) {
        return fragment.accountButton;
    }

    public static void accessRefreshLinkMicState(AuctionLiveChatFragment fragment) {
        fragment.refreshLinkMicState();
    }

    public static View accessFreeBidButton(AuctionLiveChatFragment fragment) {
        return fragment.freeBidButton;
    }

    public static View accessAddStepButton(AuctionLiveChatFragment fragment) {
        return fragment.addStepButton;
    }

    public static View accessStepBidButton(AuctionLiveChatFragment fragment) {
        return fragment.stepBidButton;
    }

    public static View accessBidSwitchButton(AuctionLiveChatFragment fragment) {
        return fragment.bidSwitchButton;
    }

    public static View accessReduceStepButton(AuctionLiveChatFragment fragment) {
        return fragment.reduceStepButton;
    }

    public static View accessScrollChatButton(AuctionLiveChatFragment fragment) {
        return fragment.scrollChatButton;
    }

    public static MutableLiveData accessRoomStarted(AuctionLiveChatFragment fragment) {
        return fragment.roomStarted;
    }

    public static int accessLastBidAuctionId(AuctionLiveChatFragment fragment) {
        return fragment.lastBidAuctionId;
    }

    public static Activity accessHostActivity(AuctionLiveChatFragment fragment) {
        return fragment.hostActivity;
    }

    public static LiveRoomActivityInterface accessRoomHost(AuctionLiveChatFragment fragment) {
        return fragment.roomHost;
    }

    public static IBusinessListener accessBusinessListener(AuctionLiveChatFragment fragment) {
        return fragment.businessListener;
    }

    public static RecyclerView accessChatListView(AuctionLiveChatFragment fragment) {
        return fragment.chatListView;
    }

    public static AuctionMsgAdpater accessChatAdapter(AuctionLiveChatFragment fragment) {
        return fragment.chatAdapter;
    }

    public static ArrayList accessChatMessages(AuctionLiveChatFragment fragment) {
        return fragment.chatMessages;
    }

    public static MutableLiveData accessChatEnabled(AuctionLiveChatFragment fragment) {
        return fragment.chatEnabled;
    }

    public static MutableLiveData accessCurrencyCode(AuctionLiveChatFragment fragment) {
        return fragment.currencyCode;
    }

    public static MutableLiveData accessDepositData(AuctionLiveChatFragment fragment) {
        return fragment.depositData;
    }

    public static MutableLiveData accessBidFreelyFlag(AuctionLiveChatFragment fragment) {
        return fragment.bidFreelyFlag;
    }

    public static LiveBean accessRoomInfo(AuctionLiveChatFragment fragment) {
        return fragment.roomInfo;
    }

    /**
     * 连麦提示弹窗：接受/拒绝
     */
    public final void showLinkMicDialog() {
        MessageDialog dialog = MessageDialog.newInstance();
        dialog.setMsg("控制台使用您的音频，请勿离开直播间");
        dialog.setButton("取消", "接受");
        dialog.setOnCancelListener(view -> onRefuseLinkMicClick(view));
        dialog.setOnClickListener(view -> onAcceptLinkMicClick(view));
        dialog.show(getParentFragmentManager(), "");
    }

    /**
     * 添加一条聊天消息
     */
    public void addChatMessage(int id, String userName, String userHead, String content, String type, String level, boolean bidAccepted) {
        // 自由发言开关消息
        String text = "26".equals(type) && TextUtils.isEmpty(content)
                ? "1".equals(userHead) ? "直播间已开启自由发言" : "直播间已关闭自由发言"
                : content;
        TextChatMsg message = new TextChatMsg("" + id, userName, userHead, timeFormat.format(new Date()), text, type, level, TextChatMsg.Aligment.LEFT);
        message.bidNotAccept = !bidAccepted;
        chatMessages.add(message);
        // The chat list is capped at 500 entries. Each add beyond that drops the oldest row and
        // tells the adapter about the removal before the insert is signalled.
        if (chatMessages.size() > 500) {
            chatMessages.remove(0);
            chatAdapter.notifyItemRemoved(0);
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) chatListView.getLayoutManager();
        // When the layout manager is missing, -1 is used, which makes the user count as scrolled
        // up.
        int position = layoutManager != null ? layoutManager.findLastVisibleItemPosition() : -1;
        int count = chatAdapter.getItemCount();
        if (count > 0) {
            chatAdapter.notifyItemInserted(count - 1);
        } else {
            chatAdapter.notifyDataSetChanged();
        }
        // If the position from f2() is more than 3 rows short of the end, the user is treated as
        // reading history and only the "scroll to bottom" button is shown. Senders accepted by
        // AppCommonUtils.isCurrentUser always force a scroll to the newest row.
        if (position < chatMessages.size() - 3 && !AppCommonUtils.isCurrentUser(id)) {
            showView(scrollChatButton);
        } else {
            scrollToBottom();
        }
    }

    public void closeRoom() {
        LiveRoomActivityInterface roomActivity = roomHost;
        // Closing is left to the host activity. roomHost is cleared, so later calls do nothing.
        if (roomActivity != null) {
            roomActivity.finishRoom();
        }
        roomHost = null;
    }

    public void releaseAndFinish() {
        blockFloatOnPause();
        // The room is released and the activity closed only while still attached.
        if (roomHost != null) {
            sharedLiveRoom.release();
            Activity activity = hostActivity;
            if (activity != null) {
                activity.finish();
            }
        }
        roomHost = null;
    }

    public void reportPlayError(int code, String message) {
        playCallback.onError(code, message);
    }

    /**
     * 开通/进入竞拍账户
     */
    public void openBidAccount() {
        // There are four routes: ratio deposit with an account opens the account screen; ratio
        // deposit without an account runs LoginCollectHelper.runAfterRealName and then the showOpenBidAccountDialog dialog; fixed deposit without an
        // account shows DepositDialogFragment; fixed deposit with an account opens BidAccountActivity2. A null
        // deposit does nothing.
        DepositInfo deposit = depositData.getValue();
        if (deposit != null) {
            if (deposit.isRatioDeposit()) {
                if (deposit.hasBidAccount()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ratio", roomInfo.getRatio());
                    bundle.putBoolean("isoffline", true);
                    bundle.putInt("meetingId", roomInfo.getMeetingId());
                    bundle.putBoolean("isBackToLive", true);
                    bundle.putSerializable("deposit", deposit);
                    AuctionAccountActivity.start(getActivity(), bundle);
                } else {
                    LoginCollectHelper.INSTANCE.runAfterRealName(roomInfo.isOuterMeeting == 1, getActivity(), new Runnable() {
                        @Override
                        public void run() {
                            AuctionLiveChatFragment.accessShowOpenBidAccountDialog(AuctionLiveChatFragment.this);
                        }
                    });
                }
            } else if (!deposit.hasBidAccount()) {
                LoginCollectHelper.INSTANCE.runAfterRealName(roomInfo.isOuterMeeting == 1, getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        DepositDialogFragment.newInstance(AuctionLiveChatFragment.accessRoomInfo(AuctionLiveChatFragment.this).getMeetingId(), deposit).showNow(AuctionLiveChatFragment.this.getChildFragmentManager(), "");
                    }
                });
            } else {
                startActivity(BidAccountActivity2.createIntent(roomInfo.getMeetingId(), deposit));
            }
        }
    }

    public void openGoodsDetail(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        bundle.putBoolean("isShow", false);
        bundle.putBoolean("isBackToLive", true);
        CatalogueDetailsActivity.launchWithBundle(getActivity(), bundle);
    }

    public void checkGoods() {
        IBusinessListener listener = this.businessListener;
        if (listener != null) {
            listener.checkPaimaiGoods(currentAuctionId);
        }
    }

    /**
     * 设置当前价与基准价
     */
    public void setPrices(long currentPrice, long basePrice, boolean force) {
        // Any new price from the room resets the step counter stepIndex, so steps always count from the
        // latest base.
        stepIndex = 0;
        currentPriceCents = currentPrice;
        basePriceCents = basePrice;
        // stepPriceCents is raised to the base only when it has fallen below it, or when force is set. A higher
        // step the user chose survives a normal price update.
        if (stepPriceCents < basePrice || force) {
            stepPriceCents = basePrice;
            stepPriceYuan.setValue(AppCommonUtils.fenToYuan(basePrice));
        }
        currentPriceText.setText(AppCommonUtils.formatYuan(currentPriceCents));
        // bidSwitchFlag is assigned in observeState, so this must run after observeState. While bidSwitchFlag is false, the step price
        // always tracks the base, whatever was chosen before.
        if (!bidSwitchFlag.getValue().booleanValue()) {
            stepPriceCents = basePriceCents;
            stepPriceYuan.setValue(AppCommonUtils.fenToYuan(stepPriceCents));
        }
    }

    public final void releaseWidgets() {
        GiftItemView giftItemView = giftView;
        if (giftItemView != null) {
            giftItemView.release();
            giftView = null;
        }
        MoveInAndOutAnimator animation = tipAnimator;
        if (animation != null) {
            animation.clearAnimations();
            tipAnimator.stopTimer();
        }
        TextMsgInputDialog inputDialog = this.textInputDialog;
        if (inputDialog != null) {
            inputDialog.setmOnTextSendListener(null);
            this.textInputDialog = null;
        }
    }

    /**
     * 请求保证金信息，300ms 内不重复请求
     */
    public void requestDepositInfo() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so clock changes do not break the throttle. For example,
        // calls at 1000 ms and 1200 ms send one request, and a third call at 1400 ms sends
        // another, because lastDepositRequestTime only moves when a request is sent.
        if (now - lastDepositRequestTime < 300L) {
            return;
        }
        lastDepositRequestTime = now;
        AuctionService service = ServiceLocator.getService(AuctionService.class);
        LiveBean liveBean = roomInfo;
        service.reqDepositInfo(liveBean.id, liveBean.getMeetingId()).subscribe(new ResponseObserver<DepositInfo>() {
            @Override
            public void onResult(DepositInfo data, int code) {
                // The deposit info, the free-bid flag and the chat-enabled flag are only
                // overwritten on code 0. On failure, the previous values stay in place.
                if (code == 0) {
                    AuctionLiveChatFragment.accessDepositData(AuctionLiveChatFragment.this).setValue(data);
                    AuctionLiveChatFragment.accessBidFreelyFlag(AuctionLiveChatFragment.this).setValue(data.isBidFreely());
                    AuctionLiveChatFragment.accessChatEnabled(AuctionLiveChatFragment.this).setValue(data.isChatEnable());
                }
            }
        });
    }

    /**
     * 阶梯出价
     */
    public final void changeStepPrice(boolean next) {
        if (stepRequesting) {
            return;
        }
        String direction = next ? "next" : "prev";
        int nextStep = stepIndex + (next ? 1 : -1);
        long bidPrice = stepPriceCents;
        long basePrice = basePriceCents;
        boolean stop = false;
        // When the step price has reached or dropped below the base, it is snapped back to the
        // base first. Going down always stops here, with a toast. Going up stops only when stepPriceCents was
        // strictly below basePriceCents, so the snap itself counts as the step. From exactly basePriceCents, the "next"
        // request still goes out.
        if (bidPrice <= basePrice) {
            if (!next || bidPrice < basePrice) {
                stop = true;
            }
            stepPriceCents = basePrice;
            stepPriceYuan.setValue(AppCommonUtils.fenToYuan(basePrice));
            if (!next) {
                ShortToastHelper.o("已经是最低阶梯了");
            }
        }
        if (stop) {
            return;
        }
        // stepRequesting blocks further step requests until the server answers. It is cleared in the callback
        // whatever the result code, so a failed request does not lock the buttons. stepIndex and stepPriceCents change
        // only on code 0.
        stepRequesting = true;
        // currentGoods must hold the current lot here, because its auctionId is read without a check. The
        // request is sent with the current stepPriceCents, and the server returns the neighbouring step in
        // data.entrustPrice.
        ServiceLocator.getService(AuctionService.class).nextBidPrice(roomInfo.getMeetingId(), currentGoods.getValue().auctionId, direction, stepPriceCents)
                .subscribe(new ResponseObserver<WTPrice>() {
            @Override
            public void onResult(WTPrice data, int code) {
                if (code == 0) {
                    AuctionLiveChatFragment.accessSetStepIndex(AuctionLiveChatFragment.this, nextStep);
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    fragment.stepPriceCents = data.entrustPrice;
                    AuctionLiveChatFragment.accessStepPriceYuan(fragment).setValue(AppCommonUtils.fenToYuan(AuctionLiveChatFragment.this.stepPriceCents));
                }
                AuctionLiveChatFragment.accessSetStepRequesting(AuctionLiveChatFragment.this, false);
            }
        });
    }

    public final void scrollToBottom() {
        chatListView.smoothScrollToPosition(chatMessages.size() - 1);
        invisibleView(scrollChatButton);
    }

    public void sendRoomMessage(String type, String content) {
        sharedLiveRoom.sendGroupMessage(type, "" + content, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String desc) {
                AppLogger.debug("ht", "errCode:" + code + "errInfo:" + desc);
                // 被禁言
                if (code == 20012 || code == 10017) {
                    // Error codes 20012 and 10017 add a type "-1" row to the chat list.
                    AuctionLiveChatFragment.accessHandleGroupMessage(AuctionLiveChatFragment.this, 0, "", "", "", "-1", "", "0");
                }
            }

            @Override
            public void onSuccess(Object... args) {
                if (AuctionLiveChatFragment.accessRoomHost(AuctionLiveChatFragment.this) != null) {
                    AuctionLiveChatFragment.accessRoomHost(AuctionLiveChatFragment.this).sendMessageRecord();
                }
                PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
                if (user != null) {
                    // The cached user details are refreshed from the login info, and the sent
                    // message is echoed locally. Guests are echoed with id 0 and the tourist name.
                    AuctionLiveChatFragment.accessSetMyUserId(AuctionLiveChatFragment.this, user.getId());
                    AuctionLiveChatFragment.accessSetMyNickname(AuctionLiveChatFragment.this, user.getNickname());
                    AuctionLiveChatFragment.accessSetMyAvatar(AuctionLiveChatFragment.this, user.getAvatar());
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    AuctionLiveChatFragment.accessHandleGroupMessage(fragment, AuctionLiveChatFragment.accessMyUserId(fragment), AuctionLiveChatFragment.accessMyNickname(AuctionLiveChatFragment.this), AuctionLiveChatFragment.accessMyAvatar(AuctionLiveChatFragment.this), content, type, "", "" + user.getBuyerRank());
                } else {
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    AuctionLiveChatFragment.accessHandleGroupMessage(fragment, 0, AuctionLiveChatFragment.accessTouristNickname(fragment), "", content, type, "", "0");
                }
            }
        });
    }

    /**
     * currentGoods is updated only for lots with isLive 1. The banner images and bannerAuctionId are set for every lot.
     * goods is dereferenced, so it must not be null.
     */
    public void updateGoods(@Nullable LiveAuctionGoodsBean goods) {
        if (goods.isLive == 1) {
            currentGoods.setValue(goods);
        }
        setBannerImages(goods.imgList);
        bannerAuctionId = goods.auctionId;
    }

    public void setBusinessListener(IBusinessListener listener) {
        this.businessListener = listener;
    }

    public final void setClickListenerIfPresent(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public final void bindClickListeners(View root) {
        goodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                // Details open only when a lot id is known.
                int auctionId = fragment.currentAuctionId;
                if (auctionId > 0) {
                    fragment.openGoodsDetail(auctionId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        setClickListenerIfPresent(accountButton, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (UserCache.getInstance().getUserLoginInfo() == null) {
                    LoginEntryHelper.getInstance().startLogin(AuctionLiveChatFragment.this.getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                AuctionLiveChatFragment.this.openBidAccount();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        stepBidButton.setOnClickListener(view -> onStepBidClick(view));
        catalogueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Timed bidding is offered only when a lot is shown and bidSwitchFlag is true.
                boolean canTimingBid = (Boolean) AuctionLiveChatFragment.accessGoodsShownFlag(AuctionLiveChatFragment.this).getValue() && (Boolean) AuctionLiveChatFragment.accessBidSwitchFlag(AuctionLiveChatFragment.this).getValue();
                LiveAuctionCatalogueDialog.Companion.newInstance(AuctionLiveChatFragment.accessRoomInfo(AuctionLiveChatFragment.this).id, AuctionLiveChatFragment.accessRoomInfo(AuctionLiveChatFragment.this).getMeetingId(), (String) AuctionLiveChatFragment.accessCurrencyCode(AuctionLiveChatFragment.this).getValue(), canTimingBid)
                        .show(AuctionLiveChatFragment.this.getChildFragmentManager(), null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        freeBidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (UserCache.getInstance().getUserLoginInfo() == null) {
                    LoginEntryHelper.getInstance().startLogin(AuctionLiveChatFragment.this.getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (ScreenHelper.isRepeatedClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Without a bid account, the button opens account setup instead of the free-bid
                // dialog. A missing deposit still opens the dialog.
                if (AuctionLiveChatFragment.accessDepositData(AuctionLiveChatFragment.this).getValue() != null && !((DepositInfo) AuctionLiveChatFragment.accessDepositData(AuctionLiveChatFragment.this).getValue()).hasBidAccount()) {
                    AuctionLiveChatFragment.this.openBidAccount();
                } else {
                    long price = AppCommonUtils.fenToYuan(AuctionLiveChatFragment.this.currentPriceCents);
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    long currentPrice = fragment.currentPriceCents;
                    // When the current price still equals the base, one less than the converted
                    // value is passed.
                    BidDialogFragment.newInstance(currentPrice == fragment.basePriceCents ? AppCommonUtils.fenToYuan(currentPrice) - 1L : price, (String) AuctionLiveChatFragment.accessCurrencyCode(AuctionLiveChatFragment.this).getValue())
                            .show(AuctionLiveChatFragment.this.getChildFragmentManager(), "");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        chatButton.setOnClickListener(new AuthClickListener() {
            @Override
            public void onClick2(View view) {
                if ((Boolean) AuctionLiveChatFragment.accessChatEnabled(AuctionLiveChatFragment.this).getValue()) {
                    AuctionLiveChatFragment.accessShowInputDialog(AuctionLiveChatFragment.this);
                } else {
                    ShortToastHelper.o("直播间已关闭自由发言");
                }
            }
        });
        landscapeButton = root.findViewById(R.id.bn_switch);
        landscapeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // canFloatOnPause must be cleared before the orientation request, because the resulting onPause
                // checks canPlayInFloatWindow, and canPlayInFloatWindow requires canFloatOnPause.
                AuctionLiveChatFragment.this.blockFloatOnPause();
                AuctionLiveChatFragment.this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        bidSwitchButton = root.findViewById(R.id.bn_bid_switch);
        bidSwitchButton.setOnClickListener(this);
    }

    public final void observeState() {
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        depositData.observe(lifecycleOwner, new Observer<DepositInfo>() {
            @Override
            public void onChanged(DepositInfo deposit) {
                if (deposit != null) {
                    if (deposit.hasBidAccount()) {
                        AuctionLiveChatFragment.accessAccountButton(AuctionLiveChatFragment.this).setText("竞拍账户");
                        if (deposit.isRatioDeposit()) {
                            AuctionLiveChatFragment.accessBidLimitText(AuctionLiveChatFragment.this).setText(deposit.currencyCode + deposit.bidLimit);
                        } else {
                            AuctionLiveChatFragment.accessBidLimitText(AuctionLiveChatFragment.this).setText("通场可拍");
                        }
                    } else {
                        AuctionLiveChatFragment.accessBidLimitText(AuctionLiveChatFragment.this).setText(deposit.currencyCode + "0");
                        AuctionLiveChatFragment.accessAccountButton(AuctionLiveChatFragment.this).setText("立即开通");
                    }
                    if (AuctionLiveChatFragment.this.getActivity() instanceof AuctionLiveRoomAcitivity) {
                        ((AuctionLiveRoomAcitivity) AuctionLiveChatFragment.this.getActivity()).updateHeader(deposit);
                    }
                    AuctionLiveChatFragment.accessCurrencyCode(AuctionLiveChatFragment.this).setValue(deposit.currencyCode);
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    // The tips frame topTipsFrame is shown for outer auctions or while the room is paused.
                    // Type "38" handling keeps the same rule.
                    fragment.setViewVisible(AuctionLiveChatFragment.accessTopTipsFrame(fragment), deposit.isOuterAuction() || AuctionLiveChatFragment.accessRoomInfo(AuctionLiveChatFragment.this).isPaused());
                }
            }
        });
        bidFreelyFlag.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bidFreely) {
                if (bidFreely) {
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    AuctionLiveChatFragment.accessShowView(fragment, new View[]{AuctionLiveChatFragment.accessFreeBidButton(fragment)});
                } else {
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    AuctionLiveChatFragment.accessHideView(fragment, new View[]{AuctionLiveChatFragment.accessFreeBidButton(fragment)});
                }
            }
        });
        goodsShownFlag.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean goodsShown) {
                AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                fragment.setViewVisible(AuctionLiveChatFragment.accessBidSwitchButton(fragment), goodsShown);
                // The step buttons stepBidButton, addStepButton and reduceStepButton are enabled only when a lot is shown and bidSwitchFlag is
                // true. The bidSwitchFlag observer below applies the same rule from the other side.
                Boolean enabled = goodsShown & (Boolean) AuctionLiveChatFragment.accessBidSwitchFlag(AuctionLiveChatFragment.this).getValue();
                AuctionLiveChatFragment.accessSetEnabledRecursive(fragment, AuctionLiveChatFragment.accessStepBidButton(fragment), enabled);
                AuctionLiveChatFragment.accessSetEnabledRecursive(fragment, AuctionLiveChatFragment.accessAddStepButton(fragment), enabled);
                AuctionLiveChatFragment.accessSetEnabledRecursive(fragment, AuctionLiveChatFragment.accessReduceStepButton(fragment), enabled);
            }
        });
        stepPriceYuan.observe(lifecycleOwner, new Observer<Long>() {
            @Override
            public void onChanged(Long price) {
                // A null or zero step price hides the price label stepPriceText instead of showing "(CNY 0)".
                if (price != null && price.longValue() != 0L) {
                    String currency = (String) AuctionLiveChatFragment.accessCurrencyCode(AuctionLiveChatFragment.this).getValue();
                    AuctionLiveChatFragment.accessStepPriceText(AuctionLiveChatFragment.this).setText("(" + currency + " " + price + ")");
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    AuctionLiveChatFragment.accessShowView(fragment, new View[]{AuctionLiveChatFragment.accessStepPriceText(fragment)});
                } else {
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    AuctionLiveChatFragment.accessHideView(fragment, new View[]{AuctionLiveChatFragment.accessStepPriceText(fragment)});
                }
            }
        });
        chatEnabled.observe(lifecycleOwner, visible -> showChatButton(visible));
        currentGoods.observe(lifecycleOwner, new Observer<LiveAuctionGoodsBean>() {
            @Override
            public void onChanged(LiveAuctionGoodsBean goods) {
                // No lot clears the lot panel and prices, and forces bidSwitchFlag off. The free-bid button freeBidButton
                // is enabled only while a lot exists.
                if (goods == null) {
                    AuctionLiveChatFragment.this.hideGoods();
                    AuctionLiveChatFragment.accessBidSwitchFlag(AuctionLiveChatFragment.this).setValue(Boolean.FALSE);
                } else {
                    AuctionLiveChatFragment.accessShowGoods(AuctionLiveChatFragment.this, goods);
                }
                AuctionLiveChatFragment.accessFreeBidButton(AuctionLiveChatFragment.this).setEnabled(goods != null);
            }
        });
        roomStarted.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean started) {
                // roomStarted becomes true on type "11". From then on the close frame is shown and player
                // errors are no longer toasted.
                if (started && AuctionLiveChatFragment.this.getActivity() instanceof AuctionLiveRoomAcitivity) {
                    ((AuctionLiveRoomAcitivity) AuctionLiveChatFragment.this.getActivity()).showCloseFrame();
                }
            }
        });
        liveModeSignal.observe(lifecycleOwner, new OneTimeSignalObserver(mode -> applyLiveMode(mode)));
        bidSwitchFlag = sharedLiveRoom.getPauseFlag();
        bidSwitchFlag.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                // Whenever bidSwitchFlag changes, the step price is reset to the base. The buttons are only
                // re-enabled if a lot is currently shown.
                AuctionLiveChatFragment.accessBidSwitchButton(AuctionLiveChatFragment.this).setActivated(!enabled);
                AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                fragment.stepPriceCents = fragment.basePriceCents;
                AuctionLiveChatFragment.accessStepPriceYuan(fragment).setValue(AppCommonUtils.fenToYuan(AuctionLiveChatFragment.this.stepPriceCents));
                if (Boolean.TRUE.equals(AuctionLiveChatFragment.accessGoodsShownFlag(AuctionLiveChatFragment.this).getValue())) {
                    AuctionLiveChatFragment.accessSetEnabledRecursive(fragment, AuctionLiveChatFragment.accessStepBidButton(fragment), enabled);
                    AuctionLiveChatFragment.accessSetEnabledRecursive(fragment, AuctionLiveChatFragment.accessReduceStepButton(fragment), enabled);
                    AuctionLiveChatFragment.accessSetEnabledRecursive(fragment, AuctionLiveChatFragment.accessAddStepButton(fragment), enabled);
                }
            }
        });
        currencyCode.observe(lifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(String currency) {
                AuctionLiveChatFragment.accessCurrencyCodeText(AuctionLiveChatFragment.this).setText(currency);
                // Posting the current step price again makes the stepPriceYuan observer redraw its label with
                // the new currency code.
                AuctionLiveChatFragment.accessStepPriceYuan(AuctionLiveChatFragment.this).setValue((Long) AuctionLiveChatFragment.accessStepPriceYuan(AuctionLiveChatFragment.this).getValue());
                AuctionLiveChatFragment.accessChatAdapter(AuctionLiveChatFragment.this).setCurrency(currency);
                AuctionLiveChatFragment.accessChatAdapter(AuctionLiveChatFragment.this).notifyDataSetChanged();
            }
        });
    }

    /**
     * Enabled state is applied to the view and recursively to every descendant, so nested labels
     * grey out with their button. A null view is ignored.
     */
    public final void setEnabledRecursive(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = group.getChildAt(index);
                if (child != null) {
                    setEnabledRecursive(child, enabled);
                }
            }
        }
    }

    /**
     * 是否可以悬浮窗播放
     */
    public final boolean canPlayInFloatWindow() {
        // Requires all three: video mode, the fragment resumed since the last blockFloatOnPause call, and DialogManager.isScreenInteractive()
        // returning true.
        return sharedLiveRoom.getPreSeatCount() == 1 && canFloatOnPause && DialogManager.isScreenInteractive();
    }

    public void showTip(String tip) {
        TextView tipView = tipText;
        if (tipView != null) {
            tipView.setText("" + tip);
            // The tip animation is recreated on every call. releaseWidgets stops and clears the last one.
            tipAnimator = new MoveInAndOutAnimator(500, 1000, true, tipText);
            tipAnimator.startFadeIn();
        }
    }

    public final void showWelcome(String name) {
        LiveBean liveBean = roomInfo;
        // The welcome snackbar only appears when the room enables welcome messages (showWelcomeMsg
        // 1).
        if (liveBean != null && liveBean.showWelcomeMsg == 1) {
            TSnackbar.make(popAnchor, "欢迎 " + name, -1).show();
        }
    }

    public void showBidFailedDialog(BidBean bid) {
        String currency = currencyCode.getValue();
        // getPrice is shown as the current price and getCurPrice as the proposed bid. Confirming
        // bids getCurPrice on the current lot.
        new AlertDialogBuilder(getActivity()).create().setCancelable(true).setCanceledOnTouchOutside(true).setTitle("出价失败").setTitleColor(0xFF1D1D1D)
                .setMessage(String.format("当前价为%s，是否出价%s？",
                AppCommonUtils.formatMoney(currency, bid.getPrice()), AppCommonUtils.formatMoney(currency, bid.getCurPrice()))).setCancelButton("取消", null)
                .setOkButton("确认出价", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (AuctionLiveChatFragment.accessBusinessListener(AuctionLiveChatFragment.this) != null) {
                    AuctionLiveChatFragment.accessBusinessListener(AuctionLiveChatFragment.this).goPaimaiChujia(AuctionLiveChatFragment.this.currentAuctionId, bid.getCurPrice());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }).show();
    }

    public final void showGoods(LiveAuctionGoodsBean goods) {
        showView(goodsLayout, goodsTokenView);
        bindGoods(goods);
    }

    public final void showInputDialog() {
        // Input is not opened while ScreenHelper.isRepeatedClick() is true. The same check blocks bidding.
        if (ScreenHelper.isRepeatedClick()) {
            return;
        }
        Display defaultDisplay = hostActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = textInputDialog.getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = defaultDisplay.getWidth();
        // isLandscape is captured in findViews from the orientation at view creation. In landscape the input
        // dialog is made fullscreen.
        if (isLandscape) {
            textInputDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        textInputDialog.getWindow().setAttributes(attributes);
        textInputDialog.setCancelable(true);
        textInputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        textInputDialog.updateHotWords(null);
        textInputDialog.show();
    }

    // 接受/拒绝连麦
    public final void answerLinkMic(boolean accept) {
        // The last argument is inverted: 1 means refuse and 0 means accept. The response is
        // ignored.
        ServiceLocator.getService(LiveService.class).acceptLinkMic(roomInfo.getLiveId(), UserCache.mUserCache.getUserId(), !accept ? 1 : 0)
                .subscribe(new ResponseObserver<JsonObject>() {
            @Override
            public void onResult(JsonObject data, int code) {}
        });
    }

    public final void showOpenBidAccountDialog() {
        // The dialog text uses the ratio from depositData, so depositData must hold a deposit. Confirming opens
        // recharge for this meeting.
        String title = getString(R.string.open_bid_account);
        String message = getString(R.string.open_bid_account_desc_1, "" + depositData.getValue().ratio);
        String cancel = getString(R.string.cancel);
        String ok = getString(R.string.ok);
        new AlertDialogBuilder(getActivity()).create().setTitle(title).setMessage(message).setTitleVisible(false).setTitleImageVisible(true).setTitleColor(0xFF333333).setCancelable(true).setCanceledOnTouchOutside(true).setCancelButton(cancel, null)
                .setOkButton(ok, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                fragment.startActivity(RechargeDepositActivity.createIntent(AuctionLiveChatFragment.accessRoomInfo(fragment).getMeetingId(), (DepositInfo) AuctionLiveChatFragment.accessDepositData(AuctionLiveChatFragment.this).getValue()));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }).show();
    }

    /**
     * Null views are skipped.
     */
    public final void hideView(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 在主线程处理群消息
     */
    public final void handleGroupMessage(int senderId, String senderName, String headPic, String content, String type, String isOfficial, String level) {
        Activity activity = this.hostActivity;
        if (activity == null) {
            return;
        }
        // IM callbacks may arrive off the main thread. All view and state work is posted to the UI
        // thread, and nothing happens once the activity reference is cleared in onDestroy.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
                // Types in the first group, plus "5", "15" and "23", fall through to the chat list
                // as accepted. Every other handled type returns without adding a row, and unknown
                // types are ignored.
                switch (type) {
                    case "0":
                    case "-1":
                    case "14":
                    case "22":
                    case "25":
                    case "26":
                    case "38":
                        break;
                    case "1": {
                        // 入场
                        AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                        AuctionLiveChatFragment.accessShowWelcome(fragment, fragment.maskNickname(senderName, senderId));
                        return;
                    }
                    case "3": {
                        // 切换拍品
                        AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                        // The previous lot is cleared before the prices are zeroed. If content
                        // does not parse as an id, currentAuctionId stays 0 and no lot is loaded.
                        if (fragment.currentAuctionId > 0) {
                            fragment.currentAuctionId = 0;
                            fragment.currentGoods.setValue(null);
                        }
                        fragment.currentPriceCents = 0L;
                        fragment.basePriceCents = 0L;
                        fragment.stepPriceCents = 0L;
                        try {
                            fragment.currentAuctionId = Integer.parseInt(content);
                            AuctionLiveChatFragment.this.refreshGoods();
                        } catch (Exception e) {
                            e.printStackTrace();
                            AuctionLiveChatFragment.this.currentAuctionId = 0;
                        }
                        return;
                    }
                    case "5": {
                        // 中拍
                        AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                        fragment.currentAuctionId = 0;
                        fragment.currentGoods.setValue(null);
                        if (TextUtils.isEmpty(senderName)) {
                            return;
                        }
                        AuctionLiveChatFragment.accessPlayBidOffer(AuctionLiveChatFragment.this, "恭喜 " + AuctionLiveChatFragment.accessChatAdapter(AuctionLiveChatFragment.this).maskName(senderName, senderId), "中拍");
                        if (user != null && user.getId() == senderId) {
                            TextUtils.isEmpty(content);
                        }
                        break;
                    }
                    case "9": {
                        // 观看人数
                        ZhuBoEvent event = new ZhuBoEvent();
                        int lookCount = 0;
                        int official = 0;
                        try {
                            lookCount = Integer.parseInt(content);
                        } catch (Exception e) {}
                        try {
                            official = Integer.parseInt(isOfficial);
                        } catch (Exception e) {}
                        event.setLookCnt(lookCount);
                        event.setUserImg(headPic);
                        event.setUserName(senderName);
                        event.setIsOfficial(official);
                        EventBus.getDefault().post(event);
                        return;
                    }
                    case "10": {
                        // lastBidAuctionId is set only when this user sends a bid. Type "10" refreshes the
                        // deposit once for that user, then clears the marker.
                        if (AuctionLiveChatFragment.accessLastBidAuctionId(AuctionLiveChatFragment.this) > 0) {
                            AuctionLiveChatFragment.accessSetLastBidAuctionId(AuctionLiveChatFragment.this, 0);
                            AuctionLiveChatFragment.this.requestDepositInfo();
                        }
                        AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                        fragment.currentAuctionId = 0;
                        fragment.currentGoods.setValue(null);
                        return;
                    }
                    case "11": {
                        RefreshEvent event = new RefreshEvent();
                        event.setAction(1);
                        EventBus.getDefault().post(event);
                        AuctionLiveChatFragment.accessRoomStarted(AuctionLiveChatFragment.this).setValue(Boolean.TRUE);
                        return;
                    }
                    case "12": {
                        View loading = AuctionLiveChatFragment.this.loadingImage;
                        if (loading != null && loading.getVisibility() == View.VISIBLE) {
                            AuctionLiveChatFragment.this.loadingImage.setVisibility(View.GONE);
                        }
                        return;
                    }
                    case "13": {
                        View loading = AuctionLiveChatFragment.this.loadingImage;
                        if (loading != null && loading.getVisibility() == View.GONE) {
                            AuctionLiveChatFragment.this.loadingImage.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    case "15": {
                        // 出价
                        AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                        if (fragment.currentAuctionId > 0) {
                            String price = content;
                            // content carries the bid in whole currency units and currentPriceCents is in cents,
                            // so the parsed value is scaled by 100 before comparing. For example,
                            // if FormatUtils2.n parses "1200" as 1200, the offer is 120000 cents. The price
                            // only moves when the offer is at least the current price currentPriceCents, so older
                            // or lower bids arriving out of order leave currentPriceCents alone.
                            long offer = FormatUtils2.parseLongOrZero(price) * 100L;
                            if (offer >= AuctionLiveChatFragment.this.currentPriceCents) {
                                // headPic carries the base price here. The cast applies before the
                                // multiply, so any fraction is dropped: "12.5" becomes 12 and then
                                // 1200 cents. force is false, so the step bid stepPriceCents only rises if it
                                // has fallen below the new base.
                                AuctionLiveChatFragment.this.setPrices(offer, (long) Double.parseDouble(headPic) * 100L, false);
                                AuctionLiveChatFragment.this.requestDepositInfo();
                            }
                            if ("现场出价".equals("" + senderName)) {
                                AuctionLiveChatFragment.accessPlayBidOffer(AuctionLiveChatFragment.this, senderName + "：" + (String) AuctionLiveChatFragment.accessCurrencyCode(AuctionLiveChatFragment.this).getValue() + price, price);
                                break;
                            }
                            AuctionLiveChatFragment.accessPlayBidOffer(AuctionLiveChatFragment.this,
                                    AuctionLiveChatFragment.accessChatAdapter(AuctionLiveChatFragment.this).maskName(senderName, senderId) + "出价：" + (String) AuctionLiveChatFragment.accessCurrencyCode(AuctionLiveChatFragment.this).getValue()
                                    + price, price);
                            break;
                        }
                        // A bid that arrives while no lot is loaded asks the listener to load the
                        // current lot. It still falls through to the chat list.
                        if (AuctionLiveChatFragment.accessBusinessListener(fragment) != null) {
                            AuctionLiveChatFragment.accessBusinessListener(AuctionLiveChatFragment.this).checkPaimaiGoods(AuctionLiveChatFragment.this.currentAuctionId);
                        }
                        break;
                    }
                    case "16":
                        // 账户余额
                        if (user != null && user.getId() == senderId && !TextUtils.isEmpty(content)) {
                            DepositInfo deposit = (DepositInfo) AuctionLiveChatFragment.accessDepositData(AuctionLiveChatFragment.this).getValue();
                            // The pushed balance is shown only for this user, and only when the
                            // deposit is ratio based and a bid account exists.
                            if (deposit != null && deposit.hasBidAccount() && deposit.isRatioDeposit()) {
                                AuctionLiveChatFragment.accessBidLimitText(AuctionLiveChatFragment.this).setText(deposit.currencyCode + FormatUtils2.parseIntOrZero(content));
                            }
                        }
                        return;
                    case "23":
                        try {
                            // Unlike case "15", these values are passed without scaling by 100.
                            // force is true, so stepPriceCents is reset to the base even if the user had
                            // stepped it higher. A base that fails to parse leaves all prices
                            // unchanged.
                            AuctionLiveChatFragment.this.setPrices(senderId, (long) Double.parseDouble(headPic), true);
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    case "48":
                        // Only senders accepted by AppCommonUtils.isCurrentUser are handled. They are echoed as a bid but
                        // added to the chat list as type "15" with bidAccepted false, which sets
                        // bidNotAccept on the row.
                        if (AppCommonUtils.isCurrentUser(senderId)) {
                            String price = content;
                            AuctionLiveChatFragment.accessPlayBidOffer(AuctionLiveChatFragment.this,
                                    AuctionLiveChatFragment.accessChatAdapter(AuctionLiveChatFragment.this).maskName(senderName, senderId) + "出价：" + (String) AuctionLiveChatFragment.accessCurrencyCode(AuctionLiveChatFragment.this).getValue() + price,
                                    price);
                            if (FormatUtils2.parseLongOrZero(price) * 100L >= AuctionLiveChatFragment.this.currentPriceCents) {
                                // Same scaling as in case "15": the cast drops the fraction first,
                                // then the value is multiplied by 100 to give cents. stepPriceCents is only
                                // raised here, never lowered, so a step price the user has already
                                // moved above the base is kept.
                                long bidPrice = (long) Double.parseDouble(headPic) * 100L;
                                AuctionLiveChatFragment.accessSetStepIndex(AuctionLiveChatFragment.this, 0);
                                AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                                if (fragment.stepPriceCents < bidPrice) {
                                    fragment.stepPriceCents = bidPrice;
                                    AuctionLiveChatFragment.accessStepPriceYuan(fragment).setValue(AppCommonUtils.fenToYuan(AuctionLiveChatFragment.this.stepPriceCents));
                                }
                                AuctionLiveChatFragment.this.requestDepositInfo();
                            }
                            AuctionLiveChatFragment.this.addChatMessage(senderId, senderName, headPic, content, "15", level, false);
                        }
                        return;
                    default:
                        return;
                }
                AuctionLiveChatFragment.this.addChatMessage(senderId, senderName, headPic, content, type, level, true);
            }
        });
    }

    public final void bindGoods(LiveAuctionGoodsBean goods) {
        currentAuctionId = goods.getAuctionId();
        GlideUtils.loadWithPlaceholder(goodsImage, goods.goodsImg);
        Spanned countText = Html.fromHtml(BaseApplication.getInstance()
                .getString(R.string.live_goods_count, Integer.valueOf(goods.currentNum), Integer.valueOf(goods.totalNum)));
        goodsCountText.setText(countText);
        goodsNameText.setText("Lot " + goods.getGoodsNo() + " " + goods.getGoodsName());
        currentPriceText.setText(AppCommonUtils.formatYuan(currentPriceCents));
        buyerFeeText.setText("买家佣金" + goods.commissionFee + "%");
        goodsShownFlag.setValue(Boolean.TRUE);
    }

    public final void playBidOffer(String name, String offer) {
        LiveBidOffer offerInfo = new LiveBidOffer();
        offerInfo.bidderName = name;
        offerInfo.offerText = offer;
        giftView.setOffer(offerInfo);
        giftView.play(offerInfo);
    }

    /**
     * 刷新连麦状态
     */
    public final void refreshLinkMicState() {
        LiveBean liveBean = roomInfo;
        int voiceStatus = liveBean.voiceStatus;
        if (liveBean.isLinkMicUser()) {
            // Only link-mic users are affected. Calling asks for RECORD_AUDIO and then shows the
            // accept dialog. InCall shows the linking icon, and any other status hides it.
            if (voiceStatus == LinkMicStatus.Calling.value) {
                requestRecordPermission(true);
            } else if (voiceStatus == LinkMicStatus.InCall.value) {
                setViewVisible(linkingIcon, true);
            } else {
                setViewVisible(linkingIcon, false);
            }
        }
    }

    public void bidAtStepPrice() {
        placeBid(stepPriceCents);
    }

    public final void setBannerImages(List<PicBean> list) {
        if (photoBanner == null) {
            return;
        }
        // The list is copied, so a null list shows an empty banner.
        ArrayList images = new ArrayList<>();
        if (list != null) {
            images.addAll(list);
        }
        photoBanner.x(R.layout.simple_imageview, images);
    }

    /**
     * 出价，价格单位为分
     */
    public void placeBid(long price) {
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(getActivity());
            return;
        }
        if (ScreenHelper.isRepeatedClick()) {
            return;
        }
        // Bids require a login, a loaded lot and a positive price. A known deposit without a bid
        // account opens account setup instead of bidding.
        if (currentAuctionId > 0) {
            DepositInfo deposit = depositData.getValue();
            if (deposit != null && !deposit.hasBidAccount()) {
                openBidAccount();
            } else if (price > 0L) {
                IBusinessListener listener = this.businessListener;
                if (listener != null) {
                    // lastBidAuctionId records the lot this user bid on. Case "10" uses it to refresh the
                    // deposit after the lot ends.
                    listener.goPaimaiChujia(lastBidAuctionId = currentAuctionId, price);
                }
            }
        }
    }

    public void applyRole(LiveRole role) {
        View chatAnchor = chatAnchorButton;
        if (chatAnchor != null) {
            setViewVisible(chatAnchor, role.isAnchorSide());
        }
        View bidFrame = bidFrameView;
        if (bidFrame != null) {
            setViewVisible(bidFrame, !role.isAnchorSide());
        }
        chatAdapter.notifyDataSetChanged();
    }

    public final void handleRoomCommand(String type, IMMessageMgr.CustomInfo customInfo, String headPic) {
        switch (type) {
            case "25":
                // 自由出价
                bidFreelyFlag.setValue(customInfo.isBidFreely());
                break;
            case "26":
                // 自由发言
                chatEnabled.setValue("1".equals(headPic));
                break;
            case "31":
                // headPic "0" switches nickname masking off for all rows. The list is redrawn and
                // scrolled to the end if it has more than one entry.
                chatAdapter.setUnmaskNames("0".equals(customInfo.headPic));
                chatAdapter.notifyDataSetChanged();
                if (chatMessages.size() > 1) {
                    chatListView.smoothScrollToPosition(chatMessages.size() - 1);
                }
                break;
            case "37":
                // The current seat count is posted as the new mode first, and only then is the
                // count reset.
                liveModeSignal.setValue(new OneTimeSignal(Integer.valueOf(sharedLiveRoom.getSeatCount())));
                sharedLiveRoom.resetSeatCount();
                break;
            case "38": {
                // 暂停/恢复出价
                boolean resumed = FormatUtils2.parseIntOrZero(customInfo.userId) == 1;
                roomInfo.setPaused(!resumed);
                setViewVisible(topTipsFrame, roomInfo.isPaused() || roomInfo.isOuterMeeting == 1);
                topTipsText.setText(getString(resumed ? getAuctionTipsRes() : R.string.offline_auction_pause_tips));
                break;
            }
            default:
                break;
        }
    }

    public final void resetGoods() {
        currentAuctionId = 0;
        currentPriceCents = 0L;
        basePriceCents = 0L;
        stepPriceCents = 0L;
        goodsCountText.setText("");
        currentPriceText.setText("");
        stepPriceYuan.setValue(0L);
        goodsShownFlag.setValue(Boolean.FALSE);
    }

    /**
     * 请求录音权限，成功后显示连麦弹窗
     */
    public final void requestRecordPermission(boolean showDialog) {
        PermissionHelper.INSTANCE.requestPermissions(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionFailure() {
                new AlertDialogBuilder(AuctionLiveChatFragment.this.getActivity()).create().setTitle("操作提示")
                        .setMessage("需要录音权限，请到【设置】【应用】打开")
                        .setCancelable(false).setCanceledOnTouchOutside(false).setOkButton("确认", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        AppDetailsSettingsLauncher.openAppDetails(AuctionLiveChatFragment.this.getActivity());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).show();
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (showDialog) {
                    AuctionLiveChatFragment.accessShowLinkMicDialog(AuctionLiveChatFragment.this);
                }
            }
        }, this, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // roomHost comes from onAttach, so the host activity must implement LiveRoomActivityInterface.
        LiveRoom room = this.sharedLiveRoom = roomHost.getLiveRoom();
        if (roomInfo != null) {
            room.setLiveBean(roomInfo);
        }
        enterChatRoom();
        // Without a player URL the room cannot be shown, so the activity is closed with an error
        // toast.
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.livePlayerUrl)) {
            videoView = (TXCloudVideoView) hostActivity.findViewById(R.id.video_view_full_screen1);
            videoView.setLogMargin(12.0F, 12.0F, 80.0F, 60.0F);
            observeState();
            setupBanner();
            // A seat count of 0 means no mode has been chosen yet. It defaults to video (1) for
            // video rooms and pictures (2) otherwise. A mode kept in the room, for example from
            // the floating window, is reused.
            if (this.sharedLiveRoom.getPreSeatCount() == 0) {
                this.sharedLiveRoom.setPreSeatCount(roomInfo.isVideoLive() ? 1 : 2);
            }
            liveModeSignal.setValue(new OneTimeSignal(Integer.valueOf(this.sharedLiveRoom.getPreSeatCount())));
            setViewVisible(liveModeButton, !roomInfo.isPhotoLiveOnly());
            if (activity instanceof AuctionLiveRoomAcitivity) {
                AuctionLiveRoomAcitivity roomActivity = (AuctionLiveRoomAcitivity) activity;
                applyRole(roomActivity.role);
                // The link-mic view is started only on a fresh entry. A return from the floating
                // window keeps the link that is already running.
                if (!roomActivity.fromFloatWindow && roomInfo.isLinkMicUser() && roomInfo.voiceStatus == LinkMicStatus.InCall.value) {
                    this.sharedLiveRoom.startLinkMicView(null, null);
                }
            }
            refreshLinkMicState();
            // History is taken from the room's saved messages first. It is fetched from the server
            // only if that is also empty.
            if (chatMessages.isEmpty()) {
                // 历史消息
                LiveRoom liveRoom = this.sharedLiveRoom;
                chatMessages.addAll(liveRoom != null ? liveRoom.getChatMessages() : new ArrayList<TextChatMsg>());
                if (chatMessages.isEmpty()) {
                    ServiceLocator.getService(LiveService.class).reqMessages(roomInfo.chatRoomId).subscribe(new ResponseObserver<LiveMsgWrap>() {
                        @Override
                        public void onResult(LiveMsgWrap data, int code) {
                            if (code == 0 && !CollectionEmptyChecks.isEmpty(data.msgList)) {
                                for (LiveMsgWrap.LiveMsg msg : data.msgList) {
                                    TextChatMsg message = new TextChatMsg(msg.userId, msg.userName, msg.headPic,
                                            AuctionLiveChatFragment.this.timeFormat.format(new Date()), msg.content, msg.type, "" + msg.level,
                                            TextChatMsg.Aligment.LEFT);
                                    AuctionLiveChatFragment.accessChatMessages(AuctionLiveChatFragment.this).add(message);
                                }
                                AuctionLiveChatFragment.accessChatAdapter(AuctionLiveChatFragment.this).notifyDataSetChanged();
                                AuctionLiveChatFragment.accessChatListView(AuctionLiveChatFragment.this).smoothScrollToPosition(AuctionLiveChatFragment.accessChatMessages(AuctionLiveChatFragment.this).size() - 1);
                            }
                        }
                    }.setShowError(false));
                }
            }
            topTipsText.setText(getString(roomInfo.isPaused() ? R.string.offline_auction_pause_tips : getAuctionTipsRes()));
            if (roomInfo.showWelcomeMsg == 0) {
                chatListView.setPadding(0, 0, 0, 0);
            }
            return;
        }
        ShortToastHelper.m("进入直播间错误");
        activity.finish();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (Activity) context;
        roomHost = (LiveRoomActivityInterface) context;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bn_scroll_chat) {
            scrollToBottom();
        } else if (id == R.id.bn_clear) {
            // 清屏
            if (getActivity() instanceof AuctionLiveRoomAcitivity) {
                View toolbar = getActivity().findViewById(R.id.toolbar);
                toolbar.animate().alpha(chatAreaShown ? 0.0F : 1.0F).setDuration(300L).start();
                AppCommonUtils.setViewEnabledRecursive(toolbar, !chatAreaShown);
            }
            // contentFrame is made visible before the fade, so fading back in works after a fade-out. interceptView
            // intercepts clicks only while the screen is cleared.
            contentFrame.setVisibility(View.VISIBLE);
            contentFrame.animate().alpha(!chatAreaShown ? 1.0F : 0.0F).setDuration(300L).start();
            chatAreaShown = !chatAreaShown;
            interceptView.setClickable(!chatAreaShown);
        } else if (id == R.id.bn_live_mode) {
            // Toggles between video (1) and pictures (2). The button label always names the mode
            // it switches to.
            if (sharedLiveRoom.getPreSeatCount() == 1) {
                liveModeSignal.setValue(new OneTimeSignal(Integer.valueOf(2)));
            } else {
                liveModeSignal.setValue(new OneTimeSignal(Integer.valueOf(1)));
            }
        } else if (id == R.id.bn_bid_switch) {
            // Switching bid mode needs a login. Without one, the login flow from LoginEntryHelper is started
            // instead.
            if (!AppCommonUtils.isLoggedIn()) {
                LoginEntryHelper.getInstance().startLogin(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            MutableLiveData<Boolean> bidSwitch = this.bidSwitchFlag;
            bidSwitch.postValue(!bidSwitch.getValue().booleanValue());
        } else if (id == R.id.bn_reduce) {
            changeStepPrice(false);
        } else if (id == R.id.bn_add) {
            changeStepPrice(true);
        } else if (id == R.id.bn_correct) {
            startActivity(PictureAct.Companion.createIntent(0, roomInfo.meetingReviseImgs));
        } else if (id == R.id.bn_px) {
            startActivity(PictureAct.Companion.createIntent(1, roomInfo.meetingLooksImgs));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes. That is why onCreate, and the
        // message list and adapter it builds, run only once while the views are rebuilt on each
        // rotation.
        setRetainInstance(true);
        IMan.INSTANCE.addLoginCallback(imLoginCallback);
        Bundle arguments = getArguments();
        // The arguments must come from newInstance. roomInfo is dereferenced below without a null check,
        // and depositInfo may be absent, which leaves depositData empty.
        roomInfo = (LiveBean) arguments.getSerializable("roomInfo");
        touristNickname = arguments.getString("touristName");
        DepositInfo depositInfo = (DepositInfo) arguments.getSerializable("depositInfo");
        depositData.setValue(depositInfo);
        if (roomInfo != null) {
            playerUrl = roomInfo.livePlayerUrl;
        }
        chatMessages = new ArrayList<>();
        chatAdapter = new AuctionMsgAdpater(chatMessages, roomInfo.userId);
        chatAdapter.setUnmaskNames(roomInfo.isShowNick());
        chatAdapter.setOnItemClickListener(new AuctionMsgAdpater.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TextChatMsg msg = AuctionLiveChatFragment.accessChatAdapter(AuctionLiveChatFragment.this).getMessage(position);
                if (AppCommonUtils.isLoggedIn() && msg.intId != UserCache.getInstance().getUserId()
                        && ("0".equals(msg.getType()) || "-10".equals(msg.getType()) || "2".equals(msg.getType()))) {
                    new LiveChatReportPopup(AuctionLiveChatFragment.this.getContext(), AuctionLiveChatFragment.accessRoomInfo(AuctionLiveChatFragment.this), msg).show(view);
                }
            }
        });
        requestDepositInfo();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_auction_live_room_chat, container, false);
        findViews(root);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setStackFromEnd(true);
        chatListView.setLayoutManager(layoutManager);
        chatListView.setAdapter(chatAdapter);
        chatListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Once the last message row is laid out, the scroll-to-bottom button is made
                // INVISIBLE.
                if (AuctionLiveChatFragment.accessScrollChatButton(AuctionLiveChatFragment.this).getVisibility() == View.VISIBLE) {
                    View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    if (lastChild != null && recyclerView.getChildViewHolder(lastChild).getLayoutPosition() == AuctionLiveChatFragment.accessChatMessages(AuctionLiveChatFragment.this).size() - 1) {
                        AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                        AuctionLiveChatFragment.accessInvisibleView(fragment, new View[]{AuctionLiveChatFragment.accessScrollChatButton(fragment)});
                    }
                }
            }
        });
        return root;
    }

    @Override
    public void onDestroy() {
        // The IM login callback is removed first, so a late login cannot join a room for a
        // destroyed fragment.
        IMan.INSTANCE.removeLoginCallback(imLoginCallback);
        super.onDestroy();
        // The LiveRoom is shared through the activity. It is only released once no owner is left,
        // so another fragment still using it keeps its player and chat.
        sharedLiveRoom.removeOwnerHash(this);
        sharedLiveRoom.removePlayCallback(playCallback);
        if (sharedLiveRoom.hasNoPendingHashes()) {
            sharedLiveRoom.release();
        }
        if (businessListener != null) {
            businessListener = null;
        }
        releaseWidgets();
        hostActivity = null;
        roomHost = null;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        // Only video mode (1) touches the player on pause. If canPlayInFloatWindow allows it, the chat list is
        // handed to the room and playback continues in a floating window. Otherwise playback is
        // just paused.
        if (sharedLiveRoom.getPreSeatCount() == 1) {
            if (canPlayInFloatWindow()) {
                sharedLiveRoom.setChatMessages(chatMessages);
                new FloatVideoDialog(sharedLiveRoom, roomInfo, true).show();
            } else {
                sharedLiveRoom.pausePlayback();
            }
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // canFloatOnPause becomes true on every resume. It is cleared by blockFloatOnPause before a rotation to landscape, so
        // the pause caused by that rotation does not open a floating window.
        canFloatOnPause = true;
        DialogManager.getInstance().dismissDialog(FloatVideoDialog.class);
        if (sharedLiveRoom.getPreSeatCount() == 1) {
            boolean restarted = true;
            // If another owner took over the shared room player, playback is restarted on this
            // fragment's view. Otherwise the existing stream is only resumed. The ownership is
            // then claimed for this fragment either way.
            if (!sharedLiveRoom.matchesOwnerHash(this)) {
                sharedLiveRoom.startPlayback(videoView, roomInfo.livePlayerUrl);
            } else {
                restarted = false;
            }
            if (!restarted) {
                sharedLiveRoom.resumePlayback();
            }
        }
        sharedLiveRoom.setOwnerHash(this);
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 进入聊天室
     */
    public final void enterChatRoom() {
        // The ownership and play callback are registered before entering. onDestroy removes both,
        // and releases the room only when no owner remains.
        sharedLiveRoom.addOwnerHash(this);
        sharedLiveRoom.addPlayCallback(playCallback);
        sharedLiveRoom.enterRoom(roomInfo.chatRoomId, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String errMsg) {
                AuctionLiveChatFragment.accessShowRoomErrorDialog(AuctionLiveChatFragment.this, "进入直播间错误", code, errMsg);
            }

            @Override
            public void onSuccess(Object... args) {
                // After joining, a welcome message is sent, and the listener is asked for bid
                // permission and the current lot.
                AuctionLiveChatFragment.this.sendRoomMessage("1", "欢迎");
                if (AuctionLiveChatFragment.accessBusinessListener(AuctionLiveChatFragment.this) != null) {
                    AuctionLiveChatFragment.accessBusinessListener(AuctionLiveChatFragment.this).goPaimaiPermission();
                    AuctionLiveChatFragment.accessBusinessListener(AuctionLiveChatFragment.this).checkPaimaiGoods(AuctionLiveChatFragment.this.currentAuctionId);
                }
            }
        });
    }

    public final void showRoomErrorDialog(String title, int code, String message) {
        if (getActivity() == null) {
            return;
        }
        new AlertDialogBuilder(getActivity()).create().setTitle(title).setMessage(message + " " + code).setCancelable(false).setCanceledOnTouchOutside(false)
                .setOkButton("确认", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AuctionLiveChatFragment.this.releaseAndFinish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }).show();
    }

    public void blockFloatOnPause() {
        canFloatOnPause = false;
    }

    public DepositInfo getDepositInfo() {
        return depositData.getValue();
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void setViewVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void showView(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 昵称脱敏
     */
    public String maskNickname(String name, int userId) {
        // Names stay unmasked when nicknames are shown, for the anchor, for the logged-in user and
        // for "域鉴巡查员". Otherwise only the first character is kept, for example "张三丰" becomes
        // "张***".
        if (roomInfo.isShowNick()) {
            return name;
        }
        if (roomInfo.userId == userId) {
            return name;
        }
        if (AppCommonUtils.isLoggedIn() && UserCache.getInstance().getUserId() == userId) {
            return name;
        }
        if ("域鉴巡查员".equals(name)) {
            return name;
        }
        return name.substring(0, 1) + "***";
    }

    public int getAuctionTipsRes() {
        return AuctionMeetingModes.INSTANCE.isEntrusted(2) ? R.string.offline_auction_wtp_tips : R.string.offline_auction_tips;
    }

    public void hideGoods() {
        hideView(goodsLayout, goodsTokenView);
        resetGoods();
    }

    public void refreshGoods() {
        IBusinessListener listener = this.businessListener;
        if (listener != null) {
            listener.checkPaimaiGoods(currentAuctionId);
        }
    }

    public final void setupBanner() {
        XBanner banner = photoBanner;
        if (banner == null) {
            return;
        }
        banner.t(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_photo);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (model instanceof PicBean) {
                    GlideUtils.loadImage(imageView, ((PicBean) model).getUrl(), null, null, false);
                }
            }
        });
        photoBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The banner opens lot details only after updateGoods has set a positive auction id.
                if (AuctionLiveChatFragment.accessBannerAuctionId(AuctionLiveChatFragment.this) > 0) {
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    fragment.openGoodsDetail(AuctionLiveChatFragment.accessBannerAuctionId(fragment));
                }
            }
        });
    }

    public final void findViews(View root) {
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        loadingImage = (ImageView) root.findViewById(R.id.loading);
        giftView = (GiftItemView) root.findViewById(R.id.gift_item_first);
        tipText = (TextView) root.findViewById(R.id.id_tip_tv);
        chatListView = (RecyclerView) root.findViewById(R.id.chat_list_view);
        popAnchor = root.findViewById(R.id.pop_anchor);
        goodsLayout = root.findViewById(R.id.goodsauction_layout);
        goodsTokenView = root.findViewById(R.id.goods_token);
        goodsCountText = (TextView) root.findViewById(R.id.auction_no);
        goodsImage = (ImageView) root.findViewById(R.id.auction_img);
        currentPriceText = (TextView) root.findViewById(R.id.auction_money);
        currencyCodeText = (TextView) root.findViewById(R.id.tv_ccode1);
        buyerFeeText = (TextView) root.findViewById(R.id.tv_buyer_fee);
        goodsNameText = (TextView) root.findViewById(R.id.tv_goods_name);
        accountButton = (TextView) root.findViewById(R.id.bn_account);
        stepBidButton = root.findViewById(R.id.bn_bid2);
        reduceStepButton = root.findViewById(R.id.bn_reduce);
        addStepButton = root.findViewById(R.id.bn_add);
        freeBidButton = root.findViewById(R.id.bn_bid_freely);
        stepPriceText = (TextView) root.findViewById(R.id.tv_bid_price2);
        bidLimitText = (TagTextView) root.findViewById(R.id.id_chujia_yuer);
        catalogueButton = (TextView) root.findViewById(R.id.id_table_button);
        contentFrame = root.findViewById(R.id.content_frame);
        interceptView = root.findViewById(R.id.bn_intercept);
        liveModeButton = (TextView) root.findViewById(R.id.bn_live_mode);
        liveModeButton.setOnClickListener(this);
        reviseImagesButton = root.findViewById(R.id.bn_correct);
        looksImagesButton = root.findViewById(R.id.bn_px);
        setClickListenerIfPresent(looksImagesButton, this);
        setClickListenerIfPresent(reviseImagesButton, this);
        setClickListenerIfPresent(reduceStepButton, this);
        setClickListenerIfPresent(addStepButton, this);
        setViewVisible(reviseImagesButton, CollectionEmptyChecks.isNotEmpty(roomInfo.meetingReviseImgs));
        setViewVisible(looksImagesButton, CollectionEmptyChecks.isNotEmpty(roomInfo.meetingLooksImgs));
        View clearButton = root.findViewById(R.id.bn_clear);
        if (clearButton != null) {
            clearButton.setOnClickListener(this);
        }
        chatButton = root.findViewById(R.id.bn_chat);
        chatAnchorButton = root.findViewById(R.id.bn_chat_anchor);
        bidFrameView = root.findViewById(R.id.bid_frame);
        root.findViewById(R.id.bn_rule).setOnClickListener(view -> onRuleClick(view));
        bindClickListeners(root);
        textInputDialog = new TextMsgInputDialog(hostActivity, com.tencent.liteav.demo.R.style.InputDialog, "c2cLive");
        textInputDialog.setmOnTextSendListener(new TextMsgInputDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg, boolean danmuOpen) {
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                // Messages that AppCommonUtils.containsContactInfo matches against the room's play URLs are refused with a
                // toast and not sent.
                if (AppCommonUtils.containsContactInfo(msg, AuctionLiveChatFragment.accessSharedLiveRoom(AuctionLiveChatFragment.this).getPlayUrls())) {
                    ShortToastHelper.show("发送失败，无法发送该消息");
                    return;
                }
                AuctionLiveChatFragment.this.sendRoomMessage("0", msg);
            }
        });
        scrollChatButton = root.findViewById(R.id.bn_scroll_chat);
        scrollChatButton.setOnClickListener(this);
        photoBanner = (XBanner) root.findViewById(R.id.photo_live);
        topTipsText = (TextView) root.findViewById(R.id.tv_top_tips);
        topTipsFrame = root.findViewById(R.id.top_tips_frame);
        linkingIcon = (ImageView) root.findViewById(R.id.iv_linking);
    }

    /**
     * Unlike hideView, views are kept INVISIBLE so they still take up space, and null views are
     * not skipped.
     */
    public final void invisibleView(View... views) {
        for (View view : views) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
