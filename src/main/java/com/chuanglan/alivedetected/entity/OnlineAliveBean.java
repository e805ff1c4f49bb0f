package com.chuanglan.alivedetected.entity;

/** One random action the user must perform: its code and its prompt. */
public class OnlineAliveBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
