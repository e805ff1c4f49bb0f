/*
 * Shows one course's details and runs buying, commenting and sharing for it. initData reads the
 * course id, puts a CourseSeriesFragment in the container and builds the comment and pay
 * presenters. onResume asks whether the user owns the course, and updateData turns the answer into
 * the bottom button's text. Tapping buy creates an order; updatOrder opens PayActivity,
 * onActivityResult submits its result, and onPay either finishes a coupon or balance payment or
 * launches a Weixin or Alipay payment. EventBus subscriptions, registered in onCreate and dropped
 * in onDestroy, deliver those payment and share results, and each success refreshes the fragment.
 */
package com.zentarex.yj.tab1.mvp.xueguan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.CourseSeriesFragment;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.SingleSchoolFragment;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.CommentPublishPresenter;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.PayPresenter2;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.common.bean.XueguanHasPaidBean;
import com.zentarex.yj.common.bean.event.XGgoumaiEvent;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.dialog.ShareDialog;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.main.pay.IStartPayView;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.tab1.mvp.home.school.ISingSchoolView;
import com.zentarex.yj.widget.CommentAlertDialog;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音频详情
 */
public class AudioDetailsSeriesSchoolActivity extends BaseActivity implements ISingSchoolView, IStartPayView, View.OnClickListener {

    /**
     * The only fragment put on screen; its course bean feeds the share URL and page name, and it
     * is refreshed after each successful payment or comment.
     */
    public CourseSeriesFragment detailFragment;
    /**
     * Built with the same course id and given the same full-screen callback as detailFragment.
     */
    public SingleSchoolFragment seriesPresenter;
    public RelativeLayout bottomLayout, commentLayout;
    public TextView bottomText;
    /**
     * courseId is 0 when the intent carries no extra; order creation is skipped unless it is above
     * 0.
     */
    public int courseId , extraId;
    public CommentPublishPresenter orderPresenter;
    public PayPresenter2 payPresenter;
    /**
     * Taken from each ownership reply and passed to PayActivity as the amount; it stays 0 until
     * the first reply arrives.
     */
    public int courseCost;
    // Set once the course is paid or freely obtained: the bottom text then comments instead of buying.
    private boolean owned;

