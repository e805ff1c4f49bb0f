/*
 * Photo authentication request whose getResClass names PhotoAuthenticationRes as its response
 * type.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.PhotoAuthenticationRes;

public class PhotoAuthenticationReq extends BaseReq {
    @Override
    public Class getResClass() {
        return PhotoAuthenticationRes.class;
    }
}
