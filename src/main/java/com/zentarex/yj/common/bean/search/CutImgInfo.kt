package com.zentarex.yj.common.bean.search

import android.graphics.Bitmap
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * One object cropped out of a photo for image search. url stays null until the crop is uploaded;
 * selected is bindable so the thumbnail list redraws its marker.
 */
class CutImgInfo(val bmp: Bitmap) : BaseObservable() {
    var url: String? = null

    @get:Bindable
    var isSelected: Boolean = false
        set(value) {
            field = value
            // binding id of the selected property
            notifyPropertyChanged(19)
        }
}
