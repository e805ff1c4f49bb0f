/*
 * Response type extending BaseRes whose msg field carries a list of SquareContentBean entries,
 * read and replaced through getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.SquareContentBean;

import java.util.List;

public class SquareContentListRes  extends  BaseRes{

    private List<SquareContentBean> msg;

    public List<SquareContentBean> getMsg() {
        return msg;
    }

    public void setMsg(List<SquareContentBean> msg) {
        this.msg = msg;
    }
}
