/*
 * Sends Alipay payments and web-page shares through the Alipay SDK. payAlipay runs PayTask.payV2
 * on a new thread and posts the result status, tagged with the caller's id, on the default
 * EventBus, so callers learn the outcome from a subscriber and not from a return value.
 * shareWebPage checks the context, URL and Alipay installation, may load a thumbnail with Glide,
 * and routes each send into buildAndSendWebPage. That method fills an APMediaMessage and hands a
 * SendMessageToZFB request to the API.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.request.target.CustomTarget;

import com.zentarex.yj.payclient.bean.AliPayResp;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.APMediaMessage;
import com.alipay.share.sdk.openapi.APWebPageObject;
import com.alipay.share.sdk.openapi.IAPApi;
import com.alipay.share.sdk.openapi.SendMessageToZFB;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlipayShareUtil {
    public static String appId = "YOUR_ALIPAY_APP_ID";

    /**
     * Does the same as buildAndSendWebPage; the Glide callbacks in shareWebPage send through this
     * method.
     */
    public static void sendWebPage(IAPApi api, String url, String title, String description, Bitmap bitmap) {
        buildAndSendWebPage(api, url, title, description, bitmap);
    }

    /**
     * Returns at once. The id goes into both AliPayResp and the event so a subscriber can match a
     * result to its request. The event is posted from the worker thread, so subscribers that touch
     * views need main-thread delivery from EventBus.
     */
    public static void payAlipay(final Activity activity, final String payInfo, final int id) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(payInfo, true);
                String resultDesc = new AliPayResp(result, id).resultStatus;
                AlipayResultEvent alipayResultEvent = new AlipayResultEvent(1, resultDesc, id);
                EventBus.getDefault().post(alipayResultEvent);
            }
        };
        new Thread(payRunnable).start();
    }

    public static void shareWebPage(final Context context, final String url, final String title, final String description, String thumbUrl) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        final IAPApi api = APAPIFactory.createZFBApi(context, appId, false);
        // When Alipay is not installed, only a toast is shown and nothing is sent.
        if (!api.isZFBAppInstalled()) {
            ShortToastHelper.show("请先安装支付宝应用");
        } else if (TextUtils.isEmpty(thumbUrl)) {
            buildAndSendWebPage(api, url, title, description, (Bitmap) null);
        } else {
            // The thumbnail loads at 150 by 150 and is attached once ready. If the load fails or
            // is cleared first, the page is sent with no thumbnail. The page is sent only once.
            Glide.with(context).asBitmap().load(FilePathUtils.toOssDomain(thumbUrl)).into(new CustomTarget<Bitmap>(150, 150) {
                // Guards against a second send: after a successful load, a later clear finds sent
                // already true and does nothing.
                private boolean sent;

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    if (!sent) {
                        sent = true;
                        sendWebPage(api, url, title, description, (Bitmap) null);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed load takes the same path as a clear, so it shares the sent guard.
                    onLoadCleared(errorDrawable);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    sent = true;
                    sendWebPage(api, url, title, description, bitmap);
                }
            });
        }
    }

    public static void buildAndSendWebPage(IAPApi api, String url, String title, String description, Bitmap bitmap) {
        APWebPageObject webPageObject = new APWebPageObject();
        webPageObject.webpageUrl = url;
        APMediaMessage mediaMessage = new APMediaMessage();
        mediaMessage.title = title;
        mediaMessage.description = description;
        mediaMessage.mediaObject = webPageObject;
        // A null or recycled bitmap is skipped, and the message then goes out without a thumbnail.
        if (bitmap != null && !bitmap.isRecycled()) {
            mediaMessage.setThumbImage(bitmap);
        }
        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = mediaMessage;
        req.scene = 0;
        // The transaction is the current time in milliseconds as text, so two sends in the same
        // millisecond share one value.
        req.transaction = String.valueOf(System.currentTimeMillis());
        api.sendReq(req);
    }
}
