/*
 * Holds the details of one account flow record as public fields with no methods, so values are
 * read and written directly.
 */
package com.zentarex.yj.common.bean;

public class AccountRecordDetailBean {
    public String amount;
    public String flowNo;
    public int isOnline;
    public int mediaType;
    public int isSeries;
    public int taskId;
    public String itemType;
    public String itemId;
    public String bussName;
    public String createTime;
    public String payType; // 交易方式
    public String bussDesc;
    /**
     * 父项目名称，可能为null.
     * */
    public String parentBussName;
}
