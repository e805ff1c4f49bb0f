/*
 * Fires an up-fetch callback near the list top: callers set isUpFetchEnabled, keep isLoading
 * current and pass bound positions to checkUpFetch, which calls the listener only while enabled
 * and idle.
 */
package com.chuanglan.shanyan_sdk

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.chad.library.adapter.base.listener.UpFetchListenerImp

open class LoadMoreUpFetchHelper(baseQuickAdapter: BaseQuickAdapter<*, *>) : UpFetchListenerImp {
  var upFetchListener: OnUpFetchListener? = null
  var isUpFetchEnabled = false
  var isLoading = false
  val adapter: BaseQuickAdapter<*, *>
  var triggerPosition = 1

  init {
    adapter = baseQuickAdapter
  }

  fun checkUpFetch(position: Int) {
    // With triggerPosition 1, positions 0 and 1 trigger the callback and position 2 does not.
    if (isUpFetchEnabled && !isLoading && position <= triggerPosition)
      if (upFetchListener != null)
        upFetchListener!!.onUpFetch()
  }

  override fun setOnUpFetchListener(listener: OnUpFetchListener?) {
    upFetchListener = listener
  }
}
