/*
 * Shows the replies under one comment in a refreshable page. onPageCreate sets the title, attaches
 * the view model's comment adapter to the list, passes the CommentBean from the "data" extra to
 * the view model, and ties page state to the lifecycle. EventBus messages with code 142 insert
 * their payload into that same adapter.
 */
package com.zentarex.yj.circle.detail

import android.content.Intent
import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.CommentListPresenter
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ugc.CommentBean
import org.greenrobot.eventbus.Subscribe

/**
 * 全部回复页面
 */
class AllCommentActivity : RefreshActivity<CommentListPresenter, SimpleRefreshActBindingBase>() {
    override fun getLayout(): Int {
        return R.layout.simple_refresh_act
    }

    override fun onPageCreate(bundle: Bundle?) {
        setTitle("评论回复")
        mView.a.setAdapter(mVM.commentAdapter)
        // The cast needs a CommentBean under "data", which newIntent always puts there.
        mVM.bindComment(intent.getSerializableExtra("data") as CommentBean)
        mVM.pageState.observeLifecycle(this)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onEvent(event: EventBusMessage) {
        // Messages with any other event code are ignored.
        if (event.eventCode == 142) {
            mVM.commentAdapter.insertComment(event.payload as CommentBean)
        }
    }

    companion object IntentFactory {
        fun newIntent(cmt: CommentBean): Intent {
            val intent = Intent(BaseApplication.getInstance(), AllCommentActivity::class.java)
            intent.putExtra("data", cmt)
            return intent
        }
    }
}
