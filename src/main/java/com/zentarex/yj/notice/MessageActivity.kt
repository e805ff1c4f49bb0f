/*
 * Shows a message-center list headed by a panel of latest notices, with all state held in
 * MessageCenterViewModel. onPageCreate gives the row-binding object to the view model's list
 * adapter, attaches that adapter, and watches latestNotices to set hasNotices and rebind position
 * 0. Row binding picks a layout by offline status, sets the icon, and sends clicks and deletes
 * back to the view model. Each resume reloads everything and silences IM notifications until the
 * next pause, and event code 121 marks a conversation read.
 */
package com.zentarex.yj.notice

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.SimpleAdapter
import androidx.lifecycle.Observer
import com.norvonor.refresh.RefreshActivity
import com.bumptech.glide.Glide
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.FragMsgBinding
import com.chuanglan.shanyan_sdk.FragMsgTopBinding
import com.chuanglan.shanyan_sdk.ImNotificationHelper
import com.chuanglan.shanyan_sdk.MessageCenterViewModel
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.MessageCenterRow
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.widget.SwipeMenuLayout
import org.greenrobot.eventbus.Subscribe

class MessageActivity : RefreshActivity<MessageCenterViewModel, FragMsgBinding>() {
    companion object {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), MessageActivity::class.java)
        }
    }

    /**
     * Auto load is off; onResume calls mVM.loadAll(true) instead, so loading runs again every time the
     * screen returns.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.frag_msg
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onEventBus(event: EventBusMessage) {
        when (event.eventCode) {
            // The payload must be a String; any other type makes this cast throw.
            121 -> mVM.markConversationRead(event.payload as String)
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // adapter is a property initializer, so it already exists here even though it is declared
        // below this method.
        mVM.listAdapter().setSelectionConfig(adapter)
        mView.a.setItemAnimator(null)
        mView.a.adapter = mVM.listAdapter()
        mView.a.addItemDecoration(SpaceItemDecoration(0, 0, getDimen(R.dimen.d30)))
        mVM.latestNotices().observe(this, Observer {
            // Example: an empty list sets false, and a list with one notice sets true.
            mVM.hasNotices().set(it.isEmpty().not())
            mVM.listAdapter().notifyItemChanged(0)
        })
    }

    val adapter = object : BaseRecyclerAdapter2<MessageCenterRow>(0) {
        override fun getViewTypeLayout(adp: BindingListAdapter<MessageCenterRow>, position: Int): Int {
            return if (adp.getItem2(position).isOffline()) R.layout.item_home_msg_error else R.layout.item_home_msg
        }

        override fun headerLayoutId(): Int {
            return R.layout.frag_msg_top
        }

        override fun onBindItem(adp: BindingListAdapter<MessageCenterRow>, holder: BindingViewHolder, position: Int) {
            // Visible only at positions 0 and 1; from position 2 onward it is gone.
            holder.setVisibleOrGone(R.id.iv_right, position < 2)
            val item = adp.getItem2(position)

            // Online rows that are not chats clear the recycled ImageView's Glide request first,
            // so an earlier avatar load cannot replace iconRes; offline rows keep whatever icon
            // they have.
            if (item.isChat()) {
                holder.loadImageUrl(R.id.iv_icon, item.avatarUrl)
            } else if (item.isOffline().not()) {
                val imageView = holder.getView(R.id.iv_icon) as ImageView
                Glide.with(imageView).clear(imageView)
                imageView.setImageResource(item.iconRes)
            }
            // Each lambda captures the item from this bind, so a recycled holder acts on the row
            // it now shows.
            holder.setOnClickListener(R.id.content_frame) {
                mVM.onRowClick(item, position)
            }
            // 判断是否显示左滑菜单
            (holder.getView(R.id.swipeLayout) as SwipeMenuLayout?)?.let {
                // Swipe-to-delete works only when item.conversationId is neither null nor empty.
                it.setSwipeEnable(TextUtils.isEmpty(item.conversationId).not())
            }
            holder.setOnClickListener(R.id.bn_delete) {
                mVM.deleteConversation(item)
            }
        }

        override fun onBindPresenter(adp: BindingListAdapter<MessageCenterRow>, holder: BindingViewHolder) {
            super.onBindPresenter(adp, holder)
            // Only a FragMsgTopBinding, which matches headerLayoutId, passes this cast.
            val pu = holder.binding as FragMsgTopBinding
            val activity = this@MessageActivity

            if (mVM.latestNotices().value != null) {
                // A new SimpleAdapter is built on each bind, mapping each notice's "t" and "d"
                // keys to tv_title and tv_content.
                pu.b.setAdapter(

                    SimpleAdapter(
                        activity,
                        mVM.latestNotices().value as List<Map<String, Any>>,
                        R.layout.item_flip_notice,
                        arrayOf("t", "d"),
                        intArrayOf(R.id.tv_title, R.id.tv_content)
                    )

                )
                (pu.b.adapter as SimpleAdapter).notifyDataSetChanged()
            }

            pu.a.setOnClickListener {
                // A null list or a missing id does nothing; "id" must be an Int, and a displayed
                // index past the end of the list throws.
                mVM.latestNotices().value?.get(pu.b.getDisplayedChild())?.get("id")?.let {
                    mVM.markNoticeRead(it as Int)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mVM.listenToConversationsUntilDestroyed(this)
        // Paired with onPause: loadCounts(false) while this screen is resumed, loadCounts(true) once it pauses.
        mVM.loadAll(true)
        // onPause turns this back on, so notifications stay silent only while this screen is
        // resumed.
        ImNotificationHelper.setNotifyEnabled(false)
    }

    override fun onPause() {
        super.onPause()
        ImNotificationHelper.setNotifyEnabled(true)
    }
}
