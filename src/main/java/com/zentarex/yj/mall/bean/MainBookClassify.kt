/*
 * Groups books under a category id, name and description for display.
 */
package com.zentarex.yj.mall.bean

data class MainBookClassify(
        val categoryId:Int = 0,
        var categoryName: String ="",
        var categoryDesc: String ="",
        var bookList: MutableList<BookInfo>? = null
){

    val styledDesc: String
        get() {
            // A non-empty description such as "新书" becomes "·新书"; an empty one stays empty.
            return if(categoryDesc.isEmpty()) "" else "·$categoryDesc"
        }

}
