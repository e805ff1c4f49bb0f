package com.zentarex.yj.common.bean;

/**
 * One dictionary entry of an appraisal report: its code and display name.
 */
public class DictListBean extends BaseBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
