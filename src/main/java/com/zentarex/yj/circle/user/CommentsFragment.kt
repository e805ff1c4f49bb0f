/*
 * Shows a list backed by MyPostsViewModel in the simple_refresh layout. MyCircleActivity places it
 * at pager position 0, under the title 我的帖子. On page creation it ties the view model's post
 * actions to this fragment's lifecycle, gives binding.a the view model's list adapter, and adds a
 * divider decoration.
 */
package com.zentarex.yj.circle.user

import android.os.Bundle
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.MyPostsViewModel
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.DividerItemDecoration
import com.zentarex.yj.R

class CommentsFragment : BaseRefreshFragment<MyPostsViewModel, SimpleRefreshBindingBase>() {
  companion object Factory2 {
    fun newInstance(): CommentsFragment {
      return CommentsFragment()
    }
  }

  override fun getLayout(): Int {
    return R.layout.simple_refresh
  }

  override fun onPageCreate(savedInstanceState: Bundle?) {
    viewModel.postActions().observeLifecycle(this)
    binding.a.adapter = viewModel.listAdapter()
    binding.a.addItemDecoration(DividerItemDecoration())
  }
}
