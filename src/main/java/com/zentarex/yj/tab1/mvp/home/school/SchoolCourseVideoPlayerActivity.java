/*
 * Plays a course video and drives buying that course. initData reads the launch extras and picks
 * the full or shorter URL from the course cost, publishing source, series flag and paid value. It
 * starts playback, then asks SchoolCoursePlayerPresenter for the chapter list and the paid status.
 * Results come back through getListData, which builds the chapter adapter and its click rules, and
 * through updateData, which refreshes paid and courseCost. Buying goes from showBuyDialog, goPay
 * or updatOrder to PayActivity, then through onActivityResult to presenter39.pay. From there onPay
 * either finishes at once or hands off to WeChat or Alipay, whose replies arrive as EventBus
 * events. Each success ends in onPaySuccess.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.CourseChapterAdapter;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder4;
import com.chuanglan.shanyan_sdk.DensityUtils2;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.SchoolCoursePlayerPresenter;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.chuanglan.shanyan_sdk.PopupWindowHelper;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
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
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the player's event, full-screen and view callbacks so SuperPlayerView reports back
 * here, and ISchoolCoursePlayerView so the presenter can deliver its results.
 */
public class SchoolCourseVideoPlayerActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerEventCallback, SuperPlayerView.OnPlayerFullScreenCallback, SuperPlayerView.OnSuperPlayerViewCallback, ISchoolCoursePlayerView {
    public TextView listButton;
    public SuperPlayerView playerView;
    public RelativeLayout processLayout;
    public SuperPlayerModel playerModel;
    /**
     * Created in initData. Every course load, paid check and payment request goes through it, and
     * onDestroy releases it.
     */
    public SchoolCoursePlayerPresenter presenter39;
    /**
     * Null until getListData receives a non-empty list while xueguanBean is set. updateData and
     * the pop-up list both use whatever value it holds.
     */
    public CourseChapterAdapter listAdapter;
    /**
     * Replaced each time the chapter pop-up is shown and null before the first one, so
     * dismissPopWindow and the item click check it first.
     */
    public PopupWindowHelper popWindow;
    public SuperPlayerView.OnPlayerFullScreenCallback fullScreenCallback;
    public int courseId;
    /**
     * Chapter index from the launch intent. getListData marks it as playing each time it builds
     * the adapter.
     */
    public int position;
    /**
     * A value of 0 is treated as not bought in every branch here. It starts from the intent extra
     * and is overwritten by each paid-status result in updateData.
     */
    public int paid;
    public XueguanBean xueguanBean;
    public XueguanHasPaidBean xueguanHasPaidBean;
    /**
     * Set by onPaySuccess and cleared by updateData once the adapter is refreshed. While it is
     * set, getListData plays the first chapter and rechecks the paid status.
     */
    public boolean needAutoPlay = false;
    /**
     * The amount handed to PayActivity. It stays 0 until updateData copies it from a paid-status
     * result.
     */
    public int courseCost;

    /**
     * Packs the launch arguments under the keys that initData reads back. initData reads both
     * beans with getSerializableExtra.
     */
    public static void start(Activity context, int courseId, SeriesCourseBean seriesCourseBean, XueguanBean xueguanBean, int position, int paid) {
        Intent starter = new Intent(context, SchoolCourseVideoPlayerActivity.class);
        starter.putExtra("courseId", courseId);
        starter.putExtra("SeriesCourseBean", seriesCourseBean);
        starter.putExtra("xueguanbean", xueguanBean);
        starter.putExtra("position", position);
        starter.putExtra("paid", paid);
        context.startActivity(starter);
    }

    @Override
    public void OnPlayerFullScreen(boolean isFull) {
        // Full-screen changes are only forwarded; nothing happens while no target is set.
        if (fullScreenCallback != null)
            fullScreenCallback.OnPlayerFullScreen(isFull);
    }

    @Override
    public void OnSuperPlayerEvent(int event, Bundle param) {
        Log.i("school", "OnSuperPlayerEvent: " + event);
        // Any player event hides the loading layout, so it goes away on the first event the player
        // reports.
        if (processLayout.getVisibility() == View.VISIBLE)
            processLayout.setVisibility(View.GONE);
    }

