package com.zentarex.yj.common.bean.user;

import com.chuanglan.shanyan_sdk.p97;

import java.io.Serializable;

public class LiveRecord implements Serializable {
    public long startTime;
    public long endTime;
    public String liveTheme;
    private String _title = "";

    public String getDateDesc() {
        p97.a("HH:mm");
        return String.format("%s-%s  %s", p97.b(startTime), p97.b(endTime), liveTheme);
    }

    /**
     * The first result is cached in _title, so later changes to startTime or endTime are not
     * reflected.
     */
    public String getDateTitle() {
        if (!_title.isEmpty()) {
            return _title;
        }
        p97.a("MM月dd日");
        String time = p97.b(startTime);
        String time1 = p97.b(endTime);
        // A single date is shown when both ends format the same.
        if (!time.equals(time1)) {
            time = String.format("%s-%s", time, time1);
        }
        _title = time;
        return time;
    }
}
