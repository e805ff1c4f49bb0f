/*
 * Runs the app's shared background requests: version check, catalogue lists, config, user info,
 * share titles, one-key login, rank list, price trend and uploadShenceData. Every method builds a
 * request bean, usually holding one ParmBean whose map is the argument set. It sends the bean
 * through the Api from the repository, runs the call on the io scheduler and receives the result
 * on the main scheduler. The JSON is read as a string, its status code is checked with
 * ServerReplyReader, and on code 0 the payload goes to UserCache, AppPreferences, MMKV or a
 * listener. When checkVersion finishes, it triggers the catalogue loads. Tracked subscriptions sit
 * in compositeDisposable until they end or release is called.
 */
package com.zentarex.yj.update;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.SerializeUtils;
import com.chuanglan.shanyan_sdk.MainSchedulers;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.RetrofitHolder;
import com.chuanglan.shanyan_sdk.RequestParams;
import com.example.commonlibrary.BaseApplication;
import com.tencent.mmkv.MMKV;
import com.zentarex.yj.App;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ChkverBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.AgesReq;
import com.zentarex.yj.common.bean.request.AllClassfyReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.ChkverReq;
import com.zentarex.yj.common.bean.request.CommentReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ConfigReq;
import com.zentarex.yj.common.bean.request.ExpressReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.PhoneLoginReq;
import com.zentarex.yj.common.bean.request.ShareTitlesReq;
import com.zentarex.yj.common.bean.respose.AgesRes;
import com.zentarex.yj.common.bean.respose.AllClassfyRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.ChkverRes;
import com.zentarex.yj.common.bean.respose.ConfigRes;
import com.zentarex.yj.common.bean.respose.ExpressRes;
import com.zentarex.yj.common.bean.respose.LoginRes;
import com.zentarex.yj.common.bean.respose.ShareTitlesRes;
import com.zentarex.yj.common.listener.IoneKeyLoginListener;
import com.zentarex.yj.common.receiver.JPushIdProvider;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Callers create an instance, optionally set listeners, start requests, and call release when the
 * owner goes away so tracked requests stop delivering.
 */
public class CommonBusiness  {

    /**
     * Called on the main scheduler only when the version check returns code 0; when null, the
     * result is dropped.
     */
    public OnUpdateVersion versionListener;
    public OnUpdateAdvertisement advertisementListener;
    /**
     * Created once per instance from the App component's repository manager; every request method
     * gets its Api proxy through it.
     */
    public final DataRepository repository = new DataRepository(App.getComponent().getRepositoryManager());
    /**
     * Each of these holds the live subscription of one tracked request type, so its terminal
     * callback can remove exactly that entry from compositeDisposable and then null the field.
     */
    public Disposable configDisposable, versionDisposable, agesDisposable;
    /**
     * Same pattern as above for the classification, express and share-title requests.
     */
    public Disposable classfyDisposable, expressDisposable, shareTitleDisposable;
    // 配置项请求标识，防止并发请求
    public static boolean configRequesting = false;

    /**
     * Becomes null after release, which is why removeDisposable checks for null before using it.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public CommonBusiness() {
    }

    /**
     * Replaces any earlier listener; passing null detaches it.
     */
    public void setAdvertisementListener(OnUpdateAdvertisement advertisementListener) {
        this.advertisementListener = advertisementListener;
    }

    /**
     * Replaces any earlier listener; passing null stops checkVersion from reporting results.
     */
    public void setVersionListener(OnUpdateVersion versionListener) {
        this.versionListener = versionListener;
    }

