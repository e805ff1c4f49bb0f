/*
 * Shared base for a live room that owns the pushers sending camera and microphone to a streaming
 * server, an IM message manager for room chat, and the signed-in user's room identity. Subclasses
 * supply onPushError and the IM listener callbacks. setupRtmpPusher and setupRtcPusher build the
 * pushers lazily. startPushing drives cameraPusher with pushUrl and frontCamera, and bindPreview
 * reapplies zoomRatio. stopPushing clears the URL and drops every pusher but keeps the camera
 * flags. PusherObserver feeds errors, reconnects and snapshots back into this room's fields, while
 * CoHostObserver only logs.
 */
package com.zentarex.yj.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.roomutil.commondef.IMLoginInfo;
import com.tencent.liteav.demo.roomutil.commondef.IMPushPlayCallback;
import com.tencent.liteav.demo.roomutil.im.Message.IMMessageMgr;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.live2.impl.V2TXLivePusherImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zentarex.yj.common.bean.LiveBean;

import java.util.FormatFlagsConversionMismatchException;
import java.util.HashSet;
import java.util.Set;

public abstract class BaseRoom implements IMMessageMgr.IMMessageListener {

    public Context context;
    public Handler mainHandler;

    public IMMessageMgr messageMgr;
    public RoomUserInfo userInfo;
    public LiveBean liveBean;   // 直播间信息

    public String pushUrl;
    public String playUrl;
    public boolean muted = false;
    /**
     * Filled through addPlayCallback; being a HashSet, adding the same callback twice keeps one
     * entry.
     */
    public Set<IMPushPlayCallback> playCallbacks = new HashSet<>();

    public boolean frontCamera = false;
    public float zoomRatio = 1f;
    /**
     * The pusher that startPushing, bindPreview, adjustZoom and switchCamera2 act on; each of them
     * leaves it alone while it is null.
     */
    public V2TXLivePusher cameraPusher;
    public V2TXLivePusher rtmpPusher, rtcPusher;
    public PusherObserver pusherObserver;
    public CoHostObserver coHostObserver;
    /**
     * Static, so every room shares it; sendGroupMessage hands it the current user before each
     * send.
     */
    public static BridgeCaller2 bridgeCaller;

    public Bitmap snapshot;
    /**
     * Created on the first addSnapshotListener; PusherObserver empties it after each snapshot.
     */
    public Set<SnapshotListener> snapshotListeners;

    /**
     * reconnecting is set when the push reports a disconnect and cleared on a successful connect.
     */
    public boolean paused, reconnecting;
    public final int width = 540, height = 960;
    public final V2TXLiveDef.V2TXLiveVideoResolution resolution = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540;


    public interface PusherStreamCallback {
        void onError(int errorCode, String errInfo);
    }

    public void addPlayCallback(IMPushPlayCallback cb) {
        playCallbacks.add(cb);
    }

    public void removePlayCallback(IMPushPlayCallback cb) {
        playCallbacks.remove(cb);
    }

    public BaseRoom(Context context) {
        // The application context keeps the room from holding the caller's Activity; the handler
        // posts to the main thread and the message manager reports IM events to this room.
        this.context = context.getApplicationContext();
        mainHandler = new Handler(this.context.getMainLooper());
        messageMgr = new IMMessageMgr(this.context);
        messageMgr.setIMMessageListener(this);
    }

    /**
     * A non-static inner class, so it reaches this room's onPushError, reconnecting, startPushing
     * and snapshotListeners.
     */
    public class PusherObserver extends V2TXLivePusherObserver {
        public boolean cameraEnabled = true, micEnabled = true;

        @Override
        public void onError(int code, String msg, Bundle bundle) {
            // Only codes -7 and -6 go to onPushError, with a fallback text when msg is empty;
            // other errors are only logged.
            if (code == -7 || code == -6) {
                onPushError(code, TextUtils.isEmpty(msg) ? "请求服务器失败" : msg);

            }
            Log.d("LOCALZ", "LiveRoom: onError: " + code + ":" + msg + ":" + bundle);
        }

