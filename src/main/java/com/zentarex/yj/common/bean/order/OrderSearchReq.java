package com.zentarex.yj.common.bean.order;

import com.norvonor.data.annotation.RequestBody;

import java.io.Serializable;

@RequestBody
public class OrderSearchReq implements Serializable {

    public String endTime; //结束时间 yyyy-MM-dd
    public String nickname; //用户昵称
    /**
     * Page size defaults to 20; pgNo and orderStatus default to 0.
     */
    public int num = 20; //分页大小
    public String orderSn; //订单编号
    public int orderStatus; //订单状态
    public int pgNo; //页码
    public String startTime; //开始时间 yyyy-MM-dd
    public String userRole; //用户角色 buyer ，seller
    public String expressNo; //物流编号

    public String goodsName; //商品名称 查询订单列表字段 过滤掉非指定商品名称订单
}
