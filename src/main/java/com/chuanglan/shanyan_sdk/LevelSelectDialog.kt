/*
 * Shows a bottom-up dialog that lists levels from the view model's adapter, with the title set in
 * code and the chosen-level callback passed on to the view model.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.RankListBean

internal class LevelSelectDialog(private val cid: Int, private val cb: (RankListBean.Level) -> Unit) : BaseDialogFragment<RankLevelDialog, ListBinding3>() {
    override fun getLayout(): Int = R.layout.dialog_category

    override fun getStyle(): Int = R.style.CompatDialog_BottomUp

    override fun onPageCreate(bundle: Bundle?) {
        mView.recyclerView.adapter = mVM.adapter
        mView.titleView.text = "选择等级"
        mVM.onLevelChosen = cb
        // The callback and current id are set before loadLevels is called, so both are in place
        // when loading starts.
        mVM.levelId = cid
        mVM.loadLevels()
    }
}
