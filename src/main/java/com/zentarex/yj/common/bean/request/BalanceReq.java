/*
 * Request with no fields of its own; getResClass pairs it with BalanceRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.BalanceRes;

public class BalanceReq extends BaseReq {
    @Override
    public Class getResClass() {
        return BalanceRes.class;
    }
}
