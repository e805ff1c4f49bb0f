/*
 * IndexBean variant that sets type 2 in its constructor and carries a list of XueguanBean items,
 * null until setData is called.
 */
package com.zentarex.yj.common.bean.v3;

import com.zentarex.yj.common.bean.IndexBean;
import com.zentarex.yj.common.bean.XueguanBean;

import java.util.List;

public class XgBean extends IndexBean {
    private List<XueguanBean> data;
    public XgBean() {
        setType(2);
    }

    public List<XueguanBean> getData() {
        return data;
    }

    public void setData(List<XueguanBean> data) {
        this.data = data;
    }


}
