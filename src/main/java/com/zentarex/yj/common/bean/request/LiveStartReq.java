/*
 * Request with no fields of its own; getResClass pairs it with LiveStartRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.LiveStartRes;

public class LiveStartReq extends BaseReq {
    @Override
    public Class getResClass() {
        return LiveStartRes.class;
    }
}
