/*
 * Backs a form for applying to realize a collection. It loads a details bean from the launching
 * Intent, fills an image adapter and a video view from it, then validates and submits it.
 * parseIntent must run first, because nearly every method reads detailsData.value with !!;
 * videoView and mediaTaker must also be set before the setup paths and picking use them. The route
 * name picks one of three setup paths, and each ends by firing a OneTimeSignal for the screen.
 * Picks, deletions and video changes write straight back into the same bean, which submit checks
 * and then sends.
 */
package com.chuanglan.shanyan_sdk

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import androidx.databinding.ObservableField
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.realize.RealizeModificationDetailsBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.realize.RealizeRepository
import com.zentarex.yj.realize.applyrealize.ApplyrealizeVideoView
import com.zentarex.yj.realize.submittedSuccessfully.SubmitOkActivity
import com.zentarex.yj.util.media.MediaTaker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.ArrayList

class RealizeApplyViewModel : ServiceHolder<RealizeRepository>() {
    val detailsData = MutableLiveData<RealizeModificationDetailsBean>()
    val fidelityNoEvent = MutableLiveData<OneTimeSignal>()
    /**
     * Starts true; only the fidelity route sets it to false.
     */
    val canEdit = ObservableField(true)
    val modifyEvent = MutableLiveData<OneTimeSignal>()
    val refreshEvent = MutableLiveData<OneTimeSignal>()
    val treasureEvent = MutableLiveData<OneTimeSignal>()

    @SuppressLint("StaticFieldLeak")
    var videoView: ApplyrealizeVideoView? = null
    var mediaTaker: MediaTaker? = null


    /**
     * Decides whether submit requires attr. It is always true for the fidelity and treasure
     * routes, and for the apply route only when the bean arrived with a non-empty attr.
     */
    val attrEnabled = ObservableField(false)

    val loadEvent = MutableLiveData<OneTimeSignal>()


    /**
     * The adapter's callbacks lead back here: a delete passes the item index, and an add opens the
     * picker limited to the remaining slots.
     */
    val imgAdapter = PicAdapter().apply {
        setOnDragDeleteItemClickListener {
            deleteImage(it)
        }

        setOnDragAddItemClickListener {
            pickImages()
        }
    }

    /**
     * Runs from the video view's callback. The duration is read from the view at the moment of the
     * add, and a removal writes empty strings rather than null.
     */
    private fun updateVideoInfo(v: ApplyrealizeVideoView, isAdd: Boolean, url: String?) {
        if (isAdd) {
            detailsData.value!!.videoUrl = url
            detailsData.value!!.videoDuration = v.duration
        } else {
            detailsData.value!!.videoUrl = ""
            detailsData.value!!.videoDuration = ""
        }
    }


    /**
     * Stores the view so the setup paths, submit and onActivityResult can reach it. For the apply
     * route it must be bound before parseIntent, or videoView!! throws. It returns the same view
     * it was given.
     */
    fun bindVideoView(applyrealizeVideoView: ApplyrealizeVideoView): ApplyrealizeVideoView? = applyrealizeVideoView.also {
        videoView = it
        it.setCallback { isAdd, url ->
            updateVideoInfo(it, isAdd, url)
        }
    }

    /**
     * i indexes the bean's imgList, the list that is then handed back to the adapter; an index out
     * of range makes removeAt throw.
     */
    private fun deleteImage(i: Int) {
        detailsData.value!!.imgList.removeAt(i)
        imgAdapter.setPics(detailsData.value!!.imgList)
    }

    /**
     * A null list means every slot is free. For example, a max of 9 with 3 images held leaves 6.
     */
    private fun remainingImageCount() =
        if (detailsData.value!!.imgList != null) imgAdapter.getMaxCount() - detailsData.value!!.imgList.size
        else imgAdapter.getMaxCount()

    private fun pickImages() {
        mediaTaker!!.showPickDialog(remainingImageCount())
    }

