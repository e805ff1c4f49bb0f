/*
 * Shows an order's paid service options: an appraisal button and a check button styled as mutually
 * exclusive choices, info links to web pages, and a category picker. setServiceData loads the
 * category list, the initial selection and the prices. The buttons never change the selection
 * themselves; they report a code to the listener set with setSeletedAppraisalOnClickListener,
 * which can call toggleAppraisal. getClassify and isAppraisalSelected read the user's choices
 * back.
 */
package com.zentarex.yj.order.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.widget.PopAucrtionClassfySelector;

import java.util.List;

public class OrderServiceView extends LinearLayout implements View.OnClickListener {
    public final LinearLayout serviceLayout;

    public final RelativeLayout checkServiceLayout;
    public final RelativeLayout fidelityLayout;

    public TextView appraisalInfoView;
    public TextView appraisalButton;

    public TextView checkoutInfoView;
    public TextView checkButton;

    public TextView classifyText;
    public RelativeLayout classifyLayout;

    public Context context;

    /**
     * Category choices for the picker; when null or empty, showClassifySelector shows a toast
     * instead.
     */
    public List<ClassfyBean> classifyList;
    /**
     * Kept only when a positive price is passed to setServiceData.
     */
    public int appraisalPrice;
    public int checkPrice;

    /**
     * True when the appraisal button is the highlighted one, false when the check button is.
     */
    public boolean appraisalSelected;

    public OnClickListener listener;

    /**
     * Info page addresses, built from baseUrl on the first tap and reused after that.
     */
    public String appraisalUrl;
    public String checkoutUrl;
    public String baseUrl;

    public boolean isAppraisalSelected() {
        return appraisalSelected;
    }

    public void setFidelityServiceVisibily(int visibility) {
        fidelityLayout.setVisibility(visibility);
    }

    public void setCheckServiceVisibily(int visibility) {
        checkServiceLayout.setVisibility(visibility);
    }

    public void setAppraisalBtnIsEnable(boolean isEnable) {
        appraisalButton.setEnabled(isEnable);
    }

    public void setCheckBtnIsEnable(boolean isEnable) {
        checkButton.setEnabled(isEnable);
    }

    /**
     * Flips appraisalSelected and restyles both buttons, so after any call exactly one of them has
     * the red background and text color.
     */
    public void toggleAppraisal() {
        if (!appraisalSelected) {
            appraisalSelected = true;
            appraisalButton.setBackgroundResource(R.drawable.order_service_red);
            appraisalButton.setTextColor(Color.parseColor("#B5494E"));
            checkButton.setBackgroundResource(R.drawable.order_service_gray);
            checkButton.setTextColor(Color.parseColor("#666666"));
        } else {
            appraisalSelected = false;
            appraisalButton.setBackgroundResource(R.drawable.order_service_gray);
            appraisalButton.setTextColor(Color.parseColor("#666666"));
            checkButton.setBackgroundResource(R.drawable.order_service_red);
            checkButton.setTextColor(Color.parseColor("#B5494E"));
        }
    }

    public void setServiceVisibily(int visibility) {
        serviceLayout.setVisibility(visibility);
    }

    public void setLotClassifyServiceVisibily(int visibility) {
        classifyLayout.setVisibility(visibility);
    }

    public void setSeletedAppraisalOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public OrderServiceView(Context context) {
        this(context, null);
    }

