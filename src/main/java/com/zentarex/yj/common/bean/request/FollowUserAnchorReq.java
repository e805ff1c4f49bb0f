/*
 * Request with no fields of its own, whose getResClass pairs it with FolowUserAnchorRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.FolowUserAnchorRes;

public class FollowUserAnchorReq extends BaseReq {
    @Override
    public Class getResClass() {
        return FolowUserAnchorRes.class;
    }
}
