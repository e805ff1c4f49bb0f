/*
 * Adds no members to StringExt; it is open so other classes can extend it.
 */
package com.chuanglan.shanyan_sdk

open class DefaultStringExt : StringExt()
