package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ObservableField;

/**
 * What a sort-tab row binds to: the checked tab's id, a flag that lights the action text, the tabs'
 * click listener and the action text's click listener.
 */
public interface RadioViewModel2 {
    ObservableField<Boolean> getLoading();

    ObservableField<Integer> getCheckedId();

    View.OnClickListener getOnClickCupLeft();

    View.OnClickListener getOnClickCupRight();
}
