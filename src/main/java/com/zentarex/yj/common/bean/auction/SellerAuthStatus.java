/*
 * Seller qualification snapshot that the client reads to decide which shop label, review state and
 * deposit rules apply. Expert status needs both isExpert and isExpertC2C equal to 1, while
 * ordinary sellers are judged by shopLevel and sellerType. Commercial review and real-name review
 * are separate integer codes, and each has its own predicates and display strings. The deposit
 * check compares secureDeposit with a required amount, which comes from the private expert deposit
 * or from individualShop depending on isExpert.
 */
package com.zentarex.yj.common.bean.auction;

import com.chuanglan.shanyan_sdk.CollectionEmptyChecks;
import com.zentarex.yj.common.bean.NotesBean;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SellerAuthStatus implements Serializable {
    public int daysRemaining;
    public String applyTime;
    /**
     * Starts at -1 so that getShopTypeName reports an individual seller until a non-negative type
     * is set.
     */
    public int sellerType =-1;
    public int authenticationStatus;
    public int isExpert;
    public int isExpertC2C;
    public ShopLevelInfo individualShop;
    public ShopLevelInfo shopLevel;
    public List<ShopLevelInfo> shopLevelList;
    public int realStatus;
    public String realName;
    public int timeLimit;
    private long expertC2CSecureDeposit;

    /**
     * Expert takes precedence. For example, isExpert=1 with isExpertC2C=0 and sellerType=-1 falls
     * through to "个人卖家". A non-negative sellerType defers to getShopLevelName, which also returns
     * "个人卖家" when shopLevel is null.
     */
    public String getShopTypeName(){
        if(isExpertSeller()){
            return "专家店铺";
        }
        if(sellerType<0)
            return "个人卖家";
        return getShopLevelName();
    }

    /**
     * 是否是专家卖家
     *
     * @return
     */
    public boolean isExpertSeller() {
        // Both flags must be exactly 1, so an expert without the C2C flag is not treated as an
        // expert seller.
        return isExpert == 1 && isExpertC2C == 1;
    }

    /**
     * 卖家是否认证
     *
     * @return
     */
    public boolean isSellerAuthed() {
        // A seller counts as authenticated as a full expert, or as a non-expert (isExpert 0) that
        // has a shop level; isExpert 1 with isExpertC2C 0 gives false.
        return (isExpert == 1 && isExpertC2C == 1) || (isExpert == 0 && shopLevel != null);
    }

    /**
     * 商家认证是否未过期
     *
     * @return
     */
    public boolean isAuthUnexpired() {
        //已认证/审核中/未认证但期限未过
        return (authenticationStatus == 1 || authenticationStatus == 2) || (authenticationStatus == 0 && daysRemaining > 0);
    }

    /**
     * 最高店铺等级
     *
     * @return
     */
    public boolean isTopShopLevel() {
        // The current level counts as top when it equals the level of the last element of
        // shopLevelList; a null shopLevel or an empty list gives false.
        return shopLevel != null && CollectionEmptyChecks.isNotEmpty(shopLevelList) && (Objects.equals(shopLevel.getLevel(), shopLevelList.get(shopLevelList.size() - 1).getLevel()));
    }

    /**
     * 是否有剩余置顶
     * @return
     */
    public boolean hasRemaining(){return topRemaining>0|| topRemaining==-1;
    }
    public String businessLicense;
    /**
     * 剩余置顶次数，-1 表示不限
     */
    public int topRemaining;

    public boolean isCommercialAuthed() {
        return authenticationStatus == 1;
    }

    /**
     * Codes 2 and 3 both count as in review here, whereas isAuthUnexpired accepts only 1 and 2.
     */
    public boolean isInreview() {
        return authenticationStatus == 2 || authenticationStatus == 3;
    }

    public boolean isCommercialUnAuthed() {
        return authenticationStatus == 0;
    }
    /**
     * Sets only the commercial status; every other field keeps its declared default.
     */
    public SellerAuthStatus(int authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    /**
     * 是否实名认证通过
     *
     * @return
     */
    public boolean isRealNamePassed() {
        return realStatus == 11;
    }
    public boolean isRealNameInReview() {return realStatus == 10;}

    public String getShopLevelName() {
        return shopLevel != null ? shopLevel.getName() : "个人卖家";
    }

    /**
     * Leaves all fields at their defaults, including sellerType at -1.
     */
    public SellerAuthStatus() {
    }

    public long getC2CSecureDeposit() {
        // Any positive isExpert returns the expert deposit; otherwise individualShop is read, so
        // it must be non-null on that path.
        return isExpert > 0 ? expertC2CSecureDeposit : individualShop.getSecureDeposit();
    }

    /**
     * 是否缴纳保证金
     * @return
     */
    public boolean hasPaidDeposit(){return secureDeposit>=getC2CSecureDeposit();}
    /**
     * 是否文物柜台经营户
     */
    public int isCulturalRelicsCounter;


    /**
     * A value of 1 marks a distributor, as isTheDistributor checks.
     */
    public int isDistributor;

    public boolean isTheCounter() {
        return isCulturalRelicsCounter == 1;
    }
    public boolean isTheDistributor() {
        return isDistributor == 1;
    }
    /**
     * Any code other than 1 or 0, such as 2 or 3, is shown as "审核中".
     */
    public String getCommercialAuthStr() {
        if (authenticationStatus==1) return "已认证";
        if (authenticationStatus==0) return "未认证";
        return "审核中";
    }
    /**
     * Uses the same codes as isRealNamePassed (11) and isRealNameInReview (10); 0 or any unknown
     * code reads "未实名".
     */
    public String realNameStatusStr() {
        switch (realStatus) {
            case 11:
                return "已实名";
            case 10:
                return "审核中";
            default:
                return "未实名";
        }

    }
    /**
     * c2c发布规则文本
     */
    public String C2CRuleText;
    /**
     * 用户协议是否同意
     */
    public int isAgreeProtocol;
    /**
     * 保证金状态
     */
    public int secureDepositStatus;
    /**
     * 缴纳保证金
     */
    public long secureDeposit;
    /**
     * 认证预知
     */
    public List<NotesBean> startHint;
    public int enableDutchAuction;
}
