/*
 * Shows the deposit for listing an auction and lets the user pay it or withdraw the auction. On
 * start it loads the auction detail and the explanation text. A detail with a non-zero status
 * triggers a credit info request, and its deposit amount fills both amount labels and enables the
 * pay button. Paying hands off to the payment screen and closes this one. Withdrawing asks for
 * confirmation, and a successful pull-off broadcasts a refresh event and closes the screen.
 */
package com.zentarex.yj.tab1.mvp.cashdeposit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.CashDepositPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.ExplainAdapter2;
import com.chuanglan.shanyan_sdk.AuctionExaminePresenter;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.tab4.mvp.seller.IAuctionExamineView;
import com.zentarex.yj.widget.ListViewForScrollView;

import org.greenrobot.eventbus.EventBus;

public class CashDepositActivity extends BaseActivity implements CashDepositView, View.OnClickListener,IAuctionExamineView {

    private TextView cancelApplyText, depositText, depositClickText;
    private LinearLayout toPayLayout;
    private CashDepositPresenter presenter;
    private AuctionExaminePresenter examinePresenter;
    private ListViewForScrollView listView;
    /**
     * auctionId comes from the intent; auctionStatus holds the status of the last loaded detail,
     * and a status of 0 skips the credit info request.
     */
    private int auctionId, auctionStatus;
    /**
     * Deposit from the last credit info response. It stays 0 until a response arrives, and the pay
     * button does nothing while it is 0 or below.
     */
    private int depositAmount;

    /**
     * Opens the deposit screen for one auction; the id travels as the "id" extra that initData
     * reads back.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, CashDepositActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_cash_deposit;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("支付上拍保证金");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);

        // Two presenters share this view: one loads the deposit data and the other pulls the
        // auction off.
        presenter = new CashDepositPresenter(this,new DataRepository(App.getComponent().getRepositoryManager()));
        examinePresenter = new AuctionExaminePresenter(this,new DataRepository(App.getComponent().getRepositoryManager()));
        // A missing extra yields 0, which is still sent to the loads below.
        auctionId = getIntent().getIntExtra("id",0);
        // Both requests start at once; the credit info request waits for the detail response in
        // updatDetail.
        presenter.loadAuctionDetail(auctionId);
        presenter.loadData();
    }

    @Override
    public void initView() {
        cancelApplyText =  findViewById(R.id.tv_btn_cancle_apply);
        toPayLayout =  findViewById(R.id.ll_topay);
        depositText =  findViewById(R.id.id_baozhengjin_tv);
        depositClickText =  findViewById(R.id.id_baozhengjin_tv_click);
        listView =  findViewById(R.id.listview);
        bindClickListeners();
    }

    private void bindClickListeners() {
        cancelApplyText.setOnClickListener(this);
        toPayLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_btn_cancle_apply) {
            showCancelDialog();
        } else if (id == R.id.ll_topay) {
            // Ignores the tap until a positive deposit amount has loaded.
            if (depositAmount>0) {
                PayActivity.startAuctionForResult(this,1005,depositAmount,"apply",auctionId);
                // The screen closes right after launching payment and overrides no activity-result
                // callback, so request code 1005 is not read back here.
                finish();
            }
        }
    }

    private void showCancelDialog() {
        new AlertDialogBuilder(this).create()
                .setMessage("是否取消上拍？")
                .setOkButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The outcome arrives through onPulloff.
                        examinePresenter.pullOffAuction(auctionId);
                    }
                })
                .setCancelButton("否",null)
                .show();
    }

    @Override
    public void updatDetail(AuctionDetailBean bean) {
        // A null detail leaves the amount unloaded, so the pay button stays inactive.
        if(null==bean) return;
        auctionStatus = bean.getAuction().getStatus();
        // Status 0 never loads credit info, which leaves depositAmount at 0 and the pay button
        // inert.
        if(auctionStatus!=0){
            // The "apply" tag is the same one passed to the payment screen.
            presenter.loadCreditInfo(auctionId,"apply");
        }
    }

    @Override
    public void updateCreditInfoBean(boolean isSuccess, CreditInfoBean bean) {
        if(null==bean) return;
        // The amount is stored before the success check, so a failed response that carries a
        // positive amount still enables payment while the labels keep their old text.
        depositAmount = bean.getDepositAmount();
        if (isSuccess) {
            // Both labels show the same CNY amount formatted by SpanUtils.formatMillis.
            depositText.setText("CNY" + SpanUtils.formatMillis(bean.getDepositAmount()));
            depositClickText.setText("CNY" + SpanUtils.formatMillis(bean.getDepositAmount()));
        }
    }

    @Override
    public void addBeforeDepositResult(boolean isSuccess, String message) {

    }

    @Override
    public void onExpressData(String message) {
        if(TextUtils.isEmpty(message)) return;
    }

    @Override
    public void updateData(Object o) {
        // Only explanation data is handled; other payloads are ignored.
        if(o instanceof ExplainBean){
            ExplainBean bean = (ExplainBean) o;
            listView.setAdapter(new ExplainAdapter2(this,bean.getMsg()));
        }
    }

    @Override
    public void auctionSell(boolean isSuccess) {

    }

    @Override
    public void onPulloff(boolean isSuccess, String message) {
        // The message is shown whether or not the pull-off succeeded.
        ShortToastHelper.show(message);
        if(isSuccess){
            RefreshEvent refreshEvent = new RefreshEvent();
            // Only on success does it post a refresh event with action 4 to other subscribers and
            // then close the screen.
            refreshEvent.setAction(4);
            EventBus.getDefault().post(refreshEvent);
            finish();
        }
    }
    @Override
    public void onPay(PayBean bean, String message) {

    }

}
