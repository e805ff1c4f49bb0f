package com.chuanglan.shanyan_sdk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.SimpleAdapter
import android.widget.TextView
import com.zentarex.yj.R

/**
 * One line of text per word for a flipper that cycles through them; setTextColor recolours the
 * lines made from then on.
 */
class FlipperAdapter(context: Context, words: List<String>) : SimpleAdapter(
    context,
    words.map { mapOf(KEY to it) },
    R.layout.item_flipper_word,
    arrayOf(KEY),
    intArrayOf(R.id.tv_content),
) {
    private var textColor: Int? = null

    fun setTextColor(color: Int) {
        textColor = color
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = super.getView(position, convertView, parent)
        textColor?.let { view.findViewById<TextView>(R.id.tv_content)?.setTextColor(it) }
        return view
    }

    private companion object {
        const val KEY = "content"
    }
}
