/*
 * Password reset request paired with plain BaseRes, so its reply carries only retn, desc and
 * token.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.BaseRes;

public class ResetPwdReq extends BaseReq {
    @Override
    public Class getResClass() {
        return BaseRes.class;
    }
}
