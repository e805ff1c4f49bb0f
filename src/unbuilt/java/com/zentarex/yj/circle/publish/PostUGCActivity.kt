package com.zentarex.yj.circle.publish

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.core.view.get
import androidx.lifecycle.viewModelScope
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ag2
import com.chuanglan.shanyan_sdk.bd
import com.chuanglan.shanyan_sdk.er5
import com.luck.picture.lib.config.PictureMimeType
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.TopicBean
import com.zentarex.yj.util.media.MediaTaker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PostUGCActivity : BaseVMActivity<er5, bd>() {

    override fun getLayout(): Int {
        return R.layout.act_post_ugc
    }

    lateinit var mediaTaker: MediaTaker

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward results so picks from launched screens reach the pick listener below.
        mediaTaker.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {

        mVM.l0(intent.getIntExtra("type", 0), intent.getSerializableExtra("exa"))
        mediaTaker = MediaTaker(this, true)
        mediaTaker.setPickUpMediaListener { list ->
            if (PictureMimeType.isHasImage(list[0].mimeType)) {
                mVM.U().set(false)
                list.forEach { mVM.y().t0(it.path) }
            } else {
                mVM.U().set(true)
                // Launched in viewModelScope, so the delayed call is dropped if the view model is
                // cleared within 500 ms.
                mVM.viewModelScope.launch {
                    delay(500)
                    mVM.e0().o(list[0].path)
                }
            }
            mVM.p(list)
        }
        mView.rvPhoto.adapter = mVM.y()
        mVM.y().u0(mView.rvPhoto)
        mVM.y().F0(mediaTaker)

        mVM.a0().observe(this) {
            // Child 0 is skipped and child i shows topic i-1. For example, with 2 topics, children
            // 1 and 2 are shown and the rest hidden.
            for (i in 1 until mView.tagsFrame.childCount) {
                val view = mView.tagsFrame[i]
                setViewVisible(view, it.size > i - 1)
                if (it.size > i - 1) {
                    (mView.tagsFrame[i] as TextView).text = it[i - 1].topicTitle
                }
            }
            // The add view stays visible only while fewer than 3 topics are chosen.
            setViewVisible(mView.a, it.size < 3)
        }

        mVM.Q().observe(this, ag2(Consumer<Any> {
            finish()
        }))

        mVM.K().observe(this, ag2(Consumer<Any> {
            mView.d.isEnabled = false
            mView.d.isEnabled = true
        }))

        // Only a TopicBean is applied, and any other type under "data" is ignored.
        intent.getSerializableExtra("data")?.apply {
            if (this is TopicBean) {
                mVM.i0(this)
            }
        }
    }

    companion object {
        fun newIntent(
            page: Int = 0,
            topic: TopicBean? = null,
            auction: AuctionBean? = null,
        ): Intent {
            return Intent(
                BaseApplication.getInstance(),
                PostUGCActivity::class.java
            ).also {
                // A missing "type" reads back as 0. "exa" is passed to l0 together with it.
                it.putExtra("type", page)
                it.putExtra("data", topic)
                it.putExtra("exa", auction)
            }
        }
    }
}
