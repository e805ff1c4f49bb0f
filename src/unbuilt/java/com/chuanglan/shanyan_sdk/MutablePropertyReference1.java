/*
 * Represents a Kotlin reference to a mutable property that takes one receiver. computeReflected
 * builds the full KMutableProperty1 through Reflection.mutableProperty1, and the getter, setter
 * and delegate lookups are forwarded to that reflected object, cast back to KMutableProperty1. The
 * constructor only forwards the owner, the getter name, the signature and the flags to the
 * superclass.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.jvm.internal.Reflection;

import kotlin.SinceKotlin;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public abstract class MutablePropertyReference1 extends MutablePropertyReference implements KMutableProperty1 {

	@SinceKotlin(version = "1.4")
	public MutablePropertyReference1(Object owner, Class ownerClass, String getterName, String getterSignature, int flags) {
		super(owner, ownerClass, getterName, getterSignature, flags);
	}

	@Override
	public KCallable computeReflected() {
		return Reflection.mutableProperty1(this);
	}

	@Override
	@SinceKotlin(version = "1.1")
	public Object getDelegate(Object p0) {
		return ((KMutableProperty1) getReflected()).getDelegate(p0);
	}

	@Override
	public KProperty1.Getter getGetter() {
		return ((KMutableProperty1) getReflected()).getGetter();
	}

	@Override
	public KMutableProperty1.Setter getSetter() {
		return ((KMutableProperty1) getReflected()).getSetter();
	}

	@Override
	public Object invoke(Object p0) {
		// Calling the reference with a receiver reads the property's value on that receiver
		// through get(p0).
		return get(p0);
	}

}
