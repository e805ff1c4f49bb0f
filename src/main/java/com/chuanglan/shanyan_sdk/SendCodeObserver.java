/*
 * Handles the reply to an SMS code request: on error code 0 it posts a new OneTimeSignal to the
 * view model's sendCodeEvent and shows a success toast, and any other code does nothing here.
 */
package com.chuanglan.shanyan_sdk;

import com.google.gson.JsonObject;

public class SendCodeObserver extends ResponseObserver<JsonObject> {
    public final ResetPasswordViewModel viewModel;

    public SendCodeObserver(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onResult(JsonObject jsonObject, int errorCode) {
        if (errorCode == 0) {
            // setValue is the main-thread setter of LiveData, so onResult is expected to run on
            // the main thread.
            viewModel.sendCodeEvent.setValue(new OneTimeSignal());
            ShortToastHelper.show("发送成功");
        }
    }
}
