/*
 * Holds one row of the user's appraisal list: display strings, a public reply and picture list,
 * and status codes, plus two booleans for selection and edit mode. Some getters replace null with
 * an empty string, so screens can show them without null checks, while others return the raw
 * value. The five constants give distinct int codes from 0 to 4.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 我的鉴定列表数据
 */
public class AppraisalMineListBean extends BaseBean {

    /**
     * Five distinct, consecutive codes 0 through 4; a new code must use a value not already taken
     * here to stay distinct.
     */
    public static final int IMG_1 = 0;
    public static final int IMG_2 = 1;
    public static final int IMG_3 = 2;
    public static final int VDO = 3;
    public static final int SW = 4;

    private String coverImg; // 封面
    private String createTime; // 鉴定时间
    private String description; // 描述
    private String updateTime;
    private String viewImg;
    private String realName;
    private String publicUserName;
    /**
     * Public fields such as these have no accessors and are read directly; imgList stays null
     * until assigned.
     */
    public String replyGoodsAge;
    private String result;
    private String replyTime;
    public String replyText;
    public int isAppeal;
    public List<PicBean> imgList;
    public int classfyId;
    public int isNewUnsold;
    public int isShowOld;

    private int appraisalType;
    private int id;
    private int status;

    /**
     * Stored as an int flag, not a boolean; per the existing note, 0 and 1 are the expected
     * values.
     */
    private int isUrgent; // 0否，1是

    private String goodsAge;
    private String replyGoodsName; // 器物名称

    private int itemType;

    /**
     * Both flags default to false and change only through their setters; no other member of this
     * class reads them.
     */
    private boolean selected; // 是否选中
    private boolean editStatus; // 是否编辑状态
    private int offlineStatus;

    public int getAppraisalType() {
        return appraisalType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        // TextUtils.isEmpty treats null and "" alike, so this never returns null: a null
        // createTime yields "".
        return TextUtils.isEmpty(createTime) ? "" : createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public int getId() {
        return id;
    }

    public int getIsUrgent() {
        return isUrgent;
    }


    public int getOfflineStatus() {
        return offlineStatus;
    }

    public String getPublicUserName() {
        return publicUserName;
    }

    public String getRealName() {
        return realName;
    }

    public String getReplyGoodsName() {
        // Only null is replaced by ""; an empty or blank string is returned as stored.
        return replyGoodsName == null ? "" : replyGoodsName;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        // Same null-to-empty rule as getCreateTime, via TextUtils.isEmpty.
        return TextUtils.isEmpty(updateTime) ? "" : updateTime;
    }

    public String getViewImg() {
        return viewImg;
    }

    public boolean isEditStatus() {
        return editStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowHot(){
        // True only when isNewUnsold is exactly 1; any other value, including the default 0, gives
        // false.
        return isNewUnsold == 1;
    }

    public void setAppraisalType(int appraisalType) {
        this.appraisalType = appraisalType;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsUrgent(int isUrgent) {
        this.isUrgent = isUrgent;
    }

    public void setOfflineStatus(int offlineStatus) {
        this.offlineStatus = offlineStatus;
    }

    public void setPublicUserName(String publicUserName) {
        this.publicUserName = publicUserName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReplyGoodsName(String replyGoodsName) {
        this.replyGoodsName = replyGoodsName;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setViewImg(String viewImg) {
        this.viewImg = viewImg;
    }
}
