/*
 * Collects one goods listing for a live room, as a fixed-price sale or an auction lot, checks the
 * inputs and hands the result to the registered listeners as a LiveAddGoodsBean. A factory method
 * stores the room and, optionally, a catalog entry, an existing goods item or a start tab in the
 * arguments. onCreateView then runs bindViews, which reads those arguments, finds the views and
 * calls populateFields to choose the mode, prefill values, wire click handlers and start the
 * network lookups. Buyer choices, picked images and a sticky buyer-and-sell event arrive through
 * EventBus, which is registered in onCreate and released in onDestroy. They land in the same
 * fields that onClick reads when OK is pressed, while goodsType decides which of the two parallel
 * input sets is shown and read.
 */
package com.zentarex.yj.live.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norvonor.widget.CollapseTextLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.AuthTaskPickerDialog;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import kotlin.Unit;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.ShopAgePresenter;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.AgeChooseDialog;
import com.chuanglan.shanyan_sdk.AnchorPopupWindow;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionLooksBean;
import com.zentarex.yj.common.bean.AuthenticTasksBean;
import com.zentarex.yj.common.bean.ChildrenBean;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.bean.ConfigBean;
import com.zentarex.yj.common.bean.CurrentLiveCatalogBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.LiveAddGoodsBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.LiveGoodsBean;
import com.zentarex.yj.common.bean.LiveMaijiaBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.event.AddressEvent;
import com.zentarex.yj.common.bean.event.StickyLiveMaijiaEvent;
import com.zentarex.yj.common.bean.live.AlterGoodsReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.listener.OnDynastyClickListener;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.live.LiveMaiJiaActivity;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity;
import com.zentarex.yj.widget.ClassificationDialog;
import com.zentarex.yj.widget.CommonSingleDialog;
import com.zentarex.yj.widget.TextThumbSeekBar;
import com.zentarex.yj.widget.togglebutton.ToggleButton;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passed as the view to ShopAgePresenter through the IShopAgeView callbacks below. It is also the
 * single click handler for every control registered in setClickListeners, and onClick dispatches
 * on the view id.
 */
public class FragmentAddShopDialog extends DialogFragment implements IShopAgeView, View.OnClickListener {

    private ImageView backButton;

    /**
     * Both callbacks are optional: each call site checks for null, and onDestroy drops them so the
     * owner is no longer referenced from here.
     */
    private OnGetImgClickListener getImgListener;
    private OnAddShopClickListener addShopListener;
    private ImageView shopImage;

    private TextView fixedPriceButton;
    private TextView auctionButton;
    private LinearLayout fixedPriceLayout;
    private LinearLayout auctionLayout;

    /**
     * shopNameEdit and shopMoneyEdit belong to the fixed-price layout; shopNameEdit2 and the start
     * and step price edits belong to the auction layout, so each mode keeps its own name field.
     */
    private EditText shopNameEdit, shopMoneyEdit, shopNameEdit2, startPriceEdit, stepPriceEdit;
    //商品名称、价格

    private TextView maijiaTextView;

    /**
     * Latest buyer received over EventBus, handed back to LiveMaiJiaActivity when the buyer field
     * is tapped; null when none is chosen or the last one was deleted.
     */
    private LiveMaijiaBean maijiaBean;
    //"timelySale"一口价 "liveAuction"拍品 "timelySaleFree"免费区一口价 "liveAuctionFree"免费区拍品
    private String goodsType;
    /**
     * Filled when OK is pressed and validation passes, except goodsImg and looks, which prefill,
     * image events and task binding also set.
     */
    private String goodsImg, goodsName, goodsAge, goodsDesc,looks,attrInfo;
    /**
     * Prices hold the typed amount times 100, so typing 25 stores 2500. classifyId 0 means no
     * category is chosen and blocks submission. allowRefund starts at 1 to match refundEnabled,
     * taskId stays -1 until an authentic task is bound, and liveId and depositType come from the
     * room in the arguments.
     */
    private int classifyId, depositType, allowRefund = 1, freePostage, noDeposit, depositMode, liveId, buyerUserId, goodsPrice, startPrice, stepPrice, duration, taskId = -1;
    private TextThumbSeekBar durationSeekBar;

    /**
     * Set once onCreateView has bound the views; sticky buyer events that arrive earlier are
     * parked in stickyMaijiaEvent instead of touching null views.
     */
    private boolean viewReady;
    private StickyLiveMaijiaEvent stickyMaijiaEvent;

    /**
     * Null unless the goods-detail request for an edited item returns one; when set it overrides
     * the catalog entry id in the submitted bean.
     */
    private Integer catalogId;
    /**
     * Read from the arguments in bindViews. The factories set at most one of these two, and either
     * one triggers a prefill in populateFields.
     */
    private CurrentLiveCatalogBean.CatalogBean catalogBean;
    private LiveGoodsBean editingGoods ;

    /**
     * For age, quality and spec, views without a suffix sit in the auction layout and views ending
     * in 1 sit in the fixed-price layout. The two collection type views are always written
     * together.
     */
    private TextView qualityView, qualityView1, ageView, ageView1, attrInfoView, attrInfoView1, okButton, collectionTypeView, collectionTypeView1;

    //====================ShopAgePresenter=========================
    private List<String> faceList;
    /**
     * Last value reported by the seek bar listener. It stays 0 until the user moves the bar, and
     * onClick then falls back to the bar's own progress.
     */
    private int progress;
    ShopAgePresenter presenter;
    /**
     * Last age picked in AgeChooseDialog; only its name is copied into the age view of the current
     * mode.
     */
    private ChildrenBean selectedAge;

    ImageView returnTip;
    ImageView returnTipTwo;

    ImageView returnSwitch;
    ImageView returnSwitchTwo;
    /**
     * Copied from the room. A value of 1 makes every goodsType assignment pick the Free variant,
     * for example liveAuctionFree instead of liveAuction.
     */
    private int freeType;
    private LiveBean liveBean;
    /**
     * Starts true so submission is not blocked while the default-address request is pending or if
     * it fails; only a successful response can set it to false.
     */
    private boolean hasDefaultAddress = true;


