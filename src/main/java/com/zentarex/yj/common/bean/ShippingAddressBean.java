package com.zentarex.yj.common.bean;

import android.text.TextUtils;

/**
 * A saved delivery address. isDefault 1 marks the user's default one; choosed 1 marks the one
 * picked in a chooser list, and showChooseBtn shows the pick button there.
 */
public class ShippingAddressBean extends BaseBean {
    private int id;
    private String userName;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String street;
    private int isDefault;
    private int sex;
    private int choosed;
    private boolean showChooseBtn;

    public int getId() {
        return id;
    }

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

    public int getIsDefault() {
        return isDefault;
    }

    public int getSex() {
        return sex;
    }

    public int getChoosed() {
        return choosed;
    }

    public void setChoosed(int choosed) {
        this.choosed = choosed;
    }

    public boolean isShowChooseBtn() {
        return showChooseBtn;
    }

    public void setShowChooseBtn(boolean showChooseBtn) {
        this.showChooseBtn = showChooseBtn;
    }

    /**
     * Province, city, area and street joined without separators, skipping empty parts.
     */
    public String getFullAddress() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{province, city, area, street}) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
