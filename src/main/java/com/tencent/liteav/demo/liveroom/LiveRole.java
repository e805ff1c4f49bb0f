/*
 * Lists the roles a user can hold in a live room and derives from each role whether it pushes or
 * plays and which room actions it may take. PusherAnchor and LinkAnchor push and the rest play.
 * The three anchor kinds own the room, while every role except Audience counts as anchor side.
 */
package com.tencent.liteav.demo.liveroom;

import java.io.Serializable;

/**
 * Module:   LiveRole
 * <p>
 * Function: 表示当前直播间的身份
 */
public enum LiveRole implements Serializable {

    /**
     * 表示使用 RTMP 进行推流的主播
     */
    PusherAnchor,
    /**
     * 表示使用 RTC 进行连麦的主播
     */
    LinkAnchor,
    /**
     * 表示用旁路直播在房间中的主播
     */
    PlayerAnchor,
    /**
     * 表示直播间中主播的助理
     */
    ViceAnchor,
    /**
     * 表示直播间中的观众，可以互动与申请连麦
     */
    Audience;

    public boolean isPusher() {
        return this == PusherAnchor || this == LinkAnchor;
    }

    public boolean isRtmpPusher() {
        return this == PusherAnchor;
    }

    public boolean isRtcPusher() {
        return this == LinkAnchor;
    }

    /**
     * Covers PlayerAnchor, ViceAnchor and Audience, which are exactly the roles that are not
     * pushers.
     */
    public boolean isPlayer() {
        return !isPusher();
    }

    public boolean isTheAnchor() {
        return this == PlayerAnchor || this == PusherAnchor || this == LinkAnchor;
    }

    public boolean hasSaleAuthority() {
        return this != Audience;
    }

    public boolean hasChatFansAuthority() {
        return this != Audience;
    }

    public boolean hasRedPackAuthority() {
        return this == LinkAnchor || this == PusherAnchor || this == PlayerAnchor;
    }

    public boolean hasCloseAuthority() {
        return this == LinkAnchor || this == PusherAnchor || this == PlayerAnchor;
    }

    public boolean hasOpenLinkMicAuthority() {
        return this == LinkAnchor;
    }

    public boolean hasCouponAuthority() {
        return this == LinkAnchor || this == PusherAnchor || this == PlayerAnchor;
    }

    public boolean hasForbidAuthority() {
        return this != Audience;
    }

    /**
     * Granted to Audience and ViceAnchor only, while a LinkAnchor opens link mic instead.
     */
    public boolean hasApplyLinkMicAuthority() {
        return this == Audience || this == ViceAnchor;
    }

    public boolean isAssistant() {
        return this == ViceAnchor;
    }

    /**
     * Unlike isTheAnchor, this also includes ViceAnchor.
     */
    public boolean isAnchorSide() {
        return this != Audience;
    }

    public boolean isAudience() {
        return this == Audience;
    }

}
