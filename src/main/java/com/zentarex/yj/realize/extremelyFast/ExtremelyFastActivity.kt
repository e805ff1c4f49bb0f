/*
 * Shows the rapid-liquidation explanation page inside a WebFragment and offers three actions,
 * wired in onPageCreate: open the realization list, show QuickRealizeSellDialog through the view
 * model, and share the explanation page to WeChat. The list and sell actions check
 * AppCommonUtils.isLoggedIn first and start login when it is false. The explanation and share
 * actions build the same URL from appHtmlUrl. That value comes from UserCache's config bean, or
 * from AppPreferences when the bean gives null. Back leaves for the MainActivity tab at index 2
 * instead of returning to the previous screen.
 */
package com.zentarex.yj.realize.extremelyFast

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norvonor.base.BaseVMActivity
import com.bun.miitmdid.core.JLibrary
import com.chuanglan.shanyan_sdk.QuickRealizeSellDialog
import com.chuanglan.shanyan_sdk.LoginEntryHelper
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.RealizeViewModel
import com.chuanglan.shanyan_sdk.RealizeExtremelyFastBinding
import com.chuanglan.shanyan_sdk.AppPreferences
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.main.MainActivity
import com.zentarex.yj.main.WebFragment
import com.zentarex.yj.realize.realizationlist.RListActivity
import com.zentarex.yj.widget.ShareDialog
import com.zentarex.yj.wxapi.utils.WxUtils

class ExtremelyFastActivity : BaseVMActivity<RealizeViewModel, RealizeExtremelyFastBinding>() {
    /**
     * Holds the fragment created by showExplainWebFragment, and stays null until onPageCreate has
     * run that method.
     */
    private var webFragment: WebFragment? = null

    companion object ExtremelyFastLauncher {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), ExtremelyFastActivity::class.java)
        }
    }

    override fun getLayout(): Int {
        return R.layout.realize_extremely_fast
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // createTabIntent(2) selects a main-screen tab by index. finish() then removes this
        // screen, so going back never returns here.
        startActivity(MainActivity.createTabIntent(2))
        finish()
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Each view is bound to one handler by method reference. Every handler reports the click
        // to SensorsDataAutoTrackHelper after its own work, whichever branch ran.
        mView.e.setOnClickListener(this::onRealizeListClick)
        mView.b.setOnClickListener(this::onSellClick)
        mView.a.setOnClickListener(this::onShareClick)

        // The explanation page loads each time the activity is created.
        showExplainWebFragment()
    }

    // 变现列表
    private fun onRealizeListClick(view: View) {
        // When AppCommonUtils.isLoggedIn() is false, LoginEntryHelper.getInstance().startLogin(this) runs instead of opening the list. The sell button
        // below has the same gate.
        if (!AppCommonUtils.isLoggedIn()) {
            LoginEntryHelper.getInstance().startLogin(this)
        } else {
            startActivity(RListActivity.createIntent())
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onSellClick(view: View) {
        if (!AppCommonUtils.isLoggedIn()) {
            LoginEntryHelper.getInstance().startLogin(this)
        } else {
            mVM.showFragment(QuickRealizeSellDialog())
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onShareClick(view: View) {
        val configBean = UserCache.getInstance().configBean
        val appHtmlUrl =
            configBean?.appHtmlUrl ?: AppPreferences.getInstance().getString("appHtmlUrl")
        val shareUrl = "${appHtmlUrl}activity/rapidLiquidation/explain"
        val shareTitle = "藏珍古玩极速变现，一至三周即可卖出回款"
        val description = "古玩变现开创者，价格高，回款快"
        val imgUrl = "https://cdn.example/20220804/pic/1659608200675.png"
        // The dialog passes the tapped view to this lambda, which forwards it with the share data
        // captured here to onShareItemClick.
        ShareDialog.getInstance().showShareDialog(this) {
            onShareItemClick(
                shareUrl,
                shareTitle,
                description,
                imgUrl,
                it
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onShareItemClick(
        shareUrl: String,
        shareTitle: String,
        description: String,
        shareImgUrl: String,
        it: View
    ) {
        // The last argument to WxUtils.shareWebpageWithImageUrl is 0 for view_weixinhaoyou and 1
        // for view_pengyouquan. Any other view id matches no branch and shares nothing.
        when (it.id) {
            R.id.view_weixinhaoyou -> {
                WxUtils.shareWebpageWithImageUrl(
                    JLibrary.context,
                    shareUrl, shareTitle, description, shareImgUrl, 0
                )
            }
            R.id.view_pengyouquan -> {
                WxUtils.shareWebpageWithImageUrl(
                    BaseApplication.getInstance(),
                    shareUrl, shareTitle, description, shareImgUrl, 1
                )
            }
        }
    }

    // 说明文档
    private fun showExplainWebFragment() {
        val configBean = UserCache.getInstance().configBean
        val appHtmlUrl =
            configBean?.appHtmlUrl ?: AppPreferences.getInstance().getString("appHtmlUrl")
        val url = "${appHtmlUrl}activity/rapidLiquidation/explain"
        // The raw URL goes through WebPageUrlBuilder, and its toString() result is what gets
        // stored under "URL".
        val urlBuilder = WebPageUrlBuilder(url)
        val bundle = Bundle()
        //将URL保存到bundle中
        bundle.putString("URL", urlBuilder.toString())
        bundle.putBoolean("cache", false)
        //创建WebFragment
        webFragment = WebFragment.newInstance(bundle)
        // replace() removes any fragment already in R.id.container, so a repeated call leaves one
        // WebFragment instead of stacking them.
        supportFragmentManager.beginTransaction().replace(R.id.container, webFragment!!).commit()
    }
}
