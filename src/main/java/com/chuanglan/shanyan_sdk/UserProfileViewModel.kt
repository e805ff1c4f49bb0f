/*
 * Drives another user's profile screen through observable fields: bindUser stores the user and
 * fills them from a profile request and a block-status request, and the click listeners follow,
 * unfollow, report or change the chat block. Every action reads tUser, so bindUser must run first.
 * Blocking passes an open-order check and a confirmation dialog before addBlackList, while
 * unblocking calls removeBlackList directly. Each reply reaches onResult with a code, where 0
 * counts as success.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import com.google.gson.JsonObject
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.order.SimpleWrap
import com.zentarex.yj.common.bean.respose.UserScondaryBean
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.config.UserService
import com.zentarex.yj.widget.ReportDialog

class UserProfileViewModel : ServiceHolder<UserService>() {
    private lateinit var tUser: PersonalInfo
    val avatar = ObservableField("")
    val nickname = ObservableField("")
    val following = ObservableField(false)
    val blocking = ObservableField(false)
    val blackListed = ObservableField(false)

    val onFollowClick = View.OnClickListener {
        followAnchor(true)
    }

    val onUnfollowClick = View.OnClickListener {
        followAnchor(false)
    }

    val onReportClick = View.OnClickListener {
        ReportDialog()
            .setCommitCallback { s, i -> onReportSelected(s, i) }
            .show(it.context, ReportDialog.ReportType.User)
    }

    /**
     * The dialog's text is ignored; only the reason index is sent.
     */
    private fun onReportSelected(s: String, i: Int) {
        reportUser(i)
    }

    val onBlockClick = View.OnClickListener {
        // blocking is read as the state just asked for: true starts the order check and dialog,
        // false removes the block at once.
        if (blocking.get()!!) {
            service.checkHasDealingOrder(tUser.id)
                .subscribe(OrderCheckSubscriber(this))
        } else {
            service.removeBlackList(tUser.id, 9)
                .subscribe(BlacklistSubscriber(this))
        }
    }


    /**
     * Code 0 with hasOrder not 1 shows the confirmation dialog; an open order, a non-zero code or
     * a null body resets blocking to false.
     */
    class OrderCheckSubscriber(private val viewModel: UserProfileViewModel) :
        ResponseObserver<SimpleWrap>(viewModel) {
        override fun onResult(bean: SimpleWrap?, code: Int) {
            if (code == 0 && bean != null) {
                if (bean.hasOrder == 1) {
                    viewModel.blocking.set(false)
                    ShortToastHelper.p("该用户在您店铺中有未结束的订单，无法禁止")
                } else {
                    viewModel.showBlockDialog()
                }
            } else {
                viewModel.blocking.set(false)
            }
        }
    }

    class BlacklistSubscriber(private val viewModel: UserProfileViewModel) :
        ResponseObserver<JsonObject>(viewModel) {
        override fun onResult(obj: JsonObject?, code: Int) {
            // blocking stays true only if removal failed, so a failed unblock puts the state back.
            viewModel.blocking.set(code != 0)
        }
    }

    fun bindUser(user: PersonalInfo) {
        // The nickname is shown at once from the passed user; the profile reply then overwrites
        // it.
        tUser = user
        nickname.set(user.nickname)
        service.reqUserPage(user.id)
            .subscribe(object : ResponseObserver<UserScondaryBean>(this) {
                override fun onResult(bean: UserScondaryBean?, code: Int) {
                    if (code == 0 && bean != null) {
                        tUser.avatar = bean.image
                        tUser.followResult = bean.followResult
                        nickname.set(bean.nickname)
                        avatar.set(bean.image)
                        // followResult 1 means not following; any other value sets following to
                        // true.
                        following.set(bean.followResult != 1)
                    }
                }
            }.setShowProgress(false))
        service.reqBlackStatus(user.id, 9)
            .subscribe(object : ResponseObserver<SimpleWrap>(this) {
                override fun onResult(bean: SimpleWrap?, code: Int) {
                    if (code == 0) {
                        // Only code 0 updates; a null body counts as not blacklisted.
                        blackListed.set(bean != null && bean.isBlack == 1)
                        blocking.set(bean != null && bean.isBlack == 1)
                    }
                }
            })
    }

    fun blockUser() {
        service.addBlackList(tUser.id, 9)
            .subscribe(object : ResponseObserver<JsonObject>(this) {
                override fun onResult(obj: JsonObject?, code: Int) {
                    // Success leaves blocking true, failure undoes it.
                    blocking.set(code == 0)
                }
            })
    }

    fun followAnchor(h: Boolean) {
        // true sends 1 and false sends 0; following changes only on code 0.
        service.reqFollowAnchor(tUser.id, if (h) 1 else 0)
            .subscribe(object : ResponseObserver<JsonObject>(this) {
                override fun onResult(obj: JsonObject?, code: Int) {
                    if (code == 0) {
                        following.set(h)
                    }
                }
            })
    }

    fun showBlockDialog() {
        val dialog = MessageDialog.newInstance()
        dialog.setMsg("禁止私聊后，该用户将不能给你发送聊天消息，是否禁止？")
        dialog.setButton("取消", "禁止")
        // Cancelling clears blocking, which onBlockClick had found true; confirming runs
        // blockUser.
        dialog.setOnCancelListener { blocking.set(false) }
        dialog.setOnClickListener { blockUser() }
        dialog.isCancelable = false
        showFragment(dialog)
    }

    fun reportUser(reason: Int) {
        service.report(reason, tUser.id, "聊天内容", 0, 4, UserCache.mUserCache.userId)
            .subscribe(object : ResponseObserver<JsonObject>(this) {
                override fun onResult(obj: JsonObject?, code: Int) {
                    // Any code of zero or above shows the thanks toast.
                    if (code >= 0) {
                        ShortToastHelper.p("举报已提交，感谢反馈")
                    }
                }
            }.setShowError(false))
    }
}
