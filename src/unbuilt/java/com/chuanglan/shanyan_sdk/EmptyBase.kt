/*
 * Declares no members and, being abstract, is never instantiated directly.
 */
package com.chuanglan.shanyan_sdk

abstract class EmptyBase
