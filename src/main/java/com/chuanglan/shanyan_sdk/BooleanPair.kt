/*
 * Holds two independent boolean flags that are fixed at construction.
 */
package com.chuanglan.shanyan_sdk

class BooleanPair(val firstFlag: Boolean, val secondFlag: Boolean)
