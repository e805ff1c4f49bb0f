/*
 * Summary counters of one live session, built empty or copied from a history record, then turned
 * into display strings. Money amounts go through formatYuan inside full-width parentheses with a
 * yuan suffix, while score amounts are printed raw with a score suffix, and counts are plain
 * numbers.
 */
package com.zentarex.yj.common.bean.live;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.zentarex.yj.common.bean.LiveHistoryBean;

public class LiveStatistic {

    public long liveTime; // 秒
    public int shareCount;
    public int addFansCount;
    public int redPacketCount;// （int）:  红包个数
    public long redPacketAmount; // （decimal）:  红包金额
    public int orderCount;// （int）:  下单数量
    public long orderAmount; // （decimal）:  交易额
    public int paidOrderCount;// （int）:  成交数
    public int paidOrderAmount; // （int）:  积分成交额

    public long packetScoreAmount;// （decimal）:  积分红包
    public int packetScoreCount;// （int）:  积分红包个数
    public long scoreGifAmount;// （decimal）:  积分礼物
    public int scoreGifCount;// （int）:  积分礼物个数

    public LiveStatistic() {
    }

    /**
     * Copies the nine base counters from the history record, and the four score fields are left at
     * zero.
     */
    public LiveStatistic(LiveHistoryBean historyBean) {
        this.liveTime = historyBean.liveTime;
        this.shareCount = historyBean.shareCount;
        this.addFansCount = historyBean.addFansCount;
        this.redPacketCount = historyBean.redPacketCount;
        this.redPacketAmount = historyBean.redPacketAmount;
        this.orderCount = historyBean.orderCount;
        this.orderAmount = historyBean.orderAmount;
        this.paidOrderCount = historyBean.paidOrderCount;
        this.paidOrderAmount = historyBean.paidOrderAmount;
    }

    public String getNewFansCount() {
        return String.valueOf(addFansCount);
    }

    public String getTimeHMS() {
        // liveTime is in seconds, so it is scaled to milliseconds before splitting, and the array
        // is read as days, hours, minutes and seconds.
        int[] hms = FormatUtils2.splitDuration(liveTime * 1000L);
        // Days are folded into hours so the hours column can pass 23: 1 day 2 h 5 min 9 s gives
        // 26:05:09.
        return String.format("直播时长 %02d:%02d:%02d", hms[0] * 24 + hms[1], hms[2], hms[3]);
    }

    public String getShareCount() {
        return String.valueOf(shareCount);
    }

    public String getOrderCount() {
        return String.valueOf(orderCount);
    }

    public String getOrderAmount() {
        return "（" + AppCommonUtils.formatYuan(orderAmount) + "元）";
    }

    public String getPaidCount() {
        return String.valueOf(paidOrderCount);
    }

    /**
     * paidOrderAmount is an int but goes through the same yuan formatting as the long amounts.
     */
    public String getPaidAmount() {
        return "（" + AppCommonUtils.formatYuan(paidOrderAmount) + "元）";
    }

    public String getRedPackCount() {
        return String.valueOf(redPacketCount);
    }

    public String getRedPackAmount() {
        return "（" + AppCommonUtils.formatYuan(redPacketAmount) + "元）";
    }

    public String getScoreCntStr() {
        return String.valueOf(scoreGifCount);
    }

    public String getScoreAmountStr() {
        // The score amount is shown with no currency formatting, so 150 gives （150分）.
        return "（" + scoreGifAmount + "分）";
    }

    public String getPacketCntStr() {
        return String.valueOf(packetScoreCount);
    }

    public String getPacketAmountStr() {
        return "（" + packetScoreAmount + "分）";
    }

}
