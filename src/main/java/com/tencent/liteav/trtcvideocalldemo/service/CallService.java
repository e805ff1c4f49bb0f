/*
 * Runs as a started Android service that keeps a shared TRTCVideoCallImpl alive for its own
 * lifetime and turns incoming call invitations into the incoming-call screen. onCreate obtains and
 * initialises the shared call object and registers the listener, onStartCommand forwards each
 * start to it, and onDestroy unregisters the listener before tearing the shared instance down.
 * Only onInvited acts; the other callbacks do nothing here.
 */
package com.tencent.liteav.trtcvideocalldemo.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import com.blankj.utilcode.util.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.liteav.trtcvideocalldemo.model.TRTCVideoCallImpl;
import com.tencent.liteav.trtcvideocalldemo.model.TRTCVideoCallListener;
import com.tencent.liteav.trtcvideocalldemo.model.bean.ProfileManager;
import com.tencent.liteav.trtcvideocalldemo.model.bean.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;

import java.io.File;
import java.util.List;
import java.util.Map;

public class CallService extends Service {
    /**
     * Built once at class load from the external storage root, so the log directory resolves to
     * <external root>/yjcb/vediolog2/ with a trailing separator.
     */
    private static final String BASE_CACHE_DIR = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + File.separator + "yjcb" + File.separator;
    public static final String VEDIO_LOG_CACHE_DIR = BASE_CACHE_DIR + "vediolog2" + File.separator;
    private TRTCVideoCallImpl mITRTCVideoCall;
    private final TRTCVideoCallListener mTRTCVideoCallListener = new TRTCVideoCallListener() {
        @Override
        public void onError(int errorCode, String errorMsg) {
        }

        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
            // The inviter is looked up before any branch, so the same UserModel reaches the
            // activity whether or not the batch lookup runs.
            UserModel inviter = ProfileManager.getInstance().getUserInfoByUserId(sponsor);
            // With invitees, the activity starts only after the asynchronous batch lookup answers;
            // with a null or empty list it starts at once with no invitee data.
            if (!CollectionUtils.isEmpty(userIdList)) {
                ProfileManager.getInstance().getUserInfoBatch(userIdList, new ProfileManager.GetUserInfoBatchCallback() {
                    @Override
                    public void onSuccess(List<UserModel> data) {
                        TRTCVideoCallActivity.startBeingCall(CallService.this, inviter, data);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // A failed batch lookup still shows the incoming call, only without
                        // invitee details.
                        TRTCVideoCallActivity.startBeingCall(CallService.this, inviter, null);
                    }
                });
            } else {
                TRTCVideoCallActivity.startBeingCall(CallService.this, inviter, null);
            }
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        @Override
        public void onUserEnter(String userId) {
        }

        @Override
        public void onUserLeave(String userId) {
        }

        @Override
        public void onReject(String userId) {
        }

        @Override
        public void onNoResp(String userId) {
        }

        @Override
        public void onLineBusy(String userId) {
        }

        @Override
        public void onCallingCancel() {
        }

        @Override
        public void onCallingTimeout() {
        }

        @Override
        public void onCallEnd() {
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {

        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {

        }
    };

    public CallService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding always throws, so clients can only start and stop this service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mITRTCVideoCall = TRTCVideoCallImpl.sharedInstance(this);
        // init() runs before the listener is added, so events reach the listener only after setup.
        mITRTCVideoCall.init();
        mITRTCVideoCall.addListener(mTRTCVideoCallListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed while the shared instance still exists, before it is destroyed.
        mITRTCVideoCall.removeListener(mTRTCVideoCallListener);
        TRTCVideoCallImpl.destroySharedInstance();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start, including repeated starts of a running service, is reported to the
        // analytics helper and then forwarded to the call object; the return keeps Service's
        // default restart behaviour.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        mITRTCVideoCall.onStartCommand();
        return super.onStartCommand(intent, flags, startId);
    }
}
