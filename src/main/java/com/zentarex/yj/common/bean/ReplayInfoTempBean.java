/*
 * Bundles a goods name, reply text, result string and a ChildrenBean into one value, with plain
 * getters and setters and no derived logic.
 */
package com.zentarex.yj.common.bean;

public class ReplayInfoTempBean extends BaseBean {

    String goodsName;
    String replyText;
    String result;
    ChildrenBean ageBean;

    /**
     * This is the only constructor, so all four values are needed at once; each may be null, and
     * the getters return them unchanged.
     */
    public ReplayInfoTempBean(String goodsName, String replyText, String result, ChildrenBean ageBean) {
        this.goodsName = goodsName;
        this.replyText = replyText;
        this.result = result;
        this.ageBean = ageBean;
    }


    public ChildrenBean getAgeBean() {
        return ageBean;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getReplyText() {
        return replyText;
    }

    public String getResult() {
        return result;
    }

    public void setAgeBean(ChildrenBean ageBean) {
        this.ageBean = ageBean;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
