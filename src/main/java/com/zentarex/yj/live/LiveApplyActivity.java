/*
 * Runs the form where an anchor sets up a new live broadcast (theme, description, category, cover
 * image, optional cover video, start time and deposit rule) and passes the filled ApplyliveReq to
 * CreateLiveTipsActivity. The AnchorStatus carried in the intent decides whether a category is
 * required and whether the deposit row shows; if it is missing, the screen closes. One onClick
 * handles most taps. A bottom popup holds the chosen deposit mode in moShiName until OK copies it
 * into the label and xbjType. Picked media comes back through MediaTaker to onPicSelected, and
 * ILiveApplyView callbacks such as applySorts and onPersonalInfo store what they receive for later
 * steps.
 */
package com.zentarex.yj.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonor.widget.CollapseTextLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.LiveApplyPresenter;
import com.chuanglan.shanyan_sdk.LiveEntryHandler;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.AnchorPopupWindow;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ApplySortBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.LiveApplyBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.auction.AnchorStatus;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.live.ApplyliveReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.live.catalogue.AuctionCatalogueActivity;
import com.zentarex.yj.live.launch.CreateLiveTipsActivity;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateVideoPlayActivity;
import com.zentarex.yj.tab4.mvp.bond.BondAcitivity;
import com.zentarex.yj.util.media.MediaTaker;
import com.zentarex.yj.widget.LiveTimeDialog;
import com.zentarex.yj.widget.PopLiveClassfySelector;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveApplyActivity extends BaseActivity implements ILiveApplyView, View.OnClickListener {

    /**
     * Intent key for the serialized AnchorStatus; createIntent writes it and initData reads it
     * back.
     */
    private static final String EXTRA_DATA = "ancs";

    /**
     * These three labels are both popup text and switch case labels, so they must stay final with
     * literal values to remain compile-time constants.
     */
    final String defaultRuleLabel = "平台默认规则";
    final String zcModeLabel = "专场模式";
    final String customModeLabel = "自定义模式";
    /**
     * The screen needs the anchor status, so it opens from the anchor-info answer, as the shop's
     * live hub opens it.
     */
    public static void start(Activity activity) {
        ServiceLocator.getService(LiveService.class).reqAnchorInfo(new ReqEntity<>()).subscribe(new LiveEntryHandler(activity, null));
    }
    /**
     * The status travels as a Serializable extra, and the intent is built on the application
     * context.
     */
    public static Intent createIntent(@NonNull AnchorStatus data) {
        Intent intent = new Intent(BaseApplication.getInstance(), LiveApplyActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        return intent;
    }

    ImageView coverImg;
    ImageView videoView; // 显示封面
    View addVideoView;
    EditText themeEdit;
    EditText descEdit;
    TextView startTimeLabel;
    TextView czBzjText;// 充值xbj
    TextView depositText; // 消保金余额
    TextView startTimeView;
    TextView bzjRuleText;
    /**
     * Stays visible only when needClassify is true.
     */
    TextView classfyText; // 分类，付费视频隐藏

    View nextButton;
    View addButton;
    View startTimeRow;
    View bzjRow;

    TextView agreementText;
    TextView protocolText;

    /**
     * True when the live is not paid; then a category must be chosen before Next is accepted.
     */
    private boolean needClassify;
    private View classfyFrame;
    private MediaTaker mediaTaker;
    /**
     * Null means no category picked yet; setClassfyLabel fills it from the selector.
     */
    private Integer classfyId = null;
    private LiveApplyPresenter presenter2;
    /**
     * Balance from the last onPersonalInfo call, kept as the raw value before formatting.
     */
    private double deposit;// 保证金余额
    private AnchorPopupWindow dialog;
    /**
     * Deposit-rule texts from requestDepositRule; stays null until a call succeeds with errcode 0.
     */
    private List<ExplainBean.MsgBean> datas;
    /**
     * Deposit mode sent as depositType: 0 default rule, 1 special-session mode, 2 custom mode, set
     * only when the popup's OK is pressed.
     */
    private int xbjType;
    /**
     * Relative cover URL from the picker; Next refuses to continue while it is empty.
     */
    private String coverUrl;
    private String videoUrl;

    /**
     * Made once on the first Next tap and reused, so later taps overwrite the same object field by
     * field.
     */
    ApplyliveReq applyReq;

    private AnchorStatus ancs;
    private View rootView;
    private TextView wordCountTv;

    /**
     * Raw start time from LiveTimeDialog, sent in the request; startTimeView shows a separate
     * display string.
     */
    private String startTime;
    /**
     * Stays 0 until getLiveId gets a nonzero id, and onResume only reloads the catalogue count
     * once it is positive.
     */
    private int catalogId;
    private int sourceType;
    private List<ApplySortBean.ListBean> sorts;
    /**
     * Mode picked in the popup but not yet confirmed; OK treats null or empty as the default rule.
     */
    private String moShiName;
    private String confirmedModeName;
    /**
     * Amount typed for special-session mode, as a digit-only string read when OK is pressed.
     */
    private String zcBzjNum;

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("发起直播");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        // Must run before any use of ancs below, because every later step reads it.
        ancs = (AnchorStatus) getIntent().getSerializableExtra(EXTRA_DATA);
        // The presenter is built and asked for categories before the null check, so that request
        // still starts when the screen is about to close.
        presenter2 = new LiveApplyPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        presenter2.loadLiveSorts();
        if (ancs == null) {
            ShortToastHelper.show("数据异常");
            finish();
            return;
        }
        // Example: a paid live gives needClassify false, which hides the category frame and skips
        // the category check on Next.
        needClassify = !ancs.isPaidLive();
        setViewVisible(classfyFrame, needClassify);

        requestDepositRule();
        checkRealName();
        // In fx mode the deposit-rule row is hidden, so xbjType stays at its default 0.
        if (ancs.fxMode) {
            hideView(bzjRow);
        }
    }

    private CollapseTextLayout tv_default_rule;
    private EditText zc_bzj_price_ed;
    private TextView id_default_checkbox;
    private TextView id_zc_checkbox;
    private TextView id_custom_checkbox;
    InputMethodManager inputMethodManager;
    /**
     * Needs inputMethodManager from initView and a focused view; with nothing focused it does
     * nothing.
     */
    protected void hideKeyboard() {
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Relies on the views that initView has already looked up, so it must run after those lookups.
     */
    private void bindListeners() {
        // The agreement starts selected, which matches the Next button being usable at first;
        // onClick toggles both together.
        agreementText.setSelected(true);
        agreementText.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        addButton.setOnClickListener(this);
        coverImg.setOnClickListener(this);
        czBzjText.setOnClickListener(this);
        startTimeRow.setOnClickListener(this);
        bzjRow.setOnClickListener(this);
        // Looks up the Next button again here, because initView does not assign nextButton.
        nextButton = findViewById(R.id.bn_next);
        nextButton.setOnClickListener(this);

        findViewById(R.id.bn_mini)
                .setOnClickListener(this);

        findViewById(R.id.bn_delete_video)
                .setOnClickListener(this);
        findViewById(R.id.bn_add_video)
                .setOnClickListener(this);
        findViewById(R.id.bn_play_video)
                .setOnClickListener(this);

        themeEdit.addTextChangedListener(new TextWatcher() {
            CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        descEdit.addTextChangedListener(new TextWatcher() {
            CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 37 characters show as "37/200".
                wordCountTv.setText(String.format("%d/200", s.length()));
            }
        });

    }


    @Override
    public void initView() {
        // Fetched before anything else so that hideKeyboard can use it.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        coverImg = findViewById(R.id.id_cover_img);
        videoView = findViewById(R.id.iv_video);
        addVideoView = findViewById(R.id.bn_add_video);
        addVideoView.setOnClickListener(this);
        videoView.setOnClickListener(this);
        themeEdit = findViewById(R.id.id_theme);
        descEdit = findViewById(R.id.id_desc);
        startTimeView = findViewById(R.id.id_starttime);
        addButton = findViewById(R.id.id_fqzb_add);
        agreementText = findViewById(R.id.id_agreement_tv);
        protocolText = findViewById(R.id.id_protocol_tv);
        wordCountTv = findViewById(R.id.tv_word_count);
        startTimeLabel = findViewById(R.id.tv_starttime);
        czBzjText = findViewById(R.id.tv_cz_xbj);
        depositText = findViewById(R.id.tv_xbj);
        bzjRuleText = findViewById(R.id.tv_bzj_rule_text);
        startTimeRow = findViewById(R.id.rl_starttime);
        bzjRow = findViewById(R.id.bzj_rl);
        rootView = findViewById(R.id.root_view);
        classfyText = findViewById(R.id.tv_live_classfy);
        classfyText.setOnClickListener(this);
        classfyFrame = findViewById(R.id.live_classfy_frame);

        // Binding comes after all lookups, and the popup comes last because it anchors to
        // bzjRuleText.
        bindListeners();
        initBzjPopup();
    }

    private TextView customCheckbox;
    public TextView zcCheckbox;
    private TextView defaultCheckbox;

    /**
     * Builds the deposit-mode popup once; its checkboxes, amount field and labels live inside
     * popView, not in the activity layout.
     */
    private void initBzjPopup() {
        View popView = LayoutInflater.from(this).inflate(R.layout.view_live_bzj_popwindow, null);
        dialog = new AnchorPopupWindow.Builder()
                .setAnchor(bzjRuleText)
                .setContentView(popView)
                .build();

        defaultCheckbox = popView.findViewById(R.id.id_default_checkbox);
        zcCheckbox = popView.findViewById(R.id.id_zc_checkbox);
        customCheckbox = popView.findViewById(R.id.id_custom_checkbox);
        TextView cancel_bzj_tv = popView.findViewById(R.id.cancel_bzj_tv);
        TextView id_ok_bzj_tv = popView.findViewById(R.id.id_ok_bzj_tv);
        TextView id_default_tv = popView.findViewById(R.id.id_default_tv);
        TextView zhuan_chang_tv = popView.findViewById(R.id.zhuan_chang_tv);
        TextView id_custom_tv = popView.findViewById(R.id.id_custom_tv);
        tv_default_rule = popView.findViewById(R.id.tv_default_rule);
        zc_bzj_price_ed = popView.findViewById(R.id.zc_bzj_price_ed);
        // Only digits can be typed, so the later Integer.parseInt on this text sees digits only.
        zc_bzj_price_ed.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        dialog.setAnimationStyle(R.style.retrun_reason_popupwindow_anim_style);
        // Default rule is preselected, matching xbjType's initial 0.
        defaultCheckbox.setSelected(true);

        // Any dismissal (cancel, OK or tapping outside) restores full window opacity after
        // showBzjPopup dimmed it to 0.5.
        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1);
            }
        });
        defaultCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result: zc off, default on, custom off; the amount field is hidden and cleared.
                updateMode(zcCheckbox, false, true, customCheckbox, View.GONE, id_default_tv, defaultRuleLabel);
            }
        });
        zcCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result: zc on, default off, custom off; the amount field shows.
                updateMode(zcCheckbox, true, false, customCheckbox, View.VISIBLE, zhuan_chang_tv, zcModeLabel);
            }
        });
        customCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result: custom on, default off, zc off; the amount field is hidden and cleared.
                updateMode(customCheckbox, true, false, zcCheckbox, View.GONE, id_custom_tv, customModeLabel);

            }
        });
        cancel_bzj_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopup();
            }
        });
        id_ok_bzj_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming runs in this order: read the amount, check it, write the label, then
                // map the label to xbjType.
                zcBzjNum = zc_bzj_price_ed.getText().toString().trim();
                // Example: with nothing picked this popup session, moShiName is null and the
                // default rule is applied.
                String pendingModeName = moShiName != null && !moShiName.equals("") ? moShiName : defaultRuleLabel;
                // Only special-session mode needs an amount; if it is empty, the popup stays open
                // and nothing is confirmed.
                if (pendingModeName.equals(zcModeLabel)){
                    if (zcBzjNum == null || zcBzjNum.equals("")){
                        ToastUtils.showShort("请输入保证金金额");
                        return;
                    }
                }
                bzjRuleText.setText(pendingModeName);
                // The label just written is read back, so xbjType follows the visible text
                // exactly.
                confirmedModeName = bzjRuleText.getText().toString().trim();
                switch (confirmedModeName){
                    case defaultRuleLabel:
                        xbjType = 0;
                        break;
                    case zcModeLabel:
                        xbjType = 1;
                        break;
                    case customModeLabel:
                        xbjType = 2;
                        break;
                }
                closePopup();
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window; showBzjPopup passes 0.5 and the dismiss
     * listener passes 1.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    private void closePopup() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Does nothing if the popup is already showing, so repeated taps cannot stack dims.
     */
    private void showBzjPopup() {
        if (dialog != null && !dialog.isShowing()) {
            // Shows the first rule text only once requestDepositRule has stored a non-empty list.
            if (datas != null && !datas.isEmpty()){
                tv_default_rule.setText(datas.get(0).getAllDesc());
            }
            setAlpha(0.5f);
            dialog.showAtLocation(bzjRuleText, Gravity.BOTTOM, 0, 0);
            // Resets the checkboxes and moShiName from the confirmed label, so a choice left
            // without OK is not carried over into the next opening.
            String currentMode = bzjRuleText.getText().toString().trim();
            switch (currentMode){
                case defaultRuleLabel:
                    updateCheckboxes(defaultCheckbox, true, zcCheckbox, false, customCheckbox, View.GONE);
                    moShiName = currentMode;
                    break;
                case zcModeLabel:
                    updateCheckboxes(zcCheckbox, true, defaultCheckbox, false, customCheckbox, View.VISIBLE);
                    moShiName = currentMode;
                    break;
                case customModeLabel:
                    updateCheckboxes(customCheckbox, true, zcCheckbox, false, defaultCheckbox, View.GONE);
                    moShiName = currentMode;
                    break;
            }
        }
    }

    /**
     * Hiding the amount field also clears it, so an amount typed for
     * special-session mode is dropped when another mode is picked.
     */
    private void updateMode(TextView selectedCheckbox, boolean isChecked, boolean defaultChecked, TextView otherCheckbox, int visibility, TextView labelTv, String labelName) {
        // The second checkbox is always the default-rule one, and defaultChecked sets its state.
        updateCheckboxes(selectedCheckbox, isChecked, defaultCheckbox, defaultChecked, otherCheckbox, visibility);
        moShiName = labelName;
        if (visibility == View.GONE) {
            zc_bzj_price_ed.setText("");
        }
    }

    /**
     * The third checkbox is always deselected, and the amount field's visibility follows the
     * selection.
     */
    private void updateCheckboxes(TextView checkboxTv1, boolean check1, TextView checkboxTv2, boolean check2, TextView checkboxTv3, int visibility) {
        checkboxTv1.setSelected(check1);
        checkboxTv2.setSelected(check2);
        checkboxTv3.setSelected(false);
        zc_bzj_price_ed.setVisibility(visibility);
    }


    /**
     * Shows the notice dialog only while isAgreeProtocol is 0, passing the anchor's realName.
     */
    protected void checkRealName() {
        if (ancs.isAgreeProtocol == 0) {
            LiveNoticeDialog.Companion.newInstance(ancs.realName).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void applyLive(boolean success, LiveApplyBean response, String msg, int code) {
        // On success, a returned chatroom id opens the live room by its live id; sourceType 0 also
        // posts a RefreshEvent with action 1. Either way the screen finishes.
        if (success) {
            if (response != null && !TextUtils.isEmpty(response.getChatroomId())) {
                YJLiveRoomAcitivity.start(this, response.getLiveId());
                finish();
            }
            if (sourceType == 0){
                RefreshEvent event = new RefreshEvent();
                event.setAction(1);
                EventBus.getDefault().post(event);
                finish();
            }
        } else if (code == 7059) {
            // 余额不足
            new AlertDialogBuilder(this).create().setCanceledOnTouchOutside(false).setCancelable(false)
                    .setTitle("提示")
                    .setMessage("您的消保金余额不够，为了保证直播中拍卖功能的正常使用请先充值消保金。")
                    .setOkButton("前往充值", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BondAcitivity.start(LiveApplyActivity.this);
                        }
                    }).setCancelButton("取消", null).show();
        }else if (code==7078){
            new AlertDialogBuilder(LiveApplyActivity.this).create().setCanceledOnTouchOutside(false).setCancelable(false)
                    .setTitle("提示")
                    .setMessage(msg)
                    .setOkButton("去充值", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BondAcitivity.start(LiveApplyActivity.this);
                        }
                    }).setCancelButton("取消", null).show();
        }
    }

    @Override
    public void applySorts(ApplySortBean sorts) {
        // A null answer keeps any earlier list; the category selector receives whatever sorts
        // holds when it is opened.
        if (sorts != null) {
            this.sorts = sorts.getList();
        }
    }

    @Override
    public void onRealNameStatus(boolean status, String msg, int code) {
    }

    @Override
    public void applyPermission(boolean status, int errcode, String errmsg) {
    }

    private void onPicSelected(boolean success, PicBean picBean) {
        if (success) {
            // The URL's content decides the type: "x/a.mp4" or "x/a.avi" counts as video, and
            // anything else becomes the cover.
            boolean isVideo = picBean.getUrl().contains(".mp4") || picBean.getUrl().contains(".avi");
            if (isVideo) {
                // The preview is loaded from picPath, while videoUrl keeps the uploaded URL for
                // the request and for playback.
                GlideUtils.load2(videoView, picBean.getPicPath());
                videoUrl = picBean.getUrl();
                showView(videoView, findViewById(R.id.bn_play_video), findViewById(R.id.bn_delete_video));
                hideView(addVideoView);
            }else {
                loadCover(picBean);
            }
        }
    }

    @Override
    public void getLiveId(int data, String msg) {
        // A data of 0 counts as failure and only shows msg; otherwise the id is kept for onResume
        // and the catalogue opens with the theme and the displayed start time.
        if (data == 0) {
            ShortToastHelper.show(msg);
            return;
        }
        catalogId = data;
        AuctionCatalogueActivity.launch(this, catalogId, themeEdit.getText().toString(),startTimeView.getText().toString());
    }

    @Override
    public void getCatalogCount(int count) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to MediaTaker, which then calls onPicSelected through the callback
        // registered in onCreate.
        mediaTaker.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Read on every click, though only the protocol branch uses it.
        String appHtmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
        if (id == R.id.bn_next) {
            if (applyReq == null) {
                applyReq = new ApplyliveReq();
            }
            applyReq.liveTheme = themeEdit.getText().toString();
            applyReq.liveCoverImg = coverUrl;
            applyReq.startTime = startTime;
            applyReq.liveDesc = descEdit.getText().toString();
            applyReq.depositType = xbjType;

            // A chosen live is sent as freeType 0, any other as 1.
            applyReq.freeType = ancs.isChosenLive() ? 0 : 1;

            // Checks run in order (theme, category, cover, start time) and stop at the first
            // failure with a toast.
            if (TextUtils.isEmpty(applyReq.liveTheme)) {
                ShortToastHelper.show("请填写直播主题");
                return;
            }
            if (needClassify && classfyId == null) {
                ShortToastHelper.show("请选择直播分类");
                return;
            } else if(classfyId != null){
                applyReq.classfyId = classfyId;
            }
            if (TextUtils.isEmpty(coverUrl)) {
                ShortToastHelper.show("请添加直播封面");
                return;
            }

            // An empty start time is allowed; only a time set in the past is rejected.
            if (!TextUtils.isEmpty(startTime) && TimeUtils.parseToMillis(startTime) < System.currentTimeMillis()) {
                ShortToastHelper.show("不能早于当前时间");
                return;
            }
            if (!TextUtils.isEmpty(zcBzjNum)) {
                // The whole-number amount is multiplied by 100 before sending, e.g. "50" becomes
                // 5000.
                applyReq.depositPrice = Integer.parseInt(zcBzjNum) * 100;
            }
            applyReq.liveCoverVideo = videoUrl;
            startActivity(CreateLiveTipsActivity.newIntent(this.ancs, applyReq));

        } else if (id == R.id.rl_starttime) {
            LiveTimeDialog.getInstance().show(this, new LiveTimeDialog.OnItemClickListener() {
                @Override
                public void onLiveTime(String start, String time) {
                    startTime = start;
                    startTimeView.setText(time);
                }
            });
        } else if (id == R.id.id_cover_img || id == R.id.id_fqzb_add) {
            mediaTaker.showPickDialog(1);
        } else if (id == R.id.id_agreement_tv) {
            // Unticking the agreement disables Next; ticking it again enables Next.
            if (agreementText.isSelected()) {
                nextButton.setEnabled(false);
                agreementText.setSelected(false);
            } else {
                nextButton.setEnabled(true);
                agreementText.setSelected(true);
            }
        } else if (id == R.id.id_protocol_tv) { // 协议
            // With no appHtmlUrl stored, the tap does nothing; otherwise LiveManageRule is added
            // to the base URL as a path.
            if (!TextUtils.isEmpty(appHtmlUrl)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(appHtmlUrl);
                urlBuilder.appendPath("LiveManageRule");
                H5Activity.startWithUrl(this, urlBuilder.toString());
            }
        } else if (id == R.id.rl_pptl) {
        } else if (id == R.id.tv_cz_xbj) { // 充值消保金
            BondAcitivity.start(this);
        } else if (id == R.id.bzj_rl) {
            hideKeyboard();
            showBzjPopup();

        } else if (id == R.id.tv_live_classfy) {
            hideKeyboard();
            // The selector preselects the current category, or 1 when none is chosen yet, and
            // reports the pick through setClassfyLabel.
            PopLiveClassfySelector popLiveClassfySelector = new PopLiveClassfySelector(this, classfyId == null ? 1 : classfyId, rootView, sorts, (id1, labelName) -> setClassfyLabel(id1, labelName));
            popLiveClassfySelector.show();
        } else if (id == R.id.bn_mini) {
            // Checks that the Wx app is installed before building the mini-program path from the
            // stored appStaticUrl.
            boolean wxInstalled = WxUtils.checkWxInstalled(BaseApplication.getInstance());
            if (!wxInstalled) {
                ShortToastHelper.show("微信未安装");
                return;
            }
            String path = "/pages/webView/webView?h5Url=" + AppPreferences.getInstance().getString("appStaticUrl") + "appletAddCode/live#";
            WxUtils.launchMiniProgram(path);
        } else if (id == R.id.bn_delete_video) {
            hideView(findViewById(R.id.bn_play_video),
                    findViewById(R.id.bn_delete_video));
            // INVISIBLE rather than GONE keeps the video box's space in the layout while the add
            // button comes back.
            videoView.setVisibility(View.INVISIBLE);
            showView(findViewById(R.id.bn_add_video));
        } else if (id == R.id.bn_add_video) {
            mediaTaker.openAlbum(45);
        } else if (id == R.id.bn_play_video) {
            startActivity(AppreciateVideoPlayActivity.createIntentWithUrl(videoUrl, 6));
        }

    }

    private void setClassfyLabel(int id, String labelName) {
        this.classfyId = id;
        classfyText.setText(labelName);
    }

    @Override
    public void onPersonalInfo(PersonalInfo personalInfo) {
        if (personalInfo == null) {
            return;
        }
        // Shows the balance with a CNY prefix after SpanUtils.formatMillis formatting, and keeps
        // the raw value in deposit.
        depositText.setText("CNY" + SpanUtils.formatMillis(personalInfo.getSecureDeposit()));
        deposit = personalInfo.getSecureDeposit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MediaTaker is set up here with cropping on and the size values 155 and 189, and its
        // callback sends picks to onPicSelected.
        mediaTaker = new MediaTaker(this, null);
        mediaTaker.setCropOptions(true, 155, 189);
        mediaTaker.addPicCallback((success, picBean) -> onPicSelected(success, picBean));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_liveapply;
    }


    private void loadCover(PicBean url) {
        // Stores the relative URL for the request, while Glide loads the full address built by
        // MediaAddressHelper, with a 10% thumbnail and a placeholder until it loads.
        coverUrl = url.getUrl();
        Glide.with(this)
                .load(MediaAddressHelper.toFullImageUrl(url.getUrl()))
                .thumbnail(0.1f)
                .placeholder(R.drawable.default_icon2)
                .into(coverImg);
        // The add button hides only when the stored URL is not empty.
        if (!TextUtils.isEmpty(coverUrl)) {
            addButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also tears down the presenter, which was created in initData.
        presenter2.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewLiveApplied(EventBusMessage message) {
        // Only event code 107 closes this screen; every other message is ignored.
        if (message.eventCode == 107) {
            finish();
        }
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    private void requestDepositRule() {
        // Asks for the "liveDeposit" rule texts; a nonzero errcode leaves datas unchanged.
        ServiceLocator.getService(AuctionService.class).reqDepositRule("liveDeposit")
                .subscribe(new ResponseObserver<List<ExplainBean.MsgBean>>() {
                    @Override
                    public void onResult(List<ExplainBean.MsgBean> data, int errcode) {
                        if (errcode == 0){
                            datas = data;
                        }
                    }
                });
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the balance reloads after a visit to the recharge
        // screen; nothing loads without a logged-in user.
        PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
        if (userLoginInfo != null) {
            presenter2.loadPersonalInfo(userLoginInfo.getId());
            if (catalogId > 0) {
                presenter2.loadCatalogCount(catalogId);
            }
        }
    }
}