    @Override
    public void schoolDetail(XueguanBean xueguanBean22) {
        // Only replaces the stored bean. Later dialogs, chapter clicks and adapter builds read the
        // new value; nothing is redrawn here.
        xueguanBean = xueguanBean22;
    }

    public final void initPopWindowList(View popupView) {
        SuperRecyclerView courseList = popupView.findViewById(R.id.popwindow_course_list_rlv);
        ImageView closedIv = popupView.findViewById(R.id.pop_course_closed_iv);
        WrappedLinearLayoutManager manager = new WrappedLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        courseList.setLayoutManager(manager);
        // Binds the current listAdapter, which is still null if the chapter list has not arrived.
        courseList.setAdapter(listAdapter);
        closedIv.setOnClickListener(v -> dismissPopWindow());
    }

    public final void setAutoPlay(boolean autoPlay) {
        this.needAutoPlay = autoPlay;
    }

    public final void dismissPopWindow() {
        if (popWindow != null) {
            popWindow.dismiss();
        }
    }

    public final void onPaySuccess() {
        // Reloads both the chapter list and the paid status before needAutoPlay is set, so their
        // results can replay the first chapter and refresh the tips.
        presenter39.loadSeriesCourses(courseId);
        presenter39.loadCourseDetail(courseId);
        setAutoPlay(true);
        postBoughtEvent();
    }

    public final void postBoughtEvent() {
        XCourseHaveBoughtNoticeEvent noticeEvent = new XCourseHaveBoughtNoticeEvent();
        // Posted for any other subscriber; this class does not subscribe to it.
        EventBus.getDefault().post(noticeEvent);
    }

    @Override
    public void updateData(Object o) {
        if (o instanceof XueguanHasPaidBean) {
            xueguanHasPaidBean = (XueguanHasPaidBean) o;
            // courseCost and paid are refreshed on every paid-status result, but the tips and the
            // adapter change only while needAutoPlay is set.
            this.courseCost = xueguanHasPaidBean.getCourseCost();
            this.paid = xueguanHasPaidBean.getPaid();
            if (needAutoPlay) {
                // Example: paid 0 after a reload keeps the trial tip visible, while any other
                // value hides both tips.
                if (xueguanHasPaidBean.getPaid() == 0) {
                    setTipVisible(true);
                } else {
                    setTipVisible(false);
                    setTip2Visible(false);
                }
                // Returns with needAutoPlay still set when no adapter exists yet. getListData then
                // plays the first chapter and calls checkCoursePaid again, which brings another
                // result here to finish the refresh.
                if (listAdapter == null) return;
                listAdapter.setPaid(paid);
                listAdapter.notifyDataSetChanged();
                setAutoPlay(false);
            }
        }
    }

    /**
     * shorterTime is multiplied by 1000 before TimeUtils.formatMinutesSeconds, e.g. 30 becomes 30000.
     */
    public final void setViewingTime(int shorterTime) {
        playerView.setViewingTime(TimeUtils.formatMinutesSeconds(shorterTime * 1000));
    }

    public final void setTipVisible(boolean isvisible) {
        playerView.setVisibilityTip(isvisible);
    }

    public final void setTip2Visible(boolean isvisible) {
        playerView.setVisibilityTip2(isvisible);
    }


