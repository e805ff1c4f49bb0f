/*
 * Holds one map of request parameters. ReqUtil puts the whole map under the "msg" key of the JSON
 * body.
 */
package com.tencent.liteav.demo.roomutil.http.bean;

import java.io.Serializable;
import java.util.HashMap;

public class ParmBean implements Serializable {
    private HashMap<String, Object> parms;

    public HashMap<String, Object> getParm() {
        return parms;
    }

    public void setParm(HashMap<String, Object> parm) {
        this.parms = parm;
    }
}
