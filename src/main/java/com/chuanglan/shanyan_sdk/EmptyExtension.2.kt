package com.chuanglan.shanyan_sdk

/**
 * Adds no members to BaseExtensions and is open so it can be subclassed.
 */
open class EmptyExtension: BaseExtensions() {

}
