/*
 * Holds splash entries as public fields with no logic; the nested SplashWrap carries a list of
 * them as one object.
 */
package com.zentarex.yj.common.bean;

import java.io.Serializable;
import java.util.List;

public class SplashBean implements Serializable {
    public int id;
    public String picUrl;
    public String linkUrl;
    public String startTime;
    public String endTime;
    public int staySeconds;
    public int autoJump;

    public static class SplashWrap {
        public List<SplashBean> list;
    }
}
