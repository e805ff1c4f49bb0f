/*
 * Serializable holder for one order record: goods name and image, price, required score, stock
 * counts, the address split into parts and courier details. Every field has a plain getter and
 * setter with no conversion, null fallback or derived value.
 */
package com.zentarex.yj.common.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be put whole into an Android Bundle or Intent extra;
 * every field is a String or int, which serialize as they are.
 */
public class CreditsOrderDetail implements Serializable {
    /**
     * The address is kept as separate province, city, area and street parts; no getter joins them
     * into one line.
     */
    private String area;
    private String goodsImg;
    /**
     * The courier fields are stored as received with no null fallback, so their getters return
     * null until set.
     */
    private String expressCode;
    private String expressName;
    private String expressNo;
    private String city;
    private String goodsName;
    private String phone;
    private String province;
    private String street;
    private String userName;
    private String orderSn;
    private String expressType;
    /**
     * The int fields start at 0 until set, so a 0 from a getter may also mean the value was never
     * filled in.
     */
    private int addressId;
    private int availableNum;
    private int chgNum;
    private int id;
    private int price;
    private int reqScore;
    private int rowId;
    /**
     * Kept as a raw code; no helper here interprets its values.
     */
    private int status;
    private int totalNum;
    private int userId;
    /**
     * Kept as a string; nothing here parses it into a date.
     */
    private String createdTime;

    public int getAddressId() {
        return addressId;
    }

    public String getArea() {
        return area;
    }

    public int getAvailableNum() {
        return availableNum;
    }

    public int getChgNum() {
        return chgNum;
    }

    public String getCity() {
        return city;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressType() {
        return expressType;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPhone() {
        return phone;
    }

    public int getPrice() {
        return price;
    }

    public String getProvince() {
        return province;
    }

    public int getReqScore() {
        return reqScore;
    }

    public int getRowId() {
        return rowId;
    }

    public int getStatus() {
        return status;
    }

    public String getStreet() {
        return street;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvailableNum(int availableNum) {
        this.availableNum = availableNum;
    }

    public void setChgNum(int chgNum) {
        this.chgNum = chgNum;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReqScore(int reqScore) {
        this.reqScore = reqScore;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
