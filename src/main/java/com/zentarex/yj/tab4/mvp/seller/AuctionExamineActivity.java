/*
 * Shows a seller's auction item under review and lets the seller put it up for auction, pay a
 * deposit first, or withdraw it. initData builds a header with a share button and asks the
 * presenter for the detail. The presenter answers through updatDetail, which fills the views and
 * builds appraisalDetail. For status 2 it also requests credit info, whose callback sets
 * depositAmount and the bottom button's label. The label then picks the action: the pay screen
 * under request code 1005, or a direct sell request. Payment success from onPay, the WeChat and
 * Alipay EventBus events or the mini-program client leads to the completion screen and finish().
 */
package com.zentarex.yj.tab4.mvp.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.bumptech.glide.request.target.CustomTarget;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.AuctionListFragment;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.SerializeUtils;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.chuanglan.shanyan_sdk.AuctionExaminePresenter;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.ShareTitleBean;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.main.CommonCompleteDoneActivity;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.payclient.WxMiniPayClient;
import com.zentarex.yj.payclient.bean.PayOrderBean;
import com.zentarex.yj.payclient.bean.PayRequest;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.tab2.mvp.auctiondetailv3.weight.V3AuctonDetailView;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateVideoPlayActivity;
import com.zentarex.yj.widget.ShareDialog;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拍品审核（作品详情）
 *
 */
public class AuctionExamineActivity extends BaseActivity implements IAuctionExamineView, View.OnClickListener {

    /**
     * Created in initData and then used by onClick, onActivityResult and onDestroy, so it is only
     * set once initData has run.
     */
    public AuctionExaminePresenter presenter;

    /**
     * Read from the "id" extra in initData and 0 when the extra is missing. It is sent to every
     * presenter call and added to the share URL.
     */
    public int auctionId;
    public TextView nameTv;
    public TextView looksTv;
    public TextView attrTv;
    public TextView ageTv;
    public TextView descTv;
    public TextView startPriceTv;
    public TextView addPriceTv;
    public TextView timeTv;
    public LinearLayout timeLayout;
    public TextView overTv;
    public TextView depositTv;
    public TextView reasonTv;
    public TextView bottomTv;
    public TextView cancelBottomTv;
    public TextView protocolTv;
    public LinearLayout failLayout;
    public RelativeLayout payDepositLayout;
    public XBanner banner;
    public TextView agreementTv;
    /**
     * Set from credit info in updateCreditInfoBean. The pay screen is started only while this is
     * above zero.
     */
    public int depositAmount;
    public int balance;
    public RoundedImageView expertImg;
    public TextView expertName;
    public TextView expertTag;
    public TextView expertDesc;
    public TextView expertTime;
    /**
     * Rebuilt on every tap of the header share button, so it always carries the current login id
     * and auctionId.
     */
    public String shareUrl;
    /**
     * Read once when the activity object is created. The protocol click reads the same preference
     * again into its own local variable.
     */
    public String htmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
    /**
     * Default share title. Once a stored title replaces it, the replacement stays for later share
     * taps.
     */
    public String shareTitle = "懂货的人有没有，快来看看这个宝贝";
    public String goodsName;
    public String imageUrl;
    /**
     * 50x50 thumbnail set by loadThumbnail. When it is present and not recycled, sharing sends
     * this bitmap; otherwise it passes imageUrl for WxUtils to load.
     */
    public Bitmap bitmap;
    /**
     * Null until updatDetail runs. showFixedPrice and setupBanner read it, and every completion
     * screen receives it.
     */
    public AppraisalDetailBean appraisalDetail;
    public V3AuctonDetailView detailView;
    /**
     * Copied from the auction in updatDetail. 1 shows the failure layout and the bottom button, 2
     * also loads credit info, and 0 changes nothing.
     */
    public int status;
    public int taskId;
    /**
     * Built in onCreate with the activity lifecycle; handlePayOrder is the callback it receives.
     */
    public WxMiniPayClient miniPayClient;

