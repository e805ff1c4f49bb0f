/*
 * Holds saved state for SavedStateHandles. The restored bundle is pulled from the registry on
 * first use and handed out key by key. saveState merges any restored entries not yet taken with
 * the current state of each handle.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry

internal class SavedStateHandlesProvider(
    private val registry: SavedStateRegistry,
    viewModelStoreOwner: ViewModelStoreOwner
) : SavedStateRegistry.SavedStateProvider {
    private var restored = false
    private var restoredState: Bundle? = null
    private val handlesHolder = LazyFactory.create(
        SavedStateHandlesFactory(viewModelStoreOwner)
    )

    fun consumeRestoredStateForKey(key: String): Bundle? {
        performRestore()
        val res = restoredState?.getBundle(key)
        // Each key is handed out once, and an emptied bundle is dropped so later lookups return
        // null.
        restoredState?.remove(key)
        if (restoredState?.isEmpty == true) {
            restoredState = null
        }
        return res
    }

    val handles: SavedStateHandles
        get() = handlesHolder.value

    fun performRestore() {
        if (restored) return
        restoredState = registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider")
            ?: restoredState
        restored = true
        // Reading handles forces the lazy holder to create them.
        handles
    }

    override fun saveState(): Bundle {
        val bundle = Bundle()
        restoredState?.let { bundle.putAll(it) }
        handles.handleMap().forEach { (key, handle) ->
            val childState = handle.c().saveState()
            if (childState != Bundle.EMPTY) {
                bundle.putBundle(key, childState)
            }
        }
        // Lets the next performRestore read the registry again.
        restored = false
        return bundle
    }

}
