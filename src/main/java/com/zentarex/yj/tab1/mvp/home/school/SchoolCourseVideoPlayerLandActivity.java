/*
 * Plays one course video in landscape and lets the viewer switch chapters, buy the course and
 * refresh after payment. initData reads the launch extras and picks either the full or the shorter
 * URL for the starting video from the course cost, the series flags and the paid flag, then asks
 * SchoolCoursePlayerPresenter for the chapter list and the paid status. The presenter answers
 * through getListData, schoolDetail and updateData, which build the chapter adapter and update the
 * tips. Purchases go from PayActivity (request 1005) to presenter40.pay and then onPay, and each
 * success path ends in refreshAfterPurchase. EventBus is registered in onCreate and unregistered
 * in onDestroy.
 */
package com.zentarex.yj.tab1.mvp.home.school;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.CourseChapterAdapter;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.DensityUtils2;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder4;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.SchoolCoursePlayerPresenter;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.chuanglan.shanyan_sdk.PopupWindowHelper;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.tencent.liteav.demo.play.SuperLandPlayerView;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.SeriesCourseBean;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.common.bean.XueguanHasPaidBean;
import com.zentarex.yj.common.bean.event.LoginSuccessNoticeShoolEvent;
import com.zentarex.yj.common.bean.event.XCourseHaveBoughtNoticeEvent;
import com.zentarex.yj.live.FloatVideoDialog;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the player's event, full-screen and view callback and as the presenter's
 * ISchoolCoursePlayerView, so the public fields below hold the state shared between presenter
 * answers, click handlers and payment results.
 */
