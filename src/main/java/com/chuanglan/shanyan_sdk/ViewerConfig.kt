/*
 * Holds the settings for an image viewer over a list of items and the loader that turns each item
 * into an image; every option is mutable and starts at the default set here.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.stfalcon.imageviewer.listeners.OnDismissListener
import com.stfalcon.imageviewer.listeners.OnImageChangeListener
import com.stfalcon.imageviewer.loader.ImageLoader

internal class ViewerConfig<T>(
  val images: List<T>,
  val imageLoader: ImageLoader<T>
) {
  /**
   * Starts at the first item of images.
   */
  var currentPosition = 0
  var backgroundColor = Color.BLACK
  var overlayView: View? = null
  var overlayEnabled = true
  var margins = IntArray(4)
  var zoomingAllowed = true
  var swipeToDismissAllowed = true
  var imageChangeListener: OnImageChangeListener? = null
  var onDismissListener: OnDismissListener? = null
  var imageView: ImageView? = null
  var imageOffset = 0
}
