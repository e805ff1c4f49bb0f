/*
 * Collects a new topic's title, picture URL and description through observable fields bound to the
 * view, and shows live character counters while the user types. The text watchers rewrite the
 * counters on each change, and the click listener opens the media picker. The picker's activity
 * results reach it through onActivityResult. The sync clicker checks the three fields, requests
 * the topic, and on success writes the new id and title into the host page's selected topic before
 * closing.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.util.media.MediaTaker

class CreateTopicViewModel : ServiceHolder<CircleRepository>() {
   // 上传图片要用
    var mediaTaker: MediaTaker? = null
    var callback: CirclePublishViewModel? = null
    var publishHost: TopicSelectViewModel? = null
    // 话题标题
    val title = ObservableField("")
    val imageCount = ObservableField<Int>()
    // 话题的说明
    val content = ObservableField("")
    // 标题计数
    val titleCount = ObservableField("0/20")
    // 内容计数
    val contentCount = ObservableField("0/200")
    // 图片列表url
    val pictures = ObservableField("")
    /**
     * Both watchers only reformat a counter from the full text length, so typing "abc" sets
     * titleCount to "3/20"; the 20 and 200 limits are shown here but not enforced.
     */
    val titleWatcher = TextViewBindingAdapter.OnTextChanged { s, start, before, count -> onTitleChanged(s, start, before, count) }
    val contentWatcher = TextViewBindingAdapter.OnTextChanged { s: CharSequence, start: Int, before: Int, count: Int -> onContentChanged(s, start, before, count) }

    @SensorsDataInstrumented
    private fun onMediaClick(v: View) {
        mediaTaker?.openPickDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    private fun onTitleChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        titleCount.set("${s.length}/20")
    }

    private fun onContentChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        contentCount.set("${s.length}/200")
    }

    val clickListener: View.OnClickListener = View.OnClickListener { v -> onMediaClick(v) }
    /**
     * Fields are checked in order title, picture, description, and the first blank one shows its
     * toast and stops the click. With everything empty, only the title message appears; the !!
     * calls rely on the fields starting as "".
     */
    val syncClicker = SyncClicker(this) { item: View ->
        val name = title.get()!!
        if (name.isBlank()) {
            ShortToastHelper.show("请输入话题名称")
            return@SyncClicker
        }
        val headPic = pictures.get()!!
        if (headPic.isBlank()) {
            ShortToastHelper.show("请添加话题图片")
            return@SyncClicker
        }
        val desc = content.get()!!
        if (desc.isBlank()) {
            ShortToastHelper.show("请输入话题说明")
            return@SyncClicker
        }

        val resp = service.reqCreateTopic(name, headPic, desc)
        if (resp.isSuccess) {
            //  更新话题选择页面
            publishHost?.run {
                // Runs only when the host has a selected topic; after updating it, the host list's
                // first row is redrawn and the topic is handed to the publish callback.
                selectedTopic?.apply {
                    topicId = resp.data!!.topicId
                    topicTitle = title.get()
                    topicList.notifyItemChanged(0)
                    // 指定话题
                    callback?.addTopic(this)
                }
            }
            // Reached only when the request succeeds, so on failure the page stays open with its
            // input kept.
            dismiss()
        }
    }


    /**
     * Forwarding is what lets the picked image reach mediaTaker; with no mediaTaker set, the
     * result is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaTaker?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }
}
