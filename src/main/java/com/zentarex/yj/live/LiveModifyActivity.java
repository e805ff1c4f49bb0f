/*
 * Lets a host edit an existing live broadcast: `start` passes a `LiveBean`, `fillFromLiveBean`
 * copies its theme, description, start time, cover, video, category and deposit rule into the
 * form, and the submit button validates the form and sends it through
 * `liveModifyPresenter.updateLive`. The deposit rule is picked in a bottom popup whose checkboxes
 * write the unconfirmed choice to `modeLabel`. The popup's OK button turns that choice into
 * `depositType` and the visible label. Picked images and videos arrive through `mediaTaker` and
 * are routed by `onMediaPicked`. Category names come back asynchronously in `applySorts` from
 * `loadLiveSorts`, and a successful `liveUpdate` posts a `RefreshEvent` and closes the screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.LivePreviewPresenter;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.LiveApplyPresenter;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.AnchorPopupWindow;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ApplySortBean;
import com.zentarex.yj.common.bean.LiveApplyBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.live.catalogue.AuctionCatalogueActivity;
import com.zentarex.yj.live.preview.ILiveYuZhanView;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateVideoPlayActivity;
import com.zentarex.yj.util.media.MediaTaker;
import com.zentarex.yj.widget.LiveTimeDialog;
import com.zentarex.yj.widget.PopLiveClassfySelector;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveModifyActivity extends BaseActivity implements View.OnClickListener, ILiveYuZhanView, ILiveApplyView {
    /**
     * Mode chosen in the popup but not yet confirmed; the OK handler reads it, and it stays null
     * when the initial label matched none of the three modes.
     */
    public String modeLabel;
    public TextView classifyView, wordCountView;
    public InputMethodManager inputMethodManager;
    public ImageView coverImageView;
    public List<ApplySortBean.ListBean> classifyList;//直播分类标签
    public View classifyFrame;
    public RelativeLayout bzjLayout;
    public TextView depositRuleView,defaultCheckbox,customCheckbox,specialCheckbox;
    /**
     * `depositPrice` holds whole units as digits only and is multiplied by 100 on submit, so "50"
     * is sent as 5000; `videoUrl` is null when no video is attached.
     */
    public String depositPrice,videoUrl;

    public LiveApplyPresenter liveDetailPresenter;
    public LivePreviewPresenter liveModifyPresenter;

    public TextView pptlView;
    public TextView itemsView;
    public TextView startTimeView;
    public EditText themeEdit, descEdit,priceEdit;
    public TextView nextButton ;
    public View coverAddView,rootView;
    public TextView agreementView,protocolView;
    public LiveBean liveBean;

    /**
     * `startTime` is the raw value sent to the server, while `startTimeView` may show the
     * differently formatted datetime string from `LiveTimeDialog`.
     */
    public String startTime,coverUrl;
    /**
     * Boxed so it can be null; the classify selector receives 0 in that case.
     */
    public Integer classifyId;
    /**
     * Trimmed copy of `modeLabel` made by the OK handler, or the empty string when no mode was
     * chosen.
     */
    public String pendingMode;
    /**
     * 0 is the platform default, 1 is special mode and 2 is custom; submit overrides it with 4 for
     * `isFxMode` broadcasts.
     */
    public int depositType;
    public MediaTaker mediaTaker;
    public ImageView videoPreviewView;
    public AnchorPopupWindow popupWindow;
    public final String defaultRuleLabel = "平台默认规则";//平台默认规则
    public final String specialModeLabel = "专场模式";//专场模式
    public final String customModeLabel = "自定义模式";//自定义模式

    /**
     * The bean travels as a serializable extra under the key "LiveBean", which `initData` reads
     * back with the same key.
     */
    public static void start(Activity ctx, LiveBean liveBean){
        Intent intent = new Intent(ctx, LiveModifyActivity.class);
        intent.putExtra("LiveBean", liveBean);
        ctx.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_liveapply;
    }

    @Override
    public void initData() {
        // Every later step that reads `liveBean` without a null check depends on this extra having
        // been supplied by `start`.
        liveBean = (LiveBean)getIntent().getSerializableExtra("LiveBean");

        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("修改直播");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);

        liveModifyPresenter = new LivePreviewPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        liveDetailPresenter = new LiveApplyPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));

        // Order matters: `initPopupWindow` reads the deposit label text that `fillFromLiveBean`
        // has just written, and it uses that label to preselect the popup's checkbox.
        fillFromLiveBean();
        initPopupWindow();
        liveDetailPresenter.loadLiveSorts();

        // For this mode the deposit section is hidden, and the items row shows the catalogue count
        // instead; for example, 3 items read "3件". At submit time `depositType` is forced to 4.
        if(liveBean.isFxMode()){
            hideView(bzjLayout);  //隐藏保证金布局
            itemsView.setText(liveBean.getAuctionCatalogCnt() + "件");
            pptlView.setText("带货商品");
        }
    }

    @Override
    public void initView() {
        // Views are looked up here, and `fillFromLiveBean` and `initPopupWindow` write into them,
        // so this must run before `initData`.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        coverImageView = findViewById(R.id.id_cover_img);
        videoPreviewView = findViewById(R.id.iv_video);
        themeEdit = findViewById(R.id.id_theme);
        descEdit = findViewById(R.id.id_desc);
        startTimeView = findViewById(R.id.id_starttime);
        coverAddView = findViewById(R.id.id_fqzb_add);
        depositRuleView = findViewById(R.id.tv_bzj_rule_text);
        agreementView = findViewById(R.id.id_agreement_tv);
        protocolView = findViewById(R.id.id_protocol_tv);
        nextButton = findViewById(R.id.bn_next);
        nextButton.setOnClickListener(this);
        // The shared apply layout is reused with the button relabelled for submitting changes.
        nextButton.setText("提交");
        rootView = findViewById(R.id.root_view);
        itemsView = findViewById(R.id.tv_items);
        pptlView = findViewById(R.id.tv_pptl_text);
        classifyView = findViewById(R.id.tv_live_classfy);
        wordCountView= findViewById(R.id.tv_word_count);
        classifyView.setOnClickListener(this);
        showView(findViewById(R.id.items_frame));
        classifyFrame = findViewById(R.id.live_classfy_frame);
        bzjLayout = findViewById(R.id.bzj_rl);
        findViewById(R.id.bn_delete_video).setOnClickListener(this);
        findViewById(R.id.bn_add_video).setOnClickListener(this);
        findViewById(R.id.bn_play_video).setOnClickListener(this);

        bindListeners();
    }

    /**
     * Callback target of the category selector; it stores the id sent on submit and shows the
     * chosen name.
     */
    private void updateClassify(int id, String name){
        this.classifyId = id;
        this.classifyView.setText(name);
    }

    public final void fillFromLiveBean() {
        if (liveBean == null) {
            return;
        }


        // Maps the stored deposit code to one of the three labels; any other code leaves the label
        // as the layout set it, and the popup then preselects nothing.
        switch (liveBean.getDepositType()){
            case 0:
                depositRuleView.setText(defaultRuleLabel);
                break;
            case 1:
                depositRuleView.setText(specialModeLabel);
                break;
            case 2:
                depositRuleView.setText(customModeLabel);
                break;
        }

        // Only the id is known here; the visible name is filled in later by `applySorts` once the
        // category list loads.
        classifyId = liveBean.getClassfyId();
        // The category row is shown only for free broadcasts.
        setViewVisible(classifyFrame, liveBean.isFreeLive());

        themeEdit.setText(TextUtils.isEmpty(liveBean.getLiveTheme()) ? "" : liveBean.getLiveTheme());
        descEdit.setText(TextUtils.isEmpty(liveBean.getLiveDesc()) ? "" : liveBean.getLiveDesc());

        startTime = liveBean.getStartTime();
        startTimeView.setText(startTime);

        coverUrl = liveBean.getLiveCoverImg();
        Glide.with(this).load(MediaAddressHelper.toFullImageUrl(coverUrl))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_icon2).centerCrop().into(coverImageView);
        // The add-cover overlay is hidden only when a cover already exists, so an empty cover
        // keeps the prompt visible.
        if (!TextUtils.isEmpty(coverUrl)) {
            coverAddView.setVisibility(View.GONE);
        }
        // A null local path makes `showVideoPreview` build the thumbnail from the remote video
        // URL.
        if(!TextUtils.isEmpty(liveBean.liveCoverVideo)){
            showVideoPreview(null, liveBean.liveCoverVideo);
        }
    }


    /**
     * Creates and configures the deposit rule selection popup.
     * Sets up preset buttons and listeners for deposit rules and customization.
     */
    public final void initPopupWindow() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_live_bzj_popwindow, null);
        popupWindow = new AnchorPopupWindow.Builder()
                .setAnchor(depositRuleView).setContentView(view).build();

        defaultCheckbox= (TextView)view.findViewById(R.id.id_default_checkbox);//平台默认显示框
        specialCheckbox= (TextView)view.findViewById(R.id.id_zc_checkbox);//专场模式显示框
        customCheckbox= (TextView)view.findViewById(R.id.id_custom_checkbox);//自定义显示框
        TextView cancelPopBtn= (TextView) view.findViewById(R.id.cancel_bzj_tv);//取消
        TextView okPopBtn = (TextView) view.findViewById(R.id.id_ok_bzj_tv);//确定
        TextView defaultText= (TextView)view.findViewById(R.id.id_default_tv);//平台默认模式
        TextView specialText= (TextView)view.findViewById(R.id.zhuan_chang_tv);//专场模式
        TextView customText= (TextView)view.findViewById(R.id.id_custom_tv);//自定义模式
        priceEdit = (EditText)view.findViewById(R.id.zc_bzj_price_ed);//价格输入框
        // Limits the deposit field to digit characters, so a sign or decimal point can't be typed;
        // overlong numbers are still caught on submit.
        priceEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        popupWindow.setAnimationStyle(R.style.retrun_reason_popupwindow_anim_style);
        // Undoes the 0.5 dimming that `showPopup` applies, whether the popup closes by Cancel, by
        // OK or by touching outside.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.f);
            }
        });

        defaultCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Selects the default box, clears the other two, hides the price field and records
                // the default label as `modeLabel`.
                selectMode(specialCheckbox, false, true, customCheckbox, View.GONE, defaultText, defaultRuleLabel);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        specialCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Selects the special box, clears the default and custom boxes, and shows the
                // price field so an amount can be entered.
                selectMode(specialCheckbox, true, false, customCheckbox, View.VISIBLE, specialText, specialModeLabel);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        customCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Selects the custom box, clears the default and special boxes, and hides the
                // price field.
                selectMode(customCheckbox, true, false, specialCheckbox, View.GONE, customText, customModeLabel);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelPopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Closing without confirming leaves `depositType` and the visible label unchanged.
                dismissPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        okPopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The chosen mode label becomes pendingMode and is written into depositRuleView once
                // it passes the check. This makes the visible label and depositType change together.
                depositPrice = priceEdit.getText().toString().trim();
                pendingMode = modeLabel != null ? modeLabel.trim() : "";

                // special mode requires a deposit amount
                if(pendingMode.equals(specialModeLabel) && (depositPrice == null || depositPrice.equals(""))) {
                    ToastUtils.showShort("请输入保证金金额");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // A label matching no case, such as the empty string, leaves `depositType` at its
                // previous value.
                switch (pendingMode){
                    case defaultRuleLabel:
                        depositType = 0;
                        break;
                    case specialModeLabel:
                        depositType = 1;
                        break;
                    case customModeLabel:
                        depositType = 2;
                        break;
                }
                depositRuleView.setText(modeLabel);
                dismissPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Initial preselection matching the label that `fillFromLiveBean` wrote, so the popup
        // opens in the stored mode and `modeLabel` starts non-null for the three known rules.
        switch (depositRuleView.getText().toString().trim()){
            case defaultRuleLabel://平台默认规则
                modeLabel = defaultRuleLabel;
                defaultCheckbox.setSelected(true);
                customCheckbox.setSelected(false);
                specialCheckbox.setSelected(false);
                depositType = 0;
                priceEdit.setVisibility(View.GONE);
                depositRuleView.setText(defaultRuleLabel);//更改文字
                break;
            case specialModeLabel://专场模式
                modeLabel = specialModeLabel;
                depositType = 1;
                specialCheckbox.setSelected(true);
                defaultCheckbox.setSelected(false);
                customCheckbox.setSelected(false);
                priceEdit.setVisibility(View.VISIBLE);
                if(liveBean != null){
                      // The stored price is in hundredths and is shown in whole units by integer
                      // division; for example, 5050 becomes 50, and the remainder is dropped.
                      int priceNum = (int) (liveBean.getDepositPrice() / 100);
                      depositPrice = String.valueOf(priceNum);
                      priceEdit.setText(priceNum+"");
                  }
                depositRuleView.setText(specialModeLabel);//更改文字
                break;
            case customModeLabel://自定义模式
                modeLabel = customModeLabel;
                customCheckbox.setSelected(true);
                defaultCheckbox.setSelected(false);
                specialCheckbox.setSelected(false);
                depositType = 2;
                priceEdit.setVisibility(View.GONE);
                depositRuleView.setText(customModeLabel);//更改文字
                break;
        }
    }

    /**
     * Registers this activity as the click handler for the form rows, then attaches the two text
     * watchers.
     */
    public final void bindListeners() {
        startTimeView.setOnClickListener(this);
        coverAddView.setOnClickListener(this);
        coverImageView.setOnClickListener(this);
        itemsView.setOnClickListener(this);
        bzjLayout .setOnClickListener(this);
        themeEdit.addTextChangedListener(new TextWatcher() {
            CharSequence temp;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
        // description character counter
        descEdit.addTextChangedListener(new TextWatcher() {
            CharSequence temp;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current description length against 200; for example, 37 characters
                // read "37/200". The count is only displayed, and no limit is applied here.
                wordCountView.setText(String.format("%d/200", s.length()));
            }
        });

        // The agreement starts accepted, which keeps the submit button enabled until the user
        // toggles it off.
        agreementView.setSelected(true);
        agreementView.setOnClickListener(this);
        protocolView.setOnClickListener(this);
    }

    /**
     * `selectedCheckbox` takes `isSelectedChecked`, the default box takes `isDefaultChecked`, and
     * `otherCheckbox` is always cleared. Across the three callers, exactly one box ends up
     * selected.
     */
    public final void selectMode(TextView selectedCheckbox,
                            boolean isSelectedChecked,
                            boolean isDefaultChecked,
                            TextView otherCheckbox,
                            int depositVisibility,
                            TextView ruleText, String mode) {
        selectedCheckbox.setSelected(isSelectedChecked);
        defaultCheckbox.setSelected(isDefaultChecked);
        otherCheckbox.setSelected(false);
        priceEdit.setVisibility(depositVisibility);
        modeLabel = mode;
    }

    /**
     * Dims or restores the activity window behind the popup; 0.5 on open and 1 on dismiss.
     */
    public final void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    public final void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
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
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both presenters are released here, since they were created with this activity as their
        // view.
        liveModifyPresenter.onDestroy();
        liveDetailPresenter.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards picker and crop results to `mediaTaker`, which reports back through the
        // callback registered in `onCreate`.
        mediaTaker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void startLive(boolean result, LiveBean liveId, String error) {
    }

    @Override
    public void getCatalogCount(int count) {
    }

    @Override
    public void getLiveId(int liveId, String url) {
    }

    @Override
    public void applyPermission(boolean canStartLive, int setup, String error) {

    }

    @Override
    public void show818Alert(){

    }

    @Override
    public void onPersonalInfo(PersonalInfo personalInfo) {

    }

    @Override
    public void liveUpdate(boolean status, String error) {
        // The message is toasted on both success and failure.
        ShortToastHelper.show(error);
        if(status) {
            // Action 1 is posted so other screens listening on the default `EventBus` can reload,
            // and then this screen closes.
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.setAction(1);
            EventBus.getDefault().post(refreshEvent);
            finish();
        }
    }

    @Override
    public void applyLive(boolean status, LiveApplyBean bean, String error, int day) {

    }

    @Override
    public void applySorts(ApplySortBean data) {
        // Keeps the list for the category selector and shows the name of the first entry whose id
        // equals the broadcast's `classifyId`.
        if(data != null && data.getList() != null){
            classifyList = data.getList();
            for(ApplySortBean.ListBean itemBean:classifyList){
                if(itemBean.getId()==classifyId.intValue()){
                    classifyView.setText(itemBean.getName());
                    break;
                }
            }
        }
    }

    @Override
    public void onRealNameStatus(boolean res, String date, int msg) {

    }

    @Override
    public void liveDetailUpdate(boolean status, String mes, LiveBean liveBean) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the return from the catalogue screen, so the item count
        // is refreshed only for a saved broadcast with a positive id.
        PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
        if(personalInfo != null){
            liveDetailPresenter.loadPersonalInfo(personalInfo.getId());
            if(liveBean.getLiveId() > 0){
                liveDetailPresenter.loadCatalogCount(liveBean.getLiveId());
            }
        }
    }

    /**
     * Does nothing when the popup is already showing; otherwise it dims the window and opens at
     * the bottom.
     */
    public final void showPopup() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            setWindowAlpha(0.5f);
            popupWindow.showAtLocation(depositRuleView, Gravity.BOTTOM, 0,  0);

            // Checkboxes are reset from the confirmed label each time the popup opens, so boxes
            // ticked before a Cancel are not shown again.
            switch (depositRuleView.getText().toString().trim()) {
                case defaultRuleLabel://平台默认规则
                    defaultCheckbox.setSelected(true);
                    specialCheckbox.setSelected(false);
                    customCheckbox.setSelected(false);
                    depositType = 0;
                    priceEdit.setVisibility(View.GONE);
                    break;
                case specialModeLabel://专场模式
                    specialCheckbox.setSelected(true);
                    defaultCheckbox.setSelected(false);
                    customCheckbox.setSelected(false);
                    depositType = 1;
                    priceEdit.setVisibility(View.VISIBLE);
                    if(liveBean != null){
                        // The price field is refilled from the stored broadcast each time,
                        // replacing any unconfirmed amount typed earlier, and the cursor is put at
                        // the end.
                        int priceNum = (int) (liveBean.getDepositPrice() / 100);
                        priceEdit.setText(priceNum+"");
                    }
                    priceEdit.setSelection(priceEdit.getText().length());
                    break;
                case customModeLabel://自定义模式
                    customCheckbox.setSelected(true);
                    specialCheckbox.setSelected(false);
                    defaultCheckbox.setSelected(false);
                    depositType = 2;
                    priceEdit.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // One listener serves every view, with branches chosen by view id; every path, including
        // each early return, reports the click to the tracker exactly once.
        int id = v.getId();
        // Base address of the hosted web pages; the protocol link does nothing while it is empty.
        String rule = AppPreferences.getInstance().getString("appHtmlUrl");

        if(id == R.id.id_agreement_tv){
            // Toggles acceptance and enables or disables submit to match.
            if(agreementView.isSelected()){
                agreementView.setSelected(false);
                nextButton.setEnabled(false);
            }else{
                agreementView.setSelected(true);
                nextButton.setEnabled(true);
            }
        }else {if(id == R.id.id_protocol_tv){
            if(!TextUtils.isEmpty(rule)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(rule);
                // Opens the rule page at the base address with "LiveManageRule" appended as a path
                // segment.
                urlBuilder.appendPath("LiveManageRule");
                H5Activity.startWithUrl(this, urlBuilder.toString());
            }
        }else {if (id == R.id.bn_next) {
            String theme = themeEdit.getText().toString();
            String cover = coverUrl;
            String starttime = startTime;
            String desc = descEdit.getText().toString();
            // Theme and cover are required, and the first missing one is reported before anything
            // is sent.
            if (TextUtils.isEmpty(theme)) {
                ShortToastHelper.show("请填写直播主题");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(cover)) {
                ShortToastHelper.show("请添加直播封面");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The start time is optional. When one is set, the timestamp TimeUtils.parseToMillis returns for it must
            // not be earlier than the current time.
            if (!TextUtils.isEmpty(starttime)) {
                // A past time is rejected; for example, if parsing gives a value one minute before
                // now, the click returns with the toast.
                long millis = TimeUtils.parseToMillis(starttime);
                if (millis < System.currentTimeMillis()) {
                    ShortToastHelper.show("不能早于当前时间");

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }

            if(liveBean.isFxMode()){
                depositType = 4;
            }
            // With no amount entered, 0 is sent as the deposit.
            int priceValue = 0;
            if (!TextUtils.isEmpty(depositPrice)) {
                try {
                    priceValue = Integer.parseInt(depositPrice);
                } catch (NumberFormatException e) {
                    // Digit strings too long for an int become -1, so they fall into the same
                    // rejection as other out-of-range values.
                    priceValue = -1;
                }
                // Integer.MAX_VALUE / 100 is 21474836, the largest amount whose ×100 below still
                // fits in an int; 21474837 would overflow and is rejected.
                if (priceValue < 0 || priceValue > Integer.MAX_VALUE / 100) {
                    ShortToastHelper.show("保证金金额过大");

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            // Sends the amount in hundredths along with the form fields; the result returns
            // through `liveUpdate`.
            liveModifyPresenter.updateLive(liveBean.getLiveId(), theme, classifyId, starttime, cover, desc, 0, depositType, priceValue * 100, videoUrl);
        }else {if (id == R.id.id_starttime) {
            // The dialog supplies two strings: the first is stored for submission, and the second
            // is only displayed.
            LiveTimeDialog.getInstance().show(this, new LiveTimeDialog.OnItemClickListener() {
                @Override
                public void onLiveTime(String time, String datetime) {
                    startTime = time;
                    startTimeView.setText(datetime);
                }
            });
        }else {if(id==R.id.id_fqzb_add||id==R.id.id_cover_img){
            // Tapping the overlay or the existing cover both open the picker; the picked image
            // comes back through `onMediaPicked`.
            mediaTaker.showPickDialog(1);//选择封面图片
        }else {if(id==R.id.rl_pptl){
            startActivity(AuctionCatalogueActivity.createIntentFromBean(liveBean, themeEdit.getText().toString(), startTimeView.getText().toString()));
        }else {if(id==R.id.bzj_rl){
            hideKeyboard();
            showPopup();
        }else {if(id==R.id.tv_live_classfy){
            hideKeyboard();
            // Receives the current id, or 0 when none is set, together with the list loaded by
            // `applySorts`. The lambda writes the choice back through `updateClassify`.
            PopLiveClassfySelector liveClassfySelector = new PopLiveClassfySelector(this,
                    classifyId==null?0:classifyId, rootView, classifyList,
                    (classfyId, classifyTitle) -> updateClassify(classfyId, classifyTitle));
            liveClassfySelector.show();
        }else {if(id==R.id.tv_items){
            startActivity(AuctionCatalogueActivity.createIntentFromBean(liveBean, themeEdit.getText().toString(), startTimeView.getText().toString()));
        }else {
            if (id == R.id.bn_delete_video) {
                // Clearing `videoUrl` means the next submit sends no video, and the add button
                // becomes available again.
                videoUrl = null;
                hideView(findViewById(R.id.bn_play_video), findViewById(R.id.bn_delete_video));
                videoPreviewView.setImageDrawable(null);
                showView(findViewById(R.id.bn_add_video));
            } else if (id == R.id.bn_add_video) {
                mediaTaker.openAlbum(45);
            } else if (id == R.id.bn_play_video) {
                startActivity(AppreciateVideoPlayActivity.createIntentWithUrl(videoUrl, 6));
            }
        }}}}}}}}}
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void hideKeyboard() {
        // The keyboard is hidden only when the window is not already set to the hidden input state
        // and some view has focus.
        if(getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN){
            if(getCurrentFocus()!=null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),2);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker is created in `onCreate`, so it exists before any click or activity result is
        // forwarded to it.
        mediaTaker = new MediaTaker(this, null);
        mediaTaker.setCropOptions(true, 155, 189);
        mediaTaker.addPicCallback((ok, pic) -> onMediaPicked(ok, pic));
    }

    private void onMediaPicked(boolean ok, PicBean pic) {
        if (ok) {
            // The kind is decided by the URL text alone; for example, ".../clip.mp4" is treated as
            // a video, and anything without ".mp4" or ".avi" becomes the cover.
            boolean video = pic.getUrl().contains(".mp4") || pic.getUrl().contains(".avi");
            if (video) {
                // A new video is previewed from its local path and its uploaded URL is kept for
                // submit, and the play and delete buttons replace the add button.
                GlideUtils.load2(videoPreviewView, pic.getPicPath());
                videoUrl = pic.getUrl();
                showView(videoPreviewView, findViewById(R.id.bn_play_video), findViewById(R.id.bn_delete_video));
                hideView(findViewById(R.id.bn_add_video));
            } else {
                showCoverImage(pic);
            }
        }
    }

    public final void showCoverImage(PicBean pic) {
        // The returned URL becomes the submitted cover, and the full address for display is built
        // from it.
        coverUrl = pic.getUrl();
        coverAddView.setVisibility(View.GONE);

        Glide.with(this).load(MediaAddressHelper.toFullImageUrl(pic.getUrl()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_icon2).centerCrop().into(coverImageView);
    }

    public final void showVideoPreview(String videoPath, String videoUrl){
        // With no local path, the preview is loaded from the remote URL using the fixed processing
        // query; with a local path, the file is loaded directly.
        if (TextUtils.isEmpty(videoPath)) {
            GlideUtils.loadOssThumbnail(videoPreviewView, videoUrl, "?x-oss-process=video/snapshot,t_0,f_jpg,w_400,h_0,m_fast,ar_auto");
        } else {
            GlideUtils.load2(videoPreviewView, videoPath);
        }
        // `this.` is required because the parameter shadows the field; this is the URL that submit
        // sends.
        this.videoUrl = videoUrl;
        showView(videoPreviewView, findViewById(R.id.bn_play_video), findViewById(R.id.bn_delete_video));
        hideView(findViewById(R.id.bn_add_video));
    }
}
