/*
 * Signature upload request whose getResClass names UploadSignRes as its response type.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.UploadSignRes;

public class UploadSignReq extends BaseReq {
    @Override
    public Class getResClass() {
        return UploadSignRes.class;
    }
}
