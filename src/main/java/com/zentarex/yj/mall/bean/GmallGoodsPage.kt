package com.zentarex.yj.mall.bean

import com.norvonor.data.entity.BaseListBean

/**
 * A page of the general ghost-market goods: the server pages it itself, by the page number
 * (nextPgNo) and the timestamp (ts) that the next request sends back. nextPgNo of 1 or less means
 * there is no further page.
 */
class GmallGoodsPage : BaseListBean<BookInfo>() {
    var nextPgNo: Int = 0
    var ts: Long? = null
}
