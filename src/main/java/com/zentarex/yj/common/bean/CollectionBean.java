/*
 * Carries a list of authentication tasks as an index entry whose type is set to 2 when it is
 * constructed.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class CollectionBean extends IndexBean {

    private List<AuthenticTasksBean> data;

    public CollectionBean() {
        setType(2);
    }

    public List<AuthenticTasksBean> getData() {
        return data;
    }

    public void setData(List<AuthenticTasksBean> data) {
        this.data = data;
    }
}
