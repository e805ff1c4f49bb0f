package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.manager.WrappedGridLayoutManager;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mmkv.MMKV;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.appreciate.expert.ChooseExpertActivity;
import com.zentarex.yj.auction.detail.ResaleDetailNavigator;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.CommonContentBean;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.DictBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.RankListBean;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.dialog.ShareDialog;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.common.dialog.TipsDialog;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.main.V3CommonCompleteActivity;
import com.zentarex.yj.onlineauction.certification.LicenceInreviewActivity;
import com.zentarex.yj.onlineauction.certification.SellerCertifyActivity;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.rcmd.IRcmdPage;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity;
import com.zentarex.yj.tab1.mvp.cashdeposit.CashDepositActivity;
import com.zentarex.yj.tab1.mvp.treasurehouse.EntityAppraisalReportActivity;
import com.zentarex.yj.tab1.mvp.treasurehouse.IAppraisalDetailView;
import com.zentarex.yj.tab1.mvp.treasurehouse.IAuctionAuthorityView;
import com.zentarex.yj.tab2.mvp.applyauctionv3.ApplyYoupinS1Activity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.V3ApplyAuctionActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.V3ApplyAuctionVideoActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.v3progresss.YoupinStatusActivity;
import com.zentarex.yj.tab2.mvp.auction.Iexplain;
import com.zentarex.yj.tab4.mvp.bond.BondRechargeActivity;
import com.zentarex.yj.tab4.mvp.seller.AuctionExamineActivity;
import com.zentarex.yj.tab4.mvp.seller.AuctionExaminePayActivity;
import com.zentarex.yj.tab4.mvp.supplement.ModifyRecordActivity;
import com.zentarex.yj.tab4.mvp.supplement.SupplementActivity;
import com.zentarex.yj.widget.GoodsLevel;
import com.zentarex.yj.widget.authentication.PhotoAuthenticationActivity;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 藏品详情
 *
 */