    public OrderServiceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderServiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_order_service, this);

        appraisalInfoView = findViewById(R.id.tv_order_service_appraisalinfo);
        serviceLayout = findViewById(R.id.id_order_ptbz_layout);
        appraisalButton = findViewById(R.id.tv_order_service_appraisal);

        checkoutInfoView = findViewById(R.id.tv_order_service_checkoutinfo);
        checkButton = findViewById(R.id.tv_order_service_check);

        //分类信息、点击事件
        classifyText = findViewById(R.id.tv_order_service_classify);
        classifyLayout = findViewById(R.id.rl_order_service_classify);
        //查验服务布局
        checkServiceLayout = findViewById(R.id.rl_checkservice);
        fidelityLayout = findViewById(R.id.rl_fidelity);

        appraisalInfoView.setOnClickListener(this);
        appraisalButton.setOnClickListener(this);
        checkoutInfoView.setOnClickListener(this);
        checkButton.setOnClickListener(this);
        classifyLayout.setOnClickListener(this);

        // Read once at construction, so a later change to the stored value doesn't reach the info
        // links of an existing view.
        baseUrl = AppPreferences.getInstance().getString("appHtmlUrl");
    }

    public void setServiceData(List<ClassfyBean> list, int appraisalPrice, int checkPrice,int appraisalState) {
        this.classifyList = list;
        // The flag is set to the opposite of the target before toggleAppraisal flips it. State 1
        // ends with appraisalSelected false and the check button highlighted, state 2 ends with it
        // true and the appraisal button highlighted, and any other value leaves both unchanged.
        if(appraisalState == 1){
            appraisalSelected = true;
            toggleAppraisal();
        }else if(appraisalState == 2){
            appraisalSelected = false;
            toggleAppraisal();
        }
        // Zero or negative prices leave the stored price and the button text as they were.
        if (appraisalPrice > 0) {
            this.appraisalPrice = appraisalPrice;
            appraisalButton.setText(AppCommonUtils.formatCny(appraisalPrice));
        }
        if (checkPrice > 0) {
            this.checkPrice = checkPrice;
            checkButton.setText(AppCommonUtils.formatCny(checkPrice));
        }
    }

    /**
     * 显示分类选择
     */
    public void showClassifySelector() {
        if (classifyList != null && classifyList.size() > 0) {
            // The chosen string is written into classifyText in bold, and getClassify later
            // returns it.
            PopAucrtionClassfySelector popAucrtionClassfySelector = new PopAucrtionClassfySelector(context, 1, classifyLayout, classifyList, (position, selectStr) -> {
                classifyText.setText(selectStr);
                classifyText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            });
            popAucrtionClassfySelector.show();
        } else {
            ShortToastHelper.show("分类数据为空");
        }
    }

    /**
     * 获取分类
     */
    public String getClassify() {
        // Returns the trimmed text of the category field, which is the layout's own text until the
        // user picks a category.
        return classifyText.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_order_service_appraisalinfo) {
            if (TextUtils.isEmpty(appraisalUrl)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(baseUrl);
                urlBuilder.appendPath("forensicService");
                appraisalUrl = urlBuilder.toString();
            }
            H5Activity.startWithUrl(context, appraisalUrl);
        } else if (id == R.id.tv_order_service_appraisal) {
            if (listener != null) {
                // Reports 0 when appraisal is currently selected and 1 when it isn't; the listener
                // decides whether to toggle.
                if (appraisalSelected) {
                    listener.OnClickListener(0);
                } else {
                    listener.OnClickListener(1);
                }
            }
        } else if (id == R.id.tv_order_service_checkoutinfo) {
            if (TextUtils.isEmpty(checkoutUrl)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(baseUrl);
                urlBuilder.appendPath("lookupService");
                checkoutUrl = urlBuilder.toString();
            }
            H5Activity.startWithUrl(context, checkoutUrl);
        } else if (id == R.id.tv_order_service_check) {
            // While the check button is the highlighted one, tapping it only shows a toast.
            // Otherwise it reports 0, the same code as tapping a selected appraisal button.
            if (!appraisalSelected) {
                ShortToastHelper.show("查验服务不支持取消");
                return;
            }
            if (listener != null) {
                listener.OnClickListener(0);
            }
        } else if (id == R.id.rl_order_service_classify) {
            showClassifySelector();
        }
    }

    /**
     * Within this class the simple name OnClickListener means this nested interface, which hides
     * the one inherited from View; that is why the class implements View.OnClickListener by its
     * qualified name.
     */
    public interface OnClickListener {
        public void OnClickListener(int postion);
    }
}
