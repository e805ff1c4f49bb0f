// Stand-in for the Douyin open SDK (not served; it needs the Douyin app): no Douyin app answers, so
// a request ends cancelled unless a test's own call (DouYinOpenApi.setNextResponseForTest) says otherwise.
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public interface IApiEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);

    void onErrorIntent(Intent intent);
}
