/*
 * Describes a book category that can hold nested child categories and is Serializable. It carries
 * a mutable selected flag, and it can split its name over two lines for display.
 */
package com.zentarex.yj.books.bean

import java.io.Serializable

/**
 * Because selected is declared in the class body and not in the constructor, it is left out of
 * equals, hashCode, copy and toString.
 */
data class BookClassify (
    val categoryId: Int = 0, // 分类id
    val categoryName: String = "", // 分类名称
    val categoryLevel: Int = 0, // 分类等级
    val childList: List<BookClassify>? = null, // 子分类
): Serializable {

    //自定义字段，标识是否选中
    var selected: Boolean = false

    //带换行符的标题
    fun getSplitName(): String {
        val half = categoryName.length / 2
        // Integer halving means a 4-character name gives half 2, which is split into 2 and 2
        // characters; a 5-character name is split into 2 and 3.
        return if (half > 1) {
            "${categoryName.substring(0, half)}${System.lineSeparator()}${
                categoryName.substring(half)
            }"
        } else {
            // Names of 3 characters or fewer give a half of 1 or 0, so they stay on one line.
            categoryName
        }
    }
}
