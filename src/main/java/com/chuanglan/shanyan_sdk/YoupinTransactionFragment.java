/*
 * Shows one seller's auction application: its status, product details, return address, closing
 * price and return shipment tracking. newInstance stores taskId and applyId as arguments, and
 * initData reads them and creates the presenter. initView finds the views and wires the copy and
 * confirm-receipt buttons, and loadData asks the presenter for the application detail. updateData
 * renders an ApplyYoupinDetailBean by status, onExpressData fills the tracking line from a JSON
 * reply, and onBackComplete reacts to the confirm-receipt request. The presenter is the state
 * these steps share, and onDestroy releases it.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.commonlibrary.BaseApplication;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ApplyTaskDataBean;
import com.zentarex.yj.common.bean.ApplyYoupinDataBean;
import com.zentarex.yj.common.bean.ApplyYoupinDetailBean;
import com.zentarex.yj.common.bean.ExpressDataBean;
import com.zentarex.yj.common.bean.ExpressResultBean;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.tab2.mvp.applyauctionv3.v3progresss.ITransactionView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

// 优品交易环节视图
public class YoupinTransactionFragment  extends BaseFragment2 implements ITransactionView{
    public RoundedImageView productImage;
    public TextView statusText,statusDesc,nameText,timeText,priceText,hintText,tagText;

    public LinearLayout nextLayout;
    public LinearLayout sellerAddressContainer;
    public LinearLayout sellerAddressLayout;
    public TextView sellerName,sellerAddress,copyButton,addressArrow;
    public RelativeLayout closingPriceLayout;
    public TextView closingPrice;
    public TextView backHint,nextButton;
    public ApplyTransactionPresenter presenter;
    // 物流信息
    public LinearLayout expressInfoLayout;
    public TextView expressCompany,expressNumber,expressText,expressTime;


    public int taskId;
    public int applyId;

    /**
     * Arguments are the only way taskId and applyId reach the fragment; initData reads them back
     * under the same keys.
     */
    public static YoupinTransactionFragment newInstance(int taskId,int applyId) {
        YoupinTransactionFragment fragment = new YoupinTransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("taskId",taskId);
        bundle.putInt("applyId",applyId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youpin_transaction;
    }

    @Override
    public void initData(){
        // Assumes the arguments were set, as newInstance does; a missing key reads as 0. The
        // presenter must exist before loadData, which calls it without a null check.
        taskId = getArguments().getInt("taskId",0);
        applyId = getArguments().getInt("applyId",0);
        presenter = new ApplyTransactionPresenter(this,new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {
        statusText= (TextView) findView(R.id.tv_status);
        statusDesc = (TextView) findView(R.id.tv_status_desc);
        productImage = (RoundedImageView) findView(R.id.iv_img);
        nameText= (TextView) findView(R.id.tv_name);
        tagText= (TextView) findView(R.id.tv_tag);
        timeText= (TextView) findView(R.id.tv_time);
        priceText = (TextView) findView(R.id.tv_price);
        hintText = (TextView) findView(R.id.tv_hint);
        nextLayout = (LinearLayout) findView(R.id.ll_next);
        nextButton= (TextView) findView(R.id.apply_next_tv);
        closingPriceLayout = (RelativeLayout) findView(R.id.rl_closing_price);
        closingPrice = (TextView) findView(R.id.tv_closing_price);
        sellerAddressContainer = (LinearLayout) findView(R.id.ll_seller_address_layout);
        sellerAddressLayout = (LinearLayout) findView(R.id.ll_seller_address);
        sellerName = (TextView) findView(R.id.tv_seller_name);
        sellerAddress = (TextView) findView(R.id.tv_seller_address);
        copyButton = (TextView) findView(R.id.tv_copy);
        addressArrow = (TextView) findView(R.id.id_address_jt);
        backHint = (TextView) findView(R.id.tv_back_hint);
        // Both buttons route through private handlers, so the analytics click tracking runs after
        // each action.
        copyButton.setOnClickListener(v -> {
            copySellerAddress(v);
        });
        nextButton.setOnClickListener(v -> {
            showConfirmDialog(v);
        });
        expressInfoLayout = (LinearLayout) findView(R.id.id_seller_order_expressinfo_layout);
        expressCompany = (TextView) findView(R.id.id_seller_express_company);
        expressNumber = (TextView) findView(R.id.id_seller_express_num);
        expressText = (TextView) findView(R.id.id_seller_express_text);
        expressTime = (TextView) findView(R.id.id_seller_express_time);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void loadData() {
        presenter.requestYoupinApplyDetail(taskId,applyId);
    }
    @Override
    public void updateData(Object data) {
        // Any other data type is ignored. Views are only shown or hidden here, never reset, so
        // each status relies on the layout's starting visibility for the views it leaves alone.
        if(data instanceof ApplyYoupinDetailBean){
            ApplyYoupinDetailBean applyDetailBean = (ApplyYoupinDetailBean)data;
            if(applyDetailBean.getYoupinData()!=null){
                ApplyYoupinDataBean youpinData = applyDetailBean.getYoupinData();
                priceText.setText("CNY"+ SpanUtils.formatMillis(youpinData.getReservePrice()));
                timeText.setText("申请时间:"+youpinData.getCreatedTime());
                nameText.setText(youpinData.getGoodsName());
                int status = youpinData.getStatus();
                showView(tagText);
                // applyType "group" selects the first label. Any other value, including null,
                // selects the second, because equals is called on the literal.
                String tagString = "group".equals(youpinData.applyType)? "臻选":"优品";
                tagText.setText(tagString);
                // Only statuses 5, 8, 10, 11 and 14 are handled. Any other value leaves the status
                // texts as the layout has them, while the name, time, price and tag are still
                // filled.
                switch (status){
                    case 5:
                        statusText.setText("拍卖交易");
                        statusDesc.setText("审核已通过，排队等待上拍中");
                        hintText.setText("注：排队中的拍品可联系工作人员下拍");
                        sellerAddressContainer.setVisibility(View.VISIBLE);
                        sellerAddressLayout.setVisibility(View.VISIBLE);
                        copyButton.setVisibility(View.VISIBLE);
                        addressArrow.setVisibility(View.GONE);
                        // Name and phone, and the four address parts, are joined with no
                        // separator, so a null part prints as the text null.
                        sellerName.setText(youpinData.getBackUserName()+youpinData.getBackPhone());
                        sellerAddress.setText(youpinData.getBackProvince()+youpinData.getBackCity()+youpinData.getBackArea()+youpinData.getBackStreet());
                        break;
                    // Status 8 is the only case that shows nextLayout and the shipment block and
                    // asks the presenter for tracking by number, carrier type and phone.
                    case 8:
                        statusText.setText("拍卖交易");
                        statusDesc.setText("平台退回，等待卖家签收中");
                        nextLayout.setVisibility(View.VISIBLE);
                        sellerAddressContainer.setVisibility(View.VISIBLE);
                        sellerAddressLayout.setVisibility(View.VISIBLE);
                        copyButton.setVisibility(View.VISIBLE);
                        addressArrow.setVisibility(View.GONE);
                        sellerName.setText(youpinData.getBackUserName()+youpinData.getBackPhone());
                        sellerAddress.setText(youpinData.getBackProvince()+youpinData.getBackCity()+youpinData.getBackArea()+youpinData.getBackStreet());
                        backHint.setVisibility(View.GONE);
                        expressInfoLayout.setVisibility(View.VISIBLE);
                        expressCompany.setText(youpinData.getBackExpressName());
                        expressNumber.setText(youpinData.getBackExpressNo());
                        // Tracking text is filled separately from the tracking reply; the carrier
                        // name and number come straight from the detail.
                        presenter.requestExpressInfo(applyDetailBean.getYoupinData().getBackExpressNo(),
                                applyDetailBean.getYoupinData().getBackExpressType(),
                                applyDetailBean.getYoupinData().getBackPhone());
                        hintText.setVisibility(View.GONE);
                        break;
                    case  11:
                        statusText.setText("拍卖交易");
                        statusDesc.setText("藏品交易中，请耐心等待");
                        hintText.setText("注：买家未付款或申请退货，拍品将重新进入排队状态。");
                        sellerAddressContainer.setVisibility(View.VISIBLE);
                        sellerAddressLayout.setVisibility(View.VISIBLE);
                        copyButton.setVisibility(View.VISIBLE);
                        addressArrow.setVisibility(View.GONE);
                        sellerName.setText(youpinData.getBackUserName()+youpinData.getBackPhone());
                        sellerAddress.setText(youpinData.getBackProvince()+youpinData.getBackCity()+youpinData.getBackArea()+youpinData.getBackStreet());
                        // Only status 11 reveals the closing price. It is formatted from the order
                        // price, without the CNY prefix used for the reserve price.
                        closingPriceLayout.setVisibility(View.VISIBLE);
                        closingPrice.setText(SpanUtils.formatMillis(youpinData.getOrderPrice()));
                        break;
                    // Status 10 changes only the two status texts and leaves the address, hint and
                    // price views as they are.
                    case 10://拍卖交易
                        statusText.setText("拍卖交易");
                        statusDesc.setText("藏品交易中，请耐心等待");
                        break;
                    case 14: // 拍卖交易 藏品交易失败，等待平台退回
                        statusText.setText("拍卖交易");
                        statusDesc.setText("藏品交易失败，等待平台退回");
                        // Status 14 hides the hint and shows the return address, like status 8 but
                        // without tracking or nextLayout.
                        hintText.setVisibility(View.GONE);
                        sellerAddressContainer.setVisibility(View.VISIBLE);
                        sellerAddressLayout.setVisibility(View.VISIBLE);
                        copyButton.setVisibility(View.VISIBLE);
                        addressArrow.setVisibility(View.GONE);
                        sellerName.setText(youpinData.getBackUserName()+youpinData.getBackPhone());
                        sellerAddress.setText(youpinData.getBackProvince()+youpinData.getBackCity()+youpinData.getBackArea()+youpinData.getBackStreet());
                        break;
                }
            }
            // The product image comes from the task data, not the application data, and is loaded
            // independently, with a placeholder until it arrives.
            if(applyDetailBean.getTaskData()!=null){
                ApplyTaskDataBean taskDataBean = applyDetailBean.getTaskData();
                BaseApplication.getAppComponent().getImageLoader().loadImage(getActivity(),new ImageOptions.ImageRequestBuilder()
                        .url(taskDataBean.getViewImg()).imageView(productImage).placeholder(R.drawable.default_icon2).build());
            }


        }
    }
    /*
    * 物流信息
    * */
    @Override
    public void onExpressData(String msg) {
        // Every failure path falls back to the same pair: the parcel-being-collected message and
        // the current time.
        if(TextUtils.isEmpty(msg)){
            expressText.setText("包裹正在揽收中");
            expressTime.setText(TimeUtils.getCurrentTime());
        }else{
            try {
                JSONTokener jsonTokener = new JSONTokener(msg);
                // The first parse only checks the top-level message. getString throws
                // JSONException when that key is missing, which lands in the fallback.
                JSONObject jsonObject = new JSONObject(jsonTokener);
                String message = jsonObject.getString("message");
                if(message.equals("ok")){
                    // Only when message is "ok" is the reply parsed again into ExpressResultBean,
                    // and only the first entry of its data list is shown. An empty or null list
                    // falls back.
                    List<ExpressDataBean> expressDataBeans =  JsonUtils.fromJsonOrNull(msg,ExpressResultBean.class).getData();
                    if(expressDataBeans!=null && expressDataBeans.size()>0){
                        // Concatenating with "" shows a null context or time as the text null
                        // instead of failing.
                        expressText.setText(""+expressDataBeans.get(0).getContext());
                        expressTime.setText(""+expressDataBeans.get(0).getTime());
                    }else{
                        expressText.setText("包裹正在揽收中");
                        expressTime.setText(TimeUtils.getCurrentTime());
                    }
                }else{
                    expressText.setText("包裹正在揽收中");
                    expressTime.setText(TimeUtils.getCurrentTime());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                expressText.setText("包裹正在揽收中");
                expressTime.setText(TimeUtils.getCurrentTime());
            } catch (Exception e1) {
                // Any other exception, from either parse or from reading the bean, also falls
                // back, so no reply leaves the tracking line unfilled.
                e1.printStackTrace();
                expressText.setText("包裹正在揽收中");
                expressTime.setText(TimeUtils.getCurrentTime());
            }

        }
    }

    @Override
    public void onBackComplete(boolean success, String msg) {
        // The toast appears for both outcomes. Only success posts RefreshEvent action 1 and closes
        // the host activity, so a failure keeps the user on this screen.
        ShortToastHelper.show(msg);
        if(success){
            RefreshEvent event = new RefreshEvent();
            event.setAction(1);
            EventBus.getDefault().post(event);
            getActivity().finish();
        }
    }
    @SensorsDataInstrumented
    private void copySellerAddress(View v){
        // Copies only the address line; the seller name and phone are not included.
        ClipboardUtils.copyText(getActivity(),
                ""+sellerAddress.getText().toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    private void showConfirmDialog(View v){
        // Nothing is sent until the OK button is pressed; the cancel button has no listener.
        new AlertDialogBuilder(getActivity()).create()
                .setTitle("操作提示")
                .setMessage("确认收货")
                .setOkButton("确认", v1 -> {
                    confirmReceive(v1);
                })
                .setCancelButton("取消",null)
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    private void confirmReceive(View v){
        // Confirms receipt for the applyId read in initData.
        presenter.requestBackConfirm(applyId);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initData created the presenter.
        if(presenter!=null){
            presenter.onDestroy();
        }
    }
}
