/*
 * Shows a bottom-up dialog for creating a topic. On page creation it attaches a MediaTaker whose
 * upload callback stores the remote URLs in the view model's pictures, but only on success. It
 * takes a TopicFragments instance found among the sibling fragments as the publish host, and the
 * hosting PostUGCActivity's view model as the callback. It then pre-fills the title fields from
 * the host's selected topic.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.circle.publish.PostUGCActivity
import com.zentarex.yj.util.media.MediaTaker

class CreateTopicDialog : BaseDialogFragment<CreateTopicViewModel, BindableDataBinding>() {
  override fun getLayout(): Int = R.layout.create_topic

  override fun getStyle() = R.style.CompatDialog_BottomUp

  override fun onPageCreate(savedInstanceState: Bundle?) {
    mVM.mediaTaker = MediaTaker(requireActivity(), this)
    mVM.mediaTaker!!.addUploadCallback { success, remoteUrls ->
      if (success)
        mVM.pictures.set(remoteUrls)
    }

    // Every fragment is checked, so if several TopicFragments are present, the last one in the
    // list becomes the publish host.
    parentFragmentManager.fragments.forEach { frt ->
      (frt as? TopicFragments)?.let {
        mVM.publishHost = it.viewModel
      }
    }
    mVM.callback = (activity as? PostUGCActivity)?.viewModel
    // If the host, its selected topic or that topic's title is null, no field is pre-filled.
    mVM.publishHost
        ?.selectedTopic
        ?.topicTitle
        ?.apply {
          mVM.title.set(this)
          mVM.imageCount.set(this.length)
          // For example, the title "Hiking" gives "6/20".
          mVM.titleCount.set(this.length.toString() + "/20")
        }
  }

  companion object {
    fun newInstance() = CreateTopicDialog().apply { arguments = Bundle() }
  }
}
