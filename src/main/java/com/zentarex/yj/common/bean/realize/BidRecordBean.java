package com.zentarex.yj.common.bean.realize;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.zentarex.yj.common.bean.BaseBean;

/**
 * <p>Title: BidRecordBean</p>
 * <p>Description: 出价 记录</p>
 */
public class BidRecordBean extends BaseBean {
    /**
     * 操作描述
     */
    private String operDesc;
    /**
     * 操作角色 1 评估组；0 用户
     */
    private int operRole = 1;
    /**
     * 操作时间
     */
    private Long operTime;
    /**
     * 变现价
     */
    private long price;
    /**
     * 说明
     */
    private String remark = "";

    public String getOperDesc() {
        return operDesc;
    }

    public int getOperRole() {
        return operRole;
    }

    public Long getOperTime() {
        return operTime;
    }

    public long getPrice() {
        return price;
    }

    /**
     * price defaults to 0 when it was never set, and that 0 is still passed to AppCommonUtils.formatCny.
     */
    public String getPriceStr() {
        return AppCommonUtils.formatCny(price);
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Every role other than 1 reads "我", yet isUser is true only for 0.
     */
    public String getRoleStr() {
        return operRole == 1 ? "评估组" : "我";
    }

    public String getTimeStr() {
        // FormatUtils2.a is called with the pattern before FormatUtils2.b on every call; keep that order. operTime
        // is a boxed Long and can be null.
        FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm:ss");
        return FormatUtils2.formatDate(operTime);
    }


    public boolean isUser() {
        return operRole == 0;
    }

    public void setOperDesc(String operDesc) {
        this.operDesc = operDesc;
    }

    public void setOperRole(int operRole) {
        this.operRole = operRole;
    }

    public void setOperTime(Long operTime) {
        this.operTime = operTime;
    }

    /**
     * The boxed argument is unboxed into a primitive, so passing null throws NullPointerException.
     */
    public void setPrice(Long price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * A price of zero or less hides it.
     */
    public boolean showPrice() {
        return price > 0;
    }
}
