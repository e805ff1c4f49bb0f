/*
 * A bottom-up dialog that collects a report on one goods item. newInstance puts the item id into
 * the arguments. onPageCreate then gives the view model that id, the tag options and the radio
 * view's selection holder, and registers a keyboard listener that slides the root container above
 * the soft keyboard.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.norvonor.widget.SoftInputHelper
import com.zentarex.yj.R

class ApplyGoodsReportFragment : BaseDialogFragment<GoodsReportViewModel, ShopLayoutBinding>() {

    private var softInputHelper: SoftInputHelper? = null

    companion object {
        fun newInstance(aid: Int): ApplyGoodsReportFragment {
            val instance = ApplyGoodsReportFragment()
            val args = Bundle()
            args.putInt("id", aid)
            instance.arguments = args
            return instance
        }
    }

    /**
     * Moves the container up by the full keyboard height and back to 0 when the keyboard hides,
     * animating over 200 ms; for example, a 600 px keyboard gives a translationY of -600.
     */
    private fun onKeyboardChanged(show: Boolean, height: Int) {
        val offset = if (show) {
            -height.toFloat()
        } else {
            0f
        }
        mView.rootContainer.animate().translationY(offset).setDuration(200).start()
    }

    override fun getLayout(): Int {
        return R.layout.apply_goods_report
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.radioView.setData(mVM.tagOptions)
        mVM.selectedTags = mView.radioView.adp
        mVM.goodsId = requireArguments().getInt("id")

        softInputHelper = SoftInputHelper(requireActivity()).apply {
            keyboardListener = SoftInputHelper.OnKeyboardListener(this@ApplyGoodsReportFragment::onKeyboardChanged)
        }
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
        // The helper is created in onPageCreate, so it is still null here if creation never ran.
        softInputHelper?.unregister()
    }
}
