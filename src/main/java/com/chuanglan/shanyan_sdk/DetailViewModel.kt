package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.PopShowBean
import com.zentarex.yj.main.H5Activity

/**
 * The pop-up advert's state: the advert shown (popShowBean) and what tapping its picture does.
 * A tap on an advert that needs a login sends a logged-out user to login first; otherwise its page
 * opens. The pop-up closes either way.
 */
class DetailViewModel : ActivityHost() {
    var popShowBean: PopShowBean? = null

    val clickListener = View.OnClickListener {
        val bean = popShowBean
        if (bean != null) {
            if (bean.needLogin == 1 && UserCache.getInstance().userLoginInfo == null) {
                (it.context as? Activity)?.let { act -> LoginEntryHelper.getInstance().startLogin(act) }
            } else if (!TextUtils.isEmpty(bean.h5Url)) {
                startActivity(H5Activity.urlIntent(bean.h5Url))
            }
        }
        dismiss()
    }
}
