/*
 * Declares an open, bodiless subclass of CollectionsKt2 for other classes to extend.
 */
package com.chuanglan.shanyan_sdk

open class AppBaseHolder : CollectionsKt2()
