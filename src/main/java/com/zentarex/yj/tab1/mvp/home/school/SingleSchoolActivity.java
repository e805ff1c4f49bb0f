/*
 * Runs a course detail screen: it embeds a fragment that holds the course data and video player,
 * adds a header share action, and shows a bottom bar whose buttons switch between buy/share and
 * comment depending on whether the course is paid. initData reads the course id, mounts the
 * fragment and creates the comment and pay presenters, and onResume asks for paid status, whose
 * reply arrives in updateData. Buying runs through updatOrder, which opens PayActivity with
 * request code 1005, then onActivityResult, which calls submitPayment, and onPay, which dispatches
 * to coupon, balance, WeChat or Alipay. EventBus delivers Alipay, WeChat and purchase events
 * between registration in onCreate and unregistration in onDestroy; payment successes reload the
 * fragment's detail.
 */
package com.zentarex.yj.tab1.mvp.home.school;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.SingleSchoolFragment;
import com.chuanglan.shanyan_sdk.AnalyticsEvents;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.CommentPublishPresenter;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.PayPresenter2;
import com.example.commonlibrary.BaseActivity;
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
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.common.dialog.SharePictureDialog;
import com.zentarex.yj.main.pay.IStartPayView;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.widget.CommentAlertDialog;
import com.zentarex.yj.widget.ShareDialog;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for the comment and pay presenters (commentResult, updateData, updatOrder,
 * onPay) and as the single click listener for the bottom bar.
 */
public class SingleSchoolActivity extends BaseActivity implements ISingSchoolView, View.OnClickListener, IStartPayView {

    /**
     * Embedded fragment created in initData; null before that, and its course bean can still be
     * null until loaded, which the share paths check.
     */
    public SingleSchoolFragment coursePresenter;
    /**
     * Read from the "courseId" extra and 0 when the extra is absent; the order paths only run when
     * it is above 0.
     */
    public int courseId;
    /**
     * Set just before a WeChat share (2 for a friend, 1 for moments) and read back in
     * onWeiXinEvent when the share result arrives.
     */
    public int shareType;

    /**
     * Shown while the course is unpaid or the user is logged out, hidden once the course is paid
     * or free.
     */
    public LinearLayout bottomButtons;
    public TextView shareButton;
    public TextView buyButton;
    public RelativeLayout commentLayout;
    /**
     * Hidden while the player is full screen and shown again when it leaves full screen.
     */
    public RelativeLayout bottomBar;

    public CommentPublishPresenter actionPresenter;
    public PayPresenter2 payPresenter;

    /**
     * Cost from the most recent paid-status reply, 0 until one arrives; passed to PayActivity in
     * updatOrder.
     */
    public int coursePrice;


    /**
     * The id travels as the "courseId" extra that initData reads.
     */
    public static void start(Activity activity, int courseId) {
        Intent intent = new Intent(activity, SingleSchoolActivity.class);
        intent.putExtra("courseId", courseId);
        activity.startActivity(intent);
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }


    @Override
    public boolean hasHeaderView() {
        return true;
    }

    /**
     * Chooses the web page path for sharing from the series flag and media type; for example
     * isSeries 1 with mediaType 2 gives "seriesAudioDetails", and isSeries 0 with mediaType 1
     * gives "courselistdetail". Returns null when no fragment exists.
     */
    public final String getHtmlPageName() {
        String htmlPageName = null;
        if (null != coursePresenter) {
            XueguanBean courseBean = coursePresenter.getCourseBean();
            if (1 == courseBean.getIsSeries()) {
                //系列课
                htmlPageName = 2 == courseBean.getMediaType() ? "seriesAudioDetails" : "seriesCoursesDetails";
            } else {
                htmlPageName = 2 == courseBean.getMediaType() ? "courseAudioDetails" : "courselistdetail";
            }
        }
        return htmlPageName;
    }

    /**
     * Sends a share event to analytics with the course tag as a one-item list; returns quietly
     * without a fragment or bean, and any exception is swallowed so the share itself still goes
     * ahead.
     */
    public void trackShareEvent() {
        if (coursePresenter == null) {
            return;
        }
        XueguanBean courseBean = coursePresenter.getCourseBean();
        if (courseBean == null) {
            return;
        }

        try {
            List<String> tags = new ArrayList<String>();
            tags.add(courseBean.getCourseTag());
            AnalyticsEvents.trackShare("课程", courseId + "", courseBean.getCourseName(), courseBean.getExpertName(), tags,
                    "", "", "", "");
        } catch (Exception e) {
        }
    }

