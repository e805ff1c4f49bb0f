package com.zentarex.yj.mall.bean

/**
 * 拍品列表
 * @param list  拍品列表
 * @param marketStatus  专场状态 0=未开始 1=进行中 其他=已结束
 * @param marketStartTime  专场开始时间
 * @param marketEndTime  专场结束时间
 * @param notice  公告
 */
data class MallListBean(
        var list: MutableList<BookInfo> ,
        var marketStatus: Int ,
        var marketStartTime: Long ,
        var marketEndTime: Long ,
        var notice: String?

){
    val statusStr: String
        get() {
            // Any code other than 0 or 1, including negative or unknown values, reads as ended.
            return when(marketStatus){
                0-> "未开始"
                1-> "进行中"
                else ->"已结束"
            }
        }


}
