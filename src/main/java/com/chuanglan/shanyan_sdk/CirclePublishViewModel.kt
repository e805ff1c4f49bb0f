/*
 * Backs the circle post publishing screen. Data-bound fields and click listeners collect a cover
 * video or picked images, a title and content, a circle category, up to three topics, an optional
 * linked goods item and, for type 1 posts, an expiry date. In sale mode, an AuctionBean passed to
 * selectTypePrev prefills images, text, category and goods through applyAuction. The submit
 * clicker checks the inputs in a fixed order, sends title and content to the repository's content
 * check, and calls doSubmit only when that check succeeds. doSubmit packs everything into a
 * UGCDate, stores it as JSON in preferences, starts UgcPublishTask and finishes the screen.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import com.example.commonlibrary.BaseApplication
import com.example.lib_pressselector.VideoPreviewActivity
import com.luck.picture.lib.entity.LocalMedia
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.TopicBean
import com.zentarex.yj.common.bean.chat.ChatGoods
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.im.feature.GoodsTabDialog
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.topic.UGCDate
import java.io.Serializable
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * The state lives in observable fields and LiveData so the bound layout updates itself, and the
 * repository is reached through the inherited service.
 */
class CirclePublishViewModel : ServiceHolder<CircleRepository>() {
    var type = 0
    var classfy: ClassfyBean? = null
    val saleMode = ObservableField(true)
    val typeTitle = ObservableField("")
    val title = ObservableField("")
    val content = ObservableField("")
    /**
     * These counters hold the text as shown to the user. They only change through titleChange and
     * contentChange, so a title or content set in code keeps the old count until the field is
     * edited.
     */
    val titleLen = ObservableField("0/20")
    val contentLen = ObservableField("0/1000")
    val isRead = ObservableField(true)
    val classfyTxt = ObservableField("")
    val goods = ObservableField<ChatGoods>()
    val isStore = ObservableField(false)
    val isAuc = ObservableField(true)
    /**
     * True only for type 1, the 求购 type, which is also the only type whose submit needs an expiry.
     */
    val isZhou: ObservableField<Boolean> = ObservableField(false)
    val expireDate = ObservableField("")
    /**
     * Year, 1-based month and day of the expiry, filled by updateExpires; -1 means none has been
     * chosen yet. submit rejects a type 1 post while the year is at most 0.
     */
    var expires = intArrayOf(-1, -1, -1)
    val topicList = MutableLiveData<MutableList<TopicBean>>()
    /**
     * Only appended to by applyMedia and never cleared, so doSubmit matches entries by path
     * against what is still shown.
     */
    var imageUrlList = arrayListOf<LocalMedia>()
    val isShot = ObservableField(false)
    /**
     * Path of the picked video; an empty string means no video. This makes submit and doSubmit use
     * the image list instead.
     */
    val sdkCoverImg = MutableLiveData("")

    val submitEvent: MutableLiveData<OneTimeSignal> = MutableLiveData()

    /**
     * 添加话题
     */
    val topicEvent: MutableLiveData<OneTimeSignal> = MutableLiveData()

    init {
        // Starts with an empty list, so topicList.value!! does not throw.
        topicList.setValue(arrayListOf())
    }

    val selectImageAdapter = MediaPicker(this, pickVideo = true).apply {
        addAddButton()
        previewEnabled = false
    }

    /**
     * 清空封面
     */
    val clearClicker = View.OnClickListener {
        sdkCoverImg.postValue("")
        isShot.set(false)
    }

    /**
     * 文本监听修改
     */
    val titleChange = TextViewBindingAdapter.OnTextChanged { s, _, _, _ ->
        titleLen.set("${s.length}/20")
    }

    /**
     * 文本监听修改
     */
    val contentChange = TextViewBindingAdapter.OnTextChanged { s, _, _, _ ->
        contentLen.set("${s.length}/1000")
    }

    /**
     * 圈子选择
     */
    val classfyPicker = SyncClicker(this) {
        // Passes the current category id, or 0 when none is chosen yet. The dialog's callback
        // stores the chosen category and its shown name.
        showFragment(CategoryDialog(classfy?.id ?: 0) {
            classfy = it
            classfyTxt.set(it.name)
        })
    }

    /**
     * 添加话题
     */
    val topicPicker = View.OnClickListener {
        showFragment(TopicFragments.newInstance())
        topicEvent.postValue(OneTimeSignal())
    }

    val bindUserInfo = View.OnClickListener {
        // applyAuction sets isAuc to false, so goods attached from an auction cannot be replaced
        // through this dialog.
        if (isAuc.get()!!) {
            showFragment(GoodsTabDialog.newInstance(0, PersonalInfo()))
        }
    }

    /**
     * 选择时间
     */
    val openExpire = View.OnClickListener {
        val f = OfferFragments.newInstance(false, expires)
        showFragment(f)
    }