public class SchoolCourseVideoPlayerLandActivity extends BaseActivity implements SuperLandPlayerView.OnSuperPlayerEventCallback,
        SuperLandPlayerView.OnPlayerFullScreenCallback, SuperLandPlayerView.OnSuperPlayerViewCallback, ISchoolCoursePlayerView, FloatVideoDialog.AudioMarker {

    public SuperLandPlayerView playerView;
    /**
     * Not assigned in this class; OnPlayerFullScreen forwards to it only when something outside
     * has set it.
     */
    public SuperPlayerView.OnPlayerFullScreenCallback fullScreenCallback;
    /**
     * Holds the most recent chapter-list popup and stays null until showCourseListPopup first
     * runs.
     */
    public PopupWindowHelper popWindow;

    /**
     * Read from the intent with a default of 0, so a launch without it leaves 0, which blocks the
     * purchase dialog's confirm action.
     */
    public int courseId;
    /**
     * Index of the chapter that getListData marks as playing when it builds the adapter.
     */
    public int position;
    /**
     * Stays 0 until updateData copies it from hasPaidBean, and it is the amount handed to
     * PayActivity.
     */
    public int courseCost;
    /**
     * 0 means not bought; it starts from the intent extra and is overwritten by every
     * XueguanHasPaidBean that updateData receives.
     */
    public int paid;

    /**
     * Comes from the intent and is replaced by schoolDetail; getListData does nothing while it is
     * null.
     */
    public XueguanBean xueguanBean = null;
    /**
     * Null until getListData gets a non-empty list, and replaced with a new adapter on each such
     * call.
     */
    public CourseChapterAdapter adapter;
    public RelativeLayout processLayout;
    /**
     * A single model reused for every switch: handlers change url and title and then call
     * playWithModel again.
     */
    public SuperPlayerModel playerModel;
    public SchoolCoursePlayerPresenter presenter40;
    /**
     * Null until the first updateData; showPurchaseDialog reads its cost for the button label.
     */
    public XueguanHasPaidBean hasPaidBean;

    @Override
    public boolean shouldMute() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    /**
     * Set only by refreshAfterPurchase; getListData then plays the first chapter, and only
     * updateData clears it, after the adapter exists.
     */
    public boolean pendingRefresh = false;

    @Override
    public void OnPlayerFullScreen(boolean full) {
        if (fullScreenCallback != null) {
            fullScreenCallback.OnPlayerFullScreen(full);
        }
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void openPlayerList() {
        showCourseListPopup();
    }

    /**
     * The full-screen, float-window and small-return callbacks are left empty, so those player
     * actions cause nothing here.
     */
    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }


    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }


    @Override
    public void OnSuperPlayerEvent(int event, Bundle param) {
        // 处理播放事件
        Log.i("school", "OnSuperPlayerEvent: " + event);
        // Hides the loading overlay on the first player event of any kind.
        if (processLayout.getVisibility() == View.VISIBLE) {
            processLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The extra keys must match the ones initData reads; both beans are read back with
     * getSerializableExtra, so they travel as Serializable extras.
     */
    public static void launch(Activity context, int courseId, SeriesCourseBean courseBean, XueguanBean xueguanBean, int position, int paid) {
        Intent intent = new Intent(context, SchoolCourseVideoPlayerLandActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("SeriesCourseBean", courseBean);
        intent.putExtra("xueguanbean", xueguanBean);
        intent.putExtra("position", position);
        intent.putExtra("paid", paid);
        context.startActivity(intent);
    }

    /**
     * Attaches whatever adapter getListData last built, which is null before the list arrives, to
     * the recycler inside the popup layout.
     */
    public final void setupCourseList(View retView) {
        SuperRecyclerView mPopwindowCourseListRlv = (SuperRecyclerView) retView.findViewById(R.id.popwindow_course_list_rlv);
        View mPopCourseClosedIv = (ImageView) retView.findViewById(R.id.pop_course_closed_iv);
        WrappedLinearLayoutManager layoutManager = new WrappedLinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mPopwindowCourseListRlv.setLayoutManager(layoutManager);
        mPopwindowCourseListRlv.setAdapter(adapter);

        // The close icon only dismisses the popup; playback continues.
        mPopCourseClosedIv.setOnClickListener(view -> dismissPopWindow());

    }

    /**
     * 关闭视频列表弹窗
     */
    public final void dismissPopWindow() {
        if (popWindow != null) {
            popWindow.dismiss();
        }
    }

    /**
     * 购买后刷新课程和详情
     */
    public final void refreshAfterPurchase() {
        // Both requests answer later through getListData and schoolDetail, which is why
        // pendingRefresh is set before those answers come in.
        presenter40.loadSeriesCourses(courseId);
        presenter40.loadCourseDetail(courseId);
        // 标记下次回调需要重新请求并自动播放第一个视频
        pendingRefresh = true;
        // This activity also subscribes to the event it posts, so posting it makes onXGgoumaiEvent
        // call presenter40.checkCoursePaid(courseId) too.
        postCourseBoughtEvent();
    }

    public final void postCourseBoughtEvent() {
        // 发送课程购买成功事件
        final XCourseHaveBoughtNoticeEvent event = new XCourseHaveBoughtNoticeEvent();
        EventBus.getDefault().post(event);
    }

    public final void setViewingTime(int shorterTime) {
        // shorterTime is taken as seconds and scaled to milliseconds, for example 90 becomes
        // 90000; values above 2147483 exceed the int range.
        playerView.setViewingTime(TimeUtils.formatMinutesSeconds(shorterTime * 1000));
    }

    public final void setTipVisible(boolean tipVisible) {
        // The first tip is shown for unpaid non-series courses in initData and when updateData
        // reports paid as 0 during a refresh.
        playerView.setVisibilityTip(tipVisible);
    }

    public final void setSecondTipVisible(boolean tipVisible) {
        // The second tip is shown at start only for unpaid series courses, and updateData hides it
        // once a refresh reports the course as paid.
        playerView.setVisibilityTip2(tipVisible);
    }

    /**
     * 加载视频列表弹窗，点击可以切换播放
     */
    public final void showCourseListPopup() {
        // Inflated with a null root, so the popup's size comes from the builder's setSize and not
        // from the layout's root parameters.
        View retView = LayoutInflater.from(this).inflate(R.layout.pop_course_list_land, null);
        LinearLayout parentLl = retView.findViewById(R.id.parent_ll);

        setupCourseList(retView);

        // Each call builds a new popup and replaces popWindow, so dismissPopWindow only reaches
        // the latest one. Its height is DensityUtils2.dpToPx(this, 384.0F).
        popWindow = new PopupWindowHelper.Builder(this)
                .setContentView(retView)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.dpToPx(this, 384.0F))
                .build()
                .showAtLocation(parentLl, Gravity.BOTTOM, 0, 0)
                .showAsDropDown(playerView);
    }

    /**
     * 未登录时跳转登录，否则显示购买弹窗
     */
    public final void showPurchaseDialog() {
        // A logged-out user is sent to LoginEntryHelper.getInstance().startLogin(this) and no dialog is shown. The price text
        // reads hasPaidBean, so updateData must have delivered it first.
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(this);
            return;
        }

        // Back does not close the dialog, but a touch outside does, and the close listener does
        // nothing.
        new AlertDialogBuilder4(SchoolCourseVideoPlayerLandActivity.this)
                .create()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .setTitle("立即购买")
                .setImageUrl(xueguanBean.getCourseImg())
                .setMessage(xueguanBean.getCourseName())
                .setConfirmButton("立即购买 CNY" + SpanUtils.formatMillis(hasPaidBean.getCourseCost()),
                        v -> {
                                // The 1005 request code is what onActivityResult checks before it
                                // calls presenter40.pay.
                                if (courseId > 0) {
                                    PayActivity.startForResult(SchoolCourseVideoPlayerLandActivity.this, 1005,
                                            courseCost, "course");
                                }
                            }
                )
                .setCloseListener(v -> {

                })
                .show();

    }

    @Override
    public void getListData(List<SeriesCourseBean> list) {
        // An empty list or a missing course detail leaves the previous adapter and click handling
        // untouched.
        if (null == list || list.size() <= 0 || xueguanBean == null) {
            return;
        }
        // The adapter gets the current paid flag and the detail's cost; updateData later changes
        // its paid flag with setPaid.
        adapter = new CourseChapterAdapter(paid, xueguanBean.getCourseCost());
        adapter.replaceData(list);
        adapter.markPlaying(position);

        if (pendingRefresh) {
            // During a refresh the first chapter's full URL is played and the paid status is
            // requested again; the flag stays set until updateData clears it.
            playerModel.url = list.get(0).getCourseUrl();
            playerModel.title = list.get(0).getCourseName();
            playerView.playWithModel(playerModel);
            presenter40.checkCoursePaid(courseId);
        }

        // For a paid course that is not bought, only position 0 plays (as its shorter URL, keeping
        // the previous title) and any other position opens the purchase dialog; for example cost
        // 99, paid 0, pos 2 shows the dialog and plays nothing. Bought or free courses play the
        // chosen chapter's full URL. videoPatte 2 always moves to SchoolCourseVideoPlayerActivity
        // and finishes this one.
        adapter.setOnItemClickListener(new SimpleItemClickListener() { @Override public void onItemClick(int pos, View clickView) {
            SeriesCourseBean courseBean = adapter.getItem(pos);


            if (xueguanBean.getCourseCost() > 0) {
                if (paid == 0) {
                    // 只有系列课首个视频，其他全部弹窗
                    if (pos == 0) {
                        if (courseBean.getVideoPatte() == 1) {
                            playerModel.url = list.get(0).getCourseUrlShorter();
                        } else if (courseBean.getVideoPatte() == 2) {
                            SchoolCourseVideoPlayerActivity.start(SchoolCourseVideoPlayerLandActivity.this, courseId, courseBean, xueguanBean, pos, paid);
                            finish();
                            return;
                        }
                    } else if (pos > 0) {
                        // The popup is closed after the dialog opens, so the list does not stay
                        // over the dialog.
                        showPurchaseDialog();
                        dismissPopWindow();
                        return;
                    }
                } else {
                    if (courseBean.getVideoPatte() == 1) {
                        playerModel.url = courseBean.getCourseUrl();
                        playerModel.title = courseBean.getCourseName();
                    } else if (courseBean.getVideoPatte() == 2) {
                        SchoolCourseVideoPlayerActivity.start(SchoolCourseVideoPlayerLandActivity.this, courseId, courseBean, xueguanBean, pos, paid);
                        finish();
                        return;
                    }
                }
            } else {

                if (courseBean.getVideoPatte() == 1) {
                    playerModel.url = courseBean.getCourseUrl();
                    playerModel.title = courseBean.getCourseName();
                } else if (courseBean.getVideoPatte() == 2) {
                    SchoolCourseVideoPlayerActivity.start(SchoolCourseVideoPlayerLandActivity.this, courseId, courseBean, xueguanBean, pos, paid);
                    finish();
                    return;
                }
            }

            // A videoPatte other than 1 or 2 changes nothing here, so the current model is played
            // again under the new highlight.
            adapter.markPlaying(pos);
            playerView.playWithModel(playerModel);
            if (popWindow == null) {
                return;
            }
            popWindow.dismiss();
        }});
    }

    @Override
    public void goPay() {
        // Uses the same login gate and PayActivity request as the dialog's confirm button, but
        // without the courseId check.
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(this);
            return;
        }
        PayActivity.startForResult(SchoolCourseVideoPlayerLandActivity.this, 1005,
                courseCost, "course");
    }

    @Override
    public void schoolDetail(XueguanBean bean) {
        // 缓存详情，供播放点击时判定与传递
        xueguanBean = bean;
    }

    @Override
    public void updatOrder(boolean succ, String msg) {
        // On success the order goes on to PayActivity; on failure only the message is shown.
        if (succ) {
            PayActivity.startForResult(SchoolCourseVideoPlayerLandActivity.this, 1005,
                    courseCost, "course");
        } else {
            ShortToastHelper.show(msg);
        }
    }

    @Override
    public void updateData(Object msg) {
        // 根据 paid 设置提示可见性，并刷新列表
        if (msg instanceof XueguanHasPaidBean) {
            // Cost and paid are refreshed on every answer, but tips and the adapter change only
            // during a refresh; if the adapter does not exist yet, the method returns with the
            // flag still set, so a later answer can finish the work.
            hasPaidBean = (XueguanHasPaidBean) msg;
            courseCost = hasPaidBean.getCourseCost();
            paid = hasPaidBean.getPaid();
            if (pendingRefresh) {
                if (hasPaidBean.getPaid() == 0) {
                    setTipVisible(true);
                } else {
                    setTipVisible(false);
                    setSecondTipVisible(false);
                }
                if (adapter == null) {
                    return;
                }
                adapter.setPaid(paid);
                adapter.notifyDataSetChanged();
                pendingRefresh = false;
            }
        }
    }


    @Override
    public void initView() {
        // initData uses playerView through the tip and time setters, so it depends on these
        // assignments having run first.
        playerView = findViewById(R.id.superVodPlayerView);
        processLayout = (RelativeLayout) findViewById(R.id.id_process_layout);
        playerView.setPlayerEventCallback(this);
        playerView.setPlayerFullScreenCallback(this);
    }

    @Override
    public void initData() {
        // Missing extras default to 0 for id, position and paid.
        courseId = getIntent().getIntExtra("courseId", 0);
        position = getIntent().getIntExtra("position", 0);
        paid = getIntent().getIntExtra("paid", 0);
        xueguanBean = (XueguanBean) getIntent().getSerializableExtra("xueguanbean");
        SeriesCourseBean courseBean = (SeriesCourseBean) getIntent().getSerializableExtra("SeriesCourseBean");
        // The presenter is created here, so any presenter40 call made before initData would find
        // it null.
        presenter40 = new SchoolCoursePlayerPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        playerView.setPlayerViewCallback(this);

        playerModel = new SuperPlayerModel();
        playerModel.appId = 1258686770;
        // Every video is played with this fixed appId and quality label.
        playerModel.qualityName = "标清";

        // URL choice, for example: cost 99, publishedSource 0, isSeries 1, paid 0 plays the full
        // URL and shows the second tip; any other paid course plays the shorter URL with the first
        // tip while unpaid and the full URL once bought.
        if (null != courseBean && null != xueguanBean) {
            if (xueguanBean.getCourseCost() > 0) {
                // 付费
                if (xueguanBean.getPublishedSource() == 0) {
                    // 是系列课
                    if (xueguanBean.getIsSeries() == 1) {
                        setSecondTipVisible(paid == 0);
                        playerModel.url = courseBean.getCourseUrl();
                    } else {
                        if (paid == 0) {
                            setTipVisible(true);
                            playerModel.url = courseBean.getCourseUrlShorter();
                        } else {
                            setTipVisible(false);
                            playerModel.url = courseBean.getCourseUrl();
                        }
                    }
                } else {
                    if (paid == 0) {
                        setTipVisible(true);
                        playerModel.url = courseBean.getCourseUrlShorter();
                    } else {
                        setTipVisible(false);
                        playerModel.url = courseBean.getCourseUrl();
                    }

                }
            } else {
                // 免费
                setTipVisible(false);
                // A free course falls back to the shorter URL only when the full URL is empty.
                playerModel.url = (TextUtils.isEmpty(courseBean.getCourseUrl())) ? courseBean.getCourseUrlShorter() : courseBean.getCourseUrl();
            }
            playerModel.title = courseBean.getCourseName();
            // The viewing time is set from shorterTime in every branch, free courses included.
            setViewingTime(courseBean.getShorterTime());
            playerView.playWithModel(playerModel);
        }
        // These requests run even when the beans are missing, so the chapter list can still load
        // although nothing starts playing.
        presenter40.loadSeriesCourses(courseId);
        presenter40.checkCoursePaid(courseId);

    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_land_school_course_video_player;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result for request 1005 that carries data starts the payment; couponId
        // defaults to 0 and courseId is sent as a string.
        if (resultCode == Activity.RESULT_OK && requestCode == 1005 && intent != null) {
            String password = intent.getStringExtra("password");
            String payType = intent.getStringExtra("payType");
            int couponId = intent.getIntExtra("couponId", 0);
            presenter40.pay(payType, "course", "" + courseId, couponId, password);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin evt) {
        // Only events of type 3 with pay_type 0 are handled, and errCode 0 alone counts as
        // success.
        if (evt.getType() == 3 && evt.getPay_type() == 0) {
            int code = evt.getErrCode();
            if (code == 0) {
                ShortToastHelper.show("购买成功");
                refreshAfterPurchase();
            } else {
                ShortToastHelper.show("微信 支付失败");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent event) {
        // Only type 1 events with pay type 0 are handled, and only the exact status "9000" counts
        // as success.
        if (event.getType() == 1) {
            if (event.getPayType() == 0) {
                if (TextUtils.equals(event.getResultStatus(), "9000")) {
                    ShortToastHelper.show("购买成功");
                    refreshAfterPurchase();
                } else {
                    ShortToastHelper.show("支付宝 支付失败");
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids registering twice if onCreate runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released, and it is also reset unless its play mode is 3; the same mode
        // check guards onPause.
        playerView.release();
        if (playerView.getPlayMode() != 3) {
            playerView.resetPlayer();
        }
        if (presenter40 != null) presenter40.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the loading overlay so it is not left showing when the user comes back.
        if (processLayout.getVisibility() == View.VISIBLE) {
            processLayout.setVisibility(View.GONE);
        }
        if (playerView.getPlayMode() != 3) {
            playerView.onPause();
        }
    }

    @Override
    public void onPay(PayBean payBean, String msg) {
        // Checked in order: coupon, balance, mini program, payment request data, then Alipay;
        // coupon or balance equal to "succ" succeed at once, another non-empty value shows the
        // message, and a null bean only shows the message.
        if (null != payBean) {
            if (!TextUtils.isEmpty(payBean.getCoupon())) {
                if (payBean.getCoupon().equals("succ")) {
                    ShortToastHelper.show("购买成功");
                    refreshAfterPurchase();
                } else {
                    ShortToastHelper.show(msg);
                }
                return;
            }

            if (!TextUtils.isEmpty(payBean.getBalance())) {
                if (payBean.getBalance().equals("succ")) {
                    ShortToastHelper.show("购买成功");
                    refreshAfterPurchase();
                } else {
                    ShortToastHelper.show(msg);
                }
                return;
            }
            if (payBean.isWxMiniPay()) {
                WxUtils.launchPayMiniProgram(payBean);
            } else if (payBean.getWeixin() != null && payBean.getWeixin().getResult() != null) {
                WeixinResult result = payBean.getWeixin().getResult();
                WeiXinPay weiXinPay = new WeiXinPay();
                weiXinPay.setTimestamp(result.getTimeStamp());
                weiXinPay.setSign(result.getPaySign());
                weiXinPay.setPrepayid(result.getPrepayId());
                // The partner id is turned into a string, and the package value is a fixed
                // literal.
                weiXinPay.setPartnerid(result.getPartnerid() + "");
                weiXinPay.setPackage_value("Sign=WXPay");
                weiXinPay.setNoncestr(result.getNonceStr());
                WxUtils.sendPayRequest(this, weiXinPay, 0);
                return;
            }
            if (!TextUtils.isEmpty(payBean.getAlipay())) {
                AlipayShareUtil.payAlipay(this, payBean.getAlipay(), 0);
                return;
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXGgoumaiEvent(XCourseHaveBoughtNoticeEvent event) {
        // Re-reads the paid status whenever any bought event arrives, including the ones this
        // activity posts itself.
        if (presenter40 != null) {
            presenter40.checkCoursePaid(courseId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXGgoumaiEvent(LoginSuccessNoticeShoolEvent event) {
        // A successful login runs the same refresh as a purchase, so the list, the detail and the
        // paid status are loaded again.
        refreshAfterPurchase();
    }
}
