/*
 * Registration request that shares LoginRes as its response type with phone and WeChat login.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.LoginRes;

public class RegisterReq extends BaseReq {
    @Override
    public Class getResClass() {
        return LoginRes.class;
    }

}
