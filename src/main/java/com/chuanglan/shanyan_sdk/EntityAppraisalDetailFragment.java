/*
 * Shows one physical appraisal order and handles the user's side of it: shipping the item to the
 * platform, tracking both parcels, confirming receipt of the return, cancelling, and moving on to
 * an auction or youpin application. initData reads the order id from the arguments and creates
 * three presenters, each with this fragment as its view. It then requests the appraisal detail,
 * the deposit balance and the classification list, and the results come back through the
 * overridden view callbacks. updateEntityAppraisalDetail switches on the order status to choose
 * which layouts and buttons show and which tracking query starts, and onExpressData fills the
 * outbound or return row by its "out"/"in" tag. Input gathered from onClick, the express dialog,
 * address events and the classification selector is held in fields until the ship button submits
 * it, and initView must run before initData because initRecycler uses a view found there.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.mvp.presenter.IPresenter;
import com.bumptech.glide.request.target.CustomTarget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.bean.DictBean;
import com.zentarex.yj.common.bean.EntityAppraisalDetailBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.ExpressBean;
import com.zentarex.yj.common.bean.ExpressDataBean;
import com.zentarex.yj.common.bean.ExpressResultBean;
import com.zentarex.yj.common.bean.RankListBean;
import com.zentarex.yj.common.bean.ShippingAddressBean;
import com.zentarex.yj.common.bean.event.AddressEvent;
import com.zentarex.yj.common.bean.event.AppraisalCompleteEvent;
import com.zentarex.yj.common.dialog.ShareDialog;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.order.express.ExpressDetailActivity;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.V3IEntityAppraisalView;
import com.zentarex.yj.tab1.mvp.treasurehouse.EntityAppraisalReportActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.ApplyYoupinS1Activity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.V3ApplyAuctionActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.V3ApplyAuctionVideoActivity;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.presenter.IObjectDetailNetView;
import com.zentarex.yj.tab4.mvp.QRCodeScanActivity;
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity;
import com.zentarex.yj.tab4.mvp.bond.BondRechargeActivity;
import com.zentarex.yj.widget.ExpressDialog;
import com.zentarex.yj.widget.GoodsLevel;
import com.zentarex.yj.widget.PopAucrtionClassfySelector;
import com.zentarex.yj.widget.authentication.PersonVerifiedActivity;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Passed as the view to all three presenters, so both presenter interfaces are answered by this
 * one object; every bound view's tap also funnels into the single onClick below.
 */
public class EntityAppraisalDetailFragment extends BaseFragment2<Object, IPresenter> implements View.OnClickListener, IObjectDetailNetView<Object>, V3IEntityAppraisalView<Object> {
    /**
     * Both office address fields are refreshed from the preferences keys "office_address_3" and
     * "office_address_4" each time onPlatformAddress runs.
     */
    public String officeAddress3;
    public String officeAddress4;
    public LinearLayout mOutExpressInfoLayout;
    public TextView mPingtaidizhiAddressTv;
    public TextView mPingtaidizhiPhoneTv;
    public TextView mPingtaidizhiNameTv;
    public TextView mOutExpressNumTv;
    public TextView mOutExpressCompanyTv;
    public TextView mOutExpressTextTv;
    public TextView mOutExpressTimeTv;
    public TextView mInExpressNumTv;
    public TextView mInExpressCompanyTv;
    public TextView mInExpressTextTv;
    public TextView mInExpressTimeTv;
    public TextView mStatusTv;
    public TextView mDescTv;
    public ImageView mScanImage;
    public TextView mClassifyTv;
    public TextView mReplyUserNameTv;
    public TextView mAuctionNameTv;
    public TextView mAuctionQualityTv;
    public TextView mAuctionSpecTv;
    public TextView mAuctionAgeTv;
    public TextView mReplyTextTv;
    public RoundedImageView mImage;
    /**
     * Holds the first picture, decoded at 100x100 by loadImage; it stays null until Glide delivers
     * the bitmap.
     */
    public Bitmap resourceBitmap;
    public RecyclerView mDisplayRecycler;
    /**
     * Main presenter: detail loading, classifications, express company lists and tracking,
     * shipping, platform address lookup and receipt confirmation all go through it.
     */
    public EntityAppraisalPresenter mPresenter;
    /**
     * Order id from the "ID" argument; it is passed to every presenter request and to the report,
     * tracking and application screens.
     */
    public int mId;
    public LinearLayout mPingtaidizhiLayout;
    public LinearLayout mScanLayout;
    public LinearLayout mInExpressInfoLayout;
    public AppraisalPictureAdapter mAdapter;
    public RelativeLayout mBottomLayout;
    public LinearLayout mZhuanJhfTitleLayou;
    public LinearLayout mAppraisalDetailLayout;
    public LinearLayout mEntityImgLayout;
    public TextView mStatusTv1;
    public TextView mStatusTv2;
    public View mClassifyLine;
    public TextView mPjbgEnterTv;
    public TextView mUserAddressNameTv;
    public TextView mUserAddressPhoneTv;
    public TextView mUserAddressTv;
    public TextView mSetAddressTv;
    /**
     * From the "appraisalType" argument; only forwarded to V3ApplyAuctionActivity.
     */
    public int mAppraisalType;
    public RelativeLayout mUserAddressLayout;
    public LinearLayout mSetUserAddressLayout;
    public LinearLayout mRefundLayout;
    public RelativeLayout mRootLayout;
    public LinearLayout priceLayout;
    public GoodsLevel priceLevelView;
    public LinearLayout mAuctionClassifyLayout;
    /**
     * Null until onAllClassfyResult supplies a list; findClassifyName and the classification click
     * both check for null before using it.
     */
    public List<ClassfyBean> mClassifyList;
    public LinearLayout mUserAddressInfoLayout;
    public LinearLayout okCancelLayout;
    public LinearLayout cancelLayout;
    public TextView okTv;
    public TextView auctionStatusTv;
    public EditText keepPriceEdit;
    public View copyAddressView;

