/*
 * Hides the view model's progress when the create-red-packet response arrives, and on code 0
 * publishes the returned id through sendResult.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.CommonIdBean;

public class CreateRedPacketCallback extends ResponseObserver<CommonIdBean> {
    public final RedPacketSendViewModel viewModel;

    public CreateRedPacketCallback(RedPacketSendViewModel redPacketSendViewModel) {
        this.viewModel = redPacketSendViewModel;
    }

    @Override
    public void onResult(CommonIdBean commonIdBean, int code) {
        viewModel.hideProgress();
        if (code == 0) {
            viewModel.sendResult.setValue(commonIdBean.id);
        }
    }
}
