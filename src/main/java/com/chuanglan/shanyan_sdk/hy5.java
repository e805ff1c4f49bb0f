package com.chuanglan.shanyan_sdk;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

/**
 * ModifyPwdActivity's model: the account's phone (a), whether a login password is set already (f)
 * and the one-time signal that starts the code button's countdown (g).
 */
public class hy5 extends ActivityHost {
    public final ObservableField<String> a = new ObservableField<>();
    public final ObservableBoolean f = new ObservableBoolean();
    public final MutableLiveData<wr4> g = new MutableLiveData<>();
}
