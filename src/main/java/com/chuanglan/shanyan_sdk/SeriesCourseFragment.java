/*
 * Shows one course's detail page inside a parent CourseSeriesFragment: description, teacher,
 * lesson list, and buy/play controls that lead to purchase or to AudioPlayerActivty. initData
 * reads courseId from the arguments written by newInstance, creates four presenters with this
 * fragment as their view, and starts the paid-status check; the callbacks below then fill in the
 * page. Those callbacks write the shared state payState, needsPurchase, courseCost,
 * currentCourseId and course, which the list and button clicks read to decide between buying, a
 * warning toast and starting the player. A priced purchase goes order, PayActivity under request
 * code 1005, onActivityResult, submitPayment, onPay, and Alipay's outcome comes back as an
 * EventBus event. onPause uploads the watched time of each lesson.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.CourseViewLogBean;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.SeriesCourseBean;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.common.bean.XueguanHasPaidBean;
import com.zentarex.yj.common.bean.event.AudioSchoolCommentEvent;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.main.pay.IStartPayView;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.tab1.mvp.home.audio_player.AudioPlayerActivty;
import com.zentarex.yj.tab1.mvp.home.school.ISeriesCourseView;
import com.zentarex.yj.tab1.mvp.home.school.ISingSchoolView;
import com.zentarex.yj.tab1.mvp.xueguan.detail.IXgDetailView;
import com.zentarex.yj.tab4.mvp.coupon.CouponPanels;
import com.zentarex.yj.tab4.mvp.coupon.InsetCoupon;
import com.zentarex.yj.widget.SpannableFoldTextView;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeriesCourseFragment extends BaseFragment2 implements IXgDetailView,
        ISeriesCourseView, ISingSchoolView, View.OnClickListener, IStartPayView, InsetCoupon {
    /**
     * Loads the series lesson list and receives the per-lesson view logs from onPause; null until
     * initData creates it.
     */
    public SeriesCoursePresenter commentPresenter;


    /**
     * The arguments bundle is the only source of courseId: initData reads the "courseId" key, so a
     * fragment built without this factory has null arguments and initData throws there.
     */
    public static SeriesCourseFragment newInstance(int courseId) {
        SeriesCourseFragment fragment = new SeriesCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public RelativeLayout auditionLayout;

    public XgDetailPresenter detailPresenter;
    /**
     * Checks paid status and creates orders; checkHasPaid is triggered from initData, onResume,
     * onPay and refreshAfterPay.
     */
    public CommentPublishPresenter coursePresenter;

    /**
     * Submits the payment chosen in PayActivity, from onActivityResult.
     */
    public PayPresenter2 payPresenter;

    public int expertId;
    public Button playButton;
    public TextView auditionText;
    public ImageView auditionImage;
    public int payState;  // 0：未购买（试听）；1：已拥有，可播放；2：免费未领取

    /**
     * Reloads detail and lesson list but not the paid status; refreshAfterPay adds that check.
     */
    @Override
    public void loadData() {
        // 刷新页面精选课下的 详情页
        detailPresenter.requestCourseDetail(courseId);
        commentPresenter.loadSeriesCourses(courseId);
    }

    // 购买成功后刷新详情、课程列表和购买状态
    public void refreshAfterPay() {
        detailPresenter.requestCourseDetail(courseId);
        commentPresenter.loadSeriesCourses(courseId);
        coursePresenter.checkHasPaid(courseId);
    }

    @Override
    public void commentResult(BaseRes baseRes) {

    }



    // 判断是否需要购买
    public int needsPurchase = 0; // 1：需要购买， 0 不需要

    /**
     * An empty name or introduction keeps whatever text the views already show; the avatar is
     * visible only when a head image path exists, loaded through FilePathUtils.toOssDomain with a
     * placeholder.
     */
    @Override
    public void getExpertDetailSuccess(ExpertBean expertBean) {
        if (expertBean != null) {
            if (!TextUtils.isEmpty(expertBean.getRealName())) {
                teacherName.setText(expertBean.getRealName());
            }

            if (!TextUtils.isEmpty(expertBean.getHeadImg())) {
                Glide.with(getContext()).load(FilePathUtils.toOssDomain(expertBean.getHeadImg()))
                        .placeholder(R.drawable.pm_video_tp)
                        .into(teacherAvatar);
                teacherAvatar.setVisibility(View.VISIBLE);
            } else {
                teacherAvatar.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(expertBean.getIntroduction())) {
                teacherReviews.setText(expertBean.getIntroduction());
            }
        } else {
            teacherAvatar.setVisibility(View.GONE);
        }
    }

    @Override
    public void getListData(List<SeriesCourseBean> result) {
        // A null or empty list leaves courseUrl, seriesCourses and currentCourseId unchanged;
        // otherwise the first lesson becomes the default for the play button.
        if (result != null && result.size() > 0) {
            courseUrl = result.get(0).getCourseUrl();
            seriesCourses = result;
            seriesAdapter.replaceData(result);
            currentCourseId = result.get(0).getCourseId();
         }
    }
    /**
     * Lesson id passed to the player: the first lesson after getListData, then the last tapped
     * item, and 0 before either.
     */
    public int currentCourseId;
    /**
     * Position of the last lesson opened through the cost branches of the list click; 0 until
     * then.
     */
    public int selectedIndex = 0;
    @Override
    public void updateListData(List newData) {

    }

    public SpannableFoldTextView descView;
    public SpannableFoldTextView teacherReviews;
    public TextView teacherName;
    public ImageView teacherAvatar;

    @Override
    public void initView() {
        // Only binds views and listeners; initData uses recyclerView, so this must run before it.
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        descView = (SpannableFoldTextView) findView(R.id.id_xg_desc);
        teacherName = (TextView) findView(R.id.tv_teacher);
        teacherAvatar = (ImageView) findView(R.id.image_teacher_avatar);
        teacherReviews = (SpannableFoldTextView) findView(R.id.id_teacher_reviews);
        buyLayout = (LinearLayout) findView(R.id.liner_buy);
        playLayout = (LinearLayout) findView(R.id.liner_play);
        auditionLayout = (RelativeLayout) findView(R.id.rela_audition);
        buyButton = (Button) findView(R.id.but_now_buy);
        seriesTitleLayout = (LinearLayout) findView(R.id.liner_series_title);
        seriesLayout = (RelativeLayout) findView(R.id.rela_course_series);

        //免费课程这两个textview
        auditionImage = (ImageView) findView(R.id.image_audition);
        auditionText = (TextView) findView(R.id.tv_audittion);
        //播放按钮
        playButton = (Button) findView(R.id.but_play);
        // This fragment is the one click listener for all five views; onClick tells them apart by
        // view id.
        buyButton.setOnClickListener(this);
        auditionLayout.setOnClickListener(this);
        playButton.setOnClickListener(this);
        teacherAvatar.setOnClickListener(this);
        teacherName.setOnClickListener(this);


    }
    public SeriesCourseAdapter seriesAdapter;
    public SuperRecyclerView recyclerView;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_audio_series_course;
    }

    public int courseId;
    public List<SeriesCourseBean> seriesCourses;

    @Override
    public void initData() {

        // Used both as the order and payment target and as the series id for loading lessons and
        // view logs.
        courseId = getArguments().getInt("courseId");

        detailPresenter = new XgDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));

        coursePresenter = new CommentPublishPresenter (this, new DataRepository(App.getComponent().getRepositoryManager()));

        // 查询是否已经购买课程
        coursePresenter.checkHasPaid(courseId);

        payPresenter = new PayPresenter2(this, new DataRepository(App.getComponent().getRepositoryManager()));



        DataRepository dataRepository =
                new DataRepository(App.getComponent().getRepositoryManager());
        commentPresenter = new SeriesCoursePresenter(this, dataRepository);


        seriesAdapter = new SeriesCourseAdapter();
        WrappedLinearLayoutManager layoutManager = new WrappedLinearLayoutManager(getActivity());
        WrappedLinearLayoutManager layoutManager1 = new WrappedLinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager1.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager1.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(seriesAdapter);

        // The cast throws ClassCastException if the parent is another fragment type, and yields
        // null when there is no parent, which disables list clicks below.
        callback = (CourseSeriesFragment) getParentFragment();
        seriesAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                // -1 is the no-position value; clicks are also ignored when the parent is missing.
                if (callback == null || position == -1) {
                    return;
                }
                currentCourseId = seriesAdapter.getData().get(position).getCourseId();

                // The first lesson is started here whatever courseCost and payState are, so it
                // plays before purchase; the cost check below still runs for it, so with payState
                // 0 the buy-first toast shows as well.
                if (position == 0) {
                    if (courseId > 0) {
                        if (SpanUtils.isClickAllowed())
                        AudioPlayerActivty.start(getActivity(), currentCourseId, payState, position, courseId);
                    }
                }

                // courseCost stays 0 until updateData gets the has-paid response, so before that
                // every lesson takes this branch; example: cost 0, position 3 sets selectedIndex 3
                // and opens that lesson.
                if (courseCost == 0) {
                    selectedIndex = position;
                    if (courseId > 0) {
                        if (SpanUtils.isClickAllowed())

                        AudioPlayerActivty.start(getActivity(), currentCourseId, payState, position, courseId);
                    }
                } else {
                    // payState 0 blocks playback; 1 (owned) and 2 (free, not yet claimed) both
                    // start the player.
                    if (payState == 0) {
                        ShortToastHelper.show("请先去购买才能观看");
                    } else {
                        selectedIndex = position;
                        if (courseId > 0) {
                            if (SpanUtils.isClickAllowed())

                            AudioPlayerActivty.start(getActivity(), currentCourseId, payState, position, courseId);
                        }
                    }
                }
            }
        });
    }
    public Button buyButton;
    /**
     * Written only from the has-paid response in updateData; above 0 sends a created order through
     * PayActivity.
     */
    public int courseCost;
    //系列课
    public RelativeLayout seriesLayout;
    public LinearLayout buyLayout;
    public LinearLayout playLayout;
    public LinearLayout seriesTitleLayout;
    public XueguanBean course;
    public CourseSeriesFragment callback;
    public String courseUrl;

    public boolean keepsStateOnPause() {

        return false;
    }
    public boolean showsTitleBar() {
        return false;
    }

    @Override
    public void updatDetail(XueguanBean course) {
        // A null detail leaves the page as it was.
        if (course != null) {
            this.course = course;
            descView.setText(course.getShortDesc());
            expertId = course.getExpertId();
            detailPresenter.requestExpertDetail(expertId);

            boolean needsCouponBar = true;
            // Price alone picks the buy label and the trial/play state; updateData also writes
            // payState and needsPurchase, so the values left are from whichever response arrives
            // last.
            if (course.getCourseCost()>0){
                buyButton.setText(new StringBuilder().append("立即购买CNY").append(SpanUtils.formatMillis(course.getCourseCost())).toString());
                auditionText.setText("试听");
                auditionImage.setImageResource(R.mipmap.audition);
                payState =0;
                needsPurchase = 1;
            }else {
                buyButton.setText("立即获取");
                auditionText.setText("播放");
                auditionImage.setImageResource(R.mipmap.audio_play_gray);
                needsPurchase = 0;
                payState=2;
            }

            //获取直接获取的课程没有优惠卷。
            if (course.getHasGot() >= 1|| course.getIsFreeGet() !=0) {
                needsCouponBar = false;
            }

            // The panel call happens either way, with null instead of the course's coupons when
            // the course was already got or is free to get.
            if (needsCouponBar) {
                setupCouponPanel(this, course.couponList, "course", -999);

            } else {
                setupCouponPanel(this, null, "course", -999);
            }
            // isSeries 为 0 时不是系列课，隐藏系列课图标
            if (this.course.getIsSeries() == 0) {
                seriesTitleLayout.setVisibility(View.GONE);
                seriesLayout.setVisibility(View.GONE);
            }
            detailPresenter.requestExpertDetail(this.course.getExpertId());
        }
    }

    @Override
    public void updatOrder(boolean isSucess, String errorMsg) {
        // On success a priced course opens PayActivity under request code 1005, matched in
        // onActivityResult; a free course is unlocked on the page with no payment step. Failure
        // shows the server message.
        if (isSucess) {
            if (courseCost > 0) {
                PayActivity.startFromFragmentForResult(this, 1005, courseCost, "course");
            } else {
                buyLayout.setVisibility(View.GONE);
                playLayout.setVisibility(View.VISIBLE);
                postCommentEvent();
            }
        } else {
            ShortToastHelper.show(errorMsg);
        }
    }

    /**
     * Posts a type-1 AudioSchoolCommentEvent on the default EventBus each time the page switches
     * to the owned/play layout.
     */
    public final void postCommentEvent() {
        AudioSchoolCommentEvent event = new AudioSchoolCommentEvent();
        event.setType(1);
        EventBus.getDefault().post(event);
    }

    @Override
    public void updateData(Object o) {
        // Only XueguanHasPaidBean is handled, anything else is ignored. Paid, or free with
        // free-get, shows play and sets payState 1; free without free-get shows "get now" with
        // payState 2; priced and unpaid shows the price with payState 0.
        if (o instanceof XueguanHasPaidBean) {
            XueguanHasPaidBean  paidBean = (XueguanHasPaidBean) o;
            courseCost = paidBean.getCourseCost();
            if (paidBean.getPaid() == 1) { //是否付款：0否  1是
                buyLayout.setVisibility(View.GONE);
                playLayout.setVisibility(View.VISIBLE);
                postCommentEvent();
                payState=1;
            } else { //如果有免费领取的权限，直接拥有权限
                if (paidBean.getCourseCost() == 0) {
                    if (paidBean.getIsFreeGet() == 1) {
                        buyLayout.setVisibility(View.GONE);
                        playLayout.setVisibility(View.VISIBLE);
                        postCommentEvent();
                        payState=1;
                    } else {
                        buyLayout.setVisibility(View.VISIBLE);
                        playLayout.setVisibility(View.GONE);
                        buyButton.setText("立即获取");
                        auditionText.setText("播放");
                        auditionImage.setImageResource(R.mipmap.audio_play_gray);
                        needsPurchase = 0; // 所需要购买 0；1 ：需要购买。
                        payState = 2;
                    }
                } else if (paidBean.getPaid()==1) {
                    buyLayout.setVisibility(View.GONE);
                    playLayout.setVisibility(View.VISIBLE);
                    postCommentEvent();
                    payState=1;
                }else {
                    buyLayout.setVisibility(View.VISIBLE);
                    playLayout.setVisibility(View.GONE);

                    needsPurchase = 1; // 所需要购买 0；1 ：需要购买。
                    buyButton.setText(new StringBuilder().append("立即购买CNY")
                            .append(SpanUtils.formatMillis(paidBean.getCourseCost())).toString());
                    auditionText.setText("试听");
                    auditionImage.setImageResource(R.mipmap.audition);
                    payState=0;
                }


            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Re-checks paid status on every return to the page, such as after login or payment, but
        // only while a user is logged in.
        if (!(UserCache.getInstance().getUserLoginInfo() == null))
        coursePresenter.checkHasPaid(courseId);
    }

    public boolean needsLazyLoad() {
        return false;
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        if (detailPresenter != null) {
            detailPresenter.onDestroy();
        }
        if (payPresenter != null) {
            payPresenter.onDestroy();
        }
        // Stops EventBus delivery of AlipayResultEvent to this fragment.
        EventBus.getDefault().unregister(this);
        if (commentPresenter != null) {
            commentPresenter.onDestroy();

        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_now_buy:
                // Not logged in: open login and stop, reporting the click before the early return
                // because the final report is skipped.
                if (UserCache.getInstance().getUserLoginInfo() == null) {
                    LoginEntryHelper.getInstance().startLogin(getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Both needsPurchase values create the same order, and only for a positive
                // courseId.
                if (1 == needsPurchase) {
                    if (courseId > 0) {
                        coursePresenter.createOrder(courseId);
                    }
                } else {
                    if (courseId > 0) {
                        coursePresenter.createOrder(courseId);
                    }

                }
                break;
                //不需要点击试听了。直接启动播放
            case R.id.rela_audition:
            // Audition and play both open the player at list index 0 with currentCourseId, which
            // is 0 before getListData has filled it.
            case R.id.but_play:
                if (courseId > 0) {
                    if (SpanUtils.isClickAllowed())

                    AudioPlayerActivty.start(getActivity(), currentCourseId, payState, 0, courseId);
                }

                break;


            case R.id.tv_teacher:
            case R.id.image_teacher_avatar:
                // course is null until updatDetail receives a detail, so these clicks depend on
                // that having happened.
                ExpertNavigator.openExpertPage(getActivity(), course.getExpertId());

                break;
            default:
                break;
        }
        // Reached for handled and unhandled view ids alike, so every click except the login exit
        // is reported here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean canObtainCouponByShare() {
        return CouponPanels.canObtainCouponByShare(this);
    }

    @Override
    public void obtainCouponByAction(int action) {
        CouponPanels.obtainCouponByAction(this, action);
    }

    /**
     * Both setupCouponPanel overloads just delegate to CouponPanels with this fragment as the
     * host.
     */
    @Override
    public void setupCouponPanel(Object payDelegate, List couponList
            , String module, int targetId) {
        CouponPanels.setupCouponPanelForFragment(this, payDelegate, couponList, module, targetId);
    }

    @Override
    public void setupCouponPanel(ActivityHost host, View rootView, String module
            , List couponList, int targetId) {
        CouponPanels.setupCouponPanel(this, host, rootView, module, couponList, targetId);
    }

    @Override
    public void onPay(PayBean payBean, String errorMsg) {
        // Paid status is re-queried first on every result, including failures and a null bean.
        coursePresenter.checkHasPaid(courseId);
        if (payBean != null) {
            // A coupon-only or balance-only payment reports "succ" and needs no external app; only
            // these two paths refresh the page from here.
            if (!TextUtils.isEmpty(payBean.getCoupon())) {
                if (payBean.getCoupon().equals("succ")) {
                    ShortToastHelper.show("购买成功");
                    refreshAfterPay();
                } else {
                    ShortToastHelper.show(errorMsg);
                }
            } else if (!TextUtils.isEmpty(payBean.getBalance())) {
                if (payBean.getBalance().equals("succ")) {
                    ShortToastHelper.show("购买成功");
                    refreshAfterPay();
                } else {
                    ShortToastHelper.show(errorMsg);
                }
            } else {
                // Otherwise the payment finishes in WeChat or Alipay; only the WeChat app-pay
                // branch returns, so after a mini-program launch the Alipay string is still
                // checked.
                if (payBean.isWxMiniPay()) {//微信小程序支付
                    WxUtils.launchPayMiniProgram(payBean);
                } else if (payBean.getWeixin() != null && payBean.getWeixin().getResult() != null) {
                    WeixinResult result = payBean.getWeixin().getResult();
                    WeiXinPay payReq = new WeiXinPay();
                    // Copies the server's signing fields into the request one to one; the package
                    // value is the fixed "Sign=WXPay" string and partnerid is turned into text.
                    payReq.setTimestamp(result.getTimeStamp());
                    payReq.setSign(result.getPaySign());
                    payReq.setPrepayid(result.getPrepayId());
                    payReq.setPartnerid(result.getPartnerid() + "");
                    payReq.setPackage_value("Sign=WXPay");
                    payReq.setNoncestr(result.getNonceStr());
                    WxUtils.sendPayRequest(getActivity(), payReq,
                            0);
                    return;
                }
                if (!TextUtils.isEmpty(payBean.getAlipay())) {
                    String result = payBean.getAlipay();
                    AlipayShareUtil.payAlipay(getActivity(), result, 0);
                }
            }
        } else {
            ShortToastHelper.show(errorMsg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent event) {
        // Only events of type 1 and pay type 0 are handled here; result status "9000" counts as
        // success and refreshes the page, any other status shows the failure toast.
        if (event.getType() == 1) {
            if (event.getPayType() == 0) {
                if (TextUtils.equals(event.getResultStatus(), "9000")) {
                    ShortToastHelper.show("支付宝 购买成功");
                    refreshAfterPay();
                } else {
                    ShortToastHelper.show("支付宝 购买失败");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1005 is the request code used in updatOrder; a null Intent means PayActivity returned no
        // choice, so nothing is submitted.
        if (resultCode == Activity.RESULT_OK && requestCode == 1005) {
            if (data == null) {
                return;
            }
            String password = data.getStringExtra("password");
            String payType = data.getStringExtra("payType");
            // couponId is 0 when PayActivity sent none; bizId is the course id as text, so 42
            // becomes "42".
            int couponId = data.getIntExtra("couponId", 0);
            String bizId = "" + courseId;
            payPresenter.submitPayment(payType, "course", bizId, couponId, password);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.i("SeriesSchoolCourse", "onPause: ");
        // Nothing to log before the presenter exists or before the lesson list has loaded.
        if (commentPresenter == null || seriesCourses == null) return;
        List<CourseViewLogBean> viewLogBeans = new ArrayList<>();
        for (SeriesCourseBean model : seriesCourses) {
            CourseViewLogBean viewLog = new CourseViewLogBean();
            viewLog.setC(model.getCourseId());
            // Example: videoTime 300 and looksTimes 300 sends 0; looksTimes 120 sends 120.
            if (model.getVideoTime() == model.getLooksTimes()) {
                viewLog.setT(0); // 如果已经播放完了，那么记得重新开始播放，就传0 播放时长
            } else {
                viewLog.setT(model.getLooksTimes());
            }
            viewLogBeans.add(viewLog);
        }
        // Sent on every pause with one entry per lesson, changed or not.
        commentPresenter.addCourseViewLogs2(courseId, viewLogBeans);
    }


}
