/*
 * Screen where a seller pays the listing deposit for an auction item and then puts it up for sale,
 * or withdraws it. initData reads the auction id and asks the presenter for the item detail,
 * deposit (credit) info and explanation text; the presenter reports back through the
 * IAuctionExamineView callbacks, which fill the views and record the deposit amount, item status
 * and an AppraisalDetailBean. The bottom button's label, set from the credit info, decides whether
 * a click opens PayActivity or lists the item directly. Payment results come back through
 * onActivityResult, the presenter's onPay, the mini-program pay client's callback and EventBus
 * events from the WeChat and Alipay flows. Each success path shows a toast, opens
 * CommonCompleteDoneActivity with the stored appraisalDetail and finishes.
 */
package com.zentarex.yj.tab4.mvp.seller;

import android.app.Activity;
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
import com.chuanglan.shanyan_sdk.IntentHolder;
import com.example.commonlibrary.BaseApplication;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ExplainAdapter2;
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
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.main.CommonCompleteDoneActivity;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.payclient.WxMiniPayClient;
import com.zentarex.yj.payclient.bean.PayOrderBean;
import com.zentarex.yj.payclient.bean.PayRequest;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.tab2.mvp.auctiondetailv3.weight.V3AuctonDetailView;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateVideoPlayActivity;
import com.zentarex.yj.tab4.mvp.bond.BondRechargeActivity;
import com.zentarex.yj.widget.ListViewForScrollView;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionExaminePayActivity  extends BaseActivity implements IAuctionExamineView,View.OnClickListener {


    /**
     * Auction being handled, read from the "auctionId" intent extra in initData (0 when absent);
     * it is sent with every presenter request and every payment.
     */
    public int auctionId;

    public RoundedImageView expertImage;
    public TextView expertNameText;
    public TextView expertTagText;
    public TextView expertDescText;
    public TextView expertTimeText;

    public TextView goodsNameText;//商品名称
    public TextView looksText;
    public TextView attrInfoText;
    public TextView goodsAgeText;
    public TextView descText;
    public TextView startPriceText;
    public TextView addPriceText;
    public TextView timeText;
    public TextView overText;
    public TextView depositText;
    public TextView reasonText;

    /**
     * Item status from the last detail load; updatDetail uses 1 to show the rejection block and 2
     * to reload credit info.
     */
    public int status;

    /**
     * Balance copied from the credit info; nothing shown here reads it back.
     */
    public int balance;
    public TextView bottomText;
    public RelativeLayout payDepositLayout;
    public TextView depositCashText;
    public TextView cancelBottomText;
    public XBanner banner;
    public TextView agreementText;
    public LinearLayout payLayout;

    /**
     * Deposit due, copied from the credit info; stays 0 until that info arrives, and onClick opens
     * PayActivity only while it is above 0.
     */
    public int depositAmount;

    /**
     * Built in updatDetail and passed to CommonCompleteDoneActivity on success; setupBanner and
     * its click handler read its video URL, so it must be assigned before the banner is set up.
     */
    public AppraisalDetailBean appraisalDetail;

    public TextView cancelApplyText;
    public LinearLayout rejectedLayout;
    public TextView protocolText;
    public V3AuctonDetailView detailView;
    public ListViewForScrollView listView;

    public LinearLayout timeLayout;
    public TextView depositClickCashText;

    /**
     * Path of the first detail image, kept with goodsName and bitmap as a 50x50 thumbnail of the
     * item.
     */
    public String picPath;
    public String goodsName;
    public Bitmap bitmap;

    /**
     * Created in onCreate with the activity lifecycle; its callback turns a ready mini-program pay
     * order into onAuctionSuccess.
     */
    public WxMiniPayClient wxMiniPayClient;
    public TextView morePayText;
    /**
     * Last successful credit info; null until updateCreditInfoBean succeeds, and the extra-deposit
     * button does nothing while it is null.
     */
    public CreditInfoBean creditInfo;

    public AuctionExaminePresenter presenter;
    /**
     * Copies of the detail images; updatDetail appends to it on every successful detail load.
     */
    public List<PicBean> picList = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        wxMiniPayClient = new WxMiniPayClient(getLifecycle(), payOrderBean -> onPayOrderReady(payOrderBean));
    }

    /**
     * Whatever order the mini-program client delivers, the outcome is treated as a completed
     * listing.
     */
    private void onPayOrderReady(PayOrderBean payOrderBean) {
        onAuctionSuccess();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_auctionexamine_pay;
    }

    @Override
    public void initData() {
        // Only "auctionId" is read here; a missing extra gives 0, which is still sent to the
        // presenter.
        auctionId=getIntent().getIntExtra("auctionId",0);
        HeaderConfig t=new HeaderConfig();
        t.setTitle("支付上拍保证金");
        t.setShowBack(true);
        applyHeaderConfig(t);

        // The presenter must exist before any click handler or callback runs, since they all call
        // into it.
        presenter = new AuctionExaminePresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        presenter.loadAuctionDetail(auctionId);
        // The "apply" scene string is the same one used for payment and for listing, so the credit
        // info matches the deposit paid here.
        presenter.loadCreditInfo(auctionId,"apply");
        presenter.loadExplain();
    }

    @Override
    public void initView() {
        depositCashText=findViewById(R.id.id_baozhengjin_tv_cash);
        depositClickCashText=findViewById(R.id.id_baozhengjin_tv_click_cash);
        cancelApplyText=findViewById(R.id.tv_btn_cancle_apply);
        goodsNameText=findViewById(R.id.id_name_tv);
        looksText=findViewById(R.id.id_px_tv);
        attrInfoText=findViewById(R.id.id_gg_tv);
        goodsAgeText=findViewById(R.id.id_dd_tv);
        descText=findViewById(R.id.id_desc_tv);
        startPriceText=findViewById(R.id.id_qpj_tv);
        addPriceText=findViewById(R.id.tv_add_price);
        timeText=findViewById(R.id.id_time_tv);
        overText=findViewById(R.id.tv_over);
        depositText=findViewById(R.id.id_baozhengjin_tv);
        reasonText=findViewById(R.id.id_reason_tv);
        bottomText=findViewById(R.id.id_bottom_tv);
        cancelBottomText=findViewById(R.id.id_cancel_bottom_tv);
        protocolText = findViewById(R.id.id_protocol_tv);
        rejectedLayout=findViewById(R.id.id_shenhe_fail_layout);
        payDepositLayout=findViewById(R.id.rl_pay_bzj);
        banner=findViewById(R.id.banner);
        agreementText=findViewById(R.id.id_agreement_tv);
        expertImage=findViewById(R.id.id_expert_img);
        expertNameText=findViewById(R.id.id_expert_name);
        expertTagText=findViewById(R.id.tv_expert_abel);
        expertDescText=findViewById(R.id.tv_desc);
        expertTimeText=findViewById(R.id.tv_expert_time);
        detailView=findViewById(R.id.v3_auction_detail_view);
        timeLayout=findViewById(R.id.ll_time);
        listView=findViewById(R.id.listview);

        // The agreement starts selected, so the bottom button is enabled until the user clicks the
        // agreement to untick it.
        agreementText.setSelected(true);
        agreementText.setOnClickListener(this);
        payLayout=(LinearLayout)findViewById(R.id.ll_to_pay);

        morePayText = findViewById(R.id.bn_more_pay);
        morePayText.setOnClickListener(this);

        setListeners();
    }
    /**
     * Builds a launch intent with only the auction id, off the application context rather than an
     * activity.
     */
    public static IntentHolder newArguments(int auctionId) {
        Bundle b = new Bundle();
        b.putInt("auctionId", auctionId);
        return new IntentHolder(new Intent(BaseApplication.getInstance(), AuctionExaminePayActivity.class).putExtras(b));
    }

    /**
     * Puts both "id" and "auctionId"; initData reads only "auctionId".
     */
    public static void start(Activity activity, int id,int auctionId) {
        Intent intent = new Intent(activity, AuctionExaminePayActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("auctionId",auctionId);
        activity.startActivity(intent);
    }
    /**
     * Display mode 1 of the detail widget, for items whose appraisal type is neither 3 nor 4; the
     * three listeners attached here do nothing on click.
     */
    public final void showExpertView(AuctionBean auction) {
        detailView.setShowView(1);
        detailView.bindPictureData(auction, this);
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
     * Display mode 2, used for appraisal type 4: the cover image is loaded first, and tapping play
     * opens the video player with the task id, or shows a toast when the video URL is empty.
     */
    public final void showVideoView(AuctionBean auction) {

        detailView.setShowView(2);
        detailView.loadPlayCover(auction.getViewImg());
        detailView.bindVideoData(auction, this);
        detailView.playVideo(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(auction.getVideoUrl())) {
                    ShortToastHelper.m(getResources().getString(R.string.common_video_generation));
                } else {
                    AppreciateVideoPlayActivity.startWithUrlAndTask(AuctionExaminePayActivity.this, auction.getVideoUrl(), 1,auction.getTaskId());
                }
            }
        });

        detailView.enterVideoExpertDetailListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Loads the image into a 50x50 bitmap and keeps it in the bitmap field; an empty path is
     * ignored, and the field keeps its last value when Glide clears the target.
     */
    public final void loadBitmap(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Glide.with(this)
                .asBitmap()
                .load(MediaAddressHelper.toFullImageUrl(path))
                .into(
                        new CustomTarget<Bitmap>(50, 50) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                bitmap = resource;
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
    }

    /**
     * Confirmation dialog for the cancel-apply link; confirming asks the presenter to pull the
     * auction off, and the result arrives in onPulloff.
     */
    public final void showCancelDialog() {
        new AlertDialogBuilder(this).create()
                .setMessage("是否取消上拍？")
                .setOkButton("是", v -> {
                    presenter.pullOffAuction(getAuctionId(AuctionExaminePayActivity.this));
                })
                .setCancelButton("否", null).show();
    }

    /**
     * Shared success path for the mini-program callback and WeChat pay events: toast, completion
     * screen with the stored appraisalDetail, then finish.
     */
    public final void onAuctionSuccess() {
        ShortToastHelper.show("上拍成功");
        CommonCompleteDoneActivity.startWithAuction(this, 5, auctionId,appraisalDetail);
        finish();
    }

    /**
     * Banner items are the images plus, when a video URL exists, one empty PicBean at the end
     * standing for the video. Example: 3 images with a video give 4 items; positions 0 to 2 load
     * images and position 3 shows the video placeholder.
     */
    public final void setupBanner(List<PicBean> picBeanList) {
        final List<PicBean> banners = new ArrayList<>();
        banners.addAll(picBeanList);
        //是否有视频
        if (!TextUtils.isEmpty(appraisalDetail.getVideoUrl())){
            banners.add(new PicBean());
        }
        banner.x(R.layout.banner_auction_detail,banners);
        banner.t(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                ImageView imageView = view.findViewById(R.id.id_img);
                ImageView videostartImg=view.findViewById(R.id.video_start);
                if (!TextUtils.isEmpty(appraisalDetail.getVideoUrl())){
                    // The last index is the video slot only when a video exists; without one every
                    // position maps straight onto picBeanList.
                    if (position==banners.size()-1){
                        videostartImg.setVisibility(View.VISIBLE);
                        Glide.with(view.getContext())
                                .load(R.drawable.pm_video_tp)
                                .centerCrop()
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView);
                        // Returning here keeps the video slot from indexing picBeanList, which has
                        // one fewer entry than banners.
                        return;
                    }else{
                        videostartImg.setVisibility(View.GONE);
                    }
                }else{
                    //没有视频的，不能显示视频的ImageView
                    videostartImg.setVisibility(View.GONE);
                }
                // Position indexes picBeanList directly, which works because every non-video
                // position is one of the original images in order.
                Glide.with(view.getContext())
                        .load(MediaAddressHelper.toFullImageUrl(picBeanList.get(position).getPicPath()))
                        .centerCrop()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }
        });
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (appraisalDetail != null && !TextUtils.isEmpty(appraisalDetail.getVideoUrl()) && position==banners.size()-1){
                    // The MIME type is guessed from the URL's file extension; an unknown extension
                    // gives null, leaving the intent with only the URI.
                    String extension1 = MimeTypeMap.getFileExtensionFromUrl(appraisalDetail.getVideoUrl());
                    String mimeTypes1 =  MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension1);
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    Uri uri2 = Uri.parse(appraisalDetail.getVideoUrl());
                    intent2.setDataAndType(uri2, mimeTypes1);
                    try {
                        startActivity(intent2); // 这里一定要catch一下，不然在某些没有打开视频工具的手机上面要崩溃的哟～
                    } catch (Exception ex) {
                    }
                    return;
                }
                // Image clicks open the photo viewer at the tapped position over the paths of all
                // images, the video slot excluded.
                ArrayList<String> phontos = new ArrayList<>();
                for (PicBean localMedia : picBeanList) {
                    phontos.add(localMedia.getPicPath());
                }
                PhotoSetActivity.start(AuctionExaminePayActivity.this, position, phontos);
            }
        });
    }

    /**
     * Static accessor used by the cancel dialogs' lambdas to read the auction id.
     */
    public static int getAuctionId(AuctionExaminePayActivity activity) {
        return activity.auctionId;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    /**
     * Must run after initView has found these views, as each listener is set on a field filled
     * there.
     */
    public final void setListeners() {
        bottomText.setOnClickListener(this);
        cancelBottomText.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        payLayout.setOnClickListener(this);
        cancelApplyText.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Views are told apart by id; each branch below handles one of the clickable views
        // registered in initView and setListeners.
        if (v.getId()==R.id.tv_btn_cancle_apply) {
            //取消拍卖
            showCancelDialog();
        } else if (v.getId()==R.id.ll_to_pay){
            // With no deposit due, the pay row does nothing; listing then goes through the bottom
            // button.
            if (depositAmount>0){
                //需要支付
                PayActivity.startForResult(this,1005,depositAmount,"apply");
            }
        } else if (v.getId()==R.id.id_bottom_tv){
            // The action depends on the label updateCreditInfoBean set: the pay label opens
            // PayActivity with request 1005, the list-now label calls the listing API, and any
            // other label does nothing.
            if (bottomText.getText().toString().equals("确认支付")){
                if (depositAmount>0){
                    //需要支付
                    PayActivity.startForResult(this,1005,depositAmount,"apply");
                }
            } else if (bottomText.getText().toString().equals("立即上拍")){
                //调用上拍接口
                presenter.requestAuctionSell(auctionId,"apply");
            }
        } else if (v.getId()==R.id.id_cancel_bottom_tv){
            //调用取消接口
            new AlertDialogBuilder(this).create()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage("确定取消上拍吗？")
                    .setOkButton("确定", view -> {
                        // Same withdrawal request as showCancelDialog, but this dialog cannot be
                        // dismissed by tapping outside or pressing back.
                        presenter.pullOffAuction(getAuctionId(AuctionExaminePayActivity.this));
                    })
                    .setCancelButton("取消", null).show();
        } else if (v.getId()==R.id.id_protocol_tv){
            // The protocol page is opened only when the "appHtmlUrl" preference is set, with
            // "auctionManage" appended as a path segment.
            String yjPlatformUrl = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(yjPlatformUrl)) {
                WebPageUrlBuilder builder = new WebPageUrlBuilder(yjPlatformUrl);
                builder.appendPath("auctionManage");
                H5Activity.startWithUrl(this, builder.toString());
            }
        } else if (v.getId() == R.id.id_agreement_tv){
            // Toggling the agreement also toggles whether the bottom button is enabled, so the
            // user cannot pay or list while it is unselected.
            if (agreementText.isSelected()){
                agreementText.setSelected(false);
                bottomText.setEnabled(false);
            } else {
                agreementText.setSelected(true);
                bottomText.setEnabled(true);
            }
        } else if (v.getId() == R.id.bn_more_pay) {

            if (creditInfo != null) {
                // Opens the deposit top-up screen for the applySecureDeposit amount under request
                // 101; a RESULT_OK return finishes this screen.
                startActivityForResult(BondRechargeActivity.createIntent(102, creditInfo.applySecureDeposit),101);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled payment screen leaves this screen as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1005:
                    // The pending-refresh flag is cleared before the new payment is started; onPay
                    // sets it again only when the mini-program route is chosen.
                    wxMiniPayClient.setRefreshPending(false);
                    if (data != null) {
                        String pwd = data.getStringExtra("password");
                        String payWay = data.getStringExtra("payType");
                        int couponId = data.getIntExtra("couponId", 0);
                        // The auction id goes to the server as a string goods id, e.g. 123 becomes
                        // "123"; a missing couponId is sent as 0.
                        String goodsId = "" + auctionId;
                        presenter.payAuction(payWay, "apply", goodsId, couponId, pwd);
                        // The pay client gets the same way, scene and goods id as the payment
                        // request, so its later lookup matches the order just made.
                        wxMiniPayClient.setRequest(new PayRequest(payWay, "apply", goodsId));
                    }
                    break;
                case 101:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void updatDetail(AuctionDetailBean detail) {
        // A null detail leaves the screen unchanged.
        if (null != detail) {
            status=detail.getAuction().getStatus();
            goodsNameText.setText(detail.getAuction().getGoodsName());
            looksText.setText(detail.getAuction().getLooks());
            attrInfoText.setText(detail.getAuction().getAttrInfo());
            goodsAgeText.setText(detail.getAuction().getGoodsAge());
            descText.setText(detail.getAuction().getDescInfo());
            // Prices are divided by 100 before display, so a stored 50000 is shown as 500.
            startPriceText.setText("CNY" + detail.getAuction().getStartPrice()/100);
            addPriceText.setText("CNY" + detail.getAuction().getStepPrice()/100);
            goodsName=detail.getAuction().getGoodsName();
            if (detail.getImgList() != null && detail.getImgList().size() > 0){
                picPath = detail.getImgList().get(0).getPicPath();
                loadBitmap(picPath);
            }

            // The remaining time is end time minus now in milliseconds. Example: ending 30 minutes
            // from now gives 1,800,000, so the countdown row shows; zero or negative shows the
            // ended label instead.
            long endTime = TimeUtils.parseToMillis(detail.getAuction().getEndTime());
            long currentTime = System.currentTimeMillis();

            long remainTime = endTime - currentTime ;

            // Appraisal type 3 leaves the detail widget unset, type 4 shows the video layout, and
            // any other type shows the expert layout.
            if (detail.getAuction().getAppraisalType()!=3){
                if (detail.getAuction().getAppraisalType()==4){
                    showVideoView(detail.getAuction());
                }else{
                    showExpertView(detail.getAuction());
                }
            }
            if (remainTime>0){
                //未结束
                timeLayout.setVisibility(View.VISIBLE);
                overText.setVisibility(View.GONE);

                timeText.setText(TimeUtils.formatDurationFull(remainTime));
            }else{
                timeLayout.setVisibility(View.GONE);
                overText.setVisibility(View.VISIBLE);
                timeText.setText("已结束");
            }
            reasonText.setText(detail.getAuction().getReason());

            // Fresh bean on every detail load, filled from the auction fields; it is built before
            // setupBanner runs below because the banner reads its video URL.
            appraisalDetail = new AppraisalDetailBean();
            appraisalDetail.setBean(detail);
            appraisalDetail.setId(detail.getAuction().getTaskId());
            // The picList reference is handed over before the loop below appends this load's
            // images to it.
            appraisalDetail.setImgList(picList);
            appraisalDetail.setReplyGoodsName(detail.getAuction().getGoodsName());
            appraisalDetail.setLooks(detail.getAuction().getLooks());
            appraisalDetail.setReplyGoodsAge(detail.getAuction().getGoodsAge());
            appraisalDetail.setAttrInfo(detail.getAuction().getAttrInfo());
            appraisalDetail.setDescription(detail.getAuction().getDescInfo());
            appraisalDetail.setIsFreePostage(detail.getAuction().getIsFreePostage());
            appraisalDetail.setClassfyId(detail.getAuction().getClassfyId());
            appraisalDetail.setVideoUrl(detail.getAuction().getVideoUrl());
            appraisalDetail.setViewImg(detail.getAuction().getViewImg());
            appraisalDetail.setAppraisalType(detail.getAuction().getAppraisalType());

            if (detail.getImgList() != null && detail.getImgList().size() > 0){

                // The banner is set up only when images exist; without images there is no banner
                // even if a video URL is present.
                setupBanner(detail.getImgList());
                for (PicBean piv1:detail.getImgList()
                ) {
                    PicBean piv=new PicBean();
                    piv.setPicPath(piv1.getPicPath());
                    piv.setUrl(piv1.getPicPath());
                    piv.setId(piv1.getId());
                    piv.setWidth(piv1.getWidth());
                    piv.setHeight(piv1.getHeight());
                    piv.setSize(piv1.getSize());
                    picList.add(piv);
                }
            }

           // Status 1 shows the rejection reason block and the bottom button; status 2 shows the
           // button and reloads credit info so its label reflects the current deposit state.
           if (status==1){
               rejectedLayout.setVisibility(View.VISIBLE);
               bottomText.setVisibility(View.VISIBLE);
            }else if (status==2){
               bottomText.setVisibility(View.VISIBLE);
                presenter.loadCreditInfo(auctionId,"apply");
            }
        }
    }

    @Override
    public void updateData(Object data) {
        // Only ExplainBean data is handled, filling the explanation list; any other type is
        // ignored.
        if (data instanceof ExplainBean) {
            ExplainBean bean = (ExplainBean) data;
            listView.setAdapter(new ExplainAdapter2(this, bean.getMsg()));
        }
    }

    @Override
    public void updateCreditInfoBean(boolean isSuccess, CreditInfoBean creditInfoBean) {
        // A failed or empty credit response leaves the deposit texts, creditInfo and depositAmount
        // unchanged.
        if (isSuccess && creditInfoBean != null) {
            depositText.setText("CNY"+ SpanUtils.formatMillis(creditInfoBean.getDepositAmount()));
            depositCashText.setText("CNY"+ SpanUtils.formatMillis(creditInfoBean.getDepositAmount()));
            depositClickCashText.setText("CNY"+ SpanUtils.formatMillis(creditInfoBean.getDepositAmount()));
            creditInfo=creditInfoBean;
            depositAmount=creditInfoBean.getDepositAmount();
            // A positive unpaid deposit shows the pay row and the pay label; zero hides the row
            // and shows the list-now label; a deposit already paid keeps whatever label the button
            // had.
            if (depositAmount>0&&creditInfoBean.getHasPaid()==0){
                payDepositLayout.setVisibility(View.VISIBLE);
                bottomText.setText("确认支付");
            }else if (depositAmount==0){
                payDepositLayout.setVisibility(View.GONE);
                bottomText.setText("立即上拍");
            }
            balance = creditInfoBean.getBalance();
            // applySecureDeposit is formatted through AppCommonUtils.formatCny and inserted at %s.
            morePayText.setText(String.format("去缴纳消保金%s（上拍无忧）", AppCommonUtils.formatCny(creditInfoBean.applySecureDeposit)));
        }

    }

    @Override
    public void auctionSell(boolean isSuccess) {
        // A failed listing request shows nothing here.
        if (isSuccess) {
            ShortToastHelper.show("上拍成功");
            CommonCompleteDoneActivity.startWithAuction(this, 5, auctionId,appraisalDetail);
            // AuctionListFragment.needRefresh is set to true on every success path that finishes this screen.
            AuctionListFragment.needRefresh = true;
            finish();
        }
    }

    @Override
    public void onPay(PayBean payBean, String reason) {
        // The payment result is checked in order: coupon outcome, then balance outcome, then the
        // external routes (mini-program, WeChat app pay, Alipay); a null bean shows the reason.
        if (payBean != null) {
            if (!TextUtils.isEmpty(payBean.getCoupon())) {
                // "succ" in the coupon field means the deposit was fully covered and the item is
                // listed; any other non-empty value shows the server reason.
                if (payBean.getCoupon().equals("succ")) {
                    ShortToastHelper.show("上拍成功");
                    AuctionListFragment.needRefresh=true;
                    CommonCompleteDoneActivity.startWithAuction(this,5,auctionId,appraisalDetail);
                    finish();
                } else {
                    ShortToastHelper.show(reason);
                }
            } else {
                if (!TextUtils.isEmpty(payBean.getBalance())) {
                    if (payBean.getBalance().equals("succ")) {//余额支付成功
                        ShortToastHelper.show("上拍成功");
                        AuctionListFragment.needRefresh=true;
                        CommonCompleteDoneActivity.startWithAuction(this,5,auctionId,appraisalDetail);
                        finish();
                    } else {
                        ShortToastHelper.show(reason);
                    }
                } else {
                    // The mini-program route launches the payment and marks a refresh pending; the
                    // pay client's callback later finishes the flow through onAuctionSuccess.
                    if (payBean.isWxMiniPay()) {
                        WxUtils.launchPayMiniProgram(payBean);
                        wxMiniPayClient.setRefreshPending(true);
                    } else if (payBean.getWeixin() != null && payBean.getWeixin().getResult() != null) {
                        //微信支付
                        WeixinResult weixinResult = payBean.getWeixin().getResult();
                        WeiXinPay payInfo = new WeiXinPay();
                        payInfo.setTimestamp(weixinResult.getTimeStamp());
                        payInfo.setSign(weixinResult.getPaySign());
                        payInfo.setPrepayid(weixinResult.getPrepayId());
                        payInfo.setPartnerid(weixinResult.getPartnerid() + "");
                        // The package value is the fixed string the WeChat app-pay request
                        // expects; the other fields are copied from the server result, with the
                        // partner id turned into a string.
                        payInfo.setPackage_value("Sign=WXPay");
                        payInfo.setNoncestr(weixinResult.getNonceStr());
                        // The result comes back later as a WeiXin event, handled in onWeiXinEvent.
                        WxUtils.sendPayRequest(this, payInfo, 0);
                        return;
                    }
                    // Reached only when neither WeChat route applied; the Alipay result comes back
                    // as an AlipayResultEvent. When no route matches, nothing happens.
                    if (!TextUtils.isEmpty(payBean.getAlipay())) {
                        //支付宝支付
                        AlipayShareUtil.payAlipay(this, payBean.getAlipay(), 0);
                        return;
                    }
                }
            }
        } else {
            ShortToastHelper.show(reason);
        }

    }

    @Override
    public void onPulloff(boolean isSuccess, String reason) {
        // The server reason is shown whether or not the withdrawal worked.
        ShortToastHelper.show(reason);
        if (isSuccess) {
            AuctionListFragment.needRefresh = true;
            RefreshEvent event = new RefreshEvent();
            // On success a RefreshEvent with action 4 is posted so other EventBus subscribers can
            // reload before this screen closes.
            event.setAction(4);
            EventBus.getDefault().post(event);

            finish();
        }
    }

    /**
     * Like onPulloff, the reason is always shown and the screen closes only on success.
     */
    @Override
    public void addBeforeDepositResult(boolean isSuccess, String reason) {
        ShortToastHelper.show(reason);
        if (isSuccess) {
            AuctionListFragment.needRefresh = true;
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin event) {
        // Type 3 with pay_type 0 matches the 0 this screen passes to sendPayRequest; error code 0
        // counts as a completed listing.
        if (event.getType() == 3 && event.getPay_type() == 0) {
            if (event.getErrCode() == 0) {
                 onAuctionSuccess();
            } else {
                ShortToastHelper.show("微信 支付失败");
            }
        } else if (event.getType() == 2) {
            if (event.getErrCode() == 0) {
                ShortToastHelper.show("分享成功");
            } else {
                ShortToastHelper.show("分享失败");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent event) {
        // Only type 1 events with pay type 0, the value this screen passes to payAlipay, are
        // handled; a result status of "9000" counts as success and any other shows the failure
        // toast.
        if (event.getType() == 1 && event.getPayType() == 0) {
            if (TextUtils.equals(event.getResultStatus(), "9000")) {
                ShortToastHelper.show("上拍成功");
                CommonCompleteDoneActivity.startWithAuction(this, 5,auctionId,appraisalDetail);
                finish();

            } else {
                ShortToastHelper.show("支付宝 支付失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter and drops the EventBus subscription registered in onCreate, so no
        // later payment event reaches a destroyed screen.
        presenter.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
