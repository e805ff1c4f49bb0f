/*
 * Turns one HTML fragment into a displayable item. The constructor parses it with HtmlCompat,
 * trims trailing newlines, and classifies it as image, video or text. For image and video it keeps
 * the first quoted src value as mediaUrl. isEmpty checks the field that matters for that type, and
 * equality and hashing use only the raw content.
 */
package com.chuanglan.shanyan_sdk

import androidx.core.text.HtmlCompat
import com.google.common.net.MediaType
import java.util.regex.Pattern

class ArticleItem(val content: String) {
    private var plainText: String = ""
    var mediaUrl: String = ""
        private set
    var rawText: CharSequence? = null
    val type: MediaType

    init {
        rawText = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        plainText = rawText.toString()
        // Strip trailing line breaks from both the parsed text and its plain form
        while (plainText.endsWith("\n")) {
            rawText = rawText!!.removeSuffix("\n")
            plainText = plainText.removeSuffix("\n")
        }

        // An item is an image only when the parsed text is nothing but the object replacement
        // character HtmlCompat inserts for an img, so "<p><img src=\"a.png\"></p>" gives mediaUrl
        // "a.png".
        if (this.content.contains("<img") && plainText == "\uFFFC") {
            type = MediaType.ANY_IMAGE_TYPE
            val pattern = Pattern.compile("src=\"(.*?)\"")
            val matcher = pattern.matcher(this.content)
            mediaUrl = ""
            if (matcher.find()) {
                mediaUrl = matcher.group(1)
            }
        } else if (this.content.contains("<video") || this.content.contains("<iframe")) {
            type = MediaType.ANY_VIDEO_TYPE
            // The first src anywhere in the fragment is taken; with none, mediaUrl stays empty.
            val pattern = Pattern.compile("src=\"(.*?)\"")
            val matcher = pattern.matcher(this.content)
            mediaUrl = ""
            if (matcher.find()) {
                mediaUrl = matcher.group(1)
            }
        } else {
            type = MediaType.ANY_TEXT_TYPE
        }
    }

    /**
     * Text is empty when only whitespace remains; media is empty when no src was found.
     */
    fun isEmpty(): Boolean {
        return if (type == MediaType.ANY_TEXT_TYPE) {
            plainText.isBlank()
        } else {
            mediaUrl.isEmpty()
        }
    }

    /**
     * Only content is compared, matching hashCode, since init derives every other field from it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleItem) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String {
        return "ArticleItem(content=$content)"
    }
}
