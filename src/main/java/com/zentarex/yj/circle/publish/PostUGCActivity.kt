/*
 * Screen for composing a post with CirclePublishViewModel. newIntent writes the "type", "data" and
 * "exa" extras, which onPageCreate reads back. Picked media goes either to the photo adapter or to
 * a cover path. The topic list is mirrored into the tag views, and submitEvent closes the screen.
 * onActivityResult relies on mediaTaker, which is set only in onPageCreate.
 */
package com.zentarex.yj.circle.publish

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.core.view.get
import androidx.lifecycle.viewModelScope
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.ActPostUgcBinding
import com.chuanglan.shanyan_sdk.CirclePublishViewModel
import com.luck.picture.lib.config.PictureMimeType
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.TopicBean
import com.zentarex.yj.util.media.MediaTaker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PostUGCActivity : BaseVMActivity<CirclePublishViewModel, ActPostUgcBinding>() {

    override fun getLayout(): Int {
        return R.layout.act_post_ugc
    }

    /**
     * This is lateinit, so reading it before onPageCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaTaker: MediaTaker

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result is what makes the pick-up listener below receive the chosen media.
        mediaTaker.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {

        // A missing "type" gives 0, and a missing "exa" gives null.
        mVM.selectTypePrev(intent.getIntExtra("type", 0), intent.getSerializableExtra("exa"))
        mediaTaker = MediaTaker(this, true)
        mediaTaker.setPickUpMediaListener { list ->
            if (PictureMimeType.isHasImage(list[0].mimeType)) {
                mVM.isShot.set(false)
                list.forEach { mVM.selectImageAdapter.addPhoto(it.path) }
            } else {
                mVM.isShot.set(true)
                // Because the launch uses viewModelScope, the delayed cover update is cancelled
                // with the view model rather than with the activity.
                mVM.viewModelScope.launch {
                    delay(500)
                    mVM.sdkCoverImg.setValue(list[0].path)
                }
            }
            // applyMedia receives the full list in both branches.
            mVM.applyMedia(list)
        }
        mView.rvPhoto.adapter = mVM.selectImageAdapter
        mVM.selectImageAdapter.attachToRecyclerView(mView.rvPhoto)
        mVM.selectImageAdapter.bindMediaTaker(mediaTaker)

        mVM.topicList.observe(this) {
            // Child 0 is skipped, and child i shows topic i-1. For example, with 2 topics and 4
            // children, children 1 and 2 get those titles and child 3 is hidden.
            for (i in 1 until mView.tagsFrame.childCount) {
                val view = mView.tagsFrame[i]
                setViewVisible(view, it.size > i - 1)
                if (it.size > i - 1) {
                    (mView.tagsFrame[i] as TextView).text = it[i - 1].topicTitle
                }
            }
            // mView.a stays visible only while there are fewer than 3 topics.
            setViewVisible(mView.a, it.size < 3)
        }

        mVM.submitEvent.observe(this, OneTimeSignalObserver(Consumer<Any> {
            finish()
        }))

        mVM.topicEvent.observe(this, OneTimeSignalObserver(Consumer<Any> {
            mView.d.isEnabled = false
            mView.d.isEnabled = true
        }))

        // newIntent always writes "data", even as null, and only a TopicBean is added as a topic.
        intent.getSerializableExtra("data")?.apply {
            if (this is TopicBean) {
                mVM.addTopic(this)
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
                it.putExtra("type", page)
                it.putExtra("data", topic)
                it.putExtra("exa", auction)
            }
        }
    }
}
