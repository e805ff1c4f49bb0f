package com.zentarex.yj.common.bean.live;

public class OfficialNoticeBean {
    //     content (string): ,
    //     id (integer): ,
    //     status (string): 0-待推,1-已推
    public int id;
    public String content;
    /**
     * status is stored as an int even though the API comment lists it as a string.
     */
    public int status;
}
