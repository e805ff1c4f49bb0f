/*
 * Holds one course record on top of BaseBean and derives display values from it: a price label, a
 * free flag, a purchased flag, and up to three tags parsed from courseTag. Most members are plain
 * field accessors. The tag getters share the lazily filled tags array, so their results depend on
 * call order. publishedSources has two accessor pairs, with singular and plural names, over the
 * same field.
 */
package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

import java.util.List;

public class XueguanBean extends BaseBean {
    private int chapterCnt;
    private int classfyId;
    private String classfyName;
    private String content;
    /**
     * couponList and courseSquareImg are public and have no accessors, so callers read them
     * directly.
     */
    public List<CouponBean> couponList;
    /**
     * Integer cost; a value of 0 alone makes isFree true, and any other value reaches
     * AppCommonUtils.formatCny in getPriceStr unless isFreeGet is 1.
     */
    private int courseCost;
    private int courseId;
    private String courseImg;
    private String courseName;
    private String courseTag;
    private String courseUrl;
    private String courseUrlShorter;
    private int expertId;
    private String expertName;
    /**
     * isPurchased counts any positive hasGot, not just 1.
     */
    private int hasGot;
    private int studyCnt;
    private String headImg;
    /**
     * isFree counts only the exact value 1; other nonzero values do not make the course free.
     */
    private int isFreeGet;
    private int isSeries;
    private int mediaType;
    private String name;
    private int publishedSources;
    private String seriesCount;
    private String shareDesc;
    private String shareImg;
    private String shareTitle;
    private int shorterTime;
    private int videoPatte;
    private int videoTime;
    private String vodFileid;
    private String vodFileidShorter;
    private String shortDesc;
    public String courseSquareImg;
    private float starAvg;

    public int getChapterCnt() {
        return chapterCnt;
    }

    public int getClassfyId() {
        return classfyId;
    }

    public String getClassfyName() {
        return classfyName;
    }

    public String getContent() {
        return content;
    }

    public int getCourseCost() {
        return courseCost;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseTag() {
        return courseTag;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public String getCourseUrlShorter() {
        return courseUrlShorter;
    }

    public int getExpertId() {
        return expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public int getHasGot() {
        return hasGot;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getIsFreeGet() {
        return isFreeGet;
    }

    public int getIsSeries() {
        return isSeries;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    /**
     * Shows "免费" whenever isFree holds, even when courseCost is non-zero; otherwise AppCommonUtils.formatCny is given
     * courseCost.
     */
    public String getPriceStr() {
        return isFree() ? "免费" : AppCommonUtils.formatCny(courseCost);
    }

    /**
     * Reads the same field as getPublishedSources, so a value set through either setter name is
     * seen by both getters.
     */
    public int getPublishedSource() {
        return publishedSources;
    }

    public int getPublishedSources() {
        return publishedSources;
    }

    public String getSeriesCount() {
        return seriesCount;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public int getShorterTime() {
        return shorterTime;
    }

    public float getStarAvg() {
        return starAvg;
    }

    public int getStudyCnt() {
        return studyCnt;
    }
    /**
     * Cache for the split courseTag, filled only by getTag1 and never reset here; it reflects the
     * courseTag present at the first getTag1 call that found it non-null.
     */
    private String[] tags;
    /**
     * Parses courseTag on the first call that finds it non-null, splitting on commas into at most
     * three parts, and returns the first. E.g. "a,b,c,d" gives ["a","b","c,d"], so getTag3 returns
     * "c,d"; "" gives [""], so the first tag is empty. While courseTag is null, tags stays null,
     * "" is returned and the next call tries again.
     */
    public String getTag1(){
        if(tags == null) {
            if(courseTag != null) {
                tags = courseTag.split(",", 3);
            }
        }
        if(tags!=null) {
            return tags[0];
        }
        return "";
    }

    /**
     * Reads only the cached tags, so it returns "" until getTag1 has run; e.g. "a,b" gives "b"
     * after getTag1 and "" before it.
     */
    public String getTag2(){
        if(tags!=null && tags.length > 1) {
            return tags[1];
        }
        return "";
    }

    /**
     * Also depends on getTag1 having filled tags; because the split limit is 3, the third part
     * keeps any further commas.
     */
    public String getTag3(){
        if(tags!=null && tags.length > 2) {
            return tags[2];
        }
        return "";
    }

    public int getVideoPatte() {
        return videoPatte;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public String getVodFileid() {
        return vodFileid;
    }

    public String getVodFileidShorter() {
        return vodFileidShorter;
    }

    /**
     * True when courseCost is 0 or isFreeGet is 1; e.g. cost 500 with isFreeGet 1 is free, while
     * cost 500 with isFreeGet 0 is not.
     */
    public boolean isFree() {
        return courseCost == 0 || isFreeGet == 1;
    }

    /**
     * A hasGot of 2 or any other positive number counts; 0 and negatives do not.
     */
    public boolean isPurchased() {
        return hasGot > 0;
    }

    public void setChapterCnt(int chapterCnt) {
        this.chapterCnt = chapterCnt;
    }

    public void setClassfyId(int classfyId) {
        this.classfyId = classfyId;
    }

    public void setClassfyName(String classfyName) {
        this.classfyName = classfyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseCost(int courseCost) {
        this.courseCost = courseCost;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseTag(String courseTag) {
        this.courseTag = courseTag;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }

    public void setCourseUrlShorter(String courseUrlShorter) {
        this.courseUrlShorter = courseUrlShorter;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public void setHasGot(int hasGot) {
        this.hasGot = hasGot;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIsFreeGet(int isFreeGet) {
        this.isFreeGet = isFreeGet;
    }

    public void setIsSeries(int isSeries) {
        this.isSeries = isSeries;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes the same field as setPublishedSources.
     */
    public void setPublishedSource(int publishedSources) {
        this.publishedSources = publishedSources;
    }

    public void setPublishedSources(int publishedSources) {
        this.publishedSources = publishedSources;
    }

    public void setSeriesCount(String seriesCount) {
        this.seriesCount = seriesCount;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setShorterTime(int shorterTime) {
        this.shorterTime = shorterTime;
    }

    public void setStarAvg(float starAvg) {
        this.starAvg = starAvg;
    }

    public void setStudyCnt(int studyCnt) {
        this.studyCnt = studyCnt;
    }

    public void setVideoPatte(int videoPatte) {
        this.videoPatte = videoPatte;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public void setVodFileid(String vodFileid) {
        this.vodFileid = vodFileid;
    }

    public void setVodFileidShorter(String vodFileidShorter) {
        this.vodFileidShorter = vodFileidShorter;
    }
}
