/*
 * Seller status snapshot that turns raw integer codes into yes/no checks and a label. Small
 * predicate methods read the authentication, deposit, priority-live and real-name codes, so
 * callers need not compare raw values themselves.
 */
package com.zentarex.yj.common.bean.auction;

import com.zentarex.yj.common.bean.NotesBean;

import java.io.Serializable;
import java.util.List;

public class AnchorStatus implements Serializable {
    //0: 个人户 1:企业户
    public int sellerType;
    public String businessLicense;
    public int secureDepositStatus;
    public int secureDeposit;
    public int isTop;
    public int isForce;
    public int topStatus;
    public int topRemaining;
    public boolean fxMode = false;
    public int realStatus;
    public String realName;
    public int authenticationStatus;
    public int isAgreeProtocol;
    public String applyTime;
    public int daysRemaining;
    public List<NotesBean> startHint;
    public int timeLimit;

    public AnchorStatus() {
    }

    public AnchorStatus(int authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    /**
     * Any sellerType other than 0 or 1 gives an empty string.
     */
    public String getAuthTypeStr() {
        if (sellerType == 0)  return "个体户认证";
        else if (sellerType == 1)  return "企业认证";
        return "";
    }

    /**
     * Codes 2 and 3 both count as in review, but isAuthUnexpired accepts only code 2 of the two.
     */
    public boolean isInreview() {
        return authenticationStatus == 2 || authenticationStatus == 3;
    }

    public boolean isUnAuthed() {
        return authenticationStatus == 0;
    }

    public boolean isAuthed() {
        return authenticationStatus == 1;
    }

    /**
     * True for codes 1 and 2, and for code 0 only while daysRemaining is positive; code 0 with
     * daysRemaining 0 gives false, and code 3 always gives false.
     */
    public boolean isAuthUnexpired() {
        return (authenticationStatus == 1) || (authenticationStatus == 2) || (authenticationStatus == 0 && (daysRemaining > 0));
    }

    //是否已经交保证金
    public boolean hasPaidDeposit() {
        return secureDepositStatus == 1;
    }

    /**
     * Holds only while isForce is positive and topStatus is still 0; once topStatus is 1 this
     * returns false.
     */
    public boolean isForcedToPay() {
        return isForce > 0 && topStatus == 0;
    }

    //是否选择了靠前直播
    public boolean isChosenLive() {
        return isTop == 1;
    }

    //是否开通了靠前直播
    public boolean isPaidLive() {
        return isTop == 1 && topStatus == 1;
    }

    //是否选择了普通直播
    public boolean isNormalLive() {
        return isTop == 0;
    }

    //靠前直播是否还有剩余场数
    public boolean hasRemaining() {
        // Any positive count and the value -1 both count as remaining; 0 and other negative values
        // give false.
        return topRemaining > 0 || topRemaining == -1;
    }


    /**
     * Real-name status uses its own codes: 11 passes and 10 is in review, and any other value
     * satisfies neither check.
     */
    public boolean isRealNamePassed() {
        return realStatus == 11;
    }

    public boolean isRealNameInReview() {
        return realStatus == 10;
    }
}
