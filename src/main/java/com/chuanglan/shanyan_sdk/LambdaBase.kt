/*
 * Base for serializable lambdas with a fixed arity, whose toString renders through Kotlin
 * reflection.
 */
package com.chuanglan.shanyan_sdk

import kotlin.jvm.internal.Reflection

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase

abstract class LambdaBase<out R>(
    override val arity: Int
) : FunctionBase<R>, Serializable {
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
