/*
 * Shows one course's detail page: a SeriesSchoolFragment placed in R.id.activity_container, a
 * header share button, and a bottom bar that switches between a buy or get button and a comment
 * button. On resume, a logged-in user's paid status is requested with checkHasPaid, and
 * paid-status beans passed to updateData set the bottom bar. Tapping the bottom text creates an
 * order. updatOrder then opens PayActivity for paid courses, and onActivityResult submits the
 * payment. onPay hands the response to a WeChat mini program, the WeChat SDK, Alipay, or a balance
 * or coupon result. Payment, share and login results arrive as EventBus events on the main thread
 * and end in refreshCourse or a fragment rebuild.
 */
package com.zentarex.yj.tab1.mvp.home.school;

import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AppPreferences;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.AccountModel;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.chuanglan.shanyan_sdk.CommentPublishPresenter;
import com.chuanglan.shanyan_sdk.PayPresenter2;
import com.chuanglan.shanyan_sdk.SeriesSchoolFragment;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.common.bean.XueguanHasPaidBean;
import com.zentarex.yj.common.bean.event.LoginSuccessNoticeShoolEvent;
import com.zentarex.yj.common.bean.event.XCourseHaveBoughtNoticeEvent;
import com.zentarex.yj.common.bean.event.XGgoumaiEvent;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.dialog.ShareDialog;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.main.pay.IStartPayView;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.widget.CommentAlertDialog;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeriesSchoolActivity extends BaseActivity implements View.OnClickListener, ISingSchoolView, IStartPayView {

    /**
     * Same view as the fragment container (R.id.activity_container); the login handler clears its
     * children before placing a new fragment.
     */
    public FrameLayout playerContainer;
    /**
     * Holds the course shown on the page; getPageName and the share button read the course from
     * it, and the login handler replaces it.
     */
    public SeriesSchoolFragment player;

    public int courseId;
    /**
     * Raw cost string from the intent extra, used only by updateBuyButton before paidInfo arrives;
     * it is null when the page is opened through start(Activity, int).
     */
    public String courseCostText;
    /**
     * Starts at 0 and is overwritten from paidInfo in updateData; until that happens, updatOrder
     * takes its free branch.
     */
    public int courseCost;
    /**
     * Set to true only in updateData when the cost is zero or less, and never set back to false.
     */
    public boolean isFreeCourse = false;
    /**
     * Set after a free course is acquired in updatOrder, so updateBottomView can show the comment
     * button for a course the user has just taken.
     */
    public boolean hasJustBought = false;
    public RelativeLayout bottomBar;
    public RelativeLayout bottomLayout;
    public TextView bottomTextView;
    public RelativeLayout commentButton;


    public RelativeLayout commentSuccessLayout;

    public CommentPublishPresenter coursePresenter;

    public PayPresenter2 payPresenter;

    /**
     * Null until the first updateData call; updateBottomView and updateBuyButton both branch on
     * that null.
     */
    public XueguanHasPaidBean paidInfo;
    /**
     * Passed as-is to shareCourse after a successful share.
     */
    public int shareSource;



    /**
     * Builds the intent from the application context, so FLAG_ACTIVITY_NEW_TASK is needed to start
     * it from outside an Activity.
     */
    public static Intent newIntent(int courseId, String courseCost) {
        Intent intent = new Intent(BaseApplication.getContext(), SeriesSchoolActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseCost", courseCost);
        return intent;
    }

    /**
     * Sends no cost string, so updateBuyButton shows "立即获取" until paid status arrives, because
     * TextUtils.isEmpty(null) is true.
     */
    public static void start(Activity context, int courseId) {
        Intent intent = new Intent(context, SeriesSchoolActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    /**
     * The cost string is later parsed as a double by updateBuyButton, so a value such as "19.9"
     * becomes the price label.
     */
    public static void start(Context context, int courseId, String courseCost) {
        Intent intent = new Intent(context, SeriesSchoolActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseCost", courseCost);
        context.startActivity(intent);
    }

    /**
     * Picks the path segment for the share URL from the course flags. For example, isSeries 1 with
     * mediaType 2 gives "seriesAudioDetails", and isSeries 0 with mediaType 1 gives
     * "courselistdetail". It returns null without a player and dereferences getCourse() unchecked;
     * the share listener checks the course first.
     */
    public final String getPageName() {
        String pageName = null;
        if (player != null) {
            XueguanBean course = player.getCourse();
            if (1 == course.getIsSeries()) {
                pageName = 2 == course.getMediaType() ? "seriesAudioDetails" : "seriesCoursesDetails";
            } else {
                pageName = 2 == course.getMediaType() ? "courseAudioDetails" : "courselistdetail";
            }
        }
        return pageName;
    }

    public final void setBottomText(String strText) {
        bottomTextView.setText(strText);
    }

    /**
     * When logged in: a null paidInfo hides the bar; a paid or freely acquired course shows the
     * comment button, disabled with the success marker once getComment() is nonzero. Otherwise
     * both buttons are hidden, and only a zero-cost course may show commenting.
     */
    public void updateBottomView(boolean loggedIn) {
        if (loggedIn) {
            if (paidInfo == null) {
                bottomLayout.setVisibility(View.GONE);
            } else if (paidInfo.getPaid() == 1 || paidInfo.getIsFreeGet() == 1) {
                bottomLayout.setVisibility(View.GONE);
                commentButton.setVisibility(View.VISIBLE);
                if (paidInfo.getComment() != 0) {
                    commentSuccessLayout.setVisibility(View.VISIBLE);
                    commentButton.setEnabled(false);
                }
            } else {
                commentButton.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                if (courseCost <= 0) { // 免费的课也可以评论
                    if (paidInfo.getComment() == 0) {
                        // For an uncommented zero-cost course, the comment button appears only
                        // after an order in this session, via hasJustBought.
                        if (hasJustBought) {
                            commentButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        commentSuccessLayout.setVisibility(View.VISIBLE);
                        commentButton.setEnabled(false);
                    }
                }
            }
        } else {
            // The logged-out branch still reads the login cache below, because the loggedIn
            // argument and the cached login info are checked separately.
            commentButton.setVisibility(View.GONE);
            commentSuccessLayout.setVisibility(View.GONE);
            if (paidInfo != null && paidInfo.getPaid() == 0) {
                updateBuyButton();
            } else if (UserCache.getInstance().getUserLoginInfo() != null) {
                bottomLayout.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Always makes the bar visible first. With no paidInfo it parses courseCostText: "19.9" gives
     * "立即购买:CNY19.9", while "0" or empty gives "立即获取". An unparsable string throws, is caught, and
     * leaves the text unchanged. With paidInfo, the integer cost is shown through
     * SpanUtils.formatMillis.
     */
    public final void updateBuyButton() {
        bottomLayout.setVisibility(View.VISIBLE);
        if (isFreeCourse) {
            setBottomText("立即获取");
        } else {
            if (paidInfo == null) {
                try {
                    if (!TextUtils.isEmpty(courseCostText) && Double.parseDouble(courseCostText) > 0) {
                        setBottomText("立即购买:CNY" + courseCostText);
                    } else {
                        setBottomText("立即获取");
                    }
                    // Both returns leave the method, so the formatMillis line below runs only when
                    // paidInfo is non-null.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            setBottomText("立即购买:CNY" + SpanUtils.formatMillis(paidInfo.getCourseCost()));
        }
    }

    @Override
    public void updateData(Object obj) {
        if (obj instanceof XueguanHasPaidBean) {
            paidInfo = (XueguanHasPaidBean) obj;
            courseCost = paidInfo.getCourseCost();
            bottomTextView.setVisibility(View.VISIBLE);
            if (courseCost > 0) {
                if (paidInfo.getPaid() == 1 || paidInfo.getIsFreeGet() == 1) {
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    commentButton.setVisibility(View.GONE);
                    updateBuyButton();
                }
            } else { // 免费的课程
                isFreeCourse = true;
                if (paidInfo.getPaid() == 0) { // 还没下单
                    bottomLayout.setVisibility(View.VISIBLE);
                    setBottomText("立即获取");
                    commentButton.setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                    // Clears the label so no earlier price text stays on the hidden bar.
                    setBottomText("");
                }
            }
        }
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    /**
     * Re-queries paid status and then asks the fragment to reload; every successful purchase path
     * and the bought-notice event end here.
     */
    public final void refreshCourse() {
        coursePresenter.checkHasPaid(courseId);
        if (player != null) {
            player.refreshCourse();
        }
    }

    @Override
    public void commentResult(BaseRes res) {
        if (res == null) {
            ShortToastHelper.show("网络异常");
            return;
        }
        if (res.getRetn() == 0) {
            if (player != null) {
                player.refreshComments();
                commentButton.setVisibility(View.GONE);
                commentSuccessLayout.setVisibility(View.VISIBLE);
                coursePresenter.checkHasPaid(courseId);
            }
        } else {
            ShortToastHelper.show(res.getDesc());
        }
    }

    @Override
    public void initData() {
        // courseId defaults to 0 when the extra is missing; onXGgoumaiEvent skips ordering for
        // that value.
        courseId = getIntent().getIntExtra("courseId",0);
        courseCostText = getIntent().getStringExtra("courseCost");

        player = SeriesSchoolFragment.newInstance(courseId);
        // In full screen the header and bottomBar are hidden; bottomBar is assigned in initView.
        player.setFullScreenCallback(new SuperPlayerView.OnPlayerFullScreenCallback() {
            @Override
            public void OnPlayerFullScreen(boolean isFullscreen) {
                setHeaderHidden(isFullscreen);
                bottomBar.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
            }
        });

        replaceFragment(player,R.id.activity_container);

        // Each presenter gets its own AccountModel built on the shared repository manager.
        coursePresenter = new CommentPublishPresenter(this, new AccountModel(App.getInstance().getRepositoryManager()));
        payPresenter = new PayPresenter2(this, new AccountModel(App.getInstance().getRepositoryManager()));
    }

    @Override
    public void initView() {

        // The share button builds the URL from the stored "appHtmlUrl" preference, the getPageName
        // path and a courseId parameter. Nothing happens if that preference is empty or no course
        // is loaded yet.
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("课程详情");

        titleBar.setRightImage(R.mipmap.zjxq_black_share);
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null && player.getCourse()!=null) {
                    XueguanBean course = player.getCourse();
                    String baseUrl = AppPreferences.getInstance().getString("appHtmlUrl");
                    if (!TextUtils.isEmpty(baseUrl)) {
                        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(baseUrl);
                        urlBuilder.appendPath(getPageName());
                        urlBuilder.addParam("courseId", course.getCourseId() + "");
                        String shareUrl = urlBuilder.toString();
                        ShareInfo info = new ShareInfo(shareUrl, course.getShareImg(), course.getShareTitle(), course.getShareDesc(),course);
                        ShareDialog.Companion.newInstance(info, 4).show(getSupportFragmentManager(), "");
                    }
                }
            }
        });
        applyHeaderConfig(titleBar);

        playerContainer = findViewById(R.id.activity_container);

        bottomLayout = findViewById(R.id.id_bottom_layout);
        bottomTextView = findViewById(R.id.id_bottom_tv);
        commentButton = findViewById(R.id.rl_comment);

        bottomBar = findViewById(R.id.rl_bottom);
        commentSuccessLayout = findViewById(R.id.id_bottom_comment_success_layout);

        // Only these two views send clicks to onClick, which branches on their ids.
        bottomTextView.setOnClickListener(this);
        commentButton.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_series_school;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1005 && data != null) {
            String pw = data.getStringExtra("password");
            String type = data.getStringExtra("payType");
            int bonusId = data.getIntExtra("couponId", 0);
            String sCourseId = "" + courseId;
            payPresenter.submitPayment(type, "course", sCourseId, bonusId, pw);
        }
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent event) {
        if (event.getType() == 1) {
            if (event.getPayType() == 0) {
                if (TextUtils.equals(event.getResultStatus(), "9000")) {
                    ShortToastHelper.show("购买成功");
                    refreshCourse();
                } else {
                    ShortToastHelper.show("支付宝 支付失败");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(this);
            return;
        }
        int i = v.getId();
        if (i == R.id.id_bottom_tv) {
            // Creates an order whatever the price; the outcome arrives in updatOrder, which
            // decides between PayActivity and free acquisition.
            coursePresenter.createOrder(courseId);
        } else if (i == R.id.rl_comment) {
            new CommentAlertDialog(this).buildDialog().setCancelable(true).
                    setCanceledOnTouchOutside(true).
                    setOnPublishListener(new CommentAlertDialog.OnPublishListener() {
                        @Override
                        public void onPublish(String text) {
                            // Submits the comment with 4 as the third argument; the server reply
                            // comes back through commentResult.
                            coursePresenter.submitComment(courseId, text, 4);
                        }
                    }).show();
        }
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard avoids registering twice, which EventBus rejects with an
        // exception; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Presenters are released only if initData created them.
        if (coursePresenter != null) {
            coursePresenter.onDestroy();
        }
        if (payPresenter != null) {
            payPresenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPay(PayBean respose, String message) {
        if (respose != null) {
            if (TextUtils.isEmpty(respose.getCoupon())) {
                if (TextUtils.isEmpty(respose.getBalance())) {
                    if(respose.isWxMiniPay()){
                        WxUtils.launchPayMiniProgram(respose);
                    }else if (respose.getWeixin() != null && respose.getWeixin().getResult() != null) {
                        WeixinResult result = respose.getWeixin().getResult();
                        WeiXinPay xpay = new WeiXinPay();
                        xpay.setTimestamp(result.getTimeStamp());
                        xpay.setSign(result.getPaySign());
                        xpay.setPrepayid(result.getPrepayId());
                        // The partner id is turned into a string by concatenation, and the package
                        // value is a fixed string rather than a field of the server result.
                        xpay.setPartnerid("" + result.getPartnerid());
                        xpay.setPackage_value("Sign=WXPay");
                        xpay.setNoncestr(result.getNonceStr());
                        WxUtils.sendPayRequest(this, xpay, 0);
                        // Returns after the WeChat SDK request; the mini program path falls
                        // through, but the Alipay call below runs only for a non-empty Alipay
                        // string.
                        return;
                    }
                    if (!TextUtils.isEmpty(respose.getAlipay())) {
                        AlipayShareUtil.payAlipay(this, respose.getAlipay(), 0);
                    }
                } else if (respose.getBalance().equals("succ")) {
                    ShortToastHelper.show("购买成功");
                    refreshCourse();
                } else {
                    ShortToastHelper.show(message);
                }
            } else if (respose.getCoupon().equals("succ")) {
                ShortToastHelper.show("购买成功");
                refreshCourse();
            } else {
                ShortToastHelper.show(message);
            }
        } else {
            ShortToastHelper.show(message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserCache.getInstance().getUserLoginInfo() != null) {
            coursePresenter.checkHasPaid(courseId);
        } else {
            updateBuyButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin event) {
        // 处理分享
        if (event.getType() == 2) {
            switch (event.getErrCode()) {
                case 0:
                    ShortToastHelper.show("分享成功");
                    PersonalInfo info = UserCache.getInstance().getUserLoginInfo();
                    if (info != null && coursePresenter != null) {
                        coursePresenter.shareCourse(info.getId(), courseId, shareSource);
                    }
                    break;
                default:
                    ShortToastHelper.show("分享失败");
                    break;
            }
        }
        // 处理支付
        if (event.getType() == 3) {
            // Only pay_type 0 is handled, the same value passed to sendPayRequest in onPay; any
            // nonzero errCode counts as failure.
            if (event.getPay_type() == 0) {
                switch (event.getErrCode()) {
                    case 0:
                        ShortToastHelper.show("购买成功");
                        refreshCourse();
                        break;
                    default:
                        ShortToastHelper.show("微信 支付失败");
                        break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXGgoumaiEvent(XGgoumaiEvent event) {
        if (event == null || event.getAction() != 1) {
            return;
        }
        if (courseId > 0) {
            coursePresenter.createOrder(courseId);
        }
    }

    @Override
    public void updatOrder(boolean ok, String msg) {
        if (ok) {
            if (courseCost > 0) {
                PayActivity.startForResult(this, 1005, courseCost, "course");
            } else {
                ShortToastHelper.show("获取成功");
                bottomLayout.setVisibility(View.GONE);
                hasJustBought = true;
                refreshCourse();
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXGgoumaiEvent(XCourseHaveBoughtNoticeEvent event) {
        refreshCourse();
    }

    /**
     * 登录成功后重新加载课程页面
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXGgoumaiEvent(LoginSuccessNoticeShoolEvent event) {
        // If the fragment was never added it is simply placed. Otherwise the container is cleared
        // and a new fragment with the same full-screen callback replaces it, so the course loads
        // again under the new login.
        if(player==null) return;
        if(!player.isAdded()){
            replaceFragment(player,R.id.activity_container);
        }else{
            playerContainer.removeAllViews(); // activity_container
            player = SeriesSchoolFragment.newInstance(courseId);
            player.setFullScreenCallback(new SuperPlayerView.OnPlayerFullScreenCallback() {
                @Override
                public void OnPlayerFullScreen(boolean isFullscreen) {
                    setHeaderHidden(isFullscreen);
                    bottomBar.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
                }
            });
            replaceFragment(player,R.id.activity_container);
        }
    }
}
