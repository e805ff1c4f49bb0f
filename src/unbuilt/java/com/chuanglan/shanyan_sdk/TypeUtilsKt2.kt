/*
 * Two TypeModel checks. The first unwraps the type and accepts a MarkedType either directly or as
 * the delegate of a WrappedType. The second forwards to an internal call.
 */
package com.chuanglan.shanyan_sdk

/**
 * 判断类型是否是分类类型。
 *
 * @return 如果类型是分类类型，则为true，否则为false
 */
fun TypeModel.isClassifiedType(): Boolean {
        val unwrapped = unwrapped()
        // Only one level of WrappedType is looked through.
        return unwrapped is MarkedType || (unwrapped is WrappedType && unwrapped.delegate() is MarkedType)
}

/**
 * 判断类型是否可空。
 *
 * @return 如果类型是可空类型，则为true，否则为false
 */
fun TypeModel.isNullableType(): Boolean =
        kotlin.reflect.jvm.internal.impl.types.s.l(this)
