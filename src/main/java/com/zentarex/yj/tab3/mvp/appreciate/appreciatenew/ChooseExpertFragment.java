/*
 * Shows a pageable list of experts for one appraisal request, lets the user pick one or more,
 * submits the appraisal, and then routes to payment or a completion screen. onViewCreated binds
 * the views, reads the appraisal inputs from the arguments and the host activity's intent, builds
 * two presenters and the adapter, and starts the first expert request. updateData fills the
 * adapter and, in most modes, inserts a synthetic rapid-appraisal entry whose expertId is -1.
 * Submitting reads the adapter's selection and either posts one batch request or publishes a
 * single appraisal, and onPublicResult then chooses between PayActivity and a completion screen.
 * Payment results come back to onActivityResult, which finishes the host activity or, in mode 4,
 * starts a countdown and shows a dialog.
 */
package com.zentarex.yj.tab3.mvp.appreciate.appreciatenew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder2;
import com.chuanglan.shanyan_sdk.WebPageFlags;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.chuanglan.shanyan_sdk.AnalyticsEvents;
import com.chuanglan.shanyan_sdk.ChooseExpertAdapter;
import com.chuanglan.shanyan_sdk.ChooseExpertPresenter;
import com.chuanglan.shanyan_sdk.ExpertHomeLauncher;
import com.chuanglan.shanyan_sdk.PayPresenter2;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.example.commonlibrary.utils.countdownview.CountdownView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AppraisalPublicBean;
import com.zentarex.yj.common.bean.ConfigBean;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.Experts;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.event.ApprecitateEvent;
import com.zentarex.yj.common.bean.event.CountDownEvent;
import com.zentarex.yj.common.bean.order.BatchApprReq;
import com.zentarex.yj.common.bean.order.BatchApprRespWrap;
import com.zentarex.yj.common.bean.order.ExpertWrapReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.listener.OnItemOKClickListener;
import com.zentarex.yj.config.OrderService;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.main.pay.IStartPayView;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity;
import com.zentarex.yj.tab3.mvp.appreciate.FillinPhoneNumActivity;
import com.zentarex.yj.tab3.mvp.appreciate.PhysicalIdentificationCompleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment 选择大师
 */
public class ChooseExpertFragment extends BaseFragment2 implements IChooseExpertListView, IStartPayView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, View.OnClickListener, CountdownView.OnCountdownEndListener {
    /**
     * The view fields below are null until onViewCreated binds them by id, and bindClickListeners
     * and initViews depend on running after that binding.
     */
    SwipeRefreshLayout refreshLayout;
    SuperRecyclerView recyclerView;
    TextView jfText;
    LinearLayout layout2;
    TextView jsText;
    TextView jsjdText;
    TextView jsjdDescText;
    TextView submitButton;
    TextView numText;
    TextView priceText;
    LinearLayout layout3;
    TextView yjyText;
    CountdownView countdownView;


    /**
     * The adapter holds both the list rows and the selection state; the submit path reads its
     * lastSelectedExpert and selectedExperts, not any field of this fragment.
     */
    ChooseExpertAdapter expertAdapter;
    ChooseExpertPresenter expertPresenter;
    PayPresenter2 orderPresenter;

    /**
     * When this is set, updateData appends results instead of replacing them. loadMore sets it and
     * only onRefresh clears it, so results that arrive after a page load keep appending until the
     * next refresh.
     */
    private boolean isLoadingMore;


    int auctionId;          // 拍卖ID
    /**
     * Stays 0 until a submit reads a selected expert; -1 marks the rapid entry, and onClick
     * branches on both of these values.
     */
    int expertId;           // 大师ID
    /**
     * Holds the adapter's totalAppraisalCost from the last item OK click, which is a cost total.
     */
    int selectedExpertCount;
    int appraisalId;        // 鉴定ID
    /**
     * Set from the publish response: a positive value leads to PayActivity, while zero or less
     * skips payment.
     */
    int payMoney;           // 支付金额
    int classifyId;         // 分类

    /**
     * Set in onPublicResult from the first image in imgList, or to an empty string when imgList is
     * null; the offline upload screen receives it.
     */
    String picUrl;          // 封面或第一个图片链接
    String headImg;         // 大师图像

    /**
     * Copied from the selected expert at submit; onPublicResult and buildCompleteIntent read it to
     * choose the offline photo upload screen.
     */
    boolean isOffline;      // 是否线下

