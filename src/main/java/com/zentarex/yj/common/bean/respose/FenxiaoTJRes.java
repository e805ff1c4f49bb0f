/*
 * Carries a Msg pairing a list of FenxiaoTJbean with an int total, on top of BaseRes, in the same
 * shape as FenxiaoJLRes.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.FenxiaoTJbean;

import java.util.List;

public class FenxiaoTJRes extends BaseRes {

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Inner (non-static) class tied to an enclosing FenxiaoTJRes; total and list are set
     * independently, and nothing keeps them in step.
     */
    public class Msg {
        private List<FenxiaoTJbean> list;
        private int total;

        public List<FenxiaoTJbean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<FenxiaoTJbean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }


}
