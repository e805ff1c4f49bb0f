package com.tencent.liteav.demo.liveroom;

/**
 * Module:   LiveStatus
 * <p>
 * Function: 直播流的状态
 */
public enum LiveStatus {

    /**
     * 表示当前流正常工作
     */
    NORMAL,

    /**
     * 表示当前流被暂停
     */
    PAUSE,

    /**
     * 表示当前流处于模拟的暂停状态
     */
    FAKE_PAUSE,

    /**
     * 表示当前流已关闭
     */
    CLOSE

}
