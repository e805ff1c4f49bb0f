/*
 * Presents a PersonalInfo passed in the launching intent. createIntent stores it under "data", and
 * onPageCreate reads it back and hands it to the view model's showUser.
 */
package com.zentarex.yj.auction.global

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.UserAuctionHouseCertViewModel
import com.chuanglan.shanyan_sdk.UserSimpleAuctionHouseBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PersonalInfo

class UserAuctionHouseCertAct : BaseVMActivity<UserAuctionHouseCertViewModel, UserSimpleAuctionHouseBinding>() {

    companion object {
        fun createIntent(info:PersonalInfo): Intent {
            return Intent(BaseApplication.getInstance(), UserAuctionHouseCertAct::class.java).apply {
                // The reading side uses getSerializableExtra with the same "data" key.
                putExtra("data",info)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.user_simple_auction_house
    }

    override fun onPageCreate(bundle: Bundle?) {

        // The safe cast leaves mVM.showUser uncalled if the extra is missing or is not a PersonalInfo.
        val p = intent.getSerializableExtra("data") as? PersonalInfo
        p?.let {
            mVM.showUser(it)
        }
    }
}
