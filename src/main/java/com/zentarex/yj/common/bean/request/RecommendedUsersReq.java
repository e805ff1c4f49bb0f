/*
 * Request type that overrides getResClass to report RecommendedUsersRes as its response class.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.RecommendedUsersRes;

public class RecommendedUsersReq extends  BaseReq {

    @Override
    public Class getResClass() {
        return RecommendedUsersRes.class;
    }


}
