package com.zentarex.yj.tab1.mvp.applyexpert;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ClassfyBean;

import java.util.List;

/**
 * 申请行家
 */
public interface IApplyExpertView<T> extends IView<T> {
    /**
     * 申请行家返回
     */
    void onApplyExpertResult(boolean response);

    /**
     * 所有分类
     */
    void onAllClassfyResult(boolean response, List<ClassfyBean> data);

}
