package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import com.zentarex.yj.circle.publish.PostUGCActivity
import com.zentarex.yj.common.listener.AuthClickListener
import com.zentarex.yj.common.listener.AuthClicker

/**
 * A page that shows the progress of a post being published.
 */
class ProgressViewModel : ActivityHost() {
    val progress = ObservableField<Int>(0)

    val publishing = ObservableField<Boolean>(false)

    // The page's prev and next buttons: search the circle's posts, and (signed in) post one, as
    // UgcEntryViewModel's open and auth clicks do for its page.
    var prevListener: View.OnClickListener? = View.OnClickListener { startActivity(SearchListFragment.createIntent(0)) }
    var nextListener: AuthClickListener? = AuthClicker { startActivity(PostUGCActivity.newIntent()) }
}
