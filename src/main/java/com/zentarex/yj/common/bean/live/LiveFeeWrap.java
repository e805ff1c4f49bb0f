/*
 * Holds a list of live fee entries as one object.
 */
package com.zentarex.yj.common.bean.live;

import java.util.List;

public class LiveFeeWrap {
    public List<LiveFeeBean> list;
}
