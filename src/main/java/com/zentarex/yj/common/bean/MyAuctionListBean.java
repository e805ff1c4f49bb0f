/*
 * Holds a list of auction entries, each an AuctionBean that keeps goods details and prices and
 * derives two display strings. getTagPriceStr formats the long startPrice through
 * AppCommonUtils.formatCny. getCornerTag picks a Chinese label from isYoupin and appraisalType.
 */
package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

import java.io.Serializable;
import java.util.List;

public class MyAuctionListBean extends BaseBean {
    /**
     * Null until set. getMyAuctionList returns this same list, so callers must null-check it
     * before iterating.
     */
    private List<AuctionBean> myAuctionList;

    public List<AuctionBean> getMyAuctionList() {
        return myAuctionList;
    }

    public void setMyAuctionList(List<AuctionBean> myAuctionList) {
        this.myAuctionList = myAuctionList;
    }

    /**
     * Implements Serializable, so every field must stay serializable. All current fields are
     * primitives or Strings.
     */
    public static class AuctionBean implements Serializable {

        /**
         * endTime and isYoupin are public with no accessors, so they are read and written
         * directly, while the other fields go through getters and setters.
         */
        public long endTime;


        public int isYoupin;
        private String goodsImg;
        private String goodsName;
        private String goodsAge;
        private int id;
        private long startPrice;
        private int dealPrice;
        private int taskId;
        private int appraisalType;

        public int getAppraisalType() {
            return appraisalType;
        }

        public void setAppraisalType(int appraisalType) {
            this.appraisalType = appraisalType;
        }

        /**
         * Built only from startPrice through AppCommonUtils.formatCny, and dealPrice plays no part. startPrice is a
         * long while dealPrice is an int.
         */
        public String getTagPriceStr() {
            return AppCommonUtils.formatCny(startPrice);
        }


        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsAge() {
            return goodsAge;
        }

        public void setGoodsAge(String goodsAge) {
            this.goodsAge = goodsAge;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public long getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(long startPrice) {
            this.startPrice = startPrice;
        }

        public int getDealPrice() {
            return dealPrice;
        }

        public void setDealPrice(int dealPrice) {
            this.dealPrice = dealPrice;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        /**
         * isYoupin is checked first and wins over appraisalType: isYoupin 12 with appraisalType 4
         * returns 专柜文物, not 视频鉴定. Otherwise appraisalType 3, 4 and 5 map to their own labels.
         * Every other value, including the default 0, falls through to 图片鉴定.
         */
        public String getCornerTag() {
            if (isYoupin == 12) {
                return "专柜文物";
            }
            if (appraisalType == 3) {
                return "实物鉴定";
            } else if (appraisalType == 4) {
                return "视频鉴定";
            } else if (appraisalType == 5) {
                return "专家自鉴";
            } else {
                return "图片鉴定";
            }
        }
    }
}
