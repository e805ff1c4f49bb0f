/*
 * Form for a name, gender, phone number, province-city-district choice and street address, which
 * is sent to AddressPresenter either as a new address or as a change to an existing one. The
 * presenter is created in initData, and results come back through the IAddressView callbacks.
 * updateAddress fills the form and switches to edit mode, and onAddress closes the screen on
 * success. The province, city and district fields are shared by the picker callback, updateAddress
 * and the submit handler. The submit handler reads all three names once province is non-null.
 */
package com.zentarex.yj.onlineauction.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.commonlibrary.BaseActivity;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ShippingAddressBean;

import com.chuanglan.shanyan_sdk.HeaderConfig;

import com.chuanglan.shanyan_sdk.DataRepository;

import com.chuanglan.shanyan_sdk.ShortToastHelper;

import address.AddressPresenter;

import util.PhoneUtil;

/**
 * Form that adds a new address, or modifies an existing one once updateAddress supplies a
 * ShippingAddressBean.
 */
public class AccountNewOrModifyMaterialActivity extends BaseActivity implements View.OnClickListener, IAddressView {

    public EditText nameEdit;
    public EditText phoneEdit;
    public EditText detailAddressEdit;
    public TextView addressText;
    public TextView okButton;
    public CityBean city;
    public ProvinceBean province;
    public DistrictBean district;
    /**
     * Created along with the activity, but it is set up only when onCreate calls init on it.
     */
    public CityPickerView cityPicker = new CityPickerView();
    /**
     * A value of -1 means no gender is chosen yet, and submission is blocked. The radio group sets
     * 0 or 1, and updateAddress copies the bean's sex value.
     */
    public int gender = -1;
    public RadioGroup genderGroup;
    public AddressPresenter presenter;
    /**
     * Set only by updateAddress. It decides whether submit calls modifyAddress with addressId or
     * calls addAddress.
     */
    public boolean isEditMode;
    public int addressId;

    public boolean isSwipeEnabled() {
        return true;
    }

    public boolean isNeedLogin() {
        return false;
    }

    @Override
    public void initView() {
        nameEdit = findViewById(R.id.id_yourname_et);
        phoneEdit = findViewById(R.id.id_phone_et);
        detailAddressEdit = findViewById(R.id.id_address_2);
        addressText = findViewById(R.id.id_address_1);
        okButton = findViewById(R.id.id_ok);
        genderGroup = findViewById(R.id.radioGroupContainer);
        // Listeners are attached only after every view lookup, because initListeners dereferences
        // addressText, okButton and genderGroup.
        initListeners();
    }

