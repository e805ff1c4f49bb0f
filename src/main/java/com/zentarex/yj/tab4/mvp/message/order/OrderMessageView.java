/*
 * View contract for order messages, adding a callback that receives a list of NewsSystemBean items
 * to display.
 */
package com.zentarex.yj.tab4.mvp.message.order;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.NewsSystemBean;

import java.util.List;

public interface OrderMessageView<T> extends IView<T> {
    void upOrderListdata(List<NewsSystemBean> data);
}
