/*
 * Two-tab deposit account screen for one live id. The id from the intent goes to the view model
 * and to DepositAccountPageFactory, which builds the page for each tab of PagerAdapter2. The tab
 * indicator is then built from the same view pager and bound to it. While the activity is on the
 * event bus, an event with code 156 makes the view model reload deposit info.
 */
package com.zentarex.yj.live.dutch

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.ViewPagerIndicatorBinding2
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import org.greenrobot.eventbus.Subscribe

class DepositAccountAct : BaseVMActivity<DutchDepositViewModel2, ViewPagerIndicatorBinding2>() {
    override fun getLayout() = R.layout.act_deposit_account

    override fun onPageCreate(state: Bundle?) {
        // A missing extra yields 0, which is passed on unchecked to the view model and to both
        // pages.
        val liveId = intent.getIntExtra("liveId", 0)

        mVM.liveId = liveId
        val titles = arrayOf<CharSequence>("账户明细", "冻结记录")
        mView.viewPager.adapter = PagerAdapter2(supportFragmentManager, titles, DepositAccountPageFactory(liveId))
        // only the flag is passed, the other navigator options keep their defaults
        val navi = PagerTabNavigatorBuilder.build(mView.viewPager, adjustMode = true)
        mView.magicIndicator.navigator = navi
        MagicIndicatorPagerBinder.bindPager(mView.magicIndicator, mView.viewPager)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onEvent(e: EventBusMessage) {
        when (e.eventCode) {
            156 -> {
                mVM.loadDepositInfo()
            }
        }
    }

    companion object {
        fun createIntent(lid: Int): Intent {
            return Intent(BaseApplication.getInstance(), DepositAccountAct::class.java).apply {
                putExtra("liveId", lid)
            }
        }
    }

    class DepositAccountPageFactory(private val liveId: Int): (Int) -> Fragment {
        override fun invoke(position: Int): Fragment {
            // Position 0 gives the page for the first title. Every other position gives
            // DutchListFragment, and with two titles that means only position 1.
            return if (0 == position) {
                RefreshListFragment.newInstance(liveId)
            } else {
                DutchListFragment.newInstance(liveId)
            }
        }
    }
}
