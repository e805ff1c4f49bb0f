/*
 * Shows one side of a video call and drives it through the shared TRTCVideoCallImpl. As caller it
 * dials the expert behind a connecting dialog, starts a timer once the expert enters the room, and
 * hangs up when the limit taken from the other side's time runs out. After the call it stays open
 * and waits for the appraisal page's events. As callee it only offers an accept button.
 * callListener, added in onCreate and removed in onDestroy, turns call events into screen changes
 * and TrtcEvents.
 */
package com.tencent.liteav.trtcvideocalldemo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.AppConfig;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.tencent.liteav.trtcvideocalldemo.config.Constants;
import com.tencent.liteav.trtcvideocalldemo.dialog.TrtcAuthenticateDetailDialog;
import com.tencent.liteav.trtcvideocalldemo.dialog.TrtcConnectExpertDialog;
import com.tencent.liteav.trtcvideocalldemo.event.TrtcDetailEvent;
import com.tencent.liteav.trtcvideocalldemo.event.TrtcEvent;
import com.tencent.liteav.trtcvideocalldemo.event.TrtcShowEvent;
import com.tencent.liteav.trtcvideocalldemo.model.ITRTCVideoCall;
import com.tencent.liteav.trtcvideocalldemo.model.TRTCVideoCallImpl;
import com.tencent.liteav.trtcvideocalldemo.model.TRTCVideoCallListener;
import com.tencent.liteav.trtcvideocalldemo.model.bean.UserModel;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zentarex.yj.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The video call screen. Placing a call (an expert appraisal) it reports each step to the
 * appraisal page as a TrtcEvent: 666 once the expert answers, 777 when the call ends, 444 when it
 * fails and 446 when the user gives up before an answer; the page answers with the appraisal
 * result (TrtcDetailEvent) and the queue (TrtcShowEvent).
 */
public class TRTCVideoCallActivity extends AppCompatActivity {
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_USER = "user_model";
    public static final String PARAM_SELF = "self_model";
    public static final String PARAM_OTHERS = "other_models";
    /**
     * Chooses the flow in onCreate, hangup and callEnded; a missing extra counts as TYPE_CALL.
     */
    public static final int TYPE_BEING_CALLED = 1;
    public static final int TYPE_CALL = 2;

