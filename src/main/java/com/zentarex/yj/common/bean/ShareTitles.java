/*
 * Wraps a list of ShareTitleBean together with a total count.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class ShareTitles extends BaseBean {

    private List<ShareTitleBean> list;
    /**
     * total is set separately, so it may differ from the list size.
     */
    private int total;

    public List<ShareTitleBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ShareTitleBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
