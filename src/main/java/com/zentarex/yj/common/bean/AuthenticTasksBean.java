/*
 * Models one appraisal reply as an observable data-binding object: reply content (text or voice,
 * images, video), expert identity and follow state. Derived getters sort the item for display
 * (video, single-photo or multi-photo, text or voice) and hide follow state for the fixed name and
 * for the current user. Follow and selection changes go through setters that call
 * notifyPropertyChanged, so bound views refresh without rebuilding the item.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.CollectionEmptyChecks;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AuthenticTasksBean extends BaseObservable implements Serializable {
	/**
	 * Starts as an empty string, so the contains checks in the follow getters have a value before
	 * any setter runs.
	 */
	private String realName="";
	/**
	 * Gson fills expertId from either the expertId or the replyUserId key, and writes it out as
	 * expertId.
	 */
	@SerializedName(alternate = "replyUserId", value = "expertId")
	public int expertId;
	public int voiceDuration;
	public int replyType;//0 文本  1 语音
	public String replyText;
	public String voiceUrl;
	public String videoUrl;
	public List<PicBean> imgList;
	public String replyGoodsName;
	private boolean selected;

	/**
	 * An explicit viewImg comes first. Otherwise it uses the first image URL when CollectionEmptyChecks.isEmpty(imgList)
	 * is false, and otherwise "".
	 */
	public String getViewImg() {
		if (!TextUtils.isEmpty(viewImg)) {
			return viewImg;
		}
		if (!CollectionEmptyChecks.isEmpty(imgList)) {
			return imgList.get(0).getUrl();
		}
		return "";
	}

	public void setViewImg(String viewImg) {
		this.viewImg = viewImg;
	}

	private String viewImg;

	private int followStatus;

	public int getAppraisalType() {
		return appraisalType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Uses TextUtils.isEmpty, so both null and "" become "", whereas getGoodsName only replaces
	 * null.
	 */
	public String getGoodsAge() {
		return TextUtils.isEmpty(goodsAge) ? "" : goodsAge;
	}

	public String getGoodsName() {
		return goodsName == null ? "" : goodsName;
	}

	public String getHeadImg() {
		return headImg;
	}

	public int getId() {
		return id;
	}

	public String getRealName() {
		return realName;
	}

	public String getReplyTime() {
		return replyTime;
	}

	public String getResult() {
		return result;
	}

	/**
	 * For an item with no video, exactly one of isMultiPhotoItem and isSinglePhotoItem is true: 3
	 * images gives multi, while 1 image, an empty list or a null list gives single; a non-empty
	 * videoUrl makes both false and isVideoItem true.
	 */
	public boolean isMultiPhotoItem() {
		return TextUtils.isEmpty(videoUrl) && imgList != null && imgList.size() > 1;
	}

	public boolean isVideoItem() {
		return !TextUtils.isEmpty(videoUrl);
	}

	/**
	 * Both follow getters are false when the name holds the fixed text or AppCommonUtils.isCurrentUser(expertId) is true.
	 * A negative followStatus also makes both false.
	 */
	@Bindable
	public boolean isFollowed() {
		return followStatus > 0 && !realName.contains("示例机构") && !AppCommonUtils.isCurrentUser(expertId);
	}

	@Bindable
	public boolean isNotFollow() {
		return followStatus == 0 && !realName.contains("示例机构") && !AppCommonUtils.isCurrentUser(expertId);
	}

	@Bindable
	public boolean isSelected() {
		return selected;
	}

	public boolean isSinglePhotoItem() {
		return TextUtils.isEmpty(videoUrl) && (imgList == null || imgList.size() < 2);
	}

	public boolean isTextType() {
		return replyType == 0;
	}

	public boolean isVoiceType() {
		return replyType == 1;
	}

	public void setAppraisalType(int appraisalType) {
		this.appraisalType = appraisalType;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Sets the status to 1 and notifies both bound ids, so views reading the follow getters
	 * update; setUnFollowed mirrors this with 0.
	 */
	public void setFollowed() {
		this.followStatus = 1;
		notifyPropertyChanged(10);
		notifyPropertyChanged(17);
	}

	public void setGoodsAge(String goodsAge) {

		this.goodsAge = goodsAge;
	}

	public void setGoodsName(String goodsName) {

		this.goodsName = goodsName;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setReplyTime(String replyTime) {
		this.replyTime = replyTime;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * Notifies only its own id, leaving follow-bound views untouched.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
		notifyPropertyChanged(19);
	}

	public void setUnFollowed() {
		this.followStatus = 0;
		notifyPropertyChanged(10);
		notifyPropertyChanged(17);
	}

	/**
	 * Appends a closing quote mark to the duration, so 15 gives 15”.
	 */
	public String getVoiceSecStr() {
		return voiceDuration + "”";
	}

	private int appraisalType;
	private String createTime;
	private String description;
	private String headImg;
	private int id;
	private String replyTime;
	private String result;
	private String goodsAge;
	private String goodsName;
}
