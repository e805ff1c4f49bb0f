/*
 * Arbitration record with its description, images, video and status fields, which is Serializable.
 */
package com.zentarex.yj.common.bean.order;

import com.zentarex.yj.common.bean.PicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * describe：仲裁详情
 */
public class ArbitDetail implements Serializable {
    public String description; //仲裁描述
    public List<PicBean> imgList; //仲裁时上传的图片
    public int arbitrationType;
    public int status;
    public String videoUrl;
    public String videoCover;

    public String orderSn;
    public String createdTime;

    /**
     * Collects image URLs in list order, and returns an empty list rather than null when imgList
     * is absent.
     */
    public List<String> getImgStrs() {
        List<String> list = new ArrayList<>();
        if (imgList != null) {
            for (PicBean bean : imgList) {
                list.add(bean.getUrl());
            }
        }
        return list;
    }
}
