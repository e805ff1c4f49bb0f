/*
 * Builds the 我的藏友圈 screen. It swaps mView.a for a NoScrollViewPager, fills the pager through
 * PagerAdapter2 with three titles and TabFragmentFactory, and links it to mView.b with
 * PagerTabNavigatorBuilder and MagicIndicatorPagerBinder. Once mView.b has had a chance to build
 * its title views, the third title is wired to open UserInterActivity. Launcher.createIntent
 * starts the screen from the application context.
 */
package com.zentarex.yj.circle.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.SimpleTabPagerActBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.AdapterItems
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.tab4.mvp.message.UserInterActivity
import com.zentarex.yj.widget.NoScrollViewPager

class MyCircleActivity : BaseVMActivity<AdapterItems, SimpleTabPagerActBinding>() {
  /**
   * Maps a pager position to its page: 0 gives CommentsFragment and 1 gives PostsFragment. Any
   * other position, such as 2 for the third title, gives a blank Fragment.
   */
  object TabFragmentFactory : (Int) -> Fragment {
    override fun invoke(position: Int) = when (position) {
      0 -> CommentsFragment.newInstance()
      1 -> PostsFragment.newInstance()
      else -> Fragment()
    }
  }

  override fun getLayout() = R.layout.simple_tab_pager_act
  override fun onPageCreate(savedInstanceState: Bundle?) {
    title = "我的藏友圈"
    // The pager is added to the parent that held mView.a. addView without an index appends it
    // after the parent's remaining children instead of putting it at the old index.
    val parent = mView.a.parent as ViewGroup
    parent.removeView(mView.a)
    val noScrollViewPager = NoScrollViewPager(this)
    noScrollViewPager.id = com.zentarex.yj.R.id.viewpager
    noScrollViewPager.setNoScroll(false)
    parent.addView(noScrollViewPager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    noScrollViewPager.adapter = PagerAdapter2(
      supportFragmentManager,
      arrayOf<CharSequence>("我的帖子", "我评论的", "互动消息"),
      TabFragmentFactory
    )
    mView.b.setNavigator(
      PagerTabNavigatorBuilder.build(
        noScrollViewPager
      )
    )
    // Posted so the lookup in bindTitleClick runs after the navigator set above has had a chance
    // to create its title views.
    mView.b.post {
      //绑定点击
      bindTitleClick(this)
    }
    MagicIndicatorPagerBinder.bindPager(mView.b, noScrollViewPager)
  }

  /**
   * Finds the magicindicator title_container inside mView.b and takes its child at index 2.
   * getChildAt returns null past the child count, so this needs at least three title views.
   */
  private fun bindTitleClick(activity: MyCircleActivity) {
    val titleContainer: ViewGroup =
      activity.mView.b.findViewById(net.lucode.hackware.magicindicator.R.id.title_container)
    val rightBtn = titleContainer.getChildAt(2)
    // Tapping the third title starts UserInterActivity.
    rightBtn.setOnClickListener(View.OnClickListener { v: View ->
      openMessages(
        activity,
        v
      )
    })
  }

  /**
   * The clicked view is not used. The launcher gets fixed arguments 0 and false.
   */
  private fun openMessages(activity: MyCircleActivity, view: View) {
    activity.startActivity(UserInterActivity.launcher.createIntent(0, false))
  }

  //我的藏友圈
  companion object Launcher {
    fun createIntent(): Intent {
      // Built from the application instance rather than an Activity. Starting an activity from a
      // non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is why the next line adds it.
      val intent = Intent(BaseApplication.getInstance(), MyCircleActivity::class.java)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      return intent
    }
  }
}