    /**
     * Uses the application context, which is not an activity, so Android requires
     * FLAG_ACTIVITY_NEW_TASK to start the screen from it.
     */
    public static Intent newIntent(int courseId) {
        Intent intent = new Intent(BaseApplication.getContext(), AudioDetailsSeriesSchoolActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("courseId", courseId);
        return intent;
    }

    /**
     * Starts from the caller's own context, so no new-task flag is needed.
     */
    public static void start(Context context, int courseId) {
        Intent starter = new Intent(context, AudioDetailsSeriesSchoolActivity.class);
        starter.putExtra("courseId", courseId);
        context.startActivity(starter);
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so a second onCreate on this
        // instance must not register again.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_audio_details_series_school;
    }

    @Override
    public void initData() {
        courseId = getIntent().getIntExtra("courseId", 0);
        detailFragment = CourseSeriesFragment.newInstance(courseId);
        seriesPresenter = SingleSchoolFragment.newInstance(courseId);
        // Passes isLargeWindow straight through, so the header hides while either fragment's
        // player fills the window and returns when it shrinks.
        detailFragment.setFullScreenCallback(new SuperPlayerView.OnPlayerFullScreenCallback() {
            @Override
            public void OnPlayerFullScreen(boolean isLargeWindow) {
                setHeaderHidden(isLargeWindow);
            }
        });
        seriesPresenter.setFullScreenCallback(new SuperPlayerView.OnPlayerFullScreenCallback() {
            @Override
            public void OnPlayerFullScreen(boolean isLargeWindow) {
                setHeaderHidden(isLargeWindow);
            }
        });
        replaceFragment(detailFragment, R.id.activity_container);
        // Both presenters get their own DataRepository over the app's shared repository manager
        // and report back through this activity's view callbacks.
        orderPresenter = new CommentPublishPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        payPresenter = new PayPresenter2(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("课程详情");
        titleBar.setShowBack(true);
        titleBar.setRightImage(R.mipmap.zjxq_black_share);
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Sharing does nothing until the fragment has loaded its course bean and an
                // "appHtmlUrl" preference is set; the link is that base with getPageName's result
                // appended as a path segment and the course id as a parameter.
                if (detailFragment != null && detailFragment.getCourseBean() != null) {
                    XueguanBean courseBean = detailFragment.getCourseBean();
                    String baseUrl = AppPreferences.getInstance().getString("appHtmlUrl");
                    if (!TextUtils.isEmpty(baseUrl)) {
                        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(baseUrl);
                        String pageName = pageNameOf(AudioDetailsSeriesSchoolActivity.this);
                        urlBuilder.appendPath(pageName);
                        urlBuilder.addParam("courseId", "" + courseBean.getCourseId());
                        String s = urlBuilder.toString();
                        ShareInfo data = new ShareInfo(s, courseBean.getShareImg(), courseBean.getShareTitle(), courseBean.getShareDesc(),courseBean);
                        ShareDialog.Companion.newInstance(data,4).show(getSupportFragmentManager(), "");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        applyHeaderConfig(titleBar);

        bottomLayout = findViewById(R.id.id_bottom_layout);
        bottomText = findViewById(R.id.id_bottom_tv);
        commentLayout = findViewById(R.id.rl_comment);
        RelativeLayout rlBottom = findViewById(R.id.rl_bottom);

        // Both views go to onClick, which branches on the view id.
        bottomText.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; only a successful request 1005 with data is
        // handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1005://支付回调
                    if (data != null) {
                        String password = data.getStringExtra("password");
                        String payType = data.getStringExtra("payType");
                        int couponId = data.getIntExtra("couponId", 0);
                        String id = String.valueOf(courseId);
                        // Submits the chosen pay type, coupon (0 when absent) and password for a
                        // "course" purchase with the id as a string; the server's reply comes back
                        // through onPay.
                        payPresenter.submitPayment(payType, "course", id, couponId, password);
                    }
                    break;
            }
        }
    }


    @Override
    public void onPay(PayBean payBean, String msg) {
        // Ownership is queried again on every reply, whatever its outcome, so the bottom button is
        // updated even when payment fails or an outside payment app is launched next.
        orderPresenter.checkHasPaid(courseId);
        if (payBean != null) {
            // Checks run in a fixed order: a non-empty coupon field decides alone ("succ" means
            // bought, any other value shows msg); the balance field is read only when the coupon
            // field is empty.
            if (!TextUtils.isEmpty(payBean.getCoupon())) {
                if (payBean.getCoupon().equals("succ")) {
                    ShortToastHelper.show("购买成功");
                    if (detailFragment != null) {
                        detailFragment.refreshDetail();
                    }
                } else {
                    ShortToastHelper.show(msg);
                }
            } else {
                if (!TextUtils.isEmpty(payBean.getBalance())) {
                    if (payBean.getBalance().equals("succ")) {
                        ShortToastHelper.show("购买成功");
                        if (detailFragment != null) {
                            detailFragment.refreshDetail();
                        }
                    } else {
                        ShortToastHelper.show(msg);
                    }
                } else {
                    // Mini-program payment comes first; app payment runs only when the Weixin
                    // result exists and returns early so Alipay is not tried. If weixin or its
                    // result is null, control falls through to Alipay, which runs only with a
                    // non-empty order string; when nothing matches, nothing is shown.
                    if(payBean.isWxMiniPay()){
                        WxUtils.launchPayMiniProgram(payBean);
                    }else if (payBean.getWeixin() != null) {
                        if (payBean.getWeixin().getResult() != null) {
                            WeixinResult wxResult = payBean.getWeixin().getResult();
                            WeiXinPay weiXinPay = new WeiXinPay();
                            //WeiXinPay 是本地bean 你需要把从服务器返回的微信的参数放入这个对象里
                            weiXinPay.setTimestamp(wxResult.getTimeStamp());
                            weiXinPay.setSign(wxResult.getPaySign());
                            weiXinPay.setPrepayid(wxResult.getPrepayId());
                            // Concatenating with "" turns the partner id into the string the
                            // request needs.
                            weiXinPay.setPartnerid(wxResult.getPartnerid() + "");
                            weiXinPay.setPackage_value("Sign=WXPay");
                            weiXinPay.setNoncestr(wxResult.getNonceStr());
                            //调用微信的支付methods
                            WxUtils.sendPayRequest(this, weiXinPay, 0);
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(payBean.getAlipay())) {
                        //支付宝支付
                        AlipayShareUtil.payAlipay(this, payBean.getAlipay(), 0);
                    }
                }
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    /**
     * Static accessors let the anonymous listeners reach this instance's state: getCourseId for
     * comment publishing, pageNameOf for the share link.
     */
    public static int getCourseId(AudioDetailsSeriesSchoolActivity activity) {
        return activity.courseId;
    }

    public static String pageNameOf(AudioDetailsSeriesSchoolActivity activity) {
        return activity.getPageName();
    }

    @Override
    public void updateData(Object data) {
        // Data of any other type is ignored.
        if (data instanceof XueguanHasPaidBean) {
            XueguanHasPaidBean freeGetBean = (XueguanHasPaidBean) data;
            courseCost = freeGetBean.getCourseCost();
            bottomText.setVisibility(View.VISIBLE);
            // Owned when either paid or isFreeGet equals 1; both layouts are hidden in either
            // branch, leaving only the bottom text.
            owned = freeGetBean.getPaid() == 1 || freeGetBean.getIsFreeGet() == 1;
            if (owned) {
                commentLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                // A comment value of 0 keeps the button clickable as a comment entry; any other
                // value shows it as already reviewed and disables it.
                if(freeGetBean.getComment() == 0){
                    bottomText.setText("评论");
                }else{
                    bottomText.setText("已评价");
                    bottomText.setEnabled(false);
                }
            } else {
                commentLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                bottomText.setText("购买课程:CNY"+ SpanUtils.formatMillis(freeGetBean.getCourseCost()));
            }
        }
    }

    @Override
    public void commentResult(BaseRes result) {
        // A null result is treated as a network failure; retn 0 means the comment was accepted and
        // the fragment reloads its comments, otherwise the server's description is shown.
        if (result == null) {
            ShortToastHelper.show("网络异常");
            return;
        }
        if (result.getRetn() == 0) {
            if (detailFragment != null) {
                detailFragment.refreshComments();
            }
        } else {
            ShortToastHelper.show(result.getDesc());
        }
    }

    @Override
    public void updatOrder(boolean useBalance, String msg) {
        // Reply to createOrder: true opens PayActivity under request code 1005, which
        // onActivityResult handles; a cost of 0 still passes the check, so it opens too.
        if (useBalance) {
            if (courseCost >= 0) {
                PayActivity.startForResult(this, 1005, courseCost, "course");
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenters are released before unregistering so no callback reaches this activity after
        // it is gone.
        if (null != orderPresenter) {
            orderPresenter.onDestroy();
        }
        if (null != payPresenter) {
            payPresenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent alipayResultEvent) {
        // Other types and pay types are ignored; the 0 checked here is the same value onPay passes
        // to payAlipay.
        if (alipayResultEvent.getType() == 1) {//支付回调
            if (alipayResultEvent.getPayType() == 0) {//成功
                //支付宝支付返回码9000说明支付成功,其他都是支付失败
                if (TextUtils.equals(alipayResultEvent.getResultStatus(), "9000")) {
                    ShortToastHelper.show("支付宝 购买成功");
                    if (detailFragment != null) {
                        detailFragment.refreshDetail();
                    }
                } else {
                    ShortToastHelper.show("支付宝 支付失败");
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXGgoumaiEvent(XGgoumaiEvent event) {
        // Another screen's event with action 1 starts the same order flow as tapping buy, again
        // only for an id above 0.
        if (event != null && event.getAction() == 1 && courseId > 0){
            orderPresenter.createOrder(courseId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin weiXinEvent) {
        if (weiXinEvent.getType() == 2) {//分享回调
            if (weiXinEvent.getErrCode() == 0) {//成功
                //分享成功接口调用
                ShortToastHelper.show("分享成功");
                PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
                // The share is reported only for a logged-in user; extraId is not assigned in this
                // class, so it keeps its default of 0.
                if (userLoginInfo!=null&&orderPresenter!=null){
                    orderPresenter.shareCourse(userLoginInfo.getId(), courseId, extraId);
                }
            } else {
                ShortToastHelper.show("分享失败");
            }
        }
        if (weiXinEvent.getType() == 3) {//支付回调
            //微信支付回调
            if (weiXinEvent.getPay_type() == 0) {
                if (weiXinEvent.getErrCode() == 0) {//成功
                    ShortToastHelper.show("微信 购买成功");
                    if (detailFragment != null) {
                        detailFragment.refreshDetail();
                    }
                } else {
                    ShortToastHelper.show("微信 支付失败");
                }
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checking ownership on every resume updates the button after returning from a payment
        // app or from login; when logged out, only the two layouts are hidden and the bottom text
        // is left as it was.
        if (UserCache.getInstance().getUserLoginInfo() != null) {
            orderPresenter.checkHasPaid(courseId);
        } else {
            bottomLayout.setVisibility(View.GONE);
            commentLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Returns null when detailFragment is null, and needs the course bean already loaded; the
     * share listener checks that before calling. Media type 2 picks the audio page, so a series
     * with type 2 gives "seriesAudioDetails" and a single course with type 1 gives
     * "courselistdetail".
     */
    public final String getPageName() {
        String pageName = null;
        if (detailFragment != null) {
            XueguanBean courseBean = detailFragment.getCourseBean();
            if(1==courseBean.getIsSeries()){//是否是系列课
                pageName = 2 == courseBean.getMediaType() ? "seriesAudioDetails" : "seriesCoursesDetails";
            }else {
                pageName = 2 == courseBean.getMediaType() ? "courseAudioDetails" : "courselistdetail";
            }
        }
        return pageName;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // A logged-out tap only starts login; the click is still tracked before returning.
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int i = v.getId();
        // The bottom text acts as buy while the course is not owned; once owned, it opens the same
        // comment dialog as the comment layout, and the published text goes to submitComment,
        // whose result arrives in commentResult.
        if (i == R.id.id_bottom_tv && !owned) {
            if (courseId > 0) {
                orderPresenter.createOrder(courseId);
            }

        } else if (i == R.id.rl_comment || i == R.id.id_bottom_tv) {
            new CommentAlertDialog(this).buildDialog().setCancelable(true)
                    .setCanceledOnTouchOutside(true).setOnPublishListener(new CommentAlertDialog.OnPublishListener() {
                @Override
                public void onPublish(String content) {
                    orderPresenter.submitComment(getCourseId(AudioDetailsSeriesSchoolActivity.this), content, 4);
                }
            }).show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
