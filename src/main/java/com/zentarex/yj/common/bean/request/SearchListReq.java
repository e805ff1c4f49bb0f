/*
 * Search list request whose getResClass names SearchListRes as its response type.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.SearchListRes;

public class SearchListReq extends BaseReq {

    @Override
    public Class getResClass() {
        return SearchListRes.class;
    }

}
