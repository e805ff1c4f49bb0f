// Stand-in for the Douyin open SDK (not served; it needs the Douyin app): no Douyin app answers, so
// a request ends cancelled unless a test's own call (DouYinOpenApi.setNextResponseForTest) says otherwise.
package com.bytedance.sdk.open.aweme.common.model;

/** An answer from Douyin: errorCode 0 done, -2 cancelled. */
public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}
