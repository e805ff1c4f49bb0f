/*
 * Request body that applies one express code and one express number to every listed order; all
 * three fields are set by the constructor.
 */
package com.zentarex.yj.common.bean.order;

import com.norvonor.data.annotation.RequestBody;

import java.util.List;

@RequestBody
public class BatchSendReq {
    public List<String> orderSnList;
    public String expressCode;
    public String expressNo;

    public BatchSendReq(List<String> orderSnList, String expressCode, String expressNo) {
        this.orderSnList = orderSnList;
        this.expressCode = expressCode;
        this.expressNo = expressNo;
    }
}
