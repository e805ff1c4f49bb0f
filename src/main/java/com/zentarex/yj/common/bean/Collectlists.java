/*
 * Pairs a list of CollectBean entries with a separate total count. Nothing here keeps total equal
 * to the list size.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class Collectlists {
    private int total;
    private List<CollectBean> list;

    public List<CollectBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<CollectBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
