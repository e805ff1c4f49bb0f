/*
 * Binds article list items of text, image and video types to their own row layouts. getItemLayout
 * and bindItem both branch on the item's type, so the binding cast in each bindItem branch relies
 * on the layout picked for the same position. Video rows render their HTML through the
 * loadHtmlContent extension on WebView.
 */
package com.chuanglan.shanyan_sdk

import androidx.core.text.HtmlCompat
import com.google.common.net.MediaType
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.zentarex.yj.R
import com.zentarex.yj.photo.PhotoSetActivity

class ArticleAdapter(vm: ActivityHost, list: List<ArticleItem>) :
    BaseAdapter2<ArticleItem>(vm, 0, list) {
    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val item = getItem2(position)

        when (getItem2(position).type) {
            MediaType.ANY_TEXT_TYPE -> {
                val binding = (holder.binding as ListArticleTextBinding)
                // Only content with an <img tag is parsed here; the Spanned result is stored in
                // item.rawText and the HtmlImageGetter is built around the same TextView.
                if (item.content.contains("<img")) {
                    item.rawText =
                        HtmlCompat.fromHtml(item.content, 0, HtmlImageGetter(binding.tv), null)
                    binding.tv.text = item.rawText
                }

            }
            MediaType.ANY_IMAGE_TYPE -> {
                // Image rows only get a click listener, which opens the intent from
                // PhotoSetActivity.createSingleIntent for item.mediaUrl.
                holder.setOnItemClickListener { presenter.startActivity(PhotoSetActivity.createSingleIntent(item.mediaUrl)) }
            }
            MediaType.ANY_VIDEO_TYPE -> {
                val binding = (holder.binding as ListArticleVideoBinding)
                binding.videoWeb.loadHtmlContent(item.content)

            }
        }
    }


    override fun getItemLayout(position: Int): Int {
        val item = getItem2(position)
        val type = item.type
        // Types other than video and image, including unknown ones, fall back to the text layout.
        return if (type == MediaType.ANY_VIDEO_TYPE) {
            R.layout.list_article_video
        } else if (type == MediaType.ANY_IMAGE_TYPE) {
            R.layout.list_article_image
        } else {
            R.layout.list_article_text
        }
    }

    /**
     * Sets up the web view for a fixed-scale, single-column page fitted to the view's width, then
     * loads s as an HTML string in UTF-8.
     */
    fun WebView.loadHtmlContent(s: String) {
        settings.setSupportZoom(false)
        settings.displayZoomControls = false
        settings.domStorageEnabled = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.mixedContentMode = 2
        loadData(s, "text/html", "UTF-8")
    }
}
