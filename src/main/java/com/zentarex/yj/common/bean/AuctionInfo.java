/*
 * Wraps the meeting data and live data for one auction with account, fee and image fields, and
 * formats the commission for display. commissionFee is a String here, so getCmsFeeRatio returns
 * "0%" when it is null or empty, and "5" gives "5%".
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import java.util.List;

public class AuctionInfo extends BaseBean {
    public int accountType = -1;// 0-平台托管     1-自主托管
    public String depositText;
    public String commissionFee;
    public String avatar;
    public String staffPhone;// 联系电话
    public List<PicBean> meetingLooksImgs; // 鉴证图
    public List<PicBean> meetingReviseImgs; // 修正图
    public int lastPayTime; // 订单保留时间设置时间
    public int userId; // accountId
    public String username; // accountName

    /**
     * There is no setter; getCmsReturnTex is the only reader and returns "" for null.
     */
    private String commissionFeeText ;

    private AuctionInfoBean meetingData;// 拍卖会信息
    private AuctionInfoLiveBean liveData;// 拍卖会相关直播信息

    public AuctionInfoBean getMeetingData() {
        return meetingData;
    }

    public void setMeetingData(AuctionInfoBean meetingData) {
        this.meetingData = meetingData;
    }

    public AuctionInfoLiveBean getLiveData() {
        return liveData;
    }

    public void setLiveData(AuctionInfoLiveBean liveData) {
        this.liveData = liveData;
    }

    public String getCmsFeeRatio() {
        return  TextUtils.isEmpty(commissionFee)?"0%":commissionFee + "%";
    }

    public String getCmsReturnTex() {

        return  commissionFeeText == null ?"" :commissionFeeText;
    }
    public boolean isPlatformHosting() {
        return accountType == 0;
    }

}
