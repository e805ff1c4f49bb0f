/*
 * Shows one points-order detail and lets the user copy the order number, open parcel tracking and
 * confirm receipt. initData reads the order number and type from the intent and asks
 * CreditsOrderPresenter for the order. Results come back through updateData as one of three
 * payloads: a CreditsOrderDetail that fills the page, a String read as a confirmed receipt, or an
 * ExpressResultRes whose JSON text drives the tracking row. A single onClick serves every
 * clickable view by id, and the presenter is released in onDestroy.
 */
package com.zentarex.yj.tab4.mvp.credits;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.ClipboardUtils;
import com.chuanglan.shanyan_sdk.CreditsOrderPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CreditsOrderDetail;
import com.zentarex.yj.common.bean.ExpressDataBean;
import com.zentarex.yj.common.bean.ExpressResultBean;
import com.zentarex.yj.common.bean.respose.ExpressResultRes;
import com.zentarex.yj.order.express.ExpressDetailActivity;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CreditsOrderActivity extends BaseActivity implements View.OnClickListener {

    public RelativeLayout addressNewLayout, addressLayout;
    public TextView username, userPhone, userAddress;
    public RoundedImageView goodsImage;
    public TextView goodsTitle, moneyIcon, orderMoney, orderSnNum, orderSnCopy, orderDate;
    public TextView bidAmountText, bidAmountDesc;
    public LinearLayout orderAddressLayout, expressInfoLayout;
    public RelativeLayout expressContent, carLayout, buttonLayout, contentLayout;
    public TextView expressCompany, expressNum, expressText, expressTime, actionButton, orderTitle;
    public ImageView carIcon, enterIcon;
    /**
     * Intent extra "type", defaulting to 0; updateData compares it with 1 to choose between two
     * flows.
     */
    public int orderType;
    public String orderSn;
    /**
     * Null until the first CreditsOrderDetail arrives; the tracking row's click reads it, so that
     * click relies on the detail having loaded.
     */
    public CreditsOrderDetail orderDetail;
    public CreditsOrderPresenter presenter60;

    @Override
    public void initData() {
        orderSn = getIntent().getStringExtra("orderSn");
        orderType = getIntent().getIntExtra("type", 0);
        // The presenter holds this activity as its view and a DataRepository built over the
        // app-wide repository manager.
        presenter60 = new CreditsOrderPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // The reply is delivered through updateData, which writes to the views bound in initView.
        presenter60.queryCreditsOrder(orderSn, orderType);
    }

    /**
     * 快递获取失败处理
     */
    public final void showPendingState() {
        // Used when tracking is empty, unparsable or not "ok". Shows a collecting message with the
        // time from TimeUtils.getCurrentTime() and hides the car icon. Also removes the row's click handler, so the
        // express detail screen cannot open without tracking data.
        expressText.setText("包裹正在揽收中");
        String time = TimeUtils.getCurrentTime();
        expressTime.setText(time);
        carIcon.setVisibility(View.GONE);
        expressContent.setOnClickListener(null);
    }

    @Override
    public void initView() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle(getString(R.string.order_detail));
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        contentLayout = findViewById(R.id.lin);
        bidAmountText = findViewById(R.id.id_bid_amount_tv);
        bidAmountDesc = findViewById(R.id.id_bid_amount_desc_tv);
        expressInfoLayout = findViewById(R.id.id_out_expressinfo_layout);
        expressCompany = findViewById(R.id.id_out_express_company);
        expressNum = findViewById(R.id.id_out_express_num);
        carLayout = findViewById(R.id.id_out_car_layout);
        carIcon = findViewById(R.id.out_car_icon);
        enterIcon = findViewById(R.id.out_enter_icon);
        expressContent = findViewById(R.id.id_out_express_content);
        expressText = findViewById(R.id.id_out_express_text);
        expressTime = findViewById(R.id.id_out_express_time);
        orderAddressLayout = findViewById(R.id.id_order_address_layout);
        addressNewLayout = findViewById(R.id.id_address_new_layout);
        addressLayout = findViewById(R.id.id_address_layout);
        username = findViewById(R.id.id_username);
        userPhone = findViewById(R.id.id_userphone);
        userAddress = findViewById(R.id.id_useraddress);
        goodsImage = findViewById(R.id.id_img);
        goodsTitle = findViewById(R.id.id_title);
        moneyIcon = findViewById(R.id.id_order_money_icon);
        orderMoney = findViewById(R.id.id_order_money);
        orderSnNum = findViewById(R.id.id_ordersn_num);
        orderSnCopy = findViewById(R.id.id_ordersn_copy);
        orderDate = findViewById(R.id.id_ordersn_date);
        buttonLayout = findViewById(R.id.id_btn_layout_2);
        actionButton = findViewById(R.id.id_btn_3);

        orderTitle = findViewById(R.id.text_order_title);
        orderTitle.getPaint().setFakeBoldText(true);
        orderTitle.setTextSize(15);

        // setFlags replaces every paint flag, so ANTI_ALIAS_FLAG is passed again alongside
        // STRIKE_THRU_TEXT_FLAG to keep the crossed-out yuan price smooth.
        orderMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        setListener();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_credits_order;
    }

    /**
     * Only the copy label and the tracking row are wired here; actionButton gets this listener
     * only when the order status is 2, in updateData.
     */
    public final void setListener() {
        orderSnCopy.setOnClickListener(this);
        expressContent.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.id_out_express_content) {
            // Opens tracking details with the loaded order's image, express number, carrier type
            // and name, and the recipient phone; the trailing false is passed through to
            // ExpressDetailActivity.launch.
            ExpressDetailActivity.launch(this, orderDetail.getGoodsImg(), orderDetail.getExpressNo(), orderDetail.getExpressType(), orderDetail.getExpressName(), orderDetail.getPhone(), false);
        } else if (id == R.id.id_ordersn_copy) {
            ClipboardUtils.copyText(this, orderSn);
        } else if (id == R.id.id_btn_3) {
            // Sends the confirm request for the current order number; the page itself does not
            // change at this point.
            presenter60.confirmReceipt(orderSn);
        }
    }

    /**
     * Callers pass the order number and type that initData reads back under the keys orderSn and
     * type.
     */
    public static void start(Activity context, String orderSn, int ordertype) {
        Intent intent = new Intent(context, CreditsOrderActivity.class);
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("type", ordertype);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a presenter that was never created; nulling drops the reference
        // once it has been torn down.
        if (presenter60 != null) {
            presenter60.onDestroy();
            presenter60 = null;
        }
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public void updateData(Object data) {
        if (data != null) {
            if (data instanceof CreditsOrderDetail) {
                // The content area is revealed only once a detail payload arrives.
                contentLayout.setVisibility(View.VISIBLE);
                orderDetail = (CreditsOrderDetail) data;
                Glide.with(this)
                        .load(orderDetail.getGoodsImg())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.color.gray)
                        .into(goodsImage);
                goodsTitle.setText(orderDetail.getGoodsName());
                goodsTitle.getPaint().setFakeBoldText(true);
                moneyIcon.setText(orderDetail.getReqScore() + "积分");
                // getPrice is treated as hundredths of a yuan. Building both BigDecimals from
                // Double.toString avoids binary-fraction digits, and division by 100 always
                // terminates, so divide without a scale cannot throw. Example: 1990.0 → 19.9 →
                // "19.9元".
                BigDecimal reqScore = new BigDecimal(Double.toString(orderDetail.getPrice()));
                BigDecimal price = new BigDecimal(Double.toString(100));
                orderMoney.setText(reqScore.divide(price).toPlainString() + "元");
                addressNewLayout.setVisibility(View.GONE);
                addressLayout.setVisibility(View.VISIBLE);
                addressLayout.setOnClickListener(this);
                username.setText(orderDetail.getUserName());
                userPhone.setText(orderDetail.getPhone());
                // The four address parts are joined with no separator, so province, city, area and
                // street run together on one line.
                userAddress.setText(orderDetail.getProvince() +
                        orderDetail.getCity() + orderDetail.getArea() + orderDetail.getStreet());
                orderSnNum.setText(orderSn);
                orderDate.setText(orderDetail.getCreatedTime());
                expressCompany.setText(orderDetail.getExpressName());
                expressNum.setText(orderDetail.getExpressNo());
                // Type 1 gets the 领取 banner and hides the money row; every other type gets the 兑换
                // banner.
                bidAmountText.setText(orderType == 1 ? "该商品已领取成功" : "该商品已兑换成功");
                if (orderType == 1) {
                    findViewById(R.id.money_layout).setVisibility(View.INVISIBLE);
                }
                // Status 1 means awaiting shipment, 2 shipped (the button becomes 确认收货 and gains
                // its click listener), 3 received (button row hidden); any other status leaves the
                // button row as the layout defines it.
                if (1 == orderDetail.getStatus()) {
                    if (orderType == 1) {
                        bidAmountDesc.setText("活动结束后平台将在五天内邮寄给您");
                        actionButton.setVisibility(View.GONE);
                    } else {
                        bidAmountDesc.setText("请耐心等平台发货");
                        actionButton.setText("已兑换");
                        actionButton.setBackgroundResource(R.drawable.shape_rectangle_d4c39d);
                    }
                } else if (2 == orderDetail.getStatus()) {
                    bidAmountDesc.setText("平台已发货");
                    actionButton.setText("确认收货");
                    actionButton.setOnClickListener(this);
                } else if (3 == orderDetail.getStatus()) {
                    bidAmountDesc.setText("已确认收货");
                    buttonLayout.setVisibility(View.GONE);
                }
            }
            // Any String payload is read as a confirmed receipt: a toast, the button row hidden
            // and the description updated, matching the status 3 view.
            if (data instanceof String) {
                ShortToastHelper.show("已确认收货");
                buttonLayout.setVisibility(View.GONE);
                bidAmountDesc.setText("已确认收货");
            }
            if (data instanceof ExpressResultRes) {
                // The tracking block is shown before parsing, so every outcome below, including
                // the pending fallback, is visible.
                expressInfoLayout.setVisibility(View.VISIBLE);
                String resultInfo = ((ExpressResultRes) data).getMsg().getResult();
                // Empty or null tracking text goes straight to the pending state.
                if (TextUtils.isEmpty(resultInfo)) {
                    showPendingState();
                    return;
                }
                try {
                    JSONTokener jsonTokener = new JSONTokener(resultInfo);
                    JSONObject respons = new JSONObject(jsonTokener);
                    // getString throws JSONException when message is absent, and the first catch
                    // turns that into the pending state; any message other than ok also falls
                    // back.
                    if (respons.getString("message").equals("ok")) {
                        ExpressResultBean resultBean = JsonUtils.fromJsonOrNull(resultInfo, ExpressResultBean.class);
                        List<ExpressDataBean> datalist = resultBean.getData();
                        if (datalist != null && datalist.size() > 0) {
                            // Only the first tracking entry is shown, as its context text and
                            // time.
                            expressText.setText(datalist.get(0).getContext() + "");
                            expressTime.setText(datalist.get(0).getTime() + "");
                        } else {
                            showPendingState();
                        }
                    } else {
                        showPendingState();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showPendingState();
                } catch (Exception e) {
                    e.printStackTrace();
                    showPendingState();
                }
            }
        }
    }
}
