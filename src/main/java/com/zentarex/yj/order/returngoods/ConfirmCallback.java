/*
 * Passes the confirm button of a CommonDialog on to the OfflineReturnGoodsActivity it was built
 * with, which then submits the offline return.
 */
package com.zentarex.yj.order.returngoods;

import com.zentarex.yj.widget.CommonDialog;

public class ConfirmCallback implements CommonDialog.ICommonDialog {
    private final OfflineReturnGoodsActivity activity;

    public ConfirmCallback(OfflineReturnGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        activity.submitRefund();
    }
}
