/*
 * Backs a meeting deposit dialog. loadData fills the bid-count and amount texts either from
 * DepositInfo already held or, when none is held, from a service request. It also loads the rule
 * list into tipsAdapter on every call. meetingId must be set before loadData or a pay click,
 * because both pass it on. The pay listener opens the recharge screen with the meeting id and the
 * current deposit info, then dismisses the dialog.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ObservableField;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.auction.DepositInfo;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.offlineLiveauction.account.RechargeDepositActivity;

import java.util.List;

/**
 * 拍卖会保证金
 */
public class DepositDialogViewModel extends ServiceHolder<AuctionService> {

    public final ObservableField<String> bidLimitText = new ObservableField<>("0");//可出价笔数
    public final ObservableField<String> fixedAmountText = new ObservableField<>("0");//保证金
    public ObservableField<DepositInfo> depositInfo = new ObservableField<>();//保证金信息
    //保证金说明
    public BindingListAdapter<ExplainBean.MsgBean> tipsAdapter = new BindingListAdapter<>(this,R.layout.list_deposit_tips);

    public int meetingId;//拍卖会id

    /**
     * 加载数据，保证金金额信息，保证金说明
     */
    public void loadData(){

        // A request is made only when no DepositInfo is held; after a successful reply stores one,
        // later calls reuse it without a request.
        if(null == depositInfo.get()){
            service.reqDepositInfo(meetingId).subscribe(new ResponseObserver<DepositInfo>() {
                @Override
                public void onResult(DepositInfo depositInfo, int errorCode) {
                    // On a nonzero error code both texts keep their earlier values, initially "0".
                    if (errorCode == 0) {
                        DepositDialogViewModel.this.depositInfo.set(depositInfo);
                        // Concatenation turns the number into text, for example 3 becomes "3".
                        bidLimitText.set(depositInfo.bidLimit+"");
                        fixedAmountText.set(AppCommonUtils.formatMoney(depositInfo.currencyCode, depositInfo.fixedAmount));
                    }
                }
            });
        }else{
            DepositInfo info = depositInfo.get();
            bidLimitText.set(info.bidLimit+"");
            fixedAmountText.set(AppCommonUtils.formatMoney(info.currencyCode, info.fixedAmount));
        }


        //加载保证金说明
        service.reqDepositRule("meetingDeposit").subscribe(new ResponseObserver<List<ExplainBean.MsgBean>>() {
            @Override
            public void onResult(List<ExplainBean.MsgBean> msgBeans, int errorCode) {
                // An error or a null list leaves the adapter untouched.
                if (errorCode == 0 && msgBeans != null) {
                    for (int i = 0; i < msgBeans.size(); i++) {
                        ExplainBean.MsgBean msgBean = msgBeans.get(i);
                        // Numbering starts at 1, so a three-item list is numbered 1, 2, 3.
                        msgBean.setIndex(i+1);
                    }
                    tipsAdapter.setAutoLoad(true);
                    tipsAdapter.onLoadSuccess(msgBeans);
                }
            }
        });
    }

    //缴纳保证金按钮：点击跳转到缴纳保证金页面
    public final View.OnClickListener payClickListener = v -> {
        // depositInfo.get() is passed as it is, which is null if no reply has been stored yet.
        startActivity(RechargeDepositActivity.createIntent(meetingId, depositInfo.get()));
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };
}
