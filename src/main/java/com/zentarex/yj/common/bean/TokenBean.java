/*
 * isPassed is true only when match is exactly "pass"; a null or differently cased value gives
 * false.
 */
package com.zentarex.yj.common.bean;

public class TokenBean {
    public String match;
    public String authToken;
    public String desc;

    public boolean isPassed() {
        return "pass".equals(match);
    }
}