    @Override
    public void commentResult(BaseRes res) {
        if (res == null) {
            ShortToastHelper.show("网络异常");
            return;
        }
        if (res.getRetn() == 0) {
            if (null != coursePresenter) {
                coursePresenter.refreshData();
            }
        } else {
            ShortToastHelper.show(res.getDesc());
        }
    }

    @Override
    public void initData() {
        courseId = getIntent().getIntExtra("courseId", 0);
        coursePresenter = SingleSchoolFragment.newInstance(courseId);
        // Full screen hides both the header and the bottom bar; leaving full screen restores both.
        coursePresenter.setFullScreenCallback(new SuperPlayerView.OnPlayerFullScreenCallback() {
            @Override
            public void OnPlayerFullScreen(boolean isFullScreen) {
                //全屏/半屏幕之后
                setHeaderHidden(isFullScreen);
                bottomBar.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
            }
        });
        // The fragment is placed into activity_container.
        replaceFragment(coursePresenter, R.id.activity_container);
        // Each presenter gets its own DataRepository, and both are released in onDestroy.
        actionPresenter = new CommentPublishPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        payPresenter = new PayPresenter2(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }


    public TextView inputText;
    public TextView publishText;
    public RelativeLayout bottomRoot;

    /**
     * Builds the header with a share icon, binds the bottom-bar views and routes the share, buy
     * and comment-area clicks to onClick.
     */
    @Override
    public void initView() {

        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("学馆详情");
        titleBar.setShowBack(true);
        titleBar.setRightImage(R.mipmap.zjxq_black_share);
        titleBar.setRightListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Header sharing needs a loaded course bean and a stored "appHtmlUrl" base;
                // otherwise only the click is tracked.
                if (coursePresenter != null && coursePresenter.getCourseBean() != null) {
                    final XueguanBean bean = coursePresenter.getCourseBean();
                    String string = AppPreferences.getInstance().getString("appHtmlUrl");
                    if (TextUtils.isEmpty(string)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // Share link is the base URL plus the "courselistdetail" path and the course
                    // id as a parameter.
                    WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(string);
                    urlBuilder.appendPath("courselistdetail");
                    urlBuilder.addParam("courseId", bean.getCourseId() + "");
                    final String shareUrl = urlBuilder.toString();
                    ShareDialog.getInstance().showShareDialog(SingleSchoolActivity.this, new ShareDialog.OnItemClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            trackShareEvent();
                            // shareType is set before the WeChat call so onWeiXinEvent can report
                            // the channel; the final argument is 0 for a friend and 1 for moments.
                            if (v.getId() == R.id.view_weixinhaoyou) {
                                //微信好友
                                setShareType(SingleSchoolActivity.this, 2);
                                WxUtils.shareWebpageWithImageUrl(SingleSchoolActivity.this, shareUrl, bean.getShareTitle(), bean.getShareDesc(), bean.getCourseImg(), 0);
                            } else if (v.getId() == R.id.view_pengyouquan) {
                                //微信朋友圈
                                setShareType(SingleSchoolActivity.this, 1);
                                WxUtils.shareWebpageWithImageUrl(SingleSchoolActivity.this, shareUrl, bean.getShareTitle(), bean.getShareDesc(), bean.getCourseImg(), 1);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        applyHeaderConfig(titleBar);

        bottomRoot = (RelativeLayout) findViewById(R.id.id_bottom);
        bottomButtons = (LinearLayout) findViewById(R.id.id_bottom_layout);
        shareButton = (TextView) findViewById(R.id.id_bottom_tv0);
        buyButton = (TextView) findViewById(R.id.id_bottom_tv);

        commentLayout = (RelativeLayout) findViewById(R.id.rl_comment);
        inputText = (TextView) findViewById(R.id.tv_input);
        publishText = (TextView) findViewById(R.id.tv_publish);

        bottomBar = (RelativeLayout) findViewById(R.id.rl_bottom);

        shareButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        commentLayout.setOnClickListener(this);


    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_single_school;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    /**
     * Only a RESULT_OK reply to request 1005, the PayActivity launch in updatOrder, is handled; it
     * forwards payType, password and couponId (0 if absent) with target "course" and the course id
     * as a string.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1005 && data != null) {
                String string = data.getStringExtra("password");
                String string1 = data.getStringExtra("payType");
                int couponId = data.getIntExtra("couponId", 0);
                String course = courseId + "";
                payPresenter.submitPayment(string1, "course", course, couponId, string);
            }
        }

    }

    /**
     * Only type 1 events with payType 0 are handled; resultStatus "9000" counts as success and
     * reloads the detail so the purchased state shows, and any other status shows a failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent event) {
        if (event.getType() == 1) {
            if (event.getPayType() == 0) {
                String resultStatus = event.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    ShortToastHelper.show("支付宝 支付成功");
                    if (coursePresenter != null) {
                        coursePresenter.reloadDetail();
                    }
                } else {
                    ShortToastHelper.show("支付宝 支付失败");
                }
            }
        }
    }

    /**
     * The fragment gets the back press first; when handleBackPress returns true the activity stays
     * open.
     */
    @Override
    public void onBackPressed() {

        if (coursePresenter != null) {
            if (coursePresenter.handleBackPress()) {
                //如果不处理，就是直接会退出界面
                return;
            }
        }
        super.onBackPressed();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        //判断是否登录
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v.getId() == R.id.id_bottom_tv0) {
            //分享
            final XueguanBean courseBean = coursePresenter.getCourseBean();
            String string = AppPreferences.getInstance().getString("appHtmlUrl");

            if (courseBean == null || TextUtils.isEmpty(string)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The page path comes from getHtmlPageName, so series and audio courses share a
            // different page than plain courses.
            WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(string);
            urlBuilder.appendPath(getHtmlPageName());
            urlBuilder.addParam("courseId", courseBean.getCourseId() + "");
            final String shareUrl = urlBuilder.toString();


            ShareInfo shareInfo = new ShareInfo(shareUrl, courseBean.getShareImg(), courseBean.getShareTitle(), courseBean.getShareDesc(), courseBean);
            SharePictureDialog.Companion.newInstance(shareInfo, -1).show(getSupportFragmentManager(), "");

        } else if (v.getId() == R.id.id_bottom_tv) {
            //购买
            if (courseId > 0) {
                actionPresenter.createOrder(courseId);
            }
        } else if (v.getId() == R.id.rl_comment) {
            CommentAlertDialog dialog = new CommentAlertDialog(this);
            dialog.buildDialog()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setOnPublishListener(new CommentAlertDialog.OnPublishListener() {
                        @Override
                        public void onPublish(String content) {

                            // Posts the comment for this course id with type 4; the reply comes
                            // back through commentResult.
                            actionPresenter.submitComment(getCourseId(SingleSchoolActivity.this), content, 4);


                        }
                    }).show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (actionPresenter != null) {
            actionPresenter.onDestroy();
        }
        if (payPresenter != null) {
            payPresenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Paid status is rechecked first on every call. The result is read in priority order: a
     * non-empty coupon field, then a non-empty balance field, each "succ" meaning success, then
     * third-party pay via WeChat mini program, WeChat app pay or an Alipay string. A null result
     * only shows msg.
     */
    @Override
    public void onPay(PayBean result, String msg) {
        //更新支付
        actionPresenter.checkHasPaid(courseId);
        if (result != null) {
            if (!TextUtils.isEmpty(result.getCoupon())) {
                //优惠券支付
                if (result.getCoupon().equals("succ")) {
                    ShortToastHelper.show("支付成功");
                    if (coursePresenter != null) {
                        coursePresenter.reloadDetail();
                    }
                } else {
                    ShortToastHelper.show(msg);
                }
            } else if (!TextUtils.isEmpty(result.getBalance())) {
                //余额支付状态
                if (result.getBalance().equals("succ")) {
                    ShortToastHelper.show("支付成功");
                    if (coursePresenter != null) {
                        coursePresenter.reloadDetail();
                    }
                } else {
                    ShortToastHelper.show(msg);
                }
            } else {
                // After launching the mini program, control still reaches the Alipay check below.
                if (result.isWxMiniPay()) {
                    WxUtils.launchPayMiniProgram(result);
                } else {

                    //微信支付状态
                    if (result.getWeixin() != null && result.getWeixin().getResult() != null) {
                        WeixinResult weixin = result.getWeixin().getResult();
                        WeiXinPay wxPayData = new WeiXinPay();
                        wxPayData.setTimestamp(weixin.getTimeStamp());
                        wxPayData.setSign(weixin.getPaySign());
                        wxPayData.setPrepayid(weixin.getPrepayId());
                        // The partner id is converted to a string for the request object.
                        wxPayData.setPartnerid(weixin.getPartnerid() + "");
                        wxPayData.setPackage_value("Sign=WXPay");
                        wxPayData.setNoncestr(weixin.getNonceStr());
                        WxUtils.sendPayRequest(this, wxPayData, 0);
                        return;
                    }
                }
                //支付宝支付状态
                if (!TextUtils.isEmpty(result.getAlipay())) {
                    AlipayShareUtil.payAlipay(this, result.getAlipay(), 0);
                }
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    /**
     * Static accessor used by the comment listener in onClick to read this activity's course id.
     */
    public static int getCourseId(SingleSchoolActivity activity) {
        return activity.courseId;
    }

    public static SingleSchoolFragment getCoursePresenter(SingleSchoolActivity activity) {
        return activity.coursePresenter;
    }

    public static RelativeLayout getBottomBar(SingleSchoolActivity activity) {
        return activity.bottomBar;
    }

    /**
     * Static setter used by the header share listener before calling WeChat.
     */
    public static void setShareType(SingleSchoolActivity activity, int shareType) {
        activity.shareType = shareType;
    }

    /**
     * Runs on each return to the screen, so a login done elsewhere triggers a fresh paid check,
     * whose reply lands in updateData; logged-out users get the unpaid layout with a plain buy
     * label.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserCache.getInstance().getUserLoginInfo() != null) {
            actionPresenter.checkHasPaid(courseId);
        } else {
            bottomButtons.setVisibility(View.VISIBLE);
            commentLayout.setVisibility(View.GONE);
            shareButton.setVisibility(View.VISIBLE);
            buyButton.setVisibility(View.VISIBLE);
            buyButton.setText("购买");
        }
    }


    /**
     * Type 2 is a share result: on success it reports the share with the user id, course id and
     * the stored shareType, but only if someone is logged in. Type 3 with pay_type 0 is a payment
     * result that reloads the detail on success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin weiXin) {

        if (weiXin.getType() == 2) {
            if (weiXin.getErrCode() == 0) {
                ShortToastHelper.show("分享成功");
                PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
                if (personalInfo != null) {
                    if (actionPresenter != null) {
                        actionPresenter.shareCourse(personalInfo.getId(), courseId, shareType);
                    }
                }
            } else {
                ShortToastHelper.show("分享失败");
            }
        }

        if (weiXin.getType() == 3 && weiXin.getPay_type() == 0) {
            // 微信号支付情况
            if (weiXin.getErrCode() == 0) {
                ShortToastHelper.show("微信 支付成功");
                if (coursePresenter != null) {
                    coursePresenter.reloadDetail();
                }
            } else {
                ShortToastHelper.show("微信 支付失败");
            }
        }
    }

    /**
     * Action 1 lets another component start the same order flow as the buy button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXGgoumaiEvent(XGgoumaiEvent event) {
        if (event != null) {
            if (event.getAction() == 1) {
                //购买逻辑
                if (courseId > 0) {
                    actionPresenter.createOrder(courseId);
                }
            }
        }
    }

    @Override
    public void updateData(Object object) {

        if (object instanceof XueguanHasPaidBean) {
            XueguanHasPaidBean bean = (XueguanHasPaidBean) object;
            coursePrice = bean.getCourseCost();
            buyButton.setVisibility(View.VISIBLE);
            if (bean.getPaid() == 1 || bean.getIsFreeGet() == 1) {
                //已经购买的情况
                commentLayout.setVisibility(View.VISIBLE);
                bottomButtons.setVisibility(View.GONE);
                if (bean.getComment() == 0) {
                    buyButton.setText("评论");
                } else {
                    buyButton.setText("已评价");
                    buyButton.setEnabled(false);
                }
            } else {
                //未购买
                commentLayout.setVisibility(View.GONE);
                bottomButtons.setVisibility(View.VISIBLE);
                // SpanUtils.e formats the course cost for the button label.
                buyButton.setText("购买课程:CNY" + SpanUtils.formatMillis(bean.getCourseCost()));
            }
        }
    }

    @Override
    public void updatOrder(boolean succ, String msg) {
        if (!succ) {
            ShortToastHelper.show(msg);
            return;
        }
        if (coursePrice >= 0) {
            PayActivity.startForResult(this, 1005, coursePrice, "course");
        }
    }

}
