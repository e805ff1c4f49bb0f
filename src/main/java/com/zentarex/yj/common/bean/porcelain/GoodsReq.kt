package com.zentarex.yj.common.bean.porcelain

import com.norvonor.data.annotation.RequestBody

/**
 * num defaults to 20 items per page. pgNo, groupId and sort must be supplied.
 */
@RequestBody
class GoodsReq(
        var pgNo: Int,//页码
        var groupId:String,
        var sort: Int,//	1、热度由高到低 2、热度由低到高 3、价格由高到低 4、价格由低到高
        var num: Int = 20,//	每页条数
        var classfyName: String? = null,//	品目名称
        var searchKey: String? = null //	搜索关键词
)
