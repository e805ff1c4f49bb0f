/*
 * Lets the user settle a repayment by choosing a voucher picture, whose media URL is written to
 * voucherPath in RepaymentViewModel2. The order id, the RepaymentDetailInfo and the exa flag come
 * from the extras that createIntent writes under the same keys.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.RepaymentViewModel2
import com.chuanglan.shanyan_sdk.ItemBindingBase3
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.RepaymentDetailInfo
import com.zentarex.yj.util.media.MediaTaker

class PayQrCodeAct : BaseVMActivity<RepaymentViewModel2, ItemBindingBase3>() {

    override fun getLayout(): Int {
        return R.layout.act_pay_qc
    }

    override fun onPageCreate(bundle: Bundle?) {
        mVM.mediaTaker = MediaTaker(this, null)
        // The callback is registered before setRepaymentInfo runs. On success, media is asserted to be
        // non-null.
        mVM.mediaTaker.addPicCallback { isSuccess, media ->
            if (isSuccess) {
                mVM.voucherPath.set(media!!.url)
            }
        }
        // The id extra is required: a missing value throws here, and a missing data extra also
        // throws on the cast below.
        val oId = intent.getStringExtra("id")!!
        val info = intent.getSerializableExtra("data") as RepaymentDetailInfo
        mVM.setRepaymentInfo(oId, info, intent.getBooleanExtra("exa", false))
    }

    companion object {
        fun createIntent(pno: String, d: RepaymentDetailInfo, isPawn: Boolean): Intent {
            val intent = Intent(BaseApplication.getInstance(), PayQrCodeAct::class.java)

            intent.putExtra("id", pno)
            // It is stored as a Serializable, because onPageCreate reads it back with
            // getSerializableExtra.
            intent.putExtra("data", d)
            intent.putExtra("exa", isPawn)
            return intent
        }
    }
}
