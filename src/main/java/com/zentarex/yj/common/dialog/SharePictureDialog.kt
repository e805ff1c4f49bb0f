/*
 * Builds a poster inside a bottom-up dialog and lets the user share it to WeChat or save it to the
 * gallery. The caller passes a ShareInfo and an optional layout id through newInstance.
 * onPageCreate chooses a layout from the type of ShareInfo.extra when none was given, makes a QR
 * bitmap, inflates the layout into a view stub, binds the data and loads the avatar. Each button
 * captures the inflated poster view. In auto-share mode the dialog stays invisible, preloads the
 * images and then presses the Moments button itself.
 */
package com.zentarex.yj.common.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.FilePathUtils
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.ImageSaveUtils
import com.chuanglan.shanyan_sdk.QrCodeEncoder
import com.chuanglan.shanyan_sdk.UserNicknameBinding
import com.chuanglan.shanyan_sdk.AppraisalDetailBinding
import com.chuanglan.shanyan_sdk.ShareCourseBinding
import com.chuanglan.shanyan_sdk.ExpertInfoBinding2
import com.chuanglan.shanyan_sdk.ImageTextItemBinding
import com.chuanglan.shanyan_sdk.ShopHeaderBaseBinding
import com.chuanglan.shanyan_sdk.ItemBindingBase8
import com.chuanglan.shanyan_sdk.LiveItemBinding
import com.chuanglan.shanyan_sdk.DataBindingBase
import com.chuanglan.shanyan_sdk.SharePictureBinding
import com.chuanglan.shanyan_sdk.PersonalInfoBinding2
import com.chuanglan.shanyan_sdk.ShortToastHelper
import androidx.lifecycle.viewModelScope
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AppraisalDetailBean
import com.zentarex.yj.common.bean.AuctionDetailBean
import com.zentarex.yj.common.bean.ExpertBean
import com.zentarex.yj.common.bean.LiveBean
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.XueguanBean
import com.zentarex.yj.common.bean.auction.AHUserBean
import com.zentarex.yj.mall.bean.UserGMarketInfo
import com.zentarex.yj.wxapi.utils.WxUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//通用生成图片分享窗口
class SharePictureDialog: BaseDialogFragment<SharePictureVM, SharePictureBinding>() {

    companion object{
        /**
         * lyt defaults to -1, which tells onPageCreate to pick the layout from the type of extra.
         * An explicit layout id skips that step, and the fx layouts are reached only this way.
         */
        fun newInstance(shareInfo: ShareInfo, lyt: Int= -1): SharePictureDialog {
            val instance = SharePictureDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", shareInfo)
            bundle.putInt("lyt", lyt)
            // "DIM" is written false only in auto-share mode, where onPageCreate also hides the
            // dialog by setting its alpha to 0.
            if(shareInfo.autoToWxCircleShare){
                bundle.putBoolean("DIM", false)
            }
            instance.arguments = bundle
            return instance
        }
    }

