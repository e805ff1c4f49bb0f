/*
 * WeChat login request that shares LoginRes as its response type with phone login and
 * registration.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.LoginRes;

public class WxLoginReq extends BaseReq {
    @Override
    public Class getResClass() {
        return LoginRes.class;
    }

}
