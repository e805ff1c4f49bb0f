package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.FuDaiInfo

/**
 * The lucky bag's "you won" dialog for the last draw: the prize's name, and a button that closes
 * it.
 */
class LuckyBagWinDialog() : BaseDialogFragment<AdapterItems, FudaiSucDialgBinding>() {

    // The prize's name rides in the arguments, so a dialog the system re-creates shows the same prize.
    constructor(info: FuDaiInfo) : this() {
        arguments = Bundle().apply { putString("prizeName", info.prizeName ?: "") }
    }

    override fun getStyle(): Int = R.style.CompatDialog

    override fun getLayout(): Int = R.layout.fudai_suc_dialg

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.a.text = "恭喜您抽中：${requireArguments().getString("prizeName", "")}"
        mView.b.setOnClickListener { dismissAllowingStateLoss() }
    }
}
