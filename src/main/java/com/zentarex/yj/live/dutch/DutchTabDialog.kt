/*
 * Bottom-up dialog with two tabbed pages, each a LinkUserPage built for the room's liveId. The
 * pager's adapter is set first. Its tab navigator is then built from that pager, and bindPager
 * finally links tab selection and page scrolling in both directions.
 */
package com.zentarex.yj.live.dutch

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.BaseDataBinding5
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.AdapterItems
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.zentarex.yj.R

class DutchTabDialog : BaseDialogFragment<AdapterItems, BaseDataBinding5>() {
    override fun getLayout(): Int {
        return R.layout.link_user_dialog
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUpEditable
    }

    companion object FACTORY {
        fun newInstance(lid: Int): DutchTabDialog {
            return DutchTabDialog().apply {
                arguments = Bundle().apply {
                    putInt("liveId", lid)
                    // DIM is stored as false in the same arguments bundle as the room id.
                    putBoolean("DIM", false)
                }
            }
        }
    }

    override fun onPageCreate(bundle: Bundle?) {
        val liveId = requireArguments().getInt("liveId", 0)
        // The two titles are given to the pager adapter together with the page factory.
        val titles = arrayOf<CharSequence>("申请消息", "邀请连线")
        mView.pager.apply {
            // The lambda's argument is passed on as LinkUserPage.create's second parameter, with
            // the same liveId for every page.
            adapter = PagerAdapter2(childFragmentManager, titles) { LinkUserPage.create(liveId, it) }
        }.also { pager ->
            mView.tab.setNavigator(PagerTabNavigatorBuilder.build(pager, leftRightPadding = getDimen(R.dimen.d16)))
        }

        // Binding comes after the navigator is set, so it acts on the tab bar that already holds
        // the pager's titles.
        MagicIndicatorPagerBinder.bindPager(mView.tab, mView.pager)
    }
}
