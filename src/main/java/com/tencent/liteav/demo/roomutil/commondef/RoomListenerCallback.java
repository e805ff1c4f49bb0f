/*
 * Wraps a live-room listener and re-posts every callback to the Android main thread through a
 * Handler on the main looper. setRoomMemberEventListener installs the target and recreates the
 * handler after clear(). clear() drops queued posts and both references, and after that callbacks
 * are ignored until a listener is set again.
 */
package com.tencent.liteav.demo.roomutil.commondef;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.liteav.demo.liveroom.ILiveRoomListener;

import java.util.FormatFlagsConversionMismatchException;
import java.util.Map;

public class RoomListenerCallback implements ILiveRoomListener {
    /**
     * Created for the main looper, so posted runnables run on the UI thread whichever thread made
     * the call.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ILiveRoomListener liveRoomListener;

    /**
     * Drops pending posts and the handler; setting a listener afterwards creates a new handler.
     */
    public void clear() {
        if (handler != null) {
            // Passing null removes every queued callback and message, so nothing already posted
            // reaches the listener after clearing.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (liveRoomListener != null) {
            liveRoomListener = null;
        }
    }

    @Override
    public void onError(final int errCode, final String errInfo) {
        // Checking the listener first also keeps post away from a null handler, because clear()
        // nulls both together.
        if (liveRoomListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again when the runnable runs, because clear() may run between
                    // posting and execution.
                    if (liveRoomListener != null) {
                        liveRoomListener.onError(errCode, errInfo);
                    }
                }
            });
        }
    }

    @Override
    public void onLivePushOrPlayEvent(final int event, final Bundle param) {
        if (liveRoomListener != null) {
            // The Bundle is passed on by reference and read later on the main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (liveRoomListener != null) {
                        liveRoomListener.onLivePushOrPlayEvent(event, param);
                    }
                }
            });
        }
    }

    @Override
    public void onNetStatusEvent(final String serverType, final Bundle param) {
        if (liveRoomListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (liveRoomListener != null) {
                        liveRoomListener.onNetStatusEvent(serverType, param);
                    }
                }
            });
        }
    }

    @Override
    public void onRecvRoomTextMsg(final String roomId, final String userId, final String userName, final Map<String, String> userInfo) {
        if (liveRoomListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (liveRoomListener != null) {
                        liveRoomListener.onRecvRoomTextMsg(roomId, userId, userName, userInfo);
                    }
                }
            });
        }
    }

    @Override
    public void onRoomClosed(final String roomId) {
        // Logged before the listener check, so a room closure is recorded even when no listener is
        // attached.
        printLog("[LiveRoom] onRoomClosed, RoomId {%s}", roomId);
        if (liveRoomListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (liveRoomListener != null) {
                        liveRoomListener.onRoomClosed(roomId);
                    }
                }
            });
        }
    }

    public void printLog(String format, Object... args) {
        try {
            // A FormatFlagsConversionMismatchException from String.format is printed instead of
            // reaching the caller.
            Log.d("RoomListenerCallback", String.format(format, args));
        } catch (FormatFlagsConversionMismatchException ex) {
            ex.printStackTrace();
        }
    }

    public void setRoomMemberEventListener(ILiveRoomListener listener) {
        // Needed after clear(), which sets handler to null; without it, the next callback would
        // post to a null handler.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        liveRoomListener = listener;
    }
}
