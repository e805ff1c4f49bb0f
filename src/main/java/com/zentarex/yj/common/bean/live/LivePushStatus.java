/*
 * Push state of a live stream, with the milliseconds left before the end reminder.
 */
package com.zentarex.yj.common.bean.live;

public class LivePushStatus {

    public long remainingTime;  // 直播结束提醒剩余毫秒
    public int pushStatus;      // 1 - 可推流 2- 推流超时(定时) 3-审核待上架 4-审核已结束 5-直播超时(立刻)

    /**
     * Only status 1 is pushable; statuses 3, 4 and 5 make both checks false.
     */
    public boolean isPushable() {
        return pushStatus == 1;
    }

    public boolean isPushed() {
        return pushStatus == 2;
    }
}
