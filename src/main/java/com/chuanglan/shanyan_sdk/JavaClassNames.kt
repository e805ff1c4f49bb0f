/*
 * Holds the fully qualified name java.lang.Class as a reusable FqName constant.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.name.FqName

object JavaClassNames {
    val javaClassName = FqName("java.lang.Class")
}