    public List<ExplainBean.MsgBean> mBonds;
    /**
     * Set by updateDataAppraisalSuccess; share and the AuctionDetailBean branch of updateData do
     * nothing while it is null.
     */
    public AppraisalDetailBean mAppraisalDetail;
    /**
     * Latest bean from updateEntityAppraisalDetail; the two tracking-row clicks read their
     * numbers, phone and first picture from it.
     */
    public EntityAppraisalDetailBean mEntityDetail;
    public EditText mExpressNoEdit;
    public TextView mExpressCompanyTv;
    public LinearLayout mServiceReturnLayout;
    /**
     * Empty until a company is picked in showExpressDialog; the ship check rejects an empty code,
     * and the current code is handed back to the dialog each time it opens.
     */
    public String mExpressCode = "";
    public RelativeLayout ptdzAddressLayout;
    public String mAppraisalResult;
    public ExpressResultBean mExpressResult;
    /**
     * Used here only for cancelAuctionDetail, whose outcome strings updateData handles.
     */
    public AuctionDetailPresenter mExpressPresenter;
    /**
     * Id of the user's return address, set by onAddressEvent (which getDefaultAddress also feeds)
     * and sent with deliverGoods.
     */
    public int addressId;
    /**
     * -1 means no classification chosen; the ship check refuses any value below 0.
     * findClassifyName and the classification selector both overwrite it.
     */
    public int classifyId = -1;
    public LinearLayout levelLayout;
    public GoodsLevel goodsLevelView;
    /**
     * Compared with "apply_paimai" and "apply_youpin" to pick which application screen opens.
     */
    public String auctionType;
    public int userId;
    public TextView refundInstructionsTv;
    /**
     * Used here only for the balance request in initData.
     */
    public ObjectDetailPresenter detailPresenter;
    /**
     * Parsed in updateBalance; it stays 0 unless that callback runs, and since the balance is
     * requested only for a logged-in user, the below-1000 branches apply otherwise.
     */
    public double depositBalance;
    /**
     * Request code for the QR scan screen; onActivityResult copies the scanned text into the
     * express number field only for this code.
     */
    private static final int REQ_SCAN = 200;
    /**
     * From the "source" argument; the value 1002 makes the bottom bar invisible at the end of
     * updateEntityAppraisalDetail.
     */
    public int source;
    public View keepPriceFrame;

    /**
     * Rebuilt from the picture list on every detail update; its first entry feeds loadImage and
     * the whole list goes to PhotoSetActivity on a grid tap.
     */
    public final ArrayList<String> pictureUrls = new ArrayList<>();
    /**
     * Declared value in cents; -1 means nothing entered, which showKeepPrice treats as a request
     * to hide the field.
     */
    public long keepPriceCents = -1;

