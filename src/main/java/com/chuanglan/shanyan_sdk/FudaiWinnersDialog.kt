package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zentarex.yj.R
import com.zentarex.yj.mall.MallRepository
import kotlinx.coroutines.launch

/**
 * The lucky bag's winners for one draw (its time slot), shown when the user did not win: each
 * winner's name with the prize, and a button that closes it. A failed load leaves the list empty.
 */
class FudaiWinnersDialog() : BaseDialogFragment<AdapterItems, FudaiUserDialgBinding>() {

    // The time slot rides in the arguments, so a dialog the system re-creates shows the same draw.
    constructor(timeSlot: String) : this() {
        arguments = Bundle().apply { putString("timeSlot", timeSlot) }
    }

    private val timeSlot: String get() = requireArguments().getString("timeSlot", "")

    override fun getStyle(): Int = R.style.CompatDialog

    override fun getLayout(): Int = R.layout.fudai_user_dialg

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.a.text = "很遗憾，本场未中奖（$timeSlot）"
        mView.c.setOnClickListener { dismissAllowingStateLoss() }
        lifecycleScope.launch {
            val result = ServiceLocator.getService(MallRepository::class.java).reqFudaiUser(timeSlot)
            if (result.isSuccess) {
                mView.b.text = result.data?.joinToString("\n") { "${it.username}  ${it.prizeName}" } ?: ""
            }
        }
    }
}
