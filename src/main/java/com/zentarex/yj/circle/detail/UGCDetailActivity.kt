/*
 * Shows one UGC post, choosing a video layout or a photo/article comment list each time the view
 * model publishes its UGCBean. onPageCreate builds the load request from the "data" CommentBean or
 * from the "id" extra. It then observes one-time signals for orientation toggling, scrolling to
 * comments, and stretching the comment panel. The ExoPlayer exists only on the video path, and
 * onPause, onRestart and onPageDestroy manage it through resumeOnRestart. Photo and article
 * headers come from two inner adapters plugged into the view model's single comment adapter.
 * EventBus messages either add a new comment or close the page.
 */
package com.zentarex.yj.circle.detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvonor.base.BaseVMActivity
import com.norvonor.widget.StrechView
import com.chuanglan.shanyan_sdk.ProxyCacheManager
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.HtmlSegmenter
import com.chuanglan.shanyan_sdk.UgcDetailPhotoBinding
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.UgcDetailPhotoTopBinding
import com.chuanglan.shanyan_sdk.UgcDetailVideoBaseBinding
import com.chuanglan.shanyan_sdk.ScreenHelper
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BannerImageFiller
import com.chuanglan.shanyan_sdk.UgcDetailArticleTopBinding
import com.chuanglan.shanyan_sdk.ActUgcDetailBinding
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.ArticleAdapter
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.bean.ugc.CommentBean
import com.zentarex.yj.common.bean.ugc.UGCBean
import com.zentarex.yj.widget.CollapsedFrameView
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe

/**
 * 圈子详情页面
 */
