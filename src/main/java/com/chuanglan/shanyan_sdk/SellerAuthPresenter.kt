/*
 * Routes a user through the auction-house application flow by chaining server status checks. A
 * click on applyClickListener calls onApplyClick, which fetches the apply status. It stops at the
 * first check that needs action: phone binding, then business licence, then the meeting review
 * status. A zero licence status hands off to requestSellerAuth, which picks the licence upload
 * screen or the in-review screen. A review status of 2 opens a rejection dialog, and its listener
 * leads back to the application screen. Responses with a non-zero code are ignored.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.common.bean.AuctionAuthorityBean
import com.zentarex.yj.common.bean.auction.SellerAuthStatus
import com.zentarex.yj.common.bean.cooperation.AhAuthStatus
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.config.AuctionService
import com.zentarex.yj.found.autionhouse.ApplyCompanyActivity
import com.zentarex.yj.found.autionhouse.AucHouseStatusActivity
import com.zentarex.yj.found.autionhouse.SubmitDoneActivity
import com.zentarex.yj.onlineauction.certification.LicenceInreviewActivity
import com.zentarex.yj.onlineauction.certification.UploadSellerLicenceActivity
import com.zentarex.yj.tab4.mvp.setting.PersonalPhoneModiActivity

class SellerAuthPresenter : ServiceHolder<AuctionService>() {

    fun requestSellerAuth() {
        // The observer is tied to this presenter, and it acts only when the response code is 0.
        service.reqSellerAuth(ReqEntity()).subscribe(object : ResponseObserver<SellerAuthStatus>(this) {
            override fun onResult(result: SellerAuthStatus?, code: Int) {
                if (code == 0) {
                    // A status of 0 shows a toast asking the user to finish business certification
                    // first and opens the upload screen with AuctionAuthorityBean(3). Any other
                    // value opens the in-review screen, built from the returned status.
                    if (result!!.authenticationStatus == 0) {
                        ShortToastHelper.show("请先完成工商认证")
                        this@SellerAuthPresenter.startActivity(UploadSellerLicenceActivity.createIntent(AuctionAuthorityBean(3), null))
                    } else {
                        this@SellerAuthPresenter.startActivity(LicenceInreviewActivity.createIntent(AuctionAuthorityBean(result)))
                    }
                }
            }
        })
    }

    fun showAuctionRejectDialog(reason: String) {
        // The dialog's click listener forwards to onRetryApplyClick, which reopens the company
        // application screen.
        showFragment(MessageDialog.newInstance().setTitle("拍卖行审核未通过").setMsg(reason)
                .setButton("取消", "重新填写申请").setOnClickListener { view -> onRetryApplyClick(this, view) })
    }

    /**
     * One shared listener instance, so every view it is attached to starts the same check chain.
     */
    val applyClickListener = View.OnClickListener { view -> onApplyClick(this, view) }

    companion object {
        @JvmStatic
        fun openSellerAuthFlow(presenter: SellerAuthPresenter) {
            presenter.requestSellerAuth()
        }

        @JvmStatic
        fun showRejectDialog(presenter: SellerAuthPresenter, reason: String) {
            presenter.showAuctionRejectDialog(reason)
        }

        @JvmStatic
        @SensorsDataInstrumented
        fun onApplyClick(presenter: SellerAuthPresenter, view: View?) {
            presenter.service.reqAuctionHouseApplyStatus(ReqEntity())
                .subscribe(object : ResponseObserver<AhAuthStatus?>(presenter) {
                    public override fun onResult(result: AhAuthStatus?, code: Int) {
                        if (code == 0 && result != null) {
                            // The phone check comes first, and the return stops the later licence
                            // and review routing until a phone is bound.
                            if (result.isBindPhone == 0) {
                                ShortToastHelper.show("请先绑定手机号")
                                presenter.startActivity(PersonalPhoneModiActivity.newTaskIntent())
                                return
                            }
                            // A licence status of 0 sends the user into the seller-certification
                            // branch instead of the auction-house review routing.
                            if (result.businessLicenseStatus == 0) {
                                openSellerAuthFlow(presenter)
                                return
                            }
                            // Mapping: -1 opens the application form, 0 the submitted screen, 1
                            // the status screen, and 2 the rejection dialog. Any other value does
                            // nothing. For example, status 2 with a null remark shows the dialog
                            // with an empty message.
                            when (result.meetingAuthStatus) {
                                -1 -> presenter.startActivity(ApplyCompanyActivity.newIntent())
                                0 -> presenter.startActivity(SubmitDoneActivity.newIntent())
                                1 -> presenter.startActivity(AucHouseStatusActivity.newIntent())
                                2 -> {
                                    val remark = result.remark
                                    showRejectDialog(presenter, remark ?: "")
                                }
                            }
                        }
                    }
                })
            // Tracking runs right after subscribing and does not depend on the request's result.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        @SensorsDataInstrumented
        fun onRetryApplyClick(presenter: SellerAuthPresenter, view: View?) {
            presenter.startActivity(ApplyCompanyActivity.newIntent())
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