    /**
     * 选择时间
     */
    fun updateExpires(date: String, pos: IntArray) {
        expires = pos
        expireDate.set("有效期：$date")
    }

    fun selectTypePrev(t: Int, ser: Serializable?) {
        type = t
        saleMode.set(t == 0)
        // Type 0 is sale mode; every type other than 1 gets the 鉴赏百科 title.
        typeTitle.set(if (t == 1) "求购资讯" else "鉴赏百科")
        isZhou.set(t == 1)
        // The passed object prefills the form only in sale mode and only when it is an
        // AuctionBean.
        if (saleMode.get()!!) {
            (ser as? AuctionBean)?.run {
                applyAuction(this)
            }
        }
    }

    /**
     * 移除话题
     */
    val removeTopicClick = View.OnClickListener {
        val p = it.parent as ViewGroup
        // The child index is shifted by one to get the topic's list position, so tapping the child
        // at index 2 removes topic 1. Passing the same list back to setValue makes observers
        // redraw.
        val too = p.indexOfChild(it)
        topicList.value?.also { l ->
            l.removeAt(too - 1)
        }
        topicList.setValue(topicList.value)
    }

    /**
     * 预览视频
     */
    val previewClick = View.OnClickListener {
        startActivity(VideoPreviewActivity.createIntentForPath(BaseApplication.getInstance(), sdkCoverImg.getValue()))
    }

    /**
     * 移除商品
     */
    val removeClick = View.OnClickListener {
        isStore.set(false)
    }

    fun applyGoods(g: ChatGoods) {
        goods.set(g)
        isStore.set(true)
    }

    fun applyMedia(list: List<LocalMedia>) {
        imageUrlList.addAll(list)
    }

    /**
     * 选择话题，最多三个，只有 id 没有标题时先请求详情
     */
    fun addTopic(topicBean: TopicBean) {
        val list = topicList.value!!
        // The limit is checked before the coroutine adds, and a topicId already in the list is
        // skipped without a message.
        if (list.size >= 3) {
            ShortToastHelper.show("话题最多选三个")
            return
        }
        if (list.firstOrNull { it.topicId == topicBean.topicId } == null) {
            viewModelScope.launch {
                // Ids of 0 or less and topics that already have a title are added as given.
                // Otherwise the detail is fetched, and a null result adds nothing, although
                // observers are still notified.
                if (topicBean.topicId <= 0) {
                    list.add(topicBean)
                    topicList.setValue(list)
                    return@launch
                }
                if (!topicBean.topicTitle.isNullOrEmpty()) {
                    list.add(topicBean)
                    topicList.setValue(list)
                    return@launch
                }
                service.reqTopicDetail(topicBean.topicId).data?.let {
                    list.add(it)
                }
                topicList.setValue(list)
            }
        }
    }

    fun applyAuction(a: AuctionBean) {
        // A null or empty imgList falls back to the single goodsImg.
        if (a.imgList == null || a.imgList.isEmpty()) {
            selectImageAdapter.addPhoto(a.goodsImg)
        } else {
            a.imgList.forEach {
                selectImageAdapter.addPhoto(it.url)
            }
        }
        title.set("上新【${a.goodsName}】敬请鉴定")
        content.set(a.alternativeDesc)
        // Looks up the category in the user cache by id and clones it. With no match, classfy
        // becomes null and classfyTxt keeps its previous text.
        val sync = {
            classfy = UserCache.mUserCache.allClassfy?.firstOrNull {
                it.id == a.classfyId
            }?.clone()
            classfy?.run {
                classfyTxt.set(this.name)
            }
        }
        // Meeting goods carry an id that is first mapped by getMeetingClassifyId, so for them the
        // category is set later, when the coroutine resumes.
        if (a.isMeetingGoods) {
            viewModelScope.launch {
                a.classfyId = AuctionDataRepository.getMeetingClassifyId(a.classfyId)
                sync()
            }
        } else {
            sync()
        }
        val g = ChatGoods(a.id, a.toChatGoodsType(), a.goodsName, a.goodsImg, a.currentPrice, isChaffer = a.isChaffer)
        // An empty currency code leaves whatever ChatGoods set by default.
        if (a.currencyCode.isNotEmpty()) {
            g.currencyCode = a.currencyCode
        }
        goods.set(g)
        isStore.set(true)
        isAuc.set(false)
    }

