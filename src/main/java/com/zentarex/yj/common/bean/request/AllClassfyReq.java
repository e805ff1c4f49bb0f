/*
 * Request with no fields of its own; getResClass pairs it with AllClassfyRes, and the empty
 * constructor sets nothing.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AllClassfyRes;

/**
 * 获取所有，父子分类
 */
public class AllClassfyReq extends BaseReq {

    public AllClassfyReq(){
    }

    @Override
    public Class getResClass() {
        return AllClassfyRes.class;
    }
}
