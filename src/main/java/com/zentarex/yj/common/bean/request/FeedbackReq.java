/*
 * Request with no fields of its own; getResClass pairs it with BaseRes itself.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.BaseRes;

public class FeedbackReq extends BaseReq {

    @Override
    public Class getResClass() {
        return BaseRes.class;
    }
}
