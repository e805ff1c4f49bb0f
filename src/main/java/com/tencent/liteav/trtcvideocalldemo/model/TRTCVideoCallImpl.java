/*
 * Runs the process's single video call as a state machine over two channels: call signals go out
 * as custom IM messages holding a JSON CallMessage, and sound and pictures go through a TRTC room.
 * The sponsor picks a random room id, enters the room at once and dials each callee; an invitee is
 * set up by an incoming DIALING message and enters the same room only on accept. Progress is
 * tracked in mCallees (still ringing) and mRoomUsers (others inside); once both are empty,
 * endIfEmpty leaves the room and reports onCallEnd. One 30-second timeout runnable on the main
 * looper handles unanswered invitations on both sides. init must run before incoming invitations
 * are seen.
 */
package com.tencent.liteav.trtcvideocalldemo.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.liteav.trtcvideocalldemo.config.Constants;
import com.tencent.liteav.trtcvideocalldemo.model.bean.GsonParser;
import com.tencent.liteav.trtcvideocalldemo.model.bean.TIMUser;
import com.tencent.liteav.trtcvideocalldemo.model.bean.TXTRTCMixUser;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.zentarex.yj.common.UserCache;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The one video call of the process. Invitations, answers and hang-ups travel as custom IM
 * messages (a JSON CallMessage); sound and pictures go through a TRTC room whose number the
 * inviter picks and sends along. TRTC is only touched once a room is entered or a camera opened.
 */
public class TRTCVideoCallImpl implements ITRTCVideoCall {
    private static final String TAG = "TRTCVideoCallImpl";
    /** Seconds an invitation waits for an answer. */
    public static final int TIME_OUT_SECONDS = 30;

    /**
     * Values of CallMessage.action. They travel as numbers in the JSON, so both ends must use the
     * same codes.
     */
    public static final int ACTION_DIALING = 1;
    public static final int ACTION_SPONSOR_CANCEL = 2;
    public static final int ACTION_REJECT = 3;
    public static final int ACTION_SPONSOR_TIMEOUT = 4;
    public static final int ACTION_HANGUP = 5;
    public static final int ACTION_LINE_BUSY = 6;

    /** The body of a call signalling message. */
    public static class CallMessage {
        /**
         * Receivers drop any custom message whose type differs from this value, so other custom IM
         * traffic is not taken as a call signal.
         */
        public String type = "videoCall";
        public int action;
        public int callType;
        /**
         * Identifies the call a message belongs to; the handlers compare it with mRoomId to ignore
         * messages from other or earlier calls.
         */
        public int roomId;
        public String groupId;
        /**
         * The full invited list goes out with every message, so an invitee learns who else was
         * asked in a group call.
         */
        public List<String> invitedList;
    }

    /**
     * Read and written only under the class lock in sharedInstance and destroySharedInstance.
     */
    private static TRTCVideoCallImpl sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<TRTCVideoCallListener> mListeners = new ArrayList<>();
    private TRTCCloud mTRTCCloud;
    /**
     * Whether mMsgListener is registered with the IM message manager; keeps init from adding it
     * twice.
     */
    private boolean mInited;

    /**
     * mInCall is true from dialing or from receiving an invitation until clearCall. mIsSponsor
     * tells which side this end is. mInRoom is true between enterRoom and exitRoom or clearCall.
     */
    private boolean mInCall;
    private boolean mIsSponsor;
    private boolean mInRoom;
    private int mRoomId;
    private int mCallType;
    private String mGroupId;
    private String mSponsor;
    private List<String> mInvitedList = new ArrayList<>();
    /** Invitees not answered yet (sponsor side). */
    private final Set<String> mCallees = new LinkedHashSet<>();
    /** Others now in the room. */
    private final Set<String> mRoomUsers = new LinkedHashSet<>();

