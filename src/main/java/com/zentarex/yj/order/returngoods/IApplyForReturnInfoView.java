/*
 * View contract that receives the loaded details of a return request.
 */
package com.zentarex.yj.order.returngoods;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ApplyForReturnInfo;

public interface IApplyForReturnInfoView<T> extends IView<T> {
    void onApplicationInfo(ApplyForReturnInfo claimResult);
}