public class AppraisalDetailV3Fragment extends BaseFragment2
        implements Iexplain, IAppraisalDetailView, View.OnClickListener, IAuctionAuthorityView, IRcmdPage {
    public AppraisalDetailPresenter detailPresenter;
    public AppraisalDetailBean appraisalDetail;
    public RoundedImageView appraisalImage;
    public TextView statusText;
    public TextView hintText;
    public TextView classifyText;
    public TextView replyUserTitleText;
    public TextView replyUserNameText;
    public TextView replyTitleText;
    public TextView replyText;
    public TextView tosellButton; //上拍， 上精品
    public TextView auctionNameText;
    public TextView auctionAgeText;
    public TextView descriptionText;
    public TextView paimaiButton;
    public TextView youpinButton;
    public TextView auctionStatusText;
    public TextView youpinProgressText;
    public TextView secondApplyButton;
    public LinearLayout classifyLayout;
    public LinearLayout expertNameLayout;
    public View auctionNameLayout;
    public LinearLayout auctionAgeLayout;
    public LinearLayout replyTextLayout;
    public int appraisalId;
    public String applyType;
    public SuperRecyclerView recyclerView;
    public AppraisalPhotoAdapter adapter;//图片的recyclerview
    public AuctionAuthorityPresenter paimaiPresenter;
    public AuctionDetailPresenter youpinPresenter;
    public View unsoldFrame;//未售出的提示
    public boolean needRefresh;
    public String result;//藏品的检测结果
    public View codeFrame;//编号
    public LinearLayout appraisalFrame;//图片区域
    public View ageTipsButton;//查看年份的提示
    public LinearLayout entityImgLayout;//实体确权的图标
    public TextView cancelButton;
    public View payButton;//去支付按钮
    public View applyDoneButton;//已报名
    public View changeLayout;
    public TextView changeContentText;
    public TextView changeButton;
    public LinearLayout supplementLayout;
    public LinearLayout cancelLayout;
    public TextView supplementButton;
    public LinearLayout levelLayout;//等级行
    public LinearLayout priceLayout;//价格
    public GoodsLevel goodLevel;//等级行
    public GoodsLevel priceLevel;//走势行
    public LinearLayout soundLayout;//音频区域
    public TextView soundSecondsText;
    public View soundIcon;
    /**
     * Copied from the bean in updateDataAppraisal. It is read by the tosell dialog and the auction
     * status click.
     */
    public int auctionStatus;//拍卖状态
    public int source;
    public TextView titleReasonText;
    public LinearLayout reasonLayout;
    public TextView reasonTitleText;
    public TextView reasonContentText;
    public ProgressBar loadingProgress;
    public TextView taskCodeText, extraText;
    /**
     * Holds getSecureDeposit()/100; it stays 0 until updateBalance receives a non-null bean.
     */
    public double secureDeposit;
    public TextView voiceConvertButton;
    public TextView voiceContentText;
    public LinearLayout bottomLayout;
    public View typeLayout1, typeLayout2;
    public TextView typeImageText;
    public TextView typeText;
    public String voiceContent;
    public String voiceUrl;
    public List<ExplainBean.MsgBean> msgList;
    public View expertJudgeButton;
    public View reportFrame;
    public View reportButton;
    public View evaluateButton;
    public ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Static accessors through which VoiceTextLongClickListener reads and writes this fragment's voice state and
     * loading view.
     */
    public static TextView getVoiceConvertButton(AppraisalDetailV3Fragment fragment) {
        return fragment.voiceConvertButton;
    }

    public static View getExpertJudgeButton(AppraisalDetailV3Fragment fragment) {
        return fragment.expertJudgeButton;
    }

    public static String getVoiceContent(AppraisalDetailV3Fragment fragment) {
        return fragment.voiceContent;
    }

    public static TextView getVoiceContentText(AppraisalDetailV3Fragment fragment) {
        return fragment.voiceContentText;
    }

    public static void setVoiceContent(AppraisalDetailV3Fragment fragment, String content) {
        fragment.voiceContent = content;
    }

    public static void showLoadingIndicator(AppraisalDetailV3Fragment fragment) {
        fragment.showLoading();
    }

    public static void hideLoadingIndicator(AppraisalDetailV3Fragment fragment) {
        fragment.hideLoading();
    }

    public final void checkActivityState(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (getContext() != null && getContext() instanceof Activity) {
                Activity activity = ((Activity) getContext());
                activity.isDestroyed();
            }
        }
    }

    public AppraisalDetailBean getAppraisalDetail() {
        return appraisalDetail;
    }

    public int detailType;

    public static AppraisalDetailV3Fragment newInstance(int id, int type, int isOffline, int appraisalType) {
        AppraisalDetailV3Fragment fragment = new AppraisalDetailV3Fragment();
        Bundle args = new Bundle();
        args.putInt("ID", id);
        args.putInt("type", type);
        args.putInt("isOffline", isOffline);
        args.putInt("appraisalType", appraisalType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Parameter order differs from newInstance: appraisalType comes before isOffline here. Both
     * are plain ints, so swapped arguments compile without complaint.
     */
    public static AppraisalDetailV3Fragment newInstanceWithSource(int id, int type, int appraisalType, int isOffline, int source) {
        AppraisalDetailV3Fragment fragment = new AppraisalDetailV3Fragment();
        Bundle args = new Bundle();
        args.putInt("ID", id);
        args.putInt("type", type);
        args.putInt("isOffline", isOffline);
        args.putInt("appraisalType", appraisalType);
        args.putInt("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    public int isOffline;//表示是否线下
    public int appraisalType;
    public final int defaultMode = 1;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_appraisaldetail_v3;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Reads the keys put by the factories, so getArguments() must be non-null. A key that was not
     * supplied, such as "source" from newInstance, reads as 0. Uses recyclerView and hintText
     * bound in initView(), so initView() must have run first.
     */
    @Override
    public void initData() {
        appraisalId = getArguments().getInt("ID");
        detailType = getArguments().getInt("type");
        isOffline = getArguments().getInt("isOffline");
        appraisalType = getArguments().getInt("appraisalType");
        source = getArguments().getInt("source");
        adapter = new AppraisalPhotoAdapter();
        WrappedLinearLayoutManager linearLayoutManager = new WrappedLinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(new WrappedGridLayoutManager(getActivity(),2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration2(2, 5, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        detailPresenter = new AppraisalDetailPresenter(this,new DataRepository(App.getComponent().getRepositoryManager()));
        youpinPresenter = new AuctionDetailPresenter(this,new DataRepository(App.getComponent().getRepositoryManager()));

        paimaiPresenter = new AuctionAuthorityPresenter(this,new DataRepository(App.getComponent().getRepositoryManager()));
        paimaiPresenter.loadExplain(this);
        // detailPresenter.loadAuctionBalance() runs only for a logged-in user.
        if(UserCache.getInstance().getUserLoginInfo() != null) {
            detailPresenter.loadAuctionBalance();
        }
        adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The click position indexes imageUrls, so its order must match the items handed
                // to the adapter.
                PhotoSetActivity.start(AppraisalDetailV3Fragment.this.getActivity(), position, imageUrls);
            }
        });

        // Offline appraisals, or appraisalType 3, show the real-appraisal hint and the entity
        // icon.
        if(isOffline == 1 || appraisalType == 3) {
            hintText.setText(R.string.real_appraisal_tips);
            entityImgLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds every view before initListeners, which sets listeners on these fields and would hit
     * null otherwise.
     */
    @Override
    public void initView() {
        payButton = findView(R.id.apply_paimai_tv_pay);
        applyDoneButton = findView(R.id.apply_paimai_tv_apply_done);
        tosellButton = (TextView) findView(R.id.apply_paimai_tv_tosell);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        appraisalImage = (RoundedImageView) findView(R.id.id_appraisal_detail_img);
        statusText = (TextView) findView(R.id.id_status_tv);
        hintText = (TextView) findView(R.id.id_jiand_hint_tv);
        classifyText = (TextView) findView(R.id.id_classify_tv);
        replyUserTitleText = (TextView) findView(R.id.id_replyUserName_title_tv);
        replyUserNameText = (TextView) findView(R.id.id_replyUserName_tv);
        replyTitleText = (TextView) findView(R.id.id_reply_title_tv);
        replyText = (TextView) findView(R.id.id_replyText_tv);
        auctionNameText = (TextView) findView(R.id.id_auction_name_tv);
        auctionAgeText = (TextView) findView(R.id.id_auction_age_tv);
        descriptionText = (TextView) findView(R.id.id_description_tv);

        paimaiButton = (TextView) findView(R.id.apply_paimai_tv);
        youpinButton = (TextView) findView(R.id.apply_youpin_tv);
        auctionStatusText = (TextView) findView(R.id.auction_status_tv);
        youpinProgressText = (TextView) findView(R.id.youpin_progress_tv);
        secondApplyButton = (TextView) findView(R.id.secend_apply);
        taskCodeText = (TextView) findView(R.id.tv_code);
        extraText = (TextView) findView(R.id.tv_extra);
        classifyLayout = (LinearLayout) findView(R.id.id_classify_layout);
        expertNameLayout = (LinearLayout) findView(R.id.id_expert_name_layout);
        auctionNameLayout = findView(R.id.id_auction_name_layout);
        codeFrame = findView(R.id.code_frame);
        auctionAgeLayout = (LinearLayout) findView(R.id.id_auction_age_layout);
        replyTextLayout = (LinearLayout) findView(R.id.id_replyText_layout);
        appraisalFrame = (LinearLayout) findView(R.id.appre_frame);
        entityImgLayout = (LinearLayout) findView(R.id.id_entity_appraisal_img_layout);
        cancelButton = (TextView) findView(R.id.cancle);
        titleReasonText = (TextView) findView(R.id.tv_titleReason);
        changeLayout = findView(R.id.change_layout);
        unsoldFrame = findView(R.id.unsold_frame);
        ageTipsButton = findView(R.id.iv_age_tips);
        ageTipsButton.setOnClickListener(this);
        changeContentText = (TextView) findView(R.id.change_content);
        changeButton = (TextView) findView(R.id.change_btn);
        changeButton.setOnClickListener(this);
        supplementLayout = (LinearLayout) findView(R.id.supplementback);
        cancelLayout = (LinearLayout) findView(R.id.ll_cancle);

        supplementButton = (TextView) findView(R.id.supplement);
        levelLayout = (LinearLayout) findView(R.id.ll_level);
        priceLayout = (LinearLayout) findView(R.id.ll_price);
        goodLevel = (GoodsLevel) findView(R.id.goodlevel);
        priceLevel = (GoodsLevel) findView(R.id.pricelevel);
        soundLayout = (LinearLayout) findView(R.id.ll_sound);
        soundSecondsText = (TextView) findView(R.id.tv_soundseconds);
        soundIcon = findView(R.id.soundsicon);
        expertJudgeButton = findView(R.id.bn_expert_judge);
        expertJudgeButton.setOnClickListener(this);
        typeLayout1 = findView(R.id.apprailsal_type_layout_1);
        typeLayout2 = findView(R.id.apprailsal_type_layout_2);
        typeImageText = (TextView) findView(R.id.apprailsal_type_image);
        typeText = (TextView) findView(R.id.apprailsal_type_text);
        soundLayout.setOnClickListener(this);
        bottomLayout = (LinearLayout) findView(R.id.id_bottom_layout);
        reasonLayout = (LinearLayout) findView(R.id.ll_reason);
        reasonTitleText = (TextView) findView(R.id.tv_reasontitle);
        reasonContentText = (TextView) findView(R.id.tv_reasoncontent);
        loadingProgress = (ProgressBar) findView(R.id.anim_around);
        voiceContentText = (TextView) findView(R.id.voice_content);
        reportFrame = findView(R.id.report_frame);
        reportButton = findView(R.id.bn_report);
        evaluateButton = findView(R.id.bn_eva);
        reportFrame.setOnClickListener(this);
        reportButton.setOnClickListener(this);
        evaluateButton.setOnClickListener(this);

        initListeners();
    }

    public final void initListeners() {
        payButton.setOnClickListener(this);
        applyDoneButton.setOnClickListener(this);
        tosellButton.setOnClickListener(this);
        paimaiButton.setOnClickListener(this);
        youpinButton.setOnClickListener(this);
        youpinProgressText.setOnClickListener(this);
        secondApplyButton.setOnClickListener(this);
        appraisalImage.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        supplementButton.setOnClickListener(this);
        auctionStatusText.setOnClickListener(this);
        soundLayout.setOnLongClickListener(new VoiceTextLongClickListener(this));
        // Looked up here rather than with the other views, so voiceConvertButton is set only after
        // initListeners ran. showVoiceReply and the static accessors rely on that.
        voiceConvertButton = (TextView) findView(R.id.bn_cvt);
        voiceConvertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Text that was already converted is shown without a new request. This early
                // return records the click itself because the tracking call at the end is skipped.
                if (!TextUtils.isEmpty(voiceContent)) {
                    voiceContentText.setVisibility(View.VISIBLE);
                    voiceContentText.setText(voiceContent);
                    hideView(voiceConvertButton);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showLoading();
                ServiceLocator.getService(AuctionService.class).reqVoiceConvert(appraisalDetail.getId())
                        .subscribe(new ResponseObserver<CommonContentBean>() {
                            @Override
                            public void onResult(CommonContentBean data, int status) {
                                hideLoading();
                                // A null response only hides the loading view and the convert
                                // button stays visible. On success the text is also written into
                                // appraisalDetail as its reply text.
                                if (data != null) {
                                    voiceContent = data.content;
                                    voiceContentText.setVisibility(View.VISIBLE);
                                    voiceContentText.setText(data.content);
                                    appraisalDetail.setReplyText(data.content);
                                    hideView(voiceConvertButton);
                                }
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Copies voiceContent, which is the text this view shows once a conversion has succeeded.
        voiceContentText.setOnLongClickListener(view -> showCopyMenu(view));
    }

    private boolean showCopyMenu(View view) {
        PopupHelper.showUpPopup("复制", getActivity(), view, v -> copyToClipboard(v));
        return true;
    }

    @SensorsDataInstrumented
    private void copyToClipboard(View v) {
        ClipboardManager clipboardManager = (ClipboardManager)getActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(voiceContent);
        ShortToastHelper.show("内容已复制");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        detailPresenter.onDestroy();
        youpinPresenter.onDestroy();
        paimaiPresenter.onDestroy();
        EventBus.getDefault().unregister(this);
        VoicePlayHelper.stop(soundIcon);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the check. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Neither factory puts "data". It is present only when a caller adds it, and then loadData()
        // renders it without fetching.
        if (getArguments() != null) {
            Serializable data = getArguments().getSerializable("data");
            if (data instanceof AppraisalDetailBean) {
                appraisalDetail = (AppraisalDetailBean) data;
            }
        }
    }

    @Override
    public void updateCreditInfoBean(boolean success, CreditInfoBean creditInfoBean) {
        // Only an unpaid credit (hasPaid 0) with a positive depositAmount checks the balance:
        // below 1000 shows ExplainDialog, whose onConfirm() opens bond recharge, otherwise the application opens.
        // Every other successful case calls youpinPresenter.queryAuctionDetail with applyType "apply_paimai".
        if(success && creditInfoBean != null ) {
            if(creditInfoBean.getHasPaid() == 0) {
                if(creditInfoBean.getDepositAmount() > 0) {
                    if(secureDeposit < 1000) {
                        new ExplainDialog(getActivity(), msgList, secureDeposit) {
                            @Override
                            public void onNextChecked() {
                            }

                            @Override
                            public void onNextUnchecked() {
                            }

                            @Override
                            public void onConfirm() {
                                BondRechargeActivity.start(AppraisalDetailV3Fragment.this.getActivity());
                            }
                        }.show();
                    } else {
                        V3ApplyAuctionActivity.startWithDetail(getActivity(), appraisalDetail, appraisalId, appraisalType);
                    }
                }else{
                    if(appraisalId > 0 ) {
                        // applyType must be set before queryAuctionDetail, because updateData reads it to choose
                        // which screen to open.
                        applyType = "apply_paimai";
                        youpinPresenter.queryAuctionDetail(appraisalId);
                    }
                }
            }else{
                if(appraisalId > 0 ) {
                    applyType = "apply_paimai";
                    youpinPresenter.queryAuctionDetail(appraisalId);
                }
            }
        } else {
            ShortToastHelper.show("请重试一次");
        }
    }

    @Override
    public void onAuthority(boolean success, AuctionAuthorityBean bean, String message) {
        // Checks run in order. A realStatus other than 11 stops everything with the authentication
        // dialog. Then authority 1 goes through the licence and certification checks, and any
        // other authority falls back to the deposit check. These paths use appraisalDetail's own
        // appraisal type, so appraisalDetail must be non-null.
        if(success&&bean != null){

            if(bean.getRealStatus()!=11){
                showAuthenticationDialog(bean.getRealStatus());
                return;
            }
            if(bean.getAuthority()==1){
                bean.operateType = 1;
                if (bean.needEnforceWaiting()) {
                    startActivity(LicenceInreviewActivity.createIntent(bean));
                }else if(bean.needCertify()){
                    String certifyKey = AppConfig.getCertifyTimeKey();
                    MMKV defaultMMKV = MMKV.defaultMMKV();
                    long lastTimes = defaultMMKV.getLong(certifyKey, 0);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(lastTimes);
                    Calendar calendarNow = Calendar.getInstance();
                    boolean sameDay = TimeUtils.isInSameDay(calendar.getTime(), calendarNow.getTime());
                    // The current time is stored on every pass, before the comparison result is
                    // used, so the next visit is always compared with this one. A missing key
                    // reads as 0.
                    defaultMMKV.putLong(certifyKey, ServerClock.currentTimeMillis());

                    // Built before the branch because both paths use it: it is started directly,
                    // or handed to SellerCertifyActivity.
                    Intent intent = V3ApplyAuctionActivity.createIntent(appraisalDetail,appraisalId,appraisalDetail.getAppraisalType());
                    // needEnforceCertify forces the certification screen even when sameDay is
                    // true.
                    if(sameDay&&!bean.needEnforceCertify()){
                        startActivity(intent);
                    }else {

                        Intent intent1 = SellerCertifyActivity.createIntent(bean, intent);
                        startActivity(intent1);
                    }
                }else {
                    V3ApplyAuctionActivity.startWithDetail(getActivity(), appraisalDetail, appraisalId, appraisalDetail.getAppraisalType());
                }
                return;
            }

            // Below 1000 shows BondRechargeDialog, whose onConfirm() opens bond recharge. At 1000 and above the
            // application opens directly.
            if(secureDeposit < 1000) {
                new BondRechargeDialog(getActivity(), msgList, secureDeposit) {
                    @Override
                    public void onConfirm() {
                        BondRechargeActivity.start(AppraisalDetailV3Fragment.this.getActivity());
                    }
                }.show();
            } else {
                V3ApplyAuctionActivity.startWithDetail(getActivity(), appraisalDetail, appraisalId, appraisalDetail.getAppraisalType());
            }
            return;

        }
        ShortToastHelper.show(message);
    }


    /**
     * realStatus 10 opens CommonCompleteActivity with type 2; any other value opens photo
     * authentication. Both paths finish the host activity.
     */
    public final void showAuthenticationDialog(int realStatus) {

        new AlertDialogBuilder(getActivity())
                .create()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("需要实名认证以后才可以申请上拍，认证后会在拍品详情页显示认证图标")
                .setOkButton("前往认证", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if(realStatus==10){
                            CommonCompleteActivity.startWithType(getActivity(),2);
                            getActivity().finish();
                        }else {
                            PhotoAuthenticationActivity.start(getActivity());
                            getActivity().finish();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setCancelButton("取消上拍",null)
                .show();


    }

    @Override
    public void addBookRcmd(int id) {
        RcmdPageSections.addSimilarBooks(this, id);
    }

    @Override
    public void addRcmdFragment(Bundle args) {
        RcmdPageSections.addRecommendedGoods(this, args);
    }

    @Override
    public void addRcmdFragment(String key) {
        RcmdPageSections.addRecommendedGoodsForPage(this, key);
    }

    @Override
    public void addYoupinRcmd() {
        RcmdPageSections.addGuessLike(this);
    }


    @Override
    public void updateBalance(BalanceBean bean) {
        if(bean != null) {
            // Dividing by a floating 100 keeps the fraction, e.g. 123456 becomes 1234.56. The 1000
            // and 2000 thresholds elsewhere compare against this converted value. Until this runs
            // secureDeposit is 0, so those checks take the low-balance path.
            secureDeposit = bean.getSecureDeposit()/100.;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (event != null) {
            // Only action 1 reloads; other actions are ignored.
            switch (event.getAction()) {
                case 1:
                    if(detailPresenter != null) {
                        detailPresenter.loadAppraisalDetail(appraisalId);
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared only when a presenter exists, so a resume before initData() keeps it for
        // the next resume. Each time the flag is set it yields one reload.
        if (needRefresh) {
            if (detailPresenter != null) {
                needRefresh = false;
                detailPresenter.loadAppraisalDetail(appraisalId);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bn_expert_judge) {
            showExpertJudgeDialog();
        } else if (id == R.id.apply_youpin_tv) {
            // Each early return records the click itself because the tracking call at the end of
            // onClick is skipped.
            if(UserCache.getInstance().getUserLoginInfo() == null) {
                LoginEntryHelper.getInstance().startLogin(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if(appraisalId > 0 ) {
                applyType = "apply_youpin";
                youpinPresenter.queryAuctionDetail(appraisalId);
            }
        } else if (id == R.id.apply_paimai_tv) {
            if(UserCache.getInstance().getUserLoginInfo() == null) {
                LoginEntryHelper.getInstance().startLogin(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            paimaiPresenter.requestAddAuthority();
        } else if (id == R.id.youpin_progress_tv) {
            YoupinStatusActivity.start(getActivity(), appraisalId);
        } else if (id == R.id.secend_apply) {
            if (appraisalDetail != null) {
                startActivity(ChooseExpertActivity.Companion.buildIntent(appraisalDetail.getImgList(),
                        appraisalDetail.getClassfyId(), 0, appraisalDetail.getDescription(), 0, 0, false));
            }
        } else if (id == R.id.id_appraisal_detail_img) {
            EntityAppraisalReportActivity.start(getActivity(), "" + appraisalId);
        } else if (id == R.id.apply_paimai_tv_pay) {
            CashDepositActivity.start(getActivity(), appraisalId);
        } else if (id == R.id.apply_paimai_tv_tosell) {
            // ToSellActionDialog receives auctionStatus. Both of its callbacks do nothing for a logged-out user.
            new ToSellActionDialog(getActivity(), auctionStatus) {
                @Override
                public void onAuctionClick() {
                    if (UserCache.getInstance().getUserLoginInfo() == null) {
                        return;
                    }
                    applyType = "apply_paimai";
                    paimaiPresenter.requestAddAuthority();
                }

                @Override
                public void onSuperpudectsClick() {
                    if (UserCache.getInstance().getUserLoginInfo() == null) {
                        return;
                    }
                    if (appraisalId > 0) {
                        applyType = "apply_youpin";
                        if (applyType.equals("apply_paimai")) {
                            V3ApplyAuctionVideoActivity.start(AppraisalDetailV3Fragment.this.getActivity(), appraisalId);
                        } else if (applyType.equals("apply_youpin")) {
                            ApplyYoupinS1Activity.launch(AppraisalDetailV3Fragment.this.getActivity(), appraisalDetail, appraisalId);
                            AppraisalDetailV3Fragment.this.getActivity().finish();
                        }
                    }
                }
            }.show();
        } else if (id == R.id.apply_paimai_tv_apply_done) {
            V3CommonCompleteActivity.start(getActivity());
        } else if (id == R.id.ll_cancle || id == R.id.cancle) {
            new AlertDialogBuilder(getActivity())
                    .create()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage("是否取消该鉴定？")
                    .setOkButton("是", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            youpinPresenter.cancelAuctionDetail(appraisalId);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    })
                    .setCancelButton("否", null)
                    .show();
        } else if (id == R.id.change_btn) {
            ModifyRecordActivity.start(getActivity(), appraisalId);
        } else if (id == R.id.supplement) {
            SupplementActivity.start(getActivity(), appraisalId);
        } else if (id == R.id.ll_sound) {
            if (!TextUtils.isEmpty(voiceUrl)) {
                VoicePlayHelper.play(soundIcon, voiceUrl);
            } else {
                ShortToastHelper.show("音频文件为空");
            }
        } else if (id == R.id.auction_status_tv) {
            // Status 1 opens the resale detail. Status 6 needs both ids non-zero and then splits
            // on a balance of 2000, whereas the application paths use 1000.
            if (auctionStatus == 1) {
                ResaleDetailNavigator.startResaleDetail(getActivity(), appraisalDetail.getAuctionId());
            } else if (auctionStatus == 6 && appraisalId != 0 && appraisalDetail.getAuctionId() != 0) {
                if (secureDeposit >= 2000) {
                    AuctionExamineActivity.start(getActivity(), appraisalDetail.getAuctionId());
                } else {
                    AuctionExaminePayActivity.start(getActivity(), appraisalId, appraisalDetail.getAuctionId());
                }
            }
        } else if (id == R.id.iv_age_tips) {
            // The button is shown only when goodsAgeDesc is non-empty and differs from the reply
            // age, and appraisalDetail must be loaded.
            TipsDialog.Companion.newInstance("域鉴断代标准", appraisalDetail.goodsAgeDesc,
                    appraisalDetail.getReplyGoodsAge() + "：").show(getParentFragmentManager(), "");
        } else if (id == R.id.report_frame) {
            // 在展开与收起两个位置之间切换
            float translationX = reportFrame.getTranslationX();
            int openOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.d68);
            int closeOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.d5);
            float openX = openOffset;
            // At rest the frame sits at d5, below d68, so a tap opens it to d68. A tap at d68 or
            // beyond closes it to d5. A frame stopped mid-animation below d68 opens.
            if (translationX < openX) {
                reportFrame.animate().translationX(openX).start();
            } else {
                reportFrame.animate().translationX(closeOffset).start();
            }
        } else if (id == R.id.bn_report) {
            AppraisalDetailBean.AppealBean appealResult = appraisalDetail.appealResult;
            if (appealResult != null) {
                // refused is derived from isAppeal == 3 and written into the bean before the
                // dialog receives it.
                appealResult.refused = appraisalDetail.isAppeal == 3;
                ReportAppraisalDialog.Companion.newInstance(appraisalDetail.getId(), appraisalDetail.appealResult).show(getParentFragmentManager(), "");
            }
        } else if (id == R.id.bn_eva) {
            if (appraisalDetail.evaluate != null) {
                EvaluateDialog.Companion.newInstance(appraisalDetail.getId(), appraisalDetail.evaluate).show(getParentFragmentManager(), "");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin weiXinEvent) {
        // Only type 2 events are handled, and the share is reported whether or not it succeeded.
        // Only errCode 0 counts as success, and detailPresenter.D then runs only for a logged-in
        // user.
        if (weiXinEvent.getType() == 2) {
            reportShareEvent();
            if (weiXinEvent.getErrCode() == 0) {
                ShortToastHelper.show("分享成功");
                PersonalInfo info = UserCache.getInstance().getUserLoginInfo();
                if(detailPresenter != null && info != null) {
                    detailPresenter.share2(info.getId(), appraisalId,2);
                }
            } else {
                ShortToastHelper.show("分享失败");
            }
        }
    }

    /**
     * Handles several payloads. An AuctionDetailBean is merged into appraisalDetail and opens the
     * screen chosen by applyType. The cancel-success marker shows the refund dialog and posts
     * "auctionDetailCancle". A String containing the fail marker shows its message. A null payload
     * opens the screen without an auction bean.
     */
    @Override
    public void updateData(Object data) {
        if(data != null) {
            if(data instanceof AuctionDetailBean && appraisalDetail != null) {
                appraisalDetail.setBean((AuctionDetailBean)data);
                if("apply_paimai".equals(applyType)) {
                    V3ApplyAuctionActivity.startWithDetail(getActivity(), appraisalDetail, appraisalId, appraisalType);
                } else if("apply_youpin".equals(applyType)) {
                    ApplyYoupinS1Activity.launch(getActivity(), appraisalDetail, appraisalId);
                }
            }
            if("auctionDetailCancleSuccess".equals(data)) {
                new AlertDialogBuilder(getActivity())
                        .create()
                        .setTitleImage(R.mipmap.title_authentication_cancelled)
                        .setMessage("鉴定费已退回到原支付账户，预计1-3天到账，请注意查收。")
                        .setOkButton("确定", new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                getActivity().finish();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        })
                        .show();
                // This String post also reaches supplementFinish in this fragment, which ignores
                // it since it reacts only to "supplementSuccess".
                EventBus.getDefault().post("auctionDetailCancle");
            }else if(data instanceof String ) {
                String text = (String)data;
                if(text.contains("auctionDetailCancleFail")) {
                    // The message is the second "&" segment, e.g. "auctionDetailCancleFail&reason"
                    // shows "reason". Any further segments are dropped, and without an "&" the
                    // fixed fallback text is shown.
                    String[] texts = text.split("&");
                    if(texts != null && texts.length > 1) {
                        String body = texts[1];
                        ShortToastHelper.show(body);
                    }else{
                        ShortToastHelper.show("无法取消");
                    }
                }
            }
        } else {
            if(appraisalDetail != null) {
                if("apply_paimai".equals(applyType)) {
                    V3ApplyAuctionActivity.startWithType(getActivity(), appraisalId, appraisalType);
                } else if("apply_youpin".equals(applyType)) {
                    ApplyYoupinS1Activity.launch(getActivity(), appraisalDetail, appraisalId);
                }
            }
        }

    }
    /**
     * levelId <= 0 means there is no rank to show. pos stays -1 when no level matches levelId. The
     * layout is only ever made visible, never hidden, and the loop does not stop at the first
     * matching rank.
     */
    public void setRankOptions(int classifyId, int levelId) {
        if(levelId <= 0) {
            return;
        }
        List<RankListBean.Rank> ranks = AppPreferences.getInstance().getRankList();
        if(ranks != null && ranks.size() > 0) {
            for(int i= 0 ;i<ranks.size();i++) {
                RankListBean.Rank rank = ranks.get(i);
                if(classifyId == rank.id) {
                    List<String> options = new ArrayList<>();
                    List<RankListBean.Level> levels = rank.getSublist();
                    int pos = -1;
                    for(int j=0;j<levels.size();j++) {
                        RankListBean.Level level = levels.get(j);
                        options.add(level.getName());
                        if(levelId == level.getId()) {
                            pos = j;
                        }
                    }
                    if(options.size() > 0) {
                        levelLayout.setVisibility(View.VISIBLE);
                    }
                    goodLevel.setLevels(options,pos);
                }
            }
        }
    }

    //设置鉴定走势
    public void setTrendOptions(String trend) {
        // An empty trend or "0" means none. pos stays -1 when no dictionary code matches.
        if(TextUtils.isEmpty(trend) || trend.equals("0")) {
            return;
        }

        List<DictBean.Dict> ranks = AppPreferences.getInstance().getDictList();
        if(ranks != null && ranks.size() > 0) {
            List<String> options = new ArrayList<>();
            int pos = -1;
            for (int i = 0; i < ranks.size(); i++) {
                DictBean.Dict dict = ranks.get(i);
                options.add(dict.getName());
                if (trend.equals(dict.getCode())) {
                    pos = i;
                }
            }
            if (options.size() > 0) {
                priceLayout.setVisibility(View.VISIBLE);
            }
            priceLevel.setLevels(options, pos);
        }
    }

    //显示音频选项
    public void showVoiceReply() {
        // replyType 0 is a text reply; any other value is a voice reply. For voice, a conversion
        // found in VoicePlayHelper.sCache under the voice URL is reused, and replyText becomes that text or "",
        // never null.
        if (appraisalDetail.getReplyType() == 0) {
            replyText.setText(appraisalDetail.getReplyText());
        } else {
            String convertedText = VoicePlayHelper.sCache.get(appraisalDetail.getVoiceUrl());
            // An empty lookup keeps any voiceContent already set.
            if(!TextUtils.isEmpty(convertedText)) {
                voiceContent = convertedText;
            }
            appraisalDetail.setReplyText(convertedText == null ? "" : convertedText);
            replyText.setVisibility(View.GONE);
            soundLayout.setVisibility(View.VISIBLE);
            showView(voiceConvertButton);
            // The suffix follows the duration, e.g. 12 shows as 12”.
            soundSecondsText.setText(appraisalDetail.getVoiceDuration() + "”");
            this.voiceUrl = appraisalDetail.getVoiceUrl();
        }
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread, and finish() runs on
     * whichever thread posted.
     */
    @Subscribe
    public void supplementFinish(String result) {
        if(result instanceof  String && result.equals("supplementSuccess")) {
            getActivity().finish();
        }
    }

    @Override
    public void showExplain(ExplainBean data) {
        if(data != null) {
            msgList = data.getMsg();
            if(msgList != null){
                msgList.size();
            }
        }
    }

    /**
     * The bottom bar is visible only to a logged-in viewer whose id equals the bean's userId or
     * ownerId. Logged-out viewers never see it.
     */
    public void updateBottomVisibility(AppraisalDetailBean bean) {
        if (UserCache.getInstance().getUserLoginInfo() != null) {
            int userId = bean.getUserId();
            int ownerId = bean.getOwnerId();
            int loginId = UserCache.getInstance().getUserLoginInfo().getId();
            if (loginId != ownerId && loginId != userId) {
                bottomLayout.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.VISIBLE);
            }
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * appraisal may be null, and then only the image and source checks below run. The status
     * branches are 0, 3, 4 or 6, 5 with detailType 3, 7, 8, and everything else as replied.
     */
    @Override
    public void updateDataAppraisal(AppraisalDetailBean appraisal) {
        appraisalDetail = appraisal;//有可能为空
        if (appraisalDetail != null) {

            if (getActivity() instanceof AppraisalDetailActivity) {
                ((AppraisalDetailActivity) getActivity()).updateCollectState(appraisal.isCollected);
            }
            result = appraisal.getResult();
            setViewVisible(unsoldFrame, appraisalDetail.embargo == 1);
            boolean showAgeHint = !TextUtils.isEmpty(appraisalDetail.goodsAgeDesc) &&
                    !TextUtils.equals(appraisalDetail.getReplyGoodsAge(), appraisalDetail.goodsAgeDesc);
            setViewVisible(ageTipsButton, showAgeHint);
            taskCodeText.setText(appraisal.taskCode);
            if (!TextUtils.isEmpty(appraisal.taskAttachDesc)) {
                extraText.setText(appraisal.taskAttachDesc);
                showView(extraText);
            }
            updateBottomVisibility(appraisal);
            int status = appraisalDetail.getStatus();
            replyUserNameText.setText(TextUtils.isEmpty(appraisal.getExpertName()) ? "域鉴平台" : appraisal.getExpertName());
            descriptionText.setText(TextEmptyChecker.isEmpty(appraisal.getDescription()) ? "该用户未填写藏品描述" : appraisal.getDescription());
            // The expert button's visibility changes only when AppCommonUtils.isLoggedIn() is true and getIsExpert()
            // is 1. For anyone else it keeps its layout state.
            if(AppCommonUtils.isLoggedIn()
                    && UserCache.getInstance().getUserLoginInfo().getIsExpert() == 1) {
                setViewVisible(expertJudgeButton,appraisalDetail.isShowReIdentityBtn() && appraisalDetail.getAppraisalType() == 2);
            }
            if (getView() != null)
                setViewVisible(getView().findViewById(R.id.tv_expert_self), (appraisalDetail.getAppraisalType() == 5));

            if (status == 0) {//待鉴定
                statusText.setText("老师正在鉴定中...");
                setCategoryText(appraisal.getClassfyId(), classifyText);
                auctionAgeLayout.setVisibility(View.GONE);
                auctionNameLayout.setVisibility(View.GONE);
                replyTextLayout.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
            } else if (status == 3) {
                typeLayout1.setVisibility(View.GONE);
                typeLayout2.setVisibility(View.VISIBLE);
                typeImageText.setBackgroundResource(R.mipmap.bg_type_time_out);
                typeText.setText("超时未回复，已自动退款");
                reasonLayout.setVisibility(View.VISIBLE);
                reasonContentText.setText("由于行家未在规定时间内进行回复，系统已取消订单并自动给您退款。");
                classifyLayout.setVisibility(View.GONE);
                auctionAgeLayout.setVisibility(View.GONE);
                auctionNameLayout.setVisibility(View.GONE);
                replyTextLayout.setVisibility(View.GONE);
                expertNameLayout.setVisibility(View.GONE);
            } else if (status == 4 || status == 6) {//已退回
                typeLayout1.setVisibility(View.GONE);
                typeLayout2.setVisibility(View.VISIBLE);
                typeImageText.setBackgroundResource(R.mipmap.bg_type_return);
                typeText.setText("已退回");
                replyTitleText.setText("行家回复：");
                replyText.setText(appraisal.getRefundDesc());
                setCategoryText(appraisal.getClassfyId(), classifyText);
                auctionAgeLayout.setVisibility(View.GONE);
                auctionNameLayout.setVisibility(View.GONE);
                secondApplyButton.setVisibility(View.VISIBLE);
            } else if (status == 5 && detailType == 3) {
                showView(codeFrame);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    appraisalFrame.setForeground(getResources().getDrawable( R.drawable.water_mark));
                }
                statusText.setText("等待行家二次回复");
                showVoiceReply();
                auctionNameText.setText(appraisal.getReplyGoodsName());
                auctionAgeText.setText(appraisal.getFullReplyGoodsAge());
                classifyLayout.setVisibility(View.GONE);
                if(UserCache.getInstance().getUserLoginInfo() != null
                        && UserCache.getInstance().getUserLoginInfo().getId() == appraisal.getPublicUserId()) {
                    detailPresenter.markRead(appraisal.getId());
                }
            } else if (status == 7) {//已取消
                typeLayout1.setVisibility(View.GONE);
                typeLayout2.setVisibility(View.VISIBLE);
                typeImageText.setBackgroundResource(R.mipmap.delete);
                typeText.setText("已取消");
                setCategoryText(appraisal.getClassfyId(), classifyText);
                auctionNameLayout.setVisibility(View.GONE);
                auctionAgeLayout.setVisibility(View.GONE);
                replyTextLayout.setVisibility(View.GONE);
            } else if (status == 8) {//待补充
                statusText.setText("该鉴定已退回，请补充照片后重新提交...");
                replyTitleText.setText("行家回复：");
                replyText.setText(appraisal.getRefundDesc());
                setCategoryText(appraisal.getClassfyId(), classifyText);
                auctionAgeLayout.setVisibility(View.GONE);
                auctionNameLayout.setVisibility(View.GONE);
                supplementLayout.setVisibility(View.VISIBLE);
            }else {//已回复
                showView(codeFrame);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    appraisalFrame.setForeground(getResources().getDrawable( R.drawable.water_mark));
                }
                statusText.setText("行家回复");
                statusText.setTextColor(Color.parseColor("#1D1D1D"));
                hintText.setVisibility(View.VISIBLE);
                replyUserTitleText.setText("回复行家");
                auctionNameText.setText(appraisal.getReplyGoodsName());
                auctionAgeText.setText(appraisal.getFullReplyGoodsAge());
                //语音显示

                showVoiceReply();

                classifyLayout.setVisibility(View.GONE);
                if(UserCache.getInstance().getUserLoginInfo() != null
                        && UserCache.getInstance().getUserLoginInfo().getId() == appraisal.getPublicUserId()) {
                    detailPresenter.markRead(appraisal.getId());
                }
                // The modification notice goes only to the original submitter (userId), when
                // modified is 1. Without a last reply time the notice keeps its layout text.
                if (appraisalDetail.getModified() == 1 && UserCache.getInstance().getUserLoginInfo() != null
                        && UserCache.getInstance().getUserLoginInfo().getId() == appraisal.getUserId()) {
                    changeLayout.setVisibility(View.VISIBLE);
                    String time = appraisalDetail.getLastReplyTime();
                    if (!TextUtils.isEmpty(time)) {
                        changeContentText.setText("行家在" + time + "对鉴定内容进行了修改");
                    }
                }
                // Rank and trend rows appear only for the results "authentic" and "old_copy".
                String status1 = appraisalDetail.getResult();
                if (!TextUtils.isEmpty(status1) &&
                        (status1.equals("authentic") || status1.equals("old_copy"))) {
                    setRankOptions(appraisalDetail.getClassfyId(), appraisalDetail.getRank());
                    setTrendOptions(appraisalDetail.getTrend());
                }
            }

            // URLs are collected in the same order as the beans given to the adapter, so a clicked
            // position maps to its own image.
            if (appraisal.getImgList() != null && appraisal.getImgList().size() > 0) {
                imageUrls.clear();
                for (PicBean bean: appraisal.getImgList()) {
                    imageUrls.add(bean.getUrl());
                }
                adapter.replaceData(appraisal.getImgList());
            }

            PersonalInfo info = UserCache.getInstance().getUserLoginInfo();

            auctionStatus = appraisal.getAuctionStatus();
            // Sale buttons are set only for detailType 1 or 3, appraisal status 1, 2 or 6, and
            // isOld == 1. The logged-in viewer must also be the appraisal's userId or ownerId.
            // Otherwise these views keep their layout state. Inside this block info is non-null.
            if((detailType == 1 || detailType == 3)
                    && (appraisal.getStatus() == 1 || appraisal.getStatus() == 2 || appraisal.getStatus() == 6 )) {
                if(info != null
                        && (info.getId() == appraisal.getUserId() || info.getId() == appraisal.getOwnerId())
                        && appraisal.getIsOld() == 1
                        ) {

                    youpinButton.setVisibility(View.GONE);
                    paimaiButton.setVisibility(View.GONE);
                    auctionStatusText.setVisibility(View.GONE);
                    youpinProgressText.setVisibility(View.GONE);
                    // Reset to enabled with the default label first, because cases 4 and 7 disable
                    // and relabel the button. Without this reset, a refresh that lands in case 0
                    // or 3 would keep a stale disabled label.
                    tosellButton.setEnabled(true);
                    tosellButton.setText("自由交易");
                    int tyletypt = appraisal.getAppraisalType();
                    if ("authentic".equals(result) ) {
                        // Status 5, and any value not listed, leaves all four sale views hidden.
                        switch (auctionStatus) {
                            case 0://未操作
                                tosellButton.setVisibility(View.VISIBLE);
                                youpinButton.setVisibility(View.GONE);
                                paimaiButton.setVisibility(View.GONE);
                                // A second appraisal is offered only to the original submitter
                                // (userId, not ownerId), and only for appraisalType 0 or 2.
                                if((tyletypt == 2 || tyletypt == 0) && info.getId() == appraisal.getUserId()) {
                                    secondApplyButton.setVisibility(View.VISIBLE);
                                    secondApplyButton.setText("再鉴定一次");
                                }
                                break;
                            case 1://上拍中
                                auctionStatusText.setVisibility(View.VISIBLE);
                                auctionStatusText.setText("拍卖中");
                                break;
                            case 2://已上精品
                                youpinProgressText.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                tosellButton.setVisibility(View.VISIBLE);
                                paimaiButton.setVisibility(View.GONE);
                                if((tyletypt == 2 || tyletypt == 0) && info.getId() == appraisal.getUserId()) {
                                    secondApplyButton.setVisibility(View.VISIBLE);
                                    secondApplyButton.setText("再鉴定一次");
                                }
                                break;
                            case 4://已卖出
                                showView(tosellButton);
                                tosellButton.setText("已卖出");
                                tosellButton.setEnabled(false);
                                break;
                            case 6:
                                auctionStatusText.setVisibility(View.VISIBLE);
                                auctionStatusText.setText("等待支付保证金");
                                break;
                            case 7:
                                showView(tosellButton);
                                tosellButton.setText("存在未结束订单");
                                tosellButton.setEnabled(false);
                                break;
                        }
                    }
                }
            }
            reportAppraisalEvent(appraisal);

            // Placed after the status branches so an appeal in progress (isAppeal == 1) overrides
            // both the bottom bar from updateBottomVisibility and the status text.
            if(appraisal.isAppeal == 1) {
                bottomLayout.setVisibility(View.GONE);
                statusText.setText("正在申诉中...");
            }
            // A negative isAppeal hides the report frame; 0 and above show it.
            setViewVisible(reportFrame,appraisal.isAppeal >= 0);
            setViewVisible(evaluateButton,appraisal.evaluateAble == 0);
            addYoupinRcmd();
        }

        if (imageUrls.size() > 0) {
            String imageUrl = imageUrls.get(0);
            checkActivityState(imageUrl);
        }
        // Runs last, and even when appraisal is null, so source 1002 always leaves the bottom bar
        // INVISIBLE (its space kept) whatever ownership or appeal said. source is 0 unless
        // newInstanceWithSource supplied it.
        if(source == 1002) {
            bottomLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Uses a preloaded bean when present and takes its id as appraisalId; otherwise fetches by the
     * id from the arguments.
     */
    @Override
    public void loadData() {
        if(appraisalDetail != null) {
            appraisalId = appraisalDetail.getId();
            updateDataAppraisal(appraisalDetail);
        } else {
            detailPresenter.loadAppraisalDetail(appraisalId);
        }
    }

    /**
     * Code 6 and any unknown code clear the text.
     */
    public final void setCategoryText(int classify, TextView textView) {
        switch (classify) {
            case 1:
                textView.setText("陶瓷");
                break;
            case 2:
                textView.setText("钱币");
                break;
            case 3:
                textView.setText("字画");
                break;
            case 4:
                textView.setText("玉器");
                break;
            case 5:
                textView.setText("杂项");
                break;
            case 7:
                textView.setText("铜器");
                break;
            default:
                textView.setText("");
                break;
        }
    }

    /**
     * 显示 正在加载中的动画
     */
    public final void showLoading() {
        loadingProgress.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏loading框
     */
    public final void hideLoading() {
        loadingProgress.setVisibility(View.GONE);
        super.hideLoading();
    }

    /**
     * 分享
     */
    public void share() {
        // Logged-out users are passed to LoginEntryHelper instead of seeing the dialog. Nothing happens while
        // appraisalDetail is not loaded.
        if(UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(getActivity());
            return;
        }
        if(appraisalDetail != null) {
            String shareUrl = AppCommonUtils.buildHtmlUrl("appreciatedetail")
                    .addValueParam("id",(appraisalDetail.getId()))
                    .toString();

            ShareInfo shareInfo = new ShareInfo(
                    shareUrl,
                    appraisalDetail.getViewImg(),
                    appraisalDetail.getReplyGoodsName(),
                    "行家鉴定，看看你的收藏眼力",
                    appraisalDetail
            );
            shareInfo.setMiniProgramParas(true, WxUtils.taskDetailsPath(appraisalDetail.getId()));
            ShareDialog dialig = ShareDialog.Companion.newInstance(shareInfo,2);

            dialig.show(getParentFragmentManager(), "");

        }
    }

    /**
     * 汇报分享事件
     */
    public void reportShareEvent() {
        if(detailType == 1) {
            if (appraisalDetail != null) {
                // Only detailType 1 reports. Any exception is ignored, so reporting cannot stop
                // the share toast in onWeiXinEvent.
                try {
                    AnalyticsEvents.trackShare(
                            "",
                            "",
                            "",
                            "",
                            null,
                            "" + appraisalDetail.getClassfyId(),
                            appraisalDetail.getExpertName(),
                            appraisalDetail.getReplyGoodsAge(),
                            appraisalDetail.getReplyGoodsName());
                } catch (Exception e) {
                }
            }
        }
    }
    /**
     * 汇报鉴定事件
     */
    public void reportAppraisalEvent(AppraisalDetailBean appraisal) {
        if(detailType == 1) {
            if (appraisal == null) return;
            // Uses the same fallback name the screen displays, so the reported name matches.
            String orgName = TextUtils.isEmpty(appraisal.getExpertName()) ? "域鉴平台" : appraisal.getExpertName();
            AnalyticsEvents.trackTreasurePageview("" + appraisal.getClassfyId(), orgName, appraisal.getReplyGoodsAge(), appraisal.getReplyGoodsName());

        }
    }
    /**
     * The callback hides the expert button until a later updateDataAppraisal shows it. It returns
     * null because the callback type requires a return value.
     */
    public final void showExpertJudgeDialog() {
        RejudgeDialog.Companion.newInstance(appraisalDetail.getId(),
                () -> {hideView(expertJudgeButton);return null;})
                .show(getParentFragmentManager(), "");
    }
}
