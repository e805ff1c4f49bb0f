/*
 * Runs an image-based AI search chat. A picked image becomes a user item and an answer item in the
 * adapter, and it is compressed and uploaded before its URL is streamed to the AI repository. The
 * byte stream is split into framed JSON chunks: reasoning text accumulates in answer.text, and
 * answer text is rendered from Markdown into answer.spannedText, with contentEvent signalled after
 * each update. Each answer's thinkStatus moves from 1 towards 4, or to a negative value on
 * failure.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import android.os.SystemClock
import android.text.Html
import android.view.View
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.bean.search.AiResultInfo
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.oss.OssService
import com.zentarex.yj.util.media.MediaTaker
import com.zentarex.yj.wxapi.utils.WxUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

/**
 * 类描述：AI搜索
 */
class SearchAiViewModel : ActivityHost() {
    var mediaTaker: MediaTaker? = null

    val adapter: DeepThinkAdapter = DeepThinkAdapter(this)

    val imagePathEvent = androidx.lifecycle.MutableLiveData<String>()
    val contentEvent = StateLiveData<OneTimeSignal>()
    val scrollEvent = androidx.lifecycle.MutableLiveData<OneTimeSignal>()
    val markdownParser: Parser = Parser.builder().build()
    val htmlRenderer = HtmlRenderer.builder().build()

    init {
        // Runs before any request, so streamAiAnswer can use getAiRepository.
        RetrofitProvider.initRetrofit()
    }

    /**
     * Blocks a new pick while the newest answer has status 1 to 3; a missing item or null status
     * counts as 0 and is allowed.
     */
    val clickListener = AuthClicker {
        val lastItem = adapter.items.lastOrNull();
        val lastThinkingStatus = (lastItem?.thinkStatus?.value ?: 0)
        if (lastThinkingStatus in 1..3) {
            ShortToastHelper.show("内容生成中，请稍后")
            return@AuthClicker
        }
        mediaTaker?.showPickDialog(1)
    }

    fun searchByImage(path: String) {
        val userItem = DeepThinkViewModel(path)
        val answerItem = DeepThinkViewModel(false)
        adapter.addItem(userItem)
        adapter.addItem(answerItem)
        uploadAndSearch(path, userItem, answerItem)
        // Fires once after 100 ms and does not wait for the upload or the answer.
        viewModelScope.launch {
            delay(100)
            scrollEvent.value = OneTimeSignal()
        }
    }

