/*
 * Request body for a credit payment on one goods item; liveId is boxed and may be null.
 */
package com.zentarex.yj.common.bean.order;

import com.norvonor.data.annotation.RequestBody;

@RequestBody
public class CreditPayReq {
    public int addressId;
    public int goodsId;
    public int goodsType;
    public Integer liveId;
    public String buyerNickname;
}
