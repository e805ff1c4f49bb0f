/*
 * Binds each appraisal task into a list row: a video, a photo grid or a single photo, a reply text
 * whose first line starts beside a measured view, and click handlers for video, voice, expert
 * pages and the appraisal detail. expertMode is fixed at construction. It picks the row layout in
 * init, sets row margins and dividers, and hides the footer. hideFooter also hides the footer and
 * is set by UserAppraisalViewModel during a search. Every video row shares playerListener, and
 * currentExpert, when set, is bound to the presenter holder.
 */
package com.zentarex.yj.usercenter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup

import com.chuanglan.shanyan_sdk.GridItemDecoration
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.AuthenticTasksBinding
import com.chuanglan.shanyan_sdk.ActivityHost
import com.chuanglan.shanyan_sdk.PhotoGridAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.UgcHelper
import com.chuanglan.shanyan_sdk.VoicePlayHelper
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuthenticTasksBean
import com.zentarex.yj.common.bean.ExpertBean
import com.zentarex.yj.home.AutoPlayerView
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.V3AppraisalObjectDetailActivity
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateVideoPlayActivity

class UserAppraisalAdapter(
    viewModel: ActivityHost,
    val expertMode: Boolean
) : BindingListAdapter<AuthenticTasksBean>(viewModel, R.layout.item_user_appraisal) {
    /**
     * One PlayerBinding instance is passed to setVideo for every video row.
     */
    val playerListener = AutoPlayerView.PlayerBinding()
    /**
     * Read once from d16 in init, and used only in expert mode for both side margins.
     */
    val itemMarginPx: Int
    /**
     * Bound in bindPresenterHolder only when it is non-null.
     */
    var currentExpert: ExpertBean? = null
    /**
     * Nothing in this class sets the footer back to visible.
     */
    var hideFooter = false

    init {
        itemMarginPx = BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d16)
        // itemLayout is replaced before any row is inflated, so every expert-mode row uses
        // user_expert_js.
        if (expertMode) {
            itemLayout = R.layout.user_expert_js
        }
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        super.bindItem(holder, position)
        if (expertMode) {
            // The cast needs the row's layoutParams to be MarginLayoutParams, or it throws
            // ClassCastException.
            val params: ViewGroup.MarginLayoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = itemMarginPx
            params.rightMargin = itemMarginPx
            // Only the last row hides its divider. With 5 items, positions 0 to 3 show it and
            // position 4 hides it.
            holder.setVisibleOrGone(R.id.divider, position != itemCount - 1)
        }
        val binding = holder.getBinding() as AuthenticTasksBinding
        val bean = getItem2(position)
        if (expertMode || hideFooter) {
            binding.footerLayout.visibility = View.GONE
        }
        // This runs for every row before the media branches, whatever the item's media type.
        binding.playerView.reset()
        // The checks run in order: video, then multi-photo, then single photo. An item that
        // matches none gets no media binding.
        if (bean.isVideoItem()) {
            binding.playerView.setVideo(bean.videoUrl, playerListener)
            binding.playerView.setPlayController(binding.iconImage)
            // Starts AppreciateVideoPlayActivity with the item's videoUrl and the constant 6.
            binding.playerView.setOnClickListener {// 播放视频
                presenter.startActivity(
                    AppreciateVideoPlayActivity.createIntentWithUrl(
                        bean.videoUrl,
                        6
                    )
                )
            }
        } else if (bean.isMultiPhotoItem()) {
            // The decoration and adapter are added only while the grid has no adapter. This way a
            // reused row does not stack a second GridItemDecoration, and later binds only reload
            // imgList.
            if (binding.taskList.adapter == null) {
                // This local shadows the d16 field and uses d10 for the grid spacing.
                val itemMarginPx:Int = BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d10)
                binding.taskList.addItemDecoration(GridItemDecoration(0, itemMarginPx,
                    0, 0, itemMarginPx, 0))
                binding.taskList.adapter = PhotoGridAdapter2(presenter)
            }
            (binding.taskList.adapter as PhotoGridAdapter2).setLoadedData(bean.imgList, false);
        } else if (bean.isSinglePhotoItem()) {
            UgcHelper.applyImageRatio(binding.rightImage, presenter, bean.imgList, "")
        }

        // A null replyText becomes empty, so the span then covers 0 to 0.
        val replyText =  bean.replyText?:""
        val string =  SpannableString(replyText)
        // 手动计算TextView的布局大小
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
        // The same AT_MOST 1000 px spec is used for width and height, so measuredWidth is known
        // before the text is set.
        binding.containerLayout.measure(widthMeasureSpec, widthMeasureSpec)
        // The first line of the reply is indented past binding.containerLayout plus a d8 gap, so it starts
        // beside that view. Later lines get margin 0. E.g. a 120 px view and 16 px d8 give a 136
        // px first-line indent.
        val first = binding.containerLayout.measuredWidth +
                BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d8)
        string.setSpan(LeadingMarginSpan.Standard(first, 0), 0, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.titleText.text = string
        // Voice playback is anchored on separatorView, not on the tapped view.
        binding.contentLayout.setOnClickListener { view ->
            playVoice(binding,bean,view)
        }

        binding.leftImage.setOnClickListener { view ->
            openExpertProfile(bean,view)
        }

        binding.subtitleText.setOnClickListener { view ->
            openExpertDetail(bean, view)
        }

        // A tap on the whole row opens the appraisal detail.
        holder.setOnItemClickListener { view ->
            openAppraisalDetail(bean, view)
        }
    }

    override fun bindPresenterHolder(holder: BindingViewHolder) {
        super.bindPresenterHolder(holder)
        currentExpert?.also {
            holder.setItem(it)
        }
    }

    @SensorsDataInstrumented
    private fun playVoice(binding: AuthenticTasksBinding,bean: AuthenticTasksBean,view: View){
        // The view argument is unused here.
        playSound(binding.separatorView, bean.voiceUrl)
    }
    /**
     * Public, so a caller can play any URL against any anchor view.
     */
    fun playSound(v: View, soundUrl: String){
        // An empty URL never reaches VoicePlayHelper.play. The message is shown instead.
        if (!TextUtils.isEmpty(soundUrl)) {
            VoicePlayHelper.play(v, soundUrl)
        } else {
            ShortToastHelper.show("音频文件为空")
        }
    }

    @SensorsDataInstrumented
    private fun openExpertProfile(bean: AuthenticTasksBean, view: View){    // 跳转专家主页
        // This handler and openExpertDetail start the same activity with the same expertId.
        presenter.startActivity(ExpertDetailActivity.createIntent(bean.expertId))
    }

    @SensorsDataInstrumented
    private fun openExpertDetail(bean: AuthenticTasksBean,view: View) { // 跳转到鉴定团专家信息
        presenter.startActivity(ExpertDetailActivity.createIntent(bean.expertId))
    }
    @SensorsDataInstrumented
    private fun openAppraisalDetail(bean: AuthenticTasksBean, view: View){
        // Type 4 passes the whole bean and the tag "c_list_fragment" to the V3 screen. Any other
        // type opens the detail by id. Both paths launch from the application context.
        if (bean.appraisalType == 4) {
            V3AppraisalObjectDetailActivity.launch(
                BaseApplication.getInstance(),
                bean,
                "c_list_fragment"
            )
        } else {
            AppraisalDetailActivity.startAppraisalDetailFromContext(BaseApplication.getInstance(), bean.id)
        }
    }
}
