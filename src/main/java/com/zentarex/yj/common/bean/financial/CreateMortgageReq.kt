/*
 * Serializable, mutable holder for a mortgage creation request: item details, expected price,
 * contract numbers, task id, images and video. Every field is nullable and starts null except
 * classfyId, which defaults to 1.
 */
package com.zentarex.yj.common.bean.financial

import com.zentarex.yj.common.bean.PicBean
import java.io.Serializable

class CreateMortgageReq : Serializable {
    var classfyId: Int? = 1  //拍品分类 字典id
    var expectedPrice: Long? = null  //期望价格
    var pledgeNo: String? = null  //保全合同
    var fidelityNo: String? = null  //质押评估
    var taskId: Int? = null  // 确权任务id
    var goodsName: String? = null  //拍品名称
    var attr: String? = null    //拍品描述
    var looks: String? = null    //品相
    var remark: String? = null    //备注
    var goodsAge: String? = null    //年代
    var imgList: List<PicBean>? = null    //图片
    var videoUrl: String? = null
    var videoDuration: Long? = null

}