    /**
     * 提交发布
     */
    val submit = SyncClicker(this, true) {
        // Checks run in this order and stop at the first failure: media, content, category, expiry
        // for type 1, agreement. The title may be empty.
        if (sdkCoverImg.getValue()!!.isEmpty() && selectImageAdapter.getUrls().isEmpty()) {
            ShortToastHelper.show("请选择图片/视频")
            return@SyncClicker
        }
        if (content.get()!!.isEmpty()) {
            ShortToastHelper.show("请输入内容")
            return@SyncClicker
        }
        if (classfy == null) {
            ShortToastHelper.show("请选择圈子")
            return@SyncClicker
        }
        if (type == 1 && expires[0] <= 0) {
            ShortToastHelper.show("请选择有效期")
            return@SyncClicker
        }
        if (!isRead.get()!!) {
            ShortToastHelper.show("请勾选协议")
            return@SyncClicker
        }
        // Title and content are checked together, joined by one space.
        val atext = "${title.get()!!} ${content.get()!!}"
        val me = service.reqContentValidation(atext)
        if (me.data?.isSuccess() == true) {
            doSubmit()
        } else if (me.data?.words?.isNotEmpty() ?: false) {
            ShortToastHelper.l("内容包含敏感词：\n${me.data!!.getSensitiveWords()}")
            val context = BaseApplication.getInstance()
            Toast.makeText(context, me.data!!.getSensitiveWords(), Toast.LENGTH_LONG)
        } else {
            ShortToastHelper.show(me.desc)
        }
    }

    val readToggle = View.OnClickListener {
        isRead.set(!isRead.get()!!)
    }

    val circleAgreementClick = View.OnClickListener {
        startActivity(H5Activity.urlIntent(AppCommonUtils.buildStaticUrl("tibetanFriendsCircle").toString()))
    }

    val circleAgreementTextClick = View.OnClickListener {
        startActivity(H5Activity.urlIntent(AppCommonUtils.buildStaticUrl("tibetanFriendsCircle").toString()))
    }

    /**
     * 拼装数据提交
     */
    fun doSubmit() {
        val data = UGCDate()
        // The UGCDate fields carry this form's values as follows: type holds the category id,
        // commentCount the goods id, viewCount the post type, createTime the expiry and address
        // the first media's spec.
        data.type = classfy!!.id
        val topicList = topicList.value!!
        val topics = arrayListOf<Int>()
        topicList.forEach {
            topics.add(it.topicId)
        }
        data.tagIds = topics
        data.title = title.get()!!.trim()
        data.content = content.get()!!.trim()
        if (sdkCoverImg.getValue()!!.isNotEmpty()) {
            // The cover must match a picked media item by path. The most recent match wins, and
            // with no match, nothing is submitted.
            val media = imageUrlList.lastOrNull {
                it.path == sdkCoverImg.getValue()
            } ?: return
            data.mediaList = arrayListOf(media)
        } else {
            // Each picked item whose path is still in the adapter is kept as local media. Its path
            // is removed from allUrls once, so what remains are URLs that no picked item matched.
            val allUrls = selectImageAdapter.getUrls()
            val localUrls = arrayListOf<LocalMedia>()
            imageUrlList.forEach {
                val isLocal = allUrls.contains(it.path)
                if (isLocal) {
                    allUrls.remove(it.path)
                }
                if (isLocal) {
                    localUrls.add(it)
                }
            }
            // Remaining URLs that start with http are wrapped as JPEG media. Only the first of
            // them gets the 3:4 spec, and any other unmatched URL is dropped.
            val httpUrls = allUrls.filter {
                it.startsWith("http")
            }
            val serverUrls = arrayListOf<LocalMedia>()
            httpUrls.forEach {
                val me = LocalMedia()
                me.compressPath = it
                me.mimeType = "image/jpeg"
                serverUrls.add(me)
            }
            if (serverUrls.isNotEmpty()) {
                serverUrls[0].spec = "3:4"
            }
            val repAllUrls = selectImageAdapter.getUrls()
            data.mediaList = arrayListOf()
            // Walks the adapter's URLs again so mediaList follows the on-screen order. Local items
            // are preferred over server items for the same URL.
            repAllUrls.forEach { url ->
                val local = localUrls.firstOrNull {
                    it.path == url
                }
                if (local != null) {
                    data.mediaList.add(local)
                } else {
                    serverUrls.firstOrNull {
                        it.compressPath == url
                    }?.run {
                        data.mediaList.add(this)
                    }
                }
            }
        }
        data.address = data.mediaList[0].spec

        if (isStore.get() == true && goods.get() != null) {
            data.commentCount = goods.get()!!.id
        }
        data.viewCount = type
        if (type == 1) {
            val c = Calendar.getInstance()
            // Calendar months are 0-based, so month 1 becomes index 0. The expiry is set to
            // 23:59:59.000, the end of the chosen day.
            c.set(expires[0], expires[1] - 1, expires[2], 23, 59, 59)
            c.set(Calendar.MILLISECOND, 0)
            data.createTime = c.timeInMillis
        }
        // The JSON is written under ugcReleaseData before the task starts.
        val da = JsonUtils.toJson2(data)
        AppPreferences.getInstance().putString("ugcReleaseData", da)
        // AppCoroutineScope is used instead of viewModelScope, which would be cancelled once this
        // view model is cleared after finish().
        AppCoroutineScope.launch {
            UgcPublishTask(data).run()
        }
        finish()
    }

    companion object
}
