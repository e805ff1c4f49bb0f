/*
 * Order proof request. imgList starts as an empty list rather than null, so callers can add to it
 * directly.
 */
package com.zentarex.yj.common.bean.order;

import com.norvonor.data.annotation.RequestBody;
import com.zentarex.yj.common.bean.PicBean;

import java.util.ArrayList;
import java.util.List;

@RequestBody
public class ProofReq {
    public String orderSn; //订单编号
    public List<PicBean> imgList = new ArrayList<>(); //图片信息
    public String description; //证明信息
    public String videoUrl;
}
