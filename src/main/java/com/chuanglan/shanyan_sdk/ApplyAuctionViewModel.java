/*
 * Collects the form for putting an item up for auction and sends it through the auction service
 * held by the base class. The view binds to observable fields for the price and the postage and
 * bargaining choices. The submit handler checks the price, copies these values into applyRequest
 * and sends it, either at once or through a deposit dialog. A successful reply stores auctionId,
 * and loadDepositStatus then uses it to choose between the completion screen and the payment
 * screen. Navigation is requested by posting intent holders to actEvent.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import java.math.BigInteger;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.auction.ApplyAuctionReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.CommonCompleteDoneActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.ApplyAuctionBidPriceActivity;
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity;
import com.zentarex.yj.tab4.mvp.seller.AuctionExaminePayActivity;
import com.zentarex.yj.tab4.mvp.setting.PersonalPhoneModiActivity;

public class ApplyAuctionViewModel extends ServiceHolder<AuctionService> {

    /**
     * Passed on to the completion screen when the deposit turns out to be paid.
     */
    public AppraisalDetailBean appraisalDetail;
    /**
     * Set from the apply response, where a null id becomes 0. loadDepositStatus reads it, so it
     * must be assigned before that call.
     */
    public int auctionId;
    /**
     * Filled in on every submit and written without a null check, so it must be set before the
     * submit handler runs.
     */
    public ApplyAuctionReq applyRequest;

    /**
     * When set, it can take over submission by showing a deposit dialog.
     */
    public ApplyAuctionBidPriceActivity bidPriceActivity;
    public final ObservableField<Boolean> freePostageFlag = new ObservableField<>(true);  // 包邮
    public final ObservableField<Boolean> chafferFlag = new ObservableField<>(true);     // 议价

    public ObservableField<String> salePriceField = new ObservableField<>("");  // 销售一口价
    public ObservableField<CharSequence> titleField = new ObservableField<>("");
    public ObservableField<CharSequence> descriptionField = new ObservableField<>("");

    /**
     * Refers to the same object as freePostageFlag, not a copy, so setting either one updates both
     * bindings.
     */
    public final ObservableField<Boolean> freePostageDisplay = freePostageFlag;
    public final ObservableField<String> remarkField = new ObservableField<>("");

    public int mode;

    /**
     * Caps the typed price at 10000000. For example, "12345678" has 8 digits and parses to
     * 12,345,678, which is above the cap, so the field is reset to "10000000". "9999999" has only
     * 7 digits and is skipped before any parsing.
     */
    public final TextViewBindingAdapter.OnTextChanged priceTextWatcher = new TextViewBindingAdapter.OnTextChanged() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The digit-only check runs before BigInteger parsing, so non-digits never reach the
            // parser. BigInteger also handles very long digit strings without overflow.
            if (s.length()>=8&&s.toString().matches("\\d+")&&new BigInteger(s.toString()).compareTo(BigInteger.valueOf(10000000))> 0){
                // The reset is posted to the main thread executor instead of being applied inside
                // this text-change callback.
                AppExecutors.getMainThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        salePriceField.set("10000000");
                    }
                });
            }
        }
    };

    public final DebouncedClickListener submitClickHandler = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            String priceStr = salePriceField.get();
            if (priceStr.isEmpty()) {
                ShortToastHelper.show("请填写销售一口价");
                return;
            }

            // With the cap from priceTextWatcher in place, a digit-only price fits in an int.
            int price = Integer.parseInt(priceStr);
            if (0 == price) {
                ShortToastHelper.show("销售一口价不能为零");
                return;
            }
            // The yuan amount goes through AppCommonUtils.yuanToFen before it is stored in
            // dealPrice. Both flags are sent as 1 for true and 0 for false.
            applyRequest.dealPrice = AppCommonUtils.yuanToFen(price);
            applyRequest.isFreePostage = freePostageFlag.get() ? 1 : 0;
            applyRequest.isChaffer = chafferFlag.get() ? 1 : 0;

            // The submission is wrapped in a runnable so it can either run now or be handed to the
            // deposit dialog.
            final Runnable reqApply = () -> {
                showProgress();
                service.reqApplyAuction(new ReqEntity<>(applyRequest))
                        .subscribe(new ResponseObserver<Integer>(getViewModel(), getClicking()) {
                            @Override
                            public void onResult(Integer result, int errCode) {
                                if (errCode == 0) {
                                    // The progress shown above is left visible here, and
                                    // loadDepositStatus continues with the stored id.
                                    auctionId = result == null ? 0 : result;
                                    loadDepositStatus();
                                } else {
                                    hideProgress();
                                    // Code 2026 opens the phone-change screen and 2027 opens the
                                    // shipping-address list. Any other failure code only hides the
                                    // progress.
                                    if (errCode == 2026) {
                                        actEvent.postValue(new IntentHolder(PersonalPhoneModiActivity.newTaskIntent()));
                                    } else if (errCode == 2027) {
                                        actEvent.postValue(new IntentHolder(ShippingAddressListActivity.createIntent()));
                                    }
                                }
                            }
                        }.setShowProgress(false));
            };

            // reset() runs before the dialog check, so it happens whether the request is sent now
            // or deferred.
            reset();
            // If showDepositDialog returns true, the runnable has been given to the dialog and is
            // not run here. Otherwise, or when no activity is attached, it runs immediately.
            if (bidPriceActivity != null && bidPriceActivity.showDepositDialog(reqApply)) {
                return;
            }
            reqApply.run();

        }
    };

    @SensorsDataInstrumented
    private void onCertificationClick(View v){
        // Warns only when free postage is off. The click is tracked in both cases.
        if(!freePostageFlag.get()){
            MessageDialog.newInstance().setMsg("注意：用户选择“保真服务”商家需包邮寄到平台")
                    .setSingleButton().show(this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final View.OnClickListener certificationClickListener =v -> {onCertificationClick(v);};

    /**
     * Restores the price and free postage to their initial values. chafferFlag, title, description
     * and remark are left as they are.
     */
    public void resetForm() {
        salePriceField.set("");
        freePostageFlag.set(true);
    }

    /**
     * Asks for the deposit status of the current auctionId. A null result does nothing. A paid
     * status posts the completion screen (type 5) and finishes; an unpaid one posts the payment
     * screen. errCode is not consulted.
     */
    public final void loadDepositStatus() {
        service.reqDepositStatus(0, "apply", auctionId)
                .subscribe(new ResponseObserver<CreditInfoBean>(this) {

                    @Override
                    public void onResult(CreditInfoBean creditInfo, int errCode) {
                        if (creditInfo == null) {
                            return;
                        }
                        if (creditInfo.isPaid()) {
                            actEvent.postValue(CommonCompleteDoneActivity.createIntentHolder(5, auctionId, appraisalDetail));
                            finish();
                        } else {
                            actEvent.postValue(AuctionExaminePayActivity.newArguments(auctionId));
                        }
                    }
                });
    }
}
