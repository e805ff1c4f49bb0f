/*
 * Shows one video appraisal task and drives the live video call between the user and an expert,
 * then offers the owner the sell, auction and deposit flows for an authentic item. Presenters
 * fetch data and call back into this fragment. Those callbacks fill shared fields: taskId,
 * orderId, expertId, appraisalId, detailBean, expert, expertResult, deposit and remainingNum.
 * Later clicks and calls read those fields. Call progress arrives as TrtcEvent posts on EventBus.
 * The last event type is kept in eventType, and it changes how later detail and start-answer
 * replies behave. EventBus registration happens in onCreate and is undone in onDestroy.
 */
package com.chuanglan.shanyan_sdk;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.commonlibrary.mvp.presenter.IPresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.liteav.trtcvideocalldemo.dialog.TrtcAuthenticateDetailDialog;
import com.tencent.liteav.trtcvideocalldemo.dialog.TrtcConnectExpertDialog;
import com.tencent.liteav.trtcvideocalldemo.event.TrtcDetailEvent;
import com.tencent.liteav.trtcvideocalldemo.event.TrtcEvent;
import com.tencent.liteav.trtcvideocalldemo.event.TrtcShowEvent;
import com.tencent.liteav.trtcvideocalldemo.model.bean.TIMUser;
import com.tencent.liteav.trtcvideocalldemo.model.bean.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.liteav.trtcvideocalldemo.util.TrtcService;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AppraisalOrderVoBean;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.ConfigBean;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.ExpertStartAnswerBean;
import com.zentarex.yj.common.bean.ExpertVideoStatusBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.MsgBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.QueryCountBean;
import com.zentarex.yj.common.bean.event.CountDownEvent;
import com.zentarex.yj.common.dialog.ShareDialog;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.main.PermissionHelper;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity;
import com.zentarex.yj.tab1.mvp.cashdeposit.CashDepositActivity;
import com.zentarex.yj.tab1.mvp.treasurehouse.IAuctionAuthorityView;
import com.zentarex.yj.tab2.mvp.applyauctionv3.ApplyYoupinS1Activity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.V3ApplyAuctionActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.V3ApplyAuctionVideoActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.v3progresss.YoupinStatusActivity;
import com.zentarex.yj.tab2.mvp.auction.Iexplain;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateVideoPlayActivity;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.inter.IAppreciateVideoDetailView;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.presenter.IObjectDetailNetView;
import com.zentarex.yj.tab4.interfaces.IObjectDetailView;
import com.zentarex.yj.tab4.mvp.bond.BondRechargeActivity;
import com.zentarex.yj.tab4.mvp.publish.MyAppraisalActivity;
import com.zentarex.yj.tab4.mvp.seller.AuctionExamineActivity;
import com.zentarex.yj.tab4.mvp.seller.AuctionExaminePayActivity;
import com.zentarex.yj.tab4.mvp.supplement.ModifyRecordActivity;
import com.zentarex.yj.auction.detail.ResaleDetailNavigator;
import com.zentarex.yj.widget.AppreciateVideoDetailView;
import com.zentarex.yj.widget.authentication.PersonVerifiedActivity;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements several view interfaces so that each presenter built in initData can call back into
 * this one object. Its public fields are the mutable state those callbacks share.
 */
