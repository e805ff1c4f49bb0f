/*
 * Handles two navigation buttons. Back reopens the mortgage detail screen for mortgageId with
 * CLEAR_TOP, which removes the activities above it. Home opens the main screen. Both then finish
 * this screen.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.view.View
import com.chuanglan.shanyan_sdk.ActivityHost
import com.zentarex.yj.main.MainActivity

class MortgageDetailViewModel : ActivityHost() {
    var mortgageId: String = ""

    val backClickListener = View.OnClickListener {
        val intent = MortgageDetailAct.createIntent(mortgageId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    val homeClickListener = View.OnClickListener {
        startActivity(MainActivity.createActionIntent("b_"))
        finish()
    }
}
