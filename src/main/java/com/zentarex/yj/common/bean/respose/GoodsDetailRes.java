/*
 * Holds one GoodsDetail as msg on top of BaseRes, with a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.GoodsDetail;

public class GoodsDetailRes extends BaseRes {

    private GoodsDetail msg;

    public GoodsDetail getMsg() {
        return msg;
    }

    public void setMsg(GoodsDetail msg) {
        this.msg = msg;
    }

}
