/*
 * Request type that overrides getResClass to report SquareContentListRes as its response class.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.SquareContentListRes;

public class SquareContentListReq  extends  BaseReq{

    @Override
    public Class getResClass() {
        return SquareContentListRes.class;
    }
}
