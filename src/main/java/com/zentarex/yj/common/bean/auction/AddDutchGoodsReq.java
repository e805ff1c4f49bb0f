/*
 * Request body describing a goods listing with images, descriptive text, category, age and a
 * starting price.
 */
package com.zentarex.yj.common.bean.auction;

import com.norvonor.data.annotation.RequestBody;

import java.util.List;

@RequestBody
public class AddDutchGoodsReq {
    public List<SimplePic> imgList;
    public String descInfo;
    // 直播的id
    public Integer liveId;
    public String goodsName;
    public String looks;
    public String attrInfo;
    public int classfyId;
    public String goodsAge;
    public long startPrice;
    /**
     * taskId and id, like liveId, are boxed Integers, so they can stay null, unlike classfyId and
     * startPrice.
     */
    public Integer taskId;
    public Integer id;
}
