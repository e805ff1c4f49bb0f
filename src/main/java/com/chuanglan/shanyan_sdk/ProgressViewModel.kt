package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import com.zentarex.yj.common.listener.AuthClickListener

/**
 * A page that shows the progress of a post being published.
 */
class ProgressViewModel : ActivityHost() {
    val progress = ObservableField<Int>(0)

    val publishing = ObservableField<Boolean>(false)

    // The page's prev and next buttons run these; the host sets them.
    var prevListener: View.OnClickListener? = null
    var nextListener: AuthClickListener? = null
}
