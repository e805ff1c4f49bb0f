package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField

/**
 * The live notice dialog's state: the notice shown and whether the user has agreed to it.
 */
class LiveNoticeDialogModel : ActivityHost() {
    val noticeName = ObservableField("")

    val agreed = ObservableField(false)

    /** The agree mark (shown active once agreed): a tap flips the agreement. */
    val firstClickListener = View.OnClickListener {
        agreed.set(!agreed.get()!!)
    }

    /** The confirm button, enabled only once agreed: closes the notice. */
    val secondClickListener = View.OnClickListener {
        dismiss()
    }
}
