package com.chuanglan.sdk.tools;

import android.util.Log;

import com.chuanglan.sdk.constant.LogConstant;

/**
 * SDK log helper: joins the message parts and logs them under the tag while debugging is on
 * (errors are always logged).
 */
public class LogTool {

    private static String join(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object msg : msgs) {
            sb.append(msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg));
        }
        return sb.toString();
    }

    public static void d(String tag, Object... msgs) {
        if (LogConstant.IS_DEBUGGABLE) {
            Log.d(tag, join(msgs));
        }
    }

    public static void v(String tag, Object... msgs) {
        if (LogConstant.IS_DEBUGGABLE) {
            Log.v(tag, join(msgs));
        }
    }

    public static void w(String tag, Object... msgs) {
        if (LogConstant.IS_DEBUGGABLE) {
            Log.w(tag, join(msgs));
        }
    }

    public static void e(String tag, Object... msgs) {
        Log.e(tag, join(msgs));
    }
}