    /**
     * Suspends until the whole stream is read. Status is 1 while requesting, -1 if the request
     * throws or returns null, and 2 from the first byte on.
     */
    suspend fun streamAiAnswer(url: String, answer: DeepThinkViewModel) {
        val tempStart = SystemClock.elapsedRealtime()
        answer.thinkStatus.value = 1
        val stream = try {
            RetrofitProvider.getAiRepository().reqAI(url)
        } catch (e: Exception) {
            answer.thinkStatus.value = -1
            ShortToastHelper.show("网络异常")
            return
        }
        if (stream == null) {
            answer.thinkStatus.value = -1
            ShortToastHelper.show("网络异常")
            return
        }
        // r1 matches the opening delimiter of a frame and r2 the closing one; the bytes between
        // them are gathered in rBuffer.
        var rBuffer = arrayListOf<Byte>()
        var r1 = DelimiterMatcher(true)
        var r2 = DelimiterMatcher(false)
        var reasonBuilder = StringBuilder() //思考内容
        var spannedBuilder = StringBuilder() //回答内容
        while (true) {
            // A read error is handled like end of stream.
            var c: Int = try {
                stream.read()
            } catch (e: Exception) {
                -1;
            }
            if (c == -1) {
                // 结束
                when (answer.thinkStatus.value!!) {
                    2 -> answer.thinkStatus.value = -2
                    3 -> answer.thinkStatus.value = 4
                }
                break
            }
            if (answer.thinkStatus.value!! < 2) {
                answer.thinkStatus.value = 2
            }
            val byte = c.toByte()
            if (!r1.isComplete) {
                r1.feed(byte)
                // The byte that completes the opening delimiter is not buffered.
                if (r1.isComplete) continue
            }
            if (r1.isComplete) {
                if (!r2.isComplete) {
                    r2.feed(byte)
                }
                if (r2.isComplete) {
                    val dataBuffer = rBuffer.toByteArray()
                    // The frame is decoded as UTF-8 JSON, and text that cannot be parsed gives
                    // null, so the frame only resets the matchers.
                    val jsonStr = String(dataBuffer, Charsets.UTF_8)
                    //业务处理
                    val aiValue = JsonUtils.fromJsonOrNull(jsonStr, AiResultInfo::class.java)
                    val reasonStr = aiValue?.parseReasonStr()
                    val content = aiValue?.parseContentStr()
                    if (reasonStr != null) {
                        reasonBuilder.append(reasonStr)
                        answer.text.value = reasonBuilder.toString()
                        contentEvent.value = OneTimeSignal()
                    }
                    if ((content != null) && content.isNotEmpty()) {
                        spannedBuilder.append(content)
                        // The whole accumulated Markdown is parsed again on every chunk, so
                        // constructs split across chunks render correctly once complete.
                        val markdown = spannedBuilder.toString()
                        val document = markdownParser.parse(markdown)
                        val html = htmlRenderer.render(document)
                        val spanned = Html.fromHtml(html)
                        answer.spannedText.value = spanned
                        contentEvent.value = OneTimeSignal()
                    }
                    //结束时逻辑
                    aiValue?.let {
                        // Status advances at most one step per frame, from 2 to 3 and then from 3
                        // to 4.
                        if (answer.thinkStatus.value == 2 && it.isReasonFinished(reasonStr, content)) {
                            answer.thinkStatus.value = 3
                            val tempEnd = SystemClock.elapsedRealtime()
                            // Whole seconds, truncated: 4500 ms elapsed gives 4.
                            answer.thinkingSeconds = ((tempEnd - tempStart) / 1000).toInt()
                        } else if (answer.thinkStatus.value == 3 && it.isContentFinished()) {
                            answer.thinkStatus.value = 4
                        }
                    }
                    // Resetting makes the next frame start by matching the opening delimiter
                    // again.
                    rBuffer.clear()
                    r1.reset()
                    r2.reset()
                    continue
                }
                rBuffer.add(byte)
            }
        }
        try {
            stream.close()
        } catch (e: Exception) {
        }

    }

    /**
     * Compresses, uploads and streams on the IO dispatcher. A null path throws, and an empty URL
     * ends silently, leaving the answer at its initial status.
     */
    fun uploadAndSearch(path: String?, userItem: DeepThinkViewModel, answerItem: DeepThinkViewModel) {
        viewModelScope.launch(Dispatchers.IO) {
            //上传
            val realPath = BitmapUtils2.compressPath(path!!)
            val url = OssService.getInstance().syncUploadTempFile(realPath)
            if (url.isNotEmpty()) {
                streamAiAnswer(url, answerItem)
                // Posted only after streamAiAnswer has returned, which happens once the stream is
                // read to its end.
                AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.pcnSearchImg))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to mediaTaker, which opened the picker from clickListener.
        mediaTaker?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shares the mini program's home page through WeChat, then records a share event tagged
     * "wechat" and "main".
     */
    val shareClickListener = View.OnClickListener { v ->
        //微信小程序分享
        val shareInfo = ShareInfo("", "","示例平台", "示例平台").apply {
            setMiniProgramParas(true, "pages/tabBar/home/index" )

        }
        WxUtils.shareToMiniProgramAlt(v.context, shareInfo)
        val extra = UserEventExtra().apply {
            sharePath = "wechat"
            sharePage = "main"
        }
        val event = UserEvent.newClickEvent(UserEventPoint.pcnShare).apply {
            params = extra
        }
        AppCommonUtils.postUserEvent(event)
    }
}
