/*
 * Builds the JVM binary name of a class id, joining nested names with '$' and prefixing the
 * package unless it is the root.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier

fun ClassIdentifier.classIdToName(): String = toJvmName()

fun ClassIdentifier.toJvmName(): String {
    val relative = relativeClassName.asString().replace('.', '$')
    // Example: package pkg with relative name Outer.Inner gives pkg.Outer$Inner, and the root
    // package gives Outer$Inner.
    return if (packageFqName.isRoot) relative else packageFqName.toString() + "." + relative
}
