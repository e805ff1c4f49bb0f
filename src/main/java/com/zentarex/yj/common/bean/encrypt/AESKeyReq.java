/*
 * Request body carrying a session id and a fixed ver string, plus a time value that ServerClock
 * supplies when each object is constructed.
 */
package com.zentarex.yj.common.bean.encrypt;

import com.norvonor.data.annotation.RequestBody;
import com.chuanglan.shanyan_sdk.ServerClock;

@RequestBody
public class AESKeyReq {
    public String ver = "20220712";
    // 时间戳
    public long time = ServerClock.currentTimeMillis();
    public String session;
    public AESKeyReq (String session) {
        this.session = session;
    }
}
