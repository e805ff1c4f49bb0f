/*
 * Carries two counts: a public expert total read directly and an appraisal total reached through
 * its accessor.
 */
package com.zentarex.yj.common.bean;

/**
 * 鉴定首页数据
 */
public class AppraisalNumBean extends BaseBean {
    /**
     * Public with no accessor, unlike appraisalTotalNum below, so callers read this field
     * directly.
     */
    public int expertTotalNum;

    private int appraisalTotalNum; // 鉴定总量，所有人订单数

    public int getAppraisalTotalNum() {
        return appraisalTotalNum;
    }

    public void setAppraisalTotalNum(int appraisalTotalNum) {
        this.appraisalTotalNum = appraisalTotalNum;
    }
}
