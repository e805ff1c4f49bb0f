/*
 * Phone login request; its response type LoginRes is shared with registration and WeChat login.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.LoginRes;

public class PhoneLoginReq extends BaseReq {
    @Override
    public Class getResClass() {
        return LoginRes.class;
    }

}
