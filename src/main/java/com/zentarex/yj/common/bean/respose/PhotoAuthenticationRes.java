/*
 * Extends BaseRes with a PhotoAuthenticationBean payload in msg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.PhotoAuthenticationBean;

public class PhotoAuthenticationRes extends BaseRes {

    /**
     * Public, so callers can read or write it directly as well as through the accessors.
     */
    public PhotoAuthenticationBean msg;

    public PhotoAuthenticationBean getMsg() {
        return msg;
    }

    public void setMsg(PhotoAuthenticationBean msg) {
        this.msg = msg;
    }
}
