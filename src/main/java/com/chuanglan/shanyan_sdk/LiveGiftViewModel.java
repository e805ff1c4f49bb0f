package com.chuanglan.shanyan_sdk;

import androidx.databinding.ObservableField;

/**
 * View model of the credit-gift dialog (LiveCreditGiftDialog, layout live_credit_gift): the count
 * text that its binding shows.
 */
public class LiveGiftViewModel extends ActivityHost {
    private final ObservableField<String> number = new ObservableField<>();

    public ObservableField<String> b() {
        return number;
    }
}
