/*
 * Request with no fields of its own; getResClass pairs it with FenxiaoTJRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.FenxiaoTJRes;

public class FenxiaoTJReq extends BaseReq{

    @Override
    public Class getResClass() {
        return FenxiaoTJRes.class;
    }
}
