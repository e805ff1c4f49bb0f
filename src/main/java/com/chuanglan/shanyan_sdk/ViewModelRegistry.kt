/*
 * Keeps ViewModels under string keys and clears each one when another replaces it under the same
 * key or when the whole registry is cleared.
 */
package com.chuanglan.shanyan_sdk

import androidx.annotation.RestrictTo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

/**
 * 按键保存 ViewModel，类似于 [HashMap]。
 */
open class ViewModelRegistry {

    private val viewModels = mutableMapOf<String, ViewModel>()

    /**
     * 清除内部存储并通知 ViewModels 它们不再使用。
     */
    fun clear() {
        viewModels.values.forEach { clearViewModel(it) }
        viewModels.clear()
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun getViewModel(key: String): ViewModel? {
        return viewModels[key]
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun keys(): Set<String> {
        // Returns a copy, so callers can iterate while entries change.
        return HashSet(viewModels.keys)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun put(key: String, viewModel: ViewModel) {
        val oldViewModel = viewModels.put(key, viewModel)
        oldViewModel?.let { clearViewModel(it) }
    }

    private fun clearViewModel(viewModel: ViewModel) {
        // A throwaway ViewModelStore holding only this ViewModel is cleared, which runs the
        // ViewModel's own clearing logic.
        ViewModelStore().apply { put("", viewModel) }.clear()
    }
}
