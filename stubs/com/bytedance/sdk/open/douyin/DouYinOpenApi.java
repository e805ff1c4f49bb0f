// Stand-in for the Douyin open SDK (not served; it needs the Douyin app): no Douyin app answers, so
// a request ends cancelled unless a test's own call (DouYinOpenApi.setNextResponseForTest) says otherwise.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

public class DouYinOpenApi {
    private static final int ERR_CANCEL = -2;
    private static Share.Response next;

    DouYinOpenApi(Activity activity) {
    }

    /** For tests only: the answer that the next handleIntent hands over (e.g. errorCode 0, subErrorCode 20000). */
    public static synchronized void setNextResponseForTest(int errorCode, int subErrorCode) {
        next = new Share.Response();
        next.errorCode = errorCode;
        next.subErrorCode = subErrorCode;
    }

    public boolean isAppInstalled() {
        return false;
    }

    /** Hands Douyin's answer to handler: cancelled unless a test set another. */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (intent == null || handler == null) {
            return false;
        }
        Share.Response resp;
        synchronized (DouYinOpenApi.class) {
            resp = next;
            next = null;
        }
        if (resp == null) {
            resp = new Share.Response();
            resp.errorCode = ERR_CANCEL;
            resp.errorMsg = "cancelled";
        }
        handler.onResp(resp);
        return true;
    }
}
