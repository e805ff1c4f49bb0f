/*
 * One entry in a list of recommended experts. followResult uses the codes in its field comment and
 * drives isFollowed. setFollowed only sets followResult to 1 and notifies the bound state, and
 * nothing here sets it back for an unfollow.
 */
package com.zentarex.yj.common.bean.ugc;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

/**
 * 推荐专家列表
 */
public class RcmdExpertBean extends BaseObservable {
    public int userId;// int 用户ID
    public String nickName;// "用户昵称"
    public String headImg;
    public String userDesc;
    public int isExpert;
    public int followResult;// 关注结果：0取关 1关注 2好友

    public boolean isShowDesc() {
        return !TextUtils.isEmpty(userDesc);
    }

    public boolean isExperts() {
        return isExpert == 1;
    }

    /**
     * Also true when AppCommonUtils.isCurrentUser(userId) holds, whatever followResult is.
     */
    @Bindable
    public boolean isFollowed() {
        return followResult > 0 || AppCommonUtils.isCurrentUser(userId);
    }

    public void setFollowed() {
        followResult = 1;
        notifyPropertyChanged(10);
    }


}
