/*
 * Request type that overrides getResClass to report UserInterestRes as its response class, and
 * exposes fixed type strings.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.UserInterestRes;

public class UserInterestReq  extends  BaseReq{

    @Override
    public Class getResClass() {
        return UserInterestRes.class;
    }

    /**
     * Six public string constants follow, each a fixed lowercase word, with ALL_TYPE holding all.
     */
    public final static String AUCUION_TYPE ="auction" ;
    public final static String COURSE_TYPE ="course" ;
    public final static String UGC_TYPE ="ugc" ;
    public final static String GROUP_TYPE ="group" ;
    public final static String TASK_TYPE ="task" ;
    public final static String ALL_TYPE ="all" ;
}
