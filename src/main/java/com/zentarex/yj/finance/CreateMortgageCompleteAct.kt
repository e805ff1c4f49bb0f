/*
 * Screen shown after a mortgage is created. It passes the "id" extra from createIntent to the
 * detail view model.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.BaseFinanceBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class CreateMortgageCompleteAct : BaseVMActivity<MortgageDetailViewModel, BaseFinanceBinding>() {
    companion object {
        fun createIntent(id: String) = Intent(BaseApplication.getInstance(), CreateMortgageCompleteAct::class.java).apply {
            putExtra("id", id)
        }
    }

    override fun getLayout(): Int {
        return R.layout.create_mortgage_complete
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val id = intent.getStringExtra("id")
        // A missing id becomes an empty string, so the view model always gets a non-null value.
        mVM.mortgageId = id ?: ""
    }
}
