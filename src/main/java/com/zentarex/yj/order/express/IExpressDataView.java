package com.zentarex.yj.order.express;

import com.example.commonlibrary.mvp.view.IView;

/**
 * Callback interface that receives the raw tracking query response string.
 */
public interface IExpressDataView<T> extends IView<T> {

    /**
     * 返回物流查询结果
     */
    void onExpressData(String expressData);

}
