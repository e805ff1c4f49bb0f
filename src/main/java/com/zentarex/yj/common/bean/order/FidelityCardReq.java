/*
 * Request body sending a fidelity card's number, images, category id, name, age and attribute for
 * one order.
 */
package com.zentarex.yj.common.bean.order;

import com.norvonor.data.annotation.RequestBody;
import com.zentarex.yj.common.bean.ImageInfo;

import java.util.List;

@RequestBody
public class FidelityCardReq {
    public String orderSn;
    public String fidelityNo;
    public List<ImageInfo> imgList;
    public int classfyId;
    public String name;
    public String age;
    public String attr; //属性
}
