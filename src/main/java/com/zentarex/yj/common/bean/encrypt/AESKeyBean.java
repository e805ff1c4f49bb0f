/*
 * Holds a session id, a change string and an expiry timestamp as plain public fields.
 */
package com.zentarex.yj.common.bean.encrypt;

public class AESKeyBean {
    // 	动态会话id
    public String session;
    public String change;
    // 有效期，时间戳
    public long expire;
}
