/*
 * Response holder exposing msg as a public BaseListBean of ExpertBean, with no accessors.
 */
package com.zentarex.yj.common.bean.respose;

import com.norvonor.data.entity.BaseListBean;
import com.zentarex.yj.common.bean.ExpertBean;

public class AllExpertsResx extends BaseRes{
    public BaseListBean<ExpertBean> msg;
}
