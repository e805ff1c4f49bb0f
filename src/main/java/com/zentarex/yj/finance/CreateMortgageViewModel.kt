/*
 * Runs a form for creating or updating a mortgage request. View-bound observable fields hold the
 * name, specs, condition, remark and price, a media picker holds the photos, and one picked video
 * is tracked on its own. At construction the category list is loaded and the picker's result
 * handler is registered. fillForm can preload an existing request and lock parts of the form. On
 * submit the fields are checked, copied into the request, and sent as an update or a new
 * application before the completion screen opens.
 */
package com.zentarex.yj.finance

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.SharedViewHelpers
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.MediaPicker
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.CategoryDialog
import com.example.commonlibrary.BaseApplication
import com.example.lib_pressselector.PressSelectorActivity
import com.example.lib_pressselector.VideoPreviewActivity
import com.luck.picture.lib.entity.LocalMedia
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.financial.CreateMortgageReq
import com.zentarex.yj.common.bean.order.PhotoProof
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateVideoPlayActivity
import com.zentarex.yj.topic.publish.TopicPressSelectorActivity
import com.zentarex.yj.widget.CommonSingleDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreateMortgageViewModel : ServiceHolder<FinancialRepository>() {
    /**
     * Stays null until fillForm supplies a request or the first submit creates one; the same
     * object is reused on later submits, so its pledgeNo decides between update and apply.
     */
    private var mortgageReq: CreateMortgageReq? = null

    /**
     * Created with a trailing add button; fillForm depends on that button being last, so itemCount
     * - 2 is the photo just added.
     */
    val photoAdapter = MediaPicker(this).apply { addAddButton() }

    val goodsName = ObservableField("")
    val attr = ObservableField("")
    val looks = ObservableField("")
    val remark = ObservableField("")
    val expectedPrice = ObservableField("")

    private val title = ObservableField("")

    /**
     * Set to false when a preloaded request has no classfyId.
     */
    val hasClassfy = ObservableField(true)
    /**
     * Shown only until loadClassfy picks a default or fillForm resolves the request's own
     * category.
     */
    val classfyName = ObservableField("陶瓷")
    var classfy: ClassfyBean? = null
    val classfyList = arrayListOf<ClassfyBean>()

    /**
     * Besides the video, this also gates the category picker.
     */
    val videoEnabled = ObservableField(true)
    val editable = ObservableField(true)
    val videoUrl = MutableLiveData<String>("")
    /**
     * Its compressPath is filled only when the upload started by pickVideoCover reports a path;
     * submitMortgage treats an empty compressPath as not uploaded yet.
     */
    private var videoMedia: LocalMedia? = null

    init {
        // 99: request code of the media picker
        registerActivityResult(99) { onMediaResult(it) }
        // Starts fetching categories at once, so the picker usually has data by the first click.
        loadClassfy()
    }

    val classfyClickListener = View.OnClickListener { obj ->
        if (classfyList.isNotEmpty()) {
            if (videoEnabled.get() == false) {
                return@OnClickListener
            }
            showFragment(CategoryDialog(0, data = classfyList) {
                classfy = it
                classfyName.set(it.name)
            })
        } else {
            loadClassfy()
        }
    }

    private fun onLooksSelected(it: String?) {
        looks.set(it)
    }

    val looksClickListener = View.OnClickListener { obj ->
        val configBean = UserCache.getInstance().configBean
        // With no cached config the click does nothing.
        if (configBean != null) {
            val dr = configBean.looksDescList.map { it.fn }
            CommonSingleDialog.useOptions(dr)
                .showPickDialog(ShareHelper.getActivity(obj.context), ::onLooksSelected)
        }
    }

    val photoClickListener = View.OnClickListener { obj ->
        obtainResultLauncher(99)?.launch(TopicPressSelectorActivity.createIntent(PressSelectorActivity.pressMode))
    }

    val videoPlayClickListener = View.OnClickListener { obj ->
        if (videoUrl.getValue()!!.startsWith("http")) {
            startActivity(AppreciateVideoPlayActivity.createIntentWithUrl(videoUrl.getValue()!!, 6))
        } else {
            startActivity(
                VideoPreviewActivity.createIntentForPath(
                    BaseApplication.getInstance(),
                    videoUrl.getValue()
                )
            )
        }
    }
    /**
     * Clears both the local media and the request's video fields, so a later submit neither
     * re-sends the old URL nor waits on an upload.
     */
    val videoDeleteClickListener = View.OnClickListener { obj ->
        videoUrl.postValue("")
        videoMedia = null
        mortgageReq?.videoUrl = ""
        mortgageReq?.videoDuration = 0
    }

    val submitClicker = SyncClicker(this, true) {
        submitMortgage()
    }

    /**
     * Ignores the result flag; only a non-empty path is recorded, and only if videoMedia is still
     * set.
     */
    private fun onVideoPathSelected(result: Boolean, path: String?) {
        if (!path.isNullOrEmpty()) {
            videoMedia?.compressPath = path
        }
    }

    private fun onMediaResult(result: ActivityResult) {
        val list: ArrayList<LocalMedia>? =
            result.data?.getParcelableArrayListExtra("LocalMedia")
        // Only the first returned item is used; a cancelled pick or an empty list leaves the
        // current video untouched.
        list?.getOrNull(0)?.let {
            videoMedia = it
            pickVideoCover()
            //稍作延时后加载视频预览图
            viewModelScope.launch {
                delay(500)
                // Posts the local file path, so the play button takes the local-preview branch.
                videoUrl.postValue(videoMedia!!.path)
            }
        }
    }

    /**
     * Replaces the list only on success; a default is chosen only when nothing is selected yet, so
     * a category already set by the user or by fillForm is kept.
     */
    fun loadClassfy() {
        viewModelScope.launch {
            val result = service.reqFinancialClassify(ReqEntity())
            if (result.isSuccess) {
                classfyList.clear()
                classfyList.addAll(result.data!!.list.filterNotNull())
                if (classfyList.isNotEmpty() && classfy == null) {
                    classfy = classfyList[0]
                    classfyName.set(classfy!!.name)
                }
            }
        }
    }

    /**
     * A null request is ignored. titleEdit true sets editable to false and later strips the add
     * buttons and editing flags from every photo item.
     */
    fun fillForm(mortgageReq: CreateMortgageReq?, titleEdit: Boolean) {
        if (mortgageReq != null) {
            this.mortgageReq = mortgageReq
            editable.set(!titleEdit)
            goodsName.set(mortgageReq.goodsName)
            attr.set(mortgageReq.attr)
            looks.set(mortgageReq.looks)
            remark.set(mortgageReq.remark)
            mortgageReq.expectedPrice?.let {
                expectedPrice.set(AppCommonUtils.formatYuan(it))
            }
            mortgageReq.imgList?.forEach {
                photoAdapter.addPhoto(it.url)
                (photoAdapter.getItem2(photoAdapter.itemCount - 2) as PhotoProof).editing = it.sort == 51
            }
            videoUrl.postValue(mortgageReq.videoUrl ?: "")
            hasClassfy.set(mortgageReq.classfyId != null)
            // Video and category editing stay open only when the request has no task id (null or
            // 0), no fidelityNo, and the form is editable.
            videoEnabled.set(
                (mortgageReq.taskId == null || mortgageReq.taskId == 0) &&
                        mortgageReq.fidelityNo.isNullOrEmpty() &&
                        editable.get()!!
            )
            // Resolved asynchronously, so it can overwrite the default picked by loadClassfy; an
            // unknown classfyId leaves the current choice.
            viewModelScope.launch {
                val list = AuctionDataRepository.getAllClassify()
                list.find { it.id == mortgageReq.classfyId }?.let {
                    classfy = it
                    classfyName.set(it.name)
                }
            }
            if (titleEdit) {
                photoAdapter.getItems().removeAll {
                    it.buttonTag
                }
                photoAdapter.getItems().forEach {
                    it.editing = false
                }
                photoAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun pickVideoCover() {
        photoAdapter.getMediaTaker()?.uploadMedia(videoMedia) { result: Boolean, path: String? ->
            onVideoPathSelected(
                result,
                path
            )
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: name, condition, price,
     * nonzero price, specs, then at least five photos.
     */
    private suspend fun submitMortgage() {
        SharedViewHelpers.valueOrToast(goodsName.get(), "请输入名称") ?: return
        SharedViewHelpers.valueOrToast(looks.get(), "请选择品相") ?: return
        SharedViewHelpers.valueOrToast(expectedPrice.get(), "请输入市场价") ?: return
        // A price that parses to zero is rejected, e.g. "0" or "00".
        if (FormatUtils2.parseIntOrZero(expectedPrice.get()!!) == 0) {
            ShortToastHelper.o("价格不能为0")
            return
        }
        SharedViewHelpers.valueOrToast(attr.get(), "请输入规格") ?: return
        if (photoAdapter.getUrls().size < 5) {
            SharedViewHelpers.valueOrToast("", "请上传至少需要5张图片") ?: return
        }
        if (mortgageReq == null) {
            mortgageReq = CreateMortgageReq()
        }
        mortgageReq!!.apply {
            this@CreateMortgageViewModel.classfy?.let {
                classfyId = it.id
            }
            goodsName = this@CreateMortgageViewModel.goodsName.get()
            looks = this@CreateMortgageViewModel.looks.get()
            // The typed price is multiplied by 100, e.g. "12" becomes 1200, the inverse of the
            // formatYuan display in fillForm.
            expectedPrice = FormatUtils2.parseLongOrZero(this@CreateMortgageViewModel.expectedPrice.get()!!) * 100
            attr = this@CreateMortgageViewModel.attr.get()
            remark = this@CreateMortgageViewModel.remark.get()
            imgList = photoAdapter.getUrls().map { PicBean(it) }
            videoMedia?.let {
                // the video has not been uploaded yet: upload it and wait for the next submit
                if (it.compressPath.isNullOrEmpty()) {
                    pickVideoCover()
                    return
                }
                // Reached only after the upload has set compressPath, so the request carries the
                // uploaded path and duration.
                videoUrl = it.compressPath
                videoDuration = it.duration
            }
        }
        // A non-empty pledgeNo, from a preloaded or previously submitted request, selects update;
        // otherwise a new application is sent.
        val result = if (!mortgageReq!!.pledgeNo.isNullOrEmpty()) service.updateMortgage(ReqEntity(mortgageReq)) else
            service.applyMortgage(ReqEntity(mortgageReq))
        if (result.isSuccess) {
            // Only on success does the completion screen open with the returned pledgeNo and the
            // form close; on failure the form stays as it is.
            startActivity(CreateMortgageCompleteAct.createIntent(result.data!!.pledgeNo))
            finish()
        }
    }
}
