/*
 * Shows a live stream in a small draggable overlay window above other apps, bound to a shared
 * LiveRoom. The constructor sets the window type and flags, inflates the layout and wires the
 * views; onCreate sizes and places the window from getWindowBounds. onStart registers this dialog
 * as an owner and play callback of the room, and onStop undoes that, pausing or releasing the room
 * depending on whether the user tapped through and whether other owners remain. Room events arrive
 * through playCallback, which refreshes the cover, resizes the window and collects chat messages
 * into the room, while DragTouchListener moves the window and turns short taps into clicks that
 * open the matching room activity.
 */
package com.zentarex.yj.live;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.DialogManager;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.JsonObject;
import com.tencent.liteav.demo.common.misc.TextChatMsg;
import com.tencent.liteav.demo.liveroom.LinkMicStatus;
import com.tencent.liteav.demo.roomutil.commondef.IMPushPlayCallback;
import com.tencent.liteav.demo.roomutil.im.Message.IMMessageMgr;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;
import com.zentarex.yj.live.dutch.DutchLiveAct;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FloatVideoDialog extends Dialog {
    private final LiveRoom liveRoom;
    private final LiveBean liveBean;
    /**
     * True for auction rooms; it selects the 16:9 landscape window size and the auction activity
     * on click.
     */
    private final boolean isAuction;
    private View rootView;
    private TextView coverView;
    private TXCloudVideoView mainVideo;
    private TXCloudVideoView subVideo;
    private ImageView snapView;
    /**
     * Set when the user taps through to the full room, so onStop leaves playback running.
     */
    private boolean openedRoom;
    /**
     * Key under which show registers and onStop removes this dialog in DialogManager.
     */
    private final String tag = getClass().getSimpleName();
    private View playErrorView;

    public FloatVideoDialog(LiveRoom liveRoom, LiveBean liveBean, boolean isAuction) {
        // The dialog is built on the application context, which has no activity window token; the
        // overlay window type set below is what lets such a dialog be shown.
        super(BaseApplication.getInstance(), R.style.CompatDialog_Overlay);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // From API 26 TYPE_APPLICATION_OVERLAY is the overlay type apps may use, older releases
        // use TYPE_SYSTEM_ALERT; both need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        //取消聚焦，否则底层的app无法点击
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        setContentView(R.layout.float_video);
        this.liveRoom = liveRoom;
        this.liveBean = liveBean;
        this.isAuction = isAuction;
        // initViews reads liveRoom and liveBean, so it must run after they are assigned;
        // playCallback, which it also uses, already exists because field initializers run before
        // the constructor body.
        initViews();
    }

    public LiveBean getLiveBean() {
        return liveBean;
    }

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    public void initViews() {
        // Listeners sit on the decor view so the whole window is the tap and drag target.
        rootView = getWindow().getDecorView();
        rootView.setOnClickListener(this::onRootClick);
        // A null livePlayerUrl counts as not webrtc; pushers and webrtc urls get square corners.
        boolean isWebrtc = liveBean.livePlayerUrl != null && liveBean.livePlayerUrl.startsWith("webrtc");
        if (liveRoom.getRole().isPusher() || isWebrtc) {
            ((CardView) rootView.findViewById(R.id.card_view)).setRadius(0);
        }
        View closeBtn = rootView.findViewById(R.id.bn_close);
        closeBtn.setOnClickListener(this::onCloseClick);
        // A pusher cannot close its own floating window here.
        if (liveRoom.getRole().isPusher()) {
            closeBtn.setVisibility(View.GONE);
        }
        coverView = rootView.findViewById(R.id.iv_cover);
        snapView = rootView.findViewById(R.id.iv_snap);
        playErrorView = rootView.findViewById(R.id.iv_play_err);

        //accept touch event
        rootView.setOnTouchListener(new FloatVideoDialog.DragTouchListener(BaseApplication.getInstance()));
        //init video
        mainVideo = rootView.findViewById(R.id.main_video);
        subVideo = rootView.findViewById(R.id.sub_video);
        // Sets the cover for the room's current state before any callback arrives.
        refreshStatus();
        // Shows the room's last snapshot as a placeholder, or hides the snapshot view when there
        // is none.
        playCallback.onShowLoading(liveRoom.getSnapshot());
    }

    private void refreshStatus() {
        // The cover shows for every non-normal state, but only paused and closed set a text, so
        // any other state keeps whatever text the cover last had.
        coverView.setVisibility(liveRoom.isNormalState() ?View.GONE : View.VISIBLE);
        if (liveRoom.isPausedState()) {
            coverView.setText("主播暂时离开");
        } else if (liveRoom.isClosed()) {
            coverView.setText("直播结束");
        }
    }

    /**
     * The Rect carries a position and a size, not two corners: left and top are the window offset,
     * right is the width and bottom the height, and onCreate and the resize handler read them that
     * way.
     */
    public Rect getWindowBounds() {
        DisplayMetrics metrics = BaseApplication.getInstance().getResources().getDisplayMetrics();
        // Short and long screen sides are used whatever the current orientation, so the window is
        // always sized for portrait.
        int screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        int screenHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
        int width, height;
        // On a 1080x1920 screen: landscape gives 486 by 273, portrait 319 by 567, and Dutch
        // in-call 639 by (1136 / 2) = 568.
        if (isAuction || liveBean.isHorizontal()) {
            width = (int) (screenWidth * 0.45f);
            height = width * 9 / 16;
        } else {
            if (!liveBean.isDutchLive() || !liveBean.isInCall()) {
                width = (int) (screenWidth * 0.296f);
                height = width * 16 / 9;
            } else {
                width = (int) (screenWidth * 2 * 0.296f);
                height = (width * 16 / 9) / 2;
            }
        }
        // Vertically centred, with the right edge at the short screen side: for 486 by 273, x =
        // 1080 - 486 = 594 and y = (1920 - 273) * 0.5 = 823.
        int y = (int) ((screenHeight - height) * 0.5);
        return new Rect(screenWidth - width, y, width, height);
    }

    /**
     * Reached through performClick from DragTouchListener when a touch ends without dragging.
     */
    private void onRootClick(View v) {
        if (liveRoom.isClosed()) {
            ShortToastHelper.o("直播已结束");
            dismiss();
            return;
        }
        // Makes onStop skip pausePlayback when this dialog goes away behind the opened room.
        openedRoom = true;
        // Auction takes precedence over Dutch; everything else opens the regular room.
        if (isAuction) {
            BaseApplication.getInstance().startActivity(AuctionLiveRoomAcitivity.createIntentWithBean(liveBean, null));
        } else if (liveBean.isDutchLive()) {
            BaseApplication.getInstance().startActivity(DutchLiveAct.createIntentWithBean(liveBean));
        } else {
            BaseApplication.getInstance().startActivity(YJLiveRoomAcitivity.buildIntentWithBean(liveBean, true));
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Mutes room audio while a resumed activity implements AudioMarker and asks for it, and
     * unmutes when that activity pauses; it is registered only for viewers, in onStart.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallback = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            if (activity instanceof AudioMarker && ((AudioMarker) activity).shouldMute()) {
                liveRoom.setPlayoutMuted(true);
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            if (activity instanceof AudioMarker && ((AudioMarker) activity).shouldMute()) {
                liveRoom.setPlayoutMuted(false);
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.debug("onCreate 小窗直播 " + this.liveBean.getChatRoomId());
        //initWindowBounds
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Rect bounds = getWindowBounds();
        attributes.width = bounds.right;
        attributes.height = bounds.bottom;
        attributes.x = bounds.left;
        attributes.y = bounds.top;
        attributes.gravity = Gravity.LEFT | Gravity.TOP;
    }

    /**
     * Only viewers register with EventBus, so for a pusher this never runs; event code 114 mutes
     * room playout.
     */
    @Subscribe()
    public void onEvent(EventBusMessage eventCodes) {
        if (eventCodes.eventCode == 114) {
            if (!liveRoom.getRole().isPusher()) {
                liveRoom.setPlayoutMuted(true);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The owner hash marks this dialog as a holder of the room; provideVideoView and onStop
        // check it through matchesOwnerHash.
        liveRoom.addOwnerHash(this);
        liveRoom.addPlayCallback(playCallback);
        // Binds the room's main and secondary renderers to this window's two video views.
        liveRoom.updateLinkMicRender(mainVideo, subVideo);

        if (!liveRoom.getRole().isPusher()) {
            BaseApplication.getInstance().registerActivityLifecycleCallbacks(lifecycleCallback);
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!liveRoom.getRole().isPusher()) {
            EventBus.getDefault().unregister(this);
            BaseApplication.getInstance().unregisterActivityLifecycleCallbacks(lifecycleCallback);
        }
        // Callbacks stop before the video view they render into is removed.
        liveRoom.removePlayCallback(playCallback);
        if (mainVideo != null) {
            mainVideo.removeVideoView();
        }
        //主动进入直播间时不暂停播流
        if (!openedRoom && liveRoom.matchesOwnerHash(this)) {
            // Pauses only if this dialog still owns the room and the user did not tap through; if
            // another holder took over, playback is left to it.
            liveRoom.pausePlayback();
        }
        liveRoom.removeOwnerHash(this);
        // When no holder remains, the room is released and any link-mic state on the server is
        // ended.
        if (liveRoom.hasNoPendingHashes()) {
            liveRoom.release();
            cancelLinkMic();
        }
        DialogManager.getInstance().removeDialog(tag);
    }

    /**
     * Fire-and-forget: an in-call link-mic user stops the call, a user who only applied cancels
     * the request, anyone else sends nothing; replies are ignored.
     */
    public void cancelLinkMic() {
        if (liveBean.isInCall() && liveBean.isLinkMicUser()) {
            ServiceLocator.getService(LiveService.class).reqStopLinkMic(liveBean.getLiveId()).subscribe(new ResponseObserver<JsonObject>() {
                @Override
                public void onResult(JsonObject bean, int errCode) {
                }
            });
        } else if (liveBean.isAppliedLinK()) {
            ServiceLocator.getService(LiveService.class).reqCancelLinkMic(liveBean.getLiveId()).subscribe(new ResponseObserver<JsonObject>() {
                @Override
                public void onResult(JsonObject bean, int errCode) {

                }
            });
        }
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show and then onStart.
        super.show();
        // Paired with DialogManager.getInstance().removeDialog(tag) in onStop.
        DialogManager.getInstance().putDialog(this, tag);
    }

    /**
     * Receives room play and IM events between registration in onStart and removal in onStop.
     */
    private final IMPushPlayCallback playCallback = new IMPushPlayCallback() {

        @Override
        public void onError(int errCode, String errInfo) {
            // 播放出错提示信息
            if (errCode == -2301 && liveRoom.isPausedState()) {
                refreshStatus();
            }
        }

        @Override
        public void onGroupDestroyed(String groupId) {
        }

        @Override
        public void onGroupTextMessage(String groupId, String sender, String senderName, String type, IMMessageMgr.CustomInfo info) {
            // Every message type except "9" re-reads the room state into the cover.
            if (!type.equals("9")) {
                refreshStatus();
            }

            switch (type) {
                case "34":
                case "35":
                    // 荷兰拍直播时按当前连麦状态调整小窗尺寸
                    if (liveBean.isDutchLive()) {
                        // The window may already be gone once the dialog is torn down.
                        if (getWindow() == null) {
                            return;
                        }
                        Rect bounds = getWindowBounds();
                        WindowManager.LayoutParams attributes = getWindow().getAttributes();
                        // Skips setLayout when the size already matches; only width and height
                        // change, never the position.
                        if (bounds.right == attributes.width && bounds.bottom == attributes.height) {
                            //已经是想要的宽高，不需要修改
                            return;
                        }
                        getWindow().setLayout(bounds.right, bounds.bottom);
                    }
                    break;
                case "0":
                case "2":
                case "4":
                case "5":
                case "7":
                case "-1":
                case "10":
                case "14":
                case "15":
                case "22":
                case "23":
                case "24":
                case "27":
                case "28":
                case "29":
                case "32":
                case "-10": {
                    // For type 28, info.userName must parse as an integer or parseInt throws
                    // NumberFormatException; the end time adds 60 to that countdown.
                    if ("28".equals(type)) {
                        liveBean.setRedPacketId(info.getIntId());
                        liveBean.setCountdown(Integer.parseInt(info.userName));
                        liveBean.setRedPacketEndTime(liveBean.getCountdown() + 60);//加上等待时间1分钟
                        liveBean.initEndStep(true);
                    }

                    // 收到IM消息
                    TextChatMsg msg = new TextChatMsg(type, senderName, info);
                    // The message is kept in the room's shared list rather than in this window.
                    liveRoom.getChatMessages().add(msg);
                }
                break;
                default:
                    break;
            }
        }

        @Override
        public void onLiveStatusChange() {
            refreshStatus();
        }

        @Override
        public void onScreenLight(boolean lighting) {
            // Playback follows the screen: resumed when lit, paused when dark.
            if (lighting) {
                liveRoom.resumePlayback();
            } else {
                liveRoom.pausePlayback();
            }
        }

        @Override
        public void onShowLoading(Bitmap snapshot) {
            snapView.setImageBitmap(snapshot);
            snapView.setVisibility(snapshot == null ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onUpdateLinkMicView() {
            super.onUpdateLinkMicView();
            //小窗关闭副屏
            if (liveBean.voiceStatus != LinkMicStatus.InCall.value) {
                subVideo.setVisibility(View.GONE);
            }
        }

        //启用小窗播放
        @Override
        public ArrayList<TXCloudVideoView> provideVideoView() {
            // Only the current owner supplies views, main first then sub; otherwise the
            // IMPushPlayCallback default applies.
            if (liveRoom.matchesOwnerHash(FloatVideoDialog.this)) {
                ArrayList<TXCloudVideoView> videoViews = new ArrayList<>();
                videoViews.add(mainVideo);
                videoViews.add(subVideo);
                return videoViews;
            }
            return super.provideVideoView();
        }
    };

    /**
     * Moves the overlay window by finger drag and passes short taps on as clicks.
     */
    public class DragTouchListener implements View.OnTouchListener, Runnable {
        private float rawX, rawY;
        private float prevRawX, prevRawY;
        private float downRawX, downRawY;
        private boolean clickable = true;
        private boolean dragging;
        /**
         * Stored squared, so distances compare without a square root.
         */
        private final int touchSlop;

        public DragTouchListener(Context context) {
            int slop = ViewConfiguration.get(context).getScaledTouchSlop();
            touchSlop = slop * slop;
        }

        /**
         * With slop 8, stored as 64: a move of (5, 6) gives 61 and stays a tap, while (6, 6) gives
         * 72 and starts a drag.
         */
        private boolean isBeyondSlop(float x, float y) {
            return x * x + y * y > touchSlop;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The last position is shifted into prev before the new one is read, giving each move
            // event its own delta.
            prevRawX = rawX;
            prevRawY = rawY;
            rawX = event.getRawX();
            rawY = event.getRawY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = rawX;
                    downRawY = rawY;
                    clickable = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = rawX - prevRawX;
                    float deltaY = rawY - prevRawY;
                    if (!dragging) {
                        // Dragging starts once the total distance from the down point passes the
                        // slop; after that each move shifts the window by the per-event delta.
                        dragging = isBeyondSlop(rawX - downRawX, rawY - downRawY);
                        clickable = !dragging;
                    }
                    if (dragging) {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.x += deltaX;
                        params.y += deltaY;
                        // run applies the changed params through WindowManager on a later pass of
                        // the view's message queue.
                        v.post(this);
                        prevRawX = rawX;
                        prevRawY = rawY;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // UP falls through into CANCEL, so both end the gesture by resetting the
                    // flags.
                    if (clickable) {
                        v.performClick();
                    }
                case MotionEvent.ACTION_CANCEL:
                    clickable = true;
                    dragging = false;
                    break;
            }
            return true;
        }

        @Override
        public void run() {
            // A posted run may arrive after dismissal, so it skips the update once the window is
            // detached.
            if (getWindow().getDecorView().isAttachedToWindow()) {
                getWindow().getWindowManager().updateViewLayout(getWindow().getDecorView(), getWindow().getAttributes());
            }
        }
    }

    /**
     * Implemented by activities that want the floating stream muted while they are resumed;
     * checked by lifecycleCallback.
     */
    public interface AudioMarker {
        boolean shouldMute();
    }
}
