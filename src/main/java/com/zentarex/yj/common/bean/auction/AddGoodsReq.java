/*
 * Request body for submitting goods: images, name, description, category, age, and rank and trend
 * text.
 */
package com.zentarex.yj.common.bean.auction;

import com.norvonor.data.annotation.RequestBody;

import java.util.List;

@RequestBody
public class AddGoodsReq {
    public List<SimplePic> imgList;
    public String description;
    public String goodsName;
    public int classfyId;
    public String goodsAge;
    public String rank;
    public String trend;
}
