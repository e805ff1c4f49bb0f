/*
 * Serializable bag of public user fields; ProfileManager fills userId, userName, phone and
 * userAvatar and leaves the rest null.
 */
package com.tencent.liteav.trtcvideocalldemo.model.bean;

import java.io.Serializable;

/**
 * Module:   UserModel
 * Function: 用户详情
 */
public class UserModel implements Serializable {

    public String userSig;
    public String userName;
    public String userId;
    public String userAvatar;
    public String phone;
    public String taskId;
    public String time;
}
