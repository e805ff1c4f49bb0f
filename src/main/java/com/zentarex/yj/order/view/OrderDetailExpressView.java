/*
 * A compound layout that shows a one-row shipment summary (carrier, tracking number, latest status
 * line and its time) for either an order's shipment or a return's shipment, and opens a detail
 * screen when tapped. Callers bind data with setExpressData for an order or bindReturnExpress for
 * a return. Both store the beans in shared fields and, when a tracking number and address exist,
 * ask the presenter to query tracking. The presenter answers through onExpressData with the raw
 * response text, which fills the rows from the first entry or falls back to fixed text and the
 * current time. updateInternationalExpress then overrides rows for international or self-pickup
 * orders, and the click listener reads the same fields to choose which shipment to open.
 */
package com.zentarex.yj.order.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ExpressQueryPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ApplyForReturnInfo;
import com.zentarex.yj.common.bean.ExpressDataBean;
import com.zentarex.yj.common.bean.ExpressResultBean;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.order.express.ExpressDetailActivity;

import java.util.List;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Implementing the view interface lets the presenter built in initView call back into this layout
 * with query results.
 */
public class OrderDetailExpressView extends LinearLayout implements IOrderDetailExpressView {

    public LinearLayout expressInfoLayout;
    public TextView expressCompany;
    public TextView expressNum;
    public TextView expressText;
    public TextView expressTime;
    public ExpressQueryPresenter expressPresenter;

    /**
     * Holds the parsed response only after a reply whose message is "ok"; other replies leave the
     * earlier value in place.
     */
    public ExpressResultBean expressResult;
    public NewOrderDetailBean orderDetail;
    public View expressNameFrame;
    public View enterIcon;
    /**
     * A non-null value means return mode; setExpressData clears it to switch back to order mode.
     */
    public ApplyForReturnInfo applyForReturnInfo;
    /**
     * Copied from the order detail in bindReturnExpress and passed to the detail screen when a
     * return is tapped.
     */
    public String returnQueryExpressPhone;



    /**
     * Every constructor calls initView, so the view fields and the presenter are set before any
     * bind method can run.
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

    public void initView(){
        // Inflating with this as the root attaches the layout to this view, so the lookups below
        // search this view's own children.
        View view=View.inflate(getContext(), R.layout.view_order_detail_express,this);
        expressInfoLayout = view.findViewById(R.id.id_order_expressinfo_layout);

        expressCompany = (TextView) view.findViewById(R.id.id_express_company);
        expressNum = (TextView) view.findViewById(R.id.id_express_num);
        expressText = (TextView) view.findViewById(R.id.id_express_text);
        expressTime = (TextView) view.findViewById(R.id.id_express_time);
        expressNameFrame = view.findViewById(R.id.express_name_frame);
        enterIcon = view.findViewById(R.id.enter_icon);
        // The presenter gets this view as its callback target and a repository from the
        // application component, which must already exist when the view is built.
        expressPresenter = new ExpressQueryPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        expressInfoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a return is bound, its info wins over the order's express info, because
                // the return binding also sets order detail.
                if (applyForReturnInfo==null && orderDetail!=null && orderDetail.getExpressInfo()!=null) {
                    NewOrderDetailBean.ExpressInfo expressInfo = orderDetail.getExpressInfo();
                    if (TextUtils.isEmpty(expressInfo.getExpressNo())) {
                        return;
                    }
                    // The context is cast to Activity, so the view must be hosted directly in an
                    // Activity for the tap to work.
                    ExpressDetailActivity.launch((Activity) getContext(), orderDetail.getGoodsImg(), expressInfo.getExpressNo(), expressInfo.getExpressCode(), expressInfo.getExpressName(), orderDetail.getOrderQueryExpressPhone(), false);
                } else if(applyForReturnInfo!=null&&applyForReturnInfo.getExpressInfo()!=null){
                    ExpressDetailActivity.launch((Activity) getContext(), applyForReturnInfo.getGoodsImg(), applyForReturnInfo.getExpressInfo().getExpressNo(), applyForReturnInfo.getExpressInfo().getExpressCode(), applyForReturnInfo.getExpressInfo().getExpressName(),returnQueryExpressPhone, false);
                }
            }
        });

    }
    /**
     * Both fields are stored before the check, so even when the area is hidden, later taps see
     * this return. The area is not made visible here; onExpressData does that once a reply
     * arrives.
     */
    public void bindReturnExpress(ApplyForReturnInfo applyForReturnInfo,NewOrderDetailBean orderDetailBean){
        this.orderDetail = orderDetailBean;
        this.applyForReturnInfo = applyForReturnInfo;
        if(applyForReturnInfo==null||applyForReturnInfo.getExpressInfo()==null||applyForReturnInfo.getAddressInfo()==null|| TextUtils.isEmpty(applyForReturnInfo.getExpressInfo().getExpressNo())){
            expressInfoLayout.setVisibility(View.GONE);
        }else{
            expressPresenter.queryExpress(applyForReturnInfo.getExpressInfo().getExpressNo(),applyForReturnInfo.getExpressInfo().getExpressCode(),orderDetailBean.getReturnQueryExpressPhone());
            returnQueryExpressPhone = orderDetailBean.getReturnQueryExpressPhone();
        }

    }

