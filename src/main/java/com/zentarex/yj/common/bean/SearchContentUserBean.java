/*
 * Holds one user search hit and exposes its follow state to Android data binding. Extending
 * BaseObservable lets setFollowResult push a change to bound views, and Serializable lets the
 * object be passed whole. Only followResult notifies; the other setters change their fields
 * silently.
 */
package com.zentarex.yj.common.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class SearchContentUserBean extends BaseObservable implements Serializable {
    private int contentType;
    private int followResult;
    private String headImg;
    private int isExpert;
    private int isReal;
    private String nickName;
    private String userDesc;
    private int userId;

    public int getContentType() {
        return contentType;
    }

    public int getFollowResult() {
        return followResult;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getIsExpert() {
        return isExpert;
    }

    public int getIsReal() {
        return isReal;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public int getUserId() {
        return userId;
    }

    @Bindable
    public boolean isNotFollow() {
        // True only when followResult equals 1; the default 0 and any other value give false.
        return followResult == 1;
    }

    public boolean isRealExpert() {
        // Any positive isExpert counts, not just 1.
        return isExpert > 0;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setFollowResult(int followResult) {
        this.followResult = followResult;
        // Without this call, views bound through this BaseObservable are not told of the change.
        notifyPropertyChanged(17);
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
