/*
 * Carries a task id with the goods name and a view image string through plain getters and setters
 * that apply no checks.
 */
package com.zentarex.yj.common.bean;

public class ApplyTaskDataBean extends BaseBean {

    String goodsName;
    int taskId;
    String viewImg;

    public String getGoodsName() {
        return goodsName;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getViewImg() {
        return viewImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setViewImg(String viewImg) {
        this.viewImg = viewImg;
    }
}
