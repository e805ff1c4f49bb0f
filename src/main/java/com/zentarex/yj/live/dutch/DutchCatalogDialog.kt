/*
 * Bottom-up catalog dialog that lists goods from the hosting DutchLiveAct's room view model. It
 * binds its own view model to that room model and turns deposit updates into a hint string. It
 * forwards auction updates as status changes and scrolls the list on one-time scroll events.
 * Window animations are cleared on pause and set again after resume.
 */
package com.zentarex.yj.live.dutch

import android.os.Bundle
import androidx.lifecycle.Observer
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.DutchGoodsBinding
import com.zentarex.yj.R

class DutchCatalogDialog: BaseDialogFragment<DutchGoodsViewModel, DutchGoodsBinding>() {
    override fun getLayout() = R.layout.dutch_catalog_page

    override fun getStyle() = R.style.CompatDialog_BottomUp

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.recyclerView.adapter = mVM.adp

        val roomViewModel = (activity as? DutchLiveAct)?.viewModel as DutchRoomViewModel?
        if (roomViewModel == null) {
            this.dismiss()
            return
        }
        mVM.bindViewModel(roomViewModel!!)

        roomViewModel.depositInfo.observe(this, FunctionObserver {
            var str = "剩余${it.getTagAmtStr()}，最高可抢购${it.getTagMaxPriceStr()}"
            // A zero deposit replaces the remaining-amount hint with the top-up prompt.
            if (it.depositAmount == 0L) {
                str = "您的保证金不足，请前往充值"
            }
            mVM.depositHint.set(str)
        })

        roomViewModel.auctionBean.observe(this,  FunctionObserver {
            mVM.updateAuctionStatus(it)
        })

        mVM.scrollEvent.observe(this, OneTimeSignalObserver {
            if (it != null) {
                // The event value is the target adapter position.
                mView.recyclerView.smoothScrollToPosition(it as Int)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Passing -1 clears the window animation while the dialog is paused.
        dialog?.window?.setWindowAnimations(-1)
    }

    override fun onResume() {
        super.onResume()
        // The slide animation is posted to the view, so it is applied after onResume returns.
        view?.post {
            dialog?.window?.setWindowAnimations(R.style.Animation_HalfBottomSlide)
        }
    }

    /**
     * Adapts a Kotlin lambda to the LiveData Observer interface.
     */
    private class FunctionObserver<T>(private val function: (T) -> Unit): Observer<T> {
        override fun onChanged(it: T) {
            function(it)
        }
    }

    companion object Factory2 {
        fun newInstance() = DutchCatalogDialog().apply {
            arguments = Bundle().apply {
                putBoolean("DIM", false)
            }
        }
    }
}
