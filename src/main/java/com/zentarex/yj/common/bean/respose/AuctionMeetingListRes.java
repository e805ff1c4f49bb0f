/*
 * Response holder whose msg is a list of the nested AuctionMeetingList.Bean type, alongside the
 * retn, desc and token from BaseRes.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.auction.AuctionMeetingList;

import java.util.List;

public class AuctionMeetingListRes extends BaseRes {
    private List<AuctionMeetingList.Bean> msg;

    public List<AuctionMeetingList.Bean> getMsg() {
        return msg;
    }

    public void setMsg(List<AuctionMeetingList.Bean> msg) {
        this.msg = msg;
    }
}
