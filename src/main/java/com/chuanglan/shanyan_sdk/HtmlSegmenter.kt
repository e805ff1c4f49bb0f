/*
 * Splits an HTML string into an ordered list of ArticleItem segments. Each matched block's inner
 * text becomes one item, except for section and bare p blocks: their text is cut into text runs
 * and self-closing img tags, kept in document order. Items that are empty are removed at the end.
 */
package com.chuanglan.shanyan_sdk

import java.util.regex.Pattern

object HtmlSegmenter {

    /**
     * 解析html
     */
    @JvmStatic
    fun parseSegments(content: String): ArrayList<ArticleItem> {
        val segments = ArrayList<ArticleItem>()
        // The non-greedy groups pair each opening tag with the next closing p, section, head or h
        // tag, so nested blocks are not matched as pairs. For example, "<p>a</p>" gives group 1
        // "<p>" and group 2 "a".
        val compile = Pattern.compile("(<\\w.*?>)(.*?)</(p|section|head|h\\d?)>").matcher(content)
        while (compile.find()) {
            val tag = compile.group(1)!!;
            val text = compile.group(2)!!;
            // A p tag with attributes does not start with "<p>", so its text goes to the else
            // branch as a single item.
            if (tag.startsWith("<section") || tag.startsWith("<p>")) {
                // Split the block into text runs and inline images
                var ss = 0
                val compile2 = Pattern.compile("(<img.*?/>)").matcher(text)
                while (compile2.find()) {
                    val st = compile2.start(1)
                    if (st > ss) {
                        val s = text.substring(ss, st)
                        segments.add(ArticleItem(s))
                    }
                    ss = compile2.end(1)
                    val s = compile2.group(1)
                    segments.add(ArticleItem(s))
                }

                if (text.length > ss) {
                    val s = text.substring(ss)
                    // Blank trailing text is skipped here, while leading runs are kept unless the
                    // final isEmpty pass removes them.
                    if (s.isNotBlank()) {
                        segments.add(ArticleItem(s))
                    }
                }

            } else {
                segments.add(ArticleItem(text))
            }
        }
        segments.removeAll {
            it.isEmpty()
        }
        return segments
    }
}
