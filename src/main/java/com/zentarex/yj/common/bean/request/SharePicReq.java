/*
 * Share picture request whose getResClass names SharePicRes as its response type.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.SharePicRes;

public class SharePicReq  extends BaseReq {
    @Override
    public Class getResClass() {
        return SharePicRes.class;
    }
}
