/*
 * Runs a goods search dialog that borrows the DutchRoomViewModel of its host DutchLiveAct. It
 * first checks its host; under any other activity it closes right away. Under DutchLiveAct it sets
 * the category id from the room's liveBean and binds the list adapter to the room view model. It
 * also turns label events into label chips, and tapping a chip runs a search on its name.
 */
package com.zentarex.yj.live.dutch

import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.SearchDutchGoodsBinding
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.LiveSearchViewModel
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.LabelBean

class DutchSearchDialog : BaseDialogFragment<LiveSearchViewModel, SearchDutchGoodsBinding>() {

    companion object {
        fun newInstance(): DutchSearchDialog {
            val args = Bundle()
            args.putBoolean("DIM", false)
            val fragment = DutchSearchDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.search_dutch_goods
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {

        // 获取页面入口的viewModel
        val activity = (if (activity is DutchLiveAct) activity else null) as BaseVMActivity<*, *>?
        val viewModel=activity?.viewModel as DutchRoomViewModel?

        if(viewModel==null){
            // Everything below needs the room view model, so without it the dialog closes before
            // any setup.
            dismiss()
            return
        }
        var bean= viewModel.liveBean.value

        // A null liveBean or id falls back to category 0.
        mVM.categoryId = bean?.id?:0
        mVM.adapter.bindPageViewModel(viewModel)
        mVM.searchVM.initForPage(DutchSearchDialog::class.java.simpleName)
        mVM.searchVM.labelEvent.observe(this, OneTimeSignalObserver {
            // OneTimeSignalObserver wraps each label event, and the labels it passes are cast to
            // List<LabelBean> before being shown.
            mView.c.setLabels(it as List<LabelBean>, true)
        })
        mView.c.setOnLabelClickListener {
            // Tapping a label feeds its name into the search as the new word.
            mVM.searchVM.applyWord(it.name)
        }
        mView.d.adapter = mVM.adapter
    }
}
