/*
 * Deposit and bidding rules for a meeting, where depositRule selects none, fixed or ratio and
 * helper methods turn that and other codes into checks and a label.
 */
package com.zentarex.yj.common.bean.auction;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

import java.io.Serializable;

public class DepositInfo implements Serializable {
    //   has_open: 0,//是否开通保证金账户 0:未开通 1：已开通（已存保证金）
    public int hasOpen;
    public String currencyCode = "CNY";
    // rule: 'ratio',
    public String depositRule;
    //     ratio: 100,
    public int ratio;
    //     fixed_amount: '8000.00',
    public long fixedAmount;
    //     start_amount: '0.00',
    public long startAmount;
    //     step_amount: '0.00',
    public long stepAmount;
    public String meetingRuleTextUrl;
    // is_outer_meeting: 0,
    public int isOuterMeeting;
    // auction_base.bid_rule: "unlimited"
    public String bidRule;
    public int speakSwitch;//0--未开通 1--开通
    public int bidLimit;

    public boolean isBidFreely() {
        // The literal is on the left of equals, so a null bidRule gives false instead of throwing;
        // the depositRule checks use the same form.
        return "unlimited".equals(bidRule);
    }

    public boolean isChatEnable() {
        return speakSwitch == 1;
    }


    /**
     * Checks run none, then fixed, then ratio: a ratio rule with ratio 100 gives 1:100, a fixed
     * rule formats fixedAmount as yuan, and any other rule, null included, gives an empty string.
     */
    public String getDepositShowStr() {
        if (isNoDepositNeeded()) {
            return "免交";
        } else if (isFixedDeposit()) {
            return AppCommonUtils.formatYuan(fixedAmount) + "元";
        } else if (isRatioDeposit()) {
            return "1:" + ratio;
        }
        return "";
    }

    public boolean isNoDepositNeeded() {
        return "none".equals(depositRule);
    }

    public boolean isFixedDeposit() {
        return "fixed".equals(depositRule);
    }

    public boolean isRatioDeposit() {
        return "ratio".equals(depositRule);
    }

    /**
     * A bid account counts as present when the deposit account is open or when no deposit is
     * needed at all.
     */
    public boolean hasBidAccount() {
        return hasOpen > 0 || isNoDepositNeeded();
    }

    public boolean isOuterAuction() {
        return isOuterMeeting == 1;
    }

}
