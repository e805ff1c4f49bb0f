/*
 * IndexBean variant with no fields of its own, set to type 4.
 */
package com.zentarex.yj.common.bean.v3;

import com.zentarex.yj.common.bean.IndexBean;

public class PmBean extends IndexBean {
    public PmBean() {
        setType(4);
    }
}