    /**
     * out is true when no usable tracking data was found. Orders that are not international are
     * left untouched.
     */
    public final void updateInternationalExpress(NewOrderDetailBean.ExpressInfo expressInfo, boolean out) {
        if(expressInfo == null) {
            return;
        }
        if (expressInfo.isInternational()) {
            if (out) {
                // 无快递信息，本地配置
                enterIcon.setVisibility(INVISIBLE);
                // Clearing the listener lasts for the life of this view, because only initView
                // installs one.
                expressInfoLayout.setOnClickListener(null);
            }
            boolean hasExpressNumber = !TextUtils.isEmpty(expressInfo.getExpressNo());
            // The carrier row is shown only when a tracking number exists.
            expressNameFrame.setVisibility(hasExpressNumber ? VISIBLE : GONE);
            if (out) {
                // 无快递信息，本地配置
                if (TextUtils.isEmpty(expressInfo.getExpressName())) {
                    expressCompany.setText("物流:");
                } else {
                    expressCompany.setText(expressInfo.getExpressName());
                }
                expressNum.setText(expressInfo.getExpressNo());
                // A status of 1 selects the customs text with the customs declaration time. Any
                // other status selects the in-transit text with the delivery time.
                if (expressInfo.status == 1) {
                    expressText.setText("等待清关");
                    expressTime.setText(expressInfo.customsDeclarationTime);
                } else {
                    expressText.setText("国际运输中");
                    expressTime.setText(expressInfo.deliveryTime);
                }
            }
            // Delivery way 1 overrides the rows whatever out is. For example, an international
            // order with out false and deliveryWay 1 ends with the pickup text, the delivery time,
            // an empty number and the carrier row shown.
            if(expressInfo.deliveryWay==1){
                expressText.setText("用户自提");
                expressCompany.setText("用户自提");
                expressTime.setText(expressInfo.deliveryTime);
                expressNum.setText("");
                expressNameFrame.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * This and the loading, error and empty callbacks below are empty, so this view shows no
     * loading or error state of its own.
     */
    @Override
    public void updateData(Object obj) {

    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {
    }

    public void showLoadDialog(String message) {
    }

    public void hideLoadDialog() {
    }

    @Override
    public void showError(String message, EmptyLayout.OnRetryListener listener) {
    }

    @Override
    public void showEmptyView() {
    }

    /**
     * html is the raw tracking reply. The area is made visible first, so a reply shows the row
     * even after an earlier bind hid it.
     */
    @Override
    public void onExpressData(String html) {

        setmOrderDetailExpressAreaVisiable(View.VISIBLE);
        boolean needLocalExpressData = false;
        // In return mode expressInfo is null, so the final updateInternationalExpress call returns
        // at once.
        NewOrderDetailBean.ExpressInfo expressInfo = applyForReturnInfo == null ? orderDetail.getExpressInfo() : null;
        // Return data is used for the name and number while a return is bound, and an empty
        // string is used when neither is set.
        String expressNameCache = expressInfo!=null?expressInfo.getExpressName():applyForReturnInfo!=null?applyForReturnInfo.getExpressInfo().getExpressName():"";
        if (!TextUtils.isEmpty(expressNameCache)) {
            expressCompany.setText(expressNameCache);
        } else {
            expressCompany.setText("物流信息");
        }
        // The number row is only overwritten when a value exists; otherwise the previous text
        // stays.
        String expressNumNameCache = expressInfo!=null?expressInfo.getExpressNo():applyForReturnInfo!=null?applyForReturnInfo.getExpressInfo().getExpressNo():"";
        if (!TextUtils.isEmpty(expressNumNameCache)) {
            expressNum.setText(expressNumNameCache);
        }

        // For an empty reply the fallback is set here. The JSONObject constructor then throws, and
        // the outer catch sets the same fallback and marks local data as needed.
        if (TextUtils.isEmpty(html)){
            expressText.setText("已发货,等待快递揽收");
            expressTime.setText(TimeUtils.getCurrentTime());
        }
        try {
            JSONTokener jsonTokener = new JSONTokener(html);
            JSONObject jsonPerson = new JSONObject(jsonTokener);
            try {
                // getString throws when the message key is missing, which the inner catch turns
                // into the fallback.
                if(jsonPerson.getString("message").equals("ok")){
                    expressResult = JsonUtils.fromJsonOrNull(html, ExpressResultBean.class);
                    List<ExpressDataBean> List = expressResult.getData();
                    // Only the first entry is shown. Concatenating with "" turns each value into a
                    // String for setText.
                    if (List != null && List.size() > 0) {
                        expressText.setText(""+List.get(0).getContext());
                        expressTime.setText(""+List.get(0).getTime());
                    }else{
                        // Every fallback path sets this flag, which the international handling
                        // reads as no usable tracking data.
                        needLocalExpressData = true;
                        expressText.setText("已发货,等待快递揽收");
                        expressTime.setText(TimeUtils.getCurrentTime());
                    }
                }else{
                    needLocalExpressData = true;
                    expressText.setText("已发货,等待快递揽收");
                    expressTime.setText(TimeUtils.getCurrentTime());
                }
            } catch (Exception e) {
                e.printStackTrace();
                needLocalExpressData = true;
                expressText.setText("已发货,等待快递揽收");
                expressTime.setText(TimeUtils.getCurrentTime());
            }
        }catch (Exception e){
            e.printStackTrace();
            needLocalExpressData = true;
            expressText.setText("已发货,等待快递揽收");
            expressTime.setText(TimeUtils.getCurrentTime());
        }
        updateInternationalExpress(expressInfo, needLocalExpressData);
    }

    public void setmOrderDetailExpressAreaVisiable(int status) {
        expressInfoLayout.setVisibility(status);
    }

    /**
     * Clearing the return switches taps and callbacks to order mode.
     */
    public void setExpressData(NewOrderDetailBean orderDetail1) {
        applyForReturnInfo = null;
        orderDetail = orderDetail1;
        NewOrderDetailBean.ExpressInfo expressInfo = orderDetail1.getExpressInfo();
        // The detail arrow is shown only when a tracking number exists.
        if(expressInfo!=null)enterIcon.setVisibility(TextUtils.isEmpty(expressInfo.getExpressNo())?INVISIBLE:VISIBLE);
        // 有快递信息，联网接口查询
        if (expressInfo == null || orderDetail1.getAddressInfo() == null || TextUtils.isEmpty(expressInfo.getExpressNo())) {
            // 无快递信息，本地配置
            if (expressInfo != null && expressInfo.isInternational()) {
                // An international order with no number or address still shows the area, filled
                // from local fields, and no query is sent.
                expressInfoLayout.setVisibility(View.VISIBLE);
                updateInternationalExpress(expressInfo, true);
                return;
            }
            expressInfoLayout.setVisibility(View.GONE);
        } else {
            // Visibility is left unchanged here; onExpressData makes the area visible when the
            // presenter replies.
            expressPresenter.queryExpress(expressInfo.getExpressNo(), expressInfo.getExpressCode(),orderDetail1.getOrderQueryExpressPhone());
        }
    }
}
