/*
 * Handles the three buttons on the deposit screen: recharge, confirm and close. Each one either
 * works through parentDialog when in dialog mode or starts activities and finishes otherwise.
 * configure must run before any listener fires, because data is lateinit and reading it earlier
 * throws.
 */
package com.zentarex.yj.live.dutch

import android.view.View
import androidx.databinding.ObservableField
import com.chuanglan.shanyan_sdk.ActivityHost
import com.zentarex.yj.common.bean.live.DutchDepositInfo
import com.zentarex.yj.realize.treasureRealizationList.RTListActivity

class DutchDepositViewModel : ActivityHost() {
    lateinit var data: DutchDepositInfo
    var isDialogMode = false
    /**
     * The host used in dialog mode. When it is null, the dialog-mode branches do nothing at all,
     * not even dismiss.
     */
    var parentDialog: ActivityHost? = null
    var isRealizeList = false

    val hasParentFragment = ObservableField(false)
    var backText = ObservableField("返回预展")


    /**
     * The recharge screen is started for data.liveId before the current dialog or activity is
     * closed.
     */
    val rechargeClickListener = View.OnClickListener {
        startActivity(RechargeDepositAct.createIntent(data.liveId))
        if (isDialogMode) {
            parentDialog?.dismiss()
        } else {
            finish()
        }
    }

    /**
     * isRealizeList picks the next step in both modes. In dialog mode, it chooses between the
     * goods chooser and a fresh DutchCommonDialog2 with no bean, so that dialog opens in create
     * mode. Outside dialog mode, it chooses between RTListActivity and CreateCatalogAct.
     */
    val confirmClickListener = View.OnClickListener { v: View? ->
        if (isDialogMode) {
            if (isRealizeList) {
                parentDialog?.showFragment(DutchChooseGoodsDialog.newInstance(data.liveId))
            } else {
                parentDialog?.showFragment(
                    DutchCommonDialog2.newInstance(
                        data.liveId,
                        null
                    )
                )
            }
            // The next fragment is requested from parentDialog before parentDialog is dismissed.
            parentDialog?.dismiss()
        } else {
            if (isRealizeList) {
                startActivity(RTListActivity.createLiveIntent(data.liveId))
            } else {
                startActivity(CreateCatalogAct.createIntent(data.liveId))
            }
            finish()
        }
    }

    val closeClickListener = View.OnClickListener {
        if (isDialogMode) {
           parentDialog?.dismiss()
        } else {
            finish()
        }
    }

    fun configure(data: DutchDepositInfo, isRealizeList: Boolean, isDialogMode: Boolean) {
        this.data = data
        this.isRealizeList = isRealizeList
        this.isDialogMode = isDialogMode
        // The label changes only in dialog mode. Otherwise it keeps its initial value.
        if (isDialogMode) {
            backText.set("返回拍场")
        }
    }
}
