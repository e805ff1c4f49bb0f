/*
 * Carries the full detail of one appraisal report: the item, the expert reply, payment amounts,
 * auction and order links, and feedback options for appeals and ratings. Most fields are private
 * and reached through getters and setters, while several flags and the appeal and evaluation parts
 * are public fields read directly. Only three members compute anything: getFullReplyGoodsAge adds
 * a suffix for one flag, isShowReIdentityBtn turns an int flag into a boolean, and getReplyUserId
 * exposes replyId. Some fields start with non-default values (empty strings and -1), so a fresh
 * instance differs from an all-zero one.
 */
package com.zentarex.yj.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 鉴定-检测报告
 */
public class AppraisalDetailBean extends BaseBean {

    /**
     * Public, so it is read and written directly, without any accessor.
     */
    public int embargo; // 停仓显示图标

    /**
     * Flags named is... are ints rather than booleans; getFullReplyGoodsAge tests isGuanWare
     * against exactly 1.
     */
    private int appraisalType;
    private AppraisalOrderVoBean appraisalOrderVo;
    private int auctionId;
    private int auctionStatus;
    private AuctionDetailBean bean;
    private List<DictListBean> dictList;
    private int discountAmount;
    private List<PicBean> imgList;
    private String isAssignExpert;
    private int isFreePostage;
    private int isGuanWare;
    private int isMayAuction;
    private int isOld;
    private int isVoted;
    private String lastReplyTime;
    private String title;


    private int id;
    /**
     * Starts as an empty string, so getDescription returns "" on a fresh instance;
     * setDescription(null) can still make it null.
     */
    private String description = ""; // 器物描述

    private String trend; // 指定专家或者擅长领域
    private String trendName; // 指定专家或者擅长领域的名称
    private String nickname;
    private String avatar;
    private int payPaid;

    private int status;
    private int modified;
    private int ownerId;

    /**
     * Amounts are ints with no unit recorded here; payMoney, payPaid and discountAmount are stored
     * independently and never combined in this class.
     */
    private int payMoney; // 应付金额

    private String replyText; // 专家鉴定描述
    private String replyGoodsAge;// 器物年代
    private String replyGoodsName;
    private String replyUserName; // 专家名称
    private String refundDesc; // 拒绝理由

    /**
     * Starts as "", like description, so the getter avoids null until a setter stores null.
     */
    private String looks = "";
    /**
     * isAppeal and evaluateAble start at -1 instead of the int default 0, so -1 marks a value that
     * was never assigned after construction, unless the source itself sends -1.
     */
    public int isAppeal = -1;
    public String taskAttachDesc;
    public String taskCode;
    public String goodsAgeDesc;

    /**
     * appealResult and evaluate stay null until assigned, so callers must check them before
     * reading their option lists.
     */
    public AppealBean appealResult;
    public int evaluateAble = -1;
    public EvaluateBean evaluate;
    public int isCollected;
    /**
     * Read only by isShowReIdentityBtn in this class, which treats exactly 1 as true.
     */
    public int isShowAccidentBtn;

    private int rank;
    private String rankName;

    private String viewImg;
    private int classfyId;
    private int voiceDuration;
    private String voiceUrl;
    /**
     * Also starts as "", so getAttrInfo returns an empty string rather than null on a fresh
     * instance.
     */
    private String attrInfo = "";

    private int publicUserId;
    private String expertName;
    private int userId;

    private String result;
    private String time;

    /**
     * replyId has no setter and is returned by getReplyUserId, so it gets a value only through a
     * direct write of the field.
     */
    private int replyId;
    private String replyTime;
    private int replyType;
    private String videoUrl;

    /**
     * One selectable option in a list: an id, display text, and an int selection flag rather than
     * a boolean.
     */
    public static class ReportOption implements Serializable {
        public int id;
        public String text;
        public int isSelected;
    }

    /**
     * Appeal result: the offered options, whether the appeal was refused, and free text content;
     * these nested types are Serializable so an enclosing object can be written with Java
     * serialization.
     */
    public static class AppealBean implements Serializable {
        public List<ReportOption> option;
        public boolean refused;
        public String content;
    }

    /**
     * A group of options plus an int selection flag for the group as a whole, separate from each
     * option's own isSelected.
     */
    public static class SatisfiedBean implements Serializable{
        public List<ReportOption> option;
        public int isSelected;
    }
    /**
     * Two groups of the same SatisfiedBean shape, one for each rating direction; either may be
     * null when the source omits it.
     */
    public static class EvaluateBean implements Serializable{
        public SatisfiedBean satisfied;
        public SatisfiedBean dissatisfied;
    }

    public AppraisalOrderVoBean getAppraisalOrderVo() {
        return appraisalOrderVo;
    }

