/*
 * An open subclass of BaseExtension that adds no members of its own.
 */
package com.chuanglan.shanyan_sdk

open class EmptyExtension : BaseExtension()
