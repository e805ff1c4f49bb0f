/*
 * Response holder whose msg is a list of BannerBean entries, beside the inherited status fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.BannerBean;

import java.util.List;

public class BannersRes extends BaseRes {
    private List<BannerBean> msg;

    public List<BannerBean> getMsg() {
        return msg;
    }

    public void setMsg(List<BannerBean> msg) {
        this.msg = msg;
    }
}
