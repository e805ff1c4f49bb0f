/*
 * Shows a photo, uploads it for object detection and, once boxes arrive, draws them, crops the
 * image by them and opens ObjectSearchDialog. The image comes from
 * TakePhotoActivity.capturedBitmap, a static handoff cleared once taken, or else from a path in
 * the "data" extra loaded with GlideUtils; with neither, the activity finishes.
 */
package com.zentarex.yj.search.detect

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.ActDetectObjectBinding
import kotlinx.coroutines.Dispatchers
import com.chuanglan.shanyan_sdk.DetectedObjectCropper
import com.chuanglan.shanyan_sdk.PhotoSearchViewModel
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetectObjectAct : BaseVMActivity<PhotoSearchViewModel, ActDetectObjectBinding>() {
    companion object {
        fun createIntent(uri:String?): Intent {
            val intent = Intent(BaseApplication.getInstance(), DetectObjectAct::class.java)
            if(uri != null)
            intent.putExtra("data",uri)
            return intent
        }
    }

    override fun getLayout(): Int = R.layout.act_detect_object
    private var cachedBitmap : Bitmap? = null
    override fun onDestroy() {
        // Only a bitmap taken from TakePhotoActivity is stored here; Glide-loaded images are never
        // recycled by this call.
        cachedBitmap?.recycle()
        super.onDestroy()
    }
    override fun onPageCreate(savedInstanceState: Bundle?) {
        val data = intent.getStringExtra("data")
        // The captured bitmap takes priority over the extra; clearing the static field stops a
        // later launch from picking up the same bitmap.
        if(TakePhotoActivity.capturedBitmap != null) {
            mView.b.setImageBitmap(TakePhotoActivity.capturedBitmap)
            mVM.uploadBitmap(TakePhotoActivity.capturedBitmap!!)
            cachedBitmap = TakePhotoActivity.capturedBitmap
            TakePhotoActivity.capturedBitmap = null
        }else if(data.isNullOrEmpty()) {
            finish()
        }else {
            GlideUtils.loadWithPlaceholder(mView.b, data)
            mVM.uploadPath(data)
        }
        mVM.boxes.observe(this, Observer {
            @Suppress("UNCHECKED_CAST")
            it as List<Array<Double>>
            mView.b.setDetectedBoxes(it)
            detectObjects(it)
        })
    }

    // 按识别出的物体框裁剪图片，然后在主线程展示弹窗
    private fun detectObjects(bitmapBoxes :List<Array<Double>>) {
        mVM.viewModelScope.launch(Dispatchers.IO) {
            val objectResult = DetectedObjectCropper.crop(mView.b.getBitmapDrawable(),bitmapBoxes)
            mVM.images.postValue(objectResult)
            // viewModelScope's context uses Dispatchers.Main.immediate, so showFragment runs on
            // the main thread after postValue has queued the crops.
            withContext(mVM.viewModelScope.coroutineContext) {
                mVM.showFragment(ObjectSearchDialog.newInstance())
            }
        }
    }

}