    /**
     * Fires TIME_OUT_SECONDS after the last dial or invitation. The sponsor sends SPONSOR_TIMEOUT
     * to every callee still ringing, reports onNoResp for each, and ends the call unless someone
     * is already in the room. An invitee who has not accepted drops the call locally and reports
     * onCallingTimeout without sending anything back.
     */
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            // Does nothing once the call has already ended.
            if (!mInCall) {
                return;
            }
            if (mIsSponsor) {
                // Iterates a copy because a listener called here may hang up, and that clears
                // mCallees during the loop.
                for (String id : new ArrayList<>(mCallees)) {
                    send(id, ACTION_SPONSOR_TIMEOUT);
                    for (TRTCVideoCallListener l : listeners()) l.onNoResp(id);
                }
                mCallees.clear();
                endIfEmpty();
            } else if (!mInRoom) {
                clearCall();
                for (TRTCVideoCallListener l : listeners()) l.onCallingTimeout();
            }
        }
    };

    private final V2TIMAdvancedMsgListener mMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Messages without custom data, such as plain text, are not call signals.
            if (msg.getCustomElem() == null || msg.getCustomElem().getData() == null) {
                return;
            }
            CallMessage call;
            // Malformed JSON is dropped without any event.
            try {
                call = GsonParser.fromJson(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8), CallMessage.class);
            } catch (Exception e) {
                return;
            }
            if (call != null && "videoCall".equals(call.type)) {
                onCallMessage(msg.getSender(), call);
            }
        }
    };

    private final TRTCCloudListener mTRTCListener = new TRTCCloudListener() {
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            for (TRTCVideoCallListener l : listeners()) l.onError(errCode, errMsg);
            hangup();
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            // A callee entering the room counts as having answered: it moves from mCallees to
            // mRoomUsers and the new pending list is reported. Once nobody is left ringing, the
            // no-answer timeout is cancelled.
            mRoomUsers.add(userId);
            if (mCallees.remove(userId)) {
                for (TRTCVideoCallListener l : listeners()) l.onGroupCallInviteeListUpdate(new ArrayList<>(mCallees));
            }
            if (mCallees.isEmpty()) {
                mHandler.removeCallbacks(mTimeout);
            }
            for (TRTCVideoCallListener l : listeners()) l.onUserEnter(userId);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // When the last person leaves and nobody is still ringing, the call ends.
            mRoomUsers.remove(userId);
            for (TRTCVideoCallListener l : listeners()) l.onUserLeave(userId);
            endIfEmpty();
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            for (TRTCVideoCallListener l : listeners()) l.onUserVideoAvailable(userId, available);
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            for (TRTCVideoCallListener l : listeners()) l.onUserAudioAvailable(userId, available);
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            // Turns TRTC's volume list into a userId-to-volume map; a user listed twice keeps the
            // last value.
            Map<String, Integer> map = new HashMap<>();
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                map.put(info.userId, info.volume);
            }
            for (TRTCVideoCallListener l : listeners()) l.onUserVoiceVolume(map);
        }
    };

    /**
     * The application context is kept, so the singleton does not keep an Activity alive.
     */
    private TRTCVideoCallImpl(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Builds the singleton on first use under the class lock; later calls return it and ignore the
     * context.
     */
    public static TRTCVideoCallImpl sharedInstance(Context context) {
        synchronized (TRTCVideoCallImpl.class) {
            if (sInstance == null) {
                sInstance = new TRTCVideoCallImpl(context);
            }
            return sInstance;
        }
    }

    /**
     * Tears down and drops the singleton, so the next sharedInstance builds a fresh one.
     */
    public static void destroySharedInstance() {
        synchronized (TRTCVideoCallImpl.class) {
            if (sInstance != null) {
                sInstance.destroy();
                sInstance = null;
            }
        }
    }

    @Override
    public void init() {
        if (!mInited) {
            V2TIMManager.getMessageManager().addAdvancedMsgListener(mMsgListener);
            mInited = true;
        }
    }

    /** A new start of the service: listen for invitations again if a destroy stopped it. */
    public void onStartCommand() {
        init();
    }

    @Override
    public void destroy() {
        // An active call is hung up first, so the peers are sent their cancel or hang-up before
        // everything is released.
        if (mInCall) {
            hangup();
        }
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(mMsgListener);
        mInited = false;
        mListeners.clear();
        // The TRTC listener is cleared before the shared TRTC instance is destroyed, so no late
        // callback reaches this object.
        if (mTRTCCloud != null) {
            mTRTCCloud.setListener(null);
            mTRTCCloud = null;
            TRTCCloud.destroySharedInstance();
        }
    }

    @Override
    public void call(String receiverId, int callType) {
        // A one-to-one call: the callee list and the invited list are the same single id.
        List<String> list = new ArrayList<>();
        list.add(receiverId);
        startCall(list, callType, null, list);
    }

    @Override
    public void groupCall(List<String> expertId, int callType, String imTeamId, List<String> assessmentExperts) {
        // The invited list holds the experts plus the assessment experts, keeping order and
        // dropping duplicates, but only expertId is dialled. E.g. experts [a, b] and assessment
        // [b, c] dial a and b and send invited [a, b, c].
        List<String> invited = new ArrayList<>(expertId);
        if (assessmentExperts != null) {
            for (String id : assessmentExperts) {
                if (!invited.contains(id)) invited.add(id);
            }
        }
        startCall(expertId, callType, imTeamId, invited);
    }

    private void startCall(List<String> callees, int callType, String groupId, List<String> invited) {
        // Only the first dial sets up the call and enters the room; while a call is already in
        // progress the ids are dialled into the existing room. nextInt(MAX_VALUE - 1) + 1 gives a
        // room id from 1 to MAX_VALUE - 1, so it is never the 0 that clearCall leaves behind.
        if (!mInCall) {
            mInCall = true;
            mIsSponsor = true;
            mRoomId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            mCallType = callType;
            mGroupId = groupId;
            mSponsor = V2TIMManager.getInstance().getLoginUser();
            mInvitedList = new ArrayList<>(invited);
            enterRoom();
        }
        for (String id : callees) {
            // Set.add is false for an id already ringing, so nobody is dialled twice.
            if (mCallees.add(id)) {
                send(id, ACTION_DIALING);
            }
        }
        // Each dial restarts the one timeout, so all callees still ringing share the deadline of
        // the latest dial.
        mHandler.removeCallbacks(mTimeout);
        mHandler.postDelayed(mTimeout, TIME_OUT_SECONDS * 1000L);
    }

    @Override
    public void hangup() {
        if (!mInCall) {
            return;
        }
        // The sponsor cancels callees still ringing and sends a hang-up to those in the room. An
        // invitee who has not accepted sends a reject; after accepting it sends a hang-up to the
        // sponsor alone.
        if (mIsSponsor) {
            for (String id : mCallees) {
                send(id, ACTION_SPONSOR_CANCEL);
            }
            for (String id : mRoomUsers) {
                send(id, ACTION_HANGUP);
            }
        } else if (!mInRoom) {
            send(mSponsor, ACTION_REJECT);
        } else {
            send(mSponsor, ACTION_HANGUP);
        }
        // exitRoom must run before clearCall, because it checks mInRoom and clearCall resets it.
        // No onCallEnd is raised on this path.
        exitRoom();
        clearCall();
    }

    @Override
    public void accept() {
        // Only an invitee still ringing can accept. Accepting just enters the room; the sponsor
        // learns of it through onRemoteUserEnterRoom, not through a message.
        if (mInCall && !mIsSponsor && !mInRoom) {
            mHandler.removeCallbacks(mTimeout);
            enterRoom();
        }
    }

    @Override
    public void reject() {
        if (mInCall && !mIsSponsor && !mInRoom) {
            // Tells the sponsor, then drops the local call state without raising any listener
            // event.
            send(mSponsor, ACTION_REJECT);
            clearCall();
        }
    }

    @Override
    public void openCamera(boolean isFront, TXCloudVideoView txCvVideo) {
        trtc().startLocalPreview(isFront, txCvVideo);
    }

    @Override
    public void closeCamera() {
        // Checks for null instead of calling trtc(), so closing the camera never creates the TRTC
        // instance.
        if (mTRTCCloud != null) mTRTCCloud.stopLocalPreview();
    }

    @Override
    public void switchCamera(boolean isFront) {
        trtc().getDeviceManager().switchCamera(isFront);
    }

    @Override
    public void setEnableTorch(boolean isEnable) {
        trtc().enableTorch(isEnable);
    }

    /** Mixes the given users' pictures into this user's stream, side by side in rows of two. */
    @Override
    public void videoMixedFlow(List<TXTRTCMixUser> mixUsers) {
        // A manual layout on a 720x1280 canvas: each user gets a 360x640 tile, two per row in list
        // order, with zOrder counting up from 1. E.g. the third user (i = 2) goes to x = 0, y =
        // 640 with zOrder 3.
        TRTCCloudDef.TRTCTranscodingConfig config = new TRTCCloudDef.TRTCTranscodingConfig();
        config.mode = TRTCCloudDef.TRTC_TranscodingConfigMode_Manual;
        config.videoWidth = 720;
        config.videoHeight = 1280;
        config.videoBitrate = 1500;
        config.videoFramerate = 15;
        config.videoGOP = 2;
        config.audioSampleRate = 48000;
        config.audioBitrate = 64;
        config.audioChannels = 1;
        config.mixUsers = new ArrayList<>();
        int i = 0;
        for (TXTRTCMixUser user : mixUsers) {
            TRTCCloudDef.TRTCMixUser mix = new TRTCCloudDef.TRTCMixUser();
            mix.userId = user.userId;
            mix.roomId = user.roomId;
            mix.zOrder = i + 1;
            mix.width = 360;
            mix.height = 640;
            mix.x = (i % 2) * 360;
            mix.y = (i / 2) * 640;
            config.mixUsers.add(mix);
            i++;
        }
        trtc().setMixTranscodingConfig(config);
    }

    @Override
    public void startRemoteView(String userId, TXCloudVideoView renderView) {
        trtc().startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, renderView);
    }

    @Override
    public void stopRemoteView(String userId) {
        if (mTRTCCloud != null) mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
    }

    @Override
    public void setHandsFree(boolean isHandsfree) {
        trtc().setAudioRoute(isHandsfree ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
    }

    @Override
    public void setMicMute(boolean isMute) {
        trtc().muteLocalAudio(isMute);
    }

    @Override
    public void addListener(TRTCVideoCallListener listener) {
        // Null and duplicate listeners are ignored, so each listener is called once per event.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeListener(TRTCVideoCallListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Callbacks loop over this copy, so a listener can remove itself (e.g. while its screen
     * closes) during a callback.
     */
    private List<TRTCVideoCallListener> listeners() {
        return new ArrayList<>(mListeners);
    }

    /**
     * Every case except DIALING acts only when the message's roomId matches the current call, so
     * late messages from an earlier call are ignored.
     */
    private void onCallMessage(String sender, CallMessage call) {
        switch (call.action) {
            case ACTION_DIALING:
                if (mInCall) {
                    // Busy with another call: the new sponsor is told so and nothing else changes.
                    if (call.roomId != mRoomId) {
                        // Replies using the caller's own message as the base, so the busy reply
                        // carries the caller's roomId and the caller can match it. A repeat
                        // DIALING for the current room is ignored.
                        sendTo(sender, ACTION_LINE_BUSY, call);
                    }
                    return;
                }
                // Invitee setup: room, call type and group come from the message. The room is
                // entered only on accept, and the timeout ends the invitation if nobody answers.
                mInCall = true;
                mIsSponsor = false;
                mRoomId = call.roomId;
                mCallType = call.callType;
                mGroupId = call.groupId;
                mSponsor = sender;
                mInvitedList = call.invitedList != null ? call.invitedList : new ArrayList<>();
                mHandler.removeCallbacks(mTimeout);
                mHandler.postDelayed(mTimeout, TIME_OUT_SECONDS * 1000L);
                for (TRTCVideoCallListener l : listeners()) {
                    // isFromGroup is true whenever the sponsor sent a group id.
                    l.onInvited(sender, new ArrayList<>(mInvitedList), mGroupId != null, call.callType);
                }
                break;
            case ACTION_SPONSOR_CANCEL:
            case ACTION_SPONSOR_TIMEOUT:
                // Only an invitee still ringing for this room reacts; after accepting, a cancel or
                // timeout from the sponsor is ignored.
                if (mInCall && !mIsSponsor && call.roomId == mRoomId && !mInRoom) {
                    clearCall();
                    for (TRTCVideoCallListener l : listeners()) {
                        if (call.action == ACTION_SPONSOR_CANCEL) l.onCallingCancel();
                        else l.onCallingTimeout();
                    }
                }
                break;
            case ACTION_REJECT:
            case ACTION_LINE_BUSY:
                // remove is false for senders who were not ringing or already answered, so a
                // repeated reject or busy raises no second event.
                if (mInCall && mIsSponsor && call.roomId == mRoomId && mCallees.remove(sender)) {
                    for (TRTCVideoCallListener l : listeners()) {
                        if (call.action == ACTION_REJECT) l.onReject(sender);
                        else l.onLineBusy(sender);
                    }
                    endIfEmpty();
                }
                break;
            case ACTION_HANGUP:
                // The room reports the leave itself; a hang-up before the room is reached ends it.
                if (mInCall && call.roomId == mRoomId && !mRoomUsers.contains(sender)) {
                    mCallees.remove(sender);
                    endIfEmpty();
                }
                break;
        }
    }

    /** Ends the call once nobody is left to wait for and nobody else is in the room. */
    private void endIfEmpty() {
        if (mInCall && mCallees.isEmpty() && mRoomUsers.isEmpty()) {
            exitRoom();
            clearCall();
            for (TRTCVideoCallListener l : listeners()) l.onCallEnd();
        }
    }

    /**
     * Enters room mRoomId as anchor with the IM login id and the signature stored for the cached
     * user. Volume is measured every 300 ms and arrives as onUserVoiceVolume. A voice call uses
     * the audio-call scene; any other type uses the video-call scene.
     */
    private void enterRoom() {
        TRTCCloud cloud = trtc();
        TIMUser self = TIMUser.getInstance(UserCache.getInstance().getUserId());
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = Constants.SDKAPPID;
        params.userId = V2TIMManager.getInstance().getLoginUser();
        params.userSig = self != null ? self.userSign : null;
        params.roomId = mRoomId;
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        cloud.enableAudioVolumeEvaluation(300);
        cloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
        cloud.enterRoom(params, mCallType == TYPE_VOICE_CALL ? TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL : TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        // Set as soon as the request is made, not when TRTC confirms the entry.
        mInRoom = true;
    }

    private void exitRoom() {
        // Stops preview, microphone and remote views only when a room was entered; mInRoom is
        // reset in every case.
        if (mTRTCCloud != null && mInRoom) {
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopAllRemoteView();
            mTRTCCloud.exitRoom();
        }
        mInRoom = false;
    }

    /**
     * Back to idle: stops the timeout and resets every per-call field, with roomId 0 meaning no
     * call. It neither leaves the room nor sends anything.
     */
    private void clearCall() {
        mHandler.removeCallbacks(mTimeout);
        mInCall = false;
        mIsSponsor = false;
        mInRoom = false;
        mRoomId = 0;
        mGroupId = null;
        mSponsor = null;
        mInvitedList = new ArrayList<>();
        mCallees.clear();
        mRoomUsers.clear();
    }

    private TRTCCloud trtc() {
        if (mTRTCCloud == null) {
            mTRTCCloud = TRTCCloud.sharedInstance(mContext);
            mTRTCCloud.setListener(mTRTCListener);
        }
        return mTRTCCloud;
    }

    /**
     * Sends an action for the current call's room; sendTo adds call type, group and invited list.
     */
    private void send(String receiver, int action) {
        CallMessage call = new CallMessage();
        call.roomId = mRoomId;
        sendTo(receiver, action, call);
    }

    private void sendTo(String receiver, int action, CallMessage base) {
        // A null receiver, e.g. an invitee with no known sponsor, sends nothing.
        if (receiver == null) {
            return;
        }
        CallMessage call = new CallMessage();
        call.action = action;
        call.roomId = base.roomId;
        call.callType = mCallType;
        call.groupId = mGroupId;
        call.invitedList = mInvitedList;
        V2TIMMessage message = V2TIMManager.getMessageManager()
                .createCustomMessage(GsonParser.toJson(call).getBytes(StandardCharsets.UTF_8));
        // A one-to-one message (no group id) at default priority with onlineUserOnly set, so it
        // reaches the receiver only if they are online.
        V2TIMManager.getMessageManager().sendMessage(message, receiver, null, 0, true, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Failures are only logged; the local state has already moved on and is
                        // not rolled back.
                        Log.e(TAG, "call message " + action + " to " + receiver + " failed: " + code + " " + desc);
                    }
                });
    }
}