    /**
     * Given to appraisalDetail in updatDetail before the loop at the end of that method appends
     * the copied pictures.
     */
    public List<PicBean> picList = new ArrayList<>();

    /**
     * Puts the id under the "id" extra, which is the key initData reads.
     */
    public static void start(Context context, int auctionId) {
        Intent starter = new Intent(context, AuctionExamineActivity.class);
        starter.putExtra("id", auctionId);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against registering twice; onDestroy does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The client hands a PayOrderBean to handlePayOrder, which goes straight to the success
        // path.
        miniPayClient = new WxMiniPayClient(getLifecycle(), this::handlePayOrder);
    }

    @Override
    public void initData() {
        // An intent started without start() gives auctionId 0 here.
        auctionId = getIntent().getIntExtra("id", 0);
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("拍品详情");
        titleBar.setShowBack(true);
        titleBar.setRightImage(R.mipmap.zjxq_black_share);
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no stored page URL the share tap does nothing at all.
                if (!TextUtils.isEmpty(htmlUrl)) {
                    WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(htmlUrl);
                    urlBuilder.appendPath("auctionDetails");
                    urlBuilder.addParam("src", "2");
                    // userId is added only for a logged-in user; otherwise the URL has just src
                    // and auctionId.
                    if (UserCache.getInstance().getUserLoginInfo() != null) {
                        urlBuilder.addParam("userId",UserCache.getInstance().getUserLoginInfo().getId()+"");
                    }
                    urlBuilder.addParam("auctionId",auctionId+"");
                    shareUrl = urlBuilder.toString();
                    // Null or empty names and images become "" before they are passed to the share
                    // calls.
                    if (TextUtils.isEmpty(goodsName)) {
                        goodsName = "";
                    }
                    if (TextUtils.isEmpty(imageUrl)) {
                        imageUrl = "";
                    }
                    Random random = new Random();
                    //读出列表
                    List<ShareTitleBean> shareTitles = SerializeUtils.deserializeList(AppPreferences.getInstance().getString("ShareTitles"));
                    // Picks one stored title at random; with 3 entries nextInt(3) yields 0, 1 or
                    // 2. A null or blank entry keeps the current shareTitle.
                    if (shareTitles != null && shareTitles.size() > 0) {
                        //随机1个
                        ShareTitleBean shareTitleBean = shareTitles.get(random.nextInt(shareTitles.size()));
                        if (shareTitleBean != null && !TextUtils.isEmpty(shareTitleBean.getText())){
                            shareTitle = shareTitleBean.getText();
                        }
                    }

                    ShareDialog.getInstance().showShareDialog(AuctionExamineActivity.this, new ShareDialog.OnItemClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The two branches match except for the last argument: 0 for the
                            // view_weixinhaoyou item and 1 for view_pengyouquan.
                            if (v.getId() == R.id.view_weixinhaoyou){
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    //有bitmap直接分享本地图
                                    WxUtils.sendWebpage(AuctionExamineActivity.this, shareUrl, shareTitle, goodsName, bitmap, 0);
                                }else {
                                    //微信分享加载网络图
                                    WxUtils.shareWebpageWithImageUrl(AuctionExamineActivity.this, shareUrl, shareTitle, goodsName, imageUrl, 0);
                                }
                            }else if (v.getId() == R.id.view_pengyouquan){
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    //有bitmap直接分享本地图
                                    WxUtils.sendWebpage(AuctionExamineActivity.this, shareUrl, shareTitle, goodsName, bitmap, 1);
                                }else {
                                    //微信分享加载网络图
                                    WxUtils.shareWebpageWithImageUrl(AuctionExamineActivity.this, shareUrl, shareTitle, goodsName, imageUrl, 1);
                                }
                            }
                        }
                    });
                }

            }
        });
        // The header is applied before the presenter is created, so it is in place before any
        // detail arrives.
        applyHeaderConfig(titleBar);
        presenter = new AuctionExaminePresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // The result returns through updatDetail, which writes into the views found in initView.
        presenter.loadAuctionDetail(auctionId);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_auctionexamine;
    }

    @Override
    public void initView() {
        nameTv = findViewById(R.id.id_name_tv);
        looksTv = findViewById(R.id.id_px_tv);
        attrTv = findViewById(R.id.id_gg_tv);
        ageTv = findViewById(R.id.id_dd_tv);
        descTv = findViewById(R.id.id_desc_tv);
        startPriceTv = findViewById(R.id.id_qpj_tv);
        addPriceTv = findViewById(R.id.tv_add_price);
        timeTv = findViewById(R.id.id_time_tv);
        timeLayout = findViewById(R.id.ll_time);
        overTv = findViewById(R.id.tv_over);
        depositTv = findViewById(R.id.id_baozhengjin_tv);
        reasonTv = findViewById(R.id.id_reason_tv);
        bottomTv = findViewById(R.id.id_bottom_tv);
        cancelBottomTv = findViewById(R.id.id_cancel_bottom_tv);
        protocolTv = findViewById(R.id.id_protocol_tv);
        failLayout = findViewById(R.id.id_shenhe_fail_layout);
        payDepositLayout = findViewById(R.id.rl_pay_bzj);
        banner = findViewById(R.id.banner);
        agreementTv = findViewById(R.id.id_agreement_tv);
        expertImg = findViewById(R.id.id_expert_img);
        expertName = findViewById(R.id.id_expert_name);
        expertTag = findViewById(R.id.tv_expert_abel);
        expertDesc = findViewById(R.id.tv_desc);
        expertTime = findViewById(R.id.tv_expert_time);
        detailView = findViewById(R.id.v3_auction_detail_view);

        // The agreement starts selected, so bottomTv starts enabled; onClick toggles both
        // together.
        agreementTv.setSelected(true);
        agreementTv.setOnClickListener(this);
        bindClickListeners();
    }

    /**
     * Puts detailView in picture mode 1 and binds the auction's images. Used for every appraisal
     * type except 3 and 4.
     */
    public final void setupDetailView(AuctionBean auction) {
        detailView.setShowView(1);
        detailView.bindPictureData(auction,this);
        detailView.enterExpertDetailListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        detailView.enterExpertDetailListener2(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        detailView.playSoundListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Puts detailView in video mode 2 with the cover image. The play tap shows a toast when there
     * is no video URL; otherwise it opens the player with the URL, 1 and the auction's task id.
     */
    public final void setupVideoView(AuctionBean auction) {
        detailView.setShowView(2);
        detailView.loadPlayCover(auction.getViewImg());
        detailView.bindVideoData(auction, this);
        detailView.playVideo(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(auction.getVideoUrl())){
                    ShortToastHelper.m(getResources().getString(R.string.common_video_generation));
                }else{
                    AppreciateVideoPlayActivity.startWithUrlAndTask(AuctionExamineActivity.this, auction.getVideoUrl(), 1, auction.getTaskId());
                }
            }
        });
        detailView.enterVideoExpertDetailListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void updateData(Object data) {
    }

    @Override
    public void updatDetail(AuctionDetailBean auction) {
        if (auction != null) {
            // status drives the switch at the end of this method; taskId becomes appraisalDetail's
            // id.
            status = auction.getAuction().getStatus();
            taskId = auction.getAuction().getTaskId();
            nameTv.setText(auction.getAuction().getGoodsName());
            looksTv.setText(auction.getAuction().getLooks());
            attrTv.setText(auction.getAuction().getAttrInfo());
            ageTv.setText(auction.getAuction().getGoodsAge());
            descTv.setText(auction.getAuction().getDescInfo());
            // The price is divided by 100 before being joined to "CNY". With an integer price of
            // 12345 this shows CNY123, and the remainder is dropped.
            startPriceTv.setText("CNY" + auction.getAuction().getStartPrice() / 100);
            addPriceTv.setText("CNY" + auction.getAuction().getStepPrice() / 100);
            goodsName = auction.getAuction().getGoodsName();
            // The first image doubles as the share image and the source of the 50x50 thumbnail.
            if (auction.getImgList() != null && auction.getImgList().size() > 0) {
                imageUrl = auction.getImgList().get(0).getPicPath();
                loadThumbnail(imageUrl);
            }
            long endTime = TimeUtils.parseToMillis(auction.getAuction().getEndTime());
            // Time left in milliseconds. It is negative when the end time has passed and decides
            // which countdown views show below.
            long duration = endTime - System.currentTimeMillis();
            // 详情
            if (auction.getAuction().getAppraisalType() != 3) {
                if (auction.getAuction().getAppraisalType() == 4) {
                    // 多媒体
                    setupVideoView(auction.getAuction());
                } else {
                    // 普通
                    setupDetailView(auction.getAuction());
                }
            }
            // Example: an end time 90 minutes away gives 5,400,000 ms, which is formatted into
            // timeTv. Zero or less hides the countdown row and shows the over label.
            if (duration > 0) {
                timeLayout.setVisibility(View.VISIBLE);
                overTv.setVisibility(View.GONE);
                timeTv.setText(TimeUtils.formatDurationFull(duration));
            } else {
                timeLayout.setVisibility(View.GONE);
                overTv.setVisibility(View.VISIBLE);
                timeTv.setText("已结束");
            }
            reasonTv.setText(auction.getAuction().getReason());
            // appraisalDetail must be complete before showFixedPrice and setupBanner, which both
            // read it; otherwise showFixedPrice returns early.
            appraisalDetail = new AppraisalDetailBean();
            appraisalDetail.setBean(auction);
            appraisalDetail.setId(auction.getAuction().getTaskId());
            appraisalDetail.setImgList(picList);
            appraisalDetail.setReplyGoodsName(auction.getAuction().getGoodsName());
            appraisalDetail.setLooks(auction.getAuction().getLooks());
            appraisalDetail.setReplyGoodsAge(auction.getAuction().getGoodsAge());
            appraisalDetail.setAttrInfo(auction.getAuction().getAttrInfo());
            appraisalDetail.setDescription(auction.getAuction().getDescInfo());
            appraisalDetail.setIsFreePostage(auction.getAuction().getIsFreePostage());
            appraisalDetail.setClassfyId(auction.getAuction().getClassfyId());
            appraisalDetail.setVideoUrl(auction.getAuction().getVideoUrl());
            appraisalDetail.setViewImg(auction.getAuction().getViewImg());
            showFixedPrice();

            // setupBanner shows the server image list directly. The loop then copies each picture,
            // setting both picPath and url to the same path, and appends it to picList.
            if (auction.getImgList() != null && auction.getImgList().size() > 0) {
                setupBanner(auction.getImgList());
                for (PicBean bean : auction.getImgList()) {
                    PicBean picBean = new PicBean();
                    picBean.setPicPath(bean.getPicPath());
                    picBean.setUrl(bean.getPicPath());
                    picBean.setId(bean.getId());
                    picBean.setWidth(bean.getWidth());
                    picBean.setHeight(bean.getHeight());
                    picBean.setSize(bean.getSize());
                    picList.add(picBean);
                }
            }
            // Any status other than 0, 1 or 2 falls into the empty default and changes no views.
            switch (status) {
                case 0:
                    break;
                case 1:
                    failLayout.setVisibility(View.VISIBLE);
                    bottomTv.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    bottomTv.setVisibility(View.VISIBLE);
                    // The bottom button's label stays as it is until updateCreditInfoBean answers.
                    presenter.loadCreditInfo(auctionId, "apply");
                    break;
                default:
            }
        }
    }

    /**
     * Adds one blank PicBean as a last slot when there is a video, so 3 pictures plus a video give
     * 4 slots and position 3 is the video. The other positions index pics, which has no extra
     * slot, so they line up with the server images.
     */
    public final void setupBanner(List<PicBean> pics) {
        List<PicBean> picBeans = new ArrayList<>();
        picBeans.addAll(pics);
        // 视频缩略图
        if (!TextUtils.isEmpty(appraisalDetail.getVideoUrl())) {
            picBeans.add(new PicBean());
        }
        banner.setBannerData(R.layout.banner_auction_detail, picBeans);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = view.findViewById(R.id.id_img);
                ImageView videoStartView = view.findViewById(R.id.video_start);
                // The last slot shows the play icon over a fixed placeholder drawable; the rest
                // load the full image URL for their position.
                if (!TextUtils.isEmpty(appraisalDetail.getVideoUrl()) && position == picBeans.size() - 1) {
                    videoStartView.setVisibility(View.VISIBLE);
                    Glide.with(view.getContext())
                            .load(R.drawable.pm_video_tp)
                            .centerCrop().dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView);
                } else {
                    videoStartView.setVisibility(View.GONE);
                    Glide.with(view.getContext())
                            .load(MediaAddressHelper.toFullImageUrl(pics.get(position).getPicPath()))
                            .centerCrop().dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView);
                }
            }
        });
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Opens the video through ACTION_VIEW, with the MIME type guessed from the URL's
                // extension. If no activity can open it, the exception is caught and the tap does
                // nothing.
                if (appraisalDetail != null && !TextUtils.isEmpty(appraisalDetail.getVideoUrl()) && position == picBeans.size() - 1) {
                    String extension = MimeTypeMap.getFileExtensionFromUrl(appraisalDetail.getVideoUrl());
                    MimeTypeMap map = MimeTypeMap.getSingleton();
                    String type = map.getMimeTypeFromExtension(extension);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(appraisalDetail.getVideoUrl());
                    intent.setDataAndType(uri, type);
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    // Tapping a picture opens PhotoSetActivity at the same position with every
                    // picture path.
                    ArrayList<String> urls = new ArrayList<>();
                    for (PicBean s : pics) {
                        urls.add(s.getPicPath());
                    }
                    PhotoSetActivity.start(AuctionExamineActivity.this, position, urls);
                }
            }
        });
    }

    @Override
    public void updateCreditInfoBean(boolean auctionLimit, CreditInfoBean data) {
        // Runs only when auctionLimit is true and data is present; otherwise nothing changes.
        if (auctionLimit && data != null) {
            depositTv.setText("CNY" + SpanUtils.formatMillis(data.getDepositAmount()));
            depositAmount = data.getDepositAmount();
            // The label chosen here is the state onClick compares against. A positive deposit that
            // is unpaid shows the pay row and "确认支付", and zero shows "立即上拍". A positive deposit
            // that is already paid matches neither branch, so the label is left unchanged.
            if (depositAmount > 0 && data.getHasPaid() == 0) {
                payDepositLayout.setVisibility(View.VISIBLE);
                bottomTv.setText("确认支付");
            } else if (depositAmount == 0) {
                payDepositLayout.setVisibility(View.GONE);
                bottomTv.setText("立即上拍");
            }
            balance = data.getBalance();
        }
    }

    /**
     * 显示委托价
     */
    public final void showFixedPrice() {
        // Returns early until updatDetail has built appraisalDetail with its bean.
        if (appraisalDetail == null || appraisalDetail.getBean() == null)
            return;

        final AuctionBean auctionBean = appraisalDetail.getBean().getAuction();
        boolean isFixedAuction = auctionBean.isFixedAuction();

        // The frame's visibility is set before the early return, so a non-fixed auction hides it.
        findViewById(R.id.fixed_price_frame).setVisibility(isFixedAuction ? View.VISIBLE : View.GONE);
        if (!isFixedAuction)
            return;

        TextView tv = findViewById(R.id.tv_fixed_price);
        // The %d format needs AppCommonUtils.fenToYuan to return an integral type. Any other type throws at runtime.
        tv.setText(String.format("CNY%d", AppCommonUtils.fenToYuan(auctionBean.getDealPrice())));
    }

    public final void bindClickListeners() {
        bottomTv.setOnClickListener(this);
        cancelBottomTv.setOnClickListener(this);
        protocolTv.setOnClickListener(this);
    }

    /**
     * Only a true result acts: it sets the list's refresh flag, opens the completion screen with
     * 5, auctionId and appraisalDetail, and closes this screen. False does nothing.
     */
    @Override
    public void auctionSell(boolean auction) {
        if (auction) {
            ShortToastHelper.show("上拍成功");
            AuctionListFragment.needRefresh = true;
            CommonCompleteDoneActivity.startWithAuction(this, 5, auctionId, appraisalDetail);
            finish();
        }
    }

    @Override
    public void addBeforeDepositResult(boolean result, String message) {
        // The server message is always shown. Only a true result sets AuctionListFragment.needRefresh and closes the screen.
        ShortToastHelper.show(message);
        if (result) {
            AuctionListFragment.needRefresh = true;
            finish();
        }
    }

    /**
     * Shared success path for the EventBus payment events and the mini-program callback; it opens
     * the same completion screen as auctionSell.
     */
    public final void showAuctionSuccess() {
        ShortToastHelper.show("上拍成功");
        CommonCompleteDoneActivity.startWithAuction(this, 5, auctionId, appraisalDetail);
        finish();
    }

    /**
     * Decision order: an empty coupon and an empty balance choose a third-party payment; a balance
     * of "succ" or a coupon of "succ" counts as success; any other value, or a null payBean, only
     * shows message. Example: coupon "" and balance "succ" take the success branch.
     */
    @Override
    public void onPay(PayBean payBean, String message) {
        if (payBean != null) {
            if (TextUtils.isEmpty(payBean.getCoupon())) {
                if (TextUtils.isEmpty(payBean.getBalance())) {
                    if (payBean.isWxMiniPay()) {
                        // 小程序支付
                        miniPayClient.setRefreshPending(true);
                        WxUtils.launchPayMiniProgram(payBean);
                    } else if (payBean.getWeixin() != null && payBean.getWeixin().getResult() != null) {
                        WeixinResult result = payBean.getWeixin().getResult();
                        WeiXinPay weiXinPay = new WeiXinPay();
                        weiXinPay.setTimestamp(result.getTimeStamp());
                        weiXinPay.setSign(result.getPaySign());
                        weiXinPay.setPrepayid(result.getPrepayId());
                        weiXinPay.setPartnerid("" + result.getPartnerid());
                        // The package value is fixed, and partnerid is turned into a string. The
                        // trailing 0 is the pay type, and onWeiXinEvent reacts only to pay_type 0.
                        weiXinPay.setPackage_value("Sign=WXPay");
                        weiXinPay.setNoncestr(result.getNonceStr());
                        WxUtils.sendPayRequest(this, weiXinPay, 0);
                        return;
                    }
                    // The mini-program branch does not return, so this Alipay check still runs
                    // after it.
                    if (!TextUtils.isEmpty(payBean.getAlipay())) {
                        // The 0 passed here is the pay type that onAlipayEvent requires before it
                        // reacts.
                        AlipayShareUtil.payAlipay(this, payBean.getAlipay(), 0);
                        return;
                    }
                } else if (payBean.getBalance().equals("succ")) {
                    ShortToastHelper.show("上拍成功");
                    AuctionListFragment.needRefresh = true;
                    CommonCompleteDoneActivity.startWithAuction(this, 5, auctionId, appraisalDetail);
                    finish();
                } else {
                    ShortToastHelper.show(message);
                }
            } else if (payBean.getCoupon().equals("succ")) {
                ShortToastHelper.show("上拍成功");
                AuctionListFragment.needRefresh = true;
                CommonCompleteDoneActivity.startWithAuction(this, 5, auctionId, appraisalDetail);
                finish();
            } else {
                ShortToastHelper.show(message);
            }
        } else {
            ShortToastHelper.show(message);
        }
    }

    @Override
    public void onPulloff(boolean pullOff, String message) {
        ShortToastHelper.show(message);
        if (pullOff) {
            AuctionListFragment.needRefresh = true;
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.id_bottom_tv) {
            // 立即上拍
            if (bottomTv.getText().toString().equals("确认支付")) {

                if (depositAmount > 0) {
                    // The result comes back in onActivityResult under request code 1005.
                    PayActivity.startForResult(this, 1005, depositAmount, "apply");
                }

            } else if (bottomTv.getText().toString().equals("立即上拍")) {
                presenter.requestAuctionSell(auctionId, "apply");
            }

        } else if (view.getId() == R.id.id_cancel_bottom_tv) {
            // 取消上拍
            new AlertDialogBuilder(this).create().setCanceledOnTouchOutside(false).setCancelable(false).setTitle("提示").setMessage("确定取消上拍吗？").setOkButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.pullOffAuction(auctionId);
                }
            }).setCancelButton("取消", null).show();

        } else if (view.getId() == R.id.id_protocol_tv) {
            // 协议
            String htmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(htmlUrl)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(htmlUrl);
                urlBuilder.appendPath("auctionManage");
                H5Activity.startWithUrl(this, urlBuilder.toString());
            }
        } else if (view.getId() == R.id.id_agreement_tv) {
            // 是否同意协议
            if (agreementTv.isSelected()) {
                agreementTv.setSelected(false);
                bottomTv.setEnabled(false);
            } else {
                agreementTv.setSelected(true);
                bottomTv.setEnabled(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released and the bus registration made in onCreate is removed.
        presenter.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin event) {
        // Type 3 with pay_type 0 is a payment result, and type 2 is a share result. In both,
        // errCode 0 counts as success.
        if (event.getType() == 3 && event.getPay_type() == 0) {
            if (event.getErrCode() == 0) {
                showAuctionSuccess();
            } else {
                ShortToastHelper.show("微信 支付失败");
            }
        } else if (event.getType() == 2) {
            if (event.getErrCode() == 0) {
                ShortToastHelper.show("分享成功");
                UserCache.getInstance().getUserLoginInfo();
            } else {
                ShortToastHelper.show("分享失败");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent event) {
        if (event.getType() == 1 && event.getPayType() == 0) {
            // Only the exact status string "9000" counts as success; any other value, including
            // null, shows the failure toast.
            if (TextUtils.equals(event.getResultStatus(), "9000")) {
                showAuctionSuccess();
            } else {
                ShortToastHelper.show("支付宝 支付失败");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 1005 is handled; a cancelled pay screen leaves
        // everything unchanged.
        if (resultCode == RESULT_OK && requestCode == 1005) {
            miniPayClient.setRefreshPending(false);
            if (data != null) {
                String pwd = data.getStringExtra("password");
                String payType = data.getStringExtra("payType");
                // couponId is 0 when the pay screen supplied none.
                int bonusId = data.getIntExtra("couponId", 0);
                String auctionIdStr = "" + auctionId;
                // The presenter's answer comes back through onPay. The same payType, "apply" and
                // id are then stored on the mini-program client as its request.
                presenter.payAuction(payType, "apply", auctionIdStr, bonusId, pwd);
                miniPayClient.setRequest(new PayRequest(payType, "apply", auctionIdStr));
            }
        }
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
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
     * Loads a 50x50 bitmap into the bitmap field and skips empty paths. onLoadCleared leaves the
     * field set, and the share handler checks isRecycled before using it.
     */
    public final void loadThumbnail(String path) {
        if (TextUtils.isEmpty(path)) return;
        Glide.with(this)
                .asBitmap()
                .load(MediaAddressHelper.toFullImageUrl(path))
                .into(new CustomTarget<Bitmap>(50, 50) {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bitmap = resource;
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {

                    }
                });
    }

    /**
     * Called by miniPayClient; the order bean is not read, and it goes straight to the shared
     * success path.
     */
    private void handlePayOrder(PayOrderBean orderBean) {
        showAuctionSuccess();
    }
}
