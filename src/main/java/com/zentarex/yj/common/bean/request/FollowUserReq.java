/*
 * Request with no fields of its own; getResClass pairs it with FollowUserRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.FollowUserRes;

public class FollowUserReq extends BaseReq {
    @Override
    public Class getResClass() {
        return FollowUserRes.class;
    }
}
