/*
 * Activity that receives callbacks from the Douyin open SDK. On creation it hands its launching
 * intent to the SDK, with itself as the event handler, and then closes. Share responses are
 * logged, and a toast is shown for one sub-error code.
 */
package com.zentarex.yj.douyinapi

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.norvonor.activity.EmptyVMActivity
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.chuanglan.shanyan_sdk.AppLogger
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ActMiddlewareBinding
import com.zentarex.yj.R

class DouYinEntryActivity : EmptyVMActivity<ActMiddlewareBinding>(), IApiEventHandler {
    override fun getLayout(): Int {
        return R.layout.act_middleware
    }


    override fun onPageCreate(savedInstanceState: Bundle?) {
        // If the factory returns null, the safe call skips handling, but the activity still
        // finishes.
        val douyinOpenApi = DouYinOpenApiFactory.create(this)
        douyinOpenApi?.handleIntent(intent, this);
        // Runs whether or not the intent was dispatched, so this screen never stays open.
        finish()
    }

    override fun onErrorIntent(intent: Intent?) {
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show()
    }


    override fun onReq(baseReq: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp) {
        // For responses of type 4, the cast assumes a Share.Response and logs its error code,
        // sub-code and message.
        if (baseResp.getType() == 4) { // 具体怎么判断分享是否成功，可以参加如下代码
            val resp = baseResp as Share.Response
            AppLogger.debug("分享失败,errorCode: " + resp.errorCode + "subcode" + resp.subErrorCode + " Error Msg : " + resp.errorMsg)
        }
        if (baseResp is Share.Response) {
            // The success toast depends only on sub-error code 20000, not on the type check above.
            if (baseResp.subErrorCode == 20000) {
                ShortToastHelper.o("分享成功")
            }
        }
    }
}
