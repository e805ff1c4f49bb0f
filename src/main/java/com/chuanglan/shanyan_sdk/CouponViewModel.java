package com.chuanglan.shanyan_sdk;

import com.norvonor.recycler.ClickAction;
import com.zentarex.yj.common.bean.order.BatchApprResp;

/**
 * The presenter of a batch appraisal payment row (list_batch_pay_expert): its click action opens
 * the coupon choice for the tapped task.
 */
public interface CouponViewModel {
    ClickAction<BatchApprResp> getClickAction();
}
