package com.chuanglan.shanyan_sdk;

/**
 * Names and tests for auction meetings: the mode (0 直播同步拍, 1 线上限时拍, 2 限时委托拍) and the
 * status (0 预展中, 1 竞拍中, 2 已结束, 3 委托中, 4 委托结束).
 */
public class AuctionMeetingModes {
    public static final AuctionMeetingModes INSTANCE = new AuctionMeetingModes();

    private static final String[] MODES = {"直播同步拍", "线上限时拍", "限时委托拍"};
    private static final String[] STATUSES = {"预展中", "竞拍中", "已结束", "委托中", "委托结束"};

    /** The mode's name; a mode outside 0 to 2 reads as 拍卖会. */
    public String modeName(int meetingMode) {
        return meetingMode >= 0 && meetingMode < MODES.length ? MODES[meetingMode] : "拍卖会";
    }

    /** The mode names, indexed by mode. */
    public String[] modeNames() {
        return MODES;
    }

    /** The status names, indexed by status. */
    public String[] statusNames() {
        return STATUSES;
    }

    /** Whether the status is an ended one (已结束 or 委托结束). */
    public boolean isEnded(int status) {
        return status == 2 || status == 4;
    }

    /** Whether the mode is the entrusted one (限时委托拍). */
    public boolean isEntrusted(int meetingMode) {
        return meetingMode == 2;
    }
}
