package com.chuanglan.shanyan_sdk;

import kotlin.SinceKotlin;

public class FunctionReferenceAdapter extends FunctionReferenceBase {
    @SinceKotlin(version = "1.4")
    public FunctionReferenceAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReferenceConstants.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
