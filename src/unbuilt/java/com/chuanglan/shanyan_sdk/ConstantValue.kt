/*
 * A constant value whose payload is Unit, and reading value always throws
 * UnsupportedOperationException. createError builds an ErrorValue, which reports an error type
 * carrying its message and prints as that message.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

abstract class ConstantValue : BaseConstantValue<Unit>(Unit) {
    override val value: Unit
        get() = throw UnsupportedOperationException()

    companion object {
        fun createError(message: String): ConstantValue {
            return ErrorValue(message)
        }
    }

    class ErrorValue(val message: String) : ConstantValue() {
        override fun getType(module: ModuleDescriptor): ValueType {
            return ErrorTypeFactory.createErrorType(ErrorKind.ERROR_CONSTANT_VALUE, message)
        }

        override fun toString(): String {
            return message
        }
    }

}