    override fun getLayout(): Int {
        return R.layout.share_picture
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog cannot be closed by touching outside it, so it closes only through the share
        // buttons or a dismiss call.
        setCancelableOnTouchOutside(false)
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The as? cast gives null when the argument is missing or has another type.
        val shareInfo = requireArguments().getSerializable("data") as? ShareInfo
        val shareObj: Any? = shareInfo?.extra
        var lyt: Int = requireArguments().getInt("lyt")
        // Each cast is non-null only when extra has that type, so usually just one of these holds
        // a value.
        val auction = (shareObj as? AuctionDetailBean)
        val appraisal = (shareObj as? AppraisalDetailBean)
        val account = (shareObj as? PersonalInfo)
        val live = (shareObj as? LiveBean)
        val course = (shareObj as? XueguanBean)
        val shop = (shareObj as? UserGMarketInfo)
        val expert = (shareObj as? ExpertBean)
        val ah = (shareObj as? AHUserBean)
        // The first matching type wins, in the order listed. For example, an AuctionDetailBean
        // extra gives share_goods. ExpertBean has no branch here, so share_expert is used only
        // when the caller passes it.
        if (lyt == -1) {
            lyt = when {
                auction != null -> R.layout.share_goods //拍品分享
                appraisal != null -> R.layout.share_appraisal //评估记录结果回复部分
                account != null -> R.layout.share_user //用户主页分享
                // A live where isTopLive() is true gets the horizontal layout.
                live != null -> if(live.isTopLive()) R.layout.share_live_hor else R.layout.share_live
                course != null -> R.layout.share_course
                shop != null -> R.layout.share_gmarket
                ah != null -> R.layout.share_ah
                else -> 0
            }
        }
        // 0 means no layout fits the extra, so the dialog closes before it inflates anything.
        if(lyt == 0){
            dismiss()
            return
        }

        // The expert and market posters are drawn at 90% size and all others at 77%.
        val scale = if(lyt == R.layout.share_expert || lyt == R.layout.share_gmarket) .9f else .77f
        // From here shareInfo is treated as non-null, so a missing "data" argument throws at this
        // point.
        shareInfo!!
        // A non-empty miniProgramCode is decoded from Base64 into a bitmap. Otherwise a QR code
        // for shareInfo.url is drawn at the size of the d70 dimension.
        val bitmap = if(shareInfo.miniProgramCode.isNotEmpty()) {
            val bytes = Base64.decode(shareInfo.miniProgramCode, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } else {
            QrCodeEncoder.encode(shareInfo.url, getDimen(R.dimen.d70))
        }

        var avatarView: ImageView? = null
        var avatarImage: String? = null
        mView.contentStub.apply {
            // The stub is inflated only while viewStub is non-null. The chosen layout replaces its
            // resource, and the scale is applied to the inflated root.
            viewStub?.let { stub ->
                stub.layoutResource = lyt
                val inflatedViewStub: View = stub.inflate()
                inflatedViewStub.scaleX = scale
                inflatedViewStub.scaleY = scale
            }
            // Each branch casts binding to the class that belongs to its layout, so a layout bound
            // to another class would throw ClassCastException. Branches that show an avatar only
            // record the view and the URL here, and the load happens after the when.
            when (lyt) {
                // This layout gets no QR bitmap, unlike share_goods, which otherwise binds the
                // same data.
                R.layout.share_fx_goods -> {
                    (binding as ItemBindingBase8).apply {
                        setClickHandler(mVM)
                        setAuction(auction?.auction)
                        setSellerInfo(auction?.sellerInfo)
                        avatarView = this.avatarImage
                        avatarImage = auction?.sellerInfo?.avatar
                    }
                }
                R.layout.share_fx_shop -> {
                    (binding as ImageTextItemBinding).apply {
                        setViewModel(mVM)
                        rightImage.setImageBitmap(bitmap) //中间二维码
                        titleText.text = shareInfo.title
                        // desc holds an image URL for this layout. When it is empty, the built-in
                        // poster drawable is shown.
                        if(shareInfo.desc.isNullOrEmpty()) adjustImage.setImageResource(R.drawable.ic_fx_shop_share) else GlideUtils.loadWithPlaceholder(adjustImage,shareInfo.desc)
                        avatarView = this.leftImage
                        avatarImage = shareInfo.image //分享人
                    }
                }
                R.layout.share_fx_invite -> {
                    (binding as ImageTextItemBinding).apply {
                        setViewModel(mVM)
                        rightImage.setImageBitmap(bitmap) //二维码
                        titleText.text = shareInfo.title
                        if(shareInfo.desc.isNullOrEmpty()) adjustImage.setImageResource(R.drawable.ic_fx_poster) else GlideUtils.loadWithPlaceholder(adjustImage,shareInfo.desc)
                        avatarView = this.leftImage
                        avatarImage = shareInfo.image //分享人
                    }
                }
                R.layout.share_goods -> {
                    (binding as ItemBindingBase8).apply {
                        setClickHandler(mVM)
                        setAuction(auction?.auction)
                        setSellerInfo(auction?.sellerInfo)
                        qrImage.setImageBitmap(bitmap)
                        avatarView = this.avatarImage
                        avatarImage = auction?.sellerInfo?.avatar
                    }
                }
                R.layout.share_appraisal -> {
                    // The binding is wrapped in a local function so that it can run either right
                    // away or later from the voice-conversion callback.
                    fun bindAppraisal() : AppraisalDetailBinding{
                        return (binding as AppraisalDetailBinding).apply {
                            setViewModel(mVM)
                            setDetail(appraisal)
                            shareIcon.setImageBitmap(bitmap)
                        }
                    }
                    // When the reply exists only as voice, the view model converts it to text
                    // first. replyText is filled and the binding runs only in the callback, so the
                    // poster shows the text reply.
                    if(!appraisal!!.voiceUrl.isNullOrEmpty() && appraisal.replyText.isNullOrEmpty()){
                        (mVM as SharePictureVM).convertVoice(
                            appraisal.id
                        ) {
                            appraisal.replyText = it
                            bindAppraisal()
                        }
                    }else{
                        bindAppraisal()
                    }
                }
                R.layout.share_user -> {
                    (binding as PersonalInfoBinding2).apply {
                        setViewModel(mVM)
                        setPersonalInfo(account)
                        iconImage.setImageBitmap(bitmap)
                        avatarView = this.avatarImage
                        avatarImage = account?.avatar
                    }
                }
                R.layout.share_expert -> {
                    (binding as ExpertInfoBinding2).apply {
                        setViewModel(mVM)
                        setExpert(expert)
                        badgeImage.setImageBitmap(bitmap)
                    }
                }
                R.layout.share_live -> {
                    (binding as LiveItemBinding).apply {
                        setViewModel(mVM)
                        setLiveBean(live)
                        iconView.setImageBitmap(bitmap)
                    }
                }
                R.layout.share_course -> {
                    (binding as ShareCourseBinding).apply {
                        setCallback(mVM)
                        setCourse(course)
                        qrImage.setImageBitmap(bitmap)
                    }
                }
                // The horizontal live layout binds through DataBindingBase and puts the QR bitmap
                // in liveImage.
                R.layout.share_live_hor -> {
                    (binding as DataBindingBase).apply {
                        setLifecycleOwner(mVM)
                        setLive(live)
                        liveImage.setImageBitmap(bitmap)
                    }
                }
                R.layout.share_gmarket -> {
                    (binding as ShopHeaderBaseBinding).apply {
                        setViewModel(mVM)
                        setMarketInfo(shop)
                        qrImage.setImageBitmap(bitmap)
                        avatarView = this.avatarImage
                        avatarImage = shop?.sellerHeadImg
                    }
                }
                R.layout.share_ah -> {
                    (binding as UserNicknameBinding).apply {
                        setViewModel(mVM)
                        setUser(ah)
                        qrImage.setImageBitmap(bitmap)
                        avatarView = this.avatarImage
                        avatarImage = ah?.avatar
                    }
                }
            }
        }

        // Both stay null for the appraisal, expert, live and course layouts, so those posters load
        // no avatar.
        if (avatarImage != null && avatarView != null) {
            // The stored path is passed through FilePathUtils.toOssDomain before Glide loads it,
            // centred inside the avatar view.
            Glide.with(avatarView!!.context).load(FilePathUtils.toOssDomain(avatarImage)).centerInside()
                .into(avatarView!!)
        }

        mView.wechatFriendButton.setOnClickListener {
            mVM.viewModelScope.launch(Dispatchers.Main) {
                // The third argument picks the target, 0 for the friend button and 1 for the
                // Moments button. The capture runs on the main thread, and the dialog closes only
                // after it returns.
                WxUtils.shareViewImage(context, mView.contentStub.root, 0)
                dismiss()
            }
        }
        // This does the same as the friend button but passes target 1. It is also the button the
        // auto-share path presses.
        mView.wechatCircleButton.setOnClickListener {
            mVM.viewModelScope.launch(Dispatchers.Main) {
                WxUtils.shareViewImage(context, mView.contentStub.root, 1)
                dismiss()
            }
        }
        mView.saveButton.setOnClickListener {
            // The save captures the same poster root as the share buttons, as a JPEG. The dialog
            // stays open afterwards, so the user can still share.
            ImageSaveUtils.saveViewAsImage(mView.contentStub.root, Bitmap.CompressFormat.JPEG)
            ShortToastHelper.show("已保存到相册")
        }

        // Auto-share mode shows no dialog to the user: the root is fully transparent while the
        // images load off the main thread.
        if(shareInfo.autoToWxCircleShare){
            mView.root.alpha = 0f
            // preloadSync blocks, so it runs on the IO dispatcher to keep the main thread free.
            mVM.viewModelScope.launch(Dispatchers.IO) {
                //等待图片加载后触发微信分享
                if(!shareInfo.image.isNullOrEmpty()){
                    //单独加载封面图
                    GlideUtils.preloadSync(BaseApplication.getInstance(), shareInfo.image)
                }
                // Only a desc that starts with "http" is preloaded. This matches the fx layouts,
                // which load desc as an image.
                if(shareInfo.desc?.startsWith("http") == true){
                    //加载描述里的图
                    GlideUtils.preloadSync(BaseApplication.getInstance(), shareInfo.desc)
                }
                // A fixed 300 ms wait comes after the preloads and before the capture.
                delay(300)
                withContext(Dispatchers.Main) {
                    // performClick runs the Moments listener just as a tap would, so the poster is
                    // captured, sent with target 1 and the dialog then closes.
                    mView.wechatCircleButton.performClick()
                }
            }
        }
    }
}
