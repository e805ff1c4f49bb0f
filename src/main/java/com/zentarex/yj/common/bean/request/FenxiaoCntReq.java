/*
 * Request with no fields of its own; getResClass pairs it with FenxiaoCntRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.FenxiaoCntRes;

public class FenxiaoCntReq extends BaseReq {

    @Override
    public Class getResClass() {
        return FenxiaoCntRes.class;
    }
}