    @Override
    public void onPay(PayBean payBean, String msg) {
        // A null payBean only shows msg. Otherwise a coupon is checked before balance, and WeChat
        // or Alipay is used only when both of those are empty.
        if (payBean != null) {
            if (!TextUtils.isEmpty(payBean.getCoupon())) {
                // Any coupon value other than succ shows msg instead of completing the purchase.
                if (payBean.getCoupon().equals("succ")) {
                    ShortToastHelper.show("购买成功");
                    onPaySuccess();
                } else {
                    ShortToastHelper.show(msg);
                }
            } else if (!TextUtils.isEmpty(payBean.getBalance())) {
                if (payBean.getBalance().equals("succ")) {
                    ShortToastHelper.show("购买成功");
                    onPaySuccess();
                } else {
                    ShortToastHelper.show(msg);
                }
            } else {
                // Only the WeChat app request returns early. After a mini-program launch, or when
                // there is no WeChat result, a non-empty Alipay string is also passed to
                // AlipayShareUtil.
                if (payBean.isWxMiniPay()) {
                    WxUtils.launchPayMiniProgram(payBean);
                } else if (payBean.getWeixin() != null && payBean.getWeixin().getResult() != null) {
                    WeixinResult weixinResult = payBean.getWeixin().getResult();
                    WeiXinPay weiXinPay = new WeiXinPay();
                    weiXinPay.setTimestamp(weixinResult.getTimeStamp());
                    weiXinPay.setSign(weixinResult.getPaySign());
                    weiXinPay.setPrepayid(weixinResult.getPrepayId());
                    // Concatenating with an empty string passes partnerid as text.
                    weiXinPay.setPartnerid(weixinResult.getPartnerid() + "");
                    // The package field is always the fixed text Sign=WXPay, not a value from the
                    // server.
                    weiXinPay.setPackage_value("Sign=WXPay");
                    weiXinPay.setNoncestr(weixinResult.getNonceStr());
                    // onWeiXinEvent accepts only events whose pay type is 0, the same value passed
                    // here.
                    WxUtils.sendPayRequest(this, weiXinPay, 0);
                    return;
                }
                if (!TextUtils.isEmpty(payBean.getAlipay())) {
                    // The 0 here matches the pay type that onAlipayEvent requires.
                    AlipayShareUtil.payAlipay(this, payBean.getAlipay(), 0);
                }
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    /**
     * A new pop-up is built on every call and stored in popWindow, replacing the reference to any
     * earlier one.
     */
    public final void showCoursePopWindow() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_course_list, null);
        LinearLayout ll = contentView.findViewById(R.id.parent_ll);
        initPopWindowList(contentView);
        // The height is fixed at 384 dp converted to pixels. Both showAtLocation and
        // showAsDropDown are called on the built helper, each with its own anchor.
        popWindow = new PopupWindowHelper.Builder(this)

                .setContentView(contentView)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.dpToPx(this, 384.0F))
                .build().showAtLocation(ll, Gravity.BOTTOM, 0, 0).showAsDropDown(playerView);

    }

