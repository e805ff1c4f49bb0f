/*
 * Detail view of one shared-discount good. It turns the bid state, the auction status, discount
 * progress and the assist records into display values. Several texts depend on combining bidStatus
 * with status, and isOut is derived from the bid-status label instead of from the raw code.
 */
package com.zentarex.yj.common.bean.auction;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.zentarex.yj.common.bean.HelpCutRecord;

import java.util.List;

public class SharedGoodsDetail {
    public int id;
    public String orderSn;
    public String goodsName;
    public String goodsImg;
    public long auctionId;
    public long discountAmount;
    public long hasDiscountAmount;
    public long bidAmount;
    /**
     * 是否领先：0-领先，1-已被超越
     */
    public int bidStatus;
    public int status;
    public long endTime;
    public List<HelpCutRecord> assistRecord;

    public boolean isGameOver() {
        return status == 2;
    }

    public String getTotalDiscount() {
        return "CNY" + AppCommonUtils.formatYuan(discountAmount);
    }

    public int getShareProgress() {
        // Gives a whole percentage by integer division. For example, 250 of 1000 gives 25. A zero
        // total returns 0 to avoid dividing by zero.
        return discountAmount==0?0:(int) (hasDiscountAmount * 100 / discountAmount);

    }

    public String getBidAmount() {
        return "CNY" + AppCommonUtils.formatYuan(bidAmount);
    }

    public String getBidStatusStr() {
        // A leading bid (0) becomes "中拍" once status is 1 or 2; bidStatus 1 gives "出局", and any
        // other code falls back to "领先".
        if (bidStatus == 0) return (status == 1 || status == 2) ? "中拍" : "领先";
        return bidStatus == 1 ? "出局" : "领先";
    }

    public String getStatusStr() {
        if (status == 0) return "竞拍中";
        if (status == 1) return "待付款";
        return "已结束";
    }

    public boolean isOut() {
        // Compares the label, so it is true exactly when bidStatus is 1.
        return getBidStatusStr().equals("出局");
    }

    public String getEndText() {
        // A bid that won after the auction closed gets the "offer ended" text; every other case
        // gets the "bid lost, discount void" text.
        if ((status == 1||status==2) && bidStatus == 0) {
            return "分享立减已结束，请参加其他藏品的分享立减";
        }
        return "您的出价未中拍，立减金已失效\n请参与其他藏品的分享立减";
    }

    public boolean isUnPaid() {
        return status == 1;
    }

    public String getHasDiscount() {
        return String.format("已减%s元", AppCommonUtils.formatYuan(hasDiscountAmount));
    }
}
