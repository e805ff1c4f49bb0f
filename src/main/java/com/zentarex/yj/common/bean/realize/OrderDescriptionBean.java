/*
 * Holds a title and its message text, set through the constructor or the setters, with no checks
 * on null or empty values.
 */
package com.zentarex.yj.common.bean.realize;

import com.zentarex.yj.common.bean.BaseBean;

public class OrderDescriptionBean extends BaseBean {
    private String title;
    private String  titleMsg;

    public OrderDescriptionBean(String title, String titleMsg) {
        this.title = title;
        this.titleMsg = titleMsg;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleMsg() {
        return titleMsg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleMsg(String titleMsg) {
        this.titleMsg = titleMsg;
    }
}
