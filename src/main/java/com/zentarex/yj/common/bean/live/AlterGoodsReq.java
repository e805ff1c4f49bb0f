package com.zentarex.yj.common.bean.live;

public class AlterGoodsReq {
    /**
     * The boxed Integer fields can stay null, while the int fields default to 0.
     */
    public Integer buyerUserId;
    public Integer catalogId;

    public int classfyId;
    public int goodsId;
    public int isFreePostage;
    public Integer taskId;
    public String goodsAge;// (string): 年代 ,
    public String goodsImg;// (string): 图片 ,
    public String goodsName;// (string): 名称 ,
    public String attrInfo;// (string): 款式 ,
    public String looks;
    public int goodsPrice;// (integer): 新价格 ,
}
