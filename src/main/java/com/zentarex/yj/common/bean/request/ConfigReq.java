/*
 * Request with no fields of its own; getResClass pairs it with ConfigRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.ConfigRes;

public class ConfigReq extends BaseReq {
    @Override
    public Class getResClass() {
        return ConfigRes.class;
    }
}
