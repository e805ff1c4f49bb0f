/*
 * Runs one live auction room screen. It works out which room to show from the intent extras, a
 * floating video window or the view model, and either reuses an existing LiveRoom or fetches the
 * room details and builds a new one. Once a room exists, initRoomAfterLogin registers
 * pushPlayCallback, asks for camera and microphone permission when the user pushes video, and
 * initData starts pushing or playback, loads hot words and chat history, and starts the auction
 * and credit timers. Incoming group messages go through pushPlayCallback to dispatchMessage, which
 * updates bid state, the view model or the chat list depending on the message type. The room is
 * shared with FloatVideoDialog through owner hashes: onPause can hand it to a floating window,
 * onResume takes it back, and onDestroy releases it only when liveRoom.hasNoPendingHashes() is
 * true.
 */
package com.zentarex.yj.live.dutch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.base.BaseVMActivity;
import com.norvonor.widget.TimerText;
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver;
import com.chuanglan.shanyan_sdk.RedPackNoticeFragment;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.DutchLiveRoomBinding;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.CouponBagDialog;
import com.chuanglan.shanyan_sdk.LiveChatSwipeListener;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.ScreenHelper;
import com.chuanglan.shanyan_sdk.SlideInStayOutHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.LiveWatchCreditSchedule;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppExecutors;
import com.chuanglan.shanyan_sdk.LiveChatReportPopup;
import com.chuanglan.shanyan_sdk.DialogManager;
import com.chuanglan.shanyan_sdk.AnchorCouponBagDialog;
import com.chuanglan.shanyan_sdk.CollectionEmptyChecks;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.TextEmptyChecker;
import com.chuanglan.shanyan_sdk.ServerClock;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.demo.common.misc.TextChatMsg;
import com.tencent.liteav.demo.liveroom.LinkMicStatus;
import com.tencent.liteav.demo.liveroom.LiveRole;
import com.tencent.liteav.demo.roomutil.commondef.IMLoginInfo;
import com.tencent.liteav.demo.roomutil.commondef.IMPushPlayCallback;
import com.tencent.liteav.demo.roomutil.im.Message.IMMessageMgr;
import com.tencent.liteav.trtcvideocalldemo.model.bean.TIMUser;
import com.tencent.mmkv.MMKV;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.LiveNoticelInfo;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.event.OrderEvent;
import com.zentarex.yj.common.bean.event.ReLoginIMEvent;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.live.HotWordsInfo;
import com.zentarex.yj.common.bean.live.LiveCreditRule;
import com.zentarex.yj.common.bean.live.LiveMsgWrap;
import com.zentarex.yj.common.bean.live.ReceivedGiftBean;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.home.LoginAware;
import com.zentarex.yj.im.IMan;
import com.zentarex.yj.live.FloatVideoDialog;
import com.zentarex.yj.live.LiveRoom;
import com.zentarex.yj.live.TextMsgInputDialog;
import com.zentarex.yj.live.adapter.MsgAdpater;
import com.zentarex.yj.live.view.GiftItemView;
import com.zentarex.yj.main.PermissionHelper;
import com.zentarex.yj.order.OrderStatusActivity;
import com.zentarex.yj.widget.gestureview.GestureFrameView;
import com.zentarex.yj.widget.snackbar.TSnackbar;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mVM and mView are used below but not declared here, so they are inherited from BaseVMActivity
 * and typed by the two generic arguments.
 */
public class DutchLiveAct extends BaseVMActivity<DutchRoomViewModel, DutchLiveRoomBinding> implements View.OnClickListener, LoginAware {
   /**
    * Set from the intent, a floating window, the view model or the detail request. Most methods
    * read it without a null check, so they run only after parseIntentData or enterLiveRoom has
    * filled it.
    */
   public LiveBean liveBean;
   /**
    * Overwritten by liveBean.id whenever a bean is known, so the "id" extra matters only when no
    * bean was passed.
    */
   public int liveId;
   public TXCloudVideoView mainVideo;
   public View linkMicButton;
   public View linkListButton;
   public TextView linkDotText;
   public TextView cameraScaleText;
   public View creditTimerFrame;
   public View creditTimerFrame1;
   public View creditTimerFrame2;
   public TimerText creditTimer;
   public TextView creditTipsText;
   public TextView creditTipsText2;
   public ImageView loadingView;
   public ImageView closeView;
   public ImageView snapCover;

   public View chatLayout;
   public RecyclerView chatList;
   /**
    * Backing list for msgAdapter. It is filled from history, the room's saved messages and
    * dispatchMessage, and it is handed back to liveRoom when playback moves to a floating window.
    */
   public final ArrayList<TextChatMsg> chatMessages = new ArrayList<>();
   public MsgAdpater msgAdapter;
   public View scrollChatButton;
   public GestureFrameView gestureView;

   public RelativeLayout chatRootLayout;
   public TextView chatText;
   public TextMsgInputDialog msgInputDialog;
   public View chatButton;
   public String userAvatar;
   public int userId;
   public String userNickname;
   public SlideInStayOutHelper marqueeAnimation;
   public CoordinatorLayout coordinatorLayout;
   public TextView welcomeText;
   public TextView officialNoticeText;
   public View officialNoticeFrame;
   public View mallGoodsFrame;
   public GiftItemView firstGiftItem;
   public List<HotWordsInfo.HotWordsBean> hotWords;
   public ImageView liveBgView;
   /**
    * Starts as Audience. refreshRole recomputes it, or it is copied from a reused room.
    */
   public LiveRole liveRole = LiveRole.Audience;
   /**
    * True when an existing LiveRoom was reused. initData then only re-attaches the render views
    * instead of starting a new push or playback.
    */
   public boolean fromFloatWindow;
   public LiveRoom liveRoom;
   public List<String> pendingUsers = Collections.synchronizedList(new LinkedList<String>());
   public Timer refreshTimer;
   public String liveNotice = "";
   public boolean noticeEnabled = false;
   /**
    * Checked by canResumeFloat. markNotResumed clears it before deliberate exits so that onPause
    * pauses the room instead of opening a floating window.
    */
   public boolean isResumed = false;
   public CountDownTimer autoCloseTimer;
   /**
    * Bid state. minBidThreshold is in cents, and nextBidAmount is always recomputed from it by
    * setBidThreshold. bidCount comes from a "3" message and is reset by "5" and "10".
    */
   public int minBidThreshold;
   public int bidOffset;
   public long nextBidAmount;
   public int bidCount;
   public final String bidLabel = "出价";

   @Override
   public boolean isRegisterEventBus() {
      return true;
   }

   @Override
   public int getLayout() {
      return R.layout.act_dutch_live;
   }


   /**
    * The intent is built on the application context, so FLAG_ACTIVITY_NEW_TASK is needed for
    * starting it from outside an activity. parseIntentData reads the bean back from "data".
    */
   public static Intent createIntentWithBean(@NonNull LiveBean bean) {
      Intent intent = new Intent(BaseApplication.getInstance(), DutchLiveAct.class);
      intent.putExtra("data", bean);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      return intent;
   }

   /**
    * Carries only the id. Unless a floating window or the view model already holds that room,
    * onPageCreate has to fetch the details through loadLiveDetail.
    */
   public static Intent createIntentById(int liveId) {
      Intent intent = new Intent(BaseApplication.getInstance(), DutchLiveAct.class);
      intent.putExtra("id", liveId);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      return intent;
   }