    /**
     * Sends one ParmBean whose map is {curVer: value from getVersionCode, osType: 1}; the server's
     * ChkverBean reaches versionListener only on code 0.
     */
    public void checkVersion() {
        String versionName = BaseApplication.getInstance().getVersionCode();
        ChkverReq req = new ChkverReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean pb = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("curVer", versionName);
        map.put("osType", 1);
        pb.setParm(map);
        params.add(pb);
        req.setParams(params);
        // The body is built from the request bean, the call runs on the io scheduler, and the
        // observer below runs on the main scheduler, so listener and cache writes happen there.
        repository.getRepositoryManager().getApi(Api.class)
                .getChkver(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored both in the field and in the composite, so release can dispose it
                        // and the terminal callbacks can remove it.
                        versionDisposable = d;
                        compositeDisposable.add(versionDisposable);
                    }

                    @Override
                    public void onNext(ResponseBody next) {
                        String json = null;
                        try {
                            // OkHttp's ResponseBody.string() reads and closes the body, so it can
                            // be consumed only once per response.
                            json = next.string();
                            int code = ServerReplyReader.code(json);
                            // The parsed result is cast to the class that the request bean reports
                            // through getResClass; parsing happens before the code check.
                            ChkverRes res = (ChkverRes) ServerReplyReader.parse(json, req.getResClass());
                            // Any non-zero code is ignored silently, and the listener is not told
                            // about the failure.
                            if (code == 0) {
                                if (versionListener != null) {
                                    versionListener.onUpdateVersion(res.getMsg());
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The catalogue loads run on failure too, so classifications, express list
                        // and ages are fetched whether or not the version check succeeded. The
                        // three requests are started together and their replies may arrive in any
                        // order.
                        loadAllClassfy();
                        loadExpress();
                        loadAges();
                        // Removing the subscription from the composite also disposes it, which is
                        // harmless for a finished stream. Nulling the field marks the check as no
                        // longer running.
                        removeDisposable(versionDisposable);
                        versionDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        // Same three loads as in onError; exactly one of the two terminal
                        // callbacks runs per subscription, so the loads start once per
                        // checkVersion call.
                        loadAllClassfy();
                        loadExpress();
                        loadAges();
                        removeDisposable(versionDisposable);
                        versionDisposable = null;
                    }
                });
    }

    /**
     * Posts an AllClassfyReq with no parameters; on code 0 the list replaces UserCache's
     * classifications, otherwise the cache keeps its previous value.
     */
    public void loadAllClassfy() {
        AllClassfyReq req = new AllClassfyReq();
        repository.getRepositoryManager().getApi(Api.class)
                .getAllClassfy(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so release can cancel the request before its result reaches
                        // UserCache.
                        classfyDisposable = d;
                        compositeDisposable.add(classfyDisposable);
                    }

                    @Override
                    public void onNext(ResponseBody next) {
                        String json = null;
                        try {
                            json = next.string();
                            int code = ServerReplyReader.code(json);
                            AllClassfyRes res = (AllClassfyRes) ServerReplyReader.parse(json, req.getResClass());
                            if (code == 0) {
                                // Written on the main scheduler, so readers on the main thread see
                                // the new list once this callback has run.
                                UserCache.getInstance().setAllClassfy(res.getMsg());
                            }

                        } catch (IOException e) {
                            // A body read failure is only printed; the cache is left as it was.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error and completion both untrack the subscription; no retry is made.
                        removeDisposable(classfyDisposable);
                        classfyDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(classfyDisposable);
                        classfyDisposable = null;
                    }
                });
    }

    /**
     * Same flow as loadAllClassfy, using the auctionGoodsAges endpoint; on code 0 the result is
     * stored with setAllAgesBean.
     */
    public void loadAges() {
        AgesReq req = new AgesReq();
        repository.getRepositoryManager().getApi(Api.class)
                .auctionGoodsAges(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked in the composite like the other catalogue loads.
                        agesDisposable = d;
                        compositeDisposable.add(agesDisposable);
                    }

                    @Override
                    public void onNext(ResponseBody next) {
                        String json = null;
                        try {
                            json = next.string();
                            int code = ServerReplyReader.code(json);
                            AgesRes res = (AgesRes) ServerReplyReader.parse(json, req.getResClass());
                            if (code == 0) {
                                // Only a code 0 reply replaces the cached ages; on failure the
                                // earlier value stays.
                                UserCache.getInstance().setAllAgesBean(res.getMsg());
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Untracks the subscription without retrying or reporting.
                        removeDisposable(agesDisposable);
                        agesDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(agesDisposable);
                        agesDisposable = null;
                    }
                });
    }

