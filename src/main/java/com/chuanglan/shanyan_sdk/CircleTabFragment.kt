/*
 * Hosts a two-page pager, a follow list and a circle feed, under a tab strip, and shows publish
 * progress received over EventBus. Tab switches requested through postTabChange travel as one-time
 * signals in tabEvents. onPageCreate observes them and routes each to selectTab, which moves the
 * pager and, for tab 1, hands the source page to the circle fragment. The adapter must exist
 * before initTabs and selectTab run, since both read from it.
 */
package com.chuanglan.shanyan_sdk

import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zentarex.yj.R
import com.zentarex.yj.widget.tab.TextTabView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.Subscribe

class CircleTabFragment : BaseFragment<ProgressViewModel, BaseBinding3>() {
    val tabEvents = MutableLiveData<OneTimeSignal>()
    lateinit var adp: TabPagerAdapter
    override fun getLayout(): Int = R.layout.frag_circle

    /**
     * Sets the LiveData value directly, so it must be called on the main thread; the switch takes
     * effect while the observer registered in onPageCreate is active.
     */
    fun postTabChange(index: Int, fromPage: Int) {
        tabEvents.value = OneTimeSignal(Pair2(index, fromPage))
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Progress -1 ends publishing, and 100 shows a success toast and ends it. Any other value,
     * such as 40, records the progress and turns publishing on if it is off.
     */
    @Subscribe
    fun onEventBus(push: IntHolder2) {
        Logger2.log("进度== ${push.value}")
        viewModel.progress.set(push.value)
        if(push.value==-1){
            viewModel.publishing.set(false)
        }else if(push.value==100) {
            ShortToastHelper.show("发布成功")
            viewModel.publishing.set(false)
        }else if(viewModel.publishing.get()==false){
            viewModel.publishing.set(true)
        }
    }

    /**
     * Passes the hidden state on to child pages, skipping any that are not added or not resumed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        childFragmentManager.fragments.forEach {
            if (it.isAdded && it.isResumed) it.onHiddenChanged(hidden)
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The adapter outlives view recreation, so it is built only once; its init then picks up
        // fragments the child manager already holds.
        if (::adp.isInitialized.not()) adp = TabPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = adp
        initTabs()

        tabEvents.observe(viewLifecycleOwner, ConsumerObserver(
            Consumer {
            val ci = it as Pair2<Int, Int>
            selectTab(ci)
            }))

        // Opens on tab 1, with 0 passed to CirclePagerFragment.emitPageSelect as the source page.
        tabEvents.value = OneTimeSignal(Pair2(1, 0))
    }


    private fun selectTab(ci: Pair2<Int, Int>) {
        binding.viewPager.currentItem = ci.first
        // Only tab 1 passes on the source page, and getItem(1) must return a CirclePagerFragment for
        // the cast.
        if (ci.first == 1) {
            val c = adp.getItem(ci.first) as CirclePagerFragment
            c.emitPageSelect(ci.second)
        }
    }

    private fun initTabs() {
        // Horizontal padding in pixels, applied to each title view.
        val c = getDimen(R.dimen.d16)
        val cn = CommonNavigator(context)

        cn.adapter = object : d91() {
            override fun a(): Int {
                return 2
            }

            override fun c(context: Context, index: Int): IPagerTitleView {
                val v = TextTabView(context)
                v.boldOnSelected = true
                v.textScale = 0.8f
                v.text = adp.getPageTitle(index)
                v.normalColor = 0xff666666.toInt()
                v.selectedColor = 0xff2b2b2b.toInt()
                v.setPadding(c, 0, c, 0)
                v.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.s20).toFloat())
                // Title clicks set currentItem directly and bypass tabEvents, so selecting tab 1
                // this way passes no source page to CirclePagerFragment.
                v.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return v
            }

            override fun b(context: Context): IPagerIndicator? {
                return null
            }
        }
        binding.magicIndicator.navigator = cn
        MagicIndicatorPagerBinder.bindPager(binding.magicIndicator, binding.viewPager)
    }

    class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
        val fragments = SparseArray<Fragment>()

        init {
            // Adopts fragments the manager already holds, such as after restoration: a
            // FollowFragment goes to slot 0 and every other fragment to slot 1, so when there are
            // several non-follow fragments the last one seen is kept.
            for (f in fm.fragments) {
                if (f is FollowFragment) {
                    fragments.put(0, f)
                    continue
                } else {
                    fragments.put(1, f)
                }
            }
        }

        override fun getItem(position: Int): Fragment {
            // Created lazily: position 0 gets a FollowFragment, any other position a
            // CirclePagerFragment.
            if (fragments.get(position) == null) {
                fragments.put(position, if (position == 0) FollowFragment.newInstance() else CirclePagerFragment())
            }
            return fragments.get(position)
        }

        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence {
            return if (position == 0) "关注" else "藏友圈"
        }
    }
}
