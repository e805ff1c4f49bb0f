/*
 * Read-only address holder with getters only, so its fields can be set only through reflection
 * such as JSON parsing; it implements Serializable rather than extending BaseBean.
 */
package com.zentarex.yj.common.bean;

import java.io.Serializable;

/**
 * The platform's address that returned goods go to (from an after-sales application).
 */
public class PlatformAddrBean implements Serializable {
    /**
     * The contact who receives the return, paired with phone.
     */
    private String userName;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String street;

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getStreet() {
        return street;
    }
}