    /**
     * roomInfo must be non-null because its free type is read here. Tab 0 opens the auction layout
     * and any other value opens the fixed-price layout, unless a sticky buyer event forces fixed
     * price.
     */
    public static final FragmentAddShopDialog  newInstanceWithTab(LiveBean roomInfo, int tab){
        FragmentAddShopDialog dialog = new FragmentAddShopDialog();
        Bundle args = new Bundle();
        args.putSerializable("roomInfo",roomInfo);
        args.putInt("freeType",roomInfo.getFreeType());
        args.putInt("selecttab",tab);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * No selecttab is stored, so getInt returns 0 and the dialog opens on auction. populateFields
     * prefills from the catalog entry, and its id is later sent with the bean.
     */
    public static final FragmentAddShopDialog newInstanceWithCatalog(LiveBean roomInfo, CurrentLiveCatalogBean.CatalogBean bean){
        FragmentAddShopDialog dialog = new FragmentAddShopDialog();
        Bundle args = new Bundle();
        args.putSerializable("roomInfo",roomInfo);
        args.putSerializable("bean",bean);
        args.putInt("freeType",roomInfo.getFreeType());
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Opens on the fixed-price tab with the goods item prefilled; populateFields hides the auction
     * button, so an edited item stays fixed price.
     */
    public static final FragmentAddShopDialog newInstanceWithGoods(LiveBean roomInfo, LiveGoodsBean goodsBean){
        FragmentAddShopDialog dialog = new FragmentAddShopDialog();
        Bundle args = new Bundle();
        args.putSerializable("roomInfo",roomInfo);
        args.putSerializable("LiveGoodsBean",goodsBean);
        args.putInt("freeType",roomInfo.getFreeType());
        args.putInt("selecttab",1);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_live_addshop_dialog_layout1, container);
        // bindViews also runs populateFields, so all views, listeners and the presenter exist
        // before viewReady is set. initPricePopup must come after it because it anchors on
        // depositTextView, and setToggleOff must follow initPricePopup, where depositToggle is
        // assigned.
        bindViews(view);
        viewReady = true;
        initPricePopup();
        depositToggle.setToggleOff();
        return view;
    }

    @Override
    public void dismiss() {
        // Hides the keyboard before closing so it does not stay up over the screen; both the back
        // icon and a successful OK close through here.
        AppCommonUtils.hideSoftInputFromApp(shopNameEdit);
        super.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus to match onCreate, then releases the buyer data, listeners,
        // seek bar callback and presenter.
        EventBus.getDefault().unregister(this);
        maijiaBean = null;
        stickyMaijiaEvent = null;
        AppLogger.debug("DialogFragment", "FragmentAddShopDialog onDestroy");
        if (getImgListener != null) {
            getImgListener = null;
        }
        if (addShopListener != null) {
            addShopListener = null;
        }

        if (durationSeekBar != null) {
            durationSeekBar.setOnSeekBarChangeListener(null);
        }
        if (presenter != null){
            presenter.onDestroy();
        }
    }


    /**
     * Forwards lifecycle changes to the auto-track helper; the other FragmentTrackHelper overrides
     * below do the same for visibility hints, hidden state and view creation.
     */
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * Handles a buyer event on the main thread. A deleted buyer resets buyerUserId to 0 and
     * empties the buyer text; any other buyer is applied without changing the sale mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveMaijiaBeanEvent(LiveMaijiaBean event) {
        if (event != null) {
            maijiaBean = event;
            AppLogger.debug("DialogFragment", "event.isDel():" + maijiaBean.isDel());
            if (!maijiaBean.isDel()) {
                applyMaijia(event);
            } else {
                maijiaBean = null;
                buyerUserId = 0;
                maijiaTextView.setText("");
            }
        }
    }

    /**
     * A sticky event that is already posted is delivered during register() in onCreate, before the
     * view exists, so it is parked in stickyMaijiaEvent and applied by populateFields. After the
     * view exists it is applied at once and locks the dialog to fixed price.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyLiveMaijiaEvent(StickyLiveMaijiaEvent event){
        if (event != null) {
            maijiaBean = event;
            AppLogger.debug("DialogFragment", "Stickyevent:" + maijiaBean.getNickname());
            if (viewReady){
                applyMaijiaAndSell(event);
            }else {
                stickyMaijiaEvent = event;
            }

        }
        // Removing the sticky event keeps it from being replayed to the next dialog that
        // registers.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * 选择图片回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPicBeanEvent(PicBean event) {
        if (event != null) {
            // Passes both the uploaded url and the local path; onPicChosen stores the url and
            // previews the path.
            onPicChosen(event.getUrl(), event.getPicPath());
        }
    }

    /**
     * Runs at the end of bindViews, when every view exists. It sets the starting mode, applies the
     * prefills and starts the looks and goods-detail requests.
     */
    private void populateFields() {
        // depositType 2 on the room shows the deposit row; otherwise the row keeps the visibility
        // set in the layout.
        if (depositType == 2) {
            depositLayout.setVisibility(View.VISIBLE);
        }
        // goodsType starts as an auction value. switchSaleMode ignores a request for the mode
        // already set, so switchSaleMode(0) below returns early while switchSaleMode(1) really
        // switches.
        if (freeType == 1){
            goodsType = "liveAuctionFree";
        }else {
            goodsType = "liveAuction";
        }
        fixedPriceLayout.setVisibility(View.GONE);
        auctionLayout.setVisibility(View.VISIBLE);
        // The auction name defaults to the current time in milliseconds, with the cursor at the
        // end; a catalog or goods prefill overwrites it later.
        shopNameEdit2.setText(System.currentTimeMillis() +"");
        shopNameEdit2.setSelection(shopNameEdit2.length());
        returnRootLayout.setVisibility(View.GONE);
        returnRootLayoutTwo.setVisibility(View.GONE);
        // A parked sticky buyer switches goodsType to fixed price here, so the tab choice below
        // already sees a fixed-price type.
        if (stickyMaijiaEvent != null){
            applyMaijiaAndSell(stickyMaijiaEvent);
        }
        // Listeners must be attached before the goods prefill below, which relies on performClick
        // on the freight view.
        setClickListeners();
        presenter = new ShopAgePresenter(this,new DataRepository(App.getComponent().getRepositoryManager()));

        // The age stays editable only while the entry has no task id above 0. Catalog values fill
        // both layouts, so either mode starts prefilled.
        if (catalogBean!=null){
            ageView.setEnabled(catalogBean.taskId<=0);
            ageView1.setEnabled(catalogBean.taskId<=0);
            goodsImg = catalogBean.getGoodsImg();
            shopNameEdit.setText(catalogBean.getGoodsName());
            shopNameEdit2.setText(catalogBean.getGoodsName());
            shopNameEdit.setSelection(shopNameEdit.length());
            shopNameEdit2.setSelection(shopNameEdit2.length());
            ageView1.setText(catalogBean.getGoodsAge());
            ageView.setText(catalogBean.getGoodsAge());
            looks = catalogBean.getLooks();
            qualityView1.setText(catalogBean.getLooks());
            qualityView.setText(catalogBean.getLooks());
            attrInfoView.setText(catalogBean.getAttrInfo());
            attrInfoView1.setText(catalogBean.getAttrInfo());
            Glide.with(getActivity()).load(MediaAddressHelper.toFullImageUrl(catalogBean.getGoodsImg())).placeholder(R.drawable.default_icon).into(shopImage);
        }

        // Without a sticky buyer and with tab 0, the auction tab is selected, and
        // switchSaleMode(0) returns early because goodsType is already an auction type. Otherwise
        // switchSaleMode(1) moves to fixed price and fills an empty name with a timestamp; if a
        // sticky buyer already set a fixed-price type, it returns early instead.
        if (stickyMaijiaEvent == null && getArguments().getInt("selecttab")==0){
            auctionButton.setSelected(true);
            fixedPriceButton.setSelected(false);
            switchSaleMode(0);
        }else {
            fixedPriceButton.setSelected(true);
            auctionButton.setSelected(false);
            switchSaleMode(1);
        }

        // Editing an existing item: the auction button is hidden, and both layouts are filled from
        // the item, with the price shown through formatYuan.
        if (editingGoods!=null){
            auctionButton.setVisibility(View.GONE);
            goodsImg = editingGoods.getGoodsImg();
            shopNameEdit.setText(editingGoods.getGoodsName());
            shopNameEdit2.setText(editingGoods.getGoodsName());
            shopNameEdit.setSelection(shopNameEdit.length());
            shopNameEdit2.setSelection(shopNameEdit2.length());
            ageView1.setText(editingGoods.getGoodsAge());
            ageView.setText(editingGoods.getGoodsAge());
            ageView.setEnabled(editingGoods.taskId<=0);
            ageView1.setEnabled(editingGoods.taskId<=0);
            looks = editingGoods.getLooks();
            qualityView1.setText(editingGoods.getLooks());
            qualityView.setText(editingGoods.getLooks());
            shopMoneyEdit.setText(AppCommonUtils.formatYuan(editingGoods.getGoodsPrice()));
            GlideUtils.loadWithPlaceholder(shopImage,editingGoods.getGoodsImg());
            // freePostage starts at 0, so a simulated click on the freight switch turns it to 1
            // and updates both freight views exactly as a user tap would.
            if (editingGoods.getIsFreePostage()>0){
                freightView.performClick();
            }
            // Fetches the catalog id, spec, task id and category of the edited item; a nonzero
            // code leaves the prefilled values as they are.
            ServiceLocator.getService(AuctionService.class).reqLiveGoodsDetail(editingGoods.getGoodsId())
                    .subscribe(new ResponseObserver<AlterGoodsReq>() {
                        @Override
                        public void onResult(AlterGoodsReq req, int code) {
                            if (code!=0){
                                return;
                            }
                            catalogId = req.catalogId;
                            attrInfoView1.setText(req.attrInfo);
                            attrInfoView.setText(req.attrInfo);
                            // A null task id keeps the age enabled state that was set from the
                            // item above.
                            if (req.taskId!=null){
                                ageView.setEnabled(req.taskId<=0);
                                ageView1.setEnabled(req.taskId<=0);
                            }
                            // The category name comes from matching classfyId against the cached
                            // category list. With no match, classifyId keeps its earlier value, 0
                            // at first, and OK then asks for a category.
                            for (ClassfyBean classfyBean : UserCache.mUserCache.getAllClassfy()) {
                                if (req.classfyId == classfyBean.getId()) {
                                    collectionTypeView.setText(classfyBean.getName());
                                    collectionTypeView1.setText(classfyBean.getName());
                                    classifyId = req.classfyId;
                                    break;
                                }
                            }
                        }
                    });
        }

        // Loads the allowed quality descriptions that the quality pickers offer as options.
        ServiceLocator.getService(AuctionService.class).reqAuctionLooks(new ReqEntity<>())
                .subscribe(new ResponseObserver<AuctionLooksBean>() {
                    @Override
                    public void onResult(AuctionLooksBean auctionLooksBean, int code) {
                        if (code != 0) {
                            return;
                        }
                        if (auctionLooksBean != null) {
                            faceList = auctionLooksBean.getLooks();
                            // A prefilled quality missing from the server list is cleared from
                            // both layouts so the user must pick again; the looks field itself is
                            // not changed.
                            if (!TextUtils.isEmpty(looks)) {
                                if (!faceList.contains(looks)) {
                                    qualityView1.setText("");
                                    qualityView.setText("");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The setters return this so they can be chained after a factory call.
     */
    public FragmentAddShopDialog setGetImgListener(OnGetImgClickListener listener) {
        this.getImgListener = listener;
        return this;
    }

    public FragmentAddShopDialog setAddShopListener(OnAddShopClickListener listener) {
        this.addShopListener = listener;
        return this;
    }

    public FragmentAddShopDialog setCatalogShopListener(OnCatalogShopClickListener listener) {
        this.catalogShopListener = listener;
        return this;
    }

    /**
     * Receives the bean from every OK press that passes validation, before the dialog is
     * dismissed.
     */
    public interface OnAddShopClickListener {
        //确定
        public void OnAddShop(LiveAddGoodsBean liveAddGoodsBean);
    }

    /**
     * Called when the goods image is tapped; the chosen image is applied separately, through
     * onPicBeanEvent or onPicChosen.
     */
    public interface OnGetImgClickListener {
        //商品图片点击
        public void OnGetImg();
    }

    /**
     * Reads the arguments first, because populateFields, called at the end, needs catalogBean,
     * editingGoods, liveId, depositType and freeType. A missing roomInfo leaves liveId and
     * depositType at 0.
     */
    private void bindViews(View view) {
        catalogBean = (CurrentLiveCatalogBean.CatalogBean)getArguments().getSerializable("bean");
        editingGoods = (LiveGoodsBean) getArguments().getSerializable("LiveGoodsBean");
        liveBean = (LiveBean) getArguments().getSerializable("roomInfo");
        if (liveBean!=null){
            liveId = liveBean.getLiveId();
            depositType = liveBean.getDepositType();
        }
        freeType = getArguments().getInt("freeType");
        backButton = view.findViewById(R.id.id_back);
        shopImage = view.findViewById(R.id.id_shop_img);
        fixedPriceButton = view.findViewById(R.id.id_ykj_btn);
        auctionButton = view.findViewById(R.id.id_pm_btn);
        classifyLayout = view.findViewById(R.id.id_fenlei);
        fixedPriceLayout = view.findViewById(R.id.id_ykj_xq_layout);
        depositLayout = view.findViewById(R.id.live_shangpai_ykj_bzj_ll);
        shopNameEdit = view.findViewById(R.id.id_shopname);
        shopMoneyEdit = view.findViewById(R.id.id_shopmoney);
        maijiaTextView = view.findViewById(R.id.id_shopmaijia);

        auctionLayout = view.findViewById(R.id.id_pm_xq_layout);
        shopNameEdit2 = view.findViewById(R.id.id_shopname2);
        startPriceEdit = view.findViewById(R.id.id_shopstartmoney);
        stepPriceEdit = view.findViewById(R.id.id_shopstepmoney);
        durationSeekBar = view.findViewById(R.id.seekbar);
        depositLayoutAlt = view.findViewById(R.id.live_shangpai_ykj_bzj_ll);

        // The progress is set before setClickListeners attaches the change listener. The progress
        // field therefore stays 0, and the bar's 5 is only picked up by the fallback in onClick.
        durationSeekBar.setProgress(5);
        qualityView = view.findViewById(R.id.id_shop_quality);
        qualityView1 = view.findViewById(R.id.id_shop_quality1);
        ageView = view.findViewById(R.id.id_shop_age);
        ageView1 = view.findViewById(R.id.id_shop_age1);
        attrInfoView = view.findViewById(R.id.id_gg_et);
        attrInfoView1 = view.findViewById(R.id.id_gg_et1);
        okButton = view.findViewById(R.id.id_ok);
        collectionTypeView = view.findViewById(R.id.id_collection_type);
        collectionTypeView1 = view.findViewById(R.id.auction_collection_type);
        returnTip = view.findViewById(R.id.iv_salesreturn_tip);
        returnTipTwo = view.findViewById(R.id.iv_salesreturn_tip_two);
        returnSwitch = view.findViewById(R.id.iv_salesreturn_switch);
        returnSwitchTwo = view.findViewById(R.id.iv_salesreturn_switch_two);
        returnRootLayout = view.findViewById(R.id.return_three_days_rootview_rl);
        returnRootLayoutTwo = view.findViewById(R.id.return_three_days_rootview_rl_two);
        depositTextView = view.findViewById(R.id.live_yjk_bzj_text_tv);
        chooseFaceLayout = view.findViewById(R.id.ll_choose_face);
        chooseFaceLayout1 = view.findViewById(R.id.ll_choose_face1);
        freightView = view.findViewById(R.id.tv_baoyou);
        freightFixedPriceView = view.findViewById(R.id.tv_baoyou_fixedprice);
        freightInfoView = view.findViewById(R.id.tv_baojia_info);
        freightFixedPriceInfoView = view.findViewById(R.id.tv_baojia_fixedprice_info);
        view.findViewById(R.id.bn_cbg).setOnClickListener(this);
        // The same express-fee note is shown under both freight switches; without a config bean
        // they keep their layout text.
        ConfigBean cbean =  UserCache.getInstance().getConfigBean();
        if (cbean != null) {
            freightInfoView.setText(cbean.getTransferExpressFeeExplain());
            freightFixedPriceInfoView.setText(cbean.getTransferExpressFeeExplain());
        }
        populateFields();
    }

    /**
     * Fetches the deposit rule texts. On a nonzero code depositRules stays null, and the popup
     * keeps its own rule text.
     */
    private void loadDepositRules() {
        ServiceLocator.getService(AuctionService.class).reqDepositRule("liveDeposit")
                .subscribe(new ResponseObserver<List<ExplainBean.MsgBean> >() {
                    @Override
                    public void onResult(List<ExplainBean.MsgBean>  bean, int code) {
                        if (code == 0) {
                            FragmentAddShopDialog.this.depositRules = bean;
                        }
                    }
                });
    }

    /**
     * Called once from populateFields. The copies of the age, quality, category, return and
     * freight controls in both layouts share this one handler.
     */
    private void setClickListeners() {
        backButton.setOnClickListener(this);
        shopImage.setOnClickListener(this);
        fixedPriceButton.setOnClickListener(this);
        auctionButton.setOnClickListener(this);
        maijiaTextView.setOnClickListener(this);
        ageView.setOnClickListener(this);
        ageView1.setOnClickListener(this);
        okButton.setOnClickListener(this);
        collectionTypeView.setOnClickListener(this);
        collectionTypeView1.setOnClickListener(this);
        returnSwitch.setOnClickListener(this);
        returnSwitchTwo.setOnClickListener(this);
        returnTip.setOnClickListener(this);
        returnTipTwo.setOnClickListener(this);
        freightView.setOnClickListener(this);
        freightFixedPriceView.setOnClickListener(this);
        depositLayout.setOnClickListener(this);
        chooseFaceLayout.setOnClickListener(this);
        chooseFaceLayout1.setOnClickListener(this);
        // Only records the value; the auction duration is read from progress when OK is pressed.
        durationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                FragmentAddShopDialog.this.progress = progress;
                AppLogger.debug("DialogFragment", "mProgress:" + FragmentAddShopDialog.this.progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });
    }

    /**
     * Mode 0 is auction and any other value is fixed price. Asking for the current mode returns at
     * once, so the selection, layouts and name fields change only on a real switch.
     */
    private void switchSaleMode(int mode) {
        if (mode == 0) {
            if (goodsType.equals("liveAuction") || goodsType.equals("liveAuctionFree")) return;

            //直播间拍品
            if (freeType == 1){
                goodsType = "liveAuctionFree";

            }else {
                goodsType = "liveAuction";
            }

            fixedPriceButton.setSelected(false);
            auctionButton.setSelected(true);
            fixedPriceLayout.setVisibility(View.GONE);
            auctionLayout.setVisibility(View.VISIBLE);
            // An empty name in the target layout gets a millisecond timestamp, so the goods always
            // carries a name.
            if (TextUtils.isEmpty(shopNameEdit2.getText().toString())) {
                shopNameEdit2.setText(System.currentTimeMillis() + "");
                shopNameEdit2.setSelection(shopNameEdit2.length());
            }
        } else { //模式1时
            if (goodsType.equals("timelySale") || goodsType.equals("timelySaleFree")) return;
            //直播间一口价
            if (freeType == 1){
                goodsType = "timelySaleFree";
            }else {
                goodsType = "timelySale";
            }
            fixedPriceButton.setSelected(true);
            auctionButton.setSelected(false);
            fixedPriceLayout.setVisibility(View.VISIBLE);
            auctionLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(shopNameEdit.getText())) {
                shopNameEdit.setText(System.currentTimeMillis() + "");
                shopNameEdit.setSelection(shopNameEdit.length());
            }
        }
    }


    /**
     * Dispatches every click by view id; OK is the only branch that builds and sends a bean.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_back) {
            dismiss();
        }
        else if (v.getId()==R.id.bn_cbg){
            // A picked task fills the name, age and image and locks the age views. The Kotlin
            // callback must return Unit, and null is returned for it.
            AuthTaskPickerDialog.Factory.newInstance(new Function1<AuthenticTasksBean, Unit>() {
                        @Override
                        public Unit invoke(AuthenticTasksBean bean) {

                            bindAuthenticTask(bean);

                            return null;
                        }
                    }
            ).show(getParentFragmentManager(),"");
        }
        else if (v.getId() == R.id.id_shop_img) {
            if (null != getImgListener) {
                getImgListener.OnGetImg();
            }
        } else if (v.getId() == R.id.id_ykj_btn) {
            switchSaleMode(1);
        } else if (v.getId() == R.id.id_pm_btn) {
            switchSaleMode(0);
        } else if (v.getId() == R.id.id_shopmaijia) {
            // Opens the buyer list for this live room and passes the current buyer, which may be
            // null.
            LiveMaiJiaActivity.start(getActivity(), liveId, maijiaBean);
        } else if (v.getId() == R.id.id_shop_age || v.getId() == R.id.id_shop_age1) {
            // Uses the ages cached in UserCache when present; otherwise the presenter is asked to
            // load them.
            if (UserCache.getInstance().getAllAgesBean()!=null){
                onAllGoodsAges(UserCache.getInstance().getAllAgesBean());
            }else {
                presenter.loadGoodsAges();
            }

        } else if (v.getId() == R.id.ll_choose_face) {
            // Falls back to the default picker while the looks request has not filled faceList;
            // each picker writes only the quality view of its own layout.
            CommonSingleDialog dialog = CommonSingleDialog.getInstance();
            if (faceList!=null&&faceList.size()>0){
                dialog = CommonSingleDialog.useOptions(faceList);
            }
            dialog.showPickDialog(getActivity(), new CommonSingleDialog.OnItemClickListener() {
                @Override
                public void onChoose(String item) {
                    qualityView.setText(item);
                }
            });
        } else if (v.getId() == R.id.ll_choose_face1) {
            CommonSingleDialog dialog = CommonSingleDialog.getInstance();
            if (faceList!=null&&faceList.size()>0){
                dialog = CommonSingleDialog.useOptions(faceList);
            }
            dialog.showPickDialog(getActivity(), new CommonSingleDialog.OnItemClickListener() {
                @Override
                public void onChoose(String item) {
                    qualityView1.setText(item);
                }
            });
        }
        else if (v.getId() == R.id.id_ok) {
            // Checks run in order: image, the fields of the current mode, category, then default
            // address. The first failure shows a toast and returns, leaving the dialog open.
            LiveAddGoodsBean liveAddGoodsBean = new LiveAddGoodsBean();

            if (TextUtils.isEmpty(goodsImg)) {
                ShortToastHelper.show("请添加图片");
                return;
            }
            // Fixed-price types read shopNameEdit and the views ending in 1; every other type
            // takes the auction branch.
            if (goodsType.equals("timelySale") || goodsType.equals("timelySaleFree")) { //一口价
                if (!TextUtils.isEmpty(shopNameEdit.getText().toString())) {
                    goodsName = shopNameEdit.getText().toString();
                }else{
                    goodsName = System.currentTimeMillis()+"";
                }
                if (TextUtils.isEmpty(shopMoneyEdit.getText().toString())) {
                    ShortToastHelper.show("请设置价格");
                    return;
                } else {
                    // The typed whole amount is scaled by 100, so 25 becomes 2500, and a result of
                    // 0 is rejected.
                    goodsPrice = Integer.parseInt(shopMoneyEdit.getText().toString()) * 100;
                    if (goodsPrice == 0) {
                        ShortToastHelper.show("一口价不能为0");
                        return;
                    }
                }
                if (TextUtils.isEmpty(ageView1.getText().toString())){
                    ShortToastHelper.show("请添加藏品断代");
                    return;
                }else{
                    goodsAge = ageView1.getText().toString();
                }
                if (TextUtils.isEmpty(qualityView1.getText().toString())){
                    ShortToastHelper.show("请添加品相描述");
                    return;
                }else{
                    goodsDesc = qualityView1.getText().toString();
                }
                if (TextUtils.isEmpty(attrInfoView1.getText().toString())){
                    ShortToastHelper.show("请添加藏品规格");
                    return;
                }else {
                    attrInfo = attrInfoView1.getText().toString();
                }
            } else { //拍卖
                if (!TextUtils.isEmpty(shopNameEdit2.getText().toString())) {
                    goodsName = shopNameEdit2.getText().toString();
                }else {
                    goodsName = System.currentTimeMillis() + "";
                }
                // An empty start price is allowed and sent as 0, while the step price is required
                // and must not be 0.
                if (TextUtils.isEmpty(startPriceEdit.getText().toString())) {
                    startPrice = 0;
                } else {
                    startPrice = Integer.parseInt(startPriceEdit.getText().toString()) * 100;
                }
                if (TextUtils.isEmpty(stepPriceEdit.getText().toString())) {
                    ShortToastHelper.show("请设置每手加价");
                    return;
                } else {
                    stepPrice = Integer.parseInt(stepPriceEdit.getText().toString()) * 100;
                    if (stepPrice == 0) {
                        ShortToastHelper.show("每手加价不能为0");
                        return;
                    }
                }
                // If the seek bar was never moved, progress is 0, so the bar's current value is
                // read, which with the initial setting gives 5. Dragging the bar to 0 leaves both
                // at 0 and blocks submission.
                if (progress == 0) {
                    progress = durationSeekBar.getProgress();
                }
                if (progress == 0) {
                    ShortToastHelper.show("请设置拍卖时长");
                    return;
                }
                if (TextUtils.isEmpty(ageView.getText().toString())){
                    ShortToastHelper.show("请添加藏品断代");
                    return;
                }else{
                    goodsAge = ageView.getText().toString();
                }
                if (TextUtils.isEmpty(qualityView.getText().toString())){
                    ShortToastHelper.show("请添加品相描述");
                    return;
                }else{
                    goodsDesc = qualityView.getText().toString();
                }
                if (TextUtils.isEmpty(attrInfoView.getText().toString())){
                    ShortToastHelper.show("请添加藏品规格");
                    return;
                }else {
                    attrInfo = attrInfoView.getText().toString();
                }
                duration = progress;
            }
            // Checked for both modes; 0 means that neither the category dialog nor the goods
            // detail set a category.
            if (classifyId == 0) {
                ShortToastHelper.show("请选择藏品类别");
                return;
            }
            // Assistants in the live room skip the address check; under any other host activity
            // isAssistant stays false.
            boolean isAssistant = false;
            if (getActivity() instanceof YJLiveRoomAcitivity) {
                isAssistant = ((YJLiveRoomAcitivity) getActivity()).getLiveRole().isAssistant();
            }
            // Back and outside taps cannot close this prompt. Choosing to set an address opens the
            // address list, and onActivityResult then reloads the default address.
            if (!hasDefaultAddress && !isAssistant) {
                new AlertDialogBuilder(getActivity())
                        .create()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setTitle("去设置收货地址")
                        .setMessage("请先去添加默认收货地址")
                        .setOkButton("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivityForResult(ShippingAddressListActivity.createIntent(), addressRequestCode);
                            }
                        })
                        .setCancelButton("再看看", null)
                        .show();
                return;
            }

            // Every price and duration field is sent whatever the mode, so fields from the branch
            // not taken keep their earlier value, or 0.
            liveAddGoodsBean.setLiveId(liveId);
            liveAddGoodsBean.setGoodsType(goodsType);
            liveAddGoodsBean.setGoodsName(goodsName);
            liveAddGoodsBean.setGoodsImg(goodsImg);
            liveAddGoodsBean.setGoodsDesc(goodsDesc);
            liveAddGoodsBean.setGoodsAge(goodsAge);
            liveAddGoodsBean.setGoodsPrice(goodsPrice);
            liveAddGoodsBean.setBuyerUserId(buyerUserId);
            liveAddGoodsBean.setStartPrice(startPrice);
            liveAddGoodsBean.setStepPrice(stepPrice);
            liveAddGoodsBean.setDuration(duration);
            liveAddGoodsBean.setAttrInfo(attrInfo);
            liveAddGoodsBean.setClassfyId(classifyId);
            liveAddGoodsBean.setAllowRefund(allowRefund);
            liveAddGoodsBean.setIsFreePostage(freePostage);
            liveAddGoodsBean.setDepositType(depositMode);
            liveAddGoodsBean.setIsNoDeposit(noDeposit);
            // depositPrice holds the digits typed in the popup and is scaled by 100 like the other
            // prices; null or empty sends 0.
            if (depositPrice == null||depositPrice.equals("")){
                liveAddGoodsBean.setDepositPrice(0);
            }else {
                liveAddGoodsBean.setDepositPrice(Integer.parseInt(depositPrice) * 100);
            }

            // Stays -1 unless an authentic task was bound through the task picker.
            liveAddGoodsBean.taskId = taskId;
            if (editingGoods!=null){
                editingGoods.setGoodsId(editingGoods.getGoodsId());
            }
            // Called for every valid submission, including catalog and edit dialogs.
            if (null != addShopListener) {
                addShopListener.OnAddShop(liveAddGoodsBean);
            }
            // The catalog entry id is set first; a catalog id from the goods-detail response
            // replaces it when present.
            if (catalogBean!=null){
                liveAddGoodsBean.catalogId = catalogBean.getId();
            }

            if (catalogId != null){
                liveAddGoodsBean.catalogId = this.catalogId;
            }


            // Fires only for catalog or edit dialogs; a plain add dialog has neither and skips the
            // call.
            if (catalogShopListener != null) {
                if (catalogBean!=null) this.catalogShopListener.onGotoAddCatalogShop(liveAddGoodsBean, catalogBean.getId());
                else if (editingGoods!=null){
                    // actionType is 0 when the auction button is selected and 1 otherwise. While
                    // editing, that button is hidden and populateFields selected fixed price, so
                    // here it is normally 1.
                    liveAddGoodsBean.actionType = auctionButton.isSelected()?0:1;
                    liveAddGoodsBean.goodsId = editingGoods.getGoodsId();
                    this.catalogShopListener.onGotoAddCatalogShop(liveAddGoodsBean, catalogId != null ? catalogId : 0);
                }
            }
            dismiss();
        }
        else if (v.getId() == R.id.id_collection_type||v.getId()==R.id.auction_collection_type) {
            // Inside the live room, categories cached on the activity are shown directly; an empty
            // cache, or any other host activity, loads them through the presenter.
            if (getActivity() instanceof YJLiveRoomAcitivity){
                List<ClassfyBean> list  = ((YJLiveRoomAcitivity)getActivity()).getCategories();
                if (!list.isEmpty()) updateData(list);
                else presenter.loadAllClassify();
            }else{
                presenter.loadAllClassify();
            }


        } else if (v.getId() == R.id.iv_salesreturn_switch_two||v.getId() == R.id.iv_salesreturn_switch) {
            toggleReturnPolicy();
        } else if (v.getId() == R.id.iv_salesreturn_tip_two||v.getId() == R.id.iv_salesreturn_tip) {
            showOperationNotice();
        }else if (v.getId()== R.id.tv_baoyou_fixedprice||v.getId()==R.id.tv_baoyou){
            // One freePostage flag drives the freight switches and fee notes of both layouts, so
            // the two always match.
            if (freePostage==1){
                freePostage = 0;
                freightView.setBackgroundResource(R.mipmap.ddxq_ptbz_close);
                freightFixedPriceView.setBackgroundResource(R.mipmap.ddxq_ptbz_close);
                freightFixedPriceInfoView.setVisibility(View.GONE);
                freightInfoView.setVisibility(View.GONE);
            }else {
                freePostage = 1;
                freightView.setBackgroundResource(R.mipmap.ddxq_ptbz_open);
                freightFixedPriceView.setBackgroundResource(R.mipmap.ddxq_ptbz_open);
                freightFixedPriceInfoView.setVisibility(View.VISIBLE);
                freightInfoView.setVisibility(View.VISIBLE);
            }

        }else if (v.getId() == R.id.live_shangpai_ykj_bzj_ll) { //点击保证金方式
            // Opens the deposit popup, whose OK button sets depositMode, depositPrice and
            // noDeposit.
            showPricePopup();
        }
    }

    @Override
    public void showLoading(String title) {

    }

    public void showLoadDialog(String title) {

    }

    public void hideLoadDialog() {

    }

    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener listener) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Receives the category list, and an empty or null list opens nothing. The dialog preselects
     * the current classifyId and writes the choice to both category views.
     */
    @Override
    public void updateData(Object datas) {
        if (datas!=null){
            List list = (List) datas;
            if (list.size()<=0)return;
            new ClassificationDialog(getContext()).setData(list, classifyId)
                    .setChooser(new ClassificationDialog.Iclassfy() {
                        @Override
                        public void choose(int id, String name) {
                            collectionTypeView.setText(name);
                            collectionTypeView1.setText(name);
                            classifyId = id;
                        }
                    }).show();

            // Fills the activity's category cache when it is empty, so later taps in the live room
            // skip the request.
            if (getActivity() instanceof YJLiveRoomAcitivity){
                YJLiveRoomAcitivity activity = (YJLiveRoomAcitivity) getActivity();
                if (activity.getCategories().isEmpty()) activity.updateCategories(list);
            }
        }
    }

    /**
     * The picked age goes to ageView1 for fixed-price types and to ageView for auction types,
     * matching the views onClick reads.
     */
    @Override
    public void onAllGoodsAges(List childrenBeans) {
        if (childrenBeans != null) {
            new AgeChooseDialog(getContext()).setupWithListener(new OnDynastyClickListener() {
                @Override
                public void onDynastyClick(ChildrenBean childrenBean) {
                    selectedAge = childrenBean;
                    if (childrenBean != null) {
                        if (goodsType.equals("timelySale")||goodsType.equals("timelySaleFree")) {
                            ageView1.setText(selectedAge.getAgeName());
                        } else {
                            ageView.setText(selectedAge.getAgeName());
                        }
                    }
                }
            }, childrenBeans).show();
        }
    }


    //====================================一口价保证金规则=======================================


    private void initPricePopup() {
        // Built once, from onCreateView. The popup is anchored on depositTextView, which bindViews
        // has already found.
        View priceView = LayoutInflater.from(getActivity()).inflate(R.layout.view_live_paipin_ykj_popwindow, null);
        pricePopup = new AnchorPopupWindow.Builder().setAnchor(depositTextView).setContentView(priceView).build();

        defaultRuleView = priceView.findViewById(R.id.id_default_checkbox);
        customRuleView = priceView.findViewById(R.id.id_custom_checkbox);
        TextView cancelButton = priceView.findViewById(R.id.cancel_bzj_tv);
        TextView okButton = priceView.findViewById(R.id.id_ok_bzj_tv);
        depositPriceEdit = priceView.findViewById(R.id.zc_bzj_price_ed);
        ruleLayout = priceView.findViewById(R.id.tv_default_rule);
        // Only the digits 0 to 9 can be typed, so depositPrice never holds a sign or separator.
        depositPriceEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        depositToggle = priceView.findViewById(R.id.id_bzj_togglebtn);
        pricePopup.setAnimationStyle(R.style.retrun_reason_popupwindow_anim_style);

        // The default rule is the starting choice until the user picks another one.
        defaultRuleView.setSelected(true);

        // setWindowAlpha(0.5f) dims the window when the popup opens; this restores full opacity
        // however the popup closes.
        pricePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        defaultRuleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default rule: hides the amount field and records the default label as
                // depositRule.
                applyPriceMode(customRuleView, false, true, defaultRuleView, View.GONE, defaultRuleLabel);
            }
        });
        customRuleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom mode: shows the amount field, prefilled from the saved key_price when it
                // holds a number.
                applyPriceMode(customRuleView, true, false, defaultRuleView, View.VISIBLE, customModeLabel);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no option was tapped since the popup was built, depositRule is null and the
                // default label is used. The label goes into depositTextView, which showPricePopup
                // reads back the next time.
                depositTextView.setText(depositRule != null && !depositRule.equals("") ? depositRule : defaultRuleLabel);
                String type = depositTextView.getText().toString().trim();
                depositPrice = FragmentAddShopDialog.this.depositPriceEdit.getText().toString().trim();
                // Custom mode with an empty amount shows a toast and keeps the popup open; nothing
                // is saved.
                if (type.equals(customModeLabel) && (depositPrice == null || depositPrice.equals(""))) {
                    ToastUtils.showShort("请输入保证金金额");
                } else {
                    // Default mode saves an empty key_price and custom mode saves the amount, so
                    // the next popup can restore it.
                    if (type.equals(defaultRuleLabel)) {
                        depositMode = 0;
                        AppPreferences.getInstance().putString("key_price", "");
                    } else if (type.equals(customModeLabel)) {
                        depositMode = 1;
                        AppPreferences.getInstance().putString("key_price", depositPrice);

                    }
                    // noDeposit changes only on a successful OK; cancelling keeps the earlier
                    // value even if the toggle was flipped.
                    noDeposit = depositToggled ? 1 : 0;
                    dismissPopup();
                }
            }
        });

        depositToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                depositToggled = on;

            }
        });

    }

    /**
     * Shared by both rule options: it marks the tapped one selected, shows or hides the amount
     * field and records its label in depositRule. A saved key_price of "50" fills the field with
     * 50; an empty value clears it.
     */
    private void applyPriceMode(TextView selectedView, boolean customSelected, boolean defaultSelected, TextView defaultView, int visibility, String ruleText) {
        selectedView.setSelected(customSelected);
        defaultView.setSelected(defaultSelected);
        depositPriceEdit.setVisibility(visibility);
        depositRule = ruleText;
        String price = AppPreferences.getInstance().getString("key_price");
        if (!price.isEmpty() && (price.equals("0") || Integer.parseInt(price) > 0)) {
            depositPriceEdit.setText(price);
        } else {
            depositPriceEdit.setText("");
        }
    }

    /**
     * Sets the alpha of the activity window: 0.5 while the popup is open and 1.0 after it closes.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Stores url as the image to submit and previews the local file, loading a tenth-size
     * thumbnail first. With an empty path the url is still stored but the preview stays; before
     * the views exist the call is ignored.
     */
    public void onPicChosen(String url, String path) {
        if (shopImage != null) {
            goodsImg = url;
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                Glide.with(getActivity())
                        .load(file)
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.default_icon)
                        .into(shopImage);
            }
        }
    }

    /**
     * Sets the buyer without changing mode, and an empty fixed-price name gets a timestamp. Does
     * nothing before the views are bound.
     */
    public void applyMaijia(LiveMaijiaBean liveMaijiaBean) {
        if (maijiaTextView != null) {
            if (TextUtils.isEmpty(shopNameEdit.getText().toString())) {
                shopNameEdit.setText(System.currentTimeMillis() + "");
                shopNameEdit.setSelection(shopNameEdit.length());
            }
            buyerUserId = liveMaijiaBean.getUserId();
            maijiaTextView.setText(liveMaijiaBean.getNickname());
        }
    }

    /**
     * Locks the dialog to fixed price for this buyer: both mode buttons are disabled, the category
     * row is shown and goodsType is set directly, so a later switchSaleMode(1) returns early.
     */
    public void applyMaijiaAndSell(LiveMaijiaBean liveMaijiaBean) {
        if (maijiaTextView != null) {
            classifyLayout.setVisibility(View.VISIBLE);
            fixedPriceButton.setSelected(true);
            fixedPriceButton.setEnabled(false);
            auctionButton.setEnabled(false);
            if (freeType == 1){
                goodsType = "timelySaleFree";
            }else {
                goodsType = "timelySale";
            }
            fixedPriceLayout.setVisibility(View.VISIBLE);
            auctionLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(shopNameEdit.getText().toString())) {
                shopNameEdit.setText(System.currentTimeMillis() + "");
                shopNameEdit.setSelection(shopNameEdit.length());
            }
            buyerUserId = liveMaijiaBean.getUserId();
            maijiaTextView.setText(liveMaijiaBean.getNickname());
        }
    }

    /**
     * Does nothing while the popup is already showing. The first rule description loaded by
     * loadDepositRules replaces the rule text when present.
     */
    private void showPricePopup() {
        if (pricePopup != null && !pricePopup.isShowing()) {
            if (depositRules != null && !depositRules.isEmpty()) {
                ruleLayout.setText(depositRules.get(0).getAllDesc());
            }
            setWindowAlpha(0.5f);
            pricePopup.showAtLocation(depositTextView, Gravity.BOTTOM, 0, 0);
            String type = depositTextView.getText().toString().trim();
            String price;
            // The labels are final String fields with literal values, so they count as constants
            // and can be case labels. The default label clears key_price, the custom label
            // restores the saved amount with the cursor at the end, and any other text leaves the
            // popup unchanged.
            switch (type) {
                case defaultRuleLabel:
                    defaultRuleView.setSelected(true);
                    customRuleView.setSelected(false);
                    depositPriceEdit.setVisibility(View.GONE);
                    AppPreferences.getInstance().putString("key_price", "");
                    break;
                case customModeLabel:
                    customRuleView.setSelected(true);
                    defaultRuleView.setSelected(false);
                    depositPriceEdit.setVisibility(View.VISIBLE);
                    price = AppPreferences.getInstance().getString("key_price");
                    depositPriceEdit.setText(price);
                    depositPriceEdit.setSelection(depositPriceEdit.getText().length());
                    break;
            }
        }

    }

    /**
     * refundEnabled and allowRefund move together, true with 1 and false with 0, and both return
     * switches show the same image.
     */
    public void toggleReturnPolicy() {
        if (refundEnabled) {
            refundEnabled = false;
            allowRefund = 0;
            returnSwitch.setImageResource(R.mipmap.ptbz_close);

            returnSwitchTwo.setImageResource(R.mipmap.ptbz_close);
        } else {
            refundEnabled = true;
            allowRefund = 1;
            returnSwitch.setImageResource(R.mipmap.ptbz_open);
            returnSwitchTwo.setImageResource(R.mipmap.ptbz_open);
        }

    }

    /**
     * Only closes the popup; its dismiss listener then restores the window alpha.
     */
    private void dismissPopup() {
        if (pricePopup != null) {
            pricePopup.dismiss();

        }
    }

    private AnchorPopupWindow pricePopup;
    private EditText depositPriceEdit;
    private TextView defaultRuleView, customRuleView;
    private TextView depositTextView;
    private CollapseTextLayout ruleLayout;
    private ToggleButton depositToggle;
    private boolean depositToggled;
    /**
     * Filled by loadDepositRules; only the description of the first entry is shown.
     */
    List<ExplainBean.MsgBean> depositRules;
    /**
     * Label of the last option tapped in the popup; null until one is tapped.
     */
    private String depositRule;

    private final String defaultRuleLabel = "平台默认规则";
    private final String customModeLabel = "自定义模式";
    private LinearLayout depositLayout;
    private RelativeLayout returnRootLayout;
    private RelativeLayout returnRootLayoutTwo;
    private TextView freightView;
    private TextView freightFixedPriceView;
    private TextView freightInfoView;
    private TextView freightFixedPriceInfoView;
    private View chooseFaceLayout;
    private View chooseFaceLayout1;

    /**
     * Amount text from the popup's last successful OK; null before that.
     */
    private String depositPrice;

    /**
     * Request code for the address list opened by the OK check; matched in onActivityResult.
     */
    private final int addressRequestCode = 100;
    private boolean refundEnabled = true;
    private RelativeLayout classifyLayout;
    private LinearLayout depositLayoutAlt;

    /**
     * Information only; the OK button just closes the dialog.
     */
    private void showOperationNotice() {
        //操作提示
        new AlertDialogBuilder(getActivity()).create().setOkButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setTitle("操作提示").setMessage("开启后当前拍品支持3天内可退货，如 果不支持3天内可退货可关闭此项。").show();
    }

    /**
     * Binding a task sets taskId and fixes the age: both age views are disabled, matching the
     * taskId above 0 rule used for prefills. The task image becomes the image to submit.
     */
    private void bindAuthenticTask(AuthenticTasksBean bean) {
        taskId = bean.getId();
        shopNameEdit.setText(bean.replyGoodsName);
        shopNameEdit2.setText(bean.replyGoodsName);
        ageView.setText(bean.getGoodsAge());
        ageView1.setText(bean.getGoodsAge());
        goodsImg = bean.getViewImg();
        ageView1.setEnabled(false);
        ageView.setEnabled(false);
        GlideUtils.loadWithPlaceholder(shopImage, goodsImg);
    }


    /**
     * The dialog window is sized to the full display and placed at the bottom left. It is made
     * non-cancellable so back presses and outside taps do not close it, and the deposit rules are
     * requested.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
        Display dm = getActivity().getWindowManager().getDefaultDisplay();
        lp.width = dm.getWidth();
        lp.height = dm.getHeight();
        window.setAttributes(lp);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        loadDepositRules();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Optional listener for catalog and edit dialogs. It receives the bean and a catalog id, which
     * is 0 when an edited item has none.
     */
    private OnCatalogShopClickListener catalogShopListener;

    public interface OnCatalogShopClickListener {
        public void onGotoAddCatalogShop(LiveAddGoodsBean liveAddGoodsBean, int catalogId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    /**
     * Keeps the keyboard hidden when the dialog opens, and pans the window instead of resizing it
     * when the keyboard appears.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return dialog;
    }

    /**
     * Registers here, before the view exists, so a pending sticky buyer event gets parked; the
     * isRegistered check prevents a second registration. The default-address lookup starts before
     * the view so its answer can arrive before OK is pressed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CompatDialog_FreeBid);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadDefaultAddress(false);
    }

    /**
     * Only a zero code updates hasDefaultAddress, and a null address body means there is no
     * default address. hideLoadDialog runs whatever the code.
     */
    private void loadDefaultAddress(boolean showLoading) {
        int userId = UserCache.getInstance().getUserLoginInfo().getId();
        if (showLoading) {
            showLoadDialog(null);
        }
        ServiceLocator.getService(AuctionService.class)
                .reqDefaultAddress(userId)
                .subscribe(new ResponseObserver<AddressEvent>() {
                    @Override
                    public void onResult(AddressEvent bean, int code) {
                        hideLoadDialog();
                        if (code == 0) {
                            hasDefaultAddress = bean != null;
                        }

                    }
                });
    }

    /**
     * Returning from the address list with the matching request code reloads the default address
     * with loading shown, so a newly set address can let OK pass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == addressRequestCode) {
            loadDefaultAddress(true);
        }
    }

}
