/*
 * Tracks the follow state toward one user and drives the follow buttons through data binding.
 * follow is 0 when not followed, 1 when followed, and 2 or more when the follow is mutual, as
 * getString2 reads it. Both setters rewrite follow and raise five change ids so every bound getter
 * refreshes. Button visibility also goes through isFollowAble, which hides both buttons for the
 * current user or for a non-positive userId.
 */
package com.zentarex.yj.common.bean.ugc;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

public class FollowModel extends BaseObservable {
    public final int userId;
    private int follow;

    public FollowModel(int follow,int userId) {
        this.follow = follow;
        this.userId = userId;
    }

    @Bindable
    public boolean isFollowed() {
        return follow > 0;
    }

    /**
     * Needs a positive userId that AppCommonUtils.isCurrentUser does not accept.
     */
    public boolean isFollowAble(){
        return !AppCommonUtils.isCurrentUser(userId) && userId>0;
    }

    @Bindable
    public boolean isFollowedBtn() {
        return isFollowAble() && isFollowed();
    }
    @Bindable
    public boolean isUnfollowBtn() {
        return isFollowAble() && !isFollowed();
    }
    /**
     * Gives the value for a toggle: 1 when not followed, and 0 for 1 or 2.
     */
    public int getAntiValue() {
        int fw = follow == 0 ? 1 : 0;
        return fw;
    }
    /**
     * Pairs with setFollow(int), which subtracts 1, so passing this value back leaves follow
     * unchanged; a result of 3 stores 2 and shows as mutual.
     */
    public int getFollowResultValue() {
        return follow + 1;
    }
    public void setFollow(boolean follow) {
        this.follow = follow ? 1 : 0;
        notifyPropertyChanged(10);
        notifyPropertyChanged(22);
        notifyPropertyChanged(23);
        notifyPropertyChanged(11);
        notifyPropertyChanged(26);
    }
    public void setFollow(int follow) {
        this.follow = follow-1;
        notifyPropertyChanged(10);
        notifyPropertyChanged(22);
        notifyPropertyChanged(23);
        notifyPropertyChanged(11);
        notifyPropertyChanged(26);
    }
    @Bindable
    public String getString() {
        return follow > 0 ? "已关注" : "关注";
    }
    @Bindable
    public String getString2() {
        return follow >= 2 ? "互相关注" : (follow > 0 ? "已关注" : "关注");
    }
}
