/*
 * Wraps a held caller as a no-argument Kotlin function whose invoke() returns a
 * java.lang.reflect.Member or null.
 */
package com.chuanglan.shanyan_sdk

import java.lang.reflect.Member
import kotlin.jvm.functions.Function0
import kotlin.reflect.jvm.internal.p

class MemberInvoker(
    private val caller: p<Any?, Any?, Any?>
) : LambdaBase<Member?>(0), Function0<Member?> {
    override fun invoke(): Member? {
        return caller.n()
    }
}
