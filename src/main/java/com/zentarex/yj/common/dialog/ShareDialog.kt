/*
 * Bottom-up share dialog that picks which share targets to show from a source-page code.
 * onPageCreate reads the ShareInfo and the code from arguments and passes them to ShareVM.setUp.
 * It then makes page-specific targets visible and switches the visible targets to fixed widths
 * when they cannot share the screen width. Finally it hands its shareDest LiveData, starting at 2,
 * to the view model.
 */
package com.zentarex.yj.common.dialog

import com.chuanglan.shanyan_sdk.AppPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.SerializeUtils
import com.chuanglan.shanyan_sdk.ShareBindingBase
import androidx.lifecycle.MutableLiveData
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AppraisalDetailBean
import com.zentarex.yj.common.bean.ExpertBean
import com.zentarex.yj.common.bean.ShareTitleBean
import java.util.Random

class ShareDialog : BaseDialogFragment<ShareVM, ShareBindingBase>() {

    companion object {

        /**
         * Source-page codes for newInstance. Common, AI and FenXiao have no branch in
         * onPageCreate, so only targets visible by default appear for them.
         */
        const val SourcePage_Common =  0
        const val SourcePage_Auction =  1
        const val SourcePage_Appraisal =  2
        const val SourcePage_User =  3
        const val SourcePage_GenPicture =  4
        const val SourcePage_Expert = 5;
        const val SourcePage_AuctionHouse = 6;
        const val SourcePage_AI = 7;
        const val SourcePage_FenXiao = 8
        /**
         * ShareInfo goes in through putSerializable, so it must be Serializable and is restored
         * from arguments on recreation.
         */
        fun newInstance(shareInfo: ShareInfo, sourcePage :Int = SourcePage_Common): ShareDialog {
            val args = Bundle()
            val fragment =
                ShareDialog()
            args.putInt("type", sourcePage)
            args.putSerializable("data", shareInfo)
            fragment.arguments = args
            return fragment
        }
        /**
         * Picks one uniformly random entry from the serialized list stored under "ShareTitles". It
         * returns "" when the list is missing or empty or the picked entry has no text, without
         * trying other entries.
         */
        fun getRandomShareText():String
        {
            var random = Random()
            val titles = AppPreferences.getInstance().getString("ShareTitles")
            val shareTitleBeans = SerializeUtils.deserializeList<ShareTitleBean>(titles)
            if (shareTitleBeans != null && shareTitleBeans.size > 0) {

                val shareTitleBean = shareTitleBeans.get(random.nextInt(shareTitleBeans.size))
                if (shareTitleBean != null) {
                    if (!TextUtils.isEmpty(shareTitleBean.text)) {

                        return shareTitleBean.text
                    }
                }
            }
            return ""
        }
    }
    val shareDest = MutableLiveData<Int>(2)
    override fun getStyle() = R.style.CompatDialog_BottomUp

    override fun getLayout() = R.layout.dialog_share

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val sourcePage = requireArguments().getInt("type")
        val info = requireArguments().getSerializable("data") as ShareInfo
        (mVM as ShareVM).setUp(info, sourcePage)
        when (sourcePage) {
            SourcePage_Auction ->
            {
                val views = arrayOf<View>(
                    mView.pictureView,
                    mView.yjCircleView,
                    mView.douyinView,

                )
                showView(*views)
            }
            SourcePage_AuctionHouse ->
            {
                showView(mView.ahCardView)
            }
            SourcePage_Appraisal ->
            {
                // The picture target appears only when the appraisal has a non-empty goods name.
                val text = (mVM.info.extra as? AppraisalDetailBean)?.replyGoodsName;
                if (!text.isNullOrEmpty()) {
                    showView(mView.pictureView)
                }
            }
            SourcePage_User ->
                setViewVisible(mView.shopCardView, true)
            SourcePage_GenPicture ->
                showView(mView.pictureView)
            SourcePage_Expert ->
            {
                // The Expert page requires extra to be an ExpertBean, or this cast throws. The
                // expert card needs a non-empty cardBg, and the shop card needs a non-null extra2.
                var data = mVM.info.extra as ExpertBean
                setViewVisible(mView.expCardView, !TextUtils.isEmpty(data.cardBg))
                var  isGen = mVM.info.extra2
                setViewVisible(mView.shopCardView, isGen != null)
            }
        }
        // Collected after the branches above, so it counts exactly the targets they made visible.
        val list: List<View> = mView.frames.children.filter {
            it.visibility == View.VISIBLE
        }.toList()
        var idx = 0
        // Too many visible targets to share the width: give each a fixed width instead
        if(list.count()*80+20 > GlideUtils.getScreenWidthDp(context))
        {
            list.forEach {
                val param = it.layoutParams as LinearLayout.LayoutParams
                param.weight = 0f
                param.width = getDimen(R.dimen.d60)
                // Only the last target skips the right margin, so the spacing falls between
                // targets and not after them.
                if(idx < list.count() - 1)
                {
                    param.rightMargin = getDimen(R.dimen.d24)
                }
                idx++
            }
        }
        // The view model then works with this same LiveData instance.
        mVM.shareDest = shareDest
    }
}
