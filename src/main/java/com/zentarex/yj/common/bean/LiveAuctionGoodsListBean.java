/*
 * Groups the auction lots of one live room group, with the group's name, ids, commission fee and
 * total count kept as the server sends them. auctionData is package-private, unlike the public
 * fields, and is reached through its accessors.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class LiveAuctionGoodsListBean extends BaseBean {

    List<LiveAuctionGoodsBean> auctionData;
    public String commissionFee;
    public int groupId;
    public String groupName;
    public int liveId;
    public String totalNum;


    public List<LiveAuctionGoodsBean> getAuctionData() {
        return auctionData;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setAuctionData(List<LiveAuctionGoodsBean> auctionData) {
        this.auctionData = auctionData;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
