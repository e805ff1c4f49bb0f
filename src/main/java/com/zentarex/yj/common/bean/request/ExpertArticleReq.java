/*
 * Request type that overrides getResClass to report ExpertArticleRes as its response class.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.ExpertArticleRes;

public class ExpertArticleReq extends BaseReq{

    @Override
    public Class getResClass() {
        return ExpertArticleRes.class;
    }
}
