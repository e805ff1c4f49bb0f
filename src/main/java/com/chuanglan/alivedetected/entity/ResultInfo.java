/*
 * Mutable holder for a result's message, level and numeric code, filled through setters and read
 * back through getters.
 */
package com.chuanglan.alivedetected.entity;

/**
 * 返回信息类
 */
public class ResultInfo {

    private String message;

    private int level;

    private int code;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getLevel() {
        return level;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMode(int mode) {

    }

    public void setState(int state) {

    }
}
