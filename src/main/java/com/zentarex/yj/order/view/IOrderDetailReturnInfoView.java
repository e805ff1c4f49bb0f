/*
 * View contract that receives the return reasons and whether a recipient address is needed.
 */
package com.zentarex.yj.order.view;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ReturnReasonInfoBean;

import java.util.List;

public interface IOrderDetailReturnInfoView<T> extends IView<T> {

    void updateReturnReason(List<ReturnReasonInfoBean> reasonList,boolean needRecipientAddress);

}