        @Override
        public void onWarning(int code, String msg, Bundle bundle) {
            Log.d("LOCALZ", "LiveRoom: onWarning: " + code + ":" + msg + ":" + bundle);
            String hint;
            // Each camera warning marks the camera disabled and picks its own hint (open failure,
            // camera busy, no camera permission); the microphone warnings share one hint, and
            // other codes are only logged.
            switch (code) {
                case -1301:
                case -1316:
                case -1314:
                    cameraEnabled = false;
                    hint = code == -1301 ? "摄像头打开失败" : code == -1316 ? "摄像头被占用，打开失败" : "获取摄像头权限失败";
                    onPushError(code, hint);
                    break;

                case -1302:
                case -1317:
                case -1319:
                    micEnabled = false;
                    onPushError(code, "麦克风打开失败");
                    break;

            }

        }

        @Override
        public void onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus status, String msg, Bundle bundle) {
            Log.d("LOCALZ", "LiveRoom: onPushStatus: " + status + ":" + msg + ":" + bundle);
            switch (status) {
                case V2TXLivePushStatusDisconnected:
                    // A disconnect triggers an immediate startPushing; if the network is down that
                    // call returns at once, reconnecting stays true and nothing here retries.
                    reconnecting = true;
                    startPushing();
                    break;
                case V2TXLivePushStatusConnectSuccess:
                    reconnecting = false;
                    break;
            }
        }

        @Override
        public void onStatisticsUpdate(V2TXLiveDef.V2TXLivePusherStatistics statistics) {
            Log.d("LOCALZ", "LiveRoom: onPushStatistics: " + statistics.fps + "  " + statistics.videoBitrate);
        }

        @Override
        public void onSnapshotComplete(Bitmap bitmap) {
            if (snapshotListeners != null) {
                for (SnapshotListener snapshotListener : snapshotListeners) {
                    snapshotListener.onSnapshot(bitmap);
                }
                // Listeners are one-shot: the set is cleared after each bitmap, so a caller must
                // add itself again for the next snapshot.
                snapshotListeners.clear();
            }
        }

        public boolean isCameraEnabled() {
            return cameraEnabled;
        }

