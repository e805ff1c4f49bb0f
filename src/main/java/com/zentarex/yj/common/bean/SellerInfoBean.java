/*
 * Holds a seller's profile: avatar, nickname, buyer and seller experience and rank, follow,
 * real-name, deposit and expert flags, a seller type, and shop level and title. Boolean helpers
 * turn the int codes into tests for real-name, certification and deposit. isSeller compares the id
 * with the current user through AppCommonUtils, and getShopTagIcon maps the shop level to a
 * drawable. Private fields go through accessors, while the shop-related fields are public.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;

public class SellerInfoBean extends BaseBean {
    private String avatar;
    private int buyerExp;
    private int buyerRank;
    private int followResult;
    private int id;
    /**
     * This field has no getter or setter; only isTExpert reads it.
     */
    private int isExpert;//	该用户是否被设置为真实专家 0否 1是

    private int isRealname; //是否实名,0-未实名 1-已实名
    private int isSecureDeposit;
    private String nickname;
    private int sellerExp; //店铺经验
    private int sellerRank;
    private int sellerType;//卖家类型,-1-未认证 0-个人 1-企业

    public ShopLevelInfo shopLevel;//店铺等级信息
    public String uesrC2cTitle;//	商家C2C称号
    public int followCouponResult;

    public int isMeetingAuth;

    /**
     * It starts as "" rather than null, but since it is public it can still be set to null.
     */
    public  String shopNotice ="";

    public String getAvatar() {
        return avatar;
    }

    public int getBuyerExp() {
        return buyerExp;
    }

    public int getBuyerRank() {
        return buyerRank;
    }

    public int getFollowResult() {
        return followResult;
    }

    public int getId() {
        return id;
    }

    public int getIsRealname() {
        return isRealname;
    }

    public int getIsSecureDeposit() {
        return isSecureDeposit;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSellerExp() {
        return sellerExp;
    }

    public int getSellerRank() {
        return sellerRank;
    }

    public int getSellerType() {
        return sellerType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBuyerExp(int buyerExp) {
        this.buyerExp = buyerExp;
    }

    public void setBuyerRank(int buyerRank) {
        this.buyerRank = buyerRank;
    }

    public void setFollowResult(int followResult) {
        this.followResult = followResult;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRealname(int isRealname) {
        this.isRealname = isRealname;
    }

    public void setIsSecureDeposit(int isSecureDeposit) {
        this.isSecureDeposit = isSecureDeposit;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSellerExp(int sellerExp) {
        this.sellerExp = sellerExp;
    }

    public void setSellerRank(int sellerRank) {
        this.sellerRank = sellerRank;
    }

    public void setSellerType(int sellerType) {
        this.sellerType = sellerType;
    }

    public boolean isRealNamed() {
        return this.isRealname == 1;
    }

    public boolean isSellerCertified() {
        // Any type from 0 upward counts as certified, so -1 (uncertified per the field note) gives
        // false, while 0 and 1 give true.
        return sellerType >= 0;
    }

    public boolean isCompanyCertified() {
        return sellerType == 1;
    }

    public boolean isIndividualCertified() {
        return sellerType == 0;
    }

    public boolean isDepositPayed() {
        return isSecureDeposit == 1;
    }

    public boolean isSeller() {
        // The result depends on getId(), so an unset id is passed as 0.
        return AppCommonUtils.isCurrentUser(getId());
    }

    public int getShopTagIcon() {
        // With no shop level the method returns -1, not a drawable id, so callers must check the
        // result before using it as a resource.
        if (null != shopLevel) {
            String level = shopLevel.getLevel();
            if ("gold".equals(level)) {
                return R.drawable.ic_shops_1;
            } else if ("diamond".equals(level)) {
                return R.drawable.ic_shops_2;
            } else if ("crown".equals(level)) {
                return R.drawable.ic_shops_3;
            }
            // Any other string, including a null level, falls back to the base icon; calling
            // equals on the literal keeps a null level from throwing.
            return R.drawable.ic_shops_0;
        }
        return -1;
    }

    public boolean showUserTag() {
        return !TextUtils.isEmpty(uesrC2cTitle);
    }

    public boolean isTExpert() {
        return isExpert == 1;
    }

}
