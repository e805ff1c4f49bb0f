package com.zentarex.yj.common.bean.live;

public class BanStatus {

    public int liveBlackStatus;// (integer): 直播黑名单状态 0-禁播 1-可播 -1未知 ,
    public int c2cBlackStatus;// (integer): 交易黑名单状态 0禁用 1可用 ,
    public int userId;// (integer): ,
    public int buyerRank;   // 用户信誉等级  0-未评分 1-信誉优 2-信誉良 3信誉中,4-信誉差
    public int buyerBreakRate;   // 用户信誉违约率
    public String userImg;// (string): ,
    public String username;// (string):

    /**
     * Only 0 counts as banned, so the unknown value -1 is treated as allowed.
     */
    public boolean isLiveBanned() {
        return liveBlackStatus == 0;
    }

    public boolean isC2CBanned() {
        return c2cBlackStatus == 0;
    }
}
