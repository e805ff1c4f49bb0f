/*
 * Holds the state for a one-key login bind step: whether it is shown, whether the account is old,
 * and the WeChat profile.
 */
package com.zentarex.yj.common.bean;

import com.zentarex.yj.wxapi.bean.WeChatInfo;

public class OneKeyLoginBindBean {

    private boolean isShow;
    private boolean isOld;
    private WeChatInfo info;

    public WeChatInfo getInfo() {
        return info;
    }

    public boolean isOld() {
        return isOld;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setInfo(WeChatInfo info) {
        this.info = info;
    }

    /**
     * The boolean setters take the bare adjective and write the is-prefixed fields, so
     * setOld(true) makes isOld() return true.
     */
    public void setOld(boolean old) {
        isOld = old;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
