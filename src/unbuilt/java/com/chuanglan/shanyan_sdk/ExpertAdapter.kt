/*
 * Binds appraisal task rows of one layout, showing a video, a photo grid or a single photo
 * depending on the bean. Clicks are wired to sound playback, follow toggling, the expert detail
 * screen and the appraisal detail screen. One PlayerBinding is shared by every row's banner
 * player. Follow requests run in the host's viewModelScope and change the bean's follow flag only
 * from the repository's numeric result.
 */
package com.chuanglan.shanyan_sdk

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuthenticTasksBean
import com.zentarex.yj.common.listener.setOnAuthClickListener
import com.zentarex.yj.home.AutoPlayerView
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.V3AppraisalObjectDetailActivity
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateVideoPlayActivity
import com.zentarex.yj.usercenter.ExpertDetailActivity
import kotlinx.coroutines.launch

/**
 * Adapter for expert appraisal task items.
 */
class ExpertAdapter(
        viewModel: ActivityHost)
    : BindingListAdapter<AuthenticTasksBean>(viewModel, R.layout.item_expert_js) {

    /**
     * One player state object is handed to every video row's banner player, so all rows share it.
     */
    val playerState = AutoPlayerView.PlayerBinding()

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        super.bindItem(holder, position)
        val binding = holder.binding as ItemExpertJsBinding
        val bean = getItem(position)
        // Reset runs before any branch because holders are recycled and the bean may be a
        // different kind than the one bound before.
        binding.bannerPlayer.reset()
        // The first matching flag wins, so a bean marked as video is never also shown as photos.
        when {
            bean.isVideoItem -> {
                binding.bannerPlayer.setVideo(bean.videoUrl, playerState)
                // 播放控制
                binding.bannerPlayer.setPlayController(binding.avatarImage)
                binding.bannerPlayer.setOnClickListener {
                    host.startActivity(AppreciateVideoPlayActivity.createIntentWithUrl(bean.videoUrl, 6))
                }
            }
            bean.isMultiPhotoItem -> {
                // The grid's decoration and adapter are added only while this holder's list has no
                // adapter; later binds reuse it and just swap in the bean's images.
                if (binding.tasksList.adapter == null) {
                    binding.tasksList.g(GridPhotoAdapter.factory.createItemDecoration())
                    binding.tasksList.adapter = GridPhotoAdapter(host)
                }
                (binding.tasksList.adapter as GridPhotoAdapter).setLoadedData(bean.imgList, false)
            }
            bean.isSinglePhotoItem -> {
                ImageRatioHelper.applyImageRatio(binding.ivPhoto, host, bean.imgList, "")
            }
        }

        binding.tasksContainer.setOnClickListener {
            playSound(binding.icSound, bean.voiceUrl)
        }
        binding.bnFollow.setOnAuthClickListener {
            toggleFollow(bean)
        }
        binding.bnUnfollow.setOnAuthClickListener {
            toggleFollow(bean)
        }

        binding.badgeImage.setOnClickListener {
            host.startActivity(ExpertDetailActivity.ExpertDetailStarter.createIntent(bean.expertId))
        }
        binding.statusText.setOnClickListener {
            host.startActivity(ExpertDetailActivity.ExpertDetailStarter.createIntent(bean.expertId))
        }
        holder.setItemClickListener {
            // Appraisal type 4 launches V3AppraisalObjectDetailActivity with the whole bean; any
            // other type opens AppraisalDetailActivity by id.
            if (bean.appraisalType != 4) {
                AppraisalDetailActivity.startAppraisalDetailFromContext(BaseApplication.getInstance(), bean.id)
            } else {
                //开始三代的鉴定 详情
                V3AppraisalObjectDetailActivity.launch(
                        BaseApplication.getInstance(), bean, "c_list_fragment")
            }

        }
    }

    fun toggleFollow(item: AuthenticTasksBean) {
        host.viewModelScope.launch {
            // Asks for the opposite of the current follow state. A null or non-positive result
            // leaves the bean unchanged, a result above 1 marks it followed, and any other
            // positive result marks it unfollowed.
            val followableUser = AuctionDataRepository.followUser(item.expertId, !item.isFollowed)
            if (followableUser != null && followableUser > 0) {
                // 记录新的状态
                if (followableUser > 1) {
                    item.setFollowed()
                } else {
                    item.setUnFollowed()
                }
            }
        }
    }

    fun playSound(v: View, soundUrl: String) {
        // An empty URL shows a short toast instead of starting playback.
        if (!TextUtils.isEmpty(soundUrl)) {
            VoicePlayHelper.play(v, soundUrl)
        } else {
            ShortToastHelper.show("音频文件为空")
        }
    }
}
