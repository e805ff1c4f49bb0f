package com.zentarex.yj.tab4.mvp.message

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.chuanglan.shanyan_sdk.AdapterItems
import com.chuanglan.shanyan_sdk.FollowConcernsFragment
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.ActUserInterBindingImpl
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.example.commonlibrary.BaseApplication
import com.norvonor.base.BaseVMActivity
import com.zentarex.yj.R
import com.zentarex.yj.tab4.mvp.message.comment.CommentReplyFragment
import com.zentarex.yj.tab4.mvp.message.like.LikeFragment

/**
 * The interaction messages screen (act_user_inter): tab 0 the follows, tab 1 the comments and
 * replies, tab 2 the likes; createIntent's tab picks the first one shown, fromPush tells that a push
 * opened it.
 */
class UserInterActivity : BaseVMActivity<AdapterItems, ActUserInterBindingImpl>() {
  override fun getLayout() = R.layout.act_user_inter

  override fun onPageCreate(savedInstanceState: Bundle?) {
    title = getString(R.string.msg_channel_interact)
    val titles = arrayOf<CharSequence>(getString(R.string.user_inter_follow),
      getString(R.string.news_comments_replies_title), getString(R.string.news_page_zan_title))
    mView.viewPager.adapter = PagerAdapter2(supportFragmentManager, titles) { position ->
      when (position) {
        0 -> FollowConcernsFragment.newInstance()
        1 -> CommentReplyFragment.newInstance()
        else -> LikeFragment.newInstance()
      } as Fragment
    }
    mView.magicIndicator.navigator = PagerTabNavigatorBuilder.build(mView.viewPager)
    MagicIndicatorPagerBinder.bindPager(mView.magicIndicator, mView.viewPager)
    mView.viewPager.currentItem = intent.getIntExtra(EXTRA_TAB, 0).coerceIn(0, titles.size - 1)
  }

  companion object launcher {
    const val EXTRA_TAB = "tab"
    const val EXTRA_FROM_PUSH = "fromPush"

    fun createIntent(tab: Int, fromPush: Boolean): Intent {
      val intent = Intent(BaseApplication.getInstance(), UserInterActivity::class.java)
      intent.putExtra(EXTRA_TAB, tab)
      intent.putExtra(EXTRA_FROM_PUSH, fromPush)
      // Built on the application context, so NEW_TASK lets it start from a non-Activity context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      return intent
    }
  }
}
