package com.zentarex.yj.tab1.mvp.xueguan.detail;

import com.example.commonlibrary.mvp.view.IView;

/**
 * View contract for the xueguan detail screen, adding an order-update result callback.
 */
public interface IXgView<T> extends IView<T> {

    /**
     * 更新订单结果
     * @param success
     * @param msg
     */
    void updatOrder(boolean success, String msg);

}
