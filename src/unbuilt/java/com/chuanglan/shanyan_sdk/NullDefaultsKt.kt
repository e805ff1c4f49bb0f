/*
 * A top-level NullValue? property whose inline getter always returns null.
 */
package com.chuanglan.shanyan_sdk

public val getNullValue: NullValue?
    public inline get() = null
