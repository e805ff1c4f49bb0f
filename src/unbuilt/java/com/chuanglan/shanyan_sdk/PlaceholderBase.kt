/*
 * Declares an open, empty subclass of PlaceholderRoot for others to extend.
 */
package com.chuanglan.shanyan_sdk

open class PlaceholderBase : PlaceholderRoot() {
}