public class AppraisalVideoDetailFragment extends BaseFragment2<Object, IPresenter>  implements Iexplain, IObjectDetailNetView<Object>, IObjectDetailView<Object>, View.OnClickListener, IAppreciateVideoDetailView<Object>, TrtcAuthenticateDetailDialog.AuthenticateEndListener, IAuctionAuthorityView<Object> {
    public static final String TAG = "zz7";
    /**
     * Packs the launch parameters into the fragment arguments. pageType is stored with
     * putSerializable and read back with getString; this works because the stored object is a
     * String. initData also reads an "expertbean" entry, which is not put here, so expertBean is
     * null for fragments built by this factory.
     */
    public static AppraisalVideoDetailFragment newInstance(int expertId , int type , int orderId , String pageType , int orderId_jd , int taskId ,int source) {
        AppraisalVideoDetailFragment fragment = new AppraisalVideoDetailFragment();
        Bundle args = new Bundle();
        args.putInt("ID", expertId);
        args.putInt("type", type);
        args.putInt("orderId", orderId);
        args.putInt("orderId_jd", orderId_jd);
        args.putInt("taskId", taskId);
        args.putSerializable("pageType", pageType);
        args.putInt("source", source);
        fragment.setArguments(args);
        return fragment;
    }
    public AppreciateVideoDetailView videoDetailView;
    public AppraisalVideoDetailPresenter presenter;
    public LinearLayout bottomLayout;
    public LinearLayout backLayout, cancelLayout;
    public TextView supplementTv;
    public TextView kindTv;
    public TextView couponTv;
    public TextView payTv;
    public TextView expertTv;
    public TextView countTv;
    public TextView priceTv;
    public TextView orderNumTv;
    public TextView copyTv;
    public TextView orderStartTimeTv;
    public TextView orderPayTimeTv;
    public TextView timeTv, currentCountTv;
    public ImageView videoPicView;
    public FrameLayout videoPlayLayout;
    public LinearLayout jdTimeLayout;
    public TextView sellTv, auctionStatusTv, youpinProgressTv;
    public View payButton;
    public ObjectDetailPresenter detailPresenter;
    /**
     * Used as the expert id for status, call and no-answer requests. It is overwritten from the
     * order data once the detail loads.
     */
    public int expertId;
    /**
     * taskId is the task the call and call logs refer to. It is replaced by
     * queryOrderDetailSuccess, queryCountSuccess and by the detail reply when the status is
     * neither 1 nor 2.
     */
    public int orderId, taskId;
    public ExpertBean expertBean;
    public String pageType;
    public boolean trtcStarted ;
    /**
     * Stays 0 until a detail reply with status 1 or 2 arrives. The sell, Youpin and auction
     * actions check it before acting.
     */
    public int appraisalId;
    public int type;
    public int source;
    /**
     * Copied from the detail only when the sell section is shown. The sell dialog and the
     * auction-status click both branch on it.
     */
    public int auctionStatus;
    public String videoUrl;
    public int userId, status;
    public AppraisalDetailBean detailBean;
    public int timeOutMinute;
    /**
     * Type of the last TrtcEvent received. The values 777, 222 and 228 redirect later presenter
     * replies back onto EventBus instead of updating this page.
     */
    public int eventType ;
    public ExpertBean expert;
    /**
     * Set from the expert video status reply. Per startTrtcCall, 0 allows a call, 1 means the
     * expert is busy and 2 means offline. It defaults to 0 when no reply has come.
     */
    public int expertResult;
    public AuctionAuthorityPresenter expertPresenter;
    public String applyAction;
    public List<ExplainBean.MsgBean> explainList;
    /**
     * Security deposit parsed from the formatted balance. Compared with 1000 in the auction flows
     * and with 2000 for the pay-deposit screen.
     */
    public double deposit;
    /**
     * Total minus finished items from queryCountSuccess. When it is 0 at authenticateEnd, the
     * end-of-session event is posted; the field also starts at 0 before any count arrives.
     */
    public int remainingNum ;
    public int eventFlag;

