/*
 * Holds msg as a List of LiveGoodsBean on top of BaseRes; the getter returns the stored list
 * reference itself.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveGoodsBean;

import java.util.List;

public class LiveGoodsListRes extends BaseRes {

    private List<LiveGoodsBean> msg;

    public List<LiveGoodsBean> getMsg() {
        return msg;
    }

    public void setMsg(List<LiveGoodsBean> msg) {
        this.msg = msg;
    }


}
