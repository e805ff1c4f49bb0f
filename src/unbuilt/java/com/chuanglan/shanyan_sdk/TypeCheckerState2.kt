/*
 * Declares a state base with a privately settable enabled flag and a Resolved subtype with a
 * late-set checker.
 */
package com.chuanglan.shanyan_sdk

internal abstract class TypeCheckerState {
    var enabled: Boolean = false
        private set

    internal class Resolved : TypeCheckerState() {
        lateinit var checker: kotlin.reflect.jvm.internal.impl.types.checker.c
    }
}
