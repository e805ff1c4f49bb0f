/*
 * Opens a form page that raises the keyboard on its text field shortly after creation. The
 * keyboard's search action counts as a press of the view model's search handler, and the keyboard
 * is hidden afterwards.
 */
package com.zentarex.yj.auction.shop

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.MediaSystemHelper
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.AppExecutors
import com.chuanglan.shanyan_sdk.ShopFormBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class AddStaffActivity : BaseVMActivity<ShopStaffViewModel, ShopFormBinding>() {

    override fun getLayout(): Int = R.layout.shop_add_member

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // 延迟弹出软键盘
        AppExecutors.getMainThreadExecutor().postDelayed(Runnable {
            MediaSystemHelper.showKeyboard(this, mView.editText)
        }, 100L)

        mView.editText.setOnEditorActionListener {v, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                mVM.onSearchClick.onClick(v)
                AppCommonUtils.hideSoftInput(v.context, v)
            }
            // Returning true only for the search action marks it handled; any other action returns
            // false and keeps the editor's default behaviour.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    companion object {
        fun createIntent() = Intent(BaseApplication.getContext(), AddStaffActivity::class.java)
    }
}
