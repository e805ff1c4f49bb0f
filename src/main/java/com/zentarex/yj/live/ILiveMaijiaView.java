/*
 * Single-method view callback that receives search results as a list of LiveMaijiaBean.
 */
package com.zentarex.yj.live;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.LiveMaijiaBean;

import java.util.List;

/**
 * 描述：搜商家
 */
public interface ILiveMaijiaView extends IView {
        void onsearch(List<LiveMaijiaBean> list);
    }
