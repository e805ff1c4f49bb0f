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
     * Auto load is off; onResume calls mVM.l0(true) instead, so loading runs again every time the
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
        // Code 121 must carry a String payload, since the cast throws on anything else.
        when (event.eventCode) {
            121 -> mVM.E(event.payload as String)
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mVM.F().setSelectionConfig(adapter)
        // With no item animator, the notifyItemChanged(0) below rebinds position 0 without a
        // change animation.
        mView.a.setItemAnimator(null)
        mView.a.adapter = mVM.F()
        mView.a.addItemDecoration(SpaceItemDecoration(0, 0, getDimen(R.dimen.d30)))
        // Each new list sets the flag to non-empty and re-notifies position 0 so it binds against
        // the new value.
        mVM.H().observe(this, Observer {
            mVM.I().set(it.isEmpty().not())
            mVM.F().notifyItemChanged(0)
        })
    }

    val adapter = object : BaseRecyclerAdapter2<MessageCenterRow>(0) {
        override fun getViewTypeLayout(adp: BindingListAdapter<MessageCenterRow>, position: Int): Int {
            return if (adp.getItem2(position).c()) R.layout.item_home_msg_error else R.layout.item_home_msg
        }

        override fun headerLayoutId(): Int {
            return R.layout.frag_msg_top
        }

        override fun onBindItem(adp: BindingListAdapter<MessageCenterRow>, holder: BindingViewHolder, position: Int) {
            // Only the first two positions show the right arrow.
            holder.setVisibleOrGone(R.id.iv_right, position < 2)
            val item = adp.getItem2(position)

            if (item.b()) {
                holder.loadImageUrl(R.id.iv_icon, item.i)
            } else if (item.c().not()) {
                val imageView = holder.getView(R.id.iv_icon) as ImageView
                Glide.with(imageView).clear(imageView)
                imageView.setImageResource(item.d)
            }
            holder.setOnClickListener(R.id.content_frame) {
                mVM.Y(item, position)
            }
            // 判断是否显示左滑菜单
            (holder.getView(R.id.swipeLayout) as SwipeMenuLayout?)?.let {
                // Swipe-to-delete works only when item.b is neither null nor empty.
                it.setSwipeEnable(TextUtils.isEmpty(item.b).not())
            }
            holder.setOnClickListener(R.id.bn_delete) {
                mVM.i0(item)
            }
        }

        override fun onBindPresenter(adp: BindingListAdapter<MessageCenterRow>, holder: BindingViewHolder) {
            super.onBindPresenter(adp, holder)
            val pu = holder.binding as FragMsgTopBinding
            val activity = this@MessageActivity

            // Keys "t" and "d" of each map fill the title and content views.
            if (mVM.H().value != null) {
                pu.b.setAdapter(

                    SimpleAdapter(
                        activity,
                        mVM.H().value as List<Map<String, Any>>,
                        R.layout.item_flip_notice,
                        arrayOf("t", "d"),
                        intArrayOf(R.id.tv_title, R.id.tv_content)
                    )

                )
                (pu.b.adapter as SimpleAdapter).notifyDataSetChanged()
            }

            pu.a.setOnClickListener {
                // The id comes from the entry at the displayed child's index; a null list or
                // missing id does nothing.
                mVM.H().value?.get(pu.b.getDisplayedChild())?.get("id")?.let {
                    mVM.X(it as Int)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mVM.A(this)
        // Paired with onPause: f(false) while this screen is resumed, f(true) once it pauses.
        mVM.l0(true)
        ImNotificationHelper.setNotifyEnabled(false)
    }

    override fun onPause() {
        super.onPause()
        ImNotificationHelper.setNotifyEnabled(true)
    }
}