    List<PicBean> imgList;
    String description;
    /**
     * Read from the intent extra video_authenticate, with a default of 0. Mode 4 changes the fee
     * line, the pay type and the path after payment; modes 3 and 4 leave out the rapid entry; mode
     * 5 places the rapid entry first.
     */
    private int videoAuthenticate;
    /**
     * Used as the multiplier for the video cost in mode 4, and also sent with every single
     * publish.
     */
    private int countAuthenticate;
    private ExpertBean selectedExpert;
    /**
     * Price shown on the rapid entry. It is set in onCreate from the cached config and again by
     * onConfigResult.
     */
    private int urgentFullPrice;    // 极速鉴定价格
    private boolean isResumed;
    private SpannableStringBuilder priceSpannable;
    /**
     * All three pay launches use this code, so onActivityResult treats single and batch payments
     * the same way.
     */
    private final int REQUEST_CODE = 100;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chooseexpert2;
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

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading(String tips) {
        super.showLoading(tips);
    }

    @Override
    public void hideLoading() {
        // Also stops the swipe spinner that initViews and onRefresh turn on.
        super.hideLoading();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_fragment_list_refresh);
        recyclerView = view.findViewById(R.id.srcv_fragment_list_display);
        jfText = view.findViewById(R.id.id_jf);
        layout2 = view.findViewById(R.id.id_layout2);
        jsText = view.findViewById(R.id.id_js);
        jsjdText = view.findViewById(R.id.id_jsjd);
        jsjdDescText = view.findViewById(R.id.id_jsjd_desc);
        submitButton = view.findViewById(R.id.id_tj);
        numText = view.findViewById(R.id.num_tv);
        priceText = view.findViewById(R.id.id_jiand_price);
        layout3 = view.findViewById(R.id.id_layout3);
        yjyText = view.findViewById(R.id.id_yjy);
        countdownView = view.findViewById(R.id.id_count_down);

