/*
 * Request body listing order numbers together with a single delayDeliverDays value; both fields
 * are set only through the constructor.
 */
package com.zentarex.yj.common.bean.order;

import com.norvonor.data.annotation.RequestBody;

import java.util.List;

@RequestBody
public class BatchDelayReq {
    public List<String> orderSnList;
    public int delayDeliverDays;

    public BatchDelayReq(List<String> orderSnList, int delayDeliverDays) {
        this.orderSnList = orderSnList;
        this.delayDeliverDays = delayDeliverDays;
    }
}
