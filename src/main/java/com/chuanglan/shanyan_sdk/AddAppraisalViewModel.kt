package com.chuanglan.shanyan_sdk

/**
 * The add-collection page: getPhotos holds the photos picked for the new item, up to nine, with the add
 * button as the last cell.
 */
class AddAppraisalViewModel : ActivityHost() {
    private val photos = MediaPicker(this).apply { addAddButton() }

    fun getPhotos(): MediaPicker = photos
}
