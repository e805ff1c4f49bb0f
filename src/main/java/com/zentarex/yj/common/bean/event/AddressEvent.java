/*
 * Carries one address as separate mutable fields that a sender sets one by one; any field it skips
 * stays null, or 0 for action.
 */
package com.zentarex.yj.common.bean.event;

/**
 * Posted when a delivery address is chosen or saved, carrying the address.
 */
public class AddressEvent {
    private int action;
    /**
     * This is a String here, while ShippingAddressBean.getId() returns an int, so copying across
     * needs a conversion such as String.valueOf(42) giving "42".
     */
    private String id;
    private String userName;
    private String phone;
    /**
     * Province through street mirror ShippingAddressBean, but there is no getFullAddress here, so
     * a subscriber has to join the parts itself.
     */
    private String province;
    private String city;
    private String area;
    private String street;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
