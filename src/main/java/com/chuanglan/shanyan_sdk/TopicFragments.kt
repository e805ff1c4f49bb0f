/*
 * Bottom-up dialog fragment for picking topics, driven by a TopicSelectViewModel. onPageCreate
 * moves the input panel with the soft keyboard, shows the view model's topic list, and mirrors the
 * host activity's chosen topics into the tag views. The keyboard helper created there is released
 * in onDestroyView.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.get
import com.norvonor.widget.SoftInputHelper
import com.zentarex.yj.R
import com.zentarex.yj.circle.publish.PostUGCActivity

/**
 * 选择话题弹窗
 */
class TopicFragments : BaseDialogFragment<TopicSelectViewModel, BaseSearchDataBinding>() {
    private var softInputHelper: SoftInputHelper? = null

    companion object {
        fun newInstance(): TopicFragments {
            val args = Bundle()
            args.putBoolean("DIM", false)
            val fragment = TopicFragments()
            fragment.arguments = args
            return fragment
        }
    }
    override fun getLayout(): Int {
        return R.layout.ugc_choose_topic
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softInputHelper?.unregister()
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        softInputHelper =
            SoftInputHelper(dialog!!).also {
                it.setKeyboardListener { show: Boolean, offset: Int ->
                    if (show)
                        // When the keyboard is shown, the panel grows to the keyboard offset. When
                        // it hides, the panel closes.
                        mView.inputPanel.animateToHeight(offset)
                    else
                        mView.inputPanel.close()
                }
            }
        mView.recyclerView.adapter = mVM.topicList
        // Outside a PostUGCActivity, picker stays null and no observer is added.
        mVM.picker = (activity as? PostUGCActivity)?.viewModel
      mVM.picker?.topicList?.observe(this) { list ->
            for (i in 1 until mView.tagsFrame.childCount) {
                setViewVisible(mView.tagsFrame.get(i), list.size > i - 1)
                if (list.size > i - 1) {
                    (mView.tagsFrame.get(i) as TextView).text = list[i - 1].topicTitle
                }
            }
        }
    }
}
