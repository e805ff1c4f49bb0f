/*
 * Holds one Collectlists object in msg, extending BaseRes, read and replaced through its getter
 * and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.Collectlists;

public class ColllectListRes extends BaseRes {

    private Collectlists msg;

    public Collectlists getMsg() {
        return msg;
    }

    public void setMsg(Collectlists msg) {
        this.msg = msg;
    }
}
