/*
 * Supplies type-constructor equality for a Kotlin type check. It forwards each pair, together with
 * a strictness flag and two callable descriptors fixed at construction, to resolve.a.a.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

public class TypeEqualityChecker2 implements KotlinTypeChecker.TypeConstructorEquality {
    public final CallableDescriptor first;
    public final boolean isStrict;
    public final CallableDescriptor second;

    public TypeEqualityChecker2(boolean z, CallableDescriptor callableDescriptor, CallableDescriptor callableDescriptor2) {
        this.isStrict = z;
        this.first = callableDescriptor;
        this.second = callableDescriptor2;
    }

    @Override
    public boolean equals(TypeConstructor typeConstructor, TypeConstructor typeConstructor2) {
        // Returns exactly what a.a returns; no result is cached.
        return kotlin.reflect.jvm.internal.impl.resolve.a.a(this.isStrict, this.first, this.second, typeConstructor, typeConstructor2);
    }
}
