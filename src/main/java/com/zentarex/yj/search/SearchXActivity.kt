/*
 * Hosts one search page that is chosen at launch time. Launcher builds intents that carry the page
 * class name under "type" and the page arguments under "data". onPageCreate instantiates that
 * class, attaches the arguments, places the page in the container and sets a title for two page
 * kinds. Once the fragment is created, its view model, if it is a SearchVM.SearchListener, is
 * linked both ways with this activity's SearchVM. Two label views send tapped label names to the
 * VM as search words, and the VM's label data fills those views.
 */
package com.zentarex.yj.search

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.SearchPage
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.ExpertSearchFragment
import com.chuanglan.shanyan_sdk.ActCommonSearchBinding
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.auction.fenxiao.FenXiaoTabFragment
import com.zentarex.yj.auction.youpin.YoupinSearchFragment
import com.zentarex.yj.common.bean.LabelBean
import com.zentarex.yj.mall.ghost.TabPagerFragment

class SearchXActivity : BaseVMActivity<SearchVM, ActCommonSearchBinding>() {

    companion object Launcher {

        fun newExpertIntent(): Intent {
            return Intent(BaseApplication.getInstance(), SearchXActivity::class.java).apply {
                putExtra("type", ExpertSearchFragment::class.java.name)
                putExtra("data", Bundle())
            }
        }

        fun newAuctionIntent(): Intent {
            return Intent(BaseApplication.getInstance(), SearchXActivity::class.java).apply {
                putExtra("type", FenXiaoTabFragment::class.java.name)
                putExtra("data", Bundle())
            }
        }

        /**
         * The class must be a Fragment with a no-argument constructor, because onPageCreate builds
         * it through the fragment factory. Arguments default to an empty Bundle.
         */
        fun createIntent(page: Class<*>, bundle: Bundle = Bundle()): Intent {
            return Intent(BaseApplication.getInstance(), SearchXActivity::class.java).apply {
                putExtra("type", page.name)
                putExtra("data", bundle)
            }
        }

        /**
         * The word is stored under "key" in the page arguments, and the default empty word still
         * adds that key.
         */
        fun createWordIntent(word: String = ""): Intent {
            return Intent(BaseApplication.getInstance(), SearchXActivity::class.java).apply {
                putExtra("type", SearchPage::class.java.name)
                val bundle = Bundle()
                bundle.putString("key", word)
                putExtra("data", bundle)
            }
        }

        fun newYoupinIntent(): Intent {
            return Intent(BaseApplication.getInstance(), SearchXActivity::class.java).apply {
                putExtra("type", YoupinSearchFragment::class.java.name)
                putExtra("data", Bundle())
            }
        }

    }

    override fun getLayout() = R.layout.act_common_search

    override fun onPageCreate(savedInstanceState: Bundle?) {

        val fragmentName = intent.getStringExtra("type")
        val bundle = intent.getBundleExtra("data") ?: Bundle()
        // This throws if the intent has no "type" extra, so launch only with intents built by
        // Launcher or with the same extras.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName!!)
        fragment.arguments = bundle

        // Subclasses match too. Any other page, such as the SearchPage from createWordIntent,
        // keeps whatever title the VM already holds.
        when (fragment) {
            is ExpertSearchFragment -> {
                mVM.title.set("搜索专家")
            }
            is TabPagerFragment -> {
                mVM.title.set("搜索藏品")
            }
        }

        // 注册VM

        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()


        // commit() runs the transaction later, so the fragment has not been created yet at this
        // point. Observing its lifecycle defers the wiring to its onCreate, when its view model
        // can be fetched. A fragment that is not a BaseFragment, or whose VM is not a listener,
        // gets no wiring.
        fragment.lifecycle?.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                val vm = (fragment as? BaseFragment<*, *>)?.getViewModel()
                if (vm is SearchVM.SearchListener) {
                    mVM.setSearchListener(vm)
                    vm.searchVM = mVM
                }
            }
        })
        mVM.initForPage(fragmentName)
        // Tapping a label searches its name and hides the soft keyboard, and view c below does the
        // same.
        mView.b.setOnLabelClickListener {
            mVM.applyWord(it.name)
            AppCommonUtils.hideSoftInput(this@SearchXActivity, mView.root)
        }

        mVM.labelEvent.observe(this, OneTimeSignalObserver {
            showLabels(it as List<LabelBean>)
        })

        mView.c.setOnLabelClickListener {
            mVM.applyWord(it.name)
            AppCommonUtils.hideSoftInput(this@SearchXActivity, mView.root)
        }
        // Hot labels fill view c, and view d is shown only when the list is non-empty.
        mVM.hotLabels.observe(this, Observer<List<LabelBean>> {
            mView.c.setLabels(it, true)
            setViewVisible(mView.d, !it.isEmpty())
        })
    }

    private fun showLabels(it: List<LabelBean>) {
        mView.b.setLabels(it, true)

    }
}
