/*
 * Declares an open, empty subclass of BaseBottomSheet for others to extend.
 */
package com.chuanglan.shanyan_sdk

open class BaseStubDialog : BaseBottomSheet()
