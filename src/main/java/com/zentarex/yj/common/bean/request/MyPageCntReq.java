/*
 * Request for the My page badge and red-dot counts; getResClass pairs it with MyPageCntRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.MyPageCntRes;

/**
 * 我的 - 角标、红点
 */
public class MyPageCntReq extends BaseReq {
    @Override
    public Class getResClass() {
        return MyPageCntRes.class;
    }
}
