/*
 * Drives the institution application form backed by ApplyInstitutionViewModel. Three MediaTakers,
 * one each for the business license, the heritage auction permit and the auction certificate, are
 * created in onPageCreate, handed weakly to the view model and fed every activity result. Each
 * successful upload writes its URL into the matching view-model field through setValue. The view
 * model asks for focus and keyboard hiding through two signals, and an EventBus message with code
 * 109 sets the cooperation mode.
 */
package com.zentarex.yj.found.applyauction;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ApplyInstituteBinding;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.ApplyInstitutionViewModel;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.util.media.MediaTaker;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyInstitutionActivity extends BaseVMActivity<ApplyInstitutionViewModel, ApplyInstituteBinding> {
    /**
     * These fields keep the three takers reachable, since the view model only holds WeakReferences
     * to them.
     */
    public MediaTaker businessMediaTaker;
    public MediaTaker permitMediaTaker;
    public MediaTaker certificateMediaTaker;
    @Override
    public int getLayout() {
        return R.layout.apply_institute;
    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        setTitle("机构合作");
        mVM.cityPicker.init(this);
        businessMediaTaker = new MediaTaker(this, null);
        permitMediaTaker = new MediaTaker(this, null);
        certificateMediaTaker = new MediaTaker(this, null);
        businessMediaTaker.addUploadCallback((success, result) -> onBusinessPicked(success, result));
        permitMediaTaker.addUploadCallback((success, result) -> onPermitPicked(success, result));
        certificateMediaTaker.addUploadCallback((success, result) -> onCertificatePicked(success, result));

        mVM.businessLicenseTaker = new WeakReference<>(businessMediaTaker);
        mVM.heritageAuctionPermitTaker = new WeakReference<>(permitMediaTaker);
        mVM.auctionCertificateTaker = new WeakReference<>(certificateMediaTaker);

        // focusOrgNameSignal moves focus to mView.b, and hideKeyboardSignal hides the soft input
        // for that same view.
        mVM.focusOrgNameSignal.observe(this, new OneTimeSignalObserver(o -> onFocusRequested(o)));
        mVM.hideKeyboardSignal.observe(this, new OneTimeSignalObserver(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                AppCommonUtils.hideSoftInput(ApplyInstitutionActivity.this, mView.b);
            }
        }));
    }

    private void onBusinessPicked(boolean success, String result) {
        // A failed upload leaves the earlier value in place; the same holds for the other two
        // callbacks.
        if (success) {
            mVM.businessLicense.setValue(result);
        }
    }

    private void onPermitPicked(boolean success, String result) {
        if (success) {
            mVM.heritageAuctionPermit.setValue(result);
        }
    }

    private void onCertificatePicked(boolean success, String result) {
        if (success) {
            mVM.auctionCertificate.setValue(result);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three takers receive every result; the activity does not route results by request
        // code.
        businessMediaTaker.onActivityResult(requestCode, resultCode, data);
        permitMediaTaker.onActivityResult(requestCode, resultCode, data);
        certificateMediaTaker.onActivityResult(requestCode, resultCode, data);
    }

    private void onFocusRequested(Object o) {
        mView.b.requestFocus();
    }

    public static Intent createIntent() {
        return new Intent(BaseApplication.getInstance(), ApplyInstitutionActivity.class);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onCoopWay(EventBusMessage event) {
        if (event.eventCode == 109) {
            mVM.cooperationMode.set((String) event.payload);
        }
    }
}
