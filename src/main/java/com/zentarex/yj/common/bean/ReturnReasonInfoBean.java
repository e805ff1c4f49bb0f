package com.zentarex.yj.common.bean;

/**
 * One return reason a buyer can choose; the id selects which extra fields the form shows.
 */
public class ReturnReasonInfoBean extends BaseBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