    /**
     * Packs the arguments under fixed keys; initData reads them back by the same names, so a
     * rename must be made in both places.
     */
    public static EntityAppraisalDetailFragment newInstance(int id, int type, int appraisalType, int source) {
        EntityAppraisalDetailFragment fragment = new EntityAppraisalDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        bundle.putInt("type", type);
        bundle.putInt("appraisalType", appraisalType);
        bundle.putInt("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts at 0 and becomes 3 in updateDataAppraisalSuccess when the result is "authentic".
     */
    public int appraisalStage = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_entity_appraisal_detail_v3;
    }

    @Override
    public void initData() {
        // Precondition: the fragment was built through newInstance, otherwise getArguments()
        // returns null here.
        mId = getArguments().getInt("ID");
        mAppraisalType = getArguments().getInt("appraisalType");
        source = getArguments().getInt("source");

        // Each presenter gets its own AccountModel over the app's repository manager.
        mPresenter = new EntityAppraisalPresenter(this, new AccountModel(App.getComponent().getRepositoryManager()));
        mExpressPresenter = new AuctionDetailPresenter(this, new AccountModel(App.getComponent().getRepositoryManager()));
        detailPresenter = new ObjectDetailPresenter(this, new AccountModel(App.getComponent().getRepositoryManager()));

        // The balance is fetched only for a logged-in user; otherwise depositBalance keeps its
        // default of 0.
        if (AppCommonUtils.isLoggedIn()) {
            detailPresenter.requestBalance();
        }

        // The user id is stored in userId as well as passed to the detail request.
        int uid = userId = UserCache.getInstance().getUserId();
        mPresenter.loadAppraisalDetail(mId, 0, uid);

        // initRecycler relies on mDisplayRecycler, which only initView assigns.
        initRecycler();

        loadClassify();
    }

    /**
     * A cached list from UserCache is delivered synchronously through onAllClassfyResult; only a
     * null cache starts a presenter request.
     */
    public final void loadClassify() {
        List<ClassfyBean> allClassfy = UserCache.getInstance().getAllClassfy();
        if (allClassfy == null) {
            mPresenter.loadAllClassfy();
        } else {
            onAllClassfyResult(true, allClassfy);
        }
    }

    public final void initRecycler() {
        mAdapter = new AppraisalPictureAdapter();
        //表格布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // A two-column grid; autoMeasure lets it size itself to its content.
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mDisplayRecycler.setLayoutManager(layoutManager);
        mDisplayRecycler.addItemDecoration(new SpaceItemDecoration(5, 2));

        mDisplayRecycler.setHasFixedSize(true);
        // Nested scrolling is off so the grid does not run its own nested scroll inside the page.
        mDisplayRecycler.setNestedScrollingEnabled(false);
        mDisplayRecycler.setAdapter(mAdapter);
        // A tap opens the photo viewer at the tapped index over pictureUrls, read through the
        // static accessor.
        mAdapter.setOnItemClickListener(new OnItemClickListener3() {
            @Override
            public void onItemClick(int position, View view) {
                PhotoSetActivity.start(getActivity(), position, getPictureUrls(EntityAppraisalDetailFragment.this));
            }
        });
    }

    /**
     * Every listener is this fragment, so all taps land in onClick and are told apart by view id;
     * this must run after the findView calls, or the fields would still be null.
     */
    public final void bindClickListeners() {
        mSetAddressTv.setOnClickListener(this);
        copyAddressView.setOnClickListener(this);
        mExpressCompanyTv.setOnClickListener(this);
        mOutExpressInfoLayout.setOnClickListener(this);
        mInExpressInfoLayout.setOnClickListener(this);
        mScanImage.setOnClickListener(this);
        mImage.setOnClickListener(this);
        okTv.setOnClickListener(this);
        mPjbgEnterTv.setOnClickListener(this);
        mClassifyTv.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        auctionStatusTv.setOnClickListener(this);
        mUserAddressLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Every view that bindClickListeners touches must be found before that call below; the
        // level and trend views are looked up afterwards because no listener needs them.
        auctionStatusTv = findView(R.id.auction_status_tv);
        mRootLayout = findView(R.id.entivity_appraisal_detail_v3_layout);
        mAuctionClassifyLayout = findView(R.id.id_auction_classify_layout);
        mRefundLayout = findView(R.id.id_tuihuo_liucheng_layout);
        mClassifyLine = findView(R.id.id_auction_classify_line);
        keepPriceFrame = findView(R.id.keep_price_frame);
        mScanLayout = findView(R.id.id_view_scan_layout);
        mExpressCompanyTv = findView(R.id.id_express_company);
        mExpressNoEdit = findView(R.id.id_express_no);
        mScanImage = findView(R.id.scan);
        mImage = findView(R.id.id_appraisal_detail_img);
        okTv = findView(R.id.id_ok_tv);
        mStatusTv = findView(R.id.id_status_tv);
        mDescTv = findView(R.id.id_desc_tv);
        mDisplayRecycler = findView(R.id.id_display);
        mServiceReturnLayout = findView(R.id.id_view_service_return_layout);
        mBottomLayout = findView(R.id.id_bottom_layout);
        mStatusTv1 = findView(R.id.id_status_tv1);
        mStatusTv2 = findView(R.id.id_status_tv2);
        mPjbgEnterTv = findView(R.id.id_pjbg_enter);
        refundInstructionsTv = findView(R.id.refund_instructions);
        mClassifyTv = findView(R.id.id_classify_tv);

        mPingtaidizhiNameTv = findView(R.id.id_pingtadizhi_name);
        mPingtaidizhiPhoneTv = findView(R.id.id_pingtadizhi_phone);
        mPingtaidizhiAddressTv = findView(R.id.id_pingtaidizhi_address);
        mOutExpressNumTv = findView(R.id.id_out_express_num);
        mOutExpressCompanyTv = findView(R.id.id_out_express_company);
        mOutExpressTextTv = findView(R.id.id_out_express_text);
        mOutExpressTimeTv = findView(R.id.id_out_express_time);
        mSetAddressTv = findView(R.id.id_set_address_tv);
        mUserAddressNameTv = findView(R.id.id_user_address_name);
        mUserAddressPhoneTv = findView(R.id.id_user_address_phone);
        mUserAddressTv = findView(R.id.id_user_address);
        copyAddressView = findView(R.id.copy_user_address);
        mInExpressCompanyTv = findView(R.id.id_in_express_company);
        mInExpressNumTv = findView(R.id.id_in_express_num);
        mInExpressTextTv = findView(R.id.id_in_express_text);
        mInExpressTimeTv = findView(R.id.id_in_express_time);
        mReplyUserNameTv = findView(R.id.id_replyUserName_tv);
        mAuctionNameTv = findView(R.id.id_auction_name_tv);
        mAuctionQualityTv = findView(R.id.id_auctionQuality_tv);
        mAuctionSpecTv = findView(R.id.id_auctionSpec_tv);
        mAuctionAgeTv = findView(R.id.id_auction_age_tv);
        mReplyTextTv = findView(R.id.id_replyText_tv);
        mZhuanJhfTitleLayou = findView(R.id.id_zhuanjhf_title_layout);
        mAppraisalDetailLayout = findView(R.id.id_appraisal_detail_layout);
        mEntityImgLayout = findView(R.id.id_entity_appraisal_img_layout);
        mPingtaidizhiLayout = findView(R.id.id_paitaidizhi_layout);
        mOutExpressInfoLayout = findView(R.id.id_out_expressinfo_layout);
        ptdzAddressLayout = findView(R.id.id_ptdz_address_layout);
        mSetUserAddressLayout = findView(R.id.id_set_user_address_layout);
        mUserAddressInfoLayout = findView(R.id.id_user_address_info_layout);
        mInExpressInfoLayout = findView(R.id.id_in_expressinfo_layout);
        mUserAddressLayout = findView(R.id.id_user_address_layout);
        okCancelLayout = findView(R.id.ll_okandcancle);
        cancelLayout = findView(R.id.ll_cancle);
        keepPriceEdit = findView(R.id.et_keep_price);
        bindClickListeners();

        levelLayout = findView(R.id.ll_level);
        priceLayout = findView(R.id.ll_price);
        goodsLevelView = findView(R.id.goodlevel);
        priceLevelView = findView(R.id.pricelevel);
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
    public boolean useEventBus() {
        // EventBus registration is done directly in onCreate and onDestroy.
        return false;
    }

    /**
     * Copies addresses, tracking numbers and the expert reply into text views. The tracking rows
     * and the platform address are written only when their number or address is present, so
     * earlier text survives, while the user address and reply fields are always overwritten.
     * Address lines join province, city, area and street with no separator.
     */
    public final void fillDetail(EntityAppraisalDetailBean entityBean) {
        if (!TextUtils.isEmpty(entityBean.getBackExpressNo())) {
            mInExpressNumTv.setText(entityBean.getBackExpressNo());
            mInExpressCompanyTv.setText(entityBean.getBackExpressName());
        }
        if (!TextUtils.isEmpty(entityBean.getExpressNo())) {
            mOutExpressNumTv.setText(entityBean.getExpressNo());
            mOutExpressCompanyTv.setText(entityBean.getExpressName());
        }
        if (entityBean.getOfflineAddress() != null) {
            mPingtaidizhiNameTv.setText(entityBean.getOfflineAddress().getUserName());
            mPingtaidizhiPhoneTv.setText(entityBean.getOfflineAddress().getPhone());
            mPingtaidizhiAddressTv.setText(entityBean.getOfflineAddress().getProvince() +
                    entityBean.getOfflineAddress().getCity() + entityBean.getOfflineAddress().getArea() + entityBean.getOfflineAddress().getStreet());
        }

        mUserAddressNameTv.setText(entityBean.getConsignee());
        mUserAddressPhoneTv.setText(entityBean.getPhone());
        mUserAddressTv.setText(entityBean.getProvince() + entityBean.getCity() + entityBean.getArea() + entityBean.getStreet());

        mReplyUserNameTv.setText(entityBean.getExpert());
        mAuctionNameTv.setText(entityBean.getGoodsName());
        mAuctionQualityTv.setText(entityBean.getGoodsQuality());
        mAuctionSpecTv.setText(entityBean.getGoodsSpec());
        mAuctionAgeTv.setText(entityBean.getFullGoodsAge());
        mReplyTextTv.setText(entityBean.getReplyText());
    }

    /**
     * Only action 1 is applied: it records the address id for deliverGoods and swaps the "set
     * address" prompt for the filled-in address block. getDefaultAddress reuses this method after
     * forcing action 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent event) {

        if (event == null) {
            return;
        }

        if (event.getAction() == 1) {
            this.addressId = Integer.valueOf(event.getId());
            mSetUserAddressLayout.setVisibility(View.GONE);
            mUserAddressInfoLayout.setVisibility(View.VISIBLE);
            mUserAddressLayout.setVisibility(View.VISIBLE);
            mUserAddressNameTv.setText(event.getUserName());
            mUserAddressPhoneTv.setText(event.getPhone());
            mUserAddressTv.setText(event.getProvince() + event.getCity() + event.getArea() + event.getStreet());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-empty "result" extra is considered, and only the REQ_SCAN request uses it,
        // filling the number field that the ship check reads.
        if (data != null && data.getExtras() != null && !TextUtils.isEmpty(data.getExtras().getString("result"))) {
            String result = data.getExtras().getString("result");
            if (requestCode == REQ_SCAN) {
                mExpressNoEdit.setText(result);
            }
        }
    }

    /**
     * After a successful shipment the entered declared value is shown read-only, then the detail
     * is reloaded so the status switch redraws the screen; the toast shows the message either way.
     */
    @Override
    public void onSendGoods(boolean successful, String msg) {
        ShortToastHelper.show(msg);
        if (successful) {
            showKeepPrice(keepPriceCents);
            mPresenter.loadEntityAppraisalDetail(mId);

        }
    }

    @Override
    public void onBackComplete(boolean successful, String msg) {
        ShortToastHelper.show(msg);
        if (successful) {
            // A successful receipt confirmation reloads the detail so the new status is drawn.
            mPresenter.loadEntityAppraisalDetail(mId);
        }
    }

    /**
     * Decides where an application goes. Real-name status 11 passes, and any other status opens
     * the real-name dialog. With status 11 and a balance below 1000, authority 0 opens the
     * recharge dialog while any other authority proceeds when mId is positive; a balance of 1000
     * or more proceeds directly. Example: status 11, balance 500, authority 0 gives the recharge
     * dialog; the same case with authority 1 opens the screen that matches auctionType.
     */
    @Override
    public void onAuthority(boolean successful, AuctionAuthorityBean bean, String msg) {
        if (!successful || bean == null) {
            ShortToastHelper.show(msg);
            return;
        }

        if (bean.getRealStatus() == 11) {
            if (depositBalance < 1000) {
                if (bean.getAuthority() == 0) {
                    // 保证金不足, 跳转充值
                    BondRechargeDialog bondRechargeDialog = new BondRechargeDialog(getActivity(), mBonds, depositBalance) {
                        @Override
                        public void onConfirm() {
                            BondRechargeActivity.start(EntityAppraisalDetailFragment.this.getActivity());
                        }
                    };
                    bondRechargeDialog.show();
                } else {
                    // The positive-id check applies only on this path; the balance-sufficient path
                    // below skips it.
                    if (mId > 0) {
                        if (auctionType.equals("apply_paimai")) {
                            V3ApplyAuctionVideoActivity.start(getActivity(), mId);
                        } else if (auctionType.equals("apply_youpin")) {
                            ApplyYoupinS1Activity.launch(getActivity(), mAppraisalDetail, mId);
                        }
                    }
                }
            } else {
                if (auctionType.equals("apply_paimai")) {
                    V3ApplyAuctionVideoActivity.start(getActivity(), mId);
                } else if (auctionType.equals("apply_youpin")) {
                    ApplyYoupinS1Activity.launch(getActivity(), mAppraisalDetail, mId);
                }
            }
        } else {
            showRealNameDialog(bean.getRealStatus());
        }

    }


    /**
     * A value of 0 or more is formatted as yuan, shown and locked against editing; a negative
     * value such as the initial -1 hides the field.
     */
    public final void showKeepPrice(long priceCents) {
        if (priceCents >= 0) {
            keepPriceEdit.setText(AppCommonUtils.formatYuan(priceCents));
            keepPriceEdit.setEnabled(false);
            showView(keepPriceFrame);
        } else {
            hideView(keepPriceFrame);
        }
    }

    /**
     * The dialog cannot be dismissed by touching outside or pressing back, so the user must pick
     * one of its two buttons.
     */
    public final void showRealNameDialog(int realStatus) {

        new AlertDialogBuilder(getActivity()).create()
                .setCanceledOnTouchOutside(false).setCancelable(false).setTitle("提示").setMessage("需要实名认证以后才可以申请上拍，认证后会在拍品详情页显示认证图标")
                .setOkButton("前往认证", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Status 10 goes to CommonCompleteActivity with type 2; every other status
                        // goes to PersonVerifiedActivity.
                        if (realStatus == 10) {
                            CommonCompleteActivity.startWithType(getActivity(), 2);
                        } else {
                            PersonVerifiedActivity.launch(getActivity());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setCancelButton("取消上拍", null).show();
    }

    /**
     * Main redraw, run whenever the detail arrives. It stores the bean, refreshes the description
     * and pictures, then lets the status switch set which layouts are visible, what the button
     * text is (which later drives onClick) and which tracking query runs. Views a case does not
     * mention keep whatever visibility they already had.
     */
    @Override
    public void updateEntityAppraisalDetail(EntityAppraisalDetailBean entityAppraisalDetailBean) {

        if (entityAppraisalDetailBean == null) {
            return;
        }
        this.mEntityDetail = entityAppraisalDetailBean;


        // A placeholder message is shown when the description is empty or null.
        mDescTv.setText(TextUtils.isEmpty(entityAppraisalDetailBean.getDescription()) ? "该用户未填写藏品描述" : entityAppraisalDetailBean.getDescription());

        // Cleared first so a reload does not append the same URLs again.
        pictureUrls.clear();
        if (entityAppraisalDetailBean.getPictureList() != null && entityAppraisalDetailBean.getPictureList().size() > 0) {
            mAdapter.replaceData(entityAppraisalDetailBean.getPictureList());
            for (int i = 0; i < entityAppraisalDetailBean.getPictureList().size(); i++) {
                pictureUrls.add(entityAppraisalDetailBean.getPictureList().get(i).getPicPath());
            }
        }

        // The first picture is preloaded into resourceBitmap.
        if (pictureUrls.size() > 0) {
            String picPath = pictureUrls.get(0);
            loadImage(picPath);
        }

        // Status 0 leaves the field editable for the user's input; other statuses show the stored
        // backDeliverInsureFee, which hides the field when negative.
        if (entityAppraisalDetailBean.getStatus() != 0) {
            showKeepPrice(entityAppraisalDetailBean.backDeliverInsureFee);
        }

        switch (entityAppraisalDetailBean.getStatus()) {
            // Awaiting shipment: shows the classification picker, address, scan and express
            // inputs, and sets the button text that onClick treats as the ship action. Resolving
            // the saved classification id to a name also fetches that classification's platform
            // address, and the default return address is requested.
            case 0://待寄出
                mStatusTv1.setText("待寄出");
                mStatusTv2.setText("拍品申请实物鉴定，等待用户寄出");
                mAuctionClassifyLayout.setVisibility(View.VISIBLE);
                mClassifyTv.setText(findClassifyName(entityAppraisalDetailBean.getClassfyId()));
                mSetUserAddressLayout.setVisibility(View.VISIBLE);
                mScanLayout.setVisibility(View.VISIBLE);
                okTv.setVisibility(View.VISIBLE);
                okTv.setText("同意寄出");
                okCancelLayout.setVisibility(View.VISIBLE);

                showView(keepPriceFrame);

                getDefaultAddress();

                break;
            case 1://待签收
                mStatusTv1.setText("待签收");
                mStatusTv2.setText("拍品已发出，等待平台签收");
                // The outbound query uses the platform address phone, so getOfflineAddress() must
                // be non-null in this status.
                mPresenter.queryExpressInfo(entityAppraisalDetailBean.getExpressNo(), entityAppraisalDetailBean.getExpressType(), entityAppraisalDetailBean.getOfflineAddress().getPhone(), "out");
                okTv.setVisibility(View.GONE);
                mScanLayout.setVisibility(View.GONE);
                mAuctionClassifyLayout.setVisibility(View.GONE);
                ptdzAddressLayout.setVisibility(View.VISIBLE);
                mOutExpressInfoLayout.setVisibility(View.VISIBLE);
                mUserAddressInfoLayout.setVisibility(View.VISIBLE);
                mUserAddressLayout.setVisibility(View.VISIBLE);
                okCancelLayout.setVisibility(View.GONE);
                fillDetail(entityAppraisalDetailBean);
                // Unlike the other cases, this one also reveals the auction status label.
                auctionStatusTv.setVisibility(View.VISIBLE);
                auctionStatusTv.setText("拍卖中");
                break;
            case 2://待鉴定
                mStatusTv1.setText("待鉴定");
                mStatusTv2.setText("平台已签收，等待鉴定中");
                mPresenter.queryExpressInfo(entityAppraisalDetailBean.getExpressNo(), entityAppraisalDetailBean.getExpressType(), entityAppraisalDetailBean.getPhone(), "out");
                ptdzAddressLayout.setVisibility(View.VISIBLE);
                mOutExpressInfoLayout.setVisibility(View.VISIBLE);
                mUserAddressInfoLayout.setVisibility(View.VISIBLE); //用户收货地址显示
                mUserAddressLayout.setVisibility(View.VISIBLE); //用户收货地址显示
                mAuctionClassifyLayout.setVisibility(View.GONE);
                okTv.setVisibility(View.GONE);
                okCancelLayout.setVisibility(View.GONE);
                fillDetail(entityAppraisalDetailBean);
                break;
            // Appraisal finished: the report entry, expert reply block and rank and trend rows
            // appear.
            case 3://待寄回
                mStatusTv1.setText("待寄回");
                mStatusTv2.setText("实物鉴定完成，等待平台寄回中");
                mPresenter.queryExpressInfo(entityAppraisalDetailBean.getExpressNo(), entityAppraisalDetailBean.getExpressType(), entityAppraisalDetailBean.getPhone(), "in");
                okTv.setVisibility(View.GONE);
                mAuctionClassifyLayout.setVisibility(View.GONE);
                mPjbgEnterTv.setVisibility(View.VISIBLE);
                mZhuanJhfTitleLayou.setVisibility(View.VISIBLE);
                mAppraisalDetailLayout.setVisibility(View.VISIBLE);
                mUserAddressInfoLayout.setVisibility(View.VISIBLE);
                mUserAddressLayout.setVisibility(View.VISIBLE);
                okCancelLayout.setVisibility(View.GONE);
                fillDetail(entityAppraisalDetailBean);
                showRank(this.mEntityDetail.getClassfyId(), this.mEntityDetail.getRank());
                showTrend(this.mEntityDetail.getTrend());
                break;
            case 4://已寄回
                mStatusTv1.setText("已寄回");
                mStatusTv2.setText("实物鉴定完成，等待平台寄回中");
                mPjbgEnterTv.setVisibility(View.VISIBLE);
                okTv.setVisibility(View.VISIBLE);
                okTv.setText("确认签收");
                okCancelLayout.setVisibility(View.VISIBLE);
                cancelLayout.setVisibility(View.GONE);
                // Tracks the return parcel by its back number. The button text becomes the one
                // onClick turns into a confirmation dialog, and cancelLayout is hidden so that
                // only the confirm action remains.
                mPresenter.queryExpressInfo(entityAppraisalDetailBean.getBackExpressNo(), entityAppraisalDetailBean.getBackExpressType(), entityAppraisalDetailBean.getPhone(), "in");
                mZhuanJhfTitleLayou.setVisibility(View.VISIBLE);
                mAppraisalDetailLayout.setVisibility(View.VISIBLE);
                mUserAddressInfoLayout.setVisibility(View.VISIBLE);
                mUserAddressLayout.setVisibility(View.VISIBLE);
                mInExpressInfoLayout.setVisibility(View.VISIBLE);
                mAuctionClassifyLayout.setVisibility(View.GONE);
                fillDetail(entityAppraisalDetailBean);
                showRank(this.mEntityDetail.getClassfyId(), this.mEntityDetail.getRank());
                showTrend(this.mEntityDetail.getTrend());
                break;
            // No status text is set here. Posts an AppraisalCompleteEvent for this id (action 1,
            // type 1, offlineStatus 1) to EventBus subscribers, then shows rank and trend.
            case 5:
                AppraisalCompleteEvent event = new AppraisalCompleteEvent();
                event.setAction(1);
                event.setId(mId);
                event.setType(1);
                event.setOfflineStatus(1);
                EventBus.getDefault().post(event);
                showRank(this.mEntityDetail.getClassfyId(), this.mEntityDetail.getRank());
                showTrend(this.mEntityDetail.getTrend());
                break;
            // Refunded by service: shows the service-return block and hides both actions.
            case 6://客服退款
                mStatusTv1.setText("客服退款");
                mStatusTv2.setText("实物鉴定结束");
                okTv.setVisibility(View.GONE);
                mAuctionClassifyLayout.setVisibility(View.GONE);
                mServiceReturnLayout.setVisibility(View.VISIBLE);
                okCancelLayout.setVisibility(View.GONE);
                auctionStatusTv.setVisibility(View.VISIBLE);
                auctionStatusTv.setText("等待支付保证金");
                break;
            // Cancelled: shows the refund instructions and removes the whole bottom bar with GONE.
            case 7://已取消
                mStatusTv1.setText("已取消");
                mStatusTv2.setText("鉴定已取消");
                refundInstructionsTv.setVisibility(View.VISIBLE);
                mBottomLayout.setVisibility(View.GONE);
                break;
        }

        // Source 1002 hides the bottom bar with INVISIBLE, which keeps its space in the layout,
        // and overrides whatever the case above set.
        if (source == 1002) {
            mBottomLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Asks the service for the user's default address; a result with errorCode 0 and a non-null
     * address goes through onAddressEvent with action 1, filling the same fields as a picked
     * address. Errors and null results leave the "set address" prompt showing.
     */
    public final void getDefaultAddress() {
        ServiceLocator.getService(AuctionService.class).reqDefaultAddress(UserCache.mUserCache.getUserId()).subscribe(new ResponseObserver<AddressEvent>() {
            @Override
            public void onResult(AddressEvent address, int errorCode) {
                if (errorCode == 0 && address != null) {
                    address.setAction(1);
                    onAddressEvent(address);
                }
            }
        });
    }

    /**
     * Records the id in classifyId even when nothing matches. On a match it also asks the
     * presenter for that classification's platform address and returns the name; with no list
     * loaded or no match it returns null. Example: list [{id 3, name X}] with input 3 returns X
     * and loads address 3; input 9 returns null but still sets classifyId to 9.
     */
    public final String findClassifyName(int classfyId) {

        classifyId = classfyId;

        if (mClassifyList != null) {

            for (int i = 0; i < mClassifyList.size(); i++) {
                ClassfyBean classfyBean = mClassifyList.get(i);

                if (classfyId == classfyBean.getId()) {
                    mPresenter.loadOfflineAddress(classifyId);//用户选择某一分类后获取此分类的平台地址
                    return classfyBean.getName();
                }
            }


        }
        return null;

    }

    @Override
    public void onAllClassfyResult(boolean successful, List results) {
        // A null result leaves any list already held in place.
        if (results != null) {
            //全部分类
            mClassifyList = results;
        }
    }

    @Override
    public void updateBalance(BalanceBean balanceBean) {
        if (balanceBean != null) {
            // The secure deposit is formatted by SpanUtils.formatMillis and parsed back to a
            // double; the checks in onAuthority and updateData compare it with 1000.
            depositBalance = Double.parseDouble(SpanUtils.formatMillis(balanceBean.getSecureDeposit()));
        }
    }

    @Override
    public void updateDataAppraisalSuccess(AppraisalDetailBean bean) {
        if (bean == null)
            return;
        // Keeps the general appraisal detail for sharing and for the application screens.
        this.mAppraisalDetail = bean;
        mAppraisalResult = mAppraisalDetail.getResult();
        if ("authentic".equals(mAppraisalResult)) {
            appraisalStage = 3;
        }
    }

    public void reloadData() {
        // Refetches the order detail for mId.
        mPresenter.loadEntityAppraisalDetail(mId);
    }

    /**
     * Without a login it starts the login flow and stops. Otherwise it builds the
     * "appreciatedetail" page URL with the detail id plus a mini-program path for the same id, and
     * shows ShareDialog with argument 2. It does nothing before mAppraisalDetail has loaded.
     */
    public void share() {

        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(getActivity());
            return;
        }

        if (mAppraisalDetail != null) {
            String shareUrl = AppCommonUtils.buildHtmlUrl("appreciatedetail").addValueParam("id", mAppraisalDetail.getId()).toString();
            ShareInfo shareInfo = new ShareInfo(shareUrl, mAppraisalDetail.getViewImg(),
                    mAppraisalDetail.getReplyGoodsName(), "行家鉴定，看看你的收藏眼力", mAppraisalDetail);
            shareInfo.setMiniProgramParas(true, WxUtils.taskDetailsPath(mAppraisalDetail.getId()));

            ShareDialog.Companion.
                    newInstance(shareInfo, 2).
                    show(getParentFragmentManager(), "");
        }
    }

    /**
     * Skips empty URLs, and also skips when the context is gone or belongs to a destroyed
     * Activity, because Glide refuses to start a load for a destroyed Activity. The URL is mapped
     * through FilePathUtils.toOssDomain and decoded at 100x100, and the bitmap is stored in
     * resourceBitmap rather than set on a view here.
     */
    public final void loadImage(String url) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (getContext() == null || (getContext() instanceof Activity && ((Activity) getContext()).isDestroyed())) {
            return;
        }

        Glide.with(getContext())
                .asBitmap()
                .load(FilePathUtils.toOssDomain(url))
                .into(new CustomTarget<Bitmap>(100, 100) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The fragment may have detached while the image was loading.
                        if (EntityAppraisalDetailFragment.this.getContext() == null) {
                            return;
                        }
                        resourceBitmap = resource;
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Dispatches every bound view by id. The tracking call at the bottom must run once per click,
     * so the branches that return early call it themselves.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_classify_tv:
                // Without a loaded, non-empty list the tap does nothing.
                if (mClassifyList != null && mClassifyList.size() > 0) {
                    new PopAucrtionClassfySelector(getActivity(), 1, mRootLayout, mClassifyList, new PopAucrtionClassfySelector.OnPositionListener() {
                        @Override
                        public void getPosition(int position, String text) {
                            // The selected entry replaces classifyId and the label, then the
                            // platform address is fetched again for it.
                            getClassifyLine(EntityAppraisalDetailFragment.this).setVisibility(View.VISIBLE);
                            classifyId = position;
                            getClassifyTv(EntityAppraisalDetailFragment.this).setText(text);
                            getClassifyTv(EntityAppraisalDetailFragment.this).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            mPresenter.loadOfflineAddress(classifyId);//用户选择某一分类后获取此分类的平台地址
                        }
                    }).show();
                    break;
                }
                break;

            case R.id.id_ok_tv:
                // The button text set by updateEntityAppraisalDetail selects the action: the
                // status 0 text ships the item, and the status 4 text asks for confirmation of
                // receipt.
                String okTvStr = okTv.getText().toString();
                String str = "" + okTvStr;
                if (str.equals("同意寄出")) {
                    // The checks run in order: express company, number, return address,
                    // classification, declared value. The first failure shows a toast and stops.
                    if (TextUtils.isEmpty(mExpressCode)) {
                        ShortToastHelper.show("请选择快递公司");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    if (TextUtils.isEmpty(mExpressNoEdit.getText().toString())) {
                        ShortToastHelper.show("请填写快递单号");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    if (TextUtils.isEmpty(mUserAddressTv.getText().toString())) {
                        ShortToastHelper.show("请先填写您的收货地址");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (classifyId < 0 || TextUtils.isEmpty(mClassifyTv.getText().toString())) {
                        ShortToastHelper.show("请先填写您的藏品分类");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    String price = keepPriceEdit.getText().toString();
                    if (price.isEmpty()) {
                        ShortToastHelper.p("请输入保价金额");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // 元转分
                    keepPriceCents = FormatUtils2.parseIntOrZero(price) * 100L;

                    mPresenter.deliverGoods(mId, addressId, mExpressCode, mExpressNoEdit.getText().toString(), classifyId, keepPriceCents);
                } else if (str.equals("确认签收")) {
                    new AlertDialogBuilder(getActivity()).create()
                            .setTitle("操作提示")
                            .setMessage("确认签收")
                            .setOkButton("确认", v1 -> {
                                confirmReceive(v1);
                            })
                            .setCancelButton("取消", null)
                            .show();
                }
                break;

            case R.id.id_express_company://选择快递公司
                // A cached express list opens the dialog at once; otherwise the list is loaded and
                // onAllExpress opens the dialog.
                if (UserCache.getInstance().getAllExpress() != null) {
                    List<ExpressBean> expressData = UserCache.getInstance().getAllExpress();
                    showExpressDialog(mExpressCode, expressData);
                } else {
                    mPresenter.loadAllExpress();
                }

                break;
            case R.id.scan:
                //检测相机权限
                PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // The scanned text comes back to onActivityResult under REQ_SCAN.
                        Intent intent = new Intent(getActivity(), QRCodeScanActivity.class);
                        startActivityForResult(intent, REQ_SCAN);
                    }

                    @Override
                    public void onRequestPermissionFailure() {
                        ShortToastHelper.show("需要开启相机权限");
                    }
                }, new RxPermissions(getActivity()), "android.permission.CAMERA");
                break;
            case R.id.copy_user_address:
                // Name, phone and address are concatenated with no separator.
                ClipboardUtils.copyText(getActivity(), mUserAddressNameTv.getText().toString() + mUserAddressPhoneTv.getText().toString() + mUserAddressTv.getText().toString());
                break;
            case R.id.id_set_address_tv:
            case R.id.id_user_address_layout:
                ShippingAddressListActivity.start(getActivity());
                break;
            case R.id.id_appraisal_detail_img:
            case R.id.id_pjbg_enter:
                EntityAppraisalReportActivity.start(getActivity(), "" + mId);
                break;

            case R.id.id_out_expressinfo_layout:
                // Opens outbound tracking with the first picture as thumbnail; the last flag is
                // true for every status except 1.
                ExpressDetailActivity.launch(getActivity(), mEntityDetail.getPictureList().get(0).getPicPath(),
                        mEntityDetail.getExpressNo(), mEntityDetail.getExpressType(),
                        mEntityDetail.getExpressName(), mEntityDetail.getPhone(),
                        mEntityDetail.getStatus() != 1 ? true : false);
                break;
            case R.id.id_in_expressinfo_layout:
                // Opens return-parcel tracking with the back express fields and the flag false.
                ExpressDetailActivity.launch(getActivity(), mEntityDetail.getPictureList().get(0).getPicPath(),
                        mEntityDetail.getBackExpressNo(), mEntityDetail.getBackExpressType(),
                        mEntityDetail.getBackExpressName(), mEntityDetail.getPhone(), false);
                break;

            case R.id.ll_cancle://取消鉴定按钮
                // Cancelling needs an explicit yes in a non-dismissable dialog; the request goes
                // through mExpressPresenter, and updateData handles the outcome strings.
                new AlertDialogBuilder(getActivity()).create()
                        .setCanceledOnTouchOutside(false).setCancelable(false).setTitle("提示").setMessage("是否取消该鉴定？")
                        .setOkButton("是", new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {

                                mExpressPresenter.cancelAuctionDetail(mId);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).setCancelButton("否", null).show();

                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 快递公司选择
     *
     * @param expressCode 快递公司代号
     * @param result      快递公司数据
     */
    public final void showExpressDialog(String expressCode, List<ExpressBean> result) {
        // Choosing a company stores its code for the ship check and shows its name in bold; typing
        // a query asks the presenter to search, and onExpress refreshes the dialog's list.
        ExpressDialog.getInstance().show(getActivity(), expressCode, result, new ExpressDialog.OnItemClickListener() {
            @Override
            public void onClick(ExpressBean data) {
                mExpressCode = data.getExpress_code();
                Logger2.debug("express_code:" + mExpressCode);
                mExpressCompanyTv.setGravity(Gravity.CENTER_VERTICAL);
                mExpressCompanyTv.setText(data.getExpress_name());
                mExpressCompanyTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onClick(String query) {
                if (mPresenter != null) {
                    mPresenter.loadExpress(query);
                }
            }
        });
    }


    /**
     * Receives mixed results as Object. The exact string "auctionDetailCancleSuccess" shows the
     * refund notice and posts "auctionDetailCancle", and the activity closes when the user
     * confirms. A string containing "auctionDetailCancleFail" shows the text after "&", so
     * "auctionDetailCancleFail&busy" shows "busy"; without that part a fallback message is shown.
     * An AuctionDetailBean is attached to mAppraisalDetail and routed to an application screen.
     */
    @Override
    public void updateData(Object object) {
        if (object == null) {
            return;
        }
        if (object.equals("auctionDetailCancleSuccess")) {

            new AlertDialogBuilder(getActivity()).create()
                    .setTitleImage(R.mipmap.title_authentication_cancelled)
                    .setMessage("鉴定费已退回到原支付账户，预计1-3天到账，请注意查收。")
                    .setOkButton("确定", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            getActivity().finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    }).show();
            // Posted as soon as the dialog appears, not when it is closed.
            EventBus.getDefault().post("auctionDetailCancle");
        } else if (object instanceof String) {
            String msgs = (String) object;
            if (msgs.contains("auctionDetailCancleFail")) {
                String[] strings = msgs.split("&");
                if (strings != null && strings.length > 1) {
                    ShortToastHelper.show(strings[1]);
                } else {
                    ShortToastHelper.show("无法取消");
                }
            }
        }
        // Checked separately from the string branches above, since a bean never matches them.
        if (object instanceof AuctionDetailBean) {
            if (mAppraisalDetail == null) {
                return;
            }

            mAppraisalDetail.setBean((AuctionDetailBean) object);
            if (auctionType.equals("apply_paimai")) {
                // Only the auction path checks the deposit; the youpin path opens its screen
                // directly.
                if (depositBalance < 1000) {
                    // 保证金不足, 跳转充值
                    BondRechargeDialog bondRechargeDialog = new BondRechargeDialog(getActivity(), mBonds, depositBalance) {
                        @Override
                        public void onConfirm() {
                            BondRechargeActivity.start(EntityAppraisalDetailFragment.this.getActivity());
                        }
                    };
                    bondRechargeDialog.show();
                } else {
                    V3ApplyAuctionActivity.startWithDetail(getActivity(), mAppraisalDetail, mId, mAppraisalType);
                }
            } else if (auctionType.equals("apply_youpin")) {
                ApplyYoupinS1Activity.launch(getActivity(), mAppraisalDetail, mId);
            }
        }
    }

    @Override
    public void onAllExpress(List results) {
        if (results != null) {
            showExpressDialog(mExpressCode, results);
        }
    }

    @Override
    public void onExpress(List data) {
        if (data != null) {
            ExpressDialog.getInstance().refreshList(data);
        }
    }

    @Override
    public void onExpressData(String data, String type) {
        if ("in".equals(type)) {// 收到快递物流数据
            if (TextUtils.isEmpty(data)) {
                mInExpressTextTv.setText("包裹正在揽收中");
                mInExpressTimeTv.setText(TimeUtils.getCurrentTime());
            } else {
                try {
                    JSONTokener jsonTokener = new JSONTokener(data);
                    JSONObject jsonObject = new JSONObject(jsonTokener);
                    // getString throws when "message" is missing, which the catch below turns into
                    // the placeholder.
                    if (jsonObject.getString("message").equals("ok")) {
                        // Also kept in mExpressResult, which holds whichever direction answered
                        // last.
                        mExpressResult = JsonUtils.fromJsonOrNull(data, ExpressResultBean.class);
                        List<ExpressDataBean> st = mExpressResult.getData();
                        if (st != null && st.size() > 0) {
                            mInExpressTextTv.setText(st.get(0).getContext() + "");
                            mInExpressTimeTv.setText(st.get(0).getTime() + "");
                        } else {
                            mInExpressTextTv.setText("包裹正在揽收中");
                            mInExpressTimeTv.setText(TimeUtils.getCurrentTime());
                        }
                    } else {
                        mInExpressTextTv.setText("包裹正在揽收中");
                        mInExpressTimeTv.setText(TimeUtils.getCurrentTime());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mInExpressTextTv.setText("包裹正在揽收中");
                    mInExpressTimeTv.setText(TimeUtils.getCurrentTime());
                }
            }
        } else if ("out".equals(type)) {
            if (TextUtils.isEmpty(data)) {
                mOutExpressTextTv.setText("包裹正在揽收中");
                mOutExpressTimeTv.setText(TimeUtils.getCurrentTime());
            } else {
                try {
                    JSONTokener jsonTokener = new JSONTokener(data);
                    JSONObject jsonObject = new JSONObject(jsonTokener);
                    if (jsonObject.getString("message").equals("ok")) {
                        // Same parsing as the return branch, written to the outbound views.
                        mExpressResult = JsonUtils.fromJsonOrNull(data, ExpressResultBean.class);
                        List<ExpressDataBean> st = mExpressResult.getData();
                        if (st != null && st.size() > 0) {
                            mOutExpressTextTv.setText(st.get(0).getContext() + "");
                            mOutExpressTimeTv.setText(st.get(0).getTime() + "");
                        } else {
                            mOutExpressTextTv.setText("包裹正在揽收中");
                            mOutExpressTimeTv.setText(TimeUtils.getCurrentTime());
                        }
                    } else {
                        mOutExpressTextTv.setText("包裹正在揽收中");
                        mOutExpressTimeTv.setText(TimeUtils.getCurrentTime());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mOutExpressTextTv.setText("包裹正在揽收中");
                    mOutExpressTimeTv.setText(TimeUtils.getCurrentTime());
                }
            }
        }
    }

    /**
     * Fills the platform address block for the chosen classification and shows it, and refreshes
     * officeAddress3 and officeAddress4 from preferences; address must be non-null here.
     */
    @Override
    public void onPlatformAddress(boolean resulted, ShippingAddressBean address) {
        // office_address
        officeAddress3 = AppPreferences.getInstance().getString("office_address_3");
        officeAddress4 = AppPreferences.getInstance().getString("office_address_4");
        mPingtaidizhiNameTv.setText(address.getUserName());
        mPingtaidizhiPhoneTv.setText(address.getPhone());
        mPingtaidizhiAddressTv.setText(address.getProvince() + address.getCity() + address.getArea() + address.getStreet());
        ptdzAddressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws when the same subscriber registers twice; onAddressEvent
        // needs this registration to receive addresses.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters, then releases each presenter that was created; the presenters are still
        // null if initData never ran.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mExpressPresenter != null) {
            mExpressPresenter.onDestroy();
        }
        if (detailPresenter != null) {
            detailPresenter.onDestroy();
        }
    }

    @SensorsDataInstrumented
    private void confirmReceive(View v) {
        // Sends the receipt confirmation for mId and records the click for the dialog's OK button.
        mPresenter.confirmReceive(mId);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Finds the rank group whose id equals the classification, lists its level names and marks the
     * index of the level whose id equals rankId, or -1 when none does. Example: levels with ids
     * [5, 7] and rankId 7 give index 1. A rankId of 0 or below, or an empty stored rank list,
     * shows nothing.
     */
    public void showRank(int classfyId, int rankId) {
        if (rankId <= 0) {
            return;
        }
        List<RankListBean.Rank> ranks = AppPreferences.getInstance().getRankList();
        if (ranks == null || ranks.size() <= 0) {
            return;
        }
        for (int i = 0; i < ranks.size(); i++) {
            RankListBean.Rank rank = ranks.get(i);
            if (classfyId == rank.id) {
                List<String> strRanks = new ArrayList<>();
                List<RankListBean.Level> levels = rank.getSublist();
                int levelId = -1;

                for (int j = 0; j < levels.size(); j++) {
                    RankListBean.Level level = levels.get(j);
                    strRanks.add(level.getName());
                    if (rankId == level.getId()) {
                        levelId = j;
                    }
                }

                if (strRanks.size() > 0) {
                    levelLayout.setVisibility(View.VISIBLE);
                }

                // Called with -1 when no level matched.
                goodsLevelView.setLevels(strRanks, levelId);
            }
        }
    }

    /**
     * Unlike showRank, it uses the whole dictionary list and marks the index whose code equals the
     * given code. Example: codes [a, b, c] with code "c" give index 2; an empty code or an empty
     * list shows nothing.
     */
    public void showTrend(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        List<DictBean.Dict> dicts = AppPreferences.getInstance().getDictList();
        if (dicts == null || dicts.size() <= 0) {
            return;
        }

        List<String> trends = new ArrayList<>();
        int dictId = -1;

        for (int i = 0; i < dicts.size(); i++) {
            DictBean.Dict dict = dicts.get(i);
            trends.add(dict.getName());
            if (code.equals(dict.getCode())) {
                dictId = i;
            }
        }

        if (trends.size() > 0) {
            priceLayout.setVisibility(View.VISIBLE);
        }

        priceLevelView.setLevels(trends, dictId);
    }

    /**
     * Static accessors used by the anonymous listeners to reach the fragment's fields.
     */
    public static ArrayList getPictureUrls(EntityAppraisalDetailFragment fragment) {
        return fragment.pictureUrls;
    }

    public static View getClassifyLine(EntityAppraisalDetailFragment fragment) {
        return fragment.mClassifyLine;
    }

    public static TextView getClassifyTv(EntityAppraisalDetailFragment fragment) {
        return fragment.mClassifyTv;
    }
}
