/*
 * Activity result contract that launches the caller's Intent unchanged and returns the raw result
 * code and data as one ActivityResult.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class IntentResultContract : ActivityResultContract<Intent, ActivityResult>() {

  companion object {}

  override fun createIntent(context: Context, input: Intent): Intent {
    return input
  }

  override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
    return ActivityResult(resultCode, intent)
  }
}
