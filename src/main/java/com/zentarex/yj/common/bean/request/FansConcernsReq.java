/*
 * Request pairing with FansConcernsRes, which lives in this same package, so no import is needed.
 */
package com.zentarex.yj.common.bean.request;

public class FansConcernsReq extends BaseReq{
    @Override
    public Class getResClass() {
        return FansConcernsRes.class;
    }
}
