/*
 * Shows an error screen whose title and description come from intent extras; createIntent writes
 * the "title" and "dc" keys that onPageCreate reads, so the two must stay in step.
 */
package com.zentarex.yj.main

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.TextDataBinding
import com.chuanglan.shanyan_sdk.AdapterItems
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class ErrorPageActivity : BaseVMActivity<AdapterItems, TextDataBinding>() {
    override fun getLayout(): Int = R.layout.act_error_page

    override fun onPageCreate(bundle: Bundle?) {
        setTitle(intent.getStringExtra("title"))
        // A missing "dc" extra gives null, which leaves the text empty.
        mView.descText.text = intent.getStringExtra("dc")
    }

    companion object {
        fun createIntent(title: String, desc: String): Intent {
            // Built on the application context, so it can be made without an activity at hand.
            return Intent(BaseApplication.getInstance(), ErrorPageActivity::class.java).apply {
                putExtra("title", title)
                putExtra("dc", desc)
            }
        }
    }
}
