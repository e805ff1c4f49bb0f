package com.chuanglan.shanyan_sdk;

import androidx.lifecycle.LiveData;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
    }

    @Override
    public void o(T value) {
        // Both overrides forward straight to LiveData and add no logic of their own.
        super.o(value);
    }

    @Override
    public void m(T value) {
        super.m(value);
    }
}