    /**
     * Remove events are ignored here, since removal goes through deleteImage. The list is created
     * on first add because the bean may arrive without one.
     */
    private fun onImagePicked(isAdd: Boolean, url: PicBean) {
        if (isAdd) {
            if (detailsData.value!!.imgList == null) {
                detailsData.value!!.imgList = ArrayList()
            }
            detailsData.value!!.imgList.add(url)
            imgAdapter.setPics(detailsData.value!!.imgList)
        }

    }

    /**
     * Used until parseIntent overwrites it; it is later passed to SubmitOkActivity.
     */
    var routeName: String = "Realization_Fidelity_Collections"
        private set
    /**
     * Starts as agreed; the listener updates it only when the clicked view is a CheckBox.
     */
    var isAgreeApp: Boolean = true
    val agreementListener = View.OnClickListener { view ->
        if (view is CheckBox) {
            isAgreeApp = view.isChecked
        }
    }

    val fidelityListener = View.OnClickListener {
        // Returns early whenever SpanUtils.isClickAllowed is false; the same gate opens every
        // listener below.
        if (!SpanUtils.isClickAllowed()) {
            return@OnClickListener
        }
        if (detailsData.value!!.fidelityNo.isNullOrBlank()) {
            fidelityNoEvent.value = OneTimeSignal()
        }
    }


    val protocolListener = View.OnClickListener {
        if (!SpanUtils.isClickAllowed()) {
            return@OnClickListener
        }
        // Needs a stored base URL; when it is empty, nothing opens. The agreement path is appended
        // to it.
        var url = AppPreferences.getInstance().getString("appHtmlUrl")
        if (!TextUtils.isEmpty(url)) {
            val uu = WebPageUrlBuilder(url)
            uu.appendPath("activity/rapidLiquidation/raqAgreement")
            url = uu.toString()
            startActivity(H5Activity.urlIntent(url))
        }
    }
    val submitListener = View.OnClickListener {
        if (!SpanUtils.isClickAllowed()) {
            return@OnClickListener
        }
        // Checks run in a fixed order and stop at the first failure with a toast: agreement,
        // images, video, looks, expected price, then attr only when attrEnabled.
        if (!isAgreeApp) {
            "没有勾选".toast()
            return@OnClickListener
        }

        if (detailsData.value!!.imgList.isNullOrEmpty()) {
            "请选择 图片".toast()
            return@OnClickListener
        }
        // The video is checked on the view's own URL, not on the bean's videoUrl.
        if (TextUtils.isEmpty(videoView!!.videoUrl)) {
            "请选择 视频".toast()
            return@OnClickListener
        }
        if (TextUtils.isEmpty(detailsData.value!!.looks)) {
            "请选择 品相".toast()
            return@OnClickListener
        }
        val expectedPrice = detailsData.value!!.expectedPrice

        if (expectedPrice.isNullOrBlank()) {
            "请填写 期望价".toast()
            return@OnClickListener
        }
        if (attrEnabled.get() == true && detailsData.value!!.attr.isNullOrEmpty()) {
            "请填写 规格".toast()
            return@OnClickListener
        }
        generateCashFlowNumber()
    }


    fun parseIntent(intent: Intent) {
        // Both extras are required: a missing route throws at !!, and a missing or wrong-typed
        // data extra fails the cast. An unknown route keeps the default flags and runs no setup.
        routeName = intent.getStringExtra("RealizationRoute")!!
        detailsData.value =
            intent.getSerializableExtra("data") as RealizeModificationDetailsBean
        when (routeName) {
            "Realization_Fidelity_Collections" -> {
                attrEnabled.set(true)
                canEdit.set(false)
                fidelityModel()
            }
            "Enter_to_apply_for_cash" -> {
                attrEnabled.set(!detailsData.value!!.attr.isNullOrEmpty())
                // An isModify of 0 shows the bean read-only through applyModel; any other value
                // fills the editable page.
                if (detailsData.value!!.isModify == 0) applyModel()
                else fillPageData()
            }
            "Treasure_Pavilion_Collection_Realization" -> {
                attrEnabled.set(true)
                treasureModel()
            }
        }
    }

