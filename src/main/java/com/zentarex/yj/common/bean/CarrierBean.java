package com.zentarex.yj.common.bean;

/**
 * Mobile carrier sent with each request: its name and code.
 */
public class CarrierBean extends BaseBean {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
