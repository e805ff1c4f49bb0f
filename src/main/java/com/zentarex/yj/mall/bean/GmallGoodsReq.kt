/*
 * Request body for a paged goods query, where callers set only the filters they need; paging
 * starts at page 1 with 20 items per page.
 */
package com.zentarex.yj.mall.bean

import com.norvonor.data.annotation.RequestBody

@RequestBody
class GmallGoodsReq {

    var pgNo:Int? = 1

    var num:Int = 20

    var searchType:String? = null

    var searchValue:String? = null

    var ts:Long? = null

    var orderType:String? = null


    var categoryId:Int? = null


    var isFirst:Int? = null

    var isFreePostage:Int? = null

    var sellerUserId:Int? = null


    var section:String? = null


}
