/*
 * Shows a list backed by MyCommentViewModel, using the same simple_refresh layout as
 * CommentsFragment. MyCircleActivity places it at pager position 1, under the title 我评论的. On page
 * creation it gives binding.a the view model's adapter property and a divider decoration. Unlike
 * CommentsFragment, it ties nothing to the lifecycle.
 */
package com.zentarex.yj.circle.user

import android.os.Bundle
import com.chuanglan.shanyan_sdk.MyCommentViewModel
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.DividerItemDecoration
import com.zentarex.yj.R

class PostsFragment : BaseRefreshFragment<MyCommentViewModel, SimpleRefreshBindingBase>() {
  companion object Factory2 {
    fun newInstance(): PostsFragment {
      return PostsFragment()
    }
  }

  override fun getLayout(): Int {
    return R.layout.simple_refresh
  }

  override fun onPageCreate(savedInstanceState: Bundle?) {
    binding.a.adapter = viewModel.adapter
    binding.a.addItemDecoration(DividerItemDecoration())
  }
}
