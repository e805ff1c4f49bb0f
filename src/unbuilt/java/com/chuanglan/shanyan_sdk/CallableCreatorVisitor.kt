/*
 * Builds reflection callables bound to one container from descriptors. Functions always become
 * KFunctionImpl. Properties pick an implementation by whether they are var and by how many
 * receivers they take.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KMutableProperty2Impl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

internal open class CallableCreatorVisitor(protected val container: KDeclarationContainerImpl) :

    DescriptorVisitorAdapter<KCallableImpl<*>, Unit>() {
    override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: Unit): KCallableImpl<*> {
        return KFunctionImpl(container, descriptor)
    }

    override fun visitPropertyDescriptor(descriptor: PropertyDescriptor, data: Unit): KCallableImpl<*> {
        // Despite the name, this counts receivers: one for a dispatch receiver and one for an
        // extension receiver, so it ends at 0, 1 or 2.
        var realAnnotations = 0
        if (descriptor.dispatchReceiverParameter != null) {
            realAnnotations++
        }
        if (descriptor.extensionReceiverParameter != null) {
            realAnnotations++
        }
        // For example, a top-level val has no receivers and becomes KProperty0Impl. A var declared
        // as an extension inside a class has both receivers and becomes KMutableProperty2Impl.
        if (descriptor.isVar) {
            if (realAnnotations == 0) return KMutableProperty0Impl<Any?>(container, descriptor)
            if (realAnnotations == 1) return KMutableProperty1Impl<Any?, Any?>(container, descriptor)
            if (realAnnotations == 2) return KMutableProperty2Impl<Any?, Any?, Any?>(container, descriptor)
        } else {
            if (realAnnotations == 0) return KProperty0Impl<Any?>(container, descriptor)
            if (realAnnotations == 1) return KProperty1Impl<Any?, Any?>(container, descriptor)
            if (realAnnotations == 2) return KProperty2Impl<Any?, Any?, Any?>(container, descriptor)
        }
        throw UnsupportedPropertyException("Unsupported property: $descriptor")
    }
}
