/*
 * Groups one buyer's orders for display: nickname, userId, order count, total price and the list
 * of OrderListBean entries, plus a flag that records whether the group is shown expanded.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class GroupBuyerOrderListBean extends BaseBean {

    String nickname;
    /**
     * Stays null until setOrderList runs; nothing checks that orderNum or totalPrice agree with
     * the list's size or contents.
     */
    List<OrderListBean> orderList;
    int orderNum;
    int totalPrice;
    int userId;
    /**
     * Starts true, so a new instance reads as expanded until setExpand(false) is called; its
     * accessor pair is isExpand and setExpand rather than get and set.
     */
    private boolean isExpand = true;//默认展开

    public String getNickname() {
        return nickname;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