    public final void initListeners() {
        addressText.setOnClickListener(this);
        okButton.setOnClickListener(this);
        genderGroup.setOnCheckedChangeListener((group, checkedId) -> onGenderChecked(group, checkedId));
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                AccountNewOrModifyMaterialActivity.this.province = province;
                AccountNewOrModifyMaterialActivity.this.city = city;
                AccountNewOrModifyMaterialActivity.this.district = district;
                addressText.setText(AccountNewOrModifyMaterialActivity.this.province.getName()
                        + AccountNewOrModifyMaterialActivity.this.city.getName()
                        + AccountNewOrModifyMaterialActivity.this.district.getName());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void initData() {
        HeaderConfig config = new HeaderConfig();
        config.setTitle(getString(R.string.my_profile));
        config.setShowBack(true);
        applyHeaderConfig(config);
        // The presenter gets this view and a DataRepository built on the app-wide repository
        // manager. It is released again in onDestroy.
        presenter = new AddressPresenter(this, new DataRepository(App.getInstance().getRepositoryManager()));
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void updateAddress(ShippingAddressBean addressBean) {
        // A null bean leaves the form in add mode with its fields untouched.
        if (addressBean != null) {
            isEditMode = true;
            addressId = addressBean.getId();
            nameEdit.setText(addressBean.getUserName() + "");
            gender = addressBean.getSex();
            // Only sex values 0 and 1 check a button. Any other value checks none but is still
            // kept in gender.
            if (gender == 0) {
                ((RadioButton) findViewById(R.id.rb_bottom_1)).setChecked(true);
            } else if (gender == 1) {
                ((RadioButton) findViewById(R.id.rb_bottom_2)).setChecked(true);
            }
            phoneEdit.setText(addressBean.getPhone() + "");
            addressText.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea());
            detailAddressEdit.setText(addressBean.getStreet() + "");
            // Beans that hold only the names let submit and the picker's start position reuse the
            // stored region without a new pick.
            this.province = new ProvinceBean();
            province.setName(addressBean.getProvince());
            city = new CityBean();
            city.setName(addressBean.getCity());
            district = new DistrictBean();
            district.setName(addressBean.getArea());
        }
    }

    @Override
    public void onAddress(boolean succeed, String message) {
        // The message is passed on for both outcomes. Only success finishes the activity, so a
        // failure leaves the form filled for another try.
        ShortToastHelper.o(message);
        if (succeed) {
            finish();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_auction_material;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.id_address_1) {
            // Opens the picker on the current region when one exists, and otherwise on the fixed
            // default 湖南省/长沙市/开福区. Cyclic scrolling is turned off on all three wheels.
            if (this.province != null) {
                CityConfig cityCofingBuilder = new CityConfig.Builder()
                        .province(this.province.getName()).city(this.city.getName()).district(this.district.getName())
                        .provinceCyclic(false).cityCyclic(false).districtCyclic(false).build();
                cityPicker.setConfig(cityCofingBuilder);
            } else {
                CityConfig cityCofingBuilder = new CityConfig.Builder()
                        .province("湖南省").city("长沙市").district("开福区")
                        .provinceCyclic(false).cityCyclic(false).districtCyclic(false).build();
                cityPicker.setConfig(cityCofingBuilder);
            }
            cityPicker.showCityPicker();
        } else if (viewId == R.id.id_ok) {
            // Checks run in form order and stop at the first failure: name, gender, phone via
            // PhoneUtil, region, and then street.
            String name = nameEdit.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ShortToastHelper.o("请填写你的名字");
                // Each early return records the click itself, because the return skips the final
                // trackViewOnClick.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (gender < 0) {
                ShortToastHelper.o("请选择你的性别");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String phone = phoneEdit.getText().toString();
            if (!PhoneUtil.isPhoneNumber(phone)) {
                ShortToastHelper.o("请填写你的电话号码");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (province == null) {
                ShortToastHelper.o("请选择你的城市");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String address = detailAddressEdit.getText().toString();
            if (TextUtils.isEmpty(address)) {
                ShortToastHelper.o("请填写你的详细地址");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Both calls pass the three region names and the same fixed string as the last
            // argument. Only the modify call adds addressId.
            if (isEditMode) {
                presenter.modifyAddress(addressId, name, gender, phone, province.getName(), city.getName(), district.getName(), address, "AuctionAutumn2019");
            } else {
                presenter.addAddress(name, gender, phone, province.getName(), city.getName(), district.getName(), address, "AuctionAutumn2019");
            }
        }
        // Reached for the picker branch, for a submit that passes every check, and for clicks on
        // any other view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after super.onCreate, with the activity as context, so the picker is set up
        // before any click can call showCityPicker.
        cityPicker.init(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter must already have been created in initData by the time the activity is
        // destroyed.
        presenter.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SensorsDataInstrumented
    private void onGenderChecked(RadioGroup group, int checkedId) {
        // rb_bottom_1 maps to 0 and rb_bottom_2 maps to 1, the same mapping updateAddress uses in
        // reverse. Any other id leaves gender unchanged.
        if (checkedId == R.id.rb_bottom_1) {
            gender = 0;
        } else if (checkedId == R.id.rb_bottom_2) {
            gender = 1;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group,checkedId);
    }
}
