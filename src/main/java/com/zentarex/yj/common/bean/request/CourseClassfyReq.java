/*
 * Request type that overrides getResClass to report CourseClassfyRes as its response class.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.CourseClassfyRes;

public class CourseClassfyReq extends  BaseReq {

    @Override
    public Class getResClass() {
        return CourseClassfyRes.class;
    }
}