   /*
    * 初始化 View
    */
   public final void initView() {
      // Every view used later by the room callbacks is bound here, so initView must run before any
      // room setup.
      mainVideo = findViewById(R.id.main_video);
      loadingView = findViewById(R.id.loading);
      closeView = findViewById(R.id.close);
      snapCover = findViewById(R.id.snap_cover);
      chatRootLayout = findViewById(R.id.id_chat_root_layout);
      firstGiftItem = findViewById(R.id.gift_item_first);
      welcomeText = findViewById(R.id.welcome_tv);
      coordinatorLayout = findViewById(R.id.myCoordinatorLayout);
      officialNoticeFrame = findViewById(R.id.official_notice_frame);
      officialNoticeText = findViewById(R.id.tv_official_notice);
      mallGoodsFrame = findViewById(R.id.mall_goods_frame);
      chatLayout = findViewById(R.id.chat_layout);
      liveBgView = findViewById(R.id.live_bg);
      gestureView = findViewById(R.id.gesture_view);
      linkMicButton = findViewById(R.id.bn_link_mic);
      linkMicButton.setOnClickListener(this);
      linkListButton = findViewById(R.id.bn_link_list);
      linkListButton.setOnClickListener(this);
      linkDotText = findViewById(R.id.tv_link_dot);
      cameraScaleText = findViewById(R.id.tv_camera_scale);
      scrollChatButton = findViewById(R.id.bn_scroll_chat);
      scrollChatButton.setOnClickListener(this);
      chatButton = findViewById(R.id.rtmproom_chat_btn);
      chatText = findViewById(R.id.chat_tv);
      findViewById(R.id.bn_live_close).setOnClickListener(this);
      initCreditViews();
      // A logged-out user is sent to login. The input dialog opens only once login info is cached.
      chatButton.setOnClickListener(v -> {
         if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(DutchLiveAct.this);
         } else {
            showInputDialog();
         }
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });
      // Created once per activity. releaseViews detaches its listener and drops it on destroy.
      msgInputDialog = new TextMsgInputDialog(this, com.tencent.liteav.demo.R.style.InputDialog, "c2cLive");
      msgInputDialog.setmOnTextSendListener(new TextMsgInputDialog.OnTextSendListener() {
         @Override
         public void onTextSend(String msg, boolean tanmuOpen) {
            // Empty text is dropped. Text rejected by AppCommonUtils.containsContactInfo against the room's play URLs gets a
            // toast and is not sent.
            if (TextUtils.isEmpty(msg))
               return;
            if (AppCommonUtils.containsContactInfo(msg, liveRoom.getPlayUrls())) {
               ShortToastHelper.show("发送失败，无法发送该消息");
               return;
            }
            // The type tag decides how receivers render the text. The anchor sends "2", an
            // assistant sends "-10" and everyone else sends "0", and dispatchMessage appends all
            // three as plain chat.
            String type = "0";
            if (liveRole.isTheAnchor())
               type = "2";
            else if (liveRole.isAssistant())
               type = "-10";
            sendTextMessage(type, msg);
         }
      });
   }


   @Override
   public void onPageCreate(Bundle savedInstanceState) {
      // The screen is kept on for the whole room session.
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      // Views are bound first because parseIntentData may call initRoomAfterLogin straight away,
      // and that touches chatList, msgAdapter and the buttons.
      initView();
      // Registered before the room is loaded so an IM login that finishes during loading is still
      // seen. It is removed in onDestroy.
      IMan.INSTANCE.addLoginCallback(imLoginCallback);
      // Each refresh signal from the view model calls joinChatRoom, which joins once IM login has
      // completed.
      mVM.getRefreshSignal().observe(this, new OneTimeSignalObserver(this::onImLoginSignal));
      parseIntentData();
      loadRoomIfNeeded();
   }

   /**
    * With a bean and no room, enterLiveRoom builds one. A room reused in parseIntentData is
    * already initialized, so nothing more happens here. With no bean, the details are fetched by
    * id.
    */
   public final void loadRoomIfNeeded() {
      if (liveBean != null) {
         if (liveRoom == null)
            enterLiveRoom(liveBean);
      } else
         loadLiveDetail();
   }


   /* 解析参数 */
   public final void parseIntentData() {
      // Sources are applied in order, each later one overriding the earlier: intent extras, then a
      // floating window showing the same id, then a room already held by the view model.
      Intent intent = getIntent();
      liveBean = (LiveBean) intent.getSerializableExtra("data");
      liveId = intent.getIntExtra("id", 0);
      if (liveBean != null)
         liveId = liveBean.id;
      // 悬浮窗中已是同一直播间时复用其房间
      Dialog floatDialog = DialogManager.getInstance().getDialog(FloatVideoDialog.class.getSimpleName());
      if (floatDialog instanceof FloatVideoDialog) {
         FloatVideoDialog dialog = (FloatVideoDialog) floatDialog;
         if (dialog.getLiveBean().getId() == liveId) {
            liveBean = dialog.getLiveBean();
            liveRoom = dialog.getLiveRoom();
            liveRole = liveRoom.getRole();
            fromFloatWindow = true;
         }
      }
      // A room held by the view model wins over both other sources and also counts as reused.
      if (mVM.getRoom() != null && mVM.getRoom().getLiveBean() != null) {
         liveRoom = mVM.getRoom();
         liveBean = liveRoom.getLiveBean();
         liveRole = liveRoom.getRole();
         fromFloatWindow = true;
      }
      // A room taken from the floating window is pushed into the view model so later observers see
      // the same instance.
      if (mVM.getRoom() == null && liveRoom != null) {
         mVM.setLiveRoom(liveRoom);
         mVM.getLiveBean().setValue(liveBean);
      }
      if (liveBean != null)
         liveId = liveBean.id;
      // The floating window is closed whether or not its room was taken over.
      DialogManager.getInstance().dismissDialog(FloatVideoDialog.class);
      // A reused room is initialized here. loadRoomIfNeeded then skips it because liveRoom is no
      // longer null.
      if (liveRoom != null && liveBean != null)
         initRoomAfterLogin();
   }


   @Override
   public void onPause() {
      super.onPause();
      // While the activity is resumed, the screen is interactive and the room is open, the chat
      // list is handed over and a floating window keeps playing. Otherwise the room announces a
      // pause and stops playback.
      if (liveRoom != null) {
         if (canResumeFloat()) {
            liveRoom.setChatMessages(chatMessages);
            new FloatVideoDialog(liveRoom, liveBean, false).show();
         } else {
            liveRoom.sendPauseMessage();
            liveRoom.pausePlayback();
         }
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      isResumed = true;
      // A floating window left open by onPause is closed when the activity returns.
      DialogManager.getInstance().dismissDialog(FloatVideoDialog.class);
      if (liveRoom != null) {
         // If this activity was not the room's recorded owner, rendering is moved back onto this
         // activity's views. If it was, playback resumes and a start message is sent.
         if (!liveRoom.matchesOwnerHash(this))
            liveRoom.updateLinkMicRender(mainVideo, mView.secondaryPlayer);
         else {
            liveRoom.resumePlayback();
            liveRoom.sendStartMessage();
         }
         // Recording this activity as owner is what later makes provideVideoView return its own
         // players.
         liveRoom.setOwnerHash(this);
         updateLoadingView();
      }
   }

   @Override
   public void onDestroy() {
      // Listeners are detached before the timers stop so callbacks stop reaching this activity.
      AppExecutors.getMainThreadExecutor().removeCallbacks(this);
      IMan.INSTANCE.removeLoginCallback(imLoginCallback);
      super.onDestroy();
      if (autoCloseTimer != null) {
         autoCloseTimer.cancel();
         autoCloseTimer = null;
      }
      if (refreshTimer != null) {
         refreshTimer.cancel();
         refreshTimer = null;
      }
      if (liveRoom != null) {
         // This owner and its callback are always detached. Release and link-mic cleanup run only
         // when liveRoom.hasNoPendingHashes() reports true.
         liveRoom.removeOwnerHash(this);
         liveRoom.removePlayCallback(pushPlayCallback);
         if (liveRoom.hasNoPendingHashes()) {
            liveRoom.release();
            cancelOrStopLinkMic();
         }
      }
      releaseViews();
      if (pendingUsers != null) {
         pendingUsers.clear();
         pendingUsers = null;
      }
   }

   /**
    * Clears listeners held by the dialog, adapter and views, and stops the marquee, so none of
    * them call back into the destroyed activity.
    */
   public final void releaseViews() {
      if (chatButton != null)
         chatButton.setOnClickListener(null);
      if (msgInputDialog != null) {
         msgInputDialog.setmOnTextSendListener(null);
         msgInputDialog = null;
      }
      if (firstGiftItem != null) {
         firstGiftItem.release();
         firstGiftItem = null;
      }
      if (msgAdapter != null) {
         msgAdapter.setOnItemLongClickListener(null);
         msgAdapter.setOnItemClickListener(null);
      }
      if (chatRootLayout != null)
         chatRootLayout.setOnClickListener(null);
      if (chatList != null)
         chatList.setOnClickListener(null);
      if (marqueeAnimation != null) {
         marqueeAnimation.stopSlide();
         marqueeAnimation.cancelSlideOut();
      }
   }


   /**
    * Example: price 1250 with bidOffset 100 gives nextBidAmount 1350.
    */
   public final void setBidThreshold(int price) {
      minBidThreshold = price;
      nextBidAmount = minBidThreshold + bidOffset;
   }


   /**
    * isResumed is cleared before finishing so onPause takes the pause path instead of opening a
    * floating window.
    */
   public void exitRoom() {
      markNotResumed();
      finish();
   }

   public void markNotResumed() {
      isResumed = false;
   }

   /**
    * Expects liveRoom to be non-null, so callers check it first.
    */
   public final boolean canResumeFloat() {
      return isResumed && DialogManager.isScreenInteractive() && !liveRoom.isClosed();
   }


   // 显示公告
   public final void showWelcomeBanner() {
      String welcomeStr = "云藏直播倡导文明直播，诚信交易，平台将会对内容进行24小时在线巡查。严禁传播任何违法，违规，低俗，暴力等不良信息，一经发现将会封停账号。";
      // marqueeAnimation is kept so releaseViews can stop it. The audience path calls this method
      // and the pusher path calls showPusherBanner, which shows the same text.
      welcomeText.setText(welcomeStr);
      marqueeAnimation = new SlideInStayOutHelper(600, -500, 0, 0, 0, 3000,
            true, welcomeText);
      marqueeAnimation.start();
   }

   public final void showPusherBanner() {
      welcomeText.setText("云藏直播倡导文明直播，诚信交易，平台将会对内容进行24小时在线巡查。严禁传播任何违法，违规，低俗，暴力等不良信息，一经发现将会封停账号。");
      marqueeAnimation = new SlideInStayOutHelper(600, -500, 0, 0, 0, 3000,
            true, welcomeText);
      marqueeAnimation.start();
   }

   public final void showWelcomeToast(String nick) {
      // Called for "1" messages with a name already passed through maskUserName.
      TSnackbar.make(coordinatorLayout, "欢迎 " + nick, -1).show();
   }


   public void onLiveNoticeUpdated(LiveNoticelInfo event) {
      // An empty notice is stored as "", and the notice counts as enabled only when its status is
      // 0.
      liveNotice = TextEmptyChecker.isEmpty(event.getLiveNotice()) ? "" : event.getLiveNotice();
      noticeEnabled = event.getNoticeStatus() == 0;
   }

   public final void showInputDialog() {
      // Rapid repeated taps are ignored.
      if (ScreenHelper.isRepeatedClick()) {
         return;
      }
      Display display = getWindowManager().getDefaultDisplay();
      WindowManager.LayoutParams lp = msgInputDialog.getWindow()
            .getAttributes();
      // The dialog is stretched to the display width and opens with the keyboard visible.
      lp.width = display.getWidth(); // 设置宽度
      msgInputDialog.getWindow().setAttributes(lp);
      msgInputDialog.setCancelable(true);
      msgInputDialog.getWindow()
            .setSoftInputMode(
                  WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
      // Hot words arrive asynchronously from initData, so they are pushed into the dialog on every
      // show and may still be null the first time.
      msgInputDialog.updateHotWords(hotWords);
      msgInputDialog.show();
   }


   public final void showLeaveDialog() {
      AlertDialogBuilder builder = new AlertDialogBuilder(this);
      builder.create().setTitle("正在离开直播间")
            .setMessage("离开后可以再次进入直播，关闭后直播将被取消")
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setOkButton("关闭", v -> {
               // "Close" ends the live through the view model. "Just leave" finishes the activity
               // but clears isResumed only for player roles, so for other roles onPause may still
               // open a floating window.
               markNotResumed();
               mVM.closeLive();
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            })
            .setCancelButton("仅离开", v -> {
               if (liveRole.isPlayer())
                  markNotResumed();
               finish();
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            })
            .show();
   }


   public final void startCountdown(long end, long nextEnd) {
      // Time left is measured against the server clock. If end has already passed, nothing changes
      // and the text keeps its earlier state.
      long diff = end - ServerClock.currentTimeMillis();
      if (diff > 0) {
         mView.countdownText.stopTicker();
         mView.countdownText.setTickStr("$$s");
         mView.countdownText.setMillisInFuture(diff);
         mView.countdownText
               .setFormatListener(millisUntilFinished -> {
                  // From 10 seconds up only whole seconds show. Below that one decimal is added,
                  // so 9500 ms gives 9 and 500 / 100 = 5, shown as "9.5".
                  long seconds = millisUntilFinished / 1000L;
                  long frac = (millisUntilFinished % 1000) / 100;
                  return seconds >= 10 ? seconds + "" : seconds + "." + frac;
               });
         mView.countdownText.start();

         // With a follow-up end time, finishing copies nextDealPrice into dealPrice and chains one
         // more countdown to nextEnd. That second countdown passes 0, so the chain stops there.
         if (nextEnd > 0)
            mView.countdownText.setFinListener(() -> {
               AuctionBean bean = mVM.getAuctionBean().getValue();
               if (bean != null) {
                  bean.setDealPrice(bean.nextDealPrice);
                  mVM.getAuctionBean().setValue(bean);
               }
               startCountdown(nextEnd, 0);
            });
         else
            mView.countdownText.setFinListener(null);
      }
   }


   // 结束连麦
   public void stopLinkMic() {
      // The progress indicator is hidden when the response arrives, whatever its code.
      mVM.showProgress();
      ServiceLocator.getService(LiveService.class)
            .reqStopLinkMic(liveBean.getLiveId())
            .subscribe(new ResponseObserver<JsonObject>(mVM) {
               @Override
               public void onResult(JsonObject jsonObject, int code) {
                  view.hideProgress();
               }
            });
   }

   public void cancelOrStopLinkMic() {
      // Results are ignored. A user who is linked and in a call is stopped, and a user with a
      // pending application has it cancelled. onDestroy calls this when the room is released.
      if (liveBean.isInCall() && liveBean.isLinkMicUser()) // 如果在连麦中
         ServiceLocator.getService(LiveService.class)
               .reqStopLinkMic(liveBean.getLiveId())
               .subscribe(new ResponseObserver<JsonObject>() {
                  @Override
                  public void onResult(JsonObject jsonObject, int code) {
                  }
               });
      else
      if (liveBean.isAppliedLinK()) // 如果申请连麦中
         ServiceLocator.getService(LiveService.class)
               .reqCancelLinkMic(liveBean.getLiveId())
               .subscribe(new ResponseObserver<JsonObject>() {
                  @Override
                  public void onResult(JsonObject jsonObject, int code) {
                  }
               });
   }

   public final void requestLinkMic() {
      // The flag defaults to true, so the first request shows a tip dialog and clears it.
      // Confirming calls requestLinkMic again, which now goes straight to confirmRequestLinkMic.
      if (MMKV.defaultMMKV().getBoolean("fir_lin_mic", true)) {
         MMKV.defaultMMKV().putBoolean("fir_lin_mic", false);
         MessageDialog.newInstance().setMsg(getString(R.string.linkmic_tips))
               .setOnClickListener(v -> onLinkMicTipConfirmed(v))
               .show(getSupportFragmentManager(), "");
      } else
         mVM.confirmRequestLinkMic();
   }

   public final void requestPermissionsForLinkMic() {
      // Passing false makes PermissionCallback call requestLinkMic on grant instead of initData.
      requestPermissions(false);
   }

   /**
    * Camera and microphone are requested together. With enterRoom true, a grant runs initData, and
    * a denial finishes the activity once its dialog is confirmed.
    */
   public final void requestPermissions(final boolean enterRoom) {
      PermissionHelper.INSTANCE
            .requestPermissions(new PermissionCallback(this, enterRoom),
                  this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
   }


   public final void startCreditTimer() {

      // When the room's counter reaches 60, clicking the visible frame swaps the two tip frames,
      // and onClick resets the counter to 0, so the frames alternate every 60 counts.
      liveRoom.scoreCounter.observe(mView.getLifecycleOwner(), new Observer<Integer>() {
         @Override
         public void onChanged(Integer integer) {
            if (integer >= 60) {
               creditTimerFrame1.performClick();
            }
         }
      });
      // Only logged-in audience members with an unfinished watch task get the timer. Everyone else
      // has the ticker and view timer stopped and the frame hidden.
      if (AppCommonUtils.isLoggedIn() && liveRole.isAudience() && !liveBean.isWatchTaskComplete()) {
         // Seconds viewed so far are added to the stored watch time before the schedule is built,
         // so the countdown resumes from total viewing time.
         liveBean.liveLookTimeLong += LiveRoom.getTotalViewSeconds();
         LiveWatchCreditSchedule credit = new LiveWatchCreditSchedule(liveBean.liveLookTimeLong);
         if (credit.hasRulesLeft()) {
            CreditTimerListener fmtListener = new CreditTimerListener(credit);
            LiveCreditRule creditRule = credit.lastRule();
            creditTimer.setFormatListener(fmtListener);
            // The timer runs to the last rule. On finish that rule's score is toasted and the
            // frame is hidden.
            creditTimer.setFinListener(() -> {
               onCreditEarned(creditRule);
            });
            creditTimer.setMillisInFuture(credit.millisToLastRule());
            creditTimer.start();
            liveRoom.startViewTimer(liveBean.liveLookTimeLong);
            showView(creditTimerFrame);
         }
      } else {
         creditTimer.stopTicker();
         liveRoom.stopViewTimer();
         hideView(creditTimerFrame);
      }
   }


   public void onImError(int code, String desc) {
      // IM login failures reuse the player error path, so they are also ignored while the close
      // overlay is showing.
      pushPlayCallback.onError(code, desc);
   }

   /**
    * Added to the room in initRoomAfterLogin and removed in onDestroy.
    */
   public final IMPushPlayCallback pushPlayCallback = new IMPushPlayCallback() {
      @Override
      public void onError(int errCode, String errMsg) {
         // Once the close overlay is visible, any further errors are ignored.
         if (closeView != null && closeView.getVisibility() == View.VISIBLE) {
            return;
         }
         // Error -2301 while the room is paused only refreshes the loading view. Every other error
         // opens a blocking dialog through showRoomError.
         if (errCode == -2301 && liveRoom.isPausedState()) {
            updateLoadingView();
         }
         else {
            showRoomError("直播间错误", errCode, errMsg);
         }
      }

      /*
       * 推流状态改变
       */
      @Override
      public void onLiveStatusChange() {
         updateLoadingView();
      }

      @Override
      public void onGroupDestroyed(String groupId) {
         // Pushers get no dialog. Everyone else gets a dialog that cannot be cancelled, and its
         // button leaves through onBackPressed.
         if (!liveRole.isPusher())
            if (DutchLiveAct.this != null) {
               AlertDialogBuilder builder = new AlertDialogBuilder(DutchLiveAct.this);
               builder.create().setCancelable(false).setCanceledOnTouchOutside(false)
                     .setTitle("退出房间").setMessage(String.format("直播间【%s】解散了", liveBean + ""))
                     .setOkButton("确认", v -> {
                        onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                     }).show();
            }
      }

      @Override
      public void onUpdateLinkMicView() {
         super.onUpdateLinkMicView();
         updateLinkMicView();
      }

      @Override
      public void onGroupTextMessage(String groupId, String userId, String content,
                                     String type, IMMessageMgr.CustomInfo customInfo) {
         // Every group text is routed through dispatchMessage by its type tag.
         dispatchMessage(type, content, customInfo);
      }

      @Override
      public void onShowLoading(Bitmap bmp) {
         // The snapshot cover is visible only while a bitmap is supplied.
         snapCover.setVisibility(bmp == null ? View.GONE : View.VISIBLE);
         snapCover.setImageBitmap(bmp);
      }

      @Override
      public ArrayList<TXCloudVideoView> provideVideoView() {
         // Only the owning activity gives its own two players. Otherwise the base implementation
         // decides.
         if (liveRoom.matchesOwnerHash(DutchLiveAct.this))
            return new ArrayList<>(Arrays.asList(
                  mView.playerView, mView.secondaryPlayer));
         return super.provideVideoView();
      }
   };

   public final void loadLiveDetail() {
      ServiceLocator.getService(LiveService.class)
            .reqLiveDetail(liveId)
            .subscribe(new ResponseObserver<LiveBean>() {
               @Override
               public void onResult(LiveBean liveBean, int code) {
                  // Status 0 opens the preview screen without a transition and leaves, 1 enters
                  // the room, and 2 toasts that the live has ended and leaves. Any other status
                  // does nothing. A non-zero code just finishes.
                  if (code == 0) {
                     switch (liveBean.status) {
                        case 0:
                           startActivity(DutchLivePreviewAct.Companion.createIntent(liveBean.getLiveId()));
                           overridePendingTransition(0, 0);
                           exitRoom();
                           break;
                        case 1:
                           enterLiveRoom(liveBean);
                           break;
                        case 2:
                           ShortToastHelper.o("直播已结束");
                           exitRoom();
                           break;
                     }
                  } else {
                     markNotResumed();
                     finish();
                  }
               }
            });
   }

   // 进入直播间
   public final void enterLiveRoom(@NonNull LiveBean liveBean) {
      // Stores the bean, pushes it to the view model and recomputes the role before the room is
      // built, so the room starts with the right role.
      this.liveBean = liveBean;
      liveId = liveBean.id;
      mVM.getLiveBean().setValue(liveBean);
      refreshRole();
      // The room is created only once. Later calls reuse it and only repeat the initialization
      // below.
      if (liveRoom == null) {
         liveRoom = new LiveRoom(getApplicationContext(), liveRole);
         liveRoom.setLiveBean(liveBean);
         liveRoom.setOwnerHash(this);
         mVM.setLiveRoom(liveRoom);
         mVM.getLiveBean().setValue(liveBean);
         mVM.fetchLiveIM();
         // If IM is already logged in, the chat room is joined now. Otherwise onImLoginSignal
         // joins when the refresh signal fires.
         if (liveRoom.isImLoggedIn()) {
            joinChatRoom();
         }
      }
      initRoomAfterLogin();
      showPauseCover();
   }

   public final void initRoomAfterLogin() {
      liveRoom.addPlayCallback(pushPlayCallback);
      // Pushers and link-mic users need camera and microphone first, so initData waits for the
      // permission grant. Everyone else is initialized at once.
      if (liveRoom.getRole().isPusher() || liveBean.isLinkMicUser()) {
         requestPermissions(true);
      } else {
         initData();
      }
      mVM.updateAnchorSide();
      initMessageList();
      updateChatHint();
      // Each link invite signal from the room opens the view model's link-mic dialog.
      liveRoom.linkInviteEvent.observe(this, new OneTimeSignalObserver(this::onViewModelSignal));
   }

   private void onViewModelSignal(Object o) {
      mVM.showLinkMicDialog();
   }

   private void onImLoginSignal(Object o) {
      joinChatRoom();
   }

   public final void showPauseCover() {
      // Only pushers without a snapshot get one. The pause drawable is decoded on the network
      // executor so the main thread is not blocked.
      if (!liveRoom.hasSnapshot() && liveRole.isPusher()) {
         AppExecutors.getNetworkExecutor().execute(new Runnable() {
            @Override
            public void run() {
               Bitmap bmp = BitmapFactory.decodeResource(
                     BaseApplication.getInstance().getResources(),
                     com.tencent.liteav.demo.R.drawable.pause_publish);
               liveRoom.setSnapshot(bmp);
            }
         });
      }
   }

   public final int mergeGiftMessage(TextChatMsg chatMsg) {
      // A gift from the same user with the same gift name, less than 3000 ms after an existing
      // entry, is folded into the first matching entry. Example: count 2 at time 1000 plus count 3
      // at time 2500 gives one entry with count 5 and returns its index. Anything else is appended
      // and returns -1.
      ReceivedGiftBean giftBean = chatMsg.getExtra() instanceof ReceivedGiftBean ? (ReceivedGiftBean) chatMsg.getExtra() : null;
      if (giftBean != null) {
         for (TextChatMsg x : chatMessages) {
            ReceivedGiftBean y = x.getExtra() instanceof ReceivedGiftBean ? (ReceivedGiftBean) x.getExtra() : null;
            if (y != null && y.userId == giftBean.userId && giftBean.time - y.time < 3000 && y.giftName.equals(giftBean.giftName)) {
               y.count += giftBean.count;
               int index = chatMessages.indexOf(x);
               return index;
            }
         }
      }
      chatMessages.add(chatMsg);
      return -1;
   }

   public final void refreshRole() {
      // The default is Audience, which logged-out users keep. The room owner becomes LinkAnchor
      // with link-mic auth, else PlayerAnchor for a third-party pusher, else PusherAnchor. A
      // listed assistant becomes ViceAnchor.
      liveRole = LiveRole.Audience;
      PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
      if (liveBean != null && user != null) {
         if (user.getId() == liveBean.getUserId()) {
            if (liveBean.hasLinkMicAuth())
               liveRole = LiveRole.LinkAnchor;
            else
               liveRole = liveBean.isThirdPusher() ? LiveRole.PlayerAnchor
                     : LiveRole.PusherAnchor;
         } else if (liveBean.containsAssistant(user.getId())) {
            liveRole = LiveRole.ViceAnchor;
         }
      }
      // The room always receives the new role so its behaviour stays in step with this screen.
      if (liveRoom != null) {
         liveRoom.setRole(liveRole);
      }
   }


   public final void initData() {
      // 无售卖权限时检查未支付订单
      if (!liveRole.hasSaleAuthority()) {
         mVM.checkUnpaidOrders();
      }
      // A reused room only re-attaches its renderers. A pusher already in a voice call restarts
      // the camera push and the voice link, an RTC pusher restarts the camera push, and others
      // start preview and push with createRoomCallback reporting failures.
      if (liveRole.isPusher()) {
         showPusherBanner();
         if (fromFloatWindow) {
            liveRoom.updateLinkMicRender(mainVideo, mView.secondaryPlayer);
         } else if (liveBean.voiceStatus == LinkMicStatus.InCall.value) {
            liveRoom.restartCameraPush(mainVideo, liveBean.rtcPushUrl);
            liveRoom.startVoiceLink();
         } else if (liveRole.isRtcPusher()) {
            liveRoom.restartCameraPush(mainVideo, liveBean.rtcPushUrl);
         } else {
            liveRoom.startPreviewAndPush(mainVideo, liveBean.livePushUrl, createRoomCallback);
         }
      } else {
         showWelcomeBanner();
         if (fromFloatWindow) {
            liveRoom.updateLinkMicRender(mainVideo, mView.secondaryPlayer);
         } else if (liveBean.isLinkMicUser() && liveBean.voiceStatus == LinkMicStatus.InCall.value) {
            // 如果当前用户正在连麦中 则创建连麦渲染器
            liveRoom.startLinkMicView(mainVideo, mView.secondaryPlayer);
         } else {
            liveRoom.startPlayback(mainVideo, liveBean.livePlayerUrl);
         }
      }
      // This activity is recorded as an owner of the room once its media has started.
      liveRoom.addOwnerHash(this);

      ServiceLocator.getService(LiveService.class)
            .reqPhraseList(liveBean.getClassfyId())
            .subscribe(new ResponseObserver<HotWordsInfo>() {
               @Override
               public void onResult(HotWordsInfo hotWordsInfo, int i) {
                  if (hotWordsInfo != null && hotWordsInfo.list != null) {
                     hotWords = hotWordsInfo.list;
                  }
               }
            });
      // 获取历史消息
      if (chatMessages.isEmpty()) {
         ServiceLocator.getService(LiveService.class)
               .reqMessages(liveBean.chatRoomId)
               .subscribe(new ResponseObserver<LiveMsgWrap>() {
                  @Override
                  public void onResult(LiveMsgWrap liveMsgWrap, int code) {
                     if (code == 0) {
                        if (!CollectionEmptyChecks.isEmpty(liveMsgWrap.msgList)) {
                           for (LiveMsgWrap.LiveMsg lm : liveMsgWrap.msgList) {
                              TextChatMsg msg = new TextChatMsg(lm.userId, lm.userName, lm.headPic, timeFormat.format(new Date()), lm.content, lm.type, lm.level + "", TextChatMsg.Aligment.LEFT);
                              msg.fansLabel = lm.userNameEn + "";
                              chatMessages.add(msg);
                           }
                           msgAdapter.notifyDataSetChanged();
                           scrollToLatest();
                        }
                     }
                  }
               }.setShowError(false));
      }
      // Each auction update restarts the countdown from its end time and next end time.
      mVM.getAuctionDetail().observe(this, auctionBean -> onAuctionUpdate(auctionBean));
      // The credit timer starts last, once the role and the room's media are settled.
      startCreditTimer();
   }
   private void onAuctionUpdate(AuctionBean auctionBean) {
      if (auctionBean != null) {
         startCountdown(auctionBean.getLongEndTime(), auctionBean.nextEndTime);
      }
   }
   @SensorsDataInstrumented
   private void onLinkMicTipConfirmed(View v) {
      requestLinkMic();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }

   private void onCreditEarned(LiveCreditRule rule) {
      ShortToastHelper.o("获得" + rule.score + "积分");
      hideView(creditTimerFrame);
   }

   public final void updateLinkMicView() {
      // The anchor sees the link list button while link mic is not Closed, and a waiting-count dot
      // while users wait outside a call. Other roles see the link-mic button, which is activated
      // while they are the linked user in a call.
      int voiceStatus = liveBean.voiceStatus;
      if (liveRole.isTheAnchor()) {
         setViewVisible(linkMicButton, false);
         setViewVisible(linkListButton,
               voiceStatus != LinkMicStatus.Closed.value);
         setViewVisible(linkDotText,
               liveBean.voiceUserCnt > 0 && !liveBean.isInCall());
         linkDotText.setText(liveBean.voiceUserCnt + "");
         linkListButton.setActivated(liveBean.isInCall());
      } else {
         setViewVisible(linkListButton, false);
         setViewVisible(linkMicButton,
               voiceStatus != LinkMicStatus.Closed.value);
         linkMicButton.setActivated(liveBean.isInCall()
               && liveBean.isLinkMicUser());
      }
      ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mView.playerView.getLayoutParams();
      // In a call, viewers who are not linked get the player moved below tkb3 at 18:16. Linked
      // users and pushers get the secondary player shown, with the player aligned to sub_video at
      // 9:16.
      if (liveBean.isInCall()) {
         if (!liveBean.isLinkMicUser() && !liveRole.isPusher()) {
            layoutParams.topToTop = -1;
            layoutParams.topToBottom = R.id.tkb3;
            layoutParams.dimensionRatio = "18:16";
            layoutParams.verticalBias = 0.0f;
            layoutParams.topMargin = getDimen(R.dimen.d35);
            mView.playerView.setLayoutParams(layoutParams);
         } else {
            showView(mView.secondaryPlayer);
            layoutParams.topToTop = R.id.sub_video;
            layoutParams.dimensionRatio = "9:16";
            if (liveBean.isLinkMicUser()) {
               showView(mView.backImage);
            }
         }
      } else {
         // Out of a call, whichever of the two in-call layouts is detected from the current
         // constraints is undone.
         if (layoutParams != null && layoutParams.topToTop == R.id.sub_video) {
            layoutParams.topToTop = R.id.tkb3;
            layoutParams.dimensionRatio = null;
            hideView(mView.backImage, mView.secondaryPlayer);
         } else if (layoutParams != null && layoutParams.topToBottom == R.id.tkb3) {
            layoutParams.topToTop = R.id.tkb3;
            layoutParams.topToBottom = -1;
            layoutParams.dimensionRatio = null;
            layoutParams.topMargin = 0;
            mView.playerView.setLayoutParams(layoutParams);
         }
      }
   }

   public final void updateChatHint() {
      // The hint text depends on chat-fans authority. The link-mic view is refreshed too, so
      // calling this after a role change updates both.
      if (liveRole.hasChatFansAuthority()) {
         chatText.setText("跟粉丝互动一下~");
      } else {
         chatText.setText("跟主播聊点什么吧~");
      }
      if (msgInputDialog != null) {
         msgInputDialog.setInputHint(liveRole.hasChatFansAuthority());
      }
      updateLinkMicView();
   }

   /**
    * Builds the sender info and passes it to dispatchMessage, which only appends it to the local
    * list and does not send anything over IM. Without a bean the fans label is "0".
    */
   public final void buildAndSendMessage(int userId, String level, String userName, String headPic, String text, String type) {
      IMMessageMgr.CustomInfo customInfo = new IMMessageMgr.CustomInfo();
      customInfo.userId = userId + "";
      customInfo.level = level;
      customInfo.userName = userName;
      customInfo.headPic = headPic;
      customInfo.userNameEn = (liveBean != null ? liveBean.fansLabel : 0) + "";
      dispatchMessage(type, text, customInfo);
   }

   @SuppressLint("SimpleDateFormat")
   public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

   public final void dispatchMessage(String type, String content, IMMessageMgr.CustomInfo customInfo) {
      String appendType = type;
      int id = customInfo.getIntId();
      String userName = customInfo.userName;
      String headPic = customInfo.headPic;
      String bidRemark = customInfo.bidRule;
      // Messages that arrive while the activity is finishing are dropped.
      if (isFinishing()) {
         return;
      }

      // Types in the first group are appended unchanged. Types that return only cause side
      // effects. "3", "7", "10" and "52" do both, and unknown types are dropped.
      switch (type) {
         case "0":
         case "2":
         case "4":
         case "-1":
         case "14":
         case "22":
         case "24":
         case "27":
         case "29":
         case "32":
         case "-10":
            break;
         case "1":
            showWelcomeToast(maskUserName(userName, id));
            return;
         case "3":
            // Non-numeric content gives a bid count of 0. The goods list is reloaded either way.
            bidCount = FormatUtils2.parseIntOrZero(content);
            mVM.loadDutchGoods();
            break;
         case "5":
            // Resets bidding and clears the auction without a chat entry. "10" does the same but
            // is also appended.
            bidCount = 0;
            mVM.clearAuctionBean();
            return;
         case "7":
            // Bids count only after a "3" message. A bid below the current threshold is dropped
            // silently. The price is converted to cents, so "12.5" gives 1250. Non-numeric
            // content is still appended and leaves the threshold as it was.
            if (bidCount > 0) {
               try {
                  if ((int) Math.round(Double.parseDouble(content) * 100) < minBidThreshold) {
                     return;
                  }
               } catch (Exception expt) {
                  // 非数字内容不做出价比较
               }
               try {
                  setBidThreshold((int) Math.round(Double.parseDouble(content) * 100));
               } catch (Exception ex) {
                  ex.printStackTrace();
               }
            }
            break;
         case "8":
            // The refresh is always posted. The order status screen opens only for the logged-in
            // user whose id matches the message, and only when the content is non-empty.
            RefreshEvent event = new RefreshEvent();
            event.setAction(1);
            event.setGoodsType("timelySale");
            EventBus.getDefault().post(event);
            PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
            if (personalInfo != null && personalInfo.getId() == id && !TextUtils.isEmpty(content)) {
               OrderStatusActivity.start(this, content);
            }
            return;
         case "10":
            bidCount = 0;
            mVM.clearAuctionBean();
            break;
         case "11":
            // Besides the refresh, showing the close overlay makes pushPlayCallback ignore all
            // later errors.
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.setAction(1);
            EventBus.getDefault().post(refreshEvent);
            if (closeView != null) {
               closeView.setVisibility(View.VISIBLE);
            }
            return;
         case "12":
         case "13":
            updateLoadingView();
            return;
         case "18":
            onLiveNoticeUpdated(new LiveNoticelInfo(content, true));
            return;
         case "19":
            onLiveNoticeUpdated(new LiveNoticelInfo("", false));
            return;
         case "30":
            // The red pack notice is shown only to roles without red pack authority.
            if (!liveRoom.getRole().hasRedPackAuthority()) {
               TextChatMsg redMsg = new TextChatMsg(id + "", userName,
                     headPic, "", content, null,
                     null, null);
               RedPackNoticeFragment.show(getSupportFragmentManager(),
                     R.id.notice_container, redMsg);
            }
            return;
         case "31":
            if (!liveRole.isAnchorSide() && msgAdapter != null) {
               // The flag travels in the headPic field: "0" turns nicknames on. Anchor-side roles
               // ignore it.
               liveBean.setShowNick("0".equals(headPic));
               msgAdapter.setShowNames(liveBean.isShowNick());
               msgAdapter.notifyDataSetChanged();
            }
            return;
         case "41":
            if (liveBean != null && msgAdapter != null) {
               // The sender id field carries the fans-label switch value.
               liveBean.showFansLabel = id;
               msgAdapter.setShowFansLabel(liveBean.isShowFansLabel());
               msgAdapter.notifyDataSetChanged();
            }
            return;
         case "43":
            if (AppCommonUtils.isCurrentUser(id)) {
               // The new label travels in userName. It is stored on the bean for the current user,
               // parsed to 0 if not numeric, and applied to every listed message from that id.
               liveBean.fansLabel = FormatUtils2.parseIntOrZero(userName);
            }
            for (TextChatMsg msg : msgAdapter.getMessages()) {
               if (msg.intId == id) {
                  msg.fansLabel = userName;
               }
            }
            msgAdapter.notifyDataSetChanged();
            return;
         case "52":
            // Fields are reused: headPic holds a user id, level holds the price, userName holds
            // the end time and bidRule holds the next end time. The message is then relabelled and
            // appended as a "22" system message.
            int userId = FormatUtils2.parseIntOrZero(headPic);
            long price = FormatUtils2.parseLongOrZero(customInfo.level);
            mVM.updateDealPrice(userId, id, price);
            startCountdown(
                  FormatUtils2.parseLongOrZero(userName),
                  FormatUtils2.parseLongOrZero(bidRemark));
            customInfo.userName = "系统消息";
            appendType = "22";
            break;
         default:
            return;
      }
      onMessageAppended(content, appendType, customInfo, null);
   }

   public String maskUserName(String userName, int userId) {
      // A name is masked to its first character plus "***", so "Alice" becomes "A***". Names stay
      // unmasked when nicknames are shown, the viewer is anchor-side, the sender is the anchor,
      // the sender is the logged-in user, or the name is the exempt patrol name.
      if (!liveBean.isShowNick() && !liveRole.isAnchorSide()) {
         if (liveBean.userId != userId) {
            if (!AppCommonUtils.isLoggedIn() || UserCache.getInstance().getUserId() != userId) {
               if (!"域鉴巡查员".equals(userName)) {
                  userName = userName.substring(0, 1) + "***";
               }
            }
         }
      }
      return userName;
   }

   public void sendTextMessage(String type, String detail) {
      // A sent message is appended locally only in onSuccess, so the user's own text appears after
      // the send completes.
      liveRoom.sendGroupMessage(type, "" + detail, new IMMessageMgr.Callback() {
         @Override
         public void onError(int errCode, String errInfo) {
            // Error codes 20012 and 10017 append a "-1" entry, which dispatchMessage shows as an
            // ordinary chat entry.
            if ((errCode == 20012)
                  || (errCode == 10017)) {
               // 发送被拒时追加一条类型为 -1 的消息
               dispatchMessage("-1", "", new IMMessageMgr.CustomInfo());
            }
         }

         @Override
         public void onSuccess(Object... args) {
            mVM.reportImActive();
            // A logged-out sender is appended with id 0, rank "0" and the room's user name.
            PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
            if (user != null) {
               userId = user.getId();
               userNickname = user.getNickname();
               userAvatar = user.getAvatar();
               buildAndSendMessage(userId, user.getBuyerRank() + "", userNickname, userAvatar, detail, type);
               if ("2".equals(type) || "0".equals(type)) {
               }
            } else
               buildAndSendMessage(0, "0", liveRoom.getUserName(), "", detail, type);
         }
      });
   }


   public final void onMessageAppended(String text, String type, IMMessageMgr.CustomInfo customInfo, Object extra) {
      // Appending, merging and trimming run under the activity's lock as one step, so index
      // updates on the adapter match the list.
      synchronized (DutchLiveAct.this) {
         TextChatMsg msg = new TextChatMsg(type, text, customInfo);
         msg.setExtra(extra);
         int mergeIndex = mergeGiftMessage(msg);
         // The oldest entry is dropped once the list passes 100. Adding to a list of 100 makes
         // 101, and one removal brings it back to 100.
         if (chatMessages.size() > 100) {
            chatMessages.remove(0);
            msgAdapter.notifyItemRemoved(0);
         }
         // The size is read after trimming, so size - 1 points at the new last row.
         int size = msgAdapter.getItemCount();
         if (size > 0) {
            if (mergeIndex >= 0)
               msgAdapter.notifyItemChanged(mergeIndex);
            else
               msgAdapter.notifyItemInserted(size - 1);
         } else {
            msgAdapter.notifyDataSetChanged();
         }
         LinearLayoutManager layoutManager = (LinearLayoutManager) chatList.getLayoutManager();
         // Without a layout manager last stays -1, so any list of three or more rows shows the
         // jump button. Example: size 20 with last 15 shows the button, since 15 < 17, while last
         // 17 scrolls.
         int last = -1;
         if (layoutManager != null) {
            last = layoutManager.findLastVisibleItemPosition();
            AppLogger.debug("last pos = " + last);
         }

         // When the reader is more than three rows above the end, the jump button is shown instead
         // of scrolling. Messages whose sender passes AppCommonUtils.isCurrentUser always scroll.
         if (last < size - 3
               && !AppCommonUtils.isCurrentUser(customInfo.getIntId())) {
            showView(scrollChatButton);
         } else {
            scrollToLatest();
         }

      }
   }

   public final void scrollToLatest() {
      // Scrolls to the last message and hides the jump button.
      chatList.scrollToPosition(chatMessages.size() - 1);
      hideView(scrollChatButton);
   }

   @Override
   public void onBackPressed() {
      // The current bean is returned under "data" to whoever started this activity.
      if (liveBean != null) {
         Intent data = new Intent();
         data.putExtra("data", liveBean);
         setResult(RESULT_OK, data);
      }
      // A pusher can leave directly only when the room is closed or DialogManager.hasOverlayPermission() holds. Otherwise the
      // leave dialog is shown.
      if (liveRole.isPusher()) {
         if (liveRoom.isClosed())
            super.onBackPressed();
         else if (DialogManager.hasOverlayPermission())
            super.onBackPressed();
         else
            showLeaveDialog();
      } else {
         super.onBackPressed();
      }
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      int id = v.getId();
      if (id == R.id.bn_coupon) {
         // Audience members get the coupon bag for this room. Other roles get the anchor coupon
         // dialog.
         if (liveRole.isAudience())
            CouponBagDialog.newInstance("freeLive", liveBean.getUserId(), liveBean.getId()).show(getSupportFragmentManager(), null);
         else
            AnchorCouponBagDialog.newInstance(liveBean).show(getSupportFragmentManager(), null);
      } else if (id == R.id.bn_link_mic) {
         // Order of checks: login first, then a stop confirmation while the user is linked in a
         // call, then the wait page while an application is pending, and otherwise a permission
         // request that leads to requestLinkMic.
         if (!AppCommonUtils.isLoggedIn()) {
            LoginEntryHelper.getInstance().startLogin(DutchLiveAct.this);
         } else if (liveBean.isInCall() && liveBean.isLinkMicUser())
            MessageDialog.newInstance().setMsg("确认关闭与主播连线吗？")
                  .setOnClickListener(new View.OnClickListener() {
                     @Override
                     @SensorsDataInstrumented
                     public void onClick(View v) {
                        mVM.stopLinkMic();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                     }
                  }).show(mVM);
         else if (liveBean.isAppliedLinK())
            mVM.showFragment(LinkWaitPage.Companion.create(liveId));
         else
            requestPermissionsForLinkMic();
      } else if (id == R.id.bn_link_list)
         DutchTabDialog.FACTORY.newInstance(liveBean.getId()).show(getSupportFragmentManager(), "");
      else if (id == R.id.bn_end_link)
         stopLinkMic();
      else if (id == R.id.bn_scroll_chat) {
         scrollToLatest();
      } else if (id == R.id.bn_live_close) {
         // Roles with close authority are asked whether to end or just leave. Others leave through
         // onBackPressed.
         if (liveRole.hasCloseAuthority()) {
            showLeaveDialog();
         } else {
            onBackPressed();
         }
      } else if (id == R.id.credit_timer_frame1) {
         // Swaps the visible credit frame and resets the room counter. startCreditTimer's observer
         // clicks these frames again when the counter reaches 60.
         showView(creditTimerFrame2);
         hideView(creditTimerFrame1);
         liveRoom.scoreCounter.postValue(0);
      } else if (id == R.id.credit_timer_frame2) {
         showView(creditTimerFrame1);
         hideView(creditTimerFrame2);
         liveRoom.scoreCounter.postValue(0);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }

   /**
    * Registered with IMan in onPageCreate. Both failure paths report code -1 through onImError.
    */
   public final V2TIMCallback imLoginCallback = new V2TIMCallback() {
      @Override
      public void onError(int i, String s) {
         onImError(-1, s);
      }

      @Override
      public void onSuccess() {
         PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
         // Nothing happens unless a room, a bean and a cached user all exist. The login info mixes
         // the cached profile with the IM user name and signature, and joining ends with a "1"
         // welcome message.
         if (liveRoom != null && liveBean != null && user != null) {
            IMLoginInfo loginInfo = new IMLoginInfo();
            loginInfo.YJuserID = user.getId() + "";
            TIMUser timUser = TIMUser.getInstance(user.getId());
            loginInfo.userID = timUser.imUserName;
            loginInfo.userSig = timUser.userSign;
            loginInfo.userName = user.getNickname();
            loginInfo.userAvatar = user.getAvatar();
            loginInfo.userLevel = user.getBuyerRank() + "";
            loginInfo.seller = liveRole.hasSaleAuthority();
            liveRoom.loginAndJoinRoom(loginInfo, liveBean.getChatRoomId(), new LiveRoom.LoginCallback() {

               @Override
               public void onError(int i, String s) {
                  onImError(-1, s);
               }

               @Override
               public void onSuccess(String data) {
                  sendTextMessage("1", "欢迎");
               }
            });
         }
      }
   };

   public final void joinChatRoom() {
      // Does nothing until IM is logged in.
      if (!liveRoom.isImLoggedIn())
         return;
      // Pushers join the group and announce the start. Others enter the room and send a "1"
      // welcome, which comes back through dispatchMessage as a welcome snackbar.
      if (liveRole.isPusher()) {
         liveRoom.joinGroup(liveBean.chatRoomId, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
               showRoomError("创建直播间错误", i, s);
            }

            @Override
            public void onSuccess() {
               liveRoom.sendStartMessage();
            }
         });
      } else {
         liveRoom.enterRoom(liveBean.chatRoomId, new IMMessageMgr.Callback() {
            @Override
            public void onError(int errCode, String errInfo) {
               showRoomError("进入直播间错误", errCode, errInfo);
            }

            @Override
            public void onSuccess(Object... args) {
               sendTextMessage("1", "欢迎");
            }
         });
      }
   }

   public final void showRoomError(String title, int code, String msg) {
      // Only one error dialog shows at a time. isErrorShowing is cleared only when its button is
      // pressed.
      if (isErrorShowing) {
         return;
      }
      new AlertDialogBuilder(DutchLiveAct.this).create()
            .setTitle(title).setMessage(msg + " " + code).setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOkButton("确认", v -> {
               // Code -7 also closes the live before the screen exits through onBackPressed.
               if (code == -7) {
                  mVM.closeLive();
               }
               markNotResumed();
               onBackPressed();
               isErrorShowing = false;
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }).show();
      isErrorShowing = true;
   }

   public boolean isErrorShowing = false;

   // 推流创建失败时提示
   public LiveRoom.CreateRoomCallback createRoomCallback = new LiveRoom.CreateRoomCallback() {

      @Override
      public void onError(int code, String msg) {
         showRoomError("创建直播间错误", code, msg);
      }
   };

   public final void setupMsgClickListeners() {
      // Roles with forbid authority long-press another user's "0" or "7" message to load a user
      // menu, and must be logged in first.
      if (liveRole.hasForbidAuthority()) {
         msgAdapter.setOnItemLongClickListener((view, position) -> {
            if (!AppCommonUtils.isLoggedIn()) {
               LoginEntryHelper.getInstance().startLogin(DutchLiveAct.this);
            } else {
               TextChatMsg msg = msgAdapter.getMessage(position);
               if (!AppCommonUtils.isCurrentUser(msg.intId)) {
                  if (msg.getType().equals("0") || msg.getType().equals("7")) {
                     mVM.loadUserForMenu(msg.intId, DutchLiveAct.this);
                  }
               }
            }
         });
      } else {
         // Other roles tap another user's "0", "-10" or "2" message to open the report popup. Taps
         // are ignored when logged out or on the user's own messages.
         msgAdapter.setOnItemClickListener((view, position) -> {
            TextChatMsg menuMsg = msgAdapter.getMessage(position);
            if (!AppCommonUtils.isLoggedIn() || menuMsg.intId == UserCache.getInstance().getUserId()) {
               return;
            }
            if (!"0".equals(menuMsg.getType()) && !"-10".equals(menuMsg.getType()) && !"2".equals(menuMsg.getType())) {
               return;
            }
            LiveChatReportPopup popup = new LiveChatReportPopup(DutchLiveAct.this, liveBean, menuMsg);
            popup.show(view);
         });
      }
   }


   public final void initMessageList() {
      // The adapter is kept across calls, and only the RecyclerView wiring is redone.
      if (msgAdapter == null)
         msgAdapter = new MsgAdpater(liveRole, liveBean.userId, true);
      chatList = (RecyclerView) findViewById(R.id.chat_list_view);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
      // Stacking from the end keeps short chat lists anchored at the bottom.
      layoutManager.setStackFromEnd(true);
      chatList.setLayoutManager(layoutManager);
      chatList.setAdapter(msgAdapter);
      msgAdapter.setMessages(chatMessages);
      chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // While the jump button shows, scrolling until the last laid-out child is the final
            // message hides it.
            if (scrollChatButton.getVisibility() == View.VISIBLE) {
               int lastPos = recyclerView.getChildViewHolder(recyclerView.getChildAt(recyclerView.getChildCount() - 1)).getLayoutPosition();
               if (lastPos == chatMessages.size() - 1) {
                  hideView(scrollChatButton);
               }
            }
         }
      });
      msgAdapter.setShowNames(liveBean.isShowNick());
      msgAdapter.setShowFansLabel(liveBean.isShowFansLabel());
      setupMsgClickListeners();
      // Messages saved on the room, for example by a floating window, are copied back in.
      chatMessages.addAll(liveRoom.getChatMessages());
      gestureView.setSwipeListener(new LiveChatSwipeListener(chatLayout, chatList));
      gestureView.setOnClickListener(new View.OnClickListener() {
         @Override
         @SensorsDataInstrumented
         public void onClick(View v) {
            // For pushers a tap is forwarded to the video view as an ACTION_DOWN at the touch
            // point. Other roles only get click tracking.
            if (liveRole.isPusher()) {
               float[] xy = gestureView.getTouchPoint();
               MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (int) xy[0], (int) xy[1], 0);
               mainVideo.onTouchEvent(event);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
         }
      });

      gestureView.setScaleListener(new GestureFrameView.ScaleListener() {
         @Override
         public void onScale(int status, float scale) {
            if (!liveRole.isPusher())
               return;
            // For pushers, -1 shows the scale label, 0 sets the zoom to twice the gesture scale
            // and shows the room's ratio with one decimal, such as "2.0x", and 1 hides the label.
            switch (status) {
               case -1:
                  cameraScaleText.setVisibility(View.VISIBLE);
                  break;
               case 0:
                  liveRoom.adjustZoom(scale * 2.0f);
                  cameraScaleText.setText(String.format("%.1fx", liveRoom.getZoomRatio()));
                  break;
               case 1:
                  cameraScaleText.setVisibility(View.GONE);
                  break;
            }
         }
      });
   }

   public final void updateLoadingView() {
      // Paused takes priority over closed. Only an active room hides both overlays.
      if (liveRoom.isPausedState())
         loadingView.setVisibility(View.VISIBLE);
      else if (liveRoom.isClosed())
         closeView.setVisibility(View.VISIBLE);
      else {
         loadingView.setVisibility(View.GONE);
         closeView.setVisibility(View.GONE);
      }
   }


   public final void initCreditViews() {
      creditTimerFrame = findViewById(R.id.credit_timer_frame);
      creditTimerFrame1 = findViewById(R.id.credit_timer_frame1);
      creditTimerFrame2 = findViewById(R.id.credit_timer_frame2);
      creditTimerFrame1.setOnClickListener(this);
      creditTimerFrame2.setOnClickListener(this);
      creditTipsText = findViewById(R.id.tv_credit_tips);
      creditTipsText2 = findViewById(R.id.tv_credit_tips2);
      creditTimer = findViewById(R.id.credit_timer);
      // The credit timer shows "00:00" once it finishes. Both frames route their clicks through
      // onClick.
      creditTimer.setFinishStr("00:00");
   }

   @Override
   public void onLoginChange(boolean isLogin) {
      // A login state change always reloads the details, so the role and room are worked out
      // again.
      loadLiveDetail();
   }

   @Subscribe
   @Override
   public void onLogout(EventBusMessage wu) {
      // Only event code 111 counts as a logout here.
      if (wu.eventCode == 111) {
         onLoginChange(false);
      }
   }

   @Subscribe
   @Override
   public void onLogin(ReLoginIMEvent event) {
      onLoginChange(true);
   }

   @Subscribe
   public void onWeiXinEvent(WeiXin wx) {
      // A share is reported only when it succeeded and belongs to this activity's transaction.
      if (wx.isShareSuccess() && WxUtils.isSameTransaction(this, wx)) {
         mVM.reportShareRecord();
      }
   }


   /**
    * 设置视图可见或隐藏
    */
   @Override
   public void setViewVisible(View view, boolean isShow) {
      // Hidden views use GONE, not INVISIBLE, so they give up their layout space.
      view.setVisibility(isShow ? View.VISIBLE : View.GONE);
   }

   @Override
   public void showView(View... view) {
      for (View v : view)
         v.setVisibility(View.VISIBLE);
   }

   @Override
   public void hideView(View... view) {
      for (View v : view)
         v.setVisibility(View.GONE);
   }

   @Subscribe
   public void onEvent(OrderEvent event) {
      // Unpaid orders are checked again only for action 1 with type 1.
      if (event.getAction() == 1 && event.getType() == 1) {
         mVM.checkUnpaidOrders();
      }
   }

   /**
    * Runs on the main thread. Codes 110 and 116 both clear isResumed, and 155 and 156 reload
    * deposit info.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEventBus(EventBusMessage wu) {
      if (wu.eventCode == 110) {
         isResumed = false;
      } else if (wu.eventCode == 116) {
         markNotResumed();
      } else if (wu.eventCode == 156 || wu.eventCode == 155) {
         mVM.loadDepositInfo();
      }
   }

   /**
    * Formats the credit countdown and keeps the two tip texts showing the score of the next rule
    * still to be reached.
    */
   public class CreditTimerListener implements TimerText.FormatListener {
      public LiveWatchCreditSchedule credit;

      public CreditTimerListener(LiveWatchCreditSchedule credit) {
         this.credit = credit;
         // The tips are filled at construction, before the first tick.
         refreshCreditText();
      }

      public void refreshCreditText() {
         LiveCreditRule rule = credit.nextRule();
         // When no rule is left, the tips keep their last text.
         if (rule == null)
            return;
         creditTipsText.setText("后获得\n" + rule.score + "积分");
         creditTipsText2.setText(String.format("%s\n%d\n%s\n%s", "获", rule.score, "积", "分"));
      }

      @Override
      public String getFmtString(long millisUntilFinished) {
         // credit.secondsToNextRule may move to the next rule. When the score changes, the tip text is refreshed.
         // The remainder shows as m:ss, e.g. 125 s gives "2:05".
         int leftSeconds = (int) (millisUntilFinished / 1000);
         int nextScore = credit.nextRule().score;
         int displaySeconds = credit.secondsToNextRule(leftSeconds);
         if (nextScore != credit.nextRule().score)
            refreshCreditText();
         int minutes = (displaySeconds / 60);
         int seconds = (displaySeconds % 60);
         return String.format("%d:%02d", minutes, seconds);
      }
   }
}
