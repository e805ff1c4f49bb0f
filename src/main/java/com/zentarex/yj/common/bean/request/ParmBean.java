/*
 * Serializable holder for a map of filter parameters keyed by name, with values of any type.
 */
package com.zentarex.yj.common.bean.request;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 描述:过滤的参数
 */

public class ParmBean implements Serializable {

    /**
     * getParm and setParm pass this map by reference, so later changes to the caller's map show
     * through here.
     */
    private HashMap<String, Object> parms;

    public HashMap<String, Object> getParm() {
        return parms;
    }

    public void setParm(HashMap<String, Object> parms) {
        this.parms = parms;
    }
}
