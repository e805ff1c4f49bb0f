/*
 * Request type that overrides getResClass to report AuthenticTasksRes as its response class.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AuthenticTasksRes;

public class AuthenticTasksReq extends BaseReq {

    @Override
    public Class getResClass() {
        return AuthenticTasksRes.class ;
    }
}
