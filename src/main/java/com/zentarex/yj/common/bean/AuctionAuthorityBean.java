/*
 * Describes whether a user may apply to list items for auction or to go live. operateType 1 is an
 * entrusted application and 2 a live one. The no-arg constructor defaults to 1, while each status
 * constructor copies authenticationStatus, daysRemaining, applyTime and timeLimit from its
 * argument and forces 2. The need methods combine operateType, authenticationStatus and
 * daysRemaining to pick a certification case, and none of them reads authority, realStatus or GMV.
 */
package com.zentarex.yj.common.bean;

import com.zentarex.yj.common.bean.auction.AnchorStatus;
import com.zentarex.yj.common.bean.auction.SellerAuthStatus;

public class AuctionAuthorityBean extends BaseBean {

    /**
     * 我要上拍权限
     */
    int authority;

    /**
     * 卖家认证
     */
    int realStatus;

    /**
     * 申请类型（1.委托申请 2.直播申请）
     */
    public int operateType;
    /**
     * 认证状态
     */
    public int authenticationStatus;

    /**
     * 剩余天数
     */
    public int daysRemaining;

    /**
     * 申请时间
     */
    public String applyTime;

    /**
     * 限制天数
     */
    public int timeLimit;

    public long GMV;

    public AuctionAuthorityBean() {
        operateType = 1;
    }

    public AuctionAuthorityBean(int operateType) {
        this.operateType = operateType;
    }

    /**
     * The argument must be non-null, because its fields are read directly.
     */
    public AuctionAuthorityBean(LiveCompetence competence) {
        authenticationStatus = competence.authenticationStatus;
        daysRemaining = competence.daysRemaining;
        applyTime = competence.applyTime;
        timeLimit = competence.timeLimit;
        operateType = 2;
    }

    public AuctionAuthorityBean(AnchorStatus status) {
        authenticationStatus = status.authenticationStatus;
        daysRemaining = status.daysRemaining;
        applyTime = status.applyTime;
        timeLimit = status.timeLimit;
        operateType = 2;
    }

    public AuctionAuthorityBean(SellerAuthStatus status) {
        authenticationStatus = status.authenticationStatus;
        daysRemaining = status.daysRemaining;
        applyTime = status.applyTime;
        timeLimit = status.timeLimit;
        operateType = 2;
    }

    public boolean isApplyAuction() {
        return operateType == 1;
    }

    public boolean isApplyLive() {
        return operateType == 2;
    }

    /**
     * 需要认证
     */
    public boolean needCertify() {
        // The status that means certification is needed depends on the type: 1 for an auction
        // application and 0 for any other type, so type 2 with status 1 returns false.
        if (isApplyAuction()) {
            return authenticationStatus == 1;
        }
        return authenticationStatus == 0;
    }

    /**
     * 需要强制认证
     */
    public boolean needEnforceCertify() {
        if (isApplyLive()) {
            // Only when the days have run out: status 0 with daysRemaining 0 returns true, while
            // status 0 with 3 days left returns false.
            return authenticationStatus == 0 && daysRemaining < 1;
        }
        // Any type other than 1 or 2 returns false here.
        return isApplyAuction() && (authenticationStatus == 1 && daysRemaining < 1);
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }

    /**
     * 需要排队
     */
    public boolean needEnforceWaiting() {
        // Status 3 means waiting whatever the operateType.
        return authenticationStatus == 3;
    }

    public boolean needCertifyUnLimited() {
        return isApplyAuction() && authenticationStatus == 0;
    }

    public boolean needCertifyLimited() {
        // An auction application with status 0 is unlimited and with status 1 limited, while a
        // live application with status 0 is only ever limited.
        return (isApplyAuction() && authenticationStatus == 1) || (isApplyLive() && authenticationStatus == 0);
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    public int getAuthority() {
        return authority;
    }

    public int getRealStatus() {
        return realStatus;
    }
}
