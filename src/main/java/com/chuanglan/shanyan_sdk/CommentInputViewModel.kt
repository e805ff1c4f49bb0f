/*
 * Drives a comment or reply input panel: it loads the emotion list once at creation, lets the user
 * type text and attach either an emotion or one uploaded image, and sends the comment through
 * CircleRepository. The private attachUrl is the shared attachment slot. emotionAction writes it
 * directly, clearClick empties it, onMediaSelected empties it and refills it when the upload
 * callback fires, and sendClicker reads it. Image picking works only because the
 * registerActivityResult call in init and openImagePicker use the same REQUEST_IMG code.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvonor.recycler.ClickAction
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.ugc.CommentBean
import com.zentarex.yj.common.bean.ugc.CommentReq
import com.zentarex.yj.common.bean.ugc.EmotionBean
import com.zentarex.yj.common.listener.SyncClicker
import kotlinx.coroutines.launch
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import org.greenrobot.eventbus.EventBus

class CommentInputViewModel : ServiceHolder<CircleRepository>() {

    val emotionAdapter = BindingListAdapter<EmotionBean>(this, R.layout.list_emotion).apply {
        setEmptyLayout(R.layout.empty_none)
    }
    val closeEvent = MutableLiveData<OneTimeSignal>()
    val emojiEvent = MutableLiveData<OneTimeSignal>()

    val content = ObservableField("")
    val emoticonText = ObservableField("")
    val loading = ObservableField(false)

    var replyLevel: Int = 0
    /**
     * When null, the comment is top-level; otherwise the target's cmtType selects setLevel2 or
     * setLevel3 on the request.
     */
    var replyTarget: CommentBean? = null
    private var attachUrl = ""
    private val REQUEST_IMG = 101
    init {

        // Runs once per ViewModel; on a failed response nothing is loaded and no error is shown.
        viewModelScope.launch {
            val entity = service.reqUGCEmotion(ReqEntity<Void?>())
            if (entity.isSuccess) {
                emotionAdapter.setLoadedData(entity.data?.list, false)
            }
        }
        registerActivityResult(REQUEST_IMG) {
            if (it.resultCode == Activity.RESULT_OK){
                // Each picked entry goes to onMediaSelected, which skips anything that is neither
                // MediaStoreItem nor String.
                val images = it.data?.getSerializableExtra("select_result") as List<*>?
                images?.forEach(::onMediaSelected)
            }
        }
    }

    val closeClick = View.OnClickListener {
        closeEvent.value = OneTimeSignal()
    }
    val sendClicker = SyncClicker(this) {
        // Sending needs text or an attachment. Blank text with no attachment returns early, while
        // an emotion with empty text still sends.
        if (content.get()!!.isBlank() && attachUrl.isEmpty()){
            return@SyncClicker
        }
        val req = CommentReq(replyLevel, content.get()!!, attachUrl)
        replyTarget?.let {
            // A target with cmtType 1 gets setLevel2(commentId); any other value gets setLevel3
            // with the target's pid converted to Int.
            if(it.cmtType == 1){
                req.setLevel2(it.commentId)
            }else{
                req.setLevel3(it.pid.toInt(), it.commentId)
            }
        }
        // A null or unsuccessful result leaves the panel open and posts nothing.
        service.sendComment(ReqEntity(req))?.takeIf { it.isSuccess }?.let {
            val comment = it.data!!.comment
            comment.cmtType = if (replyTarget != null) 2 else 1
            EventBus.getDefault().post(EventMessage2.create(142, comment))
            dismiss()
        }
    }
    val hideKeyboardClick = View.OnClickListener {
        (it as? ViewGroup)?.getChildAt(0)?.let { child -> AppCommonUtils.showSoftInput2(child) }
    }
    val emojiClick = View.OnClickListener {
        emojiEvent.value = OneTimeSignal()
    }
    val emotionAction = ClickAction<EmotionBean> { _, item ->
        emoticonText.set(item.emoticonText)
        attachUrl = item.emoticonText
    }
    val clearClick = View.OnClickListener {
        emoticonText.set("")
        attachUrl = ""
    }
    /**
     * The local path is previewed at once, and attachUrl stays empty until the upload callback
     * runs. With several entries, the last upload to finish wins.
     */
    fun onMediaSelected(entry: Any?) {
        val url = when (entry) {
            is MediaStoreItem -> entry.e
            is String -> entry
            else -> return
        }
        emoticonText.set(url)
        attachUrl = ""
        loading.set(true)
        UploadManager.upload(UploadInfo(url, url), globalCallback = { _, uploadedUrl ->
            attachUrl = uploadedUrl
            loading.set(false)
        })
    }

    fun openImagePicker(){
        val intent = MultiImageSelectorActivity.Q(BaseApplication.getInstance(), 1)
        obtainResultLauncher(REQUEST_IMG)?.launch(intent)
    }
}
