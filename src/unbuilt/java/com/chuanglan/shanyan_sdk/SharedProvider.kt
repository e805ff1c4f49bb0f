/*
 * Holds one replaceable Provider shared by all callers, initially DefaultProvider.
 */
package com.chuanglan.shanyan_sdk

object SharedProvider {
    var provider: Provider = DefaultProvider()
}
