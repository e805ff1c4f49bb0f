/*
 * Adapts an untyped record component to JavaRecordComponent, getting its accessor and type via
 * yp3.a; a null lookup becomes NoSuchMethodError, and isVararg is always false.
 */
package com.chuanglan.shanyan_sdk

import java.lang.reflect.Member
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaRecordComponent
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

class RecordComponentAdapter(private val recordComponent: Any) : q56(), JavaRecordComponent {
    override fun b(): Member =
        yp3.a.c(recordComponent)
            ?: throw NoSuchMethodError("Can't find `getAccessor` method")

    override val type: JavaType
        get() = k56((yp3.a.d(recordComponent) ?: throw NoSuchMethodError("Can't find `getType` method")))

    override val isVararg: Boolean
        get() = false
}
