/*
 * Feeds the circle home list as a load-more adapter. Its header, item, expert-item and footer
 * layouts are fixed at construction. The empty layout depends on login state: it is chosen in
 * init, recomputed by updateEmptyLayout and replaced outright by setEmptyNoneLayout. UGC rows are
 * bound through a shared CircleAdapter and the view model's events. Expert rows get a follow
 * action and a click that routes by expert status. The presenter row installs the view model's
 * topic adapter, where every button in a hot-topic row opens that topic's detail page.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import com.zentarex.yj.R
import com.zentarex.yj.circle.topic.TopicDetailActivity
import com.zentarex.yj.common.bean.TopicBean
import com.zentarex.yj.common.bean.ugc.RcmdExpertBean
import com.zentarex.yj.common.bean.ugc.UGCBean
import com.zentarex.yj.common.listener.setOnAuthClickListener
import com.zentarex.yj.home.AutoPlayerView
import com.zentarex.yj.usercenter.UserCenterLauncher

class CircleRecommendAdapter constructor(vm: CircleHomeViewModel) :
  BaseLoadMoreAdapter<UGCBean, RcmdExpertBean>(vm) {

  val viewModel = vm
  private val playerBinding = AutoPlayerView.PlayerBinding()
  /**
   * One CircleAdapter instance is reused to bind every UGC row.
   */
  private val circleAdapter = CircleAdapter(viewModel.events, false)

  init {
    headerLayout = R.layout.circle_login_top
    // Login state is read only here, so a later login or logout keeps this layout until
    // updateEmptyLayout is called.
    emptyLayout = if (isLoggedIn())
      R.layout.empty_half
    else
      R.layout.empty_login
    itemLayout = R.layout.item_circle
    expertItemLayout = R.layout.item_expert
    footerLayout = R.layout.title_follow_shop
    isLoadMoreVisible = true
  }

  fun updateEmptyLayout() {
    emptyLayout = if (isLoggedIn())
      R.layout.empty_half
    else
      R.layout.empty_login
  }

  override fun bindEmptyHolder(holder: BindingViewHolder) {
    super.bindEmptyHolder(holder)
    holder.getView<View>(R.id.bn_login)?.setOnAuthClickListener {
    }
  }

  override fun bindItem(holder: BindingViewHolder, recoItem: RcmdExpertBean, position: Int) {
    // The bound item comes from getItemAt(position). When that returns null, the method returns
    // before any listener is set.
    val item = getItemAt(position) ?: return
    (holder.binding as ItemExpertBinding).run {
      bnFollow.setOnAuthClickListener {
        viewModel.followUser(item)
      }
    }

    holder.setItemClickListener {
      // Experts open their expert profile; other users open the user center with the flag set to
      // false.
      if (item.isExperts) {
        context.startActivity(ExpertProfileRouter.intentFor(item.userId))
      } else {
        context.startActivity(UserCenterLauncher.createUserCenterIntent(item.userId, false))
      }
    }
  }

  override fun bindUgcItem(holder: BindingViewHolder, position: Int) {
    getItem(position)
        .also {
          holder.bindWithPresenter(it, viewModel.events)
          circleAdapter.bindItem(holder, it)
          // This runs after circleAdapter.bindItem, so the time view is always left visible,
          // whatever bindItem set.
          holder.setVisibleOrGone(R.id.tv_time, true)
        }
  }

  fun setEmptyNoneLayout() {
    emptyLayout = R.layout.empty_none
  }

  override fun bindPresenterHolder(holder: BindingViewHolder) {
    super.bindPresenterHolder(holder)
    (holder.binding as ListBinding)
        .run {
          // The null check means the topic adapter and its selection binder are installed only the
          // first time a holder is bound; later rebinds keep them.
          if (recyclerView.adapter == null) {
            recyclerView.adapter = viewModel.topicAdapter
            viewModel.topicAdapter.setSelectionConfig(object : ItemViewBinder<TopicBean>(R.layout.list_hot_topic) {
              override fun bindItem(adp: BindingListAdapter<TopicBean>, holder: BindingViewHolder, index: Int) {
                adp.getItem(index)
                    .topicId
                    .run {
                      // A single intent is built per bind and shared by all four listeners below,
                      // so every tap opens the same topic detail.
                      val intent = TopicDetailActivity.newIntent(this)

                      holder.setOnClickListener(R.id.bn1) {
                        viewModel.startActivity(intent)
                      }
                      holder.setOnClickListener(R.id.bn2) {
                        viewModel.startActivity(intent)
                      }
                      holder.setOnClickListener(R.id.bn3) {
                        viewModel.startActivity(intent)
                      }
                      holder.setItemClickListener {
                        viewModel.startActivity(intent)
                      }
                    }
              }
            })
          }
        }
  }
}
