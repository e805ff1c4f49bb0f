/*
 * Paged meeting list request; status and meetingMode are boxed so either filter can stay null, and
 * num defaults to 20.
 */
package com.zentarex.yj.common.bean.auction;

import com.norvonor.data.annotation.RequestBody;

import java.io.Serializable;

@RequestBody
public class MeetingListReq implements Serializable {
    public Integer status;      //拍会状态 （0:预展中 1:进行中 2:已结束）
    public Integer meetingMode;//1.限时拍，2.限时委托拍
    public int pgNo;
    public int num = 20;
    public String location;//搜索关键字

}