    /**
     * Sets each image's sort to 11 and copies a non-blank picPath into url so the adapter shows
     * stored pictures. A null list resets the adapter instead.
     */
    private fun treasureModel() {
        if (detailsData.value!!.imgList !=null) {
            for (i in detailsData.value!!.imgList.indices) {
                detailsData.value!!.imgList[i].sort = 11//宝库变现 排序为 11
                if (detailsData.value!!.imgList[i].picPath.isNullOrBlank().not())
                    detailsData.value!!.imgList[i].url = detailsData.value!!.imgList[i].picPath
            }
            imgAdapter.setPics(detailsData.value!!.imgList)
        } else imgAdapter.reset()
        treasureEvent.value = OneTimeSignal()
    }

    private fun applyModel() {
        videoView!!.setDeleteIconVisible(false)
        imgAdapter.setEditable(false)
        // Unlike the other setup paths, this passes imgList to setPics even when it is null.
        imgAdapter.setPics(detailsData.value!!.imgList)
        if (detailsData.value!!.videoUrl != null) videoView!!.showVideo(
            detailsData.value!!.videoUrl,
            null
        )
        modifyEvent.value = OneTimeSignal()
    }

    private fun fillPageData() {
        if (detailsData.value!!.imgList != null) {
            for (i in detailsData.value!!.imgList.indices) {
                if (detailsData.value!!.imgList[i].picPath.isNullOrBlank().not())
                    detailsData.value!!.imgList[i].url = detailsData.value!!.imgList[i].picPath
            }
            imgAdapter.setPics(detailsData.value!!.imgList)
        } else imgAdapter.reset()
        if (detailsData.value!!.videoUrl != null) videoView!!.showVideo(
            detailsData.value!!.videoUrl,
            null
        )
        // loadEvent always fires, but refreshEvent fires only when the bean already holds a
        // fidelity number.
        loadEvent.value = OneTimeSignal()

        if (detailsData.value!!.fidelityNo.isNullOrBlank().not()) {
            refreshEvent.value = OneTimeSignal()
        }
    }

    /**
     * Normalises the images the same way as treasureModel, then always fires refreshEvent.
     */
    private fun fidelityModel() {
        if (detailsData.value!!.imgList != null) {
            for (i in detailsData.value!!.imgList.indices) {
                detailsData.value!!.imgList[i].sort = 11//排序为 11
                if (detailsData.value!!.imgList[i].picPath.isNullOrBlank().not())
                    detailsData.value!!.imgList[i].url = detailsData.value!!.imgList[i].picPath
            }
            imgAdapter.setPics(detailsData.value!!.imgList)
        } else imgAdapter.reset()
        refreshEvent.value = OneTimeSignal()
    }


    /**
     * Sends the whole bean. An unsuccessful result does nothing here; on success, it opens the
     * success screen with the route name and recycle id, then finishes.
     */
    fun generateCashFlowNumber(): Job = viewModelScope.launch {
        val reqEntity = service.generCashFlowNumber(ReqEntity(detailsData.value))
        reqEntity.takeIf { it.isSuccess }?.let { entity ->
            if (entity.isSuccess) {
                startActivity(SubmitOkActivity.createIntent(routeName, entity.data.recycleId))
                finish()
            }
        }
    }

    /**
     * Must run after mediaTaker is assigned; only add events reach the image list.
     */
    fun setMediaCallback() {
        mediaTaker!!.addPicCallback { add, url ->
            // A failed pick carries no picture.
            if (url != null) onImagePicked(add, url)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to both the video view and the media taker, so both must be
        // non-null by the time any result arrives.
        videoView!!.onActivityResult(requestCode, resultCode, data)
        mediaTaker!!.onActivityResult(requestCode, resultCode, data)

    }
}
