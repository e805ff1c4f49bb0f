/*
 * Request with no fields of its own; getResClass pairs it with FriendPayRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.FriendPayRes;

public class FriendPayReq extends BaseReq{

    @Override
    public Class getResClass() {
        return FriendPayRes.class;
    }
}
