/*
 * Request with no fields of its own; getResClass pairs it with BalanceRecordRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.BalanceRecordRes;

public class BalanceRecordReq extends BaseReq {

    @Override
    public Class getResClass() {
        return BalanceRecordRes.class;
    }
}
