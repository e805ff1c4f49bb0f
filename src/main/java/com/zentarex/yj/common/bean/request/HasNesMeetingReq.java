/*
 * Request pairing with HasNewMeetingRes, which is imported from the bean package rather than
 * respose.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.HasNewMeetingRes;

public class HasNesMeetingReq extends BaseReq {
    @Override
    public Class getResClass() {
        return HasNewMeetingRes.class;
    }
}
