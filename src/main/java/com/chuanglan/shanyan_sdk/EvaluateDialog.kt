/*
 * Dialog that shows an evaluation as two grids of options. secondRadio's adapter goes to the view
 * model as the good adapter and firstRadio's as the bad one. newInstance stores an id and an
 * evaluation bean in the arguments, and onPageCreate reads them back and passes them to initData.
 * It then sizes each grid from its adapter's item count.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AppraisalDetailBean

class EvaluateDialog : BaseDialogFragment<ExpertCommentViewModel, DynamicRadioBinding>() {

    companion object{

        /**
         * Build the dialog through this factory, because onPageCreate calls requireArguments() and
         * expects both the "id" and "data" keys.
         */
        fun newInstance(id: Int, data: AppraisalDetailBean.EvaluateBean): EvaluateDialog {
            val dialog = EvaluateDialog()
            val bundle = Bundle()
            bundle.putSerializable("id", id)
            bundle.putSerializable("data", data)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayout() = R.layout.dialog_cmt_expert

    override fun onPageCreate(bundle: Bundle?) {
        mVM.bindGoodAdapter(mView.secondRadio.adp)
        mVM.bindBadAdapter(mView.firstRadio.adp)


        val eva = requireArguments().getSerializable("data") as AppraisalDetailBean.EvaluateBean
        val id = requireArguments().getInt("id")
        mVM.initData(eva, id)

        // Runs after initData, so it uses the item count the adapter holds at that point, capped
        // at four columns. For example, 2 items give 2 columns and 7 items give 4.
        mView.secondRadio.setLayoutManager(
            GridLayoutManager(
                context,
                mView.secondRadio.adp.itemCount.coerceAtMost(4)
            )
        )

        mView.firstRadio.setLayoutManager(
            GridLayoutManager(
                context,
                mView.firstRadio.adp.itemCount.coerceAtMost(4)
            )
        )
    }

}