    /**
     * Requests the express list with the fixed map {pgNo: 1, num: 100, expressName: ""}, so one
     * fixed request is made with no follow-up pages.
     */
    public void loadExpress() {
        ExpressReq req = new ExpressReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean pb = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pgNo", 1);
        map.put("num", 100);
        map.put("expressName", "");
        pb.setParm(map);
        params.add(pb);
        req.setParams(params);
        repository.getRepositoryManager().getApi(Api.class)
                .auctionUserGetExpress(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the terminal callbacks and release can reach this
                        // subscription.
                        expressDisposable = d;
                        compositeDisposable.add(expressDisposable);
                    }

                    @Override
                    public void onNext(ResponseBody next) {
                        String json = null;
                        try {
                            json = next.string();
                            int code = ServerReplyReader.code(json);
                            ExpressRes res = (ExpressRes) ServerReplyReader.parse(json, req.getResClass());
                            if (code == 0) {
                                // Replaces UserCache's express list only on code 0.
                                UserCache.getInstance().setAllExpress(res.getMsg());
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Untracks the subscription on failure; the cache is left unchanged.
                        removeDisposable(expressDisposable);
                        expressDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(expressDisposable);
                        expressDisposable = null;
                    }
                });
    }

    /**
     * Sets the static flag before subscribing, so a loadConfigIfNeeded call made while this
     * request is in flight returns early. The flag is shared by all instances.
     */
    public void loadConfig() {
        ConfigReq req = new ConfigReq();
        configRequesting = true;
        repository.getRepositoryManager().getApi(Api.class)
                .getConfig(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked in the composite like the catalogue loads, so release can cancel
                        // a pending config request.
                        configDisposable = d;
                        compositeDisposable.add(configDisposable);
                    }

                    @Override
                    public void onNext(ResponseBody next) {
                        try {
                            // The raw JSON is kept in this local because it is stored whole in
                            // MMKV below, next to the parsed fields.
                            String json = next.string();
                            int code = ServerReplyReader.code(json);
                            ConfigRes res = (ConfigRes) ServerReplyReader.parse(json, req.getResClass());
                            // Checks res for null as well as the code, because every line in this
                            // block calls res.getMsg().
                            if (code == 0 && res != null) {
                                // The same config is kept in three places: the in-memory
                                // UserCache, the whole JSON in MMKV under "config", and single
                                // fields in AppPreferences under the keys below.
                                UserCache.getInstance().setConfigBean(res.getMsg());
                                //保存整个字符串
                                MMKV.defaultMMKV().encode("config", json);
                                // Other code reads these values by these exact key strings, and
                                // several keys differ from their getter names, so renaming a key
                                // here breaks the readers.
                                AppPreferences.getInstance().putString("htHtmlUrl", res.getMsg().getOutMeetingShareHost());
                                AppPreferences.getInstance().putString("zyqHtmlUrl", res.getMsg().getUgcShareHost());//资源圈分享
                                AppPreferences.getInstance().putString("otherHtmlUrl", res.getMsg().getAppShareHost());//其他分享
                                AppPreferences.getInstance().putString("appHtmlUrl", res.getMsg().getAppHtmlUrl());
                                AppPreferences.getInstance().putString("appStaticUrl", res.getMsg().getAppStaticHtmlUrl());
                                AppPreferences.getInstance().putString("appActiveHtmlUrl", res.getMsg().getAppActiveHtmlUrl());

                                // Whole-number settings are stored with putInt; string settings
                                // use putString.
                                AppPreferences.getInstance().putInt("appraisalScoreNum", res.getMsg().getAppraisalScoreNum());
                                AppPreferences.getInstance().putInt("signupScoreNum", res.getMsg().getSignupScoreNum());
                                AppPreferences.getInstance().putInt("shareArticleScoreNum", res.getMsg().getShareArticleScoreNum());
                                AppPreferences.getInstance().putInt("shareAppraisalScoreNum", res.getMsg().getShareAppraisalScoreNum());
                                AppPreferences.getInstance().putString("shareArticleSubtitle", res.getMsg().getShareArticleSubtitle());
                                AppPreferences.getInstance().putString("shareAuctionSubtitle", res.getMsg().getShareAuctionSubtitle());
                                AppPreferences.getInstance().putInt("auctionCommisionPercent", res.getMsg().getAuctionCommisionPercent());
                                AppPreferences.getInstance().putString("auctioncmtrule", res.getMsg().getC2cCommissionRule());
                                AppPreferences.getInstance().putString("distPercentLvlOne", res.getMsg().getDistPercentLvlOne());
                                AppPreferences.getInstance().putString("distPercentLelTwo", res.getMsg().getDistPercentLelTwo());
                                AppPreferences.getInstance().putInt("shareLiveScoreNum,", res.getMsg().getShareLiveScoreNum());//分享直播递增量
                                AppPreferences.getInstance().putInt("shareAuthenticScoreNum", res.getMsg().getShareAuthenticScoreNum());//分享真迹鉴定递增量
                                AppPreferences.getInstance().putInt("shareCourseScoreNum", res.getMsg().getShareCourseScoreNum());//分享艺税课堂递增量
                                AppPreferences.getInstance().putInt("shareAuctionScoreNum", res.getMsg().getShareAuctionScoreNum());//分享拍品递增量
                                AppPreferences.getInstance().putInt("withdrawWexinLimit", res.getMsg().getWithdrawWexinLimit());//微信提现门槛
                                AppPreferences.getInstance().putInt("withdrawAlipayLimit", res.getMsg().getWithdrawWexinAlipay());//提现支付宝门槛
                                AppPreferences.getInstance().putInt("withdrawBankLimit", res.getMsg().getWithdrawWexinBank());//提现银行卡门槛
                                AppPreferences.getInstance().putString("youpin_apply_rule", res.getMsg().getYoupin_apply_rule());
                                AppPreferences.getInstance().putString("office_address_1", res.getMsg().getOffice_address_1());
                                AppPreferences.getInstance().putString("office_address_2", res.getMsg().getOffice_address_2());
                                AppPreferences.getInstance().putString("office_address_3", res.getMsg().getOffice_address_3());
                                AppPreferences.getInstance().putString("office_address_4", res.getMsg().getOffice_address_4());

                                AppPreferences.getInstance().putString("portraitIdentifyUrl", res.getMsg().getPortraitIdentifyUrl());
                                AppPreferences.getInstance().putString("liveServiceDays", res.getMsg().getLiveServiceDays());

                                // The key "cancellation_account" holds the value of
                                // getAndroidAuditBuildVer, so readers must use this key and not a
                                // name derived from the getter.
                                AppPreferences.getInstance().putString("cancellation_account", res.getMsg().getAndroidAuditBuildVer());//注销账号版本配置

                                AppPreferences.getInstance().putString("refund_Reason_Explain", res.getMsg().getRefundReasonExplain());
                                // Stored as an int under "Collection_recycling", taken from
                                // getIsOpenGoodsRecycle.
                                AppPreferences.getInstance().putInt("Collection_recycling", res.getMsg().getIsOpenGoodsRecycle());

                                AppPreferences.getInstance().putString("customerServiceHours", res.getMsg().getCustomerServiceHours());
                                // Logged only after every field above has been written.
                                AppLogger.debug("Config Complete");

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Cleared here on every path through onNext, including non-zero codes and
                        // IOException, so a failed reply does not leave later config loads
                        // blocked.
                        configRequesting = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Also cleared on error, so a failed config request lets the next
                        // loadConfigIfNeeded call try again.
                        configRequesting = false;
                        removeDisposable(configDisposable);
                        configDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        // Cleared again on completion; clearing an already false flag has no
                        // effect.
                        configRequesting = false;
                        removeDisposable(configDisposable);
                        configDisposable = null;
                    }
                });
    }

