/*
 * Runs an AI image-search chat: the view model's adapter is bound to mView.a, a MediaTaker sends
 * each successfully picked image's URL through searchByImage, and an image path from the launching
 * intent is sent the same way. Two view-model events drive scrolling: contentEvent always jumps to
 * the last data item, while scrollEvent jumps to the last adapter item only while a BooleanRef
 * flag is false. ScrollListener sets that flag from the scroll state, so manual scrolling pauses
 * scrollEvent until the user comes to rest at the bottom.
 */
package com.zentarex.yj.search.ai

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.SearchAiViewModel
import com.chuanglan.shanyan_sdk.ActPcnAiResultBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.util.media.MediaTaker

class AiChatAct : BaseVMActivity<SearchAiViewModel, ActPcnAiResultBinding>() {
    companion object {
        /**
         * A null path leaves the "data" extra unset, which onPageCreate treats the same as an
         * empty one.
         */
        fun createIntent(path: String?): Intent {
            val intent = Intent(BaseApplication.getInstance(), AiChatAct::class.java)
            if (path != null) {
                intent.putExtra("data", path)
            }
            return intent
        }
    }

    override fun getLayout(): Int = R.layout.act_pcn_ai_result

    override fun onPageCreate(savedInstanceState: Bundle?) {

        mView.a.adapter = mVM.adapter
        mVM.mediaTaker = (MediaTaker(this, null).also {
            it.batchUpload = false
        })
        // bean is dereferenced only when ok is true, so a successful pick is expected to carry a
        // bean.
        mVM.mediaTaker!!.addPicCallback { ok, bean ->
            if (ok) {
                mVM.searchByImage(bean!!.url)
            }
        }
        val d = intent.getStringExtra("data")
        // The passed value is sent only while the chat list is empty, and an empty or absent extra sends
        // nothing.
        if (!d.isNullOrEmpty() && mVM.adapter.dataSize == 0) {
            mVM.searchByImage(d)
        }

        mVM.contentEvent.observe(this) {
            mView.a.stopScroll()
            // This jump ignores the flag and targets dataSize - 1; with 5 data items it scrolls to
            // position 4.
            mView.a.layoutManager!!.scrollToPosition(mVM.adapter.dataSize - 1)
        }
        // Starts false, so scrollEvent keeps scrolling until the first drag or fling.
        var stopAutoScroll = kotlin.jvm.internal.Ref.BooleanRef()


        mVM.scrollEvent.observe(this) {
            if (stopAutoScroll.element) {
                return@observe
            }
            // Uses itemCount rather than dataSize, so it targets the last adapter position even if
            // the adapter counts entries beyond its data.
            mView.a.layoutManager!!.scrollToPosition(mVM.adapter.itemCount - 1)
        }
        // The listener shares the BooleanRef instance read by the observer above, so its flag changes
        // take effect there.
        mView.a.addOnScrollListener(ScrollListener(stopAutoScroll))
    }

    class ScrollListener(private val stopAutoScroll: kotlin.jvm.internal.Ref.BooleanRef) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // 停止滚动时，只有最后一个子项是 bottom_tag 才恢复自动滚动
                    stopAutoScroll.element = recyclerView.getChildAt(recyclerView.childCount - 1).id != R.id.bottom_tag
                }

                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    // 手指拖拽滑动,停止自动滚动
                    stopAutoScroll.element = true
                }

                RecyclerView.SCROLL_STATE_SETTLING -> {
                    // 惯性滑动,停止自动滚动
                    stopAutoScroll.element = true
                }
            }

        }
    }

}
