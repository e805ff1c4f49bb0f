/*
 * Wraps a list of topics as one banner item. getXBannerUrl returns null, so the banner gets no
 * image URL from it and the list carries the content.
 */
package com.zentarex.yj.common.bean.ugc;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;
import com.zentarex.yj.common.bean.TopicBean;

import java.util.List;

public class TopicBannerWrap extends SimpleBannerInfo {

    public TopicBannerWrap(List<TopicBean> list) {
        this.list = list;
    }

    public List<TopicBean> list;
    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
