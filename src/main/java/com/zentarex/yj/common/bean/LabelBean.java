package com.zentarex.yj.common.bean;

import com.zentarex.yj.widget.labelLayout.ILabel;

/**
 * A tag shown in a label row, such as a search word; id keeps equal texts apart.
 */
public class LabelBean extends BaseBean implements ILabel {
    private String id;
    private String name;

    public LabelBean() {
    }

    public LabelBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
