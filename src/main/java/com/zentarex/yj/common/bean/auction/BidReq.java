/*
 * Bid submission body that fills in the bidder's avatar and nickname from the cached login info
 * when it is built.
 */
package com.zentarex.yj.common.bean.auction;

import com.norvonor.data.annotation.RequestBody;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;

/**
 * 出价提交
 */
@RequestBody
public class BidReq {

    public int auctionId;
    public long bidAmount;
    public String headImg;
    public String nickname;

    public BidReq(int auctionId, long bidAmount) {
        this.auctionId = auctionId;
        this.bidAmount = bidAmount;

        // If no login info is cached, headImg and nickname stay null and only the auction id and
        // amount are set.
        PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
        if (userLoginInfo!=null){
            this.headImg = userLoginInfo.getAvatar();
            this.nickname = userLoginInfo.getNickname();
        }
    }
}
