/*
 * Share titles request whose getResClass names ShareTitlesRes as its response type.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.ShareTitlesRes;

public class ShareTitlesReq  extends BaseReq {
    @Override
    public Class getResClass() {
        return ShareTitlesRes.class;
    }
}
