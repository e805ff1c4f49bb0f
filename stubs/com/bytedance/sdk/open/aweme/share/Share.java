// Stand-in for the Douyin open SDK (not served; it needs the Douyin app): no Douyin app answers, so
// a request ends cancelled unless a test's own call (DouYinOpenApi.setNextResponseForTest) says otherwise.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Share {
    public static final int TYPE_SHARE_RESPONSE = 4;

    public static class Response extends BaseResp {
        /** 20000 shared. */
        public int subErrorCode;

        @Override
        public int getType() {
            return TYPE_SHARE_RESPONSE;
        }
    }
}
