package com.tencent.liteav.demo.common.misc;

import com.tencent.liteav.demo.roomutil.im.Message.IMMessageMgr;

/**
 * One message of a live room's chat list: who sent it (id, name, avatar, level), when, its text,
 * its type, and what the room adds to it (fans label, a bid not yet accepted, an extra object such
 * as a received gift).
 */
public class TextChatMsg {

    public enum Aligment {
        LEFT,
        RIGHT
    }

    private String id;
    /** The sender id as a number; 0 when id is not one. */
    public int intId;
    private String name;
    private String avatar;
    private String time;
    private String msg;
    private String type;
    private String level;
    private Aligment aligment;
    public String fansLabel;
    public boolean bidNotAccept;
    private Object extra;

    public TextChatMsg(String id, String name, String avatar, String time, String msg, String type,
                       String level, Aligment aligment) {
        this.id = id;
        this.intId = toInt(id);
        this.name = name;
        this.avatar = avatar;
        this.time = time;
        this.msg = msg;
        this.type = type;
        this.level = level;
        this.aligment = aligment;
    }

    /** A message received over IM: the sender's details come from the message's custom info. */
    public TextChatMsg(String type, String msg, IMMessageMgr.CustomInfo info) {
        this(info != null ? info.userId : null, info != null ? info.userName : null,
                info != null ? info.headPic : null, null, msg, type,
                info != null ? info.level : null, Aligment.LEFT);
        if (info != null) {
            this.fansLabel = info.userNameEn;
        }
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTime() {
        return time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public String getLevel() {
        return level;
    }

    public Aligment getAligment() {
        return aligment;
    }

    /**
     * The red-packet delay in seconds: a red-packet message (type 28) carries its countdown in the
     * sender-name field.
     */
    public String getDelay() {
        return name;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
