/*
 * IndexBean variant that sets type 1 in its constructor and carries a list of AuthenticTasksBean
 * items, null until setData is called.
 */
package com.zentarex.yj.common.bean.v3;

import com.zentarex.yj.common.bean.AuthenticTasksBean;
import com.zentarex.yj.common.bean.IndexBean;

import java.util.List;

public class CbgBean extends IndexBean {
    private List<AuthenticTasksBean> data;

    public CbgBean() {
        setType(1);
    }

    public List<AuthenticTasksBean> getData() {
        return data;
    }

    public void setData(List<AuthenticTasksBean> data) {
        this.data = data;
    }
}
