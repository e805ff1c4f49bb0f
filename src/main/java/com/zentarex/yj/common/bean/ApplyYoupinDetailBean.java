/*
 * Groups one application detail as three parts: task data, the application record in
 * ApplyYoupinDataBean, and a list of pictures, each read and replaced only through its getter and
 * setter.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class ApplyYoupinDetailBean extends BaseBean {

    private ApplyTaskDataBean taskData;
    private ApplyYoupinDataBean youpinData;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<PicBean> youpinImgList;

    public ApplyTaskDataBean getTaskData() {
        return taskData;
    }

    public ApplyYoupinDataBean getYoupinData() {
        return youpinData;
    }

    public List<PicBean> getYoupinImgList() {
        return youpinImgList;
    }

    public void setTaskData(ApplyTaskDataBean taskData) {
        this.taskData = taskData;
    }

    public void setYoupinData(ApplyYoupinDataBean youpinData) {
        this.youpinData = youpinData;
    }

    public void setYoupinImgList(List<PicBean> youpinImgList) {
        this.youpinImgList = youpinImgList;
    }


}
