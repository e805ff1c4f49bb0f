/*
 * Base for request objects: subclasses name the response class to parse into, and the parameter
 * list feeds ReqUtil's request body.
 */
package com.tencent.liteav.demo.roomutil.http;

import com.tencent.liteav.demo.roomutil.http.bean.ParmBean;

import java.util.List;

public abstract class BaseReq {

    private List<ParmBean> parms;

    public abstract Class<BaseRes> getResClass();

    public List<ParmBean> getParams(){
        return parms;
    }

    public void setParams(List<ParmBean> parms){
        this.parms=parms;
    }
}
