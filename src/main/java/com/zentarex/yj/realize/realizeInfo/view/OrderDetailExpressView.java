/*
 * Shows the shipping summary of a realize order: company, tracking number, latest tracking line
 * and its time. setExpressData keeps the order and, when it is not null, asks
 * ExpressQueryPresenter to query by express number, express code and recycle user phone; the
 * presenter was built with this view as its view interface. A null order hides the block instead.
 * onExpressData turns the raw result string into text and falls back to an awaiting-pickup message
 * with the current time when the result is empty, not "ok" or cannot be parsed. Tapping the block
 * opens the express detail screen for the stored order.
 */
package com.zentarex.yj.realize.realizeInfo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ExpressQueryPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExpressDataBean;
import com.zentarex.yj.common.bean.ExpressResultBean;
import com.zentarex.yj.common.bean.realize.RealizeOrderDetailBean;
import com.zentarex.yj.order.express.ExpressDetailActivity;
import com.zentarex.yj.order.view.IOrderDetailExpressView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class OrderDetailExpressView extends LinearLayout implements IOrderDetailExpressView {

    public TextView expressCompany, expressNum, expressText, expressTime;
    public LinearLayout expressInfoLayout;

    public ExpressQueryPresenter presenter;
    public ExpressResultBean expressResult;

    public RealizeOrderDetailBean orderDetail;

    /**
     * The constructors do not chain to each other, so each one calls initView itself.
     */
    public OrderDetailExpressView(Context context) {
        super(context);
        initView();
    }

    public OrderDetailExpressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderDetailExpressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        View view = View.inflate(getContext(), R.layout.view_realize_express, this);
        expressInfoLayout = view.findViewById(R.id.id_order_expressinfo_layout);
        expressCompany = view.findViewById(R.id.id_express_company);
        expressNum = view.findViewById(R.id.id_express_num);
        expressText = view.findViewById(R.id.id_express_text);
        expressTime = view.findViewById(R.id.id_express_time);
        // One presenter is created per view, with this view passed as its view interface.
        this.presenter = new ExpressQueryPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));

        expressInfoLayout.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens the detail screen only when SpanUtils.isClickAllowed() passes and an order is set.
                if (SpanUtils.isClickAllowed() && null != orderDetail) {
                    ExpressDetailActivity.launchFromContext(getContext(), orderDetail.getGoodsImg(), orderDetail.getExpressNo(), orderDetail.getExpressCode(), orderDetail.getExpressName(), orderDetail.getRecycleUserPhone(), false);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * This method and the loading, error and data methods below have empty bodies, so calls to
     * them change nothing on screen.
     */
    public void hideLoadDialog() {

    }

    public void hideLoading() {
    }

    public void onExpressData(String result) {
        // The block is made visible before any field is filled, so it stays visible even when
        // parsing later fails.
        setmOrderDetailExpressAreaVisiable(View.VISIBLE);
        // A null order or an empty name shows the generic label. An empty number leaves expressNum
        // with its previous text.
        String company = orderDetail != null ? orderDetail.getExpressName() : "";
        if (!TextUtils.isEmpty(company)) {
            expressCompany.setText(company);
        } else {
            expressCompany.setText("物流信息");
        }

        String expressNoStr = orderDetail != null ? orderDetail.getExpressNo() : "";
        if (!TextUtils.isEmpty(expressNoStr)) {
            expressNum.setText(expressNoStr);
        }

        // An empty result skips parsing and shows the awaiting-pickup text with the time from
        // TimeUtils.getCurrentTime().
        if (TextUtils.isEmpty(result)) {
            expressText.setText("已发货,等待快递揽收");
            expressTime.setText(TimeUtils.getCurrentTime());
            return;
        }

        try {
            // Malformed JSON, or a top level that is not an object, throws JSONException here and
            // goes to the outer catch.
            JSONTokener jsonParser = new JSONTokener(result);
            JSONObject info = new JSONObject(jsonParser);
            try {
                // A missing message key throws and lands in the inner catch; any value other than
                // "ok" uses the fallback.
                if (info.getString("message").equals("ok")) {
                    // If mapping gives null, the next line throws NullPointerException, which the
                    // inner catch also turns into the fallback.
                    this.expressResult = JsonUtils.fromJsonOrNull(result, ExpressResultBean.class);
                    List<ExpressDataBean> datas = expressResult.getData();
                    if (datas != null && datas.size() > 0) {
                        // Only the first entry is shown. Appending "" makes a null context or time
                        // display as the text "null".
                        expressText.setText(datas.get(0).getContext() + "");
                        expressTime.setText(datas.get(0).getTime() + "");
                    } else {
                        expressText.setText("已发货,等待快递揽收");
                        expressTime.setText(TimeUtils.getCurrentTime());
                    }
                } else {
                    expressText.setText("已发货,等待快递揽收");
                    expressTime.setText(TimeUtils.getCurrentTime());
                }
            } catch (Exception e) {
                e.printStackTrace();
                expressText.setText("已发货,等待快递揽收");
                expressTime.setText(TimeUtils.getCurrentTime());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            expressText.setText("已发货,等待快递揽收");
            expressTime.setText(TimeUtils.getCurrentTime());
        }
    }

    public void setExpressData(RealizeOrderDetailBean data) {

        this.orderDetail = data;
        if (orderDetail != null) {
            // Visibility is not changed here; the block becomes visible only when onExpressData
            // runs.
            this.presenter.queryExpress(data.getExpressNo(), this.orderDetail.getExpressCode(), data.getRecycleUserPhone());
        } else {
            this.expressInfoLayout.setVisibility(View.GONE);
        }
    }

    public void setmOrderDetailExpressAreaVisiable(int visible) {
        expressInfoLayout.setVisibility(visible);
    }

    public void showEmptyView() {
    }

    public void showError(String msg, EmptyLayout.OnRetryListener onRetryListener) {

    }

    public void showLoadDialog(String msg) {
    }

    public void showLoading(String msg) {
    }

    public void updateData(Object o) {

    }
}
