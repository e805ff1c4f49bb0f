/*
 * Shows a parcel's tracking timeline. The launch helpers put the goods image, tracking number,
 * carrier code and name, a phone number and a signed flag into the intent. initData reads them
 * back, fills the header views and starts a tracking query on the presenter, which is built with
 * this activity as its view. onExpressData turns the raw response into step items for the vertical
 * step view. A loading state covers the time from the query to the response, and the presenter is
 * released in onDestroy.
 */
package com.zentarex.yj.order.express;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.ExpressStepItem;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.ExpressInfoPresenter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.ClipboardUtils;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExpressDataBean;
import com.zentarex.yj.common.bean.ExpressResultBean;
import com.zentarex.yj.common.bean.financial.MortgageInfo;
import com.zentarex.yj.widget.stepview.MyVerticalStepView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ExpressDetailActivity extends BaseActivity implements IExpressDataView, View.OnClickListener {


    /**
     * Uses the application instance as context and always sets expressSignTime to false, so this
     * route always shows the in-transit label; the extra keys must match those read in initData.
     */
    public static Intent buildIntent(MortgageInfo info) {
        Intent intent = new Intent(BaseApplication.getInstance(), ExpressDetailActivity.class);
        intent.putExtra("good_img", info.getGoodsImg());
        intent.putExtra("express_no", info.getCurExpressNo());
        intent.putExtra("express_type", info.getCurExpressCode());
        intent.putExtra("express_name", info.getCurExpressName());
        intent.putExtra("phone", info.getPlatformPhone());
        intent.putExtra("expressSignTime", false);
        return intent;
    }
    /**
     * Same extras as launchFromContext; the two differ only in which object starts the activity.
     */
    public static void launch(Activity activity, String goodsImg, String expressNum, String expressCode, String expressName, String phone, boolean expressSignTime) {
        Intent starter = new Intent(activity, ExpressDetailActivity.class);
        starter.putExtra("good_img", goodsImg);
        starter.putExtra("express_no", expressNum);
        starter.putExtra("express_type", expressCode);
        starter.putExtra("express_name", expressName);
        starter.putExtra("phone", phone);
        starter.putExtra("expressSignTime", expressSignTime);
        activity.startActivity(starter);
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }


    public static void launchFromContext(Context context, String goodsImg, String expressNum, String expressCode, String expressName, String phone, boolean expressSignTime) {
        Intent starter = new Intent(context, ExpressDetailActivity.class);
        starter.putExtra("good_img", goodsImg);
        starter.putExtra("express_no", expressNum);
        starter.putExtra("express_type", expressCode);
        starter.putExtra("express_name", expressName);
        starter.putExtra("phone", phone);
        starter.putExtra("expressSignTime", expressSignTime);
        context.startActivity(starter);
    }

    public MyVerticalStepView stepView;
    public TextView expressNumCopy;

    public TextView expressNum;
    public TextView expressCompany;
    public TextView resultText;
    public RoundedImageView goodsImage;
    /**
     * onExpressData appends to this list and hands the whole list to the step view each time.
     */
    public List<ExpressStepItem> stepModels = new ArrayList<>();

    public String goodsImg;
    public String expressNo;
    public String expressName;
    public String expressType;
    public String platformPhone;
    public ExpressInfoPresenter presenter;
    public boolean expressSignTime = false; // false 运输中 true 已签收

    @Override
    public void updateData(Object data) {
    }

    @Override
    public void initView() {
        // initData writes into these views, so they must be bound before it runs.
        stepView = (MyVerticalStepView) findViewById(R.id.stepview);
        expressNumCopy = (TextView) findViewById(R.id.id_express_num_copy);
        expressNum = (TextView) findViewById(R.id.id_express_num);
        expressCompany = (TextView) findViewById(R.id.id_express_company);
        resultText = (TextView) findViewById(R.id.id_result);
        goodsImage = (RoundedImageView) findViewById(R.id.id_img);
        bindListeners();
    }

    public final void bindListeners() {
        expressNumCopy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        goodsImg = getIntent().getStringExtra("good_img");
        expressName = getIntent().getStringExtra("express_name");
        expressType = getIntent().getStringExtra("express_type");
        expressNo = getIntent().getStringExtra("express_no");
        platformPhone = getIntent().getStringExtra("phone");
        expressSignTime = getIntent().getBooleanExtra("expressSignTime", false);

        HeaderConfig config = new HeaderConfig();
        config.setTitle("物流信息");
        config.setShowBack(true);
        applyHeaderConfig(config);

        // The presenter receives this activity as its view.
        presenter = new ExpressInfoPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        presenter.queryExpress(expressNo, expressType, platformPhone);
        // The loading state is shown after the query starts and is hidden at the top of
        // onExpressData.
        showLoading(null);

        expressCompany.setText(expressName);
        expressNum.setText(expressNo);
        Glide.with(this)
                .load(MediaAddressHelper.toFullImageUrl(goodsImg))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(goodsImage);
        // The status label comes only from the launch flag, not from the query response.
        resultText.setText(expressSignTime ? "已签收" : "运输中");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_expressdetail;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.id_express_num_copy) {
            // Copies whatever expressNum currently shows, which initData set to the tracking
            // number.
            ClipboardUtils.copyText(this, "" + expressNum.getText().toString());

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the activity is destroyed before initData has
        // created the presenter.
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onExpressData(String expressData) {
        hideLoading();
        // A null or empty response produces a single placeholder step stamped with the current
        // time.
        if (TextUtils.isEmpty(expressData)) {
            ExpressStepItem stepItem = new ExpressStepItem(TimeUtils.getCurrentTime(), "包裹正在揽收中", "PROCESSING");
            stepModels.add(stepItem);
            stepView.setStepModelDatas(stepModels);
        } else {
            try {
                JSONTokener jsonTokener = new JSONTokener(expressData);
                JSONObject jsonObject = new JSONObject(jsonTokener);
                // getString throws JSONException when "message" is missing, which sends control to
                // the outer catch and its placeholder step.
                String message = "" + jsonObject.getString("message");
                try {
                    // Only the exact message "ok" leads to parsing the full list; any other
                    // message is shown as the text of a single step.
                    if (message.equals("ok")) {
                        ExpressResultBean expressResultBean = JsonUtils.fromJsonOrNull(expressData, ExpressResultBean.class);
                        // If the parse result or its data list is null, a NullPointerException is
                        // thrown here and the inner catch shows the placeholder step.
                        List<ExpressDataBean> data = expressResultBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ExpressStepItem stepItem = null;
                            // The first entry is marked PROCESSING and all later ones DEFAULT; for
                            // example, 3 entries give PROCESSING, DEFAULT, DEFAULT in response
                            // order.
                            if (i == 0) {
                                stepItem = new ExpressStepItem(data.get(i).getTime(), data.get(i).getContext(), "PROCESSING");
                            } else {
                                stepItem = new ExpressStepItem(data.get(i).getTime(), data.get(i).getContext(), "DEFAULT");
                            }
                            stepModels.add(stepItem);
                        }
                        stepView.setStepModelDatas(stepModels);
                    } else {
                        ExpressStepItem stepItem = new ExpressStepItem(TimeUtils.getCurrentTime(), message, "PROCESSING");
                        stepModels.add(stepItem);
                        stepView.setStepModelDatas(stepModels);
                    }
                } catch (Exception e) {
                    // Any runtime failure while building the list lands here. Steps already
                    // appended stay in stepModels, and the placeholder is added after them.
                    e.printStackTrace();
                    ExpressStepItem stepItem = new ExpressStepItem(TimeUtils.getCurrentTime(), "包裹正在揽收中", "PROCESSING");
                    stepModels.add(stepItem);
                    stepView.setStepModelDatas(stepModels);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ExpressStepItem stepItem = new ExpressStepItem(TimeUtils.getCurrentTime(), "包裹正在揽收中", "PROCESSING");
                stepModels.add(stepItem);
                stepView.setStepModelDatas(stepModels);
            }
        }
    }
}