    /**
     * Example: with an empty cache and no request running, the first call starts loadConfig. A
     * second call before the reply returns at the flag check. After a successful reply the cache
     * holds the config, so later calls do nothing.
     */
    public void loadConfigIfNeeded() {
        if (configRequesting) return;
        // Reads the static UserCache.mUserCache field directly, not through getInstance.
        if (!UserCache.mUserCache.isConfigNotNull())
            loadConfig();
    }

    /**
     * Sends {id: id} to qryuserinfo. This subscription is not tracked, so release does not cancel
     * it, and errors are ignored.
     */
    public void loadUserInfo(int id) {
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean pb = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        pb.setParm(map);
        params.add(pb);
        req.setParams(params);
        repository.getRepositoryManager().getApi(Api.class).qryuserinfo(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody next) {
                        String json = null;
                        try {
                            json = next.string();
                            int code = ServerReplyReader.code(json);
                            // The double cast through the raw Class type lets Class<LoginRes> be
                            // passed where parse expects Class<BaseRes>; Java generics reject the
                            // direct conversion.
                            LoginRes res = (LoginRes) ServerReplyReader.parse(json, (Class<BaseRes>) (Class) LoginRes.class);
                            // All three checks must pass before the reply touches UserCache; any
                            // other reply is dropped.
                            if (code == 0 && res != null && res.getMsg() != null) {
                                UserCache.getInstance().updateUserInfo(res.getMsg());
                                // Persists the merged info only when a login session exists.
                                // oneKeyLogin2 sets the login info before it calls this method, so
                                // its reply is always persisted.
                                if (UserCache.getInstance().getUserLoginInfo() != null) {
                                    UserCache.getInstance().cacheUserInfo();
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches share titles and stores them serialized under "ShareTitles" in AppPreferences.
     */
    public void loadShareTitles() {
        ShareTitlesReq req = new ShareTitlesReq();
        repository.getRepositoryManager().getApi(Api.class)
                .getShareTitle(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so release can cancel the request.
                        shareTitleDisposable = d;
                        compositeDisposable.add(shareTitleDisposable);
                    }

                    @Override
                    public void onNext(ResponseBody next) {
                        String json = null;
                        try {
                            json = next.string();
                            int code = ServerReplyReader.code(json);
                            ShareTitlesRes res = (ShareTitlesRes) ServerReplyReader.parse(json, req.getResClass());
                            if (code == 0) {
                                // An empty or missing list leaves the previously stored titles in
                                // place instead of overwriting them with nothing.
                                if (res.getMsg() != null && res.getMsg().getList().size() > 0) {
                                    String value = SerializeUtils.serializeList(res.getMsg().getList());
                                    AppPreferences.getInstance().putString("ShareTitles", value);
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Untracks the subscription; any earlier stored titles remain.
                        removeDisposable(shareTitleDisposable);
                        shareTitleDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(shareTitleDisposable);
                        shareTitleDisposable = null;
                    }
                });
    }

    /**
     * Implemented by callers of setVersionListener; receives the version payload on the main
     * scheduler.
     */
    public interface OnUpdateVersion {
        void onUpdateVersion(ChkverBean result);
    }


    /**
     * Callback type held in advertisementListener; takes a single url string.
     */
    public interface OnUpdateAdvertisement {
        void onUpdateAdvertisement(String url);

    }

    /**
     * Exchanges a one-key login token for a session. The map always holds "token" and holds
     * "registrationId" only when the push id provider has one. Success and failure reach the
     * listener, which may be null.
     */
    public void oneKeyLogin2(String token, IoneKeyLoginListener listener) {
        PhoneLoginReq req = new PhoneLoginReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean pb = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        // The same provider instance is captured by the observer, so cacheId below runs on the
        // provider that supplied the id.
        JPushIdProvider provider = new JPushIdProvider();
        if (provider.getId() != null) {
            map.put("registrationId", provider.getId());
        }
        pb.setParm(map);
        params.add(pb);
        req.setParams(params);

        repository.getRepositoryManager().getApi(Api.class)
                .oneKeyLogin(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {

                    // This subscription is not added to compositeDisposable, so release does not
                    // reach it. onError reports the generic failure message to the listener.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody next) {
                        String json = null;
                        try {
                            json = next.string();
                            int code = ServerReplyReader.code(json);
                            LoginRes res = (LoginRes) ServerReplyReader.parse(json, req.getResClass());
                            // Success requires code 0, a parsed result and a non-null payload;
                            // anything else takes the failure branch.
                            if (code == 0 && res != null && res.getMsg() != null) {
                                PersonalInfo info = res.getMsg();
                                // Login info is set before loadUserInfo starts, so that request's
                                // reply passes its logged-in check and is persisted.
                                UserCache.getInstance().setUserLoginInfo(info);
                                // Starts a separate untracked fetch of the full profile; the
                                // listener below is called without waiting for it.
                                loadUserInfo(info.getId());
                                // Sets the push alias to the user id as a string, with sequence 0.
                                JPushInterface.setAlias(BaseApplication.getInstance().getApplicationContext(), 0, String.valueOf(info.getId()));
                                provider.cacheId();
                                if (listener != null) {
                                    listener.loginSuccess(info);
                                }
                            } else {
                                // Clears any earlier session before reporting failure. Code 2043
                                // gets the multiple-accounts message; every other code gets the
                                // general failure message.
                                UserCache.getInstance().setUserLoginInfo(null);
                                if (listener != null) {
                                    if (code == 2043) {
                                        listener.loginFail("手机号绑定多个账号，无法登录");
                                    } else {
                                        listener.loginFail("一键登录请求失败");
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // A body read failure is reported with the general message; the stored
                            // login info is not touched on this path.
                            e.printStackTrace();
                            if (listener != null) {
                                listener.loginFail("一键登录请求失败");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.loginFail("一键登录请求失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Stores the whole JSON under "ranklevel" when the code is 0, without parsing it into a bean,
     * so readers parse it themselves. The subscription is not tracked.
     */
    @SuppressLint("CheckResult")
    public void loadRankList() {
        CommentReq req = new CommentReq();
        repository.getRepositoryManager().getApi(Api.class).
                getRankList(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody next) {
                        String json = null;
                        try {
                            // The read is done in its own try block, so the code check below runs
                            // after the catch as well.
                            json = next.string();
                        } catch (IOException ie) {
                            ie.printStackTrace();
                        }
                        int errno = ServerReplyReader.code(json);
                        //保存字符串
                        if (errno == 0) {
                            // Overwrites any earlier rank data only on code 0.
                            AppPreferences.getInstance().putString("ranklevel", json);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests the dictionary entry {dictType: "priceTrend"} and stores the whole JSON under
     * "pricelevel" on code 0.
     */
    @SuppressLint("CheckResult")
    public void loadPriceTrend() {
        BaseReq req = new CommentReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean pb = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("dictType", "priceTrend");
        pb.setParm(map);
        params.add(pb);
        req.setParams(params);
        repository.getRepositoryManager().getApi(Api.class).
                getDict(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody next) {
                        String json = null;
                        try {
                            json = next.string();
                            int errno = ServerReplyReader.code(json);
                            //保存字符串
                            if (errno == 0) {
                                // Stored only on code 0; a failed reply leaves the earlier price
                                // data in place.
                                AppPreferences.getInstance().putString("pricelevel", json);
                            }

                        } catch (IOException ie) {
                            // On a read failure nothing is stored and nothing is reported.
                            ie.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the caller's map as the single ParmBean to pushShenceData. Results are only logged
     * under tag "ht", and the caller gets no callback. The subscription is not tracked.
     */
    @SuppressLint("CheckResult")
    public void uploadShenceData(HashMap<String, Object> map) {
        BaseReq req = new CommentReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean pb = new ParmBean();
        pb.setParm(map);
        params.add(pb);
        req.setParams(params);
        repository.getRepositoryManager().getApi(Api.class).
                pushShenceData(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody next) {
                        // Logs the response object as it is; the body is not read here.
                        Log.e("ht", "神策上报 - " + next.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the request is not retried.
                        Log.e("ht", "神策上报error - " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("ht", "神策上报完成");
                    }
                });
    }

    /**
     * clear() disposes every tracked subscription, so their observers get no more callbacks.
     * Untracked requests, such as user info, rank, price trend and uploadShenceData, keep running.
     */
    public void release() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            // Set to null after clearing, so later removeDisposable calls from terminal callbacks
            // do nothing.
            compositeDisposable = null;
        }
        // Dropping the listeners means a late reply on an untracked path cannot reach the released
        // owner through them.
        versionListener = null;
        advertisementListener = null;
    }

    /**
     * CompositeDisposable.remove also disposes what it removes. Null checks make this do nothing
     * after release or when the field was already cleared.
     */
    public void removeDisposable(Disposable disposable) {
        if (compositeDisposable != null && disposable != null) {
            compositeDisposable.remove(disposable);
        }
    }

}
