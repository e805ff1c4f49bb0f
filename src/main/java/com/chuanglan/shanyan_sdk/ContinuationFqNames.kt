/*
 * Holds the qualified name of the experimental coroutines Continuation interface as an FqName.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.name.FqName as vt2

val experimentalContinuation =
  vt2("kotlin.coroutines.experimental.Continuation")
