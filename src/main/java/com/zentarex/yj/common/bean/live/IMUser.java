package com.zentarex.yj.common.bean.live;

public class IMUser {

    /**
     * Both values are held exactly as received; nothing here checks them.
     */
    public String userSign; //(string): 腾讯云im分配的用户秘钥 ,
    public String imUserName; // (string): 腾讯云im用户ID
}
