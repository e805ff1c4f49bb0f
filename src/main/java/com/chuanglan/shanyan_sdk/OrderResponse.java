/*
 * Holds order and bank-card fields on top of the inherited flag and text, with accessors that turn
 * them into an amount, a switch state and a status code.
 */
package com.chuanglan.shanyan_sdk;

public class OrderResponse extends FlagTextHolder {

    public String amount;
    public String orderId;
    public String switchFlag;


    public String bankName;
    public String bankCode;
    public String cardNo;
    public String remark = "";
    public String userId;
    public String phone;

    public String getAmount() {
        return amount == null ? "0" : amount;
    }

    public boolean isSwitchOn() {
        return "1".equals(switchFlag);
    }

    /**
     * If flag is set, a non-blank orderId gives 1 and a blank one gives 2. If flag is clear, text
     * "APPKEY_ERROR" gives 3 and anything else gives 2.
     */
    public int getStatusCode() {
        if (flag) {
            if (StringUtils2.isBlank(orderId)) {
                return 2;
            }
            return 1;
        }
        if ("APPKEY_ERROR".equals(text)) {
            return 3;
        }
        return 2;
    }
}
