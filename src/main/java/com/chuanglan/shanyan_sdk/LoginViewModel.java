/*
 * Drives a packet dialog from one LiveHongbaoBean held in hongbaoData. The update methods derive
 * visibility flags, the enabled flag and the amount texts from its status, receiveStatus,
 * packetType and scorePacket fields, and the getters build the labels. Opening the packet in
 * openHongbao2 and following the anchor both write their outcome back into the same bean and
 * repost it, while loadRecords pages the opening records into recordList. Share and follow
 * outcomes leave the model as EventBus IntPair2 events.
 */
package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.norvonor.data.entity.BaseListBean;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zentarex.yj.common.bean.LiveHongbaoBean;
import com.zentarex.yj.common.bean.LiveHongbaoOpenRcBean;
import com.zentarex.yj.common.bean.LiveHongbaoOpenResultBean;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.config.UserService;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the state of one packet dialog; most updaters read hongbaoData.getValue() without a null check,
 * so it must be set before they run.
 */
public class LoginViewModel extends BaseListViewModel<LiveService> {
    public int page;
    /**
     * Result handlers mutate the held bean in place and post the same instance back, so observers
     * are notified even though the reference does not change.
     */
    public MutableLiveData<LiveHongbaoBean> hongbaoData = new MutableLiveData<>();
    public MutableLiveData<Boolean> canFollow = new MutableLiveData<>();
    public MutableLiveData<Boolean> receivedVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> openEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> showAmount = new MutableLiveData<>();
    public MutableLiveData<Boolean> showExpired = new MutableLiveData<>();
    public MutableLiveData<Boolean> opening = new MutableLiveData<>();
    public MutableLiveData<String> amountText = new MutableLiveData<>();
    public MutableLiveData<String> messageText = new MutableLiveData<>();
    public MutableLiveData<Boolean> openFailed = new MutableLiveData<>();
    public int anchorId;
    /**
     * When true, openEnabled, canFollow, showExpired and receivedVisible are all forced false.
     */
    public boolean isDisabled;
    /**
     * Must be set before openHongbao2 gets a response, because that response stops it.
     */
    public AnimationDrawable loadingAnimation;
    public View.OnClickListener closeClickListener=v -> {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };
    /**
     * packetType 0 sends a follow request; any other type only posts the share event.
     */
    public View.OnClickListener openClickListener=v -> {
        //关注
        if (hongbaoData.getValue().packetType==0){
            followAnchor();
        }else{
            //分享
            postShareEvent();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };
    public BindingListAdapter<LiveHongbaoOpenRcBean> recordList=new BindingListAdapter<>(this);
    public View.OnClickListener grabClickListener =v -> {
        // Setting opening to true makes both showAmount and showExpired false, since each requires
        // opening to be false; the record list is then reloaded.
        opening.setValue(true);
        updateShowAmount();
        updateShowExpired();

        reloadRecords();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };
    /**
     * Reset to true by the timer in openHongbao2 once a response has arrived.
     */
    public boolean clickable=true;

    public LoginViewModel() {

    }
    /**
     * Uses setValue, so it must run on the main thread, unlike the postValue updaters. Example:
     * status 1 with receiveStatus 0 gives true; status 2 gives false, and so does receiveStatus 2
     * with any status.
     */
    public void updateOpenEnabled(){
        LiveHongbaoBean data = hongbaoData.getValue();
        if (isDisabled) {
            openEnabled.setValue(false);
        } else {
            openEnabled.setValue((data.status == 1||data.status == 0)&&data.receiveStatus != 2);
        }
    }
    public void updateAmountText() {

        // scorePacket 0 shows a formatted cash amount with the wallet message; any other value
        // shows receiveAmount as points.
        if (hongbaoData.getValue().scorePacket==0){
            amountText.postValue(AppCommonUtils.formatYuan(hongbaoData.getValue().receiveAmount));
            messageText.postValue("已存入钱包余额，可直接提现");
        }else{
            messageText.postValue("已存入积分账户");
            amountText.postValue(hongbaoData.getValue().receiveAmount+"积分");
        }

    }
    public void updateCanFollow() {
        // After followAnchor sets receiveStatus to 1, the next call yields false.
        canFollow.postValue(!isDisabled&&hongbaoData.getValue().receiveStatus==0&&hongbaoData.getValue().status != 2);
    }
    public void loadRecords(boolean isAutoLoad) {
        // Requests page size 20 at the adapter's next page index; finishLoading runs before
        // success or failure is handled.
        recordList.setAutoLoad(isAutoLoad);
        service.openHongbaoRec(hongbaoData.getValue().id,recordList.getNextPageIndex() , 20)
                .subscribe(new ResponseObserver<BaseListBean<LiveHongbaoOpenRcBean>>() {
                    @Override
                    public void onResult(BaseListBean<LiveHongbaoOpenRcBean> result, int code) {
                        finishLoading();
                        if (code==0){
                            for (LiveHongbaoOpenRcBean liveHongbaoOpenRcBean : result.getList()) {
                                // Each record is stamped with the packet's scorePacket before it
                                // reaches the adapter.
                                liveHongbaoOpenRcBean.scorePacket=hongbaoData.getValue().scorePacket;
                            }
                            recordList.onLoadSuccess(result.getList());
                        }else{
                            recordList.onLoadFailed();
                        }
                    }
                });
    }

    public void followAnchor() {
        ServiceLocator.getService(UserService.class)
                .reqFollowAnchor(anchorId, 1)
                .subscribe(new ResponseObserver<JsonObject>(){
                    @Override
                    public void onResult(JsonObject result, int code) {
                        if (code==0){
                            LiveHongbaoBean data = hongbaoData.getValue();
                            // A successful follow marks receiveStatus 1 and posts event 98, which
                            // carries the server's followResult.
                            data.receiveStatus=1;
                            hongbaoData.postValue(data);
                            int followResult = result.get("followResult").getAsInt();
                            EventBus.getDefault().post(new IntPair2(98,followResult));
                        }

                    }
                });
    }

    public final void postShareEvent() {
        // Event code 99 is kept apart from the 98 that followAnchor posts, and it carries no
        // second value.
        EventBus.getDefault().post(new IntPair2(99));
    }

    public String getActionText() {
        if (hongbaoData.getValue().packetType==0){
            return "关注主播";
        }
        return "分享直播间";
    }

    public String getStatusMessage() {
        // Status 2 and status 3 each get their own message; any other status gives an empty
        // string.
        if (hongbaoData.getValue().status == 2 ){
            return "手慢了，红包已经抢完了";
        }else if(hongbaoData.getValue().status == 3 ){
            return "手慢了，红包已经结束了";
        }
        return "";
    }
    public String getRuleText() {
        if (hongbaoData.getValue().packetType==0){
            return "此红包为粉丝红包\n需关注主播才能领取";
        }
        return "此红包为分享红包\n需分享直播间才能领取";
    }
    public String getAmountSummary() {
        if (hongbaoData.getValue().scorePacket==0){
            // With scorePacket 0 the total is formatted as cash, otherwise it is shown raw as
            // points; both versions end with the packet count num.
            return "总额CNY"+
                    AppCommonUtils.formatYuan(hongbaoData.getValue().amount) +
                    "/共" + hongbaoData.getValue().num + "个";
        }else{
            return "总积分"+hongbaoData.getValue().amount+"/共" + hongbaoData.getValue().num + "个";
        }

    }

    public String getPacketTitle() {
        if (hongbaoData.getValue().packetType==0){
            return "主播的粉丝红包";
        }
        return "主播的分享红包";
    }

    public void reloadRecords() {
        loadRecords(true);
    }

    public void openHongbao2() {
        // Maps the open result onto the bean. Result 0 sets status 2, 1 sets receiveStatus 2 with
        // the won amount, and 2 sets status 3. A null result or any other value leaves the bean
        // unchanged.
        service.openHongbao(hongbaoData.getValue().id)
                .subscribe(new ResponseObserver<LiveHongbaoOpenResultBean>() {
                    @Override
                    public void onResult(LiveHongbaoOpenResultBean result, int code) {
                        if (result!=null&&result.result==0){
                            LiveHongbaoBean data = hongbaoData.getValue();
                            data.status=2;
                            data.receiveAmount=0;
                            hongbaoData.postValue(data);
                        }else if (result!=null&&result.result==1){
                            LiveHongbaoBean data = hongbaoData.getValue();
                            data.receiveStatus=2;
                            data.receiveAmount=result.amount;
                            // updateAmountText reads the bean already mutated above, so it sees
                            // the new amount before the repost.
                            updateAmountText();
                            hongbaoData.postValue(data);
                        }else if (result!=null&&result.result==2){
                            LiveHongbaoBean data = hongbaoData.getValue();
                            data.status=3;
                            data.receiveAmount=0;
                            hongbaoData.postValue(data);
                        }
                        // Everything from here runs for every response, whatever the result.
                        loadingAnimation.stop();

                        // re-enable clicking after a short delay
                        final Timer timer = new Timer();
                        // clickable returns to true on a timer thread after 1000 ms when code is
                        // 0, and after 100 ms otherwise; the timer cancels itself after its single
                        // run.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                clickable=true;
                                timer.cancel();
                            }
                        },code==0? 1000L :100);

                            reloadRecords();
                            // Records are reloaded even on failure; openFailed is only raised for
                            // a nonzero code.
                            if (code!=0){
                                openFailed.postValue(true);
                            }



                    }
                });
    }

    public void updateShowExpired() {
        // opening must hold a value before this runs, because it is unboxed. Example: status 3,
        // receiveStatus 0, opening false and not disabled gives true.
        showExpired.postValue(!isDisabled&&  (hongbaoData.getValue().status == 2 || hongbaoData.getValue().status == 3)&&hongbaoData.getValue().receiveStatus!=2&&!opening.getValue());
    }

    public void updateShowReceived() {
        receivedVisible.postValue(!isDisabled&&hongbaoData.getValue().receiveStatus==2);
    }

    public void updateShowAmount() {
        // showAmount also unboxes opening, and receiveStatus 2 hides the amount whatever opening
        // holds.
        showAmount.postValue(hongbaoData.getValue().receiveStatus!=2&&!opening.getValue());
    }
}
