package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import com.zentarex.yj.common.bean.RealNameStatusBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.config.UserService

/**
 * The real-name identity shown by AuthenticationSuccessActivity: showInfo(bean) shows a bean handed in,
 * loadInfo() asks the server for it.
 */
class RealNameInfoViewModel : ServiceHolder<UserService>() {
    val info = ObservableField<RealNameStatusBean>()

    fun loadInfo() {
        service.reqRealName(ReqEntity()).subscribe(object : ResponseObserver<RealNameStatusBean>(this) {
            override fun onResult(data: RealNameStatusBean?, code: Int) {
                if (code == 0 && data != null) info.set(data)
            }
        })
    }

    fun showInfo(bean: RealNameStatusBean) {
        info.set(bean)
    }
}
