/*
 * Lets a screen pick one image through MediaTaker. initMediaTaker must run first, because until
 * then mediaTaker is null and onPickClick does nothing. The stored intent goes to pickSingleImage,
 * and activity results reach MediaTaker after the base handler.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.zentarex.yj.search.hot.SearchRepository
import com.zentarex.yj.util.media.MediaTaker

class MediaPickerViewModel : ServiceHolder<SearchRepository>() {

    var mediaTaker: MediaTaker? = null
    var pendingIntent: Intent? = null

    fun onPickClick(view: View?) {
        mediaTaker?.pickSingleImage(pendingIntent)
    }

    fun initMediaTaker(intent: Intent?, ctx: FragmentActivity) {
        mediaTaker = MediaTaker(ctx, null)
        pendingIntent = intent
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaTaker?.onActivityResult(requestCode, resultCode, data)
    }

    val pickClickListener = View.OnClickListener { v -> onPickClick(v) }
}
