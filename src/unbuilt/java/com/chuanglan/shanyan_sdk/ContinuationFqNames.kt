package com.chuanglan.shanyan_sdk

/**
 * Name of Continuation in the experimental coroutines package.
 */
val experimentalContinuation =
  vt2("kotlin.coroutines.experimental.Continuation")
