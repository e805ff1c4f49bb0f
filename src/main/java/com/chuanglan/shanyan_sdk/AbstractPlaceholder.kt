/*
 * Declares an empty abstract class with no members or behaviour of its own.
 */
package com.chuanglan.shanyan_sdk

abstract class AbstractPlaceholder