class UGCDetailActivity : BaseVMActivity<UGCDetailVM, ActUgcDetailBinding>(), UserEventPage {
    override fun getLayout(): Int {
        return R.layout.act_ugc_detail
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * This is created only by showVideoLayout, so every other use first checks isInitialized.
     */
    lateinit var player: ExoPlayer
    /**
     * This is true only when onPause paused a player that was playing. Playback the user had
     * already paused is therefore not resumed on restart.
     */
    private var resumeOnRestart = false

    override fun onPageCreate(bundle: Bundle?) {
        val bean = intent.getSerializableExtra("data") as? CommentBean
        val id = intent.getIntExtra("id", 0)
        val cmt = this.intent.getBooleanExtra("comment", false)

        // Without a "data" bean, a fresh CommentBean carries ugcId from "id", which defaults to 0.
        // The "comment" flag is forwarded unchanged.
        mVM.loadUgcFromComment(bean ?: CommentBean().run { ugcId = id;this }, cmt)
        // This can fire more than once. The show methods skip stub inflation and player creation
        // when these have already been done.
        mVM.ugcBean.observe(this) { ugc: UGCBean ->
            if (ugc.isVideoItem) {
                showVideoLayout(ugc)
            } else {
                showPhotoOrArticle(ugc.isArticleItem)
            }
        }
        mVM.presenter.observeLifecycle(this)

        // This toggles orientation: landscape becomes portrait, and anything else becomes
        // landscape.
        mVM.orientationEvent.observe(this, OneTimeSignalObserver { o: Any? ->
            if (ScreenHelper.isLandscape(resources)) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        })
        mVM.refreshEvent.observe(this, OneTimeSignalObserver { o: Any? ->
            //获取到bean
            val ugc = mVM.ugcBean.value!!
            showDetailFragment(ugc)
        })

        mVM.commentAllEvent.observe(this, OneTimeSignalObserver { o: Any? ->
            val stretchView = findViewById<StrechView>(R.id.stretch_view)
            if (stretchView != null) {
                // A payload of exactly true stretches the panel. Any other value, including null,
                // closes it. If the layout has no stretch_view, nothing happens.
                if (o == true) {
                    stretchView.animateToHeight(computeStretchHeight())
                } else {
                    stretchView.close()
                }
            }
        })

        mView.a.setOnClickListener { v: View? -> onBackPressed() }
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
        if (::player.isInitialized) {
            player.stop()
            player.release()
        }
    }

    override fun onPause() {
        super.onPause()
        // This records the paused state only when the player was actually playing.
        if (::player.isInitialized && player.isPlaying) {
            player.pause()
            resumeOnRestart = true
        }
    }

    override fun onRestart() {
        super.onRestart()
        if (::player.isInitialized && resumeOnRestart) {
            player.play()
        }
        // The flag is cleared on every restart so that a single pause cannot trigger more than one
        // resume.
        resumeOnRestart = false
    }

    @Subscribe
    fun onEvent(event: EventBusMessage) {
        val code = event.eventCode
        if (code == 142) {
            val cmt = event.payload as CommentBean
            mVM.commentAdapter.insertComment(cmt)
            val ugc = mVM.ugcBean.value
            if (ugc != null) {
                // The count shown is raised by one locally, without reloading the bean.
                ugc.setCmtCountStr(ugc.commentCount + 1)
            }
            // Only comments with cmtType 1 scroll the list and emit scrollEvent; other types are
            // just inserted.
            if (cmt.cmtType == 1) {
                scrollToCommentList()
                mVM.scrollEvent.setValue(OneTimeSignal())
            }
        } else if (code == 143) {
            finish()
        }
    }

    private val photoTopAdapter = PhotoTopAdapter()
    private val articleTopAdapter = ArticleTopAdapter()
    /**
     * This stays 0 until computeCommentOffset runs after the photo list's first layout.
     */
    private var commentScrollOffset = 0

    private fun showPhotoOrArticle(isArticle: Boolean) {
        val photo = mView.b
        var viewStub = photo.viewStub
        // Inflation happens only while a stub is still returned, so repeated ugcBean emissions
        // reuse the existing layout.
        if (viewStub != null) {
            viewStub.inflate()
        }
        val photoBinding = photo.binding as UgcDetailPhotoBinding
        photoBinding.b.adapter = mVM.commentAdapter
        mVM.commentAdapter.setSelectionConfig(if (!isArticle) photoTopAdapter else articleTopAdapter)
        // The call is posted so that the list height and header top are measured values, not the
        // pre-layout zeros.
        photoBinding.b.post { computeCommentOffset(photoBinding) }
    }

    private fun computeCommentOffset(binding: UgcDetailPhotoBinding) {
        // For example, a list 1600 tall gives 800. With tv_all_cmt at top 1200, the offset is
        // -400. If the header is not found, the offset is simply half the height.
        val topHalf = binding.b.height / 2
        val cmtTitle = binding.root.findViewById<View>(R.id.tv_all_cmt)
        commentScrollOffset = topHalf - (cmtTitle?.top ?: 0)
    }

    override fun provideViewEvent(): UserEvent {
        val ev = UserEvent.newViewEvent(UserEventPoint.ugcDetailEnd)
        ev.dataId = mVM.ugcId
        return ev
    }

    // 图片作品的头部
    private inner class PhotoTopAdapter : BaseRecyclerAdapter2<CommentBean>() {
        override fun headerLayoutId(): Int {
            return R.layout.ugc_detail_photo_top
        }

        override fun emptyLayoutId(): Int {
            return R.layout.empty_half
        }

        override fun onBindItem(adapter: BindingListAdapter<CommentBean>, holder: BindingViewHolder, pos: Int) {
        }

        override fun onBindPresenter(adp: BindingListAdapter<CommentBean>, holder: BindingViewHolder) {
            super.onBindPresenter(adp, holder)
            val binding = holder.binding as UgcDetailPhotoTopBinding
            val lp = binding.a.layoutParams as ConstraintLayout.LayoutParams
            val big = mVM.ugcBean.value?.specs
            // The ratio is reassigned only when specs differs, so a rebind with the same ratio
            // leaves the layout params untouched.
            if (big != null && lp.dimensionRatio != big) {
                lp.dimensionRatio = big
            }
            mVM.ugcBean.value?.imgList?.let {
                BannerImageFiller.fillBanner(binding.a, it, 0, scaleType = ImageView.ScaleType.FIT_CENTER)
            }
        }
    }

    // 文章作品的头部
    private inner class ArticleTopAdapter : BaseRecyclerAdapter2<CommentBean>() {
        override fun headerLayoutId(): Int {
            return R.layout.ugc_detail_article_top
        }

        override fun onBindItem(adapter: BindingListAdapter<CommentBean>, holder: BindingViewHolder, pos: Int) {
        }

        override fun emptyLayoutId(): Int {
            return R.layout.empty_half
        }

        override fun onBindPresenter(adp: BindingListAdapter<CommentBean>, holder: BindingViewHolder) {
            super.onBindPresenter(adp, holder)
            val binding = holder.binding as UgcDetailArticleTopBinding

            val ugc = mVM.ugcBean.value ?: return
            //作者
            binding.f.text = ugc.nickName + "  " + ugc.publishTime
            // An empty or null title falls back to the first heading found in contentDesc, or to
            // "" if there is none.
            binding.g.text = if (ugc.title.isNullOrEmpty()) {
                extractTitle(ugc.contentDesc)
            } else {
                ugc.title
            }
            // The article adapter is built once per header view, so later binds do not re-parse
            // contentDesc.
            if (binding.a.adapter == null) {
                binding.a.setAdapter(ArticleAdapter(mVM, HtmlSegmenter.parseSegments(ugc.contentDesc)))
            }
        }
    }

    @OptIn(UnstableApi::class)
    private fun showVideoLayout(ugc: UGCBean) {
        val videoStub = mView.c
        val stubView = videoStub.viewStub
        if (stubView != null) {
            stubView.inflate()
        }
        val videoBinding = videoStub.binding as UgcDetailVideoBaseBinding
        //文本可折叠
        val collapse = videoBinding.root.findViewById<CollapsedFrameView?>(R.id.text_frame)
        if (collapse != null) {
            collapse.setOnClickListener(mVM.textClickListener)
            collapse.setMaxLines(2)
        }
        val title = videoBinding.root.findViewById<View>(R.id.tv_detail_title)
        title?.setVisibility(View.GONE)
        // Only the first call builds the player. Media is set only when videoUrl is non-empty. The
        // video loops single-item and starts by itself once prepared.
        if (!::player.isInitialized) {
            //初始化播放器
            player = ExoPlayer.Builder(this).build()
            videoBinding.l.setPlayer(player)
            if (!ugc.videoUrl.isNullOrEmpty()) {
                player.setMediaItem(ProxyCacheManager.toMediaItem(ugc.videoUrl))
                player.setRepeatMode(Player.REPEAT_MODE_ONE)
                player.setPlayWhenReady(true)
                player.prepare()
            }
        }
        // The time bar, duration view and player are rewired on every call, including when the
        // player already exists.
        videoBinding.k.setTimeBar(videoBinding.j)
        videoBinding.k.setDurationView(videoBinding.c)
        videoBinding.k.setPlayer(player)
    }

    /**
     * This subtracts the part of the video root below view l from the value getHeightPercent
     * returns for 70f. For example, 1400 - (1000 - 600) = 1000. It needs the video layout to be
     * inflated, because that binding is cast.
     */
    private fun computeStretchHeight(): Int {
        val header = GlideUtils.getHeightPercent(this, 70f)
        val videoBinding = mView.c.binding as UgcDetailVideoBaseBinding
        val video = videoBinding.root
        val videoActualHeight = video.height - videoBinding.l.bottom
        return header - videoActualHeight
    }


    //竖屏状态关闭
    override fun onBackPressed() {
        // While ScreenHelper.isLandscape(resources) holds, back only forces portrait and the page stays open.
        if (ScreenHelper.isLandscape(resources)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Video posts open a CommentListDialog, while other posts scroll their list to the comments.
     * Both paths then show a CommentDialog for the post id.
     */
    private fun showDetailFragment(ugc: UGCBean) {
        if (ugc.isVideoItem) {
            val dialog = CommentListDialog.newInstance()
            mVM.showFragment(dialog)
        } else {
            val detailList = findViewById<RecyclerView>(R.id.rv)
            // The scroll is posted so the header row is laid out before its top is read.
            detailList.post {
                scrollToComments(detailList)
            }
        }
        val screenshotDialog = CommentDialog.newInstance(ugc.id)
        mVM.showFragment(screenshotDialog)
    }

    private fun extractTitle(content: String): String {
        // The lazy group spans from the first "<h" to the first "</h". For example, "<h1
        // class=x>Hello</h1>" captures "1 class=x>Hello", and the text after the first ">" is
        // "Hello".
        val pattern = Pattern.compile("<h(.*?)</h")
        var title = ""
        val m = pattern.matcher(content).takeIf { it: Matcher -> it.find() }
        if (m != null) {
            var h1 = m.group(1) as String
            // If the group has no ">", indexOf gives -1, so the whole group is kept.
            h1 = h1.substring(h1.indexOf(">") + 1)
            title = h1
        }
        return title
    }

    private fun scrollToComments(detailList: RecyclerView) {
        val cmtHeader = detailList.findViewById<View>(R.id.tv_all_cmt)
        // Item 0 is the header. Offsetting it by -top brings tv_all_cmt to the top of the list,
        // but only if that header is currently laid out.
        if (cmtHeader != null) {
            (detailList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, -cmtHeader.top)
        }
    }

    private fun scrollToCommentList() {
        // A null list, meaning the photo layout was never inflated, skips the scroll.
        val detailList = findViewById<RecyclerView>(R.id.rv)
        detailList?.post {
            (detailList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, commentScrollOffset)
        }
    }

    companion object IntentFactory {
        /**
         * This carries only "id", so onPageCreate builds the CommentBean itself with "comment"
         * false.
         */
        fun newIntentById(id: Int): Intent {
            val intent = Intent(BaseApplication.getInstance(), UGCDetailActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }

        /**
         * The bean goes under "data", so onPageCreate uses it and ignores "id". rid is stored as
         * the bean's pid.
         */
        fun newCommentIntent(ugcId: Int, cid: Int, rid: Int): Intent {
            val intent = Intent(BaseApplication.getInstance(), UGCDetailActivity::class.java)
            val cmt = CommentBean()
            cmt.ugcId = ugcId
            cmt.commentId = cid
            cmt.pid = rid
            intent.putExtra("data", cmt)
            return intent
        }

        /**
         * The reply flag becomes the "comment" extra that onPageCreate passes to
         * loadUgcFromComment.
         */
        fun newIntentWithComment(id: Int, reply: Boolean): Intent {
            val intent = Intent(BaseApplication.getInstance(), UGCDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("comment", reply)
            return intent
        }
    }
}