        public boolean isMicEnabled() {
            return micEnabled;
        }
    }

    /**
     * Observer used when the RTC pusher is set up without camera or microphone; it never calls
     * back into the room.
     */
    public static class CoHostObserver extends V2TXLivePusherObserver {

        @Override
        public void onError(int code, String msg, Bundle bundle) {
            if (code == -7 || code == -6) {
                Log.d("LOCALZ", "LiveRoom: 连麦" + " onError: " + "请求服务器失败" + " ");
            }
            Log.d("LOCALZ", "LiveRoom: 连麦" + " onError: " + code + ":" + msg + ":" + bundle);
        }

        @Override
        public void onWarning(int code, String msg, Bundle bundle) {
            Log.d("LOCALZ", "LiveRoom: 连麦" + " onWarning: " + code + ":" + msg + ":" + bundle);

        }

        @Override
        public void onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus status, String msg, Bundle bundle) {
            Log.d("LOCALZ", "LiveRoom: 连麦" + " onPushStatus: " + status + ":" + msg + ":" + bundle);

        }
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public void setupRtcPusher(boolean cameraOrMic) {
        // The pusher is built once, and encoder quality, autofocus and beauty are applied only if
        // that first call passes cameraOrMic true, while the observer is swapped on every call.
        if (rtcPusher == null) {
            rtcPusher = new V2TXLivePusherImpl(context, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTC);
            if (cameraOrMic) {
                rtcPusher.setVideoQuality(new V2TXLiveDef.V2TXLiveVideoEncoderParam(resolution));
                rtcPusher.getDeviceManager().enableCameraAutoFocus(true);
                applyBeauty(rtcPusher);
            }
        }
        if (cameraOrMic) {
            if (pusherObserver == null) {
                pusherObserver = new PusherObserver();
            }
            rtcPusher.setObserver(pusherObserver);

        } else {
            if (coHostObserver == null) {
                coHostObserver = new CoHostObserver();
            }
            rtcPusher.setObserver(coHostObserver);
        }
    }

    public void setupRtmpPusher() {
        // Built once with the 960x540 encoder and beauty; later calls only reattach
        // pusherObserver.
        if (rtmpPusher == null) {
            rtmpPusher = new V2TXLivePusherImpl(context, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP);
            rtmpPusher.setVideoQuality(new V2TXLiveDef.V2TXLiveVideoEncoderParam(resolution));
            rtmpPusher.getDeviceManager().enableCameraAutoFocus(true);
            applyBeauty(rtmpPusher);
        }

        if (pusherObserver == null) {
            pusherObserver = new PusherObserver();
        }
        rtmpPusher.setObserver(pusherObserver);
    }

    public abstract void onPushError(int code, String fault);

    @SuppressLint("MissingPermission")
    public boolean isNetworkAvailable() {
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // False when there is no connectivity service, no active network, or that network is not
        // connected.
        NetworkInfo info = mgr == null ? null : mgr.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void login(IMLoginInfo info, @NonNull V2TIMCallback callback) {
        // A null info returns without ever calling callback.
        if (info == null) {
            return;
        }
        // Replaces any earlier identity; the IM login uses the IM id and signature, while yjUserId
        // and the profile fields go into chat messages.
        userInfo = new RoomUserInfo(info.userID, info.userSig, info.YJuserID, info.userName, info.userAvatar, info.userLevel);
        userInfo.seller = info.seller;
        messageMgr.login(userInfo.imUserId, userInfo.userSig, callback);
    }

    public void safeFormat(String format, Object... args) {
        try {
            String.format(format, args);
        } catch (FormatFlagsConversionMismatchException e) {
            e.printStackTrace();
        }
    }

    public void startPushing() {
        // With no network this returns silently, and nothing here queues a later attempt.
        if (!isNetworkAvailable()) {

            return;
        }
        // Camera first with the current frontCamera flag, then microphone, then the push to
        // pushUrl.
        if (cameraPusher != null) {
            cameraPusher.startCamera(frontCamera);
            cameraPusher.startMicrophone();
            cameraPusher.startPush(pushUrl);
        }
    }

    /**
     * Binds renderView as the camera preview and starts the push unless it already runs.
     */
    public void startPushing(TXCloudVideoView renderView) {
        bindPreview(renderView);
        // isPushing() returning 1 means a push is running, so rebinding a preview mid-push does
        // not restart it.
        if (cameraPusher == null || cameraPusher.isPushing() != 1) {
            startPushing();
        }
    }

    /**
     * Stops the room's pushers; players belong to the subclass.
     */
    public void release() {
        stopPushing();
    }

    public void sendGroupMessage(@NonNull String groupId, @NonNull String message,
                          IMMessageMgr.Callback callback) {
        // The shared bridge receives userInfo before the send, even while userInfo is still null.
        if (bridgeCaller != null) {
            bridgeCaller.updateRoomAccount(userInfo);
        }
        // Before login userInfo is null, so nothing is sent and the callback is never invoked.
        if (messageMgr != null && userInfo != null) {

            IMMessageMgr.CustomInfo customInfo = new IMMessageMgr.CustomInfo();
            customInfo.userId = userInfo.yjUserId;
            customInfo.userName = userInfo.userName;
            customInfo.headPic = userInfo.userAvatar;
            customInfo.level = userInfo.userLevel;
            // Without a liveBean the label defaults to "1"; the value travels as a string in the
            // userNameEn slot.
            customInfo.userNameEn = (liveBean != null ? liveBean.fansLabel : 1) + "";

            messageMgr.sendGroupTextMessage(groupId, message, customInfo, callback);
        }

    }

    public void setSnapshot(@Nullable Bitmap snapshot) {
        this.snapshot = snapshot;
    }

    public void addSnapshotListener(SnapshotListener listener) {
        if (snapshotListeners == null) {
            snapshotListeners = new HashSet<>();
        }
        snapshotListeners.add(listener);
    }


    public String getUserName() {
        // Throws NullPointerException if called before login sets userInfo.
        return userInfo.userName;
    }

    public boolean hasSnapshot() {
        return snapshot != null;
    }

    /**
     * Applies fixed beauty settings; for a null pusher it changes nothing and returns false.
     */
    public boolean applyBeauty(V2TXLivePusher pusher) {
        if (pusher != null) {
            TXBeautyManager manager = pusher.getBeautyManager();
            manager.setBeautyStyle(1);
            manager.setBeautyLevel(3);
            manager.setWhitenessLevel(1);
            manager.setRuddyLevel(1);

            return true;
        }

        return false;
    }

    public void adjustZoom(float adjustedZoom) {
        if (cameraPusher != null) {
            float cameraZoomMaxRatio = cameraPusher.getDeviceManager().getCameraZoomMaxRatio();
            // The step scales by the integer part of (max+1)/10, at least 1: with a max ratio of
            // 29 and adjustedZoom 0.5 the step is 0.5*3 = 1.5, so a zoomRatio of 1 becomes 2.5.
            float zoomStep = adjustedZoom * (int) Math.max(1.0f, ((cameraZoomMaxRatio + 1) / 10));
            zoomRatio += zoomStep;
            zoomRatio = Math.max(1.0f, zoomRatio);
            // clamp to the upper bound of max(5, camera max ratio)
            zoomRatio = Math.min(Math.max(5, cameraZoomMaxRatio), zoomRatio);
            cameraPusher.getDeviceManager().setCameraZoomRatio(zoomRatio);
        }
        Log.d("LOCALZ", "缩放setCameraZoomRatio: " + zoomRatio);

    }

    public void bindPreview(@NonNull TXCloudVideoView preview) {
        if (cameraPusher != null) {
            cameraPusher.setRenderView(preview);
            // The saved zoomRatio is applied again 500 ms later, checking cameraPusher again since
            // stopPushing may have cleared it by then.
            preview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (cameraPusher != null) {
                        cameraPusher.getDeviceManager().setCameraZoomRatio(zoomRatio);
                    }
                }
            }, 500);
        }
    }

    /**
     * Synchronized so that stops from two threads cannot interleave their stop calls and field
     * resets.
     */
    public synchronized void stopPushing() {
        pushUrl = "";
        if (rtmpPusher != null) {
            // The observer is detached before stopping, so status updates raised while stopping
            // cannot reach PusherObserver, whose disconnect handling would start pushing again.
            rtmpPusher.setObserver(null);
            rtmpPusher.stopPush();
            rtmpPusher.stopMicrophone();
            rtmpPusher.stopCamera();
        }
        if (rtcPusher != null) {
            rtcPusher.setObserver(null);
            rtcPusher.stopPush();
            rtcPusher.stopMicrophone();
            rtcPusher.stopCamera();
        }

        // Every pusher and the shared observer are dropped, so the next push needs setup again;
        // frontCamera and zoomRatio are kept.
        cameraPusher = null;
        pusherObserver = null;
        rtmpPusher = null;
        rtcPusher = null;
    }

    public void switchCamera2() {
        // The flag flips even with no pusher, so the next startPushing opens the chosen camera.
        frontCamera = !frontCamera;
        if (cameraPusher != null) {
            cameraPusher.getDeviceManager().switchCamera(frontCamera);
        }
    }

    /**
     * Identity of the signed-in user: IM credentials for login plus the profile fields attached to
     * each chat message.
     */
    public static class RoomUserInfo {
        public String imUserId; // IM userId
        public String userSig; // im 签名
        public String yjUserId;
        public String userName;
        public String userAvatar;
        public String userLevel;
        /**
         * Not set by the constructor; login copies it from the login info.
         */
        public boolean seller;

        public RoomUserInfo(String imUserId, String userSig, String yjUserId, String userName, String userAvatar, String userLevel) {
            this.imUserId = imUserId;
            this.userSig = userSig;
            this.yjUserId = yjUserId;
            this.userName = userName;
            this.userAvatar = userAvatar;
            this.userLevel = userLevel;
        }
    }

    public interface SnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }
}
