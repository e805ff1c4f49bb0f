/*
 * Provides a base for suspend lambdas: it keeps their arity and implements FunctionBase and
 * SuspendFunction. Its toString uses f66.j when there is no completion and the superclass text
 * otherwise.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.chuanglan.shanyan_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionBase

@SinceKotlin("1.3")
abstract class SuspendLambdaBase(
    override val arity: Int,
    completion: Continuation<Any?>?
) : nd1(completion), FunctionBase<Any?>, SuspendFunction {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
            if (completion == null)
                f66.j(this) // this is lambda
            else
                super.toString() // this is continuation
}
