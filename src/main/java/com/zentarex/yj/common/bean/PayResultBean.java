/*
 * Holds a WeChat payment response: the result object, a return message, a status flag and a time
 * value.
 */
package com.zentarex.yj.common.bean;

public class PayResultBean extends BaseBean {
    /**
     * Null until set, so check it before reading its fields.
     */
    private WeixinResult result;
    private String return_msg;
    private boolean status;
    /**
     * Stored as a raw long with no unit conversion here.
     */
    private long time;

    public WeixinResult getResult() {
        return result;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public long getTime() {
        return time;
    }

    public boolean isStatus() {
        return status;
    }

    public void setResult(WeixinResult result) {
        this.result = result;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
