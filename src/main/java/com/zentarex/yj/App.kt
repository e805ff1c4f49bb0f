package com.zentarex.yj

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.chuanglan.shanyan_sdk.AuctionConfigDelegate
import com.chuanglan.shanyan_sdk.DaggerYjComponent
import com.chuanglan.shanyan_sdk.MainSchedulers
import com.chuanglan.shanyan_sdk.NetworkModule
import com.chuanglan.shanyan_sdk.ProviderModule
import com.example.commonlibrary.BaseApplication
import com.example.commonlibrary.BridgeCaller
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.google.gson.Gson
import com.zentarex.yj.dagger.YjComponent
import com.zentarex.yj.im.IMan
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.Interceptor
import com.norvonor.CustomConfig
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The application: it builds the app's component on top of BaseApplication's, and is the
 * BridgeCaller through which the network layer reaches the app.
 */
class App : BaseApplication(), BridgeCaller {

    override fun onCreate() {
        ins = this
        ProviderModule.bridgeCaller = this
        CustomConfig.setDelegate(AuctionConfigDelegate())
        super.onCreate()
        MMKV.initialize(this)
        component = DaggerYjComponent.builder().appComponent(BaseApplication.appComponent).build()
        if (isFirstEnter()) {
            onAppInit()
        }
    }

    /** True once the user has agreed to the privacy policy, on this or an earlier start. */
    fun isFirstEnter(): Boolean = BaseApplication.appComponent.sharedPreferences.getBoolean(KEY_AGREED, false)

    /** Runs when the privacy policy is agreed to, and at every later start. */
    override fun onAppInit() {
        BaseApplication.appComponent.sharedPreferences.edit().putBoolean(KEY_AGREED, true).apply()
        IMan.init(this) // the IM listeners that carry new messages to the chat screens
        registerActivityLifecycleCallbacks(com.zentarex.yj.common.receiver.AppActivityLifecycle()) // queued pushes, stay times
        isInit = true
        com.zentarex.yj.wxapi.utils.WxUtils.registerWxApp(this)
        com.chuanglan.shanyan_sdk.DouYinInitializer.init() // before DouYinEntryActivity creates its API
    }

    /** Starts intent from the application; withHome starts MainActivity beneath it, so back lands on the main screen. */
    fun startActivityWithHome(intent: Intent, withHome: Boolean) {
        // AppCommonUtils (the router) builds the task with MainActivity under the page; named by reflection so
        // that the application class doesn't need the router to compile.
        if (withHome) Class.forName("com.chuanglan.shanyan_sdk.ox7")
            .getMethod("startWithMainTask", Context::class.java, Intent::class.java).invoke(null, this, intent)
        else startActivity(intent)
    }

    override fun getToken(): String = ""

    override fun interceptRequest(chain: Interceptor.Chain, request: Request): Request = request

    override fun interceptResponse(response: Response): Response = response

    override fun createBuilder(okHttpClient: OkHttpClient, gson: Gson?): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(NetworkModule.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson ?: Gson()))
            .addCallAdapterFactory(MainThreadCalls)

    override fun getUgcVideoUploadLimit(): Int = UGC_VIDEO_UPLOAD_LIMIT

    companion object {
        private const val KEY_AGREED = "isFirstEnter"
        private const val UGC_VIDEO_UPLOAD_LIMIT = 60

        private lateinit var ins: App
        private lateinit var component: YjComponent

        /** Whether the device supports the anonymous device id (OAID). */
        @JvmStatic
        var enabled = false

        @JvmStatic
        fun getComponent(): YjComponent = component

        @JvmStatic
        fun getInstance(): YjComponent = component

        @JvmStatic
        fun getApp(): YjComponent = component

        @JvmStatic
        fun getAppComponent(): YjComponent = component

        @JvmStatic
        fun n(): YjComponent = component

        @JvmStatic
        fun getIns(): App = ins

        @JvmStatic
        fun getInstance2(): App = ins

        /**
         * The OSS endpoint: the setting yj.ossEndpoint (a system property) points the app elsewhere,
         * as yj.baseUrl does for the backend.
         */
        @JvmField
        var ossEndpoint: String = System.getProperty("yj.ossEndpoint", "https://oss.example/")

        /** An OSS client on ossEndpoint whose credentials come from the app's STS request. */
        @JvmStatic
        fun getOssClient(context: Context): OSS =
            OSSClient(context.applicationContext, ossEndpoint,
                // the app's STS request, named so that the application class compiles without it
                Class.forName("com.zentarex.yj.oss.SecretSTSGetter").getDeclaredConstructor()
                    .newInstance() as OSSCredentialProvider)

        /** The device's identifiers: its Android id and its build fingerprint. */
        @JvmStatic
        fun getDeviceInfo(context: Context): Array<String> = arrayOf(
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
            Build.FINGERPRINT
        )
    }
}

/**
 * The services' Rx calls: they answer on the main thread, where ResponseObserver and the view
 * models that subscribe to them set their LiveData.
 */
private object MainThreadCalls : CallAdapter.Factory() {
    private val rx = RxJava3CallAdapterFactory.create()

    @Suppress("UNCHECKED_CAST")
    override fun get(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val adapter = rx.get(type, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        if (getRawType(type) != Observable::class.java) return adapter
        return object : CallAdapter<Any, Any> by adapter {
            override fun adapt(call: Call<Any>): Any =
                (adapter.adapt(call) as Observable<*>).observeOn(MainSchedulers.getMainScheduler())
        }
    }
}
