/*
 * Daily sign-in request whose getResClass names SignInRes as its paired response type.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.SignInRes;

/**
 * Description:天天签到
 */
public class SignInReq extends BaseReq {
    @Override
    public Class getResClass() {
        return SignInRes.class;
    }
}
