package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.content.Intent

/**
 * The photo-taking step of the photo search: keeps the screen that comes after the shot, as the
 * opening intent names it (null when it names none).
 */
class TakePhotoViewModel : ActivityHost() {
    var nextStep: Intent? = null
        private set

    fun keepNextStep(next: Intent?, activity: Activity) {
        nextStep = next
    }
}
