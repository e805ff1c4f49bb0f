/*
 * Wraps the WeChat open SDK for WeChat login, mini-program and web-page sharing, image sharing,
 * payment and mini-program launches, all through one static IWXAPI handle that registerWxApp must
 * create before any other call. Sharing methods load a cover with Glide through loadImage, turn it
 * into a thumbnail with createThumbnail and the matrix helpers, shrink it to JPEG bytes with
 * compressThumbnail, then send a SendMessageToWX request. Each share stamps a millisecond
 * transaction and stores it per Activity in contextTransactionMap, which isSameTransaction later
 * compares against. Pay and launch calls overwrite the shared payScene value, and the path
 * builders produce mini-program page paths with query strings.
 */
package com.zentarex.yj.wxapi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.bumptech.glide.request.target.CustomTarget;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.ShareHelper;
import com.chuanglan.shanyan_sdk.AppExecutors;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.ServerClock;
import com.chuanglan.shanyan_sdk.WxAppKeys;
import com.example.commonlibrary.BaseApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.wxapi.bean.WeChatInfo;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.HttpUtil.ResultCallback;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WxUtils {

    // IWXAPI 是第三方app和微信通信的openapi接口
    public static IWXAPI api;

    /**
     * Scene value from the latest sendPayRequest or sendLaunchMiniProgram; each such call
     * overwrites it, so only the most recent one is kept.
     */
    public static int payScene;

    /**
     * Square load size and thumbnail width for mini-program shares; sendMiniProgramMessage derives
     * an 800 x 640 cover from it. It is public and mutable, so a change affects every later share.
     */
    public static int thumbnailSize = 800;
    /**
     * Upper bound for thumbnail JPEG bytes, 131072; compressThumbnail keeps only a result strictly
     * below it.
     */
    public static int maxThumbBytes = 128 * 1024;

    /**
     * Receives the WeChat user profile once loginWithWeChatCode has finished both HTTP steps.
     */
    public interface IwxOneLogin {
        void wxLogin(WeChatInfo weChatInfo);
    }

    /**
     * Receives the bitmap loaded by loadImage; on a failed load it is called with null, so every
     * implementation must handle a null bitmap.
     */
    public interface ImageDownLoadCallBack {

        void onDownLoadSuccess(Bitmap bitmap);

    }

    /**
     * Same as saveTransaction; stores the transaction under the Activity behind the context.
     */
    public static void rememberTransaction(Context context, String transaction) {
        saveTransaction(context, transaction);
    }

    /**
     * Creates and registers the handle only once; later calls keep the first instance. The third
     * argument asks the SDK to check the app signature.
     */
    public static  void registerWxApp(Context context) {
        if(api == null) {
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            api = WXAPIFactory.createWXAPI(context, WxAppKeys.APP_ID, true);
            // 将应用的appId注册到微信
            api.registerApp(WxAppKeys.APP_ID);
        }
    }

    /**
     * 发起微信登录授权
     */
    public static void sendWeChatLogin(Context context) {
        //发起登录
        if(!checkWxInstalled(context)) {
            return;
        }
        // The snsapi_userinfo scope is what lets the token from fetchWeChatAccessToken be used
        // later with fetchWeChatUserInfo; state is sent back by WeChat with the auth result.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "yj_login";
        getWxApi().sendReq(req);
    }

    /**
     * 用授权 code 换取 accessToken 和 openid
     * @param code 授权码
     * @param resultCallback 请求结果回调
     */
    public static void fetchWeChatAccessToken(String code, ResultCallback<String> resultCallback) {
        // The code is appended as is, so it must already be URL-safe; the response body is handed
        // to the callback as a raw JSON string.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
                + WxAppKeys.APP_ID + "&secret="
                + WxAppKeys.APP_SECRET + "&code=" + code + "&grant_type=authorization_code";
        HttpUtil.get(url, resultCallback);
    }

    /**
     * Two chained HTTP calls: the code is exchanged for access_token and openid, then those fetch
     * the user profile, which is passed to iwxOneLogin. Both failure callbacks are empty, so a
     * failed step ends the flow without telling the caller.
     */
    public static void loginWithWeChatCode(final String code, final IwxOneLogin iwxOneLogin) {

        fetchWeChatAccessToken(code, new ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                String access_token = "";
                String openid = "";
                try {
                    // An error reply lacking access_token or openid makes getString throw
                    // JSONException, which stops the flow before the profile request.
                    JSONObject jsonObject = new JSONObject(response);
                    access_token = jsonObject.getString("access_token");
                    openid = jsonObject.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // The callback is typed for WeChatInfo, so turning the profile response into that
                // bean happens inside HttpUtil.get.
                fetchWeChatUserInfo(access_token, openid, new ResultCallback<WeChatInfo>() {
                    @Override
                    public void onSuccess(WeChatInfo response) {
                        Log.i("TAG获取个人信息","WeChatInfo");
                        if (iwxOneLogin!=null){
                            iwxOneLogin.wxLogin(response);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                });
            }

            @Override
            public void onFailure(Exception e) {

            }
        });

    }

    /**
     * Builds the userinfo URL from the token and openid and lets HttpUtil deliver the result to
     * the callback.
     */
    public static void fetchWeChatUserInfo(String accessToken, String openid, ResultCallback<WeChatInfo> callback) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token="
                + accessToken + "&openid=" + openid;
        HttpUtil.get(url, callback);
    }

    /**
     * Returns the handle from registerWxApp, or null if it has not run yet.
     */
    public static IWXAPI getWxApi() {
        return api;
    }

    /**
     * 分享小程序
     */
    public static void shareToDefaultMiniProgram(Context context, ShareInfo shareInfo) {
        // The install check depends on api already being set by registerWxApp.
        if(!checkWxInstalled(context)) {
            return;
        }
        // The four share entry points differ only in the mini-program id they pass to
        // shareMiniProgram; this one uses a fixed id.
        shareMiniProgram(context, "YOUR_MINI_PROGRAM_ID_4", shareInfo);
    }

    public static void shareToMiniProgramMain(Context context, ShareInfo shareInfo) {
        if(!checkWxInstalled(context)) {
            return;
        }
        shareMiniProgram(context, "YOUR_MINI_PROGRAM_ID_1", shareInfo);
    }

    public static void shareToMiniProgramAlt(Context context, ShareInfo shareInfo) {
        if(!checkWxInstalled(context)) {
            return;
        }
        shareMiniProgram(context, "YOUR_MINI_PROGRAM_ID_2", shareInfo);
    }

    /**
     * Uses the id carried by shareInfo rather than a fixed one.
     */
    public static void shareToShareInfoMiniProgram(Context context, ShareInfo shareInfo) {
        if(!checkWxInstalled(context)) {
            return;
        }
        shareMiniProgram(context, shareInfo.getMiniProgramId(), shareInfo);
    }

    /**
     * Picks one of three paths: a custom layout id other than -1 renders that layout as the cover,
     * an empty image falls back to the launcher icon, otherwise the image is loaded at
     * thumbnailSize before sending.
     */
    public static void shareMiniProgram(Context context, String originId, ShareInfo shareInfo) {
        if(shareInfo.getCustomWxLayout()!=-1){
            shareCustomLayout(context, originId, shareInfo);
        } else {
            // The launcher icon is cast to BitmapDrawable, so that resource must decode as a
            // bitmap drawable.
            if(TextUtils.isEmpty(shareInfo.getImage())) {
                Drawable d = context.getResources().getDrawable(R.mipmap.ic_launcher);
                Bitmap bmp = ((BitmapDrawable) d).getBitmap();
                sendMiniProgramMessage(context, originId, shareInfo, bmp);
            } else {
                // The callback may get null on a load failure; sendMiniProgramMessage then falls
                // back to the launcher icon.
                loadImage(context, shareInfo.getImage(), thumbnailSize, thumbnailSize,
                        bitmap -> shareMiniProgramBitmap(context, originId, shareInfo, bitmap));
            }
        }
    }

    /**
     * Callback target of shareMiniProgram once the cover image has loaded.
     */
    public static void shareMiniProgramBitmap(Context context, String originId, ShareInfo shareInfo, Bitmap bitmap) {
        sendMiniProgramMessage(context, originId, shareInfo, bitmap);
    }

    /**
     * 分享小程序界面
     */
    public static void sendMiniProgramMessage(Context context, String originId, ShareInfo shareInfo, Bitmap bitmap){
        // The web page URL is read from AppPreferences under appHtmlUrl; the fixed suffix
        // IntroDuce is appended to it.
        String appHtmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
        //初始化一个WXMiniProgramObject，填写xml字段
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = appHtmlUrl+"IntroDuce"; //兼容低版本的网页链接
        // The environment chosen in resolveEnvironmentType decides which build of the mini-program
        // opens.
        miniProgramObj.miniprogramType = resolveEnvironmentType();//正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = originId;     // 小程序原始id
        miniProgramObj.path = shareInfo.getMiniProgramPath();            //小程序页面路径
        //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareInfo.getTitle();                    // 小程序消息title
        msg.description = shareInfo.getDesc();               // 小程序消息desc

        // createThumbnail draws into a new bitmap, so the caller's bitmap, possibly Glide-owned,
        // is never recycled here; only the thumbnail is. Size 800 x 640 keeps a 5:4 frame with a
        // blurred fill behind the image.
        Bitmap thumb = null;
        if(bitmap!=null) {
            thumb = createThumbnail(thumbnailSize, thumbnailSize*4/5, bitmap, true);
        }
        // The launcher icon is passed with recycleSrc false so a decoded resource is left alone,
        // while the temporary thumbnail is recycled after compression.
        if(thumb==null || thumb.isRecycled()) {
            Resources res = BaseApplication.getInstance().getResources();
            Bitmap d = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);
            msg.thumbData = compressThumbnail(d, false);    // 小程序消息封面图片，小于128k
        } else {
            msg.thumbData = compressThumbnail(thumb, true);    // 小程序消息封面图片，小于128k
        }
        // The current time in milliseconds serves as the transaction id; it is saved before
        // sendReq so the stored value is in place when the reply is checked.
        String transaction = String.valueOf(System.currentTimeMillis());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        saveTransaction(context, transaction);
        getWxApi().sendReq(req);
    }

    /**
     * 用支付信息中的小程序 ID 和路径拉起小程序
     * @param payBean 支付信息
     */
    public static void launchPayMiniProgram(PayBean payBean) {
        // Launches with scene 0, so payScene is reset to 0.
        sendLaunchMiniProgram(payBean.miniId, payBean.miniPath, 0);
    }

    /**
     * 用支付信息中的小程序 ID 和路径拉起小程序
     * @param payBean 支付信息
     * @param type 记录到 payScene 的场景值
     */
    public static void launchPayMiniProgramWithType(PayBean payBean, int type) {
        // Same launch, but records the given type in payScene.
        sendLaunchMiniProgram(payBean.miniId, payBean.miniPath, type);
    }

    /**
     * Always opens the release build (type 0) of a fixed mini-program; a null path leaves req.path
     * unset so the home page opens. Neither this nor launchMiniProgramAsUser checks that WeChat is
     * installed.
     */
    public static void launchMiniProgram(String path){
        IWXAPI api = getWxApi();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID_3"; // 填小程序原始id
        if(path != null)
        {
            req.path = path;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版（0 为正式版）
        api.sendReq(req);
    }

    public static void launchMiniProgramAsUser(String miniId, String path) {
        IWXAPI api = getWxApi();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // An empty or null miniId falls back to the same fixed id used by launchMiniProgram.
        req.userName = TextUtils.isEmpty(miniId)?"YOUR_MINI_PROGRAM_ID_3":miniId; // 填小程序原始id
        if(path != null)
        {
            req.path = path;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版（0 为正式版）
        api.sendReq(req);
    }

    /**
     * 分享带封面图的小程序
     */
    public static void shareMiniProgramWithCover(Context context, String title, String desctip, String cover, String astrict){
        // The cover is loaded at 200 x 200 and the share goes to a fixed mini-program with astrict
        // as the page path.
        if(!checkWxInstalled(context)) {
            return;
        }
        loadImage(context, cover,
                200, 200,
                new ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                        String appHtmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
                        //初始化一个WXMiniProgramObject，填写xml字段
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = appHtmlUrl+"IntroDuce"; //兼容低版本的网页链接
                        miniProgramObj.miniprogramType = getMiniProgramType();//正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID_3";     // 小程序原始id
                        miniProgramObj.path = astrict;            //小程序页面路径
                        //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = title;                    // 小程序消息title
                        msg.description = desctip;               // 小程序消息desc
                        Bitmap thumbBmp = null;
                        if(bitmap!=null) {
                            // Produces a 200 x 160 thumbnail, the same 5:4 ratio as the larger
                            // mini-program cover, with a blurred background.
                            thumbBmp = scaleBitmap(200, 200*4/5, bitmap, true);
                        }
                        // A null bitmap from a failed load, or a failed thumbnail, falls back to
                        // the launcher icon.
                        if(thumbBmp==null || thumbBmp.isRecycled()) {
                            msg.thumbData = compressThumbnail(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher), false);
                        } else {
                            msg.thumbData = compressThumbnail(thumbBmp, true); // 小程序消息封面图片，小于128k
                        }
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        String transaction = String.valueOf(System.currentTimeMillis());
                        req.transaction = transaction;
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;

                        rememberTransaction(context, transaction);
                        getApi().sendReq(req);
                    }
                });
    }

    /**
     * Delegates to resolveEnvironmentType.
     */
    public static int getMiniProgramType() {
        return resolveEnvironmentType();
    }

    /**
     * Same handle as getWxApi; both are used across the class.
     */
    public static IWXAPI getApi(){
        return  api;
    }


    /**
     * Returns false only when WeChat is missing and a context exists; then a toast is posted on
     * the main thread so this can be called from any thread. With a null context the check returns
     * true even if WeChat is missing.
     */
    public static boolean checkWxInstalled(Context context) {
        if (!api.isWXAppInstalled() && context != null) {
            AppExecutors.getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "请先安装微信应用", Toast.LENGTH_SHORT).show();
                }
            });
            return false;
        }
        return true;
    }

    /**
     * ShareHelper resolves the context to its Activity; if none is found, nothing is stored and
     * isSameTransaction will not match for that share.
     */
    public static void saveTransaction(Context context, String transaction) {
        Activity activity = ShareHelper.getActivity(context);
        if(activity!=null) {
            // Keyed by the Activity hash code, so each Activity keeps one transaction and a newer
            // share replaces the older one.
            contextTransactionMap.put(activity.hashCode(), transaction);
        }
    }

    /**
     * Maps an Activity hash code to the transaction id of its latest request.
     */
    public static Map<Integer, String> contextTransactionMap = new HashMap<>();

    /**
     * Matches only when the given context is the same object saveTransaction stored under, since
     * both sides key on hashCode; a null context or a null transaction on the reply gives false.
     */
    public static  boolean isSameTransaction(Context context, WeiXin weiXin) {
        return context!=null && weiXin.transaction!=null &&
                weiXin.transaction.equals(contextTransactionMap.get(context.hashCode()));
    }

    /**
     * 微信支付
     * @param weiXinPay 支付参数
     */
    public static void sendPayRequest(Context context, WeiXinPay weiXinPay, int scene) {
        if(!checkWxInstalled(context)) {
            return;
        }
        // payScene is set only after the install check passes, so a failed check leaves the
        // previous scene in place.
        payScene = scene;
        PayReq req = new PayReq();
        req.appId = WxAppKeys.APP_ID;
        req.nonceStr = weiXinPay.getNoncestr();
        req.packageValue = weiXinPay.getPackage_value();
        req.sign = weiXinPay.getSign();
        req.partnerId = weiXinPay.getPartnerid();
        req.prepayId = weiXinPay.getPrepayid();
        req.timeStamp = weiXinPay.getTimestamp();
        getApi().sendReq(req);

    }

    /**
     * Maps the stored environment tag to a mini-program type; the tag defaults to 0 when it is
     * absent.
     */
    public static int resolveEnvironmentType() {
        // 正式版:0，测试版:1，体验版:2
        int type = MMKV.defaultMMKV().getInt("environment_change_tag",0);
        // Tags 0 and 1 both give the release build, 0.
        if(type == 0 || type == 1){
            return 0;
        }
        // Tag 3 gives the preview build, 2; for example a stored 3 returns 2.
        if(type == 3){
            // 体验版
            return 2;
        }

        // Any other tag, such as 2, gives the test build, 1.
        return 1;
    }

    /**
     * 分享图文
     */
    public static void shareWebpageWithImageUrl(final Context context, final String webpageUrl, final String title, final String description,
                                                String imageUrl, final int scene) {
        if(!checkWxInstalled(context)) {
            return;
        }
        AppLogger.debug("WxUtils", webpageUrl);
        // Unlike shareWebPage, an empty image URL ends here without sending anything.
        if(TextUtils.isEmpty(imageUrl)) {
            AppLogger.debug("WxUtils", "imgUrl为空");
            return;
        }

        // The image is loaded at 150 x 150 and then drawn into a 150 x 150 thumbnail.
        final int thumbSize = 150;
        loadImage(context, resolveImageUrl(imageUrl),
                thumbSize, thumbSize,
                new ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                        // 初始化一个WXWebpageObject对象
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = webpageUrl;

                        Bitmap thumbBmp = null;
                        if(bitmap!=null) {
                            // No blurred background here, so a source with a 1.5 or greater aspect
                            // ratio is cropped to fill the square instead of being fitted.
                            thumbBmp = scaleBitmap(thumbSize, thumbSize, bitmap, false);
                        }
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = title;
                        msg.description = description;
                        if(thumbBmp==null || thumbBmp.isRecycled()) {
                            msg.thumbData = compressThumbnail(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher), false);
                        } else {
                            msg.thumbData = compressThumbnail(thumbBmp, true);
                        }

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        String transaction = String.valueOf(System.currentTimeMillis());
                        req.transaction = transaction;
                        req.message = msg;
                        req.scene = scene;

                        rememberTransaction(context, transaction);
                        getApi().sendReq(req);
                    }
                });
    }

    /**
     * Shares a web page; without a picture the app icon is the thumbnail.
     */
    public static void shareWebPage(Context context, String webpageUrl, String title, String description, String imageUrl, int scene) {
        // An empty URL sends right away with a null bitmap, which makes sendWebpage use the
        // launcher icon; otherwise the image is loaded first.
        if (TextUtils.isEmpty(imageUrl)) {
            sendWebpage(context, webpageUrl, title, description, null, scene);
        } else {
            shareWebpageWithImageUrl(context, webpageUrl, title, description, imageUrl, scene);
        }
    }

    /**
     * Loads at full size and shares the bitmap as an image; no failure callback is overridden, so
     * a failed load sends nothing. The install check only happens in shareImage, after loading.
     */
    public static void shareImageUrl(Context context, String imageUrl, final int scene) {
        Glide.with(context)
                .asBitmap()
                .load(MediaAddressHelper.toFullImageUrl(imageUrl))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        shareImage(context, resource, scene);
                    }
                });
    }

    /**
     * Unpacks url, title, desc and image from shareInfo and goes through shareWebPage.
     */
    public static void shareWebpage(Context context, ShareInfo shareInfo, int scene) {
        shareWebPage(context, shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getDesc(), shareInfo.getImage(), scene);
    }

    /**
     * The view must already be laid out; a width or height of 0 makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    public static void shareViewImage(Context context, View view, int scene){
        // 把 View 绘制成位图后分享
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        shareImage(context, bitmap, scene);

        // The snapshot is recycled right after the request is built and sent.
        bitmap.recycle();
    }

    public static void shareImage(Context context, Bitmap bitmap, int scene) {
        if(!checkWxInstalled(context)) {
            return;
        }
        // A missing or recycled bitmap ends the call silently.
        if(bitmap==null || bitmap.isRecycled()) {
            return;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);

        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        String transaction = String.valueOf(System.currentTimeMillis());
        req.transaction = transaction;
        req.message = msg;
        req.scene = scene;

        // The transaction is saved before the request goes out, as with the other shares.
        saveTransaction(context, transaction);
        getWxApi().sendReq(req);

    }

    /**
     * Turns a possibly relative image address into a full URL through MediaAddressHelper.
     */
    public static String resolveImageUrl(String imgUrl) {
        return MediaAddressHelper.toFullImageUrl(imgUrl);
    }

    /**
     * 发送消息就是 通过sendReq()方法发送一个SendMessageToWx.Req()请求即可，
     * 传入webpage是要显示的网页信息，title是标题，description是介绍，bitmap是缩略图。
     */
    public static void sendWebpage(Context context, String webpageUrl, String title, String description, Bitmap bitmap, int scene) {
        if(!checkWxInstalled(context)) {
            return;
        }
        AppLogger.debug("WxUtils", webpageUrl);
        // 初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // A null or recycled bitmap falls back to the launcher icon.
        if(bitmap==null || bitmap.isRecycled()) {
            msg.thumbData = compressThumbnail(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher),
                    false);
        } else {
            // recycleSrc is false, so the caller still owns the bitmap and must release it.
            msg.thumbData = compressThumbnail(bitmap, false);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        String transaction = String.valueOf(System.currentTimeMillis());
        req.transaction = transaction;
        req.message = msg;
        req.scene = scene;

        saveTransaction(context, transaction);
        getApi().sendReq(req);
    }


    /**
     * 拉起微信客户端，并进入小程序的指定页面
     *
     * @param miniId 小程序原始 ID
     * @param miniPath 小程序页面路径
     */
    public static void sendLaunchMiniProgram(String miniId, String miniPath, int scene) {
        // Records the scene before launching; there is no install check and api is used directly,
        // so registerWxApp must have run.
        payScene = scene;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The transaction comes from ServerClock instead of the device clock, and it is not stored
        // in contextTransactionMap.
        req.transaction = String.valueOf(ServerClock.currentTimeMillis());
        req.userName = miniId; // 填小程序原始id
        req.path = miniPath; //拉起小程序页面的可带参路径
        // Unlike launchMiniProgram, the build type follows the stored environment tag.
        req.miniprogramType = resolveEnvironmentType();//可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 图片缩放
     * @param dstWidth 目标宽度
     * @param dstHeight 目标高度
     * @param src 原图片
     * @param blurBackground 是否以模糊的原图铺满背景
     */
    public static Bitmap scaleBitmap(int dstWidth, int dstHeight, Bitmap src, boolean blurBackground) {
        // Delegates to createThumbnail, so the result is a new bitmap of exactly dstWidth x
        // dstHeight.
        return createThumbnail(dstWidth, dstHeight, src, blurBackground);
    }

    /**
     * Glide decodes the image for the given target size and hands it to the callback on success; a
     * failure also calls onDownLoadSuccess, with null.
     */
    public static void loadImage(Context context, String imgurl,
                                  final int dstWidth,  final int dstHeight, final ImageDownLoadCallBack callback) {
        Glide.with(context)
                .asBitmap()
                .load(MediaAddressHelper.toFullImageUrl(imgurl))
                .into(new CustomTarget<Bitmap>(dstWidth, dstHeight) {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Failure is reported as success with null so callers fall back to the
                        // launcher icon instead of stopping.
                        callback.onDownLoadSuccess(null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onDownLoadSuccess(resource);
                    }
                });
    }

    /**
     * Draws src into a new ARGB_8888 bitmap of the target size; the caller owns the result and src
     * is left untouched.
     */
    public static Bitmap createThumbnail(int dstWidth, int dstHeight, Bitmap src, boolean blurBackground){
        Bitmap dstBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBitmap);
        Matrix drawMatrix = null;
        // Ratio of long side to short side, always at least 1; for example 1200 x 600 gives 2.0.
        float ratio = (float) Math.max(src.getWidth(), src.getHeight())/Math.min(src.getWidth(), src.getHeight());
        // The blurred copy is drawn first so the image drawn afterwards sits on top of it.
        if(blurBackground) {
            drawBlurBackground(canvas, src, dstWidth, dstHeight);
        }
        // Only without a blurred background does an elongated source (ratio 1.5 or more) get
        // cropped; with blur it is always fitted, and the blur fills the empty bands.
        if(ratio>=1.5f && !blurBackground) {
            if(src.getWidth()>src.getHeight()) {
                // A wide source is scaled to cover the target and centred, so its left and right
                // edges are cut off.
                drawMatrix = fillCenterMatrix(dstWidth, dstHeight, src.getWidth(), src.getHeight());
            } else {
                // A tall source is scaled to cover the target from the top-left corner, so its
                // bottom is cut off.
                drawMatrix = centerCropMatrix(dstWidth, dstHeight, src.getWidth(), src.getHeight());
            }
        } else {
            // Example: 1200 x 600 into 800 x 640 scales by 0.667 to 800 x 400 and is moved down
            // 120 pixels to centre it.
            drawMatrix = fitCenterMatrix(dstWidth, dstHeight, src.getWidth(), src.getHeight());
        }
        canvas.drawBitmap(src, drawMatrix, null);

        return dstBitmap;
    }

    /**
     * Returns JPEG bytes below maxThumbBytes, or an empty array when even the lowest quality is
     * too large.
     */
    public static byte[] compressThumbnail(Bitmap thumbBmp, boolean recycleSrc) {
        byte[] result = null;
        // Tries qualities 90, 80, down to 10, nine passes in all, and stops at the first result
        // under the limit.
        for(int quality=90; quality>0; quality -= 10) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            thumbBmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            result = baos.toByteArray();
            AppLogger.debug("pic size : " + (maxThumbBytes - result.length));
            try {
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The debug log above shows the remaining headroom, which is negative while the result
            // is still too large.
            if(result.length<maxThumbBytes) {
               break;
            }
            // 超过大小限制的结果不使用
            result = null;
        }

        // The source is recycled only after every compression pass, so it stays valid during the
        // loop.
        if(recycleSrc) {
            thumbBmp.recycle();
        }
        // An empty array, not null, means no quality fitted.
        return result==null?new byte[0]:result;
    }

    /**
     * 缩小原图并高斯模糊后，拉伸铺满画布作为背景
     */
    public static void drawBlurBackground(Canvas canvas, Bitmap src, int dstWidth, int dstHeight) {
        // Shrinks the source to a width of 100 with the same aspect ratio, for example 800 x 600
        // to 100 x 75, which makes the blur cheaper.
        Bitmap blurBitmap = Bitmap.createScaledBitmap(src, 100, src.getHeight() * 100 / src.getWidth(), false);
        RenderScript renderScript = RenderScript.create(BaseApplication.getInstance());
        Allocation allocation = Allocation.createFromBitmap(renderScript, blurBitmap);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, allocation.getElement());
        blur.setInput(allocation);
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        blur.setRadius(25.0f);
        blur.forEach(allocation);
        allocation.copyTo(blurBitmap);
        // The small blurred image is stretched over the whole canvas without keeping its aspect
        // ratio.
        canvas.drawBitmap(blurBitmap, stretchMatrix(dstWidth, dstHeight, blurBitmap.getWidth(), blurBitmap.getHeight()), null);
        // The RenderScript context and the small bitmap are released once drawn; the source is not
        // touched.
        renderScript.destroy();
        blurBitmap.recycle();
    }

    /**
     * 居中填充
     */
    public static Matrix fillCenterMatrix(float viewWidth, float viewHeight, float drawableWidth, float drawableHeight) {
        Matrix m = new Matrix();
        // The larger of the two scales makes the image cover the whole view; for example a 600 x
        // 300 image in 150 x 150 uses 0.5 and becomes 300 x 150.
        float scale = Math.max(
                // Scale to fill the view...
                viewWidth / drawableWidth,
                viewHeight / drawableHeight
        );
        // The offset centres the scaled image; in the example above it is minus 75 on x, trimming
        // 75 pixels on each side.
        m.postTranslate(
                (viewWidth - (drawableWidth * scale)) * 0.5f,
                (viewHeight - (drawableHeight * scale)) * 0.5f
        );
        // preScale puts the scale before the translation already set, so points are scaled first
        // and then moved.
        m.preScale(scale, scale);
        return m;
    }

    /**
     * 从左上角填充
     */
    public static Matrix centerCropMatrix(float viewWidth, float viewHeight, float drawableWidth, float drawableHeight) {
        Matrix m = new Matrix();
        float scale = Math.max(
                // Scale to fill the view...
                viewWidth / drawableWidth,
                viewHeight / drawableHeight
        );
        // Same cover scale but no translation, so the image stays anchored at the top-left; a 300
        // x 600 image in 150 x 150 becomes 150 x 300 and its lower half falls outside.
        m.preScale(scale, scale);
        return m;
    }

    /**
     * 居中适应
     */
    public static Matrix fitCenterMatrix(float viewWidth, float viewHeight, float drawableWidth, float drawableHeight) {
        Matrix m = new Matrix();
        // The smaller scale keeps the whole image inside the view, leaving empty bands on one
        // axis.
        float scale = Math.min(
                // Scale to fit inside the view...
                viewWidth / drawableWidth,
                viewHeight / drawableHeight
        );
        // Centres the fitted image within the view; with preScale below, the scale is applied
        // before this offset.
        m.postTranslate(
                (viewWidth - (drawableWidth * scale)) * 0.5f,
                (viewHeight - (drawableHeight * scale)) * 0.5f
        );
        m.preScale(scale, scale);
        return m;
    }

    /**
     * Scales each axis on its own so the drawable exactly fills the view, which may distort it.
     */
    public static Matrix stretchMatrix(float viewWidth, float viewHeight, float drawableWidth, float drawableHeight){
        Matrix matrix = new Matrix();
        float sx = viewWidth/drawableWidth;
        float sy = viewHeight/drawableHeight;
        matrix.preScale(sx, sy);
        return matrix;
    }

    /**
     * 自定义布局分享小程序
     */
    public static void shareCustomLayout(Context context, String originalId, ShareInfo shareInfo){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates the custom layout through data binding without a parent, so the root gets no
        // layout params from a container.
        ViewDataBinding bind = DataBindingUtil.inflate(inflater, shareInfo.getCustomWxLayout(), null, false);
        if(shareInfo.getExtra()!=null){
            // 6 为布局中绑定变量的 BR id
            bind.setVariable(6, shareInfo.getExtra());
            bind.executePendingBindings();
        }
        // 构造出一个View，并且计算出View在实际布局文件中的尺寸，即：该View在onLayout之前的宽度和高度
        View view = bind.getRoot();
        // The view is measured and laid out at 1080 x 864, a 5:4 frame matching the 800 x 640
        // thumbnail, because a view that is never attached has no size of its own.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(864, View.MeasureSpec.EXACTLY));
        // 按照View在实际布局文件中的尺寸，对View进行布局
        view.layout(0, 0, 1080, 864);

        // The layout must contain an ImageView with id iv_photo, which shareLayoutBitmap fills
        // once the image arrives.
        loadImage(context, shareInfo.getImage(),
                thumbnailSize, thumbnailSize,
                bitmap -> shareLayoutBitmap(view, context, originalId, shareInfo, bitmap));
    }

    /**
     * 为自定义布局分享调用loadImage后的回调
     */
    public static void shareLayoutBitmap(View view, Context context, String originalId, ShareInfo shareInfo, Bitmap bitmap) {
        // The bitmap may be null after a failed load, which leaves the photo empty but still
        // renders the layout.
        ImageView photo = view.findViewById(R.id.iv_photo);
        photo.setImageBitmap(bitmap);

        int w = view.getWidth();
        int h = view.getHeight();
        // Width and height come from the manual layout call in shareCustomLayout, so they are 1080
        // x 864.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // 利用bitmap生成画布
        Canvas canvas = new Canvas(bmp);
        // 把view中的内容绘制在画布上
        view.draw(canvas);

        // The rendered layout becomes the cover; sendMiniProgramMessage scales it into its own
        // thumbnail, so this snapshot can be recycled afterwards.
        sendMiniProgramMessage(context, originalId, shareInfo, bmp);
        if(!bmp.isRecycled()){
            bmp.recycle();
        }
    }

    /**
     * Sets the store page path and the code request parameters on shareInfo; for example userId 42
     * with current user 7 gives the path storeHomepage?id=42&shareId=7 and the scene string 42,7.
     */
    public static void setStoreMiniProgramParams(ShareInfo shareInfo, int userId) {
        String miniId = "YOUR_MINI_PROGRAM_ID_1";
        StringBuilder miniPage = new StringBuilder();
        // Values are appended without URL encoding, so they must not hold & or = characters.
        miniPage.append("shop/pages/storeHomepage/storeHomepage?")
                .append("id").append("=").append(userId).append("&")
                .append("shareId").append("=").append(UserCache.mUserCache.getUserId());
        shareInfo.setMiniProgramParas(miniId, miniPage.toString());

        String hcPage = "distributionStorePage";
        StringBuilder hcScene = new StringBuilder();
        // The scene is the comma-joined store user id and current user id.
        hcScene.append(userId).append(",").append(UserCache.mUserCache.getUserId());
        shareInfo.setMiniProgramCodeReqParas(hcPage, hcScene.toString());
    }

    /**
     * Same pattern with no store id: the path carries only shareId, and the scene is the current
     * user id alone.
     */
    public static void setYoupinMiniProgramParams(ShareInfo shareInfo) {
        String miniId = "YOUR_MINI_PROGRAM_ID_1";
        StringBuilder miniPage = new StringBuilder();
        miniPage.append("pages/tabBar/youPin/index?")
                .append("shareId").append("=").append(UserCache.mUserCache.getUserId());
        shareInfo.setMiniProgramParas(miniId, miniPage.toString());

        String hcPage = "distributionYoupin";
        StringBuilder hcScene = new StringBuilder();
        hcScene.append(UserCache.mUserCache.getUserId());
        shareInfo.setMiniProgramCodeReqParas(hcPage, hcScene.toString());
    }

    /**
     * For example taskId 5 gives home/pages/details/details?taskId=5&toType=1.
     */
    public static String taskDetailsPath(int taskId){
        return String.format("home/pages/details/details?taskId=%d&toType=1", taskId);
    }

    /**
     * Adds the current user id as shareId, for example id 5 with user 7 gives
     * details?id=5&shareId=7.
     */
    public static String homeDetailsPath(int taskId){
        return "home/pages/details/details" + "?id=" + taskId + "&shareId=" + UserCache.mUserCache.getUserId();
    }

    /**
     * Appends the id unencoded to the expert homepage path.
     */
    public static String expertHomepagePath(int expertid){
        return "expert/pages/expertHomepage/expertHomepage" + "?expertid=" + expertid;
    }

    /**
     * The auction builders below all append their argument unencoded; a null id becomes the text
     * null.
     */
    public static String auctionDetailsPath(String auctionId){
        return "auction/pages/details/details" + "?id=" + auctionId;
    }

    public static String auctionIndexPath(String auctionId){
        return "auction/pages/index/index" + "?id=" + auctionId;
    }

    public static String specialPerformancePath(String auctionId){
        return "auction/pages/specialPerformance/specialPerformance" + "?id=" + auctionId;
    }

    /**
     * Appends the company code unencoded as the companyCode parameter.
     */
    public static String auctionInstitutionsPath(String companyCode){
        return "auction/pages/auctionInstitutions/auctionInstitutions" + "?companyCode=" + companyCode;
    }
}
