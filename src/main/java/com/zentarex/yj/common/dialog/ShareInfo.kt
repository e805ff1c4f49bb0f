/*
 * Holds the content of one share (link, image, title, description) and an optional extra value,
 * plus settings for opening a mini program. It is Serializable so it can be passed whole. The
 * setters below change openMiniProgram along with the mini-program fields.
 */
package com.zentarex.yj.common.dialog

import com.zentarex.yj.common.bean.sensors.UserEvent
import java.io.Serializable

data class ShareInfo(var url: String?, var image: String?, var title: String?, var desc: String?,var extra: Serializable?=null): Serializable {
    var miniProgramId: String = ""
    var miniProgramPath: String = ""
    var miniProgramCode: String = ""
    var shareTips: String = ""

    var miniProgramCodeReq:ArrayList<String>?=null
    var openMiniProgram = false
    var customWxLayout:Int = -1
    var autoToWxCircleShare=false
    var fxH5WxCircleShare=false
    var wxPyqImg:String = ""
    /**
     * Stores page and params as a two-item list, page first, and always turns openMiniProgram on.
     */
    fun setMiniProgramCodeReqParas(page:String,params:String){
        miniProgramCodeReq= arrayListOf(page, params)
        openMiniProgram=true
    }
    /**
     * Unlike the overload that takes an id, this one can turn openMiniProgram off, and it leaves
     * miniProgramId unchanged.
     */
    fun setMiniProgramParas(openMiniProgram: Boolean, path: String){
        this.openMiniProgram=openMiniProgram
        this.miniProgramPath=path
    }

    fun setMiniProgramParas(miniID:String, path: String){
        this.openMiniProgram=true
        this.miniProgramPath=path
        this.miniProgramId=miniID
    }

    var extra2: Serializable? = null
    var userEvent: UserEvent? = null
}
