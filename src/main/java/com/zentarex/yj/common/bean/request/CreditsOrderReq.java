/*
 * Request with no fields of its own; getResClass pairs it with CreditsOrderRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.CreditsOrderRes;

public class CreditsOrderReq extends BaseReq {
    @Override
    public Class getResClass() {
        return CreditsOrderRes.class;
    }
}
