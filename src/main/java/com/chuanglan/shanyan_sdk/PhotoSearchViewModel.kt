/*
 * Compresses a photo, given as a bitmap or a file path, uploads it on the IO dispatcher, then asks
 * the search service to detect boxes in it and posts them to boxes. Both upload methods record a
 * start time and pass it to detectBoxes, so the results appear no sooner than one second after the
 * upload began.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import com.zentarex.yj.oss.OssService
import com.zentarex.yj.search.hot.SearchRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhotoSearchViewModel : ServiceHolder<SearchRepository>() {
    val boxes = MutableLiveData<List<Array<Double>>>()
    val images = MutableLiveData<List<Bitmap?>>()
    val onClickListener: View.OnClickListener = View.OnClickListener { view: View -> onCloseClick(view) }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Runs in its own coroutine, and a null data result posts nothing. For example, if detection
     * returns 300 ms after startTime, it waits 700 ms more.
     */
    fun detectBoxes(url: String, startTime: Long) {
        viewModelScope.launch {
            val data = service.detectPhoto(url).data
            if (data != null) {
                val end = SystemClock.elapsedRealtime()
                // keep the detection result hidden for at least one second after the upload started
                if (end - startTime < 1_000L)
                    delay(1_000 - (end - startTime))
                val list: MutableList<Array<Double>> =
                    data.bboxes.toMutableList()
                // A box from 0 to 1 on both axes is appended after the detected ones, so the
                // posted list is never empty.
                list.add(arrayOf(0.0, 0.0, 1.0, 1.0))
                boxes.postValue(list)
            }
        }
    }

    fun uploadBitmap(path: Bitmap) {
        viewModelScope.launch(Dispatchers.IO) {
            val startTime = SystemClock.elapsedRealtime()
            val file = BitmapUtils2.compressToFile(path)
            val url = OssService.getInstance()
                .syncUploadTempFile(file)
            // An empty URL counts as a failed upload and skips detection.
            if (url.isNotEmpty())
                detectBoxes(url, startTime)
        }
    }

    fun uploadPath(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val startTime = SystemClock.elapsedRealtime()
            val file = BitmapUtils2.compressPath(path)
            val url = OssService.getInstance()
                .syncUploadTempFile(file)
            if (url.isNotEmpty())
                detectBoxes(url, startTime)
        }
    }
}