    public int getAppraisalType() {
        return appraisalType;
    }

    /**
     * 器物属性
     *
     * @return
     */
    public String getAttrInfo() {
        return attrInfo;
    }

    public int getAuctionId() {
        return auctionId;
    }

    public int getAuctionStatus() {
        return auctionStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public AuctionDetailBean getBean() {
        return bean;
    }

    public int getClassfyId() {
        return classfyId;
    }

    /**
     * 描述
     *
     * @return
     */
    public String getDescription() {
        return description;
    }

    public List<DictListBean> getDictList() {
        return dictList;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public String getExpertName() {
        return expertName;
    }

    /**
     * When isGuanWare is 1, appends the literal suffix to replyGoodsAge, using "" in place of
     * null, so a null age yields the suffix alone; for any other flag value the age is returned as
     * is, possibly null. For example "Ming" with isGuanWare 1 gives "Ming（官）".
     */
    public String getFullReplyGoodsAge() {
        if(isGuanWare == 1){
            return (replyGoodsAge == null ? "" : replyGoodsAge) + "（官）";
        }

        return replyGoodsAge;
    }

    public int getId() {
        return id;
    }

    public List<PicBean> getImgList() {
        return imgList;
    }

    public String getIsAssignExpert() {
        return isAssignExpert;
    }

    public int getIsFreePostage() {
        return isFreePostage;
    }

    public int getIsMayAuction() {
        return isMayAuction;
    }

    public int getIsOld() {
        return isOld;
    }

    public int getIsVoted() {
        return isVoted;
    }

    public String getLastReplyTime() {
        return lastReplyTime;
    }

    /**
     * 器物身世
     *
     * @return
     */
    public String getLooks() {
        return looks;
    }

    public int getModified() {
        return modified;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public int getPayPaid() {
        return payPaid;
    }

    public int getPublicUserId() {
        return publicUserId;
    }

    public int getRank() {
        return rank;
    }

    public String getRankName() {
        return rankName;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public String getReplyGoodsAge() {
        return replyGoodsAge;
    }

    public String getReplyGoodsName() {
        return replyGoodsName;
    }

    public String getReplyText() {
        return replyText;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public int getReplyType() {
        return replyType;
    }

    /**
     * The name differs from the field: this returns replyId, and no matching setter exists.
     */
    public int getReplyUserId() {
        return replyId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public String getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTrend() {
        return trend;
    }

    public String getTrendName() {
        return trendName;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getViewImg() {
        return viewImg;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    /**
     * True only when isShowAccidentBtn is exactly 1; the default 0, as well as any other value,
     * gives false.
     */
    public boolean isShowReIdentityBtn(){
        return isShowAccidentBtn == 1;
    }

    public void setAppraisalOrderVo(AppraisalOrderVoBean appraisalOrderVo) {
        this.appraisalOrderVo = appraisalOrderVo;
    }

    public void setAppraisalType(int appraisalType) {
        this.appraisalType = appraisalType;
    }

    public void setAttrInfo(String attrInfo) {
        this.attrInfo = attrInfo;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public void setAuctionStatus(int auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBean(AuctionDetailBean bean) {
        this.bean = bean;
    }

    public void setClassfyId(int classfyId) {
        this.classfyId = classfyId;
    }

    /**
     * Overwrites the "" default, so passing null here makes getDescription return null.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setDictList(List<DictListBean> dictList) {
        this.dictList = dictList;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgList(List<PicBean> imgList) {
        this.imgList = imgList;
    }

    public void setIsAssignExpert(String isAssignExpert) {
        this.isAssignExpert = isAssignExpert;
    }

    public void setIsFreePostage(int isFreePostage) {
        this.isFreePostage = isFreePostage;
    }

    public void setIsMayAuction(int isMayAuction) {
        this.isMayAuction = isMayAuction;
    }

    public void setIsOld(int isOld) {
        this.isOld = isOld;
    }

    public void setIsVoted(int isVoted) {
        this.isVoted = isVoted;
    }

    public void setLastReplyTime(String lastReplyTime) {
        this.lastReplyTime = lastReplyTime;
    }

    public void setLooks(String looks) {
        this.looks = looks;
    }

    public void setModified(int modified) {
        this.modified = modified;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayPaid(int payPaid) {
        this.payPaid = payPaid;
    }

    public void setPublicUserId(int publicUserId) {
        this.publicUserId = publicUserId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public void setReplyGoodsAge(String replyGoodsAge) {
        this.replyGoodsAge = replyGoodsAge;
    }

    public void setReplyGoodsName(String replyGoodsName) {
        this.replyGoodsName = replyGoodsName;
    }

    public void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public void setTrendName(String trendName) {
        this.trendName = trendName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewImg(String viewImg) {
        this.viewImg = viewImg;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
