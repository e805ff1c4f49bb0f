/*
 * Holds shared constant state objects, each a Symbol with its own name, plus one SelectionMarker.
 * All of them are created once, when the object is first accessed.
 */
package com.chuanglan.shanyan_sdk

internal object SelectionStates {
    @JvmField
    val NOT_SELECTED: Any = Symbol("NOT_SELECTED")

    @JvmStatic
    val ALREADY_SELECTED: Any = Symbol("ALREADY_SELECTED")

    @JvmField
    val UNDECIDED: Any = Symbol("UNDECIDED")

    @JvmField
    val RESUMED: Any = Symbol("RESUMED")

    @JvmField
    val MARKER = SelectionMarker()
}
