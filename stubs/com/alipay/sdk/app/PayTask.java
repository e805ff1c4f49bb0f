// Stand-in for Alipay's PayTask. The served SDK's payV2 blocks until the Alipay app or its H5 page
// returns, which can't happen on the JVM under Robolectric; this class (compiled over the served
// one) answers at once: cancelled (6001) unless a test's own call set the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String CANCELLED = "6001";
    private static String sNextStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 answers (e.g. "9000" paid). */
    public static synchronized void setNextResultStatusForTest(String status) {
        sNextStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            status = sNextStatus == null ? CANCELLED : sNextStatus;
            sNextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", CANCELLED.equals(status) ? "用户取消" : "");
        return result;
    }
}
