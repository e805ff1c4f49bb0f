/*
 * Runs one live-stream room on top of BaseRoom. It plays the stream through a V2TXLivePlayer, or
 * through a lazily made TXLivePlayer for http .m3u8 URLs, pushes camera or audio for pushers, and
 * reacts to IM group commands. Player statistics, error -8, player events and screen or
 * connectivity broadcasts all feed the shared stalled flag, which decides when rePlayVideo runs
 * and when the status becomes FAKE_PAUSE with a snapshot shown under the loading view. Group text
 * commands update status, seat count and the link-mic fields on liveBean before every
 * IMPushPlayCallback in playCallbacks gets them. Watch time is counted by a countdown timer and
 * reported as command 39 messages, and exitRoom tears all of this down.
 */
package com.zentarex.yj.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.LiveWatchCreditSchedule;
import androidx.lifecycle.MutableLiveData;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppExecutors;
import com.chuanglan.shanyan_sdk.DialogManager;
import com.chuanglan.shanyan_sdk.OneTimeSignal;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.demo.common.misc.TextChatMsg;
import com.tencent.liteav.demo.liveroom.FpsDetector;
import com.tencent.liteav.demo.liveroom.LinkMicStatus;
import com.tencent.liteav.demo.liveroom.LiveChange;
import com.tencent.liteav.demo.liveroom.LiveRole;
import com.tencent.liteav.demo.liveroom.LiveStatus;
import com.tencent.liteav.demo.roomutil.commondef.IMLoginInfo;
import com.tencent.liteav.demo.roomutil.commondef.IMPushPlayCallback;
import com.tencent.liteav.demo.roomutil.im.Message.IMMessageMgr;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLiveDef.V2TXLiveMixStream;
import com.tencent.live2.V2TXLiveDef.V2TXLivePlayerStatistics;
import com.tencent.live2.V2TXLiveDef.V2TXLiveTranscodingConfig;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.config.LiveService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class LiveRoom extends BaseRoom {

    /**
     * Holds a count of watched seconds waiting to be reported. Records are matched by identity in
     * the lists because equals is not overridden, so two records with the same seconds never
     * remove each other.
     */
    public static class ViewTimeRecord {
        public long seconds;

        public int priority = 3;

        public ViewTimeRecord(long seconds) {
            this.seconds = seconds;
        }
    }


    /**
     * Receives only failures from startPreviewAndPush; a successful start makes no call.
     */
    public interface CreateRoomCallback {
        void onError(int errorCode, String errorMsg);
    }

    /**
     * Used by loginIm and loginAndJoinRoom; onSuccess gets userInfo.imUserId.
     */
    public interface LoginCallback {
        void onError(int errorCode, String errorMsg);

        void onSuccess(String imUserId);
    }

    /**
     * Called by screenReceiver when connectivity returns, except on the first broadcast after
     * registration; exitRoom sets it to null.
     */
    public interface NetConnectListener{
        void onConnect();
    }

    public NetConnectListener netConnectListener;



    /**
     * Both lists are static and shared by every LiveRoom. pendingViewTimes holds seconds still to
     * send or whose send failed; sendingViewTimes holds seconds whose command 39 message is in
     * flight. Both are read and changed only under the pendingViewTimes monitor, so seconds left
     * over from one room are folded into a later room's report.
     */
    public static final List<ViewTimeRecord> pendingViewTimes = new ArrayList<>();
    public static final List<ViewTimeRecord> sendingViewTimes = new ArrayList<>();

    /**
     * Returns the live list, not a copy; callers that read it should lock on pendingViewTimes as
     * the methods here do.
     */
    public static List<ViewTimeRecord> getPendingViewTimes() {
        return pendingViewTimes;
    }

    public static List<ViewTimeRecord> getSendingViewTimes() {
        return sendingViewTimes;
    }

    /**
     * Drops unsent seconds only. Records still in sendingViewTimes are untouched and go back to
     * pending if their send fails.
     */
    public static void clearPendingViewTimes() {
        synchronized (pendingViewTimes) {
            pendingViewTimes.clear();
        }
    }

    /**
     * Sums seconds not yet confirmed by a successful send, pending plus in flight. For example,
     * pending [30, 20] and sending [180] give 230. A room's current viewSeconds is not included.
     */
    public static int getTotalViewSeconds() {
        int result = 0;
        synchronized (pendingViewTimes) {
            for (ViewTimeRecord e : pendingViewTimes) {
                result += e.seconds;
            }
            for (ViewTimeRecord record : sendingViewTimes) {
                result += record.seconds;
            }
        }
        return result;
    }

    public boolean keepAwake;

    /**
     * True when the last URL given to startPlayback starts with "webrtc:". It blocks the stall
     * snapshot and makes a returning network trigger a replay even without a stall.
     */
    public boolean webrtc;

    /**
     * Set by player error -8, by the FPS detector in onStatisticsUpdate and by TXLivePlayer event
     * -2301. Cleared when video or audio starts playing or on PLAY_EVT_PLAY_BEGIN. The replays on
     * screen-on, network return, command 12 and the delayed retry all check it.
     */
    public boolean stalled;

    /**
     * Command 37 compares its derived seat count with this value and stores 0 in seatCount when
     * they match.
     */
    public int preSeatCount = 0;

    /**
     * NORMAL, PAUSE (command 13), FAKE_PAUSE (stall seen while NORMAL) or CLOSE (command 11 or
     * markClosed). Once it is CLOSE, commands 12 and 13 leave it alone and rePlayVideo does
     * nothing.
     */
    public LiveStatus status = LiveStatus.NORMAL;

    public String[] playUrls;

    /**
     * Set by loginIm only while AppCommonUtils.isLoggedIn() is false; deleteImUser skips the
     * server call when it is empty.
     */
    public String imUserId;

    public final MutableLiveData<Boolean> pauseFlag = new MutableLiveData<>(false);

    public final ArrayList<TextChatMsg> chatMessages = new ArrayList<>();

    /**
     * Picks the pusher, anchor, player and audience branches throughout; setRole can change it
     * after construction.
     */
    public LiveRole role;

    public final FpsDetector fpsDetector = new FpsDetector();

    /**
     * Created in the constructor with the stall-detecting observer. In non-Dutch rooms, playStream
     * replaces that observer with one that ignores statistics.
     */
    public final V2TXLivePlayer livePlayer;

    /**
     * Created lazily by initTxPlayer and used only for http .m3u8 URLs. When it exists, pause and
     * resume go to it instead of livePlayer.
     */
    public TXLivePlayer txLivePlayer;

    /**
     * When non-null, pausePlayback leaves every player running; exitRoom detaches, stops and drops
     * it.
     */
    public V2TXLivePlayer secondaryPlayer;

    /**
     * One-shot listeners for livePlayer.snapshot(). onSnapshotComplete calls each one with the
     * bitmap and then empties the set. Because it is a set, the dispatcher is held once even if
     * several snapshot requests run before one completes.
     */
    public final Set<SnapshotListener> snapshotListeners2 = new HashSet<>();

    /**
     * Result of the last command 37: 1 or 2, or 0 when that count equals preSeatCount.
     */
    public int seatCount = 0;

    /**
     * viewSeconds counts timer ticks since the last view-time report, and sendViewTimeMessage
     * resets it to 0. countDownTimer is non-null only while the watch timer runs.
     */
    public int viewSeconds = 0;
    public CountDownTimer countDownTimer;

    /**
     * Goes up by one per timer tick through postValue, so observers see it on the main thread.
     */
    public final MutableLiveData<Integer> scoreCounter = new MutableLiveData<>(0);

    /**
     * Posted with a fresh OneTimeSignal when command 53 names the current user.
     */
    public final MutableLiveData<OneTimeSignal> linkInviteEvent = new MutableLiveData<>();

    /**
     * Hash code of the current owner, or -1 for none; pendingHashes holds the hash of every added
     * owner. Example: adding A (hash 5) then B (hash 9) makes 9 the owner. Removing A keeps owner
     * 9, and removing B then resets it to -1 and empties the set. Owners with equal hash codes
     * share one entry.
     */
    public int ownerHash = -1;

    public final Set<Integer> pendingHashes = new HashSet<>();

    /**
     * Handles command 34 or 46 with extra "0". It stores the accepted user's id, name and avatar,
     * takes the push URL from customInfo.level and the play URL from customInfo.bidRule, and marks
     * the call InCall. The anchor then mixes and plays the caller, while the accepted viewer
     * starts its own push and playback. getVideoViews must return at least two views when it is
     * non-null, since indexes 0 and 1 are read.
     */
    public final void onVoiceCallAccepted(IMMessageMgr.CustomInfo customInfo) {
        liveBean.voiceUserId = customInfo.getIntId();
        liveBean.voiceUsername = customInfo.userName;
        liveBean.voiceUserImg = customInfo.headPic;
        liveBean.voicePushUrl = customInfo.level;
        liveBean.voicePlayUrl = customInfo.bidRule;
        liveBean.voiceStatus = LinkMicStatus.InCall.value;
        notifyLinkMicViewUpdate();
        if (role.isTheAnchor()) {
            startVoiceLink();
        } else if (liveBean.isLinkMicUser()){
            ArrayList<TXCloudVideoView> videoViews = getVideoViews();
            startLinkMicView(videoViews != null ? videoViews.get(0) : null,
                    videoViews != null ? videoViews.get(1) : null);
        }
    }

    /**
     * Mixes the anchor's stream (liveBean.userId, livePushUrl) with the caller's: side by side in
     * Dutch live, audio only otherwise. The mix is skipped silently when no RTC pusher exists or
     * either id is 0, but playback of the caller still starts.
     */
    public void startVoiceLink() {
        if (liveBean.isDutchLive()) {
            startSideBySideMix(liveBean.userId, liveBean.livePushUrl, liveBean.voiceUserId, liveBean.voicePushUrl);
        } else {
            startAudioMix(liveBean.userId, liveBean.livePushUrl, liveBean.voiceUserId, liveBean.voicePushUrl);
        }
        playStream(liveBean.voicePlayUrl);

    }

    /**
     * Dutch live needs both views: view2 plays the anchor's rtcPlayUrl, while view shows the local
     * camera and pushes it to voicePushUrl. Otherwise only audio is pushed, and the anchor plays
     * in view2 unless isAuctionMeeting is non-zero or view2 is null.
     */
    public void startLinkMicView(TXCloudVideoView view, TXCloudVideoView view2) {
        if (liveBean.isDutchLive()) {
            if (view == null || view2 == null) return;
            view.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            startPlayback(view2, liveBean.rtcPlayUrl);
            startCameraPush(liveBean.voicePushUrl, view);
        } else {
            if (liveBean.isAuctionMeeting == 0 && view2 != null) {
                startPlayback(view2, liveBean.rtcPlayUrl);
            }
            startAudioPush(liveBean.voicePushUrl);
        }
    }

    /**
     * In Dutch live only the counter changes, and the apply flag is cleared when AppCommonUtils.isCurrentUser(operatorId)
     * holds. Otherwise the single-call details are cleared.
     */
    public final void onVoiceUserCountUpdate(int operatorId, int voiceUserCnt) {
        if (liveBean == null) return;
        if (liveBean.isDutchLive()) {
            liveBean.voiceUserCnt = voiceUserCnt;
            if (AppCommonUtils.isCurrentUser(operatorId)) {
                liveBean.isApplyLiveVideo = 0;
            }
        } else {
            // A Closed call stays Closed; any other state becomes Idle.
            if (liveBean.voiceStatus != LinkMicStatus.Closed.value) {
                liveBean.voiceStatus = LinkMicStatus.Idle.value;
            }
            clearVoiceInfo();
        }
        notifyLinkMicViewUpdate();
    }

    /**
     * Handles command 32 when extra is not "1". An active call is torn down as closed by the
     * owner; any other state just becomes Closed with the caller's details cleared.
     */
    public final void onVoiceCallClosed() {
        if (liveBean.voiceStatus == LinkMicStatus.InCall.value) {
            endVoiceCall(true);
        } else {
            liveBean.voiceStatus = LinkMicStatus.Closed.value;
            clearVoiceInfo();
            notifyLinkMicViewUpdate();
        }
    }

    /**
     * Handles command 32 with extra "1". A Closed link-mic slot reopens as Idle; other states are
     * kept, but the views still refresh.
     */
    public final void onVoiceReset() {
        if (liveBean.voiceStatus == LinkMicStatus.Closed.value) {
            liveBean.voiceStatus = LinkMicStatus.Idle.value;
        }
        notifyLinkMicViewUpdate();
    }

    /**
     * Handles command 34 or 46 with any extra other than "0". The toast goes only to the rejected
     * user or a pusher. In Dutch live the waiting count drops by one, floored at zero so 0 stays
     * 0; otherwise the single-call slot returns to Idle.
     */
    public final void onVoiceCallRejected(int userId) {
        if (AppCommonUtils.isCurrentUser(userId) || role.isPusher()) {
            ShortToastHelper.o("已拒绝连麦");
        }
        if (liveBean.isDutchLive()) {
            if (AppCommonUtils.isCurrentUser(userId)) {
                liveBean.isApplyLiveVideo = 0;
            }
            liveBean.voiceUserCnt = Math.max(0, liveBean.voiceUserCnt - 1);
            notifyLinkMicViewUpdate();
        } else {
            liveBean.voiceStatus = LinkMicStatus.Idle.value;
            clearVoiceInfo();
            notifyLinkMicViewUpdate();
        }
    }

    /**
     * Handles command 33 or 45. Dutch live takes the count from bidRule and marks the current user
     * as applied when it is the invited id. Otherwise the caller is recorded as Calling only when
     * no call is active, so an invite never overwrites a running call.
     */
    public void onVoiceCallInvited(IMMessageMgr.CustomInfo customInfo) {
        if (liveBean == null) return;
        if (liveBean.isDutchLive()) {
            liveBean.voiceUserCnt = FormatUtils2.parseIntOrZero(customInfo.bidRule);
            if (AppCommonUtils.isCurrentUser(customInfo.getIntId())) {
                liveBean.isApplyLiveVideo = 1;
            }
        } else {
            if (!liveBean.isInCall()) {
                liveBean.voiceUserId = customInfo.getIntId();
                liveBean.voiceUsername = customInfo.userName;
                liveBean.voiceUserImg = customInfo.headPic;
                liveBean.voiceStatus = LinkMicStatus.Calling.value;
            }
        }
        notifyLinkMicViewUpdate();
    }

    /**
     * Resets every voice field except voiceStatus and voiceUserCnt, which callers set themselves.
     */
    public final void clearVoiceInfo() {
        liveBean.voiceUserId = 0;
        liveBean.voicePlayUrl = liveBean.voiceUsername = liveBean.voicePushUrl = liveBean.voiceUserImg = "";
    }

    /**
     * closedByOwner picks Closed (command 32 during a call) over Idle (command 35 or 47).
     * isLinkMicUser is read before the voice fields are cleared, so the later branches still act
     * for the user who was in the call.
     */
    public final void endVoiceCall(boolean closedByOwner) {
        boolean isLinkMicUser = liveBean.isLinkMicUser();
        if (closedByOwner) {
            liveBean.voiceStatus = LinkMicStatus.Closed.value;
        } else {
            liveBean.voiceStatus = LinkMicStatus.Idle.value;
        }
        if (liveBean.isDutchLive() && isLinkMicUser) {
            liveBean.isApplyLiveVideo = 0;
        }
        clearVoiceInfo();
        notifyLinkMicViewUpdate();
        // The anchor drops the mix and stops livePlayer and txLivePlayer. The caller stops its RTC
        // push, keeping the mix config, and goes back to the anchor's livePlayerUrl. In Dutch live
        // that stream goes to the first view; otherwise, unless it is an auction meeting, to the
        // current render view.
        if (role.isTheAnchor()) {
            clearMixConfig();
            stopAllPlayers();
            ShortToastHelper.o("已结束连麦");
        } else if (isLinkMicUser){
            stopPush(false);
            if (liveBean.isDutchLive()) {
                ArrayList<TXCloudVideoView> views = getVideoViews();
                startPlayback(views != null ? views.get(0) : null, liveBean.livePlayerUrl);
            } else if (liveBean.isAuctionMeeting == 0) {
                startPlayback(null, liveBean.livePlayerUrl);
            }
            ShortToastHelper.o("已结束连麦");
        }
    }

    /**
     * Creates livePlayer with fill rendering and the observer below, then registers screenReceiver
     * on the application context; exitRoom unregisters it.
     */
    public LiveRoom(Context context, LiveRole role) {
        super(context);
        this.role = role;
        livePlayer = new V2TXLivePlayerImpl(context);
        livePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
        livePlayer.setObserver(new V2TXLivePlayerObserver() {

            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                super.onError(player, code, msg, extraInfo);
                // Error -8 marks the stream stalled and asks for a retry two seconds later if the
                // network is up.
                if (code == -8) {
                    stalled = true;
                    scheduleRePlay();
                }
                Log.d("LOCALZ", "LiveRoom: onError: " + code + " " + msg + " " + extraInfo);
            }

            // LiteAV 9.1 reports play status through these two; they hand on to the methods below.
            @Override
            public void onVideoPlayStatusUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayStatus status, V2TXLiveDef.V2TXLiveStatusChangeReason reason, Bundle extraInfo) {
                // firstPlay is true unless playing resumed after buffering.
                if (status == V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying) onVideoPlaying(player, reason != V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonBufferingEnd, extraInfo);
                else if (status == V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusLoading) onVideoLoading(player, extraInfo);
            }

            @Override
            public void onAudioPlayStatusUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayStatus status, V2TXLiveDef.V2TXLiveStatusChangeReason reason, Bundle extraInfo) {
                if (status == V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying) onAudioPlaying(player, reason != V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonBufferingEnd, extraInfo);
            }

            public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
                Log.d("LOCALZ", "LiveRoom: Player connect ");
            }

            // Any video frame, or audio through onAudioPlaying, clears the stall. Through
            // resetLoading it also hides the loading view and frees the stall snapshot.
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                stalled = false;
                resetLoading();
                Log.d("LOCALZ", "LiveRoom: Player onVideoPlaying " + firstPlay + " ,info: " + extraInfo.toString());
            }

            public void onAudioPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                stalled = false;
                resetLoading();
                Log.d("LOCALZ", "LiveRoom: Player onAudioPlaying " + firstPlay + " ,info: " + extraInfo.toString());
            }

            public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
                Log.d("LOCALZ", "LiveRoom: Player onVideoLoading ");
            }

            @Override
            public void onSnapshotComplete(V2TXLivePlayer player, Bitmap image) {
                Log.d("LOCALZ", "LiveRoom: onSnapshotComplete: ");
                // Each waiting listener gets the bitmap once, and the set is cleared so the next
                // snapshot call starts empty.
                for (SnapshotListener e : snapshotListeners2) {
                    e.onSnapshot(image);
                }
                snapshotListeners2.clear();
            }

            @Override
            public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                Log.d("LOCALZ", "LiveRoom: onVideoPlayStatusUpdate: " + code + " " + msg + " " + extraInfo);
            }


            @Override
            public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLivePlayerStatistics statistics) {
                Log.d("LOCALZ", "LiveRoom: onStatis: " + statistics.videoBitrate + " " + statistics.audioBitrate + " " + statistics.fps
                        + " ID=");
                // Feeds the detector the frame rate, or 0 when neither video nor audio carries
                // data. For example, fps 15 with both bitrates 0 feeds 0.
                int bitrate = (statistics.videoBitrate == 0 && statistics.audioBitrate == 0) ? 0 : statistics.fps;
                fpsDetector.add(bitrate);
                stalled = fpsDetector.isReachedPauseCondition();
                // Only players react. A new stall in NORMAL state takes a snapshot (not for
                // webrtc) to show under the loading view, and with network it switches to
                // FAKE_PAUSE. Recovery frees the snapshot and returns FAKE_PAUSE to NORMAL. PAUSE
                // and CLOSE are never changed here.
                if (role.isPlayer()) {
                    if (stalled) {
                        if (snapshot2 == null && isNormalState() && !webrtc) {
                            registerSnapshotDispatcher();
                            livePlayer.snapshot();
                        }
                        if (isNormalState() && isNetworkAvailable()) {
                            status = LiveStatus.FAKE_PAUSE;
                            notifyLiveStatusChanged();
                        }
                    } else {
                        if (snapshot2 != null) {
                            resetLoading();
                        }
                        if (status == LiveStatus.FAKE_PAUSE) {
                            status = LiveStatus.NORMAL;
                            notifyLiveStatusChanged();
                        }
                    }
                }
            }

        });
        // Screen on/off and connectivity changes reach screenReceiver, which decides on replays
        // and push restarts.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.getApplicationContext().registerReceiver(screenReceiver, filter);
    }

    public final void stopWebrtcPlay() {
    }

    /**
     * Example: any string that starts with "http" and contains ".m3u8" anywhere, query included,
     * counts.
     */
    public final boolean isM3u8Url(String url) {
        //包含m3u8, 并且为http/https前缀，排除 scheme参数中包含m3u8 的情况。
        return url.startsWith("http") && url.contains(".m3u8");
    }

    /**
     * Creates txLivePlayer once; later calls keep the existing player and listener. Event -2301
     * marks the stall and PLAY_EVT_PLAY_BEGIN clears it, but no retry is scheduled from here.
     */
    public final void initTxPlayer() {
        if (txLivePlayer == null) {
            txLivePlayer = new TXLivePlayer(context);
            txLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            TXLivePlayConfig txLivePlayConfig = new TXLivePlayConfig();
            txLivePlayConfig.setEnableMessage(true);
            txLivePlayer.setConfig(txLivePlayConfig);
            txLivePlayer.setPlayListener(new ITXLivePlayListener() {
                @Override
                public void onPlayEvent(int event, Bundle bundle) {
                    if (event == -2301) {
                        stalled = true;
                    } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                        stalled = false;
                    }
                }

                @Override
                public void onNetStatus(Bundle bundle) {

                }
            });
        }
    }

    public void setKeepAwake(boolean keepAwake) {
        this.keepAwake = keepAwake;
    }

    public void setPlayUrls(String[] playUrls) {
        this.playUrls = playUrls;
    }

    public String[] getPlayUrls() {
        return playUrls;
    }

    /**
     * Copies into the final list so that references to chatMessages held elsewhere stay valid.
     */
    public void setChatMessages(List<TextChatMsg> dataList) {
        chatMessages.clear();
        chatMessages.addAll(dataList);
    }

    public ArrayList<TextChatMsg> getChatMessages() {
        return chatMessages;
    }

    /**
     * Flips the inherited paused flag and sets capture volume to 0 or 100. With no RTC pusher only
     * the flag changes, which isVoiceMuted reports.
     */
    public void toggleVoiceMute() {
        paused = !paused;
        if (rtcPusher != null) {
            rtcPusher.getAudioEffectManager().setVoiceCaptureVolume(paused ? 0 : 100);
        }
    }

    public void setLiveBean(LiveBean liveBean) {
        this.liveBean = liveBean;
    }


    /**
     * screenOn remembers the last screen broadcast. firstReceive is true only for the first
     * broadcast after registration, which then neither replays nor notifies netConnectListener.
     */
    public BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        boolean screenOn = true;
        boolean firstReceive = true;
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("LOCALZ", "onReceive: LiveRoom act: " + intent.getAction());
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                screenOn = true;
                dispatchScreenLight(true);
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                screenOn = false;
                dispatchScreenLight(false);
            }

            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                if (isNetworkAvailable()) {
                    // Replays only with the screen on, after the first broadcast, and when stalled
                    // or on webrtc.
                    if (screenOn && !firstReceive && (stalled || webrtc)) {
                        rePlayVideo();
                    }
                    // A pusher that is reconnecting restarts pushing, even on the first broadcast.
                    if (role.isPusher() && reconnecting) {
                        startPushing();
                    }
                    if (!firstReceive && netConnectListener != null){
                        netConnectListener.onConnect();
                    }
                }
            }
            firstReceive = false;
        }
    };

    /**
     * Tells each callback about the screen, then replays a stall on screen-on if the network is
     * up.
     */
    public final void dispatchScreenLight(boolean onOff) {
        for (IMPushPlayCallback callback : playCallbacks) {
            callback.onScreenLight(onOff);
        }
        if (onOff && stalled && isNetworkAvailable()) {
            rePlayVideo();
        }
    }


    public int getPlayerType(String url) {
        int playerType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        if (url.startsWith("rtmp://")) {
            playerType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        } else if ((url.startsWith("http://") || url.startsWith("https://"))) {
            if (url.contains(".flv")) {
                playerType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
            } else if (url.contains(".m3u8")) {
                playerType = 7;
            }
        } else if (url.startsWith("webrtc://")) {

        }
        return playerType;
    }

    /**
     * View-time threshold in seconds; once viewSeconds reaches it, a tick sends the report.
     */
    public final int maxSeconds = 180;

    /**
     * Starts at most one timer; a call while one runs is ignored. The timer lasts
     * timer.millisToLastRule() and ticks each second.
     */
    public void startViewTimer(int seconds) {
        if (countDownTimer != null) return;
        final LiveWatchCreditSchedule timer = new LiveWatchCreditSchedule(seconds);
        countDownTimer = new CountDownTimer(timer.millisToLastRule(), 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                int secondsLeft = (int) (millisUntilFinished / 1000);
                // Shows the score toast when timer.secondsToNextRule returns 0 for the remaining whole seconds.
                if (timer.secondsToNextRule(secondsLeft) == 0) {
                    ShortToastHelper.o(String.format("获得%d积分", timer.nextRule().score));
                }
                // Each tick counts one second into viewSeconds, the bean's look time and
                // scoreCounter. When liveBean and userInfo are set, reaching 180 reports and
                // restarts viewSeconds at 0, so 400 ticks report 180 and 180 and leave 40.
                viewSeconds++;
                liveBean.liveLookTimeLong++;
                scoreCounter.postValue(scoreCounter.getValue() + 1);
                if (viewSeconds >= maxSeconds) {
                    sendViewTimeMessage();
                }
            }

            @Override
            public void onFinish() {
                // On finish, 10 more seconds are counted before the last report.
                viewSeconds += 10;
                sendViewTimeMessage();
            }
        };
        countDownTimer.start();
    }

    /**
     * Cancels and forgets the timer so startViewTimer can start a new one; the seconds counted so
     * far stay in viewSeconds.
     */
    public void stopViewTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Command 12 makes receivers leave PAUSE, as handled in onGroupTextMessage; only a pusher in
     * the group sends it.
     */
    public void sendStartMessage() {
        if (role.isPusher() && isInGroup()) {
            sendGroupMessage("12", "start", null);
        }
    }

    /**
     * Command 13 sets receivers to PAUSE; it is not sent once this room is CLOSE.
     */
    public void sendPauseMessage() {
        if (role.isPusher() && isInGroup() && status != LiveStatus.CLOSE) {
            sendGroupMessage("13", "pause", null);
        }
    }

    public boolean isImLoggedIn() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public void setPreSeatCount(int preSeatCount) {
        this.preSeatCount = preSeatCount;
    }

    public void resetSeatCount() {
        this.seatCount = 0;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public int getPreSeatCount() {
        return preSeatCount;
    }


    /**
     * Skipped when imUserId is empty, which loginIm leaves it when AppCommonUtils.isLoggedIn() holds. The response is
     * ignored.
     */
    public final void deleteImUser() {
        if (TextUtils.isEmpty(imUserId)) return;
        // Needs liveBean, which exitRoom checks before calling.
        ServiceLocator.getService(LiveService.class).deleteIMUser(imUserId, liveBean.chatRoomId)
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onResult(String o, int errorCode) {

                    }
                });
    }


    /**
     * Elapsed-realtime at construction, so the exit duration is not affected by wall-clock
     * changes.
     */
    public long enterTime = SystemClock.elapsedRealtime();

    /**
     * Replay count sent with the exit report; only incrementRePlayCount changes it.
     */
    public int rePlayCount = 0;

    /**
     * Folds viewSeconds and every pending record into one record and resets both. For example,
     * viewSeconds 180 with pending [30, 20] sends 230. Nothing happens, not even the reset,
     * without liveBean and userInfo, and a zero total sends nothing. The record sits in
     * sendingViewTimes until the send ends: success drops it, failure moves it back to pending for
     * the next report.
     */
    public void sendViewTimeMessage() {
        if (liveBean == null || userInfo == null) return;
        if (bridgeCaller != null) {
            bridgeCaller.updateRoomAccount(userInfo);
        }
        synchronized (pendingViewTimes) {
            long totalSeconds = viewSeconds;
            for (ViewTimeRecord record : pendingViewTimes) {
                totalSeconds += record.seconds;
            }
            pendingViewTimes.clear();
            viewSeconds = 0;
            if (totalSeconds > 0) {
                ViewTimeRecord record = new ViewTimeRecord(totalSeconds);
                if (messageMgr != null) {
                    IMMessageMgr.CustomInfo customInfo = new IMMessageMgr.CustomInfo();
                    // Command 39 carries the user id, the live id in userName and the seconds in
                    // headPic.
                    customInfo.userId = userInfo.yjUserId;
                    customInfo.userName = liveBean.getLiveId() + "";
                    customInfo.headPic = record.seconds + "";
                    sendingViewTimes.add(record);
                    Log.d("LOCALZ", "sendGroupTextMessage sendViewTimeMsg: " + totalSeconds);
                    messageMgr.sendGroupTextMessage("39", "", customInfo, new IMMessageMgr.Callback() {
                        @Override
                        public void onSuccess(Object... params) {
                            synchronized (pendingViewTimes) {
                                sendingViewTimes.remove(record);
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            synchronized (pendingViewTimes) {
                                pendingViewTimes.add(record);
                                sendingViewTimes.remove(record);
                            }
                        }
                    });
                } else {
                    // Without a message manager the seconds stay pending for the next report.
                    pendingViewTimes.add(record);
                }
            }
        }

    }

    /**
     * Reports whole seconds since construction (95,400 ms gives 95) with the replay count; the
     * response is ignored. Needs liveBean.
     */
    public final void reportExitRoom() {
        long duration = (SystemClock.elapsedRealtime() - enterTime) / 1000;
        ServiceLocator.getService(LiveService.class).exitLiveRoom(liveBean.getLiveId(), duration, rePlayCount)
                .subscribe(new ResponseObserver<JsonObject>() {
                    @Override
                    public void onResult(JsonObject o, int errorCode) {
                    }
                });
    }

    public void incrementRePlayCount() {
        rePlayCount++;
    }

    public void setRole(LiveRole role) {
        this.role = role;
    }

    /**
     * Replaces the owner without touching pendingHashes.
     */
    public void setOwnerHash(Object object) {
        this.ownerHash = object.hashCode();
    }

    public void addOwnerHash(Object object) {
        int hash = object.hashCode();
        this.pendingHashes.add(hash);
        this.ownerHash = hash;
    }

    /**
     * Clears ownerHash only if it was this object's, so removing an older owner keeps the newer
     * one current.
     */
    public void removeOwnerHash(Object object) {
        int hash = object.hashCode();
        this.pendingHashes.remove(hash);
        if (this.ownerHash == hash) {
            this.ownerHash = -1;
        }
    }

    public boolean hasNoPendingHashes() {
        return pendingHashes.isEmpty();
    }

    public boolean matchesOwnerHash(Object owner) {
        return this.ownerHash == owner.hashCode();
    }

    /**
     * Joins groupId through messageMgr and adapts the result to IMMessageMgr.Callback; callback
     * may be null. messageMgr must already exist.
     */
    public void enterRoom(@NonNull String groupId, IMMessageMgr.Callback callback) {
            messageMgr.jionGroup(groupId, new V2TIMCallback() {
                @Override
                public void onError(int code, String msg) {
                    Log.d("LOCALZ", "进入房间失败：" + code + " ->" + msg);
                    if (callback != null){
                        callback.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    Log.d("LOCALZ", "进入房间成功：" + groupId);
                    if (callback != null){
                        callback.onSuccess();
                    }
                }
            });

    }



    /**
     * Same join, with the caller's V2TIMCallback passed straight through.
     */
    public void joinGroup(String roomId, V2TIMCallback callback) {
        messageMgr.jionGroup(roomId, callback);
    }

    /**
     * Sets CLOSE, so rePlayVideo stops and commands 12 and 13 no longer change status.
     */
    public void markClosed() {
        status = LiveStatus.CLOSE;
    }

    public void stopAllPlayers() {
        stopPlayers();
    }

    public LiveRole getRole() {
        return role;
    }

    /**
     * Logs in and then, through LoginJoinCallback, joins groupId before callback.onSuccess gets
     * the IM user id; a login or join failure goes to callback.onError.
     */
    public void loginAndJoinRoom(@NonNull IMLoginInfo loginInfo, String groupId, @NonNull LoginCallback callback) {
        super.login(loginInfo, new LoginJoinCallback(this, callback, groupId));
    }

    /**
     * Plain login without joining a group; callback may be null.
     */
    public void loginIm(@NonNull IMLoginInfo loginInfo, LoginCallback callback) {
        if (!AppCommonUtils.isLoggedIn()) {
            imUserId = loginInfo.userID;
        }
        super.login(loginInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                safeFormat("[LiveRoom] 登录失败: %s(%d)", desc, code);
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                safeFormat("[LiveRoom] 登录成功, userID {%s}, userName {%s} ", userInfo.imUserId, userInfo.userName);
                if (callback != null) {
                    callback.onSuccess(userInfo.imUserId);
                }
            }
        });
    }

    /**
     * First come the server reports while liveBean is set, then the timer and the receiver, which
     * is set to null so a second call skips it. Then playCallbacks is cleared so no later step
     * notifies the UI. An audience member's final seconds and a pusher's pause message go out
     * before the anchor quits the group, since sendPauseMessage needs group membership. The
     * players stop last with their observers detached, so no stall logic runs on a dead room.
     */
    public void exitRoom() {
        Log.d("LOCALZ", "退出LiveRoom: " + (messageMgr != null ? messageMgr.getGroupId() : null));
        if (liveBean != null) {
            reportExitRoom();
            deleteImUser();
        }
        stopViewTimer();
        if (screenReceiver != null) {
            context.unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
        netConnectListener = null;
        recycleSnapshot();
        playCallbacks.clear();
        if (messageMgr != null) {
            if (role.isAudience()) {
                sendViewTimeMessage();
            }
            sendPauseMessage();
        }
        if (messageMgr != null) {
            if (role.isTheAnchor()) {
                messageMgr.quitGroup();
            }
            messageMgr.removeMsgListener();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        release();
        if (livePlayer != null) {
            livePlayer.stopPlay();
            livePlayer.setObserver(null);
            if (webrtc) {
                stopWebrtcPlay();
            }
        }
        if (txLivePlayer != null) {
            txLivePlayer.setPlayerView(null);
            txLivePlayer.stopPlay(false);
        }
        // snapshot is the inherited bitmap used for the virtual camera; snapshot2 was already
        // freed by recycleSnapshot.
        if (snapshot != null) {
            snapshot.recycle();
            snapshot = null;
        }
        if (secondaryPlayer != null) {
            secondaryPlayer.setObserver(null);
            secondaryPlayer.stopPlay();
            secondaryPlayer = null;
        }
    }

    /**
     * With a camera pusher, the listener joins the inherited snapshot listeners and gets null at
     * once if snapshot() returns non-zero. Otherwise it waits in livePlayer's one-shot set, and
     * with neither it gets null directly.
     */
    public void takeSnapshot(SnapshotListener listener) {
        if (cameraPusher != null) {
            addSnapshotListener(listener);
            if (cameraPusher.snapshot() != 0 && listener != null) {
                listener.onSnapshot(null);
            }
        } else if (livePlayer != null) {
            snapshotListeners2.add(listener);
            livePlayer.snapshot();
        } else {
            listener.onSnapshot(null);
        }
    }

    public void stopPlayers() {
        if (livePlayer != null) {
            livePlayer.stopPlay();
        }
        if (txLivePlayer != null) {
            txLivePlayer.stopPlay(false);
        }
    }

    public void resumePlayer() {
        if (livePlayer != null) {
            livePlayer.resumeAudio();
            livePlayer.resumeVideo();
        }
    }

    public boolean isClosed() {
        return status == LiveStatus.CLOSE;
    }

    public void pausePlayback() {
        // isPushing() returns 1 while a push is active
        if (cameraPusher != null && cameraPusher.isPushing() == 1) {
            // A pusher on an RTMP URL sends the stored snapshot through a virtual camera; any
            // active push also stops the microphone.
            if (getRole().isPusher()) {
                if (pushUrl != null && pushUrl.startsWith("rtmp")) {
                    cameraPusher.startVirtualCamera(snapshot);
                }
            }
            cameraPusher.stopMicrophone();
        }
        // Only one player is paused: none if secondaryPlayer exists, else txLivePlayer fully, else
        // only livePlayer's audio, so its video keeps rendering.
        if (secondaryPlayer != null) {

        } else if (txLivePlayer != null) {
            txLivePlayer.pause();
        } else if (livePlayer != null) {
            livePlayer.pauseAudio();
        }
    }

    /**
     * An empty URL does nothing and keeps playUrl. http .m3u8 goes to txLivePlayer, which restarts
     * only if it is idle or the URL changed. Other URLs go to livePlayer, where the same URL
     * already playing just resumes audio, undoing pausePlayback. playUrl is compared before it is
     * stored, and rePlayVideo later uses it.
     */
    public void startPlayback(TXCloudVideoView videoView, String playUrl) {
        if (TextUtils.isEmpty(playUrl)) return;
        webrtc = playUrl.startsWith("webrtc:");
        if (isM3u8Url(playUrl)) {
            initTxPlayer();
            if (videoView != null) {
                txLivePlayer.setPlayerView(videoView);
            }
            if (!txLivePlayer.isPlaying() || !TextUtils.equals(playUrl, this.playUrl)) {
                txLivePlayer.startPlay(playUrl, getPlayerType(playUrl));
            }
        } else {
            if (videoView != null) {
                livePlayer.setRenderView(videoView);
            }
            if (livePlayer.isPlaying() == 1 && TextUtils.equals(playUrl, this.playUrl)) {
                livePlayer.resumeAudio();
            } else {
                if (webrtc) {
                    stopWebrtcPlay();
                }
                livePlayer.startPlay(playUrl);
            }
        }
        this.playUrl = playUrl;
    }

    /**
     * Restarts this.playUrl on the player that owns it; a closed room never replays. An .m3u8 URL
     * without txLivePlayer falls through to livePlayer.
     */
    public void rePlayVideo() {
        if (isClosed()) return;
        if (txLivePlayer != null && isM3u8Url(this.playUrl)) {
            Log.d("LOCALZ", "LiveRoom: ready to rePlayVideo m3u8");
            txLivePlayer.startPlay(this.playUrl, getPlayerType(playUrl));
        } else {
            if (livePlayer != null) {
                Log.d("LOCALZ", "LiveRoom: ready to rePlayVideo, play statue == " + livePlayer.isPlaying());
                if (webrtc) {
                    stopWebrtcPlay();
                }
                livePlayer.startPlay(this.playUrl);
            }
        }
    }

    /**
     * Dutch live shows the second view and plays through startPlayback, which also replaces
     * playUrl and the webrtc flag. Otherwise livePlayer's observer is swapped for one that ignores
     * statistics, so stall detection, snapshots and error retries stop for it. The URL then plays
     * without updating playUrl.
     */
    public void playStream(String voicePlayUrl) {
        if (liveBean.isDutchLive()) {
            ArrayList<TXCloudVideoView> views = getVideoViews();
            TXCloudVideoView secondary = views != null ? views.get(1) : null;
            if (secondary != null) {
                secondary.setVisibility(View.VISIBLE);
            }
            startPlayback(secondary, voicePlayUrl);
        } else {
            livePlayer.setObserver(new V2TXLivePlayerObserver() {
                @Override
                public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLivePlayerStatistics statistics) {
                }
            });
            livePlayer.startPlay(voicePlayUrl);
        }
    }


    /**
     * Stops any RTC push with its mix cleared, then shows the preview and binds it to the RTMP
     * pusher before checking input. On an early error the view is therefore shown, but no camera
     * or push is started. Permission checks run only when pusherObserver exists. On success
     * rtmpPusher becomes cameraPusher for pause, resume and snapshots.
     */
    public void startPreviewAndPush(@NonNull TXCloudVideoView view, String pushUrl, @NonNull CreateRoomCallback callback) {
        stopPush(true);
        view.setVisibility(View.VISIBLE);
        setupRtmpPusher();
        rtmpPusher.setRenderView(view);
        if (TextUtils.isEmpty(pushUrl)) {
            callback.onError(-1, "网络异常");
            return;
        }
        this.pushUrl = pushUrl;
        if (pusherObserver != null) {
            if (!pusherObserver.isCameraEnabled()) {
                callback.onError(-1, "获取摄像头权限失败");
                return;
            }
            if (!pusherObserver.isMicEnabled()) {
                callback.onError(-1, "获取麦克风权限失败");
                return;
            }
        }
        rtmpPusher.startCamera(frontCamera);
        rtmpPusher.startMicrophone();
        rtmpPusher.startPush(pushUrl);
        cameraPusher = rtmpPusher;
    }

    /**
     * Only the RTC pusher is stopped, and its observer is detached first so stopping raises no
     * callbacks. Passing false keeps the mix, as a link-mic viewer does when leaving. cameraPusher
     * is not reset.
     */
    public void stopPush(boolean clearMixConfig) {
        pushUrl = "";
        if (rtcPusher != null) {
            if (clearMixConfig) {
                rtcPusher.setMixTranscodingConfig(null);
            }
            rtcPusher.setObserver(null);
            rtcPusher.stopPush();
            rtcPusher.stopCamera();
            rtcPusher.stopMicrophone();
        }
    }

    /**
     * Stops the RTMP preview pusher; pushUrl and cameraPusher are left as they were.
     */
    public void stopPreviewPush() {
        if (rtmpPusher != null) {
            rtmpPusher.setObserver(null);
            rtmpPusher.stopPush();
            rtmpPusher.stopMicrophone();
            rtmpPusher.stopCamera();
        }
    }

    /**
     * Reverses pausePlayback for a pusher. The real camera comes back, then the microphone is
     * stopped and restarted 300 ms later on the main thread, with a null check because
     * cameraPusher may change meanwhile. Players resume on txLivePlayer if it exists, else both
     * audio and video on livePlayer.
     */
    public void resumePlayback() {
        if (cameraPusher != null && cameraPusher.isPushing() == 1 &&
                getRole().isPusher()) {
            cameraPusher.stopVirtualCamera();
            cameraPusher.startCamera(frontCamera);
            cameraPusher.stopMicrophone();
            AppExecutors.getMainThreadExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (cameraPusher != null) {
                        cameraPusher.startMicrophone();
                    }
                }
            }, 300L);
        }

        if (txLivePlayer != null) {
            txLivePlayer.resume();
        } else {
            resumePlayer();
        }

    }


    /**
     * A pusher restarts its push into the new view. A player rebinds, and since playUrl is
     * unchanged, a running livePlayer only resumes audio.
     */
    public void updateRender(TXCloudVideoView renderView) {
        if (getRole().isPusher()) {
            startPushing(renderView);
        } else {
            startPlayback(renderView, playUrl);
        }
    }

    /**
     * renderView2 must be non-null during a Dutch-live call, since it then shows the other party's
     * stream.
     */
    public void updateLinkMicRender(TXCloudVideoView renderView, TXCloudVideoView renderView2) {
        if (getRole().isPusher()) {
            startPushing(renderView);
            if (liveBean.isInCall() && liveBean.isDutchLive()) {
                renderView2.setVisibility(View.VISIBLE);
                livePlayer.setRenderView(renderView2);
            }
        } else {
            if (liveBean.isInCall() && liveBean.isDutchLive() && liveBean.isLinkMicUser()) {
                startPushing(renderView);
                renderView2.setVisibility(View.VISIBLE);
                livePlayer.setRenderView(renderView2);
            } else {
                startPlayback(renderView, playUrl);
            }
        }
    }

    public final void notifyLinkMicViewUpdate() {
        for (IMPushPlayCallback callback : playCallbacks) {
            callback.onUpdateLinkMicView();
        }
    }

    /**
     * PAUSE comes from command 13, FAKE_PAUSE from stall detection.
     */
    public boolean isPausedState() {
        return status == LiveStatus.PAUSE || status == LiveStatus.FAKE_PAUSE;
    }

    public boolean isNormalState() {
        return status == LiveStatus.NORMAL;
    }

    /**
     * Callbacks get null before the bitmap is recycled, so none keeps drawing a freed bitmap.
     */
    public final void resetLoading() {
        for (IMPushPlayCallback callback : playCallbacks) {
            callback.onShowLoading(null);
        }
        recycleSnapshot();
    }

    public final void recycleSnapshot() {
        if (snapshot2 != null) {
            snapshot2.recycle();
            snapshot2 = null;
        }
    }

    /**
     * Frame captured when a stall starts and shown under the loading view; null means none is
     * held.
     */
    public Bitmap snapshot2;

    public void notifyLiveStatusChanged() {
        for (IMPushPlayCallback callback : playCallbacks) {
            callback.onLiveStatusChange();
        }
    }

    /**
     * Retries two seconds later on messageMgr's handler thread, and only if the stall still holds
     * then. Without network nothing is scheduled, and the connectivity broadcast replays later.
     * messageMgr must exist.
     */
    public final void scheduleRePlay() {
        if (isNetworkAvailable()) {
            messageMgr.runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (stalled) {
                        rePlayVideo();
                    }
                }
            }, 2000);
        }
    }

    /**
     * Added to snapshotListeners2 by registerSnapshotDispatcher. Keeps the stall frame in
     * snapshot2 and hands it to each callback's loading view.
     */
    public final SnapshotListener snapshotDispatcher = new SnapshotListener() {
        @Override
        public void onSnapshot(Bitmap bitmap) {
            snapshot2 = bitmap;
            for (IMPushPlayCallback callback : playCallbacks) {
                callback.onShowLoading(snapshot2);
            }
        }
    };

    public final void registerSnapshotDispatcher() {
        snapshotListeners2.add(snapshotDispatcher);
    }

    public Bitmap getSnapshot() {
        return snapshot2;
    }

    public MutableLiveData<Boolean> getPauseFlag() {
        return pauseFlag;
    }

    public boolean isVoiceMuted() {
        return paused;
    }

    public LiveBean getLiveBean() {
        return liveBean;
    }

    public boolean isInGroup() {
        return messageMgr.hasJoinGroup();
    }

    @Override
    public void onPushError(int code, String desc) {
        for (IMPushPlayCallback callback : playCallbacks) {
            callback.onError(code, desc);
        }
    }

    /**
     * Pushes camera and microphone over RTC into liveView and makes rtcPusher the cameraPusher.
     */
    public void startCameraPush(@NonNull String url, @NonNull TXCloudVideoView liveView) {
        setupRtcPusher(true);
        this.pushUrl = url;
        rtcPusher.setRenderView(liveView);
        rtcPusher.startCamera(frontCamera);
        rtcPusher.startMicrophone();
        rtcPusher.startPush(url);
        cameraPusher = rtcPusher;
    }

    /**
     * Builds a 540x960 mix with the two streams as 270x480 halves, left and right. Each sits at y
     * 240 so it is centred vertically (240 + 480 + 240 = 960). Stream ids come from the text
     * between the last '/' and the first '?' of each push URL, so "live/s1?k=v" gives "s1". A URL
     * without '?', or with '?' before the last '/', aborts the mix. Also returns early without
     * rtcPusher or when either user id is 0.
     */
    public void startSideBySideMix(int streamID1, String pushUrl1, int streamID2, String pushUrl2) {
        if (rtcPusher == null) return;
        if (streamID1 == 0 || streamID2 == 0) {
            return;
        }
        V2TXLiveTranscodingConfig config = new V2TXLiveTranscodingConfig();
        config.videoWidth = 540;
        config.videoHeight = 960;
        config.videoBitrate = 1500;
        config.videoFramerate = 15;
        config.videoGOP = 2;

        config.audioSampleRate = 48000;
        config.audioBitrate = 64;
        config.audioChannels = 2;

        config.mixStreams = new ArrayList<>();

        int st = pushUrl1.lastIndexOf("/") + 1;
        int end = pushUrl1.indexOf("?");
        if (st > end) return;
        String streamId1 = pushUrl1.substring(st, end);
        st = pushUrl2.lastIndexOf("/") + 1;
        end = pushUrl2.indexOf("?");
        if (st > end) return;
        String streamId2 = pushUrl2.substring(st, end);

        V2TXLiveMixStream mixStream1 = new V2TXLiveMixStream();
        mixStream1.userId = streamID1 + "";
        mixStream1.streamId = streamId1;
        mixStream1.x = 0;
        mixStream1.y = 240; // 1 / 4 * 960
        mixStream1.width = 270; // 1 / 2 * 540
        mixStream1.height = 480; // 1 / 2 * 960
        mixStream1.zOrder = 0;
        config.mixStreams.add(mixStream1);

        V2TXLiveMixStream mixStream2 = new V2TXLiveMixStream();
        mixStream2.userId = streamID2 + "";
        mixStream2.streamId = streamId2;
        mixStream2.x = 270; // 1 / 2 * 540
        mixStream2.y = 240; // 1 / 4 * 960
        mixStream2.width = 270; // 1 / 2 * 540
        mixStream2.height = 480; // 1 / 2 * 960
        mixStream2.zOrder = 1;
        config.mixStreams.add(mixStream2);
        int ret = rtcPusher.setMixTranscodingConfig(config);
        Log.d("LOCALZ", "startMixLinkStream: " + ret);
    }

    /**
     * Same checks and stream-id parsing as startSideBySideMix. The anchor fills the whole 540x960
     * canvas, and the caller joins as pure audio with zero size on top.
     */
    public void startAudioMix(int streamID1, String pushUrl1, int streamID2, String pushUrl2) {
        if (rtcPusher == null) return;
        if (streamID1 == 0 || streamID2 == 0) {
            return;
        }
        V2TXLiveTranscodingConfig config = new V2TXLiveTranscodingConfig();
        config.videoWidth = 540;
        config.videoHeight = 960;
        config.videoBitrate = 1500;
        config.videoFramerate = 15;
        config.videoGOP = 2;

        config.audioSampleRate = 48000;
        config.audioBitrate = 64;
        config.audioChannels = 2;

        config.mixStreams = new ArrayList<>();

        int st = pushUrl1.lastIndexOf("/") + 1;
        int end = pushUrl1.indexOf("?");
        if (st > end) return;
        String streamId1 = pushUrl1.substring(st, end);
        st = pushUrl2.lastIndexOf("/") + 1;
        end = pushUrl2.indexOf("?");
        if (st > end) return;
        String streamId2 = pushUrl2.substring(st, end);

        V2TXLiveMixStream mixStream1 = new V2TXLiveMixStream();
        mixStream1.userId = streamID1 + "";
        mixStream1.streamId = streamId1;
        mixStream1.x = 0;
        mixStream1.y = 0;
        mixStream1.width = 540;
        mixStream1.height = 960;
        mixStream1.zOrder = 0;
        config.mixStreams.add(mixStream1);

        V2TXLiveMixStream mixStream2 = new V2TXLiveMixStream();
        mixStream2.userId = streamID2 + "";
        mixStream2.streamId = streamId2;
        mixStream2.x = 0;
        mixStream2.y = 0;
        mixStream2.width = 0;
        mixStream2.height = 0;
        mixStream2.zOrder = 1;
        mixStream2.inputType = V2TXLiveDef.V2TXLiveMixInputType.V2TXLiveMixInputTypePureAudio;
        config.mixStreams.add(mixStream2);
        int ret = rtcPusher.setMixTranscodingConfig(config);
        Log.d("LOCALZ", "startMixLinkStream: " + ret);
    }


    /**
     * Returns the first non-null list from the callbacks, or null. Callers read indexes 0 and 1,
     * so a non-null list must hold at least two views.
     */
    public final ArrayList<TXCloudVideoView> getVideoViews() {
        for (IMPushPlayCallback callback : playCallbacks) {
            if (callback.provideVideoView() != null) {
                return callback.provideVideoView();
            }
        }
        return null;
    }

    /**
     * Audio-only RTC push; cameraPusher is left unchanged, so pause, resume and snapshots still go
     * to the previous camera pusher.
     */
    public void startAudioPush(@NonNull String rtmpPushUrl) {
        setupRtcPusher(false);
        this.pushUrl = rtmpPushUrl;
        rtcPusher.startMicrophone();
        rtcPusher.startPush(rtmpPushUrl);
    }

    /**
     * Stops the RTMP preview before the RTC pusher takes the view, so that only one pusher holds
     * the camera and microphone.
     */
    public void restartCameraPush(TXCloudVideoView view, String url) {
        setupRtcPusher(true);
        stopPreviewPush();
        rtcPusher.setRenderView(view);
        rtcPusher.startCamera(frontCamera);
        rtcPusher.startMicrophone();
        rtcPusher.startPush(url);
        this.pushUrl = url;
        cameraPusher = rtcPusher;
    }

    public void clearMixConfig() {
        if (rtcPusher != null) {
            rtcPusher.setMixTranscodingConfig(null);
        }
    }

    /**
     * Only livePlayer's output volume changes; txLivePlayer is not touched.
     */
    public void setPlayoutMuted(boolean muted) {
        if (livePlayer != null) {
            livePlayer.setPlayoutVolume(muted ? 0 : 100);
        }
    }

    @Override
    public void onC2CCustomMessage(String senderId, String command, String message) {
        for (IMPushPlayCallback callback : playCallbacks) {
            callback.onC2CCustomMessage(senderId, command, message);
        }
    }

    @Override
    public void onConnected() {
        for (IMPushPlayCallback callback : playCallbacks) {
            callback.onConnected();
        }
    }

    @Override
    public void onDebugLog(String log) {
    }

    @Override
    public void onDisconnected() {
        for (IMPushPlayCallback callback : playCallbacks) {
            callback.onDisconnected();
        }
    }

    /**
     * Goes through onPushError, so callbacks receive it as onError with code -1.
     */
    @Override
    public void onForceOffline() {
        onPushError(-1, "IM 被强制下线，请确保已经不要多端登录");
    }

    @Override
    public void onGroupCustomMessage(String groupId, String senderId, String message) {
        for (IMPushPlayCallback callback : playCallbacks) {
            callback.onGroupCustomMessage(groupId, senderId, message);
        }
    }

    @Override
    public void onGroupDestroyed(String groupId) {
        for (IMPushPlayCallback callback : playCallbacks) {
            callback.onGroupDestroyed(groupId);
        }
    }

    /**
     * Ignores messages for other groups. Local state changes first and every callback gets the
     * message afterwards, so callbacks read the updated status, seat count and voice fields. None
     * of these cases calls notifyLiveStatusChanged.
     */
    @Override
    public void onGroupTextMessage(String groupId, String content, String extra, String command, IMMessageMgr.CustomInfo customInfo) {
        if (!TextUtils.equals(groupId, messageMgr.getGroupId())) {
            return;
        }
        switch (command) {
            case "11":
                // Command 11 sets CLOSE; players also stop, and a LiveChange event goes out on
                // EventBus.
                status = LiveStatus.CLOSE;
                if (role.isPlayer()) {
                    stopPlayers();
                }
                EventBus.getDefault().post(new LiveChange(groupId));
                break;
            case "12":
                // Command 12 restores play unless the room is closed, to FAKE_PAUSE while still
                // stalled, and retries a stalled stream that has a URL.
                if (status != LiveStatus.CLOSE) {
                    status = stalled ? LiveStatus.FAKE_PAUSE : LiveStatus.NORMAL;
                }
                if (stalled && !TextUtils.isEmpty(playUrl)) {
                    rePlayVideo();
                }
                break;
            case "13":
                if (status != LiveStatus.CLOSE) {
                    status = LiveStatus.PAUSE;
                }
                break;
            case "32":
                if (liveBean != null) {
                    if ("1".equals(extra)) {
                        onVoiceReset();
                    } else {
                        onVoiceCallClosed();
                    }
                }
                break;
            case "33":
            case "45":
                onVoiceCallInvited(customInfo);
                break;
            case "34":
            case "46":
                if (liveBean != null) {
                    if ("0".equals(extra)) {
                        onVoiceCallAccepted(customInfo);
                    } else {
                        onVoiceCallRejected(customInfo.getIntId());
                    }
                }
                break;
            case "35":
            case "47":
                if (liveBean != null) {
                    // Commands 35 and 47 update the count from bidRule and end the call as Idle,
                    // not Closed.
                    liveBean.voiceUserCnt = FormatUtils2.parseIntOrZero(customInfo.bidRule);
                    endVoiceCall(false);
                }
                break;
            case "36":
                onVoiceUserCountUpdate(customInfo.getIntId(), FormatUtils2.parseIntOrZero(customInfo.bidRule));
                break;
            case "37": {
                // Content 1 means 2 seats, anything else 1, and a count equal to preSeatCount
                // stores 0. For example, with preSeatCount 1, content "1" gives 2 and content "0"
                // gives 0.
                int count = FormatUtils2.parseIntOrZero(content) == 1 ? 2 : 1;
                seatCount = count != preSeatCount ? count : 0;
                break;
            }
            case "53":
                // Command 53 for the current user signals the invite; if DialogManager holds a
                // FloatVideoDialog, a toast is also shown.
                if (liveBean != null && AppCommonUtils.isCurrentUser(customInfo.getIntId())) {
                    linkInviteEvent.postValue(new OneTimeSignal());
                    if (DialogManager.getInstance().getDialog(FloatVideoDialog.class.getSimpleName()) instanceof FloatVideoDialog) {
                        ShortToastHelper.l("主播邀请您连麦，请返回直播页面");
                    }
                }
                break;
            default:
                break;
        }
        for (IMPushPlayCallback callback : playCallbacks) {
            callback.onGroupTextMessage(groupId, content, extra, command, customInfo);
        }
    }

    @Override
    public void onPusherChanged() {
        for (IMPushPlayCallback callback : playCallbacks) {
            callback.onPusherChanged();
        }
    }


}