    /**
     * Users who are not logged in go to LoginEntryHelper; otherwise xueguanBean and xueguanHasPaidBean must
     * already be loaded to show the price.
     */
    public final void showBuyDialog() {
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(this);
        } else {
            // The price shown comes from xueguanHasPaidBean, while the pay request uses
            // courseCost; updateData sets both.
            new AlertDialogBuilder4(this).create()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(true)
                    .setTitle("立即购买")
                    .setImageUrl(xueguanBean.getCourseImg())
                    .setMessage(xueguanBean.getCourseName())
                    .setConfirmButton("立即购买 CNY" + SpanUtils.formatMillis(xueguanHasPaidBean.getCourseCost()), (v) -> {
                        // Does nothing when courseId is 0, the default used when the intent
                        // carried no courseId.
                        if (courseId > 0) {
                            PayActivity.startForResult(this, 1005, courseCost, "course");
                        }

                    })
                    .setCloseListener((View v) -> {
                    })
                    .show();
        }
    }

    @Override
    public void goPay() {
        // Not logged in: hand off to LoginEntryHelper and skip payment.
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(this);
            return;
        }
        // Unlike showBuyDialog, this goes straight to PayActivity without checking courseId.
        PayActivity.startForResult(this, 1005, courseCost, "course");
    }

    @Override
    public void updatOrder(boolean success, String s) {
        // A successful order opens PayActivity with request code 1005, which onActivityResult
        // handles; a failure only shows the message.
        if (success) {
            //跳转支付
            PayActivity.startForResult(this, 1005, courseCost, "course");
        } else {
            ShortToastHelper.show(s);
        }
    }

    @Override
    public void getListData(List<SeriesCourseBean> list) {
        // A null or empty list, or a missing xueguanBean, leaves the old adapter and click handler
        // in place.
        if (list != null && list.size() > 0 && xueguanBean != null) {
            // A fresh adapter replaces the old one for each list, carrying the paid value and
            // course cost known at this moment.
            listAdapter = new CourseChapterAdapter(paid, xueguanBean.getCourseCost());
            listAdapter.replaceData(list);
            listAdapter.markPlaying(position);
            if (needAutoPlay) {
                // Auto-play always starts at the first chapter, not at position.
                playerModel.url = list.get(0).getCourseUrl();
                playerModel.title = list.get(0).getCourseName();
                playerView.playWithModel(playerModel);
                // Rechecks paid so that updateData can update this adapter and clear needAutoPlay.
                presenter39.checkCoursePaid(courseId);
            }
            listAdapter.setOnItemClickListener(new SimpleItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // Here position is the clicked index, which shadows the field of the same
                    // name.
                    SeriesCourseBean item = listAdapter.getItem(position);
                    //课程限制不可免费播放
                    if (xueguanBean.getCourseCost() > 0) {
                        //没有购买
                        if (paid == 0) {
                            // Example: with cost 100 and paid 0, tapping item 0 with video pattern
                            // 2 switches to list.get(0)'s shorter URL. Tapping item 2 opens the
                            // buy dialog and closes the pop-up without playing anything.
                            if (position == 0) {
                                if (item.getVideoPatte() == 2) {
                                    playerModel.url = list.get(0).getCourseUrlShorter();
                                }
                                else if (item.getVideoPatte() == 1) {
                                    // Video pattern 1 hands the course to
                                    // SchoolCourseVideoPlayerLandActivity and finishes this
                                    // screen. Pattern 2 stays in this player.
                                    SchoolCourseVideoPlayerLandActivity.launch(SchoolCourseVideoPlayerActivity.this, courseId, item, xueguanBean, position, paid);
                                    finish();
                                }
                            } else if (position > 0) {
                                // Items after the first need a purchase, so the buy dialog
                                // replaces playback and the early return skips the marking below.
                                showBuyDialog();
                                dismissPopWindow();
                                return;
                            }
                        } else {
                            //已购买
                            if (item.getVideoPatte() == 2) {
                                playerModel.url = item.getCourseUrl();
                                playerModel.title = item.getCourseName();
                            } else if (item.getVideoPatte() == 1) {
                                SchoolCourseVideoPlayerLandActivity.launch(SchoolCourseVideoPlayerActivity.this, courseId, item, xueguanBean, position, paid);
                                finish();
                            }
                        }
                    } else {
                        //免费课程可播放
                        if (item.getVideoPatte() == 2) {
                            playerModel.url = item.getCourseUrl();
                            playerModel.title = item.getCourseName();
                        } else if (item.getVideoPatte() == 1) {
                            SchoolCourseVideoPlayerLandActivity.launch(SchoolCourseVideoPlayerActivity.this, courseId, item, xueguanBean, position, paid);
                            finish();
                        }
                    }

                    // Reached in every case except the buy-dialog return. The clicked item is
                    // marked and the model is replayed, with an unchanged URL if the pattern was
                    // neither 1 nor 2.
                    listAdapter.markPlaying(position);
                    playerView.playWithModel(playerModel);

                    if (popWindow == null) return;
                    popWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void initData() {
        // Missing extras default to 0, so paid starts as not bought and position starts at the
        // first chapter.
        courseId = getIntent().getIntExtra("courseId", 0);
        position = getIntent().getIntExtra("position", 0);
        paid = getIntent().getIntExtra("paid", 0);
        xueguanBean = (XueguanBean) getIntent().getSerializableExtra("xueguanbean");
        SeriesCourseBean seriesCourseBean = (SeriesCourseBean) getIntent().getSerializableExtra("SeriesCourseBean");
        presenter39 = new SchoolCoursePlayerPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        playerView.setPlayerViewCallback(this);
        playerModel = new SuperPlayerModel();
        // The app id and quality label are set once and reused by every later playWithModel call.
        playerModel.appId = 1258686770;
        playerModel.qualityName = "标清";
        // Without both beans nothing starts here, and getListData plays only while needAutoPlay is
        // set.
        if (seriesCourseBean != null && xueguanBean != null) {
            // Example: cost 50, source 0, series 1 plays the full URL and shows the second tip
            // only when hasGot is 0. Cost 50, source 0, single course, paid 0 shows the first tip
            // with the shorter URL. A cost of 0 or below plays the full URL without the tip.
            if (xueguanBean.getCourseCost() > 0) {
                if (xueguanBean.getPublishedSource() == 0) {
                    if (xueguanBean.getIsSeries() == 1) {
                        //系列课
                        setTip2Visible(xueguanBean.getHasGot() == 0);
                        // Series courses play the full URL whatever paid holds.
                        playerModel.url = seriesCourseBean.getCourseUrl();
                    } else {
                        //独立课
                        if (paid == 0) {
                            setTipVisible(true);
                            playerModel.url = seriesCourseBean.getCourseUrlShorter();
                        } else {
                            setTipVisible(false);
                            playerModel.url = seriesCourseBean.getCourseUrl();
                        }
                    }
                } else {
                    //其他
                    if (paid == 0) {
                        setTipVisible(true);
                        playerModel.url = seriesCourseBean.getCourseUrlShorter();
                    } else {
                        setTipVisible(false);
                        playerModel.url = seriesCourseBean.getCourseUrl();
                    }
                }
            } else {
                setTipVisible(false);
                playerModel.url = seriesCourseBean.getCourseUrl();
            }
            playerModel.title = seriesCourseBean.getCourseName();
            // The viewing time is set from shorterTime in every branch, including those that play
            // the full URL.
            setViewingTime(seriesCourseBean.getShorterTime());
            playerView.playWithModel(playerModel);
        }
        // Both requests run even when no beans were passed, and they fill in the chapter list and
        // the paid status.
        presenter39.loadSeriesCourses(courseId);
        presenter39.checkCoursePaid(courseId);
    }

    @Override
    public void initView() {
        // initData uses playerView and onPause uses processLayout, so these lookups must run
        // before them.
        playerView = findViewById(R.id.superVodPlayerView);
        // This id belongs to the player library's R class, not the app's.
        listButton = findViewById(com.tencent.liteav.demo.play.R.id.iv_player_list);
        processLayout = findViewById(R.id.id_process_layout);
        playerView.setPlayerEventCallback(this);
        playerView.setPlayerFullScreenCallback(this);
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void openPlayerList() {
        //播放列表
        showCoursePopWindow();
    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_school_course_video_player;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 1005 with RESULT_OK and non-null data starts a payment. The course id is
        // sent as the sku string, for example course 12 becomes "12".
        if (resultCode == RESULT_OK && requestCode == 1005) {
            if (intent != null) {
                String password = intent.getStringExtra("password");
                String payType = intent.getStringExtra("payType");
                int couponId = intent.getIntExtra("couponId", 0);
                String skuId = courseId + "";
                presenter39.pay(payType, "course", skuId, couponId, password);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        playerView.release();
        // resetPlayer is skipped in play mode 3, the same mode in which onPause does not pause.
        if (playerView.getPlayMode() != 3) {
            playerView.resetPlayer();
        }
        if (presenter39 != null) {
            presenter39.onDestroy();
        }
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (processLayout.getVisibility() == View.VISIBLE)
            processLayout.setVisibility(View.GONE);
        if (playerView.getPlayMode() != 3) {
            playerView.onPause();
        }
    }

    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }

    //支付宝
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent event) {
        // Only type 1 with pay type 0 is handled, and only result status 9000 counts as success.
        if (event.getType() == 1 && event.getPayType() == 0) {
            if (TextUtils.equals(event.getResultStatus(), "9000")) {
                ShortToastHelper.show("购买成功");
                onPaySuccess();
            } else {
                ShortToastHelper.show("支付宝 支付失败");
            }
        }
    }

    //微信
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin event) {
        // Type 3 with pay type 0 pairs with the sendPayRequest call in onPay. Error code 0 is
        // success; any other code shows the failure toast.
        if (event.getType() == 3 && event.getPay_type() == 0) {
            if (event.getErrCode() == 0) {
                ShortToastHelper.show("购买成功");
                onPaySuccess();
            } else {
                ShortToastHelper.show("微信 支付失败");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXGgoumaiEvent(LoginSuccessNoticeShoolEvent event) {
        // This notice runs the full onPaySuccess path, including the reloads and the
        // XCourseHaveBoughtNoticeEvent post.
        onPaySuccess();
    }
}
