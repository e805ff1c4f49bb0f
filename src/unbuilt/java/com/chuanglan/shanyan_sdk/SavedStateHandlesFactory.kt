/*
 * A function object that, when invoked, returns SavedStateHandles for the ViewModelStoreOwner it
 * was built with.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.ViewModelStoreOwner

class SavedStateHandlesFactory(
    private val owner: ViewModelStoreOwner
) : () -> SavedStateHandles {
    override fun invoke(): SavedStateHandles {
        return androidx.lifecycle.h.e(owner)
    }
}
