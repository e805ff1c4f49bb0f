/*
 * Record of a received gift with sender, gift and count, stamped at creation with the device
 * uptime.
 */
package com.zentarex.yj.common.bean.live;

import android.os.SystemClock;

import androidx.annotation.NonNull;

public class ReceivedGiftBean implements Cloneable {

    public int userId;
    public int count;
    public String userName;
    public String userImg;
    public String giftName;
    public String giftImg;
    /**
     * elapsedRealtime counts from boot, so this time fits ordering and ageing, not wall-clock
     * display.
     */
    public long time = SystemClock.elapsedRealtime();

    @NonNull
    @Override
    public ReceivedGiftBean clone() {
        try {
            ReceivedGiftBean bean = (ReceivedGiftBean) super.clone();
            return bean;
        } catch (CloneNotSupportedException e) {
            // If cloning fails, a fresh empty bean with a new time stamp is returned.
            return new ReceivedGiftBean();
        }
    }
}