        // Listeners go on first, and initViews then reads the inputs and sends the first request.
        bindClickListeners();
        initViews();

    }

    private void bindClickListeners() {
        jfText.setOnClickListener(this);
        layout2.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        layout3.setOnClickListener(this);
        yjyText.setOnClickListener(this);
        countdownView.setOnCountdownEndListener(this);
    }

    private void initViews() {
        // Most inputs come from the host activity's intent; only classify and showTop come from
        // the fragment arguments.
        final Intent intent = getActivity().getIntent();
        Bundle bundle = getArguments();
        if (null != bundle) {
            classifyId = bundle.getInt("classify", 0);
            boolean showTop = bundle.getBoolean("showTop", true);
            setViewVisible(numText, showTop);
        }
        // A missing or non-positive classify argument falls back to the intent extra classfyId.
        // For example, arguments without classify leave 0 here, so the intent value is used.
        if (classifyId <= 0) {
            classifyId = intent.getIntExtra("classfyId", 0);
        }
        auctionId = intent.getIntExtra("auctionId", 0);
        description = intent.getStringExtra("description");
        videoAuthenticate = intent.getIntExtra("video_authenticate", 0);
        countAuthenticate = intent.getIntExtra("count_authenticate", 0);
        // Null when the extra is absent, and onPublicResult checks for that before reading the
        // first image.
        imgList = (List<PicBean>) intent.getSerializableExtra("imgList");
        // Each presenter gets its own DataRepository, built over the app's shared repository
        // manager.
        expertPresenter = new ChooseExpertPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        orderPresenter = new PayPresenter2(this, new DataRepository(App.getComponent().getRepositoryManager()));
        expertAdapter = new ChooseExpertAdapter();
        expertAdapter.setVideoAuthenticate(videoAuthenticate);
        // Grey placeholder text stays until the first item OK click writes a fee.
        priceText.setText("暂未选择行家");
        priceText.setTextColor(Color.parseColor("#969696"));

        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getActivity()));
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getActivity()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(expertAdapter);
        expertAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {

            }

            @Override
            public void onItemChildClick(int position, View view, int resId) {
                // Only the header image opens a profile. The rapid entry (isRapidly 1) opens
                // nothing, offline experts open V3ResearchExpertDetailActivity, and all other
                // experts open their expert home.
                if (resId == R.id.id_header_img) {
                    ExpertBean data = expertAdapter.getItem(position);
                    if (data == null)
                        return;
                    if (data.getIsRapidly() == 1) {
                        return;
                    }
                    if (data.getIsOffline() == 1) {
                        V3ResearchExpertDetailActivity.startWithExpert(getActivity(), data, 2, false);
                    } else {
                        ExpertHomeLauncher.openExpertHome(getActivity(), data.getExpertId(), 1);
                    }
                    return;
                }

            }
        });
        expertAdapter.setItemOKClickListener(new OnItemOKClickListener() {
            @Override
            public void onItemOKClick(int position) {
                ExpertBean data = expertAdapter.getItem(position);
                // The adapter's total over its current selection, which the fee line uses in every
                // mode except 4.
                int selectedCount = expertAdapter.totalAppraisalCost();
                if (data != null) {
                    priceText.setTextColor(Color.parseColor("#1D1D1D"));
                    // In mode 4 the fee is the tapped expert's video cost times countAuthenticate.
                    // For example, a cost of 5000 with a count of 3 passes 15000 to formatMillis,
                    // and the same value is highlighted in bold black.
                    if (videoAuthenticate == 4) {
                        priceSpannable = SpanUtils.highlightWithColorBold("鉴定费用：CNY" + SpanUtils.formatMillis(data.getVideoCost() * countAuthenticate), SpanUtils.formatMillis(data.getVideoCost() * countAuthenticate), "#000000", true);
                    } else {
                        priceSpannable = SpanUtils.highlightWithColorBold("鉴定费用：CNY" + SpanUtils.formatMillis((long) selectedCount), SpanUtils.formatMillis((long) selectedCount), "#000000", true);
                    }
                    priceText.setText(priceSpannable);
                    selectedExpertCount = selectedCount;
                }
                // Runs even when the item is null, so the selection marks drawn by the adapter are
                // redrawn either way.
                expertAdapter.notifyDataSetChanged();
            }
        });
        // The first request asks for a fresh list, and the spinner shows until hideLoading stops
        // it.
        requestExperts(true);
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void loadMore() {
        // A page request is skipped while a full refresh is running, so no page is appended to a
        // list that is about to be replaced.
        if (refreshLayout.isRefreshing()) return;
        isLoadingMore = true;

        requestExperts(false);
    }

    private void requestExperts(boolean isForChooseExpert) {

        // Every branch passes the same flag to both of the presenter's first two parameters: true
        // from initViews and onRefresh, and false from loadMore.
        if (videoAuthenticate == 4) {
            expertPresenter.loadExperts(isForChooseExpert, isForChooseExpert, classifyId, videoAuthenticate);
        } else if (videoAuthenticate == 0) {
            expertPresenter.loadExperts(isForChooseExpert, isForChooseExpert, classifyId, videoAuthenticate);
        } else if (videoAuthenticate == 3) {
            expertPresenter.loadExperts(isForChooseExpert, isForChooseExpert, classifyId, videoAuthenticate);
        } else {
            expertPresenter.loadExperts(isForChooseExpert, isForChooseExpert, classifyId, videoAuthenticate);
        }
    }

    @Override
    public void onRefresh() {
        // Clearing the flag makes the next updateData replace the list instead of appending to it.
        isLoadingMore = false;
        requestExperts(true);
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void updateData(Object data) {
        // Only an Experts result changes the list; any other payload only triggers the
        // refresh-enable check below.
        if (data instanceof Experts) {
            Experts experts = (Experts) data;
            if (isLoadingMore) {
                expertAdapter.addData(experts.getList());
            } else {
                // Modes 3 and 4 show the server list unchanged, without the rapid entry.
                if (videoAuthenticate == 4) {
                    expertAdapter.replaceData(experts.getList());
                } else if (videoAuthenticate == 3) {
                    expertAdapter.replaceData(experts.getList());
                } else {
                    // In every other mode a synthetic row with expertId -1 and isRapidly 1 is
                    // added to the returned list itself before the adapter takes it.
                    ExpertBean rapidExpertBean = new ExpertBean();
                    rapidExpertBean.setRealName("极速鉴定");
                    rapidExpertBean.setClassfyNames("极速鉴定");
                    rapidExpertBean.setGoodFiled("极速鉴定");
                    // The price is copied when the entry is built. If config arrives later through
                    // onConfigResult, that method updates this entry.
                    rapidExpertBean.setAppraisalCost(urgentFullPrice);
                    rapidExpertBean.setExpertId(-1);
                    rapidExpertBean.setHeadImg("");
                    rapidExpertBean.setShorterDesc("系统匹配行家为您提供鉴定，确保30分钟内回复");
                    rapidExpertBean.setSlogan("系统匹配行家为您提供鉴定，确保30分钟内回复");
                    rapidExpertBean.setIsOffline(0);
                    rapidExpertBean.setIsRapidly(1);

                    // An empty list gets the rapid entry alone. Otherwise it goes at index 0 in
                    // mode 5 and at index 1 in other modes, so three experts in mode 0 become
                    // expert, rapid entry, expert, expert.
                    if (experts.getList().isEmpty()) {
                        experts.getList().add(rapidExpertBean);
                    } else {
                        experts.getList().add(videoAuthenticate == 5 ? 0 : 1, rapidExpertBean);
                    }
                    expertAdapter.replaceData(experts.getList());
                }
            }
            // The count comes from the server response, and the category label comes from
            // getClassifyName.
            numText.setText(String.format("为您找到%s位%s鉴定老师，可选择多位老师帮您鉴定，最多10位", experts.getCount(), getClassifyName(classifyId)));
        }
        // Once any row is shown, pull-to-refresh is turned off, and later pages arrive only
        // through loadMore.
        if (!expertAdapter.getData().isEmpty()) {
            refreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onPublicResult(boolean success, AppraisalPublicBean bean, String errMsg) {
        // A failure or a null bean only shows errMsg; nothing else changes.
        if (success && bean != null) {

            if (imgList != null) {
                picUrl = imgList.get(0).getUrl();
            } else {
                picUrl = "";
            }
            appraisalId = bean.getAppraisalId();
            payMoney = bean.getPayMoney();
            // A positive payMoney reports analytics and opens PayActivity for a result. In mode 4
            // it passes the pay type taskvideo and 0 in place of the first appraisal id; other
            // modes pass task and appraisalId in both places.
            if (payMoney > 0) {
                reportExpertSelected();
                if (videoAuthenticate == 4) {
                    // buildCompleteIntent runs after appraisalId is set, so a positive id can
                    // select the offline upload screen.
                    Intent intent = PayActivity.createAppraisalIntent(payMoney, "taskvideo", expertId, videoAuthenticate, 0, appraisalId, buildCompleteIntent());
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    Intent intent = PayActivity.createAppraisalIntent(payMoney, "task", expertId, videoAuthenticate, appraisalId, appraisalId, buildCompleteIntent());
                    startActivityForResult(intent, REQUEST_CODE);
                }
            } else {
                // When no payment is due, offline experts always go to the photo upload screen,
                // while others go to phone entry if the logged-in user has no phone, or to the
                // completion screen otherwise. finishWithClear runs even when appraisalId is not
                // positive.
                if (appraisalId > 0) {
                    if (UserCache.getInstance().getUserLoginInfo() != null && TextUtils.isEmpty(UserCache.getInstance().getUserLoginInfo().getPhone())) {
                        if (isOffline) {
                            // 上传实体鉴定图片
                            PhysicalIdentificationCompleteActivity.start(getActivity(), picUrl, appraisalId);
                        } else {
                            FillinPhoneNumActivity.start(getActivity());
                        }
                    } else {
                        if (isOffline) {
                            // 上传实体鉴定图片
                            PhysicalIdentificationCompleteActivity.start(getActivity(), picUrl, appraisalId);
                        } else {
                            startActivity(CommonCompleteActivity.newMoneyIntent(3, 0, appraisalId + ""));
                        }
                    }
                }
                finishWithClear();
            }
        } else {
            ShortToastHelper.show(errMsg);
        }
    }

    @Override
    public void onPay(PayBean bean, String s) {

    }

    @Override
    public void onClick(View v) {
        // Every click, including jfText, layout2, layout3 and yjyText, first requires a logged-in
        // user; only the id_tj submit button gets further handling.
        PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
        if (userInfo == null) {
            // 跳转到登录页
            LoginEntryHelper.getInstance().startLogin(getActivity());
            return;
        }

        if (v.getId() == R.id.id_tj) {

            String isQuick = "0";
            if (expertAdapter != null) {
                // If the adapter has no last selection, expertId, headImg and isOffline keep their
                // values from an earlier submit.
                selectedExpert = expertAdapter.lastSelectedExpert();
                if (selectedExpert != null) {
                    AnalyticsEvents.trackSelectExpert(selectedExpert.getRealName());
                    expertId = selectedExpert.getExpertId();
                    headImg = selectedExpert.getHeadImg();
                    isQuick = selectedExpert.getIsRapidly() == 1 ? "1" : "0";
                    // isOffline follows the expert selected for this submit.
                    isOffline = selectedExpert.getIsOffline() == 1;
                }
            }

            // -1 means the rapid entry and is always published singly; 0 means no expert has ever
            // been read. Both publish paths reset appraisalId first, so an id from an earlier
            // submit is not reused.
            if (expertId == -1) {
                //派单逻辑
                appraisalId = 0;
                //提交点评
                expertPresenter.publishAppraisal(classifyId, description, imgList, "0", userInfo.getOpenId(), isQuick, expertId, "", countAuthenticate, videoAuthenticate, auctionId);
            } else if (expertId == 0) {
                ShortToastHelper.show("请选择一位行家");
            } else {
                //指定大师单
                appraisalId = 0;

                // With more than one entry in the adapter's selectedExperts, one batch request replaces the
                // single submit and pays through BatchApprePayAct.
                if (expertAdapter.selectedExperts.size() > 1) {
                    // On the batch path appraisalId stays 0, so buildCompleteIntent never picks
                    // the offline upload screen here.
                    submitBatchAppraisal();
                } else {

                    //提交点评
                    expertPresenter.publishAppraisal(classifyId, description, imgList, "0", userInfo.getOpenId(), isQuick, expertId, "", countAuthenticate, videoAuthenticate, auctionId);
                }
            }

        }
    }

    // 批量鉴定
    private void submitBatchAppraisal() {
        // One request carries the description, the images, the classify id and each selected
        // expert id; unlike the single publish, it sends no mode, count or auction id.
        BatchApprReq apprReq = new BatchApprReq();
        apprReq.setDescription(description);
        apprReq.setImgList(imgList);
        apprReq.setClassfyId(classifyId);
        List<ExpertWrapReq> experts = new ArrayList<>();

        for (ExpertBean bean : expertAdapter.selectedExperts) {
            ExpertWrapReq req = new ExpertWrapReq(bean.getExpertId());
            experts.add(req);
        }
        apprReq.setExpertIdList(experts);
        ServiceLocator.getService(OrderService.class).reqBatchAppraisal(new ReqEntity<BatchApprReq>(apprReq)).subscribe(new ResponseObserver<BatchApprRespWrap>() {
            @Override
            public void onResult(BatchApprRespWrap resp, int code) {
                // Only code 0 continues to BatchApprePayAct; any other code leaves the screen as
                // it is, with no message from this observer.
                if (code == 0) {
                    Intent completeIntent = buildCompleteIntent();
                    startActivityForResult(BatchApprePayAct.Companion.create(resp, completeIntent), REQUEST_CODE);
                }
            }
        });
    }

    private void finishWithClear() {
        // The clear event goes to EventBus subscribers before the host activity finishes.
        ApprecitateEvent apprecitateEvent = new ApprecitateEvent();
        apprecitateEvent.setClear(true);
        EventBus.getDefault().post(apprecitateEvent);
        getActivity().finish();
    }

    private void showPaySuccessDialog() {
        AlertDialogBuilder2 builder2 = new AlertDialogBuilder2(getActivity());
        // The dialog cannot be cancelled, so the confirm button is the only way out, and it opens
        // the appraisal detail and then finishes.
        builder2.buildView().setCancelable(false).setCanceledOnTouchOutside(false)
                .setTitle("操作提示")
                .setMessage("支付成功")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the expertId and appraisalId kept from the last publish.
                        AppraisalDetailActivity.startAppraisalDetailForAppraisal(getActivity(), expertId, 3, videoAuthenticate, 0, appraisalId,
                                "expert_liste_activity");
                        finishWithClear();
                    }
                }).show();
    }

    @Override
    public void onConfigResult(boolean success, ConfigBean bean) {

        // The success flag is ignored; any non-null bean updates the price.
        if (bean != null) {
            urgentFullPrice = bean.getUrgentFullPrice();
            if (expertAdapter != null) {
                // Only the rapid entry (expertId -1) takes the new price, and notifyDataSetChanged
                // runs once for each such row.
                for (ExpertBean item : expertAdapter.getData()) {
                    if (item.getExpertId() == -1) {
                        item.setAppraisalCost(urgentFullPrice);
                        expertAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a config cached after creation still reaches the rapid entry.
        loadConfig();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    private boolean handleVideoAuthenticate() {
        // Returns true only in mode 4, after it starts the countdown and shows the success dialog.
        if (videoAuthenticate == 4) {
            startCountdown();
            showPaySuccessDialog();
            return true;
        }
        return false;
    }

    public Intent buildCompleteIntent() {
        // Returns null when no user is logged in. Otherwise an offline expert with a positive
        // appraisalId gets the photo upload screen, and any other case gets phone entry when the
        // phone is empty or the money completion screen when a phone is set.
        Intent intent = null;
        if (UserCache.getInstance().getUserLoginInfo() != null) {
            if (TextUtils.isEmpty(UserCache.getInstance().getUserLoginInfo().getPhone())) {
                if (isOffline && appraisalId > 0) {
                    intent = PhysicalIdentificationCompleteActivity.createIntent(picUrl, appraisalId);
                } else {
                    intent = FillinPhoneNumActivity.createIntent();
                }
            } else {
                if (isOffline && appraisalId > 0) {
                    // 上传实体鉴定图片
                    intent = PhysicalIdentificationCompleteActivity.createIntent(picUrl, appraisalId);
                } else {
                    intent = CommonCompleteActivity.newMoneyIntent(3, 0, appraisalId + "");
                }
            }
        }
        return intent;
    }

    public void reportExpertSelected() {
        if (expertAdapter == null) {
            return;
        }
        // Reports the adapter's last selected expert, using an empty name when there is none,
        // together with the current appraisalId and category label.
        ExpertBean selectedExpert = expertAdapter.lastSelectedExpert();
        String expertName = "";
        if (selectedExpert != null) {
            expertName = selectedExpert.getRealName();
        }
        AnalyticsEvents.trackStartPay("", "", "", null, appraisalId + "", getClassifyName(classifyId), expertName, "鉴定费用");
    }

    private void loadConfig() {
        // 极速鉴定费用显示
        ConfigBean configBean = UserCache.getInstance().getConfigBean();
        // A cached config is applied at once; without one, the presenter is asked to load it.
        if (configBean == null) {
            expertPresenter.loadConfig();
        } else {
            onConfigResult(true, configBean);
        }
    }

    private String getClassifyName(int classifyId) {
        String classifyName = "";
        // Ids outside 1 to 7 give an empty label, and 5 and 6 share one label.
        switch (classifyId) {
            case 1:
                classifyName = "陶瓷";
                break;
            case 2:
                classifyName = "钱币";
                break;
            case 3:
                classifyName = "字画";
                break;
            case 4:
                classifyName = "玉器";
                break;
            case 5:
            case 6:
                classifyName = "杂项";
                break;
            case 7:
                classifyName = "铜器";
                break;
        }
        return classifyName;
    }

    private void startCountdown() {
        try {
            // The config's timeout is parsed as minutes and converted to milliseconds, so 15 gives
            // 900000; a non-numeric value is printed and no countdown starts.
            long minute = Long.parseLong(UserCache.getInstance().getConfigBean().getVideoOrderTimeOutMinute());
            long endTime = minute * 60 * 1000;
            countdownView.start(endTime);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEnd(CountdownView cv) {
        // Sets a static flag on WebPageFlags that other code can read after the countdown ends.
        WebPageFlags.expertCountdownEnded = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountDownEvent(CountDownEvent event) {
        // Any CountDownEvent stops the countdown on the main thread.
        if (countdownView != null) {
            countdownView.stop();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check prevents a second register call, which EventBus rejects for a subscriber that
        // is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reading the price here, before the first list arrives, lets updateData build the rapid
        // entry with a real price.
        ConfigBean configBean = UserCache.getInstance().getConfigBean();
        if (configBean != null) {
            urgentFullPrice = configBean.getUrgentFullPrice();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (expertPresenter != null) {
            expertPresenter.onDestroy();

        }
        if (orderPresenter != null) {
            orderPresenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for this fragment's request code counts. Mode 4 keeps the screen open
        // for the countdown and dialog, and other modes post the clear event and finish.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (videoAuthenticate == 4) {
                handleVideoAuthenticate();
            } else {
                finishWithClear();
            }
        }
    }
}
