/*
 * Two plain text fields with no behaviour.
 */
package com.zentarex.yj.common.bean.auction;

public class GoodsLooks {
    public String fn;// 花类

    public String desc;// 品属信息
}
