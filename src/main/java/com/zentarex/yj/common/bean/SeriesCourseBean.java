/*
 * Holds one course in a series: cost, id, name, full and short URLs, view count, short time, video
 * time and a videoPatte code. They sit behind accessors with no derived values.
 */
package com.zentarex.yj.common.bean;

public class SeriesCourseBean extends BaseBean {

    /**
     * courseCost is an int, and no scaling is applied here.
     */
    private int courseCost;
    private int courseId;
    private String courseName;
    private String courseUrl;
    private String courseUrlShorter;
    private int looksTimes;
    private int shorterTime;
    private int videoPatte;
    private int videoTime;


    public int getCourseCost() {
        return courseCost;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        // courseName and courseUrl read back as "" when null, so callers can use them without null
        // checks.
        return courseName == null ? "" : courseName;
    }

    public String getCourseUrl() {
        return courseUrl == null ? "" : courseUrl;
    }

    public String getCourseUrlShorter() {
        // Unlike getCourseUrl, this returns null when the value is unset.
        return courseUrlShorter;
    }

    public int getLooksTimes() {
        return looksTimes;
    }

    public int getShorterTime() {
        // shorterTime and videoTime are raw ints; no unit is applied or converted here.
        return shorterTime;
    }

    public int getVideoPatte() {
        return videoPatte;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setCourseCost(int courseCost) {
        this.courseCost = courseCost;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }

    public void setCourseUrlShorter(String courseUrlShorter) {
        this.courseUrlShorter = courseUrlShorter;
    }

    public void setLooksTimes(int looksTimes) {
        this.looksTimes = looksTimes;
    }

    public void setShorterTime(int shorterTime) {
        this.shorterTime = shorterTime;
    }

    public void setVideoPatte(int videoPatte) {
        this.videoPatte = videoPatte;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }
}
