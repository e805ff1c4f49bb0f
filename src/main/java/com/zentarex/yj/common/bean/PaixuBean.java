/*
 * A named sort option pairing a display name with an orderType key and a status value.
 */
package com.zentarex.yj.common.bean;

public class PaixuBean extends BaseBean{
    private String name;
    private String orderType;
    private int status;

    /**
     * Leaves status at its default 0; use the three-argument form when another status is needed.
     */
    public PaixuBean(String name, String orderType) {
        this.name = name;
        this.orderType = orderType;
    }

    /**
     * Sets all three fields; the class has no no-argument constructor, so it must be built through
     * one of these two.
     */
    public PaixuBean(String name, String orderType, int status) {
        this.name = name;
        this.orderType = orderType;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getStatus() {
        return status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
