package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.main.WebFragment

/**
 * The ghost market's rules in a bottom sheet: the rules page that the market's own rule link
 * opens, shown in a web page inside the dialog.
 */
class GhostMarketRulesDialog : BaseDialogFragment<AdapterItems, DutchCommonDialogBinding>() {

    companion object Factory {
        fun newInstance(): GhostMarketRulesDialog {
            return GhostMarketRulesDialog().apply { arguments = Bundle().apply { putBoolean("DIM", false) } }
        }
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun getLayout(): Int {
        return R.layout.dutch_common_dialog
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.d.text = "鬼市规则"
        val url = AppCommonUtils.buildActiveUrl("active2024/ghostMarketRule")
        val fragment = WebFragment.newInstance(Bundle().apply {
            putString("URL", H5Activity.appendParams(url.toString(), false))
            putBoolean("cache", false)
        })
        childFragmentManager.beginTransaction().replace(R.id.container, fragment!!).commit()
    }
}
