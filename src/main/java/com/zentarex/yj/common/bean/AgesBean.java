/*
 * Describes an age group by id and name with its ChildrenBean entries; UserCache stores lists of
 * these as JSON.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class AgesBean extends BaseBean {

    private String ageName;
    private int id;
    /**
     * May be null when no children were set.
     */
    private List<ChildrenBean> children;

    public String getAgeName() {
        return ageName;
    }

    public void setAgeName(String ageName) {
        this.ageName = ageName;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


}
