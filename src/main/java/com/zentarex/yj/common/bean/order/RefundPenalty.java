package com.zentarex.yj.common.bean.order;

/**
 * describe：退款罚款比
 */
public class RefundPenalty {

    /**
     * penalty : int64
     * refundRule : none
     * meetingRuleTextUrl :
     */

    public long penalty;
    public String refundRule;  //ratio 需要  none 无需罚款
    public String meetingRuleTextUrl; //拍卖会规则地址
    public long refundDeduct;   //实际罚金

    /**
     * A null refundRule, or any value other than "ratio" or "none", makes both checks false.
     */
    public boolean isRatioPenalty() {
        return "ratio".equals(refundRule);
    }

    public boolean isNonePenalty() {
        return "none".equals(refundRule);
    }

}
