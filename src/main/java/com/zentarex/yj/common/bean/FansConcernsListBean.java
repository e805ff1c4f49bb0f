/*
 * Wraps a list of FansConcernsBean entries; the list is stored and returned as given, so it may be
 * null.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class FansConcernsListBean extends BaseBean
{
    private List<FansConcernsBean> list;

    public List<FansConcernsBean> getList()
    {
        return list;
    }

    public void setList(List<FansConcernsBean> list)
    {
        this.list = list;
    }
}
