/*
 * Pairs one page of ExpertBean entries with a total count that is kept apart from the list's own
 * size.
 */
package com.zentarex.yj.common.bean;

/**
 * A page of experts and the server's total count.
 */
public class Experts extends BaseBean {
    private java.util.List<ExpertBean> list;
    /**
     * Separate from list.size(), so a page of 10 entries can carry a count of 57.
     */
    private int count;

    public java.util.List<ExpertBean> getList() {
        return list;
    }

    public void setList(java.util.List<ExpertBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
