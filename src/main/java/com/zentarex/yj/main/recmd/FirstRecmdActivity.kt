/*
 * Runs a two-step choice inside one container: ChooseKindsFragment first, then
 * ChooseExpertsFragment, swapped in with an animation whenever the view model's refreshEvent
 * fires. Back presses do nothing. When the activity stops while finishing, the current user id is
 * reported through RecommendBehaviorReporter.onSignIn.
 */
package com.zentarex.yj.main.recmd

import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ChooseExpertsFragment
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.ChooseKindsFragment
import com.chuanglan.shanyan_sdk.RecommendBehaviorReporter
import com.chuanglan.shanyan_sdk.InterestViewModel
import com.chuanglan.shanyan_sdk.ActHostBinding
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache

class FirstRecmdActivity : BaseVMActivity<InterestViewModel, ActHostBinding>() {
    override fun getLayout(): Int {
        return R.layout.act_host
    }

    override fun onPageCreate(bundle: Bundle?) {
        // Only on a fresh start, because after recreation the fragment manager restores whichever
        // page was showing.
        if (bundle == null) supportFragmentManager.beginTransaction()
            .replace(R.id.container, ChooseKindsFragment())
            .commit()

        // Each emission replaces the container's contents with a new ChooseExpertsFragment.
        mVM.refreshEvent.observe(this, OneTimeSignalObserver {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_page, R.anim.out_page)
                .replace(R.id.container, ChooseExpertsFragment())
                .commit()
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back navigation is disabled on this page
    }

    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            // Only once the page is really closing, not on a plain stop
            RecommendBehaviorReporter.onSignIn(UserCache.mUserCache.userId)
        }
    }
}
