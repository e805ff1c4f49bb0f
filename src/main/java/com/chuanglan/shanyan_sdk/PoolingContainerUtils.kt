package com.chuanglan.shanyan_sdk

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.customview.poolingcontainer.R

object PoolingContainerUtils {
    @JvmField
    val LISTENER_HOLDER_TAG = R.id.pooling_container_listener_holder_tag
    @JvmField
    val IS_POOLING_CONTAINER_TAG = R.id.is_pooling_container_tag

    /**
     * Releases the listeners held by the view and all of its descendants.
     */
    @JvmStatic
    fun recycleViewTree(view: View) {
        // allViews includes the view itself. Views without a holder get a new empty one stored
        // first.
        view.allViews.forEach { v ->
            v.getListenerHolder().releaseAll()
        }
    }

    /**
     * Releases the listeners held by the direct children of the group.
     */
    @JvmStatic
    fun recycleChildren(viewGroup: ViewGroup) {
        // Direct children only; deeper descendants keep their listeners.
        viewGroup.children.forEach { v ->
            v.getListenerHolder().releaseAll()
        }
    }

    /**
     * Returns the listener holder stored in the view's tag, creating and storing one if absent.
     */
    @JvmStatic
    internal fun View.getListenerHolder(): ListenerReleaser {
        // Lazily created once, so later calls return the same holder.
        return getTag(LISTENER_HOLDER_TAG) as ListenerReleaser? ?: ListenerReleaser().also {
            setTag(LISTENER_HOLDER_TAG, it)
        }
    }

    @JvmStatic
    fun View.setPoolingContainer(isPoolingContainer: Boolean) {
        setTag(IS_POOLING_CONTAINER_TAG, isPoolingContainer)
    }
}
