/*
 * View callback that receives the result of a red-packet check.
 */
package com.zentarex.yj.main;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.respose.RedPackageRes;

public interface IRewardView<T> extends IView<T> {
    void onReward(RedPackageRes.Msg msg);
}
