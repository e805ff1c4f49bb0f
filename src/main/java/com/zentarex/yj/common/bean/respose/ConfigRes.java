/*
 * Adds a ConfigBean payload named msg to BaseRes through a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ConfigBean;

public class ConfigRes extends BaseRes {

    private ConfigBean msg;

    public ConfigBean getMsg() {
        return msg;
    }

    public void setMsg(ConfigBean msg) {
        this.msg = msg;
    }
}
