/*
 * Shows the prize name from the given FuDaiInfo. The action button opens
 * CreditsOrderUnpaidActivity for that prize's goods and id, then closes the dialog.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.FuDaiInfo
import com.zentarex.yj.tab4.mvp.credits.CreditsOrderUnpaidActivity

class FuDaiSuccessDialog(private val prizeInfo: FuDaiInfo) : BaseDialogFragment<PlaceholderViewModel, ItemAppreciateBinding>() {

    override fun getLayout(): Int {
        return R.layout.fudai_suc_dialg
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.titleText.text = prizeInfo.prizeName
        mView.actionButton.setOnClickListener {
            // The !! means a null goodsId or id throws when the button is clicked.
            startActivity(CreditsOrderUnpaidActivity.buildIntent(prizeInfo.goodsId!!,"1",prizeInfo.id!!))
            dismiss()
        }
    }

}
