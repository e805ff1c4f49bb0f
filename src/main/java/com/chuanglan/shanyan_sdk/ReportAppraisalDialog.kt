/*
 * Dialog that shows an appeal on an appraisal. newInstance stores the id and the AppealBean in the
 * arguments. onPageCreate reads them back, gives the radio group's adapter to the view model,
 * loads the appeal, then enables the radio group from the view model's empty flag.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AppraisalDetailBean.AppealBean

class ReportAppraisalDialog : BaseDialogFragment<AppealViewModel, FormBinding>() {
    companion object {
        fun newInstance(id: Int, data: AppealBean): ReportAppraisalDialog {
            val m = ReportAppraisalDialog()
            m.arguments = Bundle().apply {
                // Stored as a boxed Int through putSerializable, so getInt("id") reads it back.
                putSerializable("id", id)
                putSerializable("data", data)
            }
            return m
        }
    }

    override fun getStyle(): Int = R.style.CompatDialog

    override fun getLayout(): Int = R.layout.dialog_report_appraisal

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val data = requireArguments().getSerializable("data") as AppealBean
        val adp = mView.radioGroup.adp
        mVM.adp = adp
        mVM.loadAppeal(data, requireArguments().getInt("id"))
        // Read after loadAppeal so it reflects the loaded appeal. The !! throws if empty is null.
        mView.radioGroup.isEnabled = mVM.empty.get()!!
    }
}
