/*
 * Stores the owner in the view's tag under lifecycle's view-tree owner id, or clears it when given
 * null.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner

@JvmName("set")
fun View.setViewTreeViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner?) {
    setTag(
        androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner,
        viewModelStoreOwner
    )
}
