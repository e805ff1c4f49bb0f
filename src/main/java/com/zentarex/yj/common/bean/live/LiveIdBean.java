/*
 * Carries the id of one live room as an int.
 */
package com.zentarex.yj.common.bean.live;

public class LiveIdBean {
    public int liveId;// (string): 直播间Id ,

}
