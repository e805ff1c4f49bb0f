/*
 * Grid span lookup in which items whose isTopLive is true fill a whole row of spanCount columns.
 * Other positions, including those where getItem2 returns null, use the parent's span size.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.LiveBean;

public class LiveListAdapter extends FullSpanSizeLookup {

    public final BaseAdapter2<LiveBean> liveList;

    public LiveListAdapter(BaseAdapter2<LiveBean> adapter, int spanCount) {
        super(adapter, spanCount);
        this.liveList = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        LiveBean item = liveList.getItem2(position);
        if (null != item && item.isTopLive()) {
            return spanCount;
        }
        return super.getSpanSize(position);
    }
}
