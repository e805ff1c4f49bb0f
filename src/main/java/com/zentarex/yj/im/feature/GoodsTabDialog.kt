/*
 * Bottom-up dialog with two tabs, each page a ChatListFragment built from this dialog's type and
 * the page index. onCreate reads the type and the target user and configures the
 * ChatHistoryViewModel. The child pages later share that view model through their parent fragment,
 * so onCreate runs before any page exists. onPageCreate sets the pager adapter first, then builds
 * the tab strip, whose titles are read back from that adapter, and then binds the strip to the
 * pager.
 */
package com.zentarex.yj.im.feature

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.d91
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.chuanglan.shanyan_sdk.ChatGoodsDialogBinding
import androidx.fragment.app.FragmentPagerAdapter
import com.chuanglan.shanyan_sdk.ChatHistoryViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.widget.tab.TextTabView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class GoodsTabDialog : BaseDialogFragment<ChatHistoryViewModel, ChatGoodsDialogBinding>() {
    private var type = 0

    /**
     * The second constructor argument is the pager's behavior flag passed as a raw int, which is
     * what the lint suppression covers.
     */
    @SuppressLint("WrongConstant")
    class GoodsPagerAdapter(fm: FragmentManager, val type: Int) : FragmentPagerAdapter(
        fm, 1
    ) {
        override fun getItem(inx: Int): Fragment {
            return ChatListFragment.Companion.newInstance(type, inx)
        }

        /**
         * Two pages match ChatListFragment's two modes per type, at indexes 0 and 1.
         */
        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Type 2 titles the pages 我卖出的 and 我买入的 (sold, bought). Any other type uses 竞拍 and 一口价
            // (auction, fixed price), in the same order as ChatListFragment's modes.
            return if (type == 2) {
                if (position == 0) "我卖出的" else "我买入的"
            } else {
                if (position == 0) "竞拍" else "一口价"
            }
        }
    }

    companion object {
        fun newInstance(type: Int, tarUser: PersonalInfo): GoodsTabDialog {
            val args = Bundle()
            args.putInt("type", type)
            args.putSerializable("user", tarUser)
            val fragment = GoodsTabDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_chat_goods
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = requireArguments().getInt("type")
        val tarUser = requireArguments().getSerializable("user") as PersonalInfo
        // With type 1 the target user's id is used as the seller id; any other type uses the
        // logged-in user's id from UserCache.
        mVM.updateSellerUserId(if (type == 1) tarUser.id else UserCache.mUserCache
            .userId)
        mVM.updateTargetUser(tarUser)
        // The observer is tied to this dialog's lifecycle, and each refreshEvent signal moves
        // focus to mView.b.
        mVM.refreshEvent.observe(this, OneTimeSignalObserver { mView.b.requestFocus() })
    }


    override fun onPageCreate(savedInstanceState: Bundle?) {
        val fm = childFragmentManager
        // childFragmentManager makes the pages child fragments whose parentFragment is this
        // dialog, which their createViewModel relies on.
        mView.e.adapter = GoodsPagerAdapter(fm, type)

        setupTabs()

        MagicIndicatorPagerBinder.bindPager(mView.c, mView.e)
    }


    fun setupTabs() {
        val pl = getDimen(R.dimen.d20)

        val navigator = CommonNavigator(getContext())
        navigator.isAdjustMode = true
        navigator.adapter = object : d91() {
            // Returns 2 to match the pager adapter's getCount, so each tab has a page.
            override fun a(): Int {
                return 2
            }

            override fun c(context: Context, index: Int): IPagerTitleView {

                val title = TextTabView(context)
                title.boldOnSelected = true
                title.textScale = 0.875f
                // The !! holds because onPageCreate sets the pager adapter before it calls
                // setupTabs.
                title.text = mView.e.adapter!!.getPageTitle(index)
                title.setColors(-0x666667, -0xd4d4d5)
                title.setPadding(pl, 0, pl, 0)
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.d16).toFloat())

                // Tapping a tab switches the pager to the same index.
                title.setOnClickListener { v: View? ->
                    mView.e.setCurrentItem(index)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }

                return title
            }

            override fun b(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                // The indicator is sized from dimension resources: a line d22 wide and d2 tall,
                // with corners rounded by d1 and a y offset of d9.
                indicator.lineWidth = getDimen(R.dimen.d22).toFloat()
                indicator.lineHeight = getDimen(R.dimen.d2).toFloat()
                indicator.setColors(-0x4864a5)
                indicator.roundRadius = getDimen(R.dimen.d1).toFloat()
                indicator.yOffset = getDimen(R.dimen.d9).toFloat()
                return indicator
            }
        }
        mView.c.setNavigator(navigator)
    }

}