    public int type;
    public UserModel otherModel;
    public UserModel selfModel;
    public TRTCVideoCallImpl videoCall;
    public TXCloudVideoView localView, remoteView;
    public TextView nameTv, statusTv, timeTv, nextTv, acceptTv, hangupTv;
    public ImageView avatarIv;
    /**
     * connected means the expert is in the room and the timer runs; callFinished means the call
     * ended and the screen is waiting for the result, so a hang-up then only closes it.
     */
    public boolean connected;
    private boolean callFinished;
    public int seconds;
    /**
     * 0 means no limit.
     */
    public int limitSeconds;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Counts up once a second; e.g. 125 shows 02:05.
            seconds++;
            timeTv.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            // The call length comes from the config's task minutes; at the limit the call ends.
            if (limitSeconds > 0 && seconds >= limitSeconds) {
                hangup();
                return;
            }
            // Reposts itself for the next second; removeCallbacks(ticker) is the only way it
            // stops.
            handler.postDelayed(this, 1000);
        }
    };

    public final TRTCVideoCallListener callListener = new TRTCVideoCallListener() {
        @Override
        public void onError(int errorCode, String errorMsg) {
            // Any error in the call is reported to the page as a failed connection and the screen
            // closes.
            ShortToastHelper.l(errorMsg);
            postTrtcEvent(Constants.CONNECT_FAILED, 0);
            finish();
        }

        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        @Override
        public void onUserEnter(String userId) {
            // The expert entering the room is the answer: the dialog is hidden, their video shown,
            // the page told the connection worked, and the timer started from 0.
            connected = true;
            TrtcConnectExpertDialog.getInstance().hideDialog(TRTCVideoCallActivity.this);
            statusTv.setText("通话中");
            videoCall.startRemoteView(userId, remoteView);
            postTrtcEvent(Constants.CONNECT_SUCCESS, 0);
            seconds = 0;
            // Removing first keeps a repeated enter from running two tickers at once.
            handler.removeCallbacks(ticker);
            handler.postDelayed(ticker, 1000);
        }

        @Override
        public void onUserLeave(String userId) {
            // Leaving only stops that person's video; the call ends through onCallEnd once the
            // room is empty.
            videoCall.stopRemoteView(userId);
        }

        @Override
        public void onReject(String userId) {
            // Reject, no answer and busy share the failed path: hide the dialog, report the
            // failure, close.
            failed("行家拒绝了通话");
        }

        @Override
        public void onNoResp(String userId) {
            failed("行家未接听");
        }

        @Override
        public void onLineBusy(String userId) {
            failed("行家忙线中");
        }

        @Override
        public void onCallingCancel() {
            // The call object raises cancel and timeout only on the invitee side, and that side
            // just closes.
            finish();
        }

        @Override
        public void onCallingTimeout() {
            finish();
        }

        @Override
        public void onCallEnd() {
            callEnded();
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            // The other side's video can stop and resume during the call, and the remote view
            // follows it.
            if (isVideoAvailable) {
                videoCall.startRemoteView(userId, remoteView);
            } else {
                videoCall.stopRemoteView(userId);
            }
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {
        }
    };

    /** Calls the other side (an expert) as the user described by self. */
    public static void startCallSomeone(Context context, UserModel otherSide, UserModel self) {
        // The user models travel as Serializable extras. A context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra(PARAM_TYPE, TYPE_CALL);
        intent.putExtra(PARAM_USER, otherSide);
        intent.putExtra(PARAM_SELF, self);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Shows an incoming call from inviter; others are the other invitees, possibly null. */
    public static void startBeingCall(Context context, UserModel inviter, List<UserModel> others) {
        // PARAM_SELF is not set here, so selfModel stays null for an incoming call.
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra(PARAM_TYPE, TYPE_BEING_CALLED);
        intent.putExtra(PARAM_USER, inviter);
        if (others != null) {
            intent.putExtra(PARAM_OTHERS, new ArrayList<>(others));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trtc_activity_video_call);
        localView = findViewById(R.id.trtc_local_video);
        remoteView = findViewById(R.id.trtc_remote_video);
        avatarIv = findViewById(R.id.trtc_avatar_iv);
        nameTv = findViewById(R.id.trtc_name_tv);
        statusTv = findViewById(R.id.trtc_status_tv);
        timeTv = findViewById(R.id.trtc_time_tv);
        nextTv = findViewById(R.id.trtc_next_tv);
        acceptTv = findViewById(R.id.trtc_accept_tv);
        hangupTv = findViewById(R.id.trtc_hangup_tv);
        // Registered before the early finish below, because onDestroy unregisters in either case.
        EventBus.getDefault().register(this);

        type = getIntent().getIntExtra(PARAM_TYPE, TYPE_CALL);
        otherModel = (UserModel) getIntent().getSerializableExtra(PARAM_USER);
        selfModel = (UserModel) getIntent().getSerializableExtra(PARAM_SELF);
        // With no other side there is nothing to show or call, so the screen closes at once.
        if (otherModel == null) {
            finish();
            return;
        }
        showOtherSide();

        videoCall = TRTCVideoCallImpl.sharedInstance(this);
        // init registers the IM listener only the first time, so calling it from each screen adds
        // nothing twice.
        videoCall.init();
        videoCall.addListener(callListener);
        hangupTv.setOnClickListener(v -> hangup());
        nextTv.setOnClickListener(v -> {
            // Hidden at once, so one tap sends a single request.
            nextTv.setVisibility(View.GONE);
            postTrtcEvent(Constants.RECONNECTION, 0);
        });
        if (type == TYPE_CALL) {
            // The other side's time is minutes as text, e.g. "1.5" gives 90 seconds; text that
            // does not parse gives 0, meaning no limit.
            limitSeconds = minutesToSeconds(otherModel.time);
            callExpert(otherModel.userId);
        } else {
            statusTv.setText("邀请你进行视频通话");
            acceptTv.setVisibility(View.VISIBLE);
            acceptTv.setOnClickListener(v -> {
                acceptTv.setVisibility(View.GONE);
                // The own preview starts before accept enters the room.
                videoCall.openCamera(true, localView);
                videoCall.accept();
            });
        }
    }

    public void showOtherSide() {
        nameTv.setText(otherModel.userName);
        if (!TextUtils.isEmpty(otherModel.userAvatar)) {
            Glide.with(this).load(otherModel.userAvatar).placeholder(R.drawable.default_header).into(avatarIv);
        }
    }

    public void callExpert(String expertId) {
        // Set here and cleared only in onDestroy.
        AppConfig.callBusy = true;
        // Reset so a repeat call placed from a finished screen starts again in the waiting state.
        connected = false;
        callFinished = false;
        statusTv.setText("正在连线行家…");
        videoCall.openCamera(true, localView);
        videoCall.call(expertId, ITRTCVideoCall.TYPE_VIDEO_CALL);
        // Closing the connecting dialog counts as the user hanging up.
        TrtcConnectExpertDialog.getInstance().setConnectListener(this::hangup);
        TrtcConnectExpertDialog.getInstance().showConnectDialog(this, Collections.singletonList(otherModel));
    }

    /**
     * The user's hang-up: before an answer the appraisal page is told the user gave up (446 with
     * the hang-up flag); during the call it ends the call like the other side would.
     */
    public void hangup() {
        handler.removeCallbacks(ticker);
        // After the end the room has already been left, so nothing more is sent; the screen just
        // closes.
        if (type == TYPE_CALL && callFinished) {
            finish();
            return;
        }
        if (videoCall != null) {
            videoCall.hangup();
        }
        if (type != TYPE_CALL) {
            finish();
        } else if (connected) {
            // The call object's hangup clears its state without raising onCallEnd, so this path
            // calls callEnded itself.
            callEnded();
        } else {
            postTrtcEvent(Constants.CONNECT_FAILED_INITIATIVE, Constants.HANGUP_FLAG);
            finish();
        }
    }

    public void failed(String msg) {
        // Hides the connecting dialog, shows msg, reports a failed connection to the page and
        // closes.
        TrtcConnectExpertDialog.getInstance().hideDialog(this);
        ShortToastHelper.l(msg);
        postTrtcEvent(Constants.CONNECT_FAILED, 0);
        finish();
    }

    /** After a call the page loads the result and the queue, which come back as events. */
    public void callEnded() {
        // A caller's screen stays open so the result dialog can appear on it; a callee just
        // closes.
        handler.removeCallbacks(ticker);
        if (type != TYPE_CALL) {
            finish();
            return;
        }
        connected = false;
        callFinished = true;
        statusTv.setText("鉴定结束，正在获取结果");
        postTrtcEvent(Constants.CONNECT_END, 0);
    }

    /**
     * eventType is one of the Constants codes; flag is 0 except for the hang-up flag sent when the
     * user gives up.
     */
    public void postTrtcEvent(int eventType, int flag) {
        TrtcEvent event = new TrtcEvent();
        event.setType(eventType);
        event.setFlag(flag);
        EventBus.getDefault().post(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrtcDetailEvent(TrtcDetailEvent event) {
        // JD_END_ERROR means no result arrived, so the screen closes; otherwise the result dialog
        // is filled from the event.
        if (event.getType() == Constants.JD_END_ERROR) {
            ShortToastHelper.l("未获取到鉴定结果");
            finish();
            return;
        }
        TrtcAuthenticateDetailDialog.AuthencateInfo info = new TrtcAuthenticateDetailDialog.AuthencateInfo();
        info.goodName = event.getReplyGoodsName();
        info.goodAge = event.getReplyGoodsAge();
        info.rankName = event.getRankName();
        info.trendName = event.getTrendName();
        info.replyText = event.getReplyText();
        info.currentCount = String.valueOf(event.getCurrentCoutn());
        info.result = event.getResult();
        info.finishNum = event.getFinishNum();
        TrtcAuthenticateDetailDialog.getInstance().showLoginDialog(this, info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrtcShowEvent(TrtcShowEvent event) {
        switch (event.type) {
            case Constants.JD_SUCCESSED:
                // Every item is appraised: the page moves on to the appraisal list.
                postTrtcEvent(Constants.JD_SUCCESSED, 0);
                finish();
                break;
            case Constants.CLOSED_DIALOG:
                finish();
                break;
            case Constants.RECONNECT_EXPERT:
            case Constants.RECONNECTION_AGAIN:
                // A new call to the given expert starts on this same screen; callExpert resets
                // connected and callFinished. An empty id is ignored.
                if (!TextUtils.isEmpty(event.expertId)) {
                    callExpert(event.expertId);
                }
                break;
            default:
                // The queue after a call: with items left the user may go on with the next one.
                if (event.currentNum > 0) {
                    statusTv.setText("还有 " + event.currentNum + " 件待鉴定");
                    nextTv.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the hang-up button instead of only closing.
        hangup();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer, hides the dialog and detaches the listener so no event reaches a
        // destroyed screen; hanging up the call is left to hangup.
        handler.removeCallbacks(ticker);
        TrtcConnectExpertDialog.getInstance().hideDialog(this);
        if (videoCall != null) {
            videoCall.removeListener(callListener);
        }
        EventBus.getDefault().unregister(this);
        AppConfig.callBusy = false;
        super.onDestroy();
    }

    /**
     * Fractions of a second are dropped, e.g. "0.51" gives 30; null or text that does not parse
     * throws inside the try and gives 0.
     */
    public static int minutesToSeconds(String minutes) {
        try {
            return (int) (Double.parseDouble(minutes) * 60);
        } catch (Exception e) {
            return 0;
        }
    }
}
