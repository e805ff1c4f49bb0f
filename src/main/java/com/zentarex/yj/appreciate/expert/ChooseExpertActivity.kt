/*
 * Builds a tabbed pager of expert lists, one ChooseExpertFragment per classify, from the extras
 * that buildIntent writes. With all set, the tabs come from every cached classify, with the
 * requested one moved to the front. Otherwise a single untitled page is shown for that id, and the
 * indicator's visibility follows the same all flag. Each fragment receives its classify id and a
 * showTop flag that is the inverse of all.
 */
package com.zentarex.yj.appreciate.expert

import android.content.Intent
import android.os.Bundle
import com.norvonor.activity.EmptyVMActivity
import com.chuanglan.shanyan_sdk.MagicTabsBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.ScrollIndicatorFactory
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.ChooseExpertFragment
import java.io.Serializable

class ChooseExpertActivity :
    EmptyVMActivity<MagicTabsBinding>(), UserEventPage {

    override fun getLayout(): Int = R.layout.simple_tab_pager_act

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("选择行家")
        // A missing extra yields 0, which is then used as the classify id.
        val id = intent.getIntExtra("id", 0)
        val boolean = intent.getBooleanExtra("all", false)
        val classifys =
            if (boolean) {
                val classifys = UserCache.mUserCache.getAllClassfy()
                // Only the first match is moved. For cached ids [3, 5, 7] and id 5 the list
                // becomes [5, 3, 7], and an id that is not found leaves the order unchanged.
                val f = classifys.find { it.id == id }
                f?.let { classifys.remove(f) }
                f?.let { classifys.add(0, f) }
                classifys
            } else {
                // The empty name gives the single tab a blank title.
                mutableListOf<ClassfyBean>(ClassfyBean(id, ""))
            }
        val tabs = classifys.map { it.name }.toTypedArray()
        val viewPager = mView.viewPager
        val indicator = mView.magicIndicator

        viewPager.adapter = PagerAdapter2(supportFragmentManager, tabs) {
            ChooseExpertFragment().apply {
                arguments = Bundle().apply {
                    // it is the page position, which lines up with the tab order in classifys.
                    putInt("classify", classifys[it].id)
                    putBoolean("showTop", !boolean)
                }
            }
        }
        indicator.navigator = ScrollIndicatorFactory.createCommonNavigator(viewPager)
        MagicIndicatorPagerBinder.bindPager(indicator, viewPager)
        setViewVisible(indicator, boolean)
    }

    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.taskSelectExpertEnd)
    }

    companion object {
        fun buildIntent(
            imgList: List<PicBean>?,
            classfyId: Int,
            auctionId: Int,
            description: String,
            type: Int,
            count: Int,
            all: Boolean
        ): Intent {
            return Intent(BaseApplication.getInstance(), ChooseExpertActivity::class.java).apply {
                putExtra("classfyId", classfyId)
                // The same value is stored under both keys, and of these two keys onPageCreate
                // reads only id.
                putExtra("id", classfyId)
                putExtra("description", description)
                putExtra("auctionId", auctionId)
                // Copies picPath into url on each image whose picPath is non-empty, changing the
                // caller's objects in place; the other images keep their url.
                imgList?.apply {
                    imgList.forEach {
                        if (it.picPath.isNullOrEmpty()) {
                        } else {
                            it.url = it.picPath
                        }
                    }
                }
                // A null list passes the nullable cast, but a non-null list must be Serializable
                // or the cast throws.
                putExtra("imgList", imgList as Serializable?)
                putExtra("all", all)
                putExtra("video_authenticate", type)
                putExtra("count_authenticate", count)
            }
        }
    }
}
