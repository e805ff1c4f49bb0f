/*
 * Response type extending BaseRes whose msg field carries a list of CourseClassfyBean entries,
 * read and replaced through getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.CourseClassfyBean;

import java.util.List;

public class CourseClassfyRes  extends BaseRes {

    private List<CourseClassfyBean> msg;

    public List<CourseClassfyBean> getMsg() {
        return msg;
    }

    public void setMsg(List<CourseClassfyBean> msg) {
        this.msg = msg;
    }

}
