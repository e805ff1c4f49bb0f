/*
 * Category tree node whose name can be split over two lines for display.
 */
package com.zentarex.yj.mall.bean

import java.io.Serializable

data class BookClassify(
        val categoryId: Int = 0,
        val categoryName: String = "",
        val categoryLevel: Int = 0,
        val childList: List<BookClassify>? = null
) : Serializable {

    var selected = false

    fun getSplitName(): String {
        val length = categoryName.length
        val halfLength = length / 2
        // Only names of four or more characters are split: "ABCDE" has halfLength 2, so it becomes
        // "AB", a line separator, then "CDE".
        if (halfLength > 1) {
            val headName = categoryName.substring(0, halfLength)
            val footName = categoryName.substring(halfLength)

            return headName + System.lineSeparator() + footName
        }

        return categoryName
    }
}
