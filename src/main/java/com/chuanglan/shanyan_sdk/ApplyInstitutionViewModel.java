/*
 * Holds the institution application state that ApplyInstituteBindingImpl binds: six text fields,
 * three uploaded picture urls and the click listeners the views receive. Picture taps go to one of
 * three MediaTaker references that must be assigned from outside, and a region tap opens a city
 * picker that writes address. Submitting checks four required values in order and shows the first
 * one missing. Otherwise it builds one JoinUsReq and sends it through the ShopService held by the
 * base class, opening a done page when the reply code is 0.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.found.JoinUsReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.ShopService;
import com.zentarex.yj.found.applyauction.CommitDoneActivity;
import com.zentarex.yj.util.media.MediaTaker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * View model of ApplyInstitutionActivity (机构合作): the institution's name, contact, phone, region,
 * introduction and cooperation way, and its three certificates (business licence businessLicense, heritage
 * auction permit heritageAuctionPermit, auction filing certificate auctionCertificate), each picked and uploaded by its own
 * MediaTaker. Submitting sends them as one applyJoinUs request.
 */
public class ApplyInstitutionViewModel extends ServiceHolder<ShopService> {
    /**
     * One picker instance is reused, and each region tap replaces its selection listener.
     */
    public final CityPickerView cityPicker = new CityPickerView();

    public final ObservableField<String> orgName = new ObservableField<>();
    public final ObservableField<String> username = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> intro = new ObservableField<>();
    /** The cooperation way, chosen elsewhere and passed in with event 109. */
    public final ObservableField<String> cooperationMode = new ObservableField<>();

    /** Uploaded picture urls: business licence, heritage auction permit, auction certificate. */
    public final MutableLiveData<String> businessLicense = new MutableLiveData<>();
    public final MutableLiveData<String> heritageAuctionPermit = new MutableLiveData<>();
    public final MutableLiveData<String> auctionCertificate = new MutableLiveData<>();

    /** Asks the page to focus the institution name. */
    public final MutableLiveData<OneTimeSignal> focusOrgNameSignal = new MutableLiveData<>();
    /** Asks the page to close the soft keyboard. */
    public final MutableLiveData<OneTimeSignal> hideKeyboardSignal = new MutableLiveData<>();

    /**
     * pick dereferences these at tap time, so each must be assigned before its picture is tapped.
     */
    public WeakReference<MediaTaker> businessLicenseTaker;
    public WeakReference<MediaTaker> heritageAuctionPermitTaker;
    public WeakReference<MediaTaker> auctionCertificateTaker;

    /**
     * The lambdas read the taker fields when clicked, not when created, so a taker assigned after
     * construction still takes effect.
     */
    public final View.OnClickListener businessClickListener = v -> pick(v, businessLicenseTaker);
    public final View.OnClickListener permitClickListener = v -> pick(v, heritageAuctionPermitTaker);
    public final View.OnClickListener certificateClickListener = v -> pick(v, auctionCertificateTaker);
    public final View.OnClickListener regionClickListener = this::onRegionClick;
    public final View.OnClickListener submitClickListener = this::onSubmitClick;

    @SensorsDataInstrumented
    private void pick(View v, WeakReference<MediaTaker> taker) {
        taker.get().showPickDialog(1);
        // Records the click for the analytics library after the pick dialog is requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRegionClick(View v) {
        // The keyboard signal goes out before the picker opens.
        hideKeyboardSignal.setValue(new OneTimeSignal());
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The three names are joined with no separator; for example, province A, city B
                // and district C give ABC. Setting address makes the bound region text update.
                address.set(province.getName() + city.getName() + district.getName());
            }
        });
        cityPicker.showCityPicker();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        // missing stays null only when every required check passes.
        String missing = null;
        // The order decides which message shows: with both name and phone empty, only the name
        // message appears, and only that case asks for focus.
        if (TextUtils.isEmpty(orgName.get())) {
            missing = "请填写机构名称";
            focusOrgNameSignal.setValue(new OneTimeSignal());
        } else if (TextUtils.isEmpty(username.get())) {
            missing = "请填写联系人";
        } else if (TextUtils.isEmpty(phone.get())) {
            missing = "请填写联系方式";
        } else if (TextUtils.isEmpty(businessLicense.getValue())) {
            missing = "请上传营业执照";
        }
        if (missing != null) {
            ShortToastHelper.show(missing);
            // The click is recorded here too, because the return below skips the tracking call at
            // the end.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        JoinUsReq req = new JoinUsReq();
        // A fixed type that marks this request as an institution application.
        req.applyType = "institution";
        req.orgName = orgName.get();
        req.username = username.get();
        req.phone = phone.get();
        req.address = address.get();
        req.intro = intro.get();
        req.cooperationMode = cooperationMode.get();
        // Each picture becomes a list of zero or one PicBean.
        req.businessLicense = pictures(businessLicense);
        req.heritageAuctionPermit = pictures(heritageAuctionPermit);
        req.auctionCertificate = pictures(auctionCertificate);
        service.applyJoinUs(new ReqEntity<>(req)).subscribe(new ResponseObserver<JsonObject>(getViewModel()) {
            @Override
            public void onResult(JsonObject bean, int code) {
                // Only code 0 moves on; any other code leaves the form open with its values.
                if (code == 0) {
                    startActivity(CommitDoneActivity.createIntent("机构合作"));
                    finish();
                }
            }
        });
        // Runs right after subscribing, before any reply arrives.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static List<PicBean> pictures(MutableLiveData<String> url) {
        List<PicBean> list = new ArrayList<>();
        // A null or empty url gives an empty list, never null, so an optional picture is sent as
        // an empty list.
        if (!TextUtils.isEmpty(url.getValue())) {
            list.add(new PicBean(url.getValue()));
        }
        return list;
    }
}
