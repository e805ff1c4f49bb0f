/*
 * Request with no fields of its own; getResClass pairs it with FenxiaoJLRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.FenxiaoJLRes;

public class FenxiaoJLReq extends BaseReq{

    @Override
    public Class getResClass() {
        return FenxiaoJLRes.class;
    }
}
