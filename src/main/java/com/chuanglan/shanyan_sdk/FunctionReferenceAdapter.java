/*
 * Gives access to Kotlin FunctionReference constructors that take arity, owner, name, signature
 * and flags. The first constructor builds an unbound reference using NO_RECEIVER. The second binds
 * the reference to a given receiver object.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.SinceKotlin;

public class FunctionReferenceAdapter extends kotlin.jvm.internal.FunctionReference {
    @SinceKotlin(version = "1.4")
    public FunctionReferenceAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
