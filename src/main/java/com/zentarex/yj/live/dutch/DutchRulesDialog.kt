/*
 * Shows the Dutch auction rules in a bottom-up dialog. The dialog hosts a WebFragment whose page
 * address comes from a static URL keyed "dutchAuctionRules". newInstance builds the dialog, and
 * onPageCreate sets the title and places the web page in the container.
 */
package com.zentarex.yj.live.dutch

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.AdapterItems
import com.chuanglan.shanyan_sdk.DutchCommonDialogBinding
import com.zentarex.yj.R
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.main.WebFragment

class DutchRulesDialog : BaseDialogFragment<AdapterItems, DutchCommonDialogBinding>() {

    companion object {
        fun newInstance(): DutchRulesDialog {
            // The "DIM" argument is set to false, and the base dialog class reads it.
            return DutchRulesDialog().apply { arguments = Bundle().apply { putBoolean("DIM", false) } }
        }
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun getLayout(): Int {
        return R.layout.dutch_common_dialog
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.d.text = "荷兰式拍卖规则"
        val url = AppCommonUtils.buildStaticUrl("dutchAuctionRules")
        val fragment = WebFragment.newInstance(Bundle().apply {
            putString("URL", H5Activity.appendParams(url.toString(), false))
            putBoolean("cache", false)
        })
        // replace swaps out any fragment already in R.id.container; the !! throws if
        // WebFragment.newInstance returns null.
        childFragmentManager.beginTransaction().replace(R.id.container, fragment!!).commit()
    }
}
