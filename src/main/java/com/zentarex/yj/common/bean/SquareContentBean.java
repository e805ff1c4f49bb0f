/*
 * Holds one content item as private string and int fields with plain accessors, plus one derived
 * check on the price type. isFixedPrice is the only method that does more than return a stored
 * value, and it reads priceType through its getter. Values default to 0 or null until set, and no
 * setter checks its input.
 */
package com.zentarex.yj.common.bean;

public class SquareContentBean extends BaseBean {
	private int appraisalType;
	private String contentDesc;
	private int contentId;
	private int courseCount;
	private int courseType;
	private String goodsAge;
	private String headImg;
	private String holdUrl;
	private String imageUrl;
	/**
	 * isLike, isOnline, isResourceNiche and isSeries are ints rather than booleans, and no method
	 * here maps them to true or false.
	 */
	private int isLike;
	private int isOnline;
	private int isResourceNiche;
	private int isSeries;
	private int jumpType;
	private int lastLookCnt;
	private int likeCount;
	private int liveStatus;
	private String nickName;
	/**
	 * Stored as a whole number; no currency or scale is applied here.
	 */
	private int price;
	/**
	 * Kept apart from price, and nothing here relates the two, so a fixed price type can still
	 * hold a price of 0.
	 */
	private int priceType;
	private int recommendType;
	private String resourceUrl;
	private String specs;
	private String videoUrl;
	// priceType 为 3 时表示固定价
	public boolean isFixedPrice() {
		// Compares through getPriceType rather than the field, so a subclass that overrides the
		// getter changes this result too. A priceType of 3 gives true, while the default 0 or any
		// other value, such as 1, gives false.
		return getPriceType()==3;
	}

	public int getAppraisalType() {
		return appraisalType;
	}

	public String getContentDesc() {
		return contentDesc;
	}

	public int getContentId() {
		return contentId;
	}

	public int getCourseCount() {
		return courseCount;
	}

	public int getCourseType() {
		return courseType;
	}

	public String getGoodsAge() {
		return goodsAge;
	}

	public String getHeadImg() {
		return headImg;
	}

	public String getHoldUrl() {
		return holdUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getIsLike() {
		return isLike;
	}

	public int getIsOnline() {
		return isOnline;
	}

	public int getIsResourceNiche() {
		return isResourceNiche;
	}

	public int getIsSeries() {
		return isSeries;
	}

	public int getJumpType() {
		return jumpType;
	}

	public int getLastLookCnt() {
		return lastLookCnt;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public int getLiveStatus() {
		return liveStatus;
	}

	public String getNickName() {
		return nickName;
	}

	public int getPrice() {
		return price;
	}

	public int getPriceType() {
		return priceType;
	}

	public int getRecommendType() {
		return recommendType;
	}

	public String getResourceUrl() {
		return resourceUrl;
	}

	public String getSpecs() {
		return specs;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setAppraisalType(int appraisalType) {
		this.appraisalType = appraisalType;
	}

	public void setContentDesc(String contentDesc) {
		this.contentDesc = contentDesc;
	}

	public void setContentId(int contentId) {
		this.contentId = contentId;
	}

	public void setCourseCount(int courseCount) {
		this.courseCount = courseCount;
	}

	public void setCourseType(int courseType) {
		this.courseType = courseType;
	}

	public void setGoodsAge(String goodsAge) {
		this.goodsAge = goodsAge;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public void setHoldUrl(String holdUrl) {
		this.holdUrl = holdUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setIsLike(int isLike) {
		this.isLike = isLike;
	}

	public void setIsOnline(int isOnline) {
		this.isOnline = isOnline;
	}

	public void setIsResourceNiche(int isResourceNiche) {
		this.isResourceNiche = isResourceNiche;
	}

	public void setIsSeries(int isSeries) {
		this.isSeries = isSeries;
	}

	public void setJumpType(int jumpType) {
		this.jumpType = jumpType;
	}

	public void setLastLookCnt(int lastLookCnt) {
		this.lastLookCnt = lastLookCnt;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public void setLiveStatus(int liveStatus) {
		this.liveStatus = liveStatus;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setPriceType(int priceType) {
		this.priceType = priceType;
	}

	public void setRecommendType(int recommendType) {
		this.recommendType = recommendType;
	}

	public void setResourceUrl(String resourceUrl) {
		this.resourceUrl = resourceUrl;
	}

	public void setSpecs(String specs) {
		this.specs = specs;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
}
