package com.tencent.liteav.demo.roomutil.commondef;

/**
 * Adding new constants at the end keeps the existing ordinal() values unchanged.
 */
public enum RoomEvent {
    ON_CREATE,      //房间创建事件
    ON_LOGIN,       //登录事件
    ON_JOIN_GROUP,  //加群事件
}
