/*
 * Private extensions that append one identifier segment to a qualified name; the unsafe-name
 * variant converts its result to a safe FqName.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.name.FqName as vt2
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe as wt2
import kotlin.reflect.jvm.internal.impl.name.Name

private fun vt2.childOf(name: String): vt2 = child(Name.identifier(name))

private fun wt2.childSafeOf(name: String): vt2 = child(Name.identifier(name)).toSafe()
