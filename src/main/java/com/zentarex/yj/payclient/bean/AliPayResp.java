/*
 * Wraps the key-value map returned by an Alipay payment call, keeping resultStatus, result and
 * memo with the caller's session code, and sorts the status into paid or cancelled.
 */
package com.zentarex.yj.payclient.bean;

import android.text.TextUtils;

import java.util.Map;

public class AliPayResp {

    public String resultStatus;
    private String memo;
    private String result;
    private int sessionCode;

    /**
     * A null map leaves every field at its default, including sessionCode at 0. Keys other than
     * these three are ignored.
     */
    public AliPayResp(Map<String, String> map, int sessionCode) {
        if (map == null)
            return;
        this.sessionCode = sessionCode;
        for (String key : map.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = map.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = map.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = map.get(key);
            }
        }
    }

    public boolean isPayOK() {
        // Only status 9000 counts as paid, and a null status gives false.
        return TextUtils.equals(resultStatus, "9000");
    }

    public boolean isPayCancel() {
        // 6001 is read as a user cancel. Any other code is neither paid nor cancelled.
        return TextUtils.equals("6001", resultStatus);
    }

    public int getSessionCode() {
        return sessionCode;
    }
}
