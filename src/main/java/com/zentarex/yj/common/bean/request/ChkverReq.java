/*
 * Request with no fields of its own; getResClass pairs it with ChkverRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.ChkverRes;

public class ChkverReq extends BaseReq {

    @Override
    public Class getResClass() {
        return ChkverRes.class;
    }

}
