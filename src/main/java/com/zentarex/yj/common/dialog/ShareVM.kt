/*
 * Backs a share sheet. setUp stores a ShareInfo and a page number, and the click listeners read
 * both to pick a share route: WeChat chat or moments, a picture card with a fetched mini-program
 * code, Douyin, or a new UGC post. info and shareDest are lateinit, so setUp must run and
 * shareDest must be assigned before any listener fires. The picture routes fetch a code from the
 * repository service inside viewModelScope, store it on info, then show SharePictureDialog. The
 * Douyin route downloads images through Glide, copies them to the media store on the IO
 * dispatcher, and then shows DouyinShareDialog.
 */
package com.zentarex.yj.common.dialog

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.norvonor.data.loader.MediaStoreHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.MediaStoreFileCopier
import com.chuanglan.shanyan_sdk.ClipboardUtils
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.ImageSaveUtils
import com.example.commonlibrary.BaseApplication
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.zentarex.yj.R
import com.zentarex.yj.circle.publish.PostUGCActivity
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.AppraisalDetailBean
import com.zentarex.yj.common.bean.AuctionDetailBean
import com.zentarex.yj.common.bean.ExpertBean
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.usercenter.UserRepository
import com.zentarex.yj.wxapi.utils.WxUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareVM : ServiceHolder<UserRepository>() {

    /**
     * Assigned only in setUp, so a click before setUp throws UninitializedPropertyAccessException.
     */
    lateinit var info: ShareInfo
    /**
     * Selects branches in the listeners: 2 and 5 share the default mini program, 7 uses the
     * alternate mini program and an image for moments, 8 builds the distribution invite, and 1 and
     * 3 reroute moments to the picture and shop-card flows. In showPicDialog, 5 requests an
     * expert-home code.
     */
    var page: Int = 0

    /**
     * Nothing in this class assigns it. It receives 2 after a chat share and 1 after a moments
     * share.
     */
    lateinit var shareDest: MutableLiveData<Int>

    val shareTips = ObservableField("")

    /**
     * Cache filled by obtainShareId, so the service is asked once per view model after a
     * successful reply.
     */
    var dyShareId: String? = null
    var dyShareFiles: ArrayList<File>? = null

    /**
     * When openMiniProgram is set, miniProgramId is empty and page is not 2, 5 or 7, nothing is
     * shared, but the listener still posts 2, dismisses and tracks "wechat".
     */
    val wxCK = View.OnClickListener {
        if (info.openMiniProgram) {
            if (info.miniProgramId.isNotEmpty()) {
                WxUtils.shareToShareInfoMiniProgram(it.context, info)
            } else {
                when (page) {
                    2 -> WxUtils.shareToDefaultMiniProgram(
                        ShareHelper.getActivity(it.context), info
                    )
                    5 -> WxUtils.shareToDefaultMiniProgram(
                        ShareHelper.getActivity(it.context), info
                    )
                    7 -> WxUtils.shareToMiniProgramAlt(it.context, info)
                }
            }
        } else {
            WxUtils.shareWebpage(ShareHelper.getActivity(it.context), info, 0)
        }

        shareDest.postValue(2)
        dismiss()
        trackEvent("wechat")
    }

    /**
     * With fxH5WxCircleShare, the work moves into a coroutine chosen by page. Otherwise the
     * listener shares synchronously with scene 1, where wxCK passes 0.
     */
    val wxCircleCK = View.OnClickListener {
        if (info.fxH5WxCircleShare) {
            info.autoToWxCircleShare = true
            showProgress()
            viewModelScope.launch {
                when (page) {
                    8 -> {
                        val fxEntity = service.reqFxInfo()
                        val fxInfo = fxEntity.data
                        if (fxInfo == null) {
                            hideProgress()
                            postDismiss()
                            return@launch
                        }
                        val childLevelType =
                            fxInfo.curMemberLevel?.childLevelType ?: "partner"
                        // For example, a missing level type and userId 123 give "partner,123".
                        val parentId = "$childLevelType,${UserCache.mUserCache.userId}"
                        val entity = service.reqWxMiniCode(
                            "distributionPromotion",
                            parentId
                        )
                        val qrCode = entity.data?.qrcode ?: ""
                        val loginInfo = UserCache.mUserCache.userLoginInfo
                        // The logged-in user's avatar and nickname take precedence over the
                        // invite's own share image and title.
                        val miniPic = loginInfo?.avatar ?: fxInfo.shareImg
                        val miniTitle = loginInfo?.nickname ?: fxInfo.shareTitle
                        val shareInfo = ShareInfo("", miniPic, miniTitle, fxInfo.inviteImg)
                        shareInfo.fxH5WxCircleShare = true
                        shareInfo.autoToWxCircleShare = true
                        shareInfo.miniProgramCode = qrCode
                        // Loads the invite image into Glide's cache before the dialog that
                        // displays it is shown.
                        GlideUtils.preload(BaseApplication.getInstance(), fxInfo.inviteImg)
                        SharePictureDialog.newInstance(shareInfo, R.layout.share_fx_invite)
                            .show(this@ShareVM)
                        hideProgress()
                        postDismiss()
                    }
                    1 -> {
                        pictureCK.onClick(it)
                    }
                    3 -> {
                        shopCardCK.onClick(it)
                    }
                }
            }
            // Keeps the plain moments share below from also running. This path neither posts to
            // shareDest nor tracks "moment".
            return@OnClickListener
        }
        // Page 7 shares the wxPyqImg image URL instead of a webpage.
        if (page == 7) {
            WxUtils.shareImageUrl(it.context, info.wxPyqImg, 1)
        } else {
            WxUtils.shareWebpage(ShareHelper.getActivity(it.context), info, 1)
        }
        shareDest.postValue(1)
        dismiss()
        trackEvent("moment")
    }

    /**
     * With extra present, showPicDialog dismisses after its own work, possibly asynchronously.
     * Without extra, the sheet just closes.
     */
    val pictureCK = View.OnClickListener {
        if (info.extra != null) {
            showPicDialog()
        } else {
            dismiss()
        }
        trackEvent("img")
    }

    /**
     * handled stops the immediate dismiss when the coroutine will dismiss after showing the card.
     */
    val shopCardCK = View.OnClickListener {
        var handled = false
        if (info.extra != null) {
            // An ExpertBean extra is replaced by extra2, which the next line casts to
            // PersonalInfo. Any other extra type throws ClassCastException there.
            if (info.extra is ExpertBean) {
                info.extra = info.extra2
            }
            info.url = (info.extra as PersonalInfo).sellerBusinessCardH5Url
            val miniProgramCode = info.miniProgramCodeReq
            if (!miniProgramCode.isNullOrEmpty()) {
                showProgress()
                viewModelScope.launch {
                    // miniProgramCodeReq needs at least two elements: the first is the code type,
                    // as with "expertHome", and the second is its id.
                    val entity = service.reqWxMiniCode(miniProgramCode[0], miniProgramCode[1])
                    info.miniProgramCode = entity.data?.qrcode ?: ""
                    hideProgress()
                    showFragment(SharePictureDialog.newInstance(info))
                    dismiss()
                }
                handled = true
            } else {
                showFragment(SharePictureDialog.newInstance(info))
            }
        }
        if (!handled) {
            dismiss()
        }
        trackEvent("img")
    }

    /**
     * Shows the card without fetching a mini-program code and always dismisses.
     */
    val ahCardCK = View.OnClickListener {
        if (info.extra != null) {
            showFragment(SharePictureDialog.newInstance(info))
        }
        dismiss()
        trackEvent("img")
    }

    /**
     * Requires extra to be an ExpertBean. The card uses the share_expert layout.
     */
    val expCardCK = View.OnClickListener {
        if (info.extra != null) {
            info.url = (info.extra as ExpertBean).expertBusinessCardH5Url
            showPicDialog(R.layout.share_expert)
        } else {
            dismiss()
        }
        trackEvent("img")
    }

    /**
     * Acts only when extra is an AuctionDetailBean with an image list. In every other case it just
     * tracks, and the sheet stays open.
     */
    val douyinCK = AuthClicker {
        val activity = ShareHelper.getActivity(it.context)
        if (info.extra is AuctionDetailBean) {
            val detail = info.extra as AuctionDetailBean
            detail.imgList?.let { imgList ->
                downLoadImageFile(imgList.map { item -> item.url }, activity)
            }
        }
        trackEvent("douyin")
    }

    /**
     * The safe casts yield a null auction for any other extra, so the post screen opens without
     * one.
     */
    val yjCircleCK = AuthClicker {
        val auction = (info.extra as? AuctionDetailBean)?.auction
        startActivity(PostUGCActivity.newIntent(auction = auction))
        dismiss()
        trackEvent("ugc")
    }

    val cancelCk = View.OnClickListener {
        dismiss()
    }

    /**
     * File writes happen on Dispatchers.IO. After withContext the coroutine resumes on
     * viewModelScope's dispatcher, so progress is hidden and the Douyin dialog shown only after
     * every copy has returned.
     */
    private fun copyGlideFile(map: LinkedHashMap<String, File?>, activity: Activity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                map.forEach{(key, file) ->
                    file?.let{
                        // The map key is the source URL, so a URL ending in ".mp4" gets a video
                        // file name and anything else an image name.
                        val fileName = if (key.endsWith(".mp4")) {
                            MediaStoreHelper.newVideoFileName()
                        } else {
                            MediaStoreHelper.newImageFileName()
                        }
                        MediaStoreFileCopier.copyToMediaStore(
                            file, BaseApplication.getInstance(), fileName,
                            ImageSaveUtils.imageUri
                        )
                    }
                }
            }
            hideProgress()
            showShareDouyin()
            dismiss()
        }
    }

    private fun downLoadImageFile(list: List<String>, activity: Activity) {
        showProgress()
        // Each URL is pre-inserted with null so the LinkedHashMap keeps list order whatever order
        // the downloads finish in.
        val map = LinkedHashMap<String, File?>().also { lm ->
            list.forEach { url ->
                lm[url] = null
            }
        }
        // Once every download has finished, the files are copied together.
        var count = 0
        // Each target raises the shared count once. With three URLs, the third callback to arrive
        // triggers the copy. Duplicate URLs share one map entry but each still counts toward
        // list.size.
        list.forEach { s ->
            Glide.with(BaseApplication.getInstance())
                .asFile()
                .load(s)
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File>?
                    ) {
                        map[s] = resource
                        if (++count == list.size) {
                            copyGlideFile(map, activity)
                        }
                    }

                    // A cleared load counts as finished with a null file, which copyGlideFile
                    // skips.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        map[s] = null
                        if (++count == list.size) {
                            copyGlideFile(map, activity)
                        }
                    }
                })
        }
    }

    private fun getTitle(): String {
        return if ((info.extra as? AuctionDetailBean)?.auction?.isRealYouPin == true) "示例优品捡漏啦~" else ""
    }

    /**
     * A failed reply leaves dyShareId null, so the next call asks the service again. A success
     * asserts non-null data.
     */
    private suspend fun obtainShareId(): String? {
        if (dyShareId != null) {
            return dyShareId
        }
        val entity = service.reqDyShareId(ReqEntity())
        if (entity.isSuccess) {
            dyShareId = entity.data!!.shareId
        }
        return dyShareId
    }

    private fun shareMiniProgramMessage() {
        val miniProgram = WXMiniProgramObject().apply {
            webpageUrl = info.url
            userName = ""
            path = ""
        }
        WXMediaMessage(miniProgram)
        WXImageObject().apply {

        }
    }

    /**
     * layout defaults to -1 and is passed through to SharePictureDialog. When miniProgramCodeReq
     * is empty, page 5 requires an ExpertBean extra and every other page an AppraisalDetailBean.
     */
    private fun showPicDialog(layout: Int = -1) {
        if (info.openMiniProgram) {
            viewModelScope.launch {
                showProgress()
                val miniProgramCode = info.miniProgramCodeReq
                val qrCode = if (miniProgramCode.isNullOrEmpty()) {
                    val entity = if (page == 5) {
                        service.reqWxMiniCode(
                            "expertHome",
                            (info.extra as ExpertBean).expertId.toString()
                        )
                    } else {
                        service.reqWxMiniCode(
                            "taskDetail",
                            (info.extra as AppraisalDetailBean).id.toString()
                        )
                    }
                    entity.data?.qrcode ?: ""
                } else {
                    val entity =
                        service.reqWxMiniCode(miniProgramCode[0], miniProgramCode[1])
                    entity.data?.qrcode ?: ""
                }
                // Stored on info before the dialog is created, because the dialog is built from
                // info.
                info.miniProgramCode = qrCode
                showFragment(SharePictureDialog.newInstance(info, layout))
                hideProgress()
                dismiss()
            }
        } else {
            showFragment(SharePictureDialog.newInstance(info, layout))
            dismiss()
        }
    }

    /**
     * Puts the share title on the clipboard before the Douyin dialog appears.
     */
    private fun showShareDouyin() {
        ClipboardUtils.copyText(BaseApplication.getInstance(), info.title)
        showFragment(DouyinShareDialog.newInstance())
    }

    /**
     * Reuses existing params or creates a UserEventExtra, sets the path, and reassigns it so a
     * newly created extra is kept. It does nothing when userEvent is null.
     */
    private fun trackEvent(sharePath: String) {
        val bean = info.userEvent
        if (bean != null) {
            val extra = bean.params ?: UserEventExtra()
            extra.sharePath = sharePath
            bean.params = extra
            AppCommonUtils.postUserEvent(bean)
        }
    }

    /**
     * Must run before any listener. For an auction extra it starts loading the seller avatar so
     * the picture card can show it.
     */
    fun setUp(shareInfo: ShareInfo, page: Int) {
        this.info = shareInfo
        this.page = page
        shareTips.set(info.shareTips)
        if (info.extra is AuctionDetailBean) {
            val detail = info.extra as AuctionDetailBean
            // Preload the seller's avatar.
            detail.sellerInfo?.avatar?.let {
                GlideUtils.preload(BaseApplication.getInstance(), it)
            }
        }
    }
}
