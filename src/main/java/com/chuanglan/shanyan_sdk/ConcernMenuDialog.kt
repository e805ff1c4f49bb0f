package com.chuanglan.shanyan_sdk

import com.zentarex.yj.common.bean.FansConcernsBean
import com.zentarex.yj.common.dialog.BottomMenuDialog
import com.zentarex.yj.tab4.mvp.fansandconcerns.MyFocusActivity

/**
 * The "more" menu of a followed user's row: one entry that unfollows the user through the focus
 * list page hosting the dialog.
 */
class ConcernMenuDialog {
    companion object {
        fun newInstance(bean: FansConcernsBean): BottomMenuDialog {
            val dialog = BottomMenuDialog.newInstance()
            dialog.addMenu("取消关注") {
                (dialog.activity as? MyFocusActivity)?.toggleFollow(bean)
            }
            return dialog
        }
    }
}