    /**
     * Reloads the detail for the current taskId. The reply lands in updateDataAppraisalSuccess,
     * which rebuilds the page for the new status.
     */
    public void refreshTask(){
        presenter.getAppraisalDetail(taskId, 0, userId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appraiseal_video_detail;
    }

    @Override
    public void initData() {
        // Each presenter gets its own DataRepository over the shared repository manager. Their
        // replies come back through the matching interface methods below.
        presenter = new AppraisalVideoDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        detailPresenter = new ObjectDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        new ObjectDetailPresenter3(this, new DataRepository(App.getComponent().getRepositoryManager()));
        expertPresenter = new AuctionAuthorityPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // Requested first so that deposit is filled through updateBalance before any sell or
        // auction click compares it against a threshold.
        detailPresenter.requestBalance();
        presenter.bindView(this);
        type = getArguments().getInt("type");
        source = getArguments().getInt("source");
        // Any exception in this block is only printed and skips everything after it, including
        // setupVideoConnect. A null pageType is one such case, since equals is called on it.
        try {
            expertId = getArguments().getInt("ID");
            orderId = getArguments().getInt("orderId");
            expertBean = (ExpertBean) getArguments().getSerializable("expertbean");
            pageType = getArguments().getString("pageType");
            // userId stays 0 for a guest, and that 0 is sent with every detail request.
            if (UserCache.getInstance().getUserLoginInfo() != null)
                userId = UserCache.getInstance().getUserLoginInfo().getId();
            // When opened from the list fragment, the ID argument is passed as the task id for the
            // detail request. Otherwise it is treated as the expert id: the waiting view (1) and
            // its countdown start, and the order, expert and expert-status requests go out. Their
            // replies later pick the real taskId.
            if (pageType.equals("V3JS_ListFragment")) {
                presenter.getAppraisalDetail(expertId, 0, userId);
            } else {
                videoDetailView.setShowView(1);
                videoDetailView.startCountDown();
                presenter.queryOrderDetail(orderId);
                presenter.getExpertDetail(expertId);
                presenter.expertVideoStatus(String.valueOf(expertId));
            }
            setupVideoConnect();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Paging, lazy loading and pull-to-refresh are all switched off for this page.
     */
    public boolean needLoadMore() {
        return false;
    }

    public boolean isLazyLoad() {
        return false;
    }

    public boolean needRefresh() {
        return false;
    }

    @Override
    public void initView() {
        sellTv = findView(R.id.apply_paimai_tv_tosell);
        backLayout = findView(R.id.supplementback);
        cancelLayout = findView(R.id.ll_cancle);
        supplementTv = findView(R.id.supplement);
        bottomLayout = findView(R.id.id_bottom_layout);
        auctionStatusTv = findView(R.id.auction_status_tv);
        youpinProgressTv = findView(R.id.youpin_progress_tv);
        payButton = findView(R.id.apply_paimai_tv_pay);

        videoDetailView = findView(R.id.authenciate_appreciate_video_detail_view);
        kindTv = findView(R.id.authenciate_detail_kind_tv);
        expertTv = findView(R.id.authenciate_detail_expert_tv);
        countTv = findView(R.id.authenciate_detail_count_tv);
        priceTv = findView(R.id.authenciate_detail_price_tv);
        couponTv = findView(R.id.authenciate_detail_coupon_tv);
        payTv = findView(R.id.authenciate_detail_pay_tv);
        orderNumTv = findView(R.id.authenciate_detail_order_num_tv);
        copyTv = findView(R.id.authenciate_detail_copy_tv);
        orderStartTimeTv = findView(R.id.authenciate_detail_order_starttime_tv);
        orderPayTimeTv = findView(R.id.authenciate_detail_order_paytime_tv);
        // Two of the following controls are cast or wired specially. The video thumbnail is a
        // RoundedImageView, and the dialog listener is registered statically so that the call
        // dialog can report the end of a session.
        orderPayTimeTv = findView(R.id.authenciate_detail_order_paytime_tv);
        timeTv = findView(R.id.authenciate_detail_time_tv);
        videoPlayLayout = findView(R.id.authenciate_play_ll);
        jdTimeLayout = findView(R.id.authenciate_detail_jd_time_ll);
        currentCountTv = findView(R.id.authenciate_detail_current_count_tv);
        videoPicView = (RoundedImageView) findView(R.id.authenciate_video_pic_iv);
        // Static registration: whichever fragment registered last receives authenticateEnd.
        TrtcAuthenticateDetailDialog.setAuthenticateEndListener(this);


        // Copies the trimmed order number shown on screen, not a stored field, so it reflects the
        // last value a callback wrote.
        copyTv.setOnClickListener(v -> {
            String conponString = orderNumTv.getText().toString().trim();
            ClipboardUtils.copyText(getActivity(), conponString);
        });

        // videoUrl is set only by the detail reply. Until then, or while the video is still being
        // generated, a toast appears instead of the player.
        videoPlayLayout.setOnClickListener(v -> {
            if (TextUtils.isEmpty(videoUrl))
                {ShortToastHelper.m(getResources().getString(R.string.common_video_generation));return;}
            AppreciateVideoPlayActivity.startWithDetail(getActivity(), detailBean);
        });
        payButton.setOnClickListener(this);
        sellTv.setOnClickListener(this);
        youpinProgressTv.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        supplementTv.setOnClickListener(this);
        auctionStatusTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Opens the sell chooser. The auction option checks authority through detailPresenter,
        // with the result in onAuthority. The Youpin option needs a logged-in user and appraisalId
        // above 0; otherwise nothing happens.
        if (v.getId() == R.id.apply_paimai_tv_tosell) {//要去卖
            ToSellActionDialog apply_paimai = new ToSellActionDialog(getActivity(), auctionStatus) {
                @Override
                public void onAuctionClick() {
                    if (UserCache.getInstance().getUserLoginInfo() == null) {
                        LoginEntryHelper.getInstance().startLogin(AppraisalVideoDetailFragment.this.getActivity());
                    } else {
                        applyAction = "apply_paimai";
                        detailPresenter.requestAuthority();
                    }
                }

                @Override
                public void onSuperpudectsClick() {
                    if (UserCache.getInstance().getUserLoginInfo() == null) {
                        LoginEntryHelper.getInstance().startLogin(AppraisalVideoDetailFragment.this.getActivity());
                    } else {
                        if (appraisalId > 0) {
                            applyAction = "apply_youpin";
                            ApplyYoupinS1Activity.launch(AppraisalVideoDetailFragment.this.getActivity(), detailBean, appraisalId);
                        }
                    }
                }
            };
            apply_paimai.show();


        } else if (v.getId() == R.id.ll_cancle||v.getId()==R.id.apply_paimai_tv_pay) {
            CashDepositActivity.start(getActivity(),appraisalId);
        }else if (v.getId() == R.id.youpin_progress_tv) {//查看进度
            YoupinStatusActivity.start(getActivity(), appraisalId);
        }else if (v.getId() == R.id.auction_status_tv) {
            // Status 1 opens the resale detail for the auction. Status 6 needs both an appraisalId
            // and an auction id. For example, a deposit of 2500 goes to the examine page, while
            // 1500 goes to the pay-deposit page. Other statuses do nothing.
            switch (auctionStatus) {
                case 1:
                    ResaleDetailNavigator.startResaleDetail(getActivity(), detailBean.getAuctionId());
                    break;
                case 6://等待支付保证金
                    if(appraisalId==0){return;}
                    if(detailBean.getAuctionId()==0){return;}
                    if (deposit >= 2000) AuctionExamineActivity.start(getActivity(), detailBean.getAuctionId());
                    else AuctionExaminePayActivity.start(getActivity(), appraisalId, detailBean.getAuctionId());
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard matters because EventBus throws if the same subscriber is registered twice,
        // for example when onCreate runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void showExplain(ExplainBean explainBean) {
        if (explainBean != null) {
            this.explainList = explainBean.getMsg();
            if (this.explainList != null) {
                this.explainList.size();
            }
        }
    }

    public void onFirstVisible() {
    }

    /**
     * Handles two kinds of reply. An AuctionDetailBean is the answer to auctionDetail: it is
     * merged into the current detail, and then the Youpin apply screen opens. The cancel-success
     * string is the answer to cancelOrder: a refund notice appears, and confirming it returns to
     * the appraisal list and closes this screen.
     */
    @Override
    public void updateData(Object object) {
        if (object != null) {
            if (object instanceof AuctionDetailBean) {
                if (detailBean != null) {
                    detailBean.setBean((AuctionDetailBean) object);
                    ApplyYoupinS1Activity.launch(getActivity(), detailBean, appraisalId);
                }
            } else if (object instanceof String) {
                String msg = (String) object;
                if ("auctionDetailCancleSuccess".equals(msg)) {
                    new AlertDialogBuilder(getActivity()).create()
                            .setTitleImage(R.mipmap.title_authentication_cancelled)
                            .setMessage("鉴定费已退回到原支付账户，预计1-3天到账，请注意查收。")
                            .setOkButton("确定", (v) -> {
                                MyAppraisalActivity.startWithJdSuccess(getActivity(), "back_myfragment");
                                getActivity().finish();
                            }).show();
                }
            }

        }
    }

    @Override
    public void updateDataAppraisalSuccess(AppraisalDetailBean detailBean) {
        this.detailBean = detailBean;
        if (detailBean != null) {
            if(source==1002){bottomLayout.setVisibility(View.INVISIBLE);}
            status = detailBean.getStatus();
            // After a call ends (event 777), the fresh result is forwarded to the call UI as a
            // TrtcDetailEvent rather than redrawn here. The forwarded data includes the current
            // index and the finished count.
            if (eventType == 777) {
                TrtcDetailEvent event = new TrtcDetailEvent();
                event.setReplyGoodsName(detailBean.getReplyGoodsName());
                event.setReplyGoodsAge(detailBean.getReplyGoodsAge());
                event.setRankName(detailBean.getRankName());
                event.setTrendName(detailBean.getTrendName());
                event.setReplyText(detailBean.getReplyText());
                event.setResult(detailBean.getResult());
                event.setCurrentCoutn(detailBean.getAppraisalOrderVo().getCurrentIdx());
                event.setFinishNum(detailBean.getAppraisalOrderVo().getFinishNum());
                event.setStatus(detailBean.getStatus());
                EventBus.getDefault().post(event);
            } else {
                AppraisalOrderVoBean orderVoBean = detailBean.getAppraisalOrderVo();
                int expert_id = orderVoBean.getExpertId();
                // Maps the task status to a panel. Status 0 shows waiting (1) with a timeout
                // countdown and a new expert-status check; this requires the host to be
                // AppraisalDetailActivity because of the cast. Status 1 or 2 shows the result (5)
                // with the video thumbnail and the modify-record entry. Status 3 shows timeout
                // (4), 4 shows returned (3), 7 shows cancelled (2), and 9 shows view 6 and starts
                // the call service. Any other status leaves the panel unchanged.
                switch (status) {
                    case 0://待鉴定
                        videoDetailView.setShowView(1);
                        setupVideoConnect();
                        ((AppraisalDetailActivity) getActivity()).showCancelButton();
                        timeOutMinute = detailBean.getAppraisalOrderVo().getVideoOrderTimeOutMinute();
                        videoDetailView.setCountDownTime(timeOutMinute + "");
                        presenter.expertVideoStatus(String.valueOf(expert_id));
                        break;
                    case 1:
                    case 2:
                        videoDetailView.setShowView(5);
                        currentCountTv.setVisibility(View.VISIBLE);
                        jdTimeLayout.setVisibility(View.VISIBLE);
                        videoPlayLayout.setVisibility(View.VISIBLE);
                        timeTv.setText(detailBean.getReplyTime());
                        videoDetailView.revampRecord(v -> {
                            ModifyRecordActivity.start(getActivity(), appraisalId);
                        });
                        GlideUtils.loadWithPlaceholder(videoPicView, detailBean.getViewImg());
                        // The modify-record link stays visible only while the result is unmodified
                        // (0). A value of 1 hides it, and other values leave it as it was.
                        if (detailBean.getModified() == 0) {//0.未修改
                            videoDetailView.setRecordVisible(true);
                        } else if (detailBean.getModified() == 1) {
                            videoDetailView.setRecordVisible(false);
                        }
                        break;
                    case 3://超时退回
                        videoDetailView.setShowView(4);
                        videoDetailView.setTimeoutText(detailBean.getAppraisalOrderVo().getVideoOrderTimeOutMinute() + "");
                        break;
                    case 4:
                        videoDetailView.setShowView(3);
                        if (!TextUtils.isEmpty(detailBean.getRefundDesc()))
                            videoDetailView.setGoBackDes(detailBean.getRefundDesc());
                        else videoDetailView.setGoBackDes("无法进行鉴定");
                        break;
                    case 7://已取消
                        videoDetailView.setShowView(2);
                        videoDetailView.setCancleDes(detailBean.getRefundDesc());
                        break;
                    case 9:
                        videoDetailView.setShowView(6);
                        startTrtcService();
                        break;
                }
                // Exceptions here are only printed, so a partly filled page is possible if the
                // order data is missing.
                try {
                    videoUrl = detailBean.getVideoUrl();
                    expertId = orderVoBean.getExpertId();
                    kindTv.setText(orderVoBean.getClassifyName());
                    expertTv.setText(orderVoBean.getExpertName());
                    priceTv.setText(SpanUtils.formatMillis(detailBean.getPayMoney()));
                    couponTv.setText(SpanUtils.formatDuration(detailBean.getDiscountAmount()));
                    payTv.setText(SpanUtils.formatDuration(detailBean.getPayPaid()));
                    orderPayTimeTv.setText(orderVoBean.getPayTime());
                    orderStartTimeTv.setText(orderVoBean.getCreateTime());
                    orderNumTv.setText(orderVoBean.getTradeNo());
                    countTv.setText(orderVoBean.getNum() + "件");
                    currentCountTv.setText("-第 " + orderVoBean.getCurrentIdx() + " 件");
                    // Writes the order's call length and timeout into the cached config.
                    // startTrtcCall later reads the call length from that cache.
                    ConfigBean configBean = UserCache.getInstance().getConfigBean();
                    if (configBean != null) {
                        configBean.setVideoTaskTimeMinute(String.valueOf(orderVoBean.getVideoTaskTimeMinute()));//鉴定时长
                        configBean.setVideoOrderTimeOutMinute(String.valueOf(orderVoBean.getVideoOrderTimeOutMinute()));//用户超时时间
                    }
                    List<Integer> taskIdList = orderVoBean.getTaskIdList();
                    // A finished task (status 1 or 2) fixes appraisalId for the sell flows. Any
                    // other status moves taskId to the order's current task instead. orderId and
                    // the expert detail are refreshed in both cases.
                    if (status == 2 || status == 1) {
                        this.appraisalId = detailBean.getId();
                    } else {
                        taskId = orderVoBean.getCurrentTaskId();
                    }
                    orderId = orderVoBean.getOrderId();
                    presenter.getExpertDetail(expert_id);
                }catch (Exception e){
                e.printStackTrace();
            }
            }
        }else{
            // When a post-call reload returns nothing, type 35 is posted so that the call UI can
            // react.
            if (eventType == 777) {
                TrtcDetailEvent event = new TrtcDetailEvent();
                event.setType(35);
                EventBus.getDefault().post(event);
            }
        }

        PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
        // The sell controls appear only when all of these hold: type is 1 or 3; status is 1, 2 or
        // 6; the logged-in user is the buyer or the owner; and the result is "authentic". Auction
        // status 0 or 3 shows the sell button, 1 shows the in-auction label, 2 shows the Youpin
        // progress link, and 6 shows the awaiting-deposit label.
        if ((type == 1 || type == 3) && detailBean != null && (detailBean.getStatus() == 1 || detailBean.getStatus() == 2||detailBean.getStatus() == 6) && userInfo != null && (userInfo.getId() == detailBean.getUserId() || userInfo.getId() == detailBean.getOwnerId()) && "authentic".equals(detailBean.getResult())) {
            auctionStatus = detailBean.getAuctionStatus();
            switch (auctionStatus) {
                case 0:
                    sellTv.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    auctionStatusTv.setVisibility(View.VISIBLE);
                    auctionStatusTv.setText("拍卖中");
                    break;
                case 2:
                    youpinProgressTv.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    sellTv.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    auctionStatusTv.setVisibility(View.VISIBLE);
                    auctionStatusTv.setText("等待支付保证金");
                    break;
            }
        }
    }

    @Override
    public void updateDataAppraisalSuccess2(AppraisalDetailBean detailBean) {
        if (detailBean!=null) {
            couponTv.setText(SpanUtils.formatDuration(detailBean.getDiscountAmount()));
            payTv.setText(SpanUtils.formatDuration(detailBean.getPayPaid()));
            priceTv.setText(SpanUtils.formatMillis(detailBean.getPayMoney()));
        }
    }

    @Override
    public void updateBalance(BalanceBean balanceBean) {
        if (balanceBean != null) {
            this.deposit = Double.parseDouble(SpanUtils.formatMillis(balanceBean.getSecureDeposit()));
        }
    }

    @Override
    public void updateCreditInfoBean(boolean zxSuccess, CreditInfoBean creditInfoBean) {
        if (zxSuccess && creditInfoBean != null) {
            if (creditInfoBean.getHasPaid() == 0) {//未缴纳过
                if (creditInfoBean.getDepositAmount()>0) {
                    if (deposit < 1000) {
                        new ExplainDialog(getActivity(), explainList, deposit) {
                            @Override
                            public void onConfirm() {
                                BondRechargeActivity.start(AppraisalVideoDetailFragment.this.getActivity());
                            }

                            @Override
                            public void onNextChecked() {

                            }

                            @Override
                            public void onNextUnchecked() {

                            }
                        }.show();
                    } else {
                        V3ApplyAuctionActivity.startWithDetail(getActivity(), detailBean, appraisalId, 4);
                    }
                } else {
                    if (appraisalId > 0) {
                        applyAction = "apply_paimai";
                        presenter.auctionDetail(appraisalId);
                    }
                }
            } else {
                if (appraisalId > 0) {
                    applyAction = "apply_paimai";
                    presenter.auctionDetail(appraisalId);
                }
            }
        } else {
            ShortToastHelper.l("请重试一次");
        }
    }

    @Override
    public void configResult(ConfigBean configBean) {

    }

    @Override
    public void expertStartAnswerSuccess() {

    }

    @Override
    public void queryOrderDetailSuccess(MsgBean msgBeanList) {
        if (msgBeanList != null) {
            int current = msgBeanList.getCurrentIdx() - 1;
            List<Integer> taskIdList = msgBeanList.getTaskIdList();
            if (!taskIdList.isEmpty())
                taskId = taskIdList.get(Math.max(0, Math.min(current, taskIdList.size() - 1)));
            // This request uses the taskId just chosen. Its reply, updateDataAppraisalSuccess2,
            // fills only the money fields, while the rest of the order is drawn here directly.
            presenter.getAppraisalDetail2(taskId, 0, userId);
            kindTv.setText(msgBeanList.getClassifyName());
            expertTv.setText(msgBeanList.getExpertName());
            countTv.setText(String.valueOf(msgBeanList.getNum()));
            orderPayTimeTv.setText(msgBeanList.getPayTime());
            orderStartTimeTv.setText(msgBeanList.getCreateTime());
            orderNumTv.setText(msgBeanList.getTradeNo());
            timeOutMinute = msgBeanList.getVideoOrderTimeOutMinute();
            videoDetailView.setCountDownTime(timeOutMinute + "");
            ConfigBean configBean = UserCache.getInstance().getConfigBean();
            if (configBean != null) {
                configBean.setVideoTaskTimeMinute(String.valueOf(msgBeanList.getVideoTaskTimeMinute()));
                configBean.setVideoOrderTimeOutMinute(String.valueOf(msgBeanList.getVideoOrderTimeOutMinute()));
            }
        }
    }

    @Override
    public void queryCountSuccess(QueryCountBean queryCountBean) {
        if (queryCountBean != null) {
            List<Integer> taskIdList = queryCountBean.getTaskIdList();
            remainingNum = queryCountBean.getTotal() - queryCountBean.getFinishNum();
            taskId = queryCountBean.getCurrentTaskId();
            if (remainingNum > 0 || remainingNum == 0) {
                TrtcShowEvent event = new TrtcShowEvent();
                event.cancelTime = queryCountBean.getCancelTime();
                event.currentNum = remainingNum;
                EventBus.getDefault().post(event);
            }
        }
    }

    @Override
    public void getExpertDetailSuccess(ExpertBean expertBean) {
        if (expertBean != null) expert = expertBean;
    }

    @Override
    public void expertStartAnswer(ExpertStartAnswerBean expertStartAnswerBean, boolean b, String msg) {
        if (b) {
            if (expertStartAnswerBean != null && expertStartAnswerBean.isResult()) {
                if (eventType == 222) {
                    TrtcShowEvent event = new TrtcShowEvent();
                    event.type = 223;
                    event.expertId = expertId + "";
                    event.taskId = taskId + "";
                    EventBus.getDefault().post(event);
                } else if (eventType == 228) {
                    TrtcShowEvent event = new TrtcShowEvent();
                    event.type = 228;
                    event.expertId = expertId + "";
                    EventBus.getDefault().post(event);
                } else {
                    startTrtcCall();
                }
            }
        } else {
            TrtcShowEvent event = new TrtcShowEvent();
            event.type = 40;
            EventBus.getDefault().post(event);
            ToastUtils.showShort(msg);
            MyAppraisalActivity.startWithJdSuccess(getActivity(), "jd_successed");
            getActivity().finish();
        }
    }

    /**
     * Sets the connect click to first request camera and microphone. Denial shows a non-cancelable
     * dialog whose confirm button closes the activity; approval starts the task.
     */
    public final void setupVideoConnect() {
        videoDetailView.setVideoConnect(v -> {
            PermissionHelper.INSTANCE.requestPermissions(new PermissionLegacy.RequestPermissionCallBack() {
                @Override
                public void onRequestPermissionFailure() {
                    new AlertDialogBuilder(getActivity()).create().setTitle("操作提示").setMessage("需要录音和摄像头权限，请到【设置】【应用】打开")
                            .setCancelable(false).setCanceledOnTouchOutside(false).setOkButton("确认", (view) -> {
                        getActivity().finish();
                    }).show();
                }

                @Override
                public void onRequestPermissionSuccess() {
                    notifyTaskStart();
                }
            }, getActivity(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        });
    }

    /**
     * Two requests go out together. The start request's reply arrives in expertStartAnswer.
     * Call-log state 1 marks the start, and event 446 later writes state 2.
     */
    public final void notifyTaskStart() {
        presenter.expertStartAnswer(String.valueOf(taskId));
        presenter.setCallLog(taskId, 1);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    //进入通话页面
    public final void startTrtcCall() {
        // Only result 0, which is also the value when no status reply has come, builds the two
        // call parties and opens the call screen. The cached config and login info must be
        // present; a failure in the try block is printed and shows a retry toast.
        if (this.expertResult == 0) {
            try {

                UserModel otherSideModel = new UserModel();
                if (expert != null) {
                    otherSideModel.userAvatar = expert.getHeadImg();
                    otherSideModel.userName = expert.getRealName();
                }
                otherSideModel.time = UserCache.getInstance().getConfigBean().getVideoTaskTimeMinute();
                otherSideModel.userId = expertId + "";
                otherSideModel.taskId = taskId + "";

                TIMUser tIMLoginModel = TIMUser.getInstance(UserCache.getInstance().getUserId());
                UserModel selfModel = new UserModel();
                selfModel.userId = tIMLoginModel.imUserName;
                selfModel.userSig = tIMLoginModel.userSign;
                selfModel.userAvatar = UserCache.getInstance().getUserLoginInfo().getAvatar();
                selfModel.userName = UserCache.getInstance().getUserLoginInfo().getNickname();

                TRTCVideoCallActivity.startCallSomeone(getActivity(), otherSideModel, selfModel);
            }catch (Exception e){
                e.printStackTrace();
                ShortToastHelper.l("请重试一次");
            }
        }
        // Offline (2) and busy (1) only show a toast and return early.
        if (this.expertResult == 2) {
            ToastUtils.showShort("行家已离线");
            return;
        }
        if (this.expertResult == 1) {
            ToastUtils.showShort("行家鉴定中");
            return;
        }
       // Reached only when expertResult is neither 1 nor 2, so after a call has been launched or
       // for an unexpected value.
       AppConfig.callBusy=false;
    }

    @Override
    public void onAuthority(boolean b, AuctionAuthorityBean obj, String msg) {
        if (b && obj != null) {
            if (obj.getRealStatus() != 11) {
                showAuthDialog(obj.getRealStatus());
            } else {
                if (deposit < 1000) {
                    if (obj.getAuthority() == 0) {
                        BondRechargeDialog dialog = new BondRechargeDialog(getActivity(), explainList, deposit) {
                            @Override
                            public void onConfirm() {
                                BondRechargeActivity.start(AppraisalVideoDetailFragment.this.getActivity());
                            }
                        };
                        dialog.show();
                    } else {
                        if (appraisalId > 0) {
                            V3ApplyAuctionVideoActivity.start(getActivity(), appraisalId);
                        }
                    }
                } else {
                    V3ApplyAuctionVideoActivity.start(getActivity(), appraisalId);
                }
            }
        } else {
            ShortToastHelper.l(msg);
        }
    }

    /**
     * A realStatus of 10 sends the user to the common completion page with type 2. Every other
     * status opens personal verification.
     */
    public final void showAuthDialog(int realStatus) {
        new AlertDialogBuilder(getActivity()).create()
                .setCanceledOnTouchOutside(false).setCancelable(false)
                .setTitle("提示")
                .setMessage("需要实名认证以后才可以申请上拍，认证后会在拍品详情页显示认证图标")
                .setOkButton("前往认证", (v) -> {
                    if (realStatus == 10) {
                        CommonCompleteActivity.startWithType(getActivity(), 2);
                    } else {
                        PersonVerifiedActivity.launch(getActivity());
                    }
                }).setCancelButton("取消上拍", null).show();
    }

    /**
     * Guests are sent to log in. The share card carries a web detail link and a mini-program path,
     * both built from the appraisal id, and nothing happens before the detail has loaded.
     */
    public void share() {
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(getActivity());
            return;
        }
        if (detailBean != null) {
            String url = AppCommonUtils.buildHtmlUrl("appreciatedetail").addValueParam("id", detailBean.getId()).toString();
            ShareInfo shareInfo = new ShareInfo(url, detailBean.getViewImg(), detailBean.getReplyGoodsName(),
                    "行家鉴定，看看你的收藏眼力", detailBean);
            shareInfo.setMiniProgramParas(true, WxUtils.taskDetailsPath(detailBean.getId()));
            ShareDialog.Companion.newInstance(shareInfo, 2).show(getParentFragmentManager(), "");
        }
    }

    /**
     * Skipped when the fragment is detached. The flag lets onDestroy stop the service only if this
     * fragment started it.
     */
    public final void startTrtcService() {
        if (getContext() == null) return;
        trtcStarted = true;
        TrtcService.getInstance().startService(getContext());
    }

    /** Cancels this video appraisal order; the answer arrives in updateData. */
    public void cancelOrder() {
        presenter.auctionDetailCancel(orderId);
    }

    public AppraisalDetailBean getAppraisalDetail() {
        return this.detailBean;
    }

    @Override
    public void onDestroy() {
        if (trtcStarted) {
            TrtcService.getInstance().stopService(getContext());
        }
        super.onDestroy();
        if (presenter != null) presenter.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrtcVideoEvent(TrtcEvent event) {
        Log.d(TAG, "onTrtcVideoEvent: " + event);
        eventType = event.getType();
        eventFlag = event.getFlag();
        switch (event.getType()) {
            // Event 446 leaves the call: call-log state 2 is written, no-answer is reported with
            // reason "2" for flag 26 and "1" otherwise, and the screen returns to the list.
            case 446:
                onCallFinished();
                presenter.setCallLog(taskId, 2);
                if (eventFlag == 26) {
                    presenter.expertNotAnswer(String.valueOf(expertId), String.valueOf(taskId), "2");
                } else {
                    presenter.expertNotAnswer(String.valueOf(expertId), String.valueOf(taskId), "1");
                }
                MyAppraisalActivity.startWithJdSuccess(getActivity(), "back_myfragment");
                getActivity().finish();
                break;
            // Reloads the detail and the remaining count. Because eventType is now 777, the detail
            // reply is forwarded to the call UI instead of redrawing this page.
            case 777:
                presenter.getAppraisalDetail(taskId, 0, userId);
                presenter.queryCount(orderId + "");
                onCallFinished();
                break;
            // Reports the no-answer with the same reason codes as 446, but stays on this screen.
            case 444:
                if (eventFlag == 26) {
                    presenter.expertNotAnswer(String.valueOf(expertId), String.valueOf(taskId), "2");
                } else {
                    presenter.expertNotAnswer(String.valueOf(expertId), String.valueOf(taskId), "1");
                }
                break;
            case 29:
                onCallFinished();
                MyAppraisalActivity.startWithJdSuccess(getActivity(), "jd_successed");
                break;
            // Starts the task without the permission step. The stored eventType makes the reply
            // post 223 or 228 instead of opening the call.
            case 222:
            case 228:
                presenter.expertStartAnswer(String.valueOf(taskId));
                presenter.setCallLog(taskId, 1);
                break;
            // The expert has answered: the answer is confirmed, a countdown event is posted and
            // the connecting dialog is hidden.
            case 666:
                presenter.expertAnswer(String.valueOf(taskId));
                CountDownEvent event2 = new CountDownEvent();
                EventBus.getDefault().post(event2);
                TrtcConnectExpertDialog.getInstance().hideDialog(getActivity());
                break;
        }
    }

    /**
     * Empty hook, called for events 446, 777 and 29.
     */
    public void onCallFinished() {

    }

    @Override
    public void expertVideoStatusSuccess(ExpertVideoStatusBean expertVideoBean) {
        if (expertVideoBean != null) {
            expertResult = expertVideoBean.getResult();
            if (expertResult == 2) {
                videoDetailView.setShowView(7);
            } else {
                startTrtcService();
            }
        }
    }

    @Override
    public void authenticateEnd() {
        if(remainingNum==0){
            TrtcShowEvent event = new TrtcShowEvent();
            event.type = 29;
            EventBus.getDefault().post(event);
        }
    }
}
