/*
 * Gives one form both for adding a shipping address and for editing an existing one. start passes
 * the mode, an address id and the current list as intent extras. initData reads them, builds the
 * presenter, and either asks for the address detail (mode 1) or sets up an empty add form. The
 * presenter answers through the IShippingAddressView methods. getAddressDetail fills the form and
 * turns on editMode, which later decides whether saving calls update or add. The region picker
 * loads its data on a background executor, and pickerReady keeps it hidden until that load
 * finishes.
 */
package com.zentarex.yj.tab4.mvp.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.ShippingAddressPresenter;
import com.chuanglan.shanyan_sdk.MobileNumberChecker;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppExecutors;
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
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ShippingAddressBean;
import com.zentarex.yj.widget.togglebutton.ToggleButton;

import java.io.Serializable;
import java.util.List;

public class ShippingAddressDetailActivity extends BaseActivity implements View.OnClickListener, IShippingAddressView {
    /**
     * Created in initData and used for every load, save and delete request; onDestroy releases it.
     */
    public ShippingAddressPresenter presenter55;
    public EditText nameEt;
    public RadioGroup genderGroup;
    public EditText phoneEt;
    public TextView regionTv;
    public EditText addressDetailEt;
    public ToggleButton defaultToggle;
    public LinearLayout modifyLayout;
    public TextView saveTv;
    public TextView deleteTv;
    public TextView okTv;

    /**
     * Built with the activity so that onCreate can initialise it and setupListeners can attach its
     * selection listener.
     */
    public CityPickerView cityPicker = new CityPickerView();

    /**
     * Null until the picker reports a choice or a detail loads. Both of those places also set city
     * and district, so save and the picker config read all three once this is non-null.
     */
    public ProvinceBean selectedProvince;
    public CityBean selectedCity;
    public DistrictBean selectedDistrict;

    /**
     * Set only from a loaded detail bean. Update and delete both send it, and in add mode it stays
     * 0.
     */
    public int currentAddressId;
    /**
     * Turned on only when getAddressDetail receives a non-null bean, so addrStatus alone does not
     * make saving call update.
     */
    public boolean editMode = false;

    /**
     * Set only by the background init task in onCreate. Until then, a tap on the region view
     * configures the picker but does not show it.
     */
    public boolean pickerReady = false;

    /**
     * -1 means no choice yet and is rejected at save. 0 and 1 come from the two radio buttons or
     * from a loaded bean.
     */
    public int gender = -1;
    public int addrStatus = 0; // 0:添加 1:修改
    public int initialAddressId;
    public List<ShippingAddressBean> addressList;
    public int defaultFlag = 0; // 1:默认 0：非默认

    /**
     * The list is cast to Serializable for the extra, so the caller must pass a Serializable
     * implementation such as ArrayList, or the cast throws ClassCastException.
     */
    public static void start(Activity context, int addrStatus, int addrId, List<ShippingAddressBean> list) {
        Intent intent = new Intent(context, ShippingAddressDetailActivity.class);
        intent.putExtra("addrStatus", addrStatus);
        intent.putExtra("addrId", addrId);
        intent.putExtra("list", (Serializable) list);
        context.startActivity(intent);
    }

    /**
     * Uses every view found in initView, so it must run after those lookups; initView calls it
     * last.
     */
    public final void setupListeners() {
        regionTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
        deleteTv.setOnClickListener(this);
        saveTv.setOnClickListener(this);

        // A checked id other than the two known buttons leaves gender unchanged.
        genderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_bottom_1) {

                gender = 0;

            } else if (checkedId == R.id.rb_bottom_2) {
                gender = 1;

            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                selectedProvince = province;
                selectedCity = city;
                selectedDistrict = district;
                // The region text is the three names joined with no separator, for example
                // province "A", city "B" and district "C" show as "ABC".
                regionTv.setText(selectedProvince.getName() + selectedCity.getName() + selectedDistrict.getName());
            }

            @Override
            public void onCancel() {

            }
        });
        defaultToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean isChecked) {

                if (isChecked) {
                    defaultFlag = 1;
                } else {
                    defaultFlag = 0;
                }
            }
        });
    }

    /**
     * Add, delete and update all follow the same pattern: the server message is always shown, and
     * the screen closes only on success, so after a failure the user keeps the filled form.
     */
    @Override
    public void addAddress(boolean isSucc, String msg) {
        ShortToastHelper.show(msg);
        if (isSucc) {
            finish();
        }
    }

    @Override
    public void delAddress(boolean isSucc, String msg) {
        ShortToastHelper.show(msg);
        if (isSucc) {
            finish();
        }
    }

    @Override
    public void updateAddress(boolean isSucc, String msg) {
        ShortToastHelper.show(msg);
        if (isSucc) {
            finish();
        }
    }

    @Override
    public void getAddressList(List list) {

    }

    @Override
    public void getAddressDetail(ShippingAddressBean bean) {
        // With a null bean, editMode stays false and the form stays empty, so a later save goes
        // through add.
        if (bean != null) {
            editMode = true;
            currentAddressId = bean.getId();
            nameEt.setText("" + bean.getUserName());
            gender = bean.getSex();
            // Checking a radio button fires the group listener, which sets gender to the same
            // value again.
            if (gender == 0) {
                RadioButton radioButton = (RadioButton) findViewById(R.id.rb_bottom_1);
                radioButton.setChecked(true);
            } else if (gender == 1) {
                RadioButton radioButton = (RadioButton) findViewById(R.id.rb_bottom_2);
                radioButton.setChecked(true);
            }
            phoneEt.setText("" + bean.getPhone());
            regionTv.setText(bean.getProvince() + bean.getCity() + bean.getArea());
            addressDetailEt.setText("" + bean.getStreet());
            if (bean.getIsDefault() == 1) {
                defaultToggle.setToggleOn();
            } else {
                defaultToggle.setToggleOff();
            }
            // These rebuilt beans carry only names. They let the picker preselect the saved
            // region, and an update sent without picking again passes whatever ids a fresh bean
            // holds.
            selectedProvince = new ProvinceBean();
            selectedProvince.setName(bean.getProvince());
            selectedCity = new CityBean();
            selectedCity.setName(bean.getCity());
            selectedDistrict = new DistrictBean();
            selectedDistrict.setName(bean.getArea());
        }
    }

    /**
     * Reads the views that initView finds, so initView must already have run. Missing extras
     * default to 0, which means add mode with address id 0.
     */
    @Override
    public void initData() {
        addrStatus = getIntent().getIntExtra("addrStatus", 0);
        initialAddressId = getIntent().getIntExtra("addrId", 0);
        addressList = (List<ShippingAddressBean>) getIntent().getSerializableExtra("list");

        HeaderConfig config = new HeaderConfig();
        config.setTitle(getString(R.string.my_profile));
        config.setShowBack(true);
        applyHeaderConfig(config);
        presenter55 = new ShippingAddressPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // Edit mode only asks for the detail here; the form is filled later, when getAddressDetail
        // is called back.
        if (addrStatus == 1) {
            presenter55.loadAddressDetail(initialAddressId);
            okTv.setVisibility(View.GONE);
            modifyLayout.setVisibility(View.VISIBLE);
        } else {
            // In add mode, the toggle starts on only when the passed list is non-null and empty.
            // For example, a list of size 0 shows it on, while a null list or one of size 2 shows
            // it off.
            defaultFlag = 1;
            if (addressList != null && addressList.size() == 0) { // 当前无地址列表
                defaultToggle.setToggleOn();
            } else {
                defaultToggle.setToggleOff();
            }
            modifyLayout.setVisibility(View.GONE);
            okTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        nameEt = findViewById(R.id.id_yourname_et);
        phoneEt = findViewById(R.id.id_phone_et);
        addressDetailEt = findViewById(R.id.id_address_2);
        regionTv = findViewById(R.id.id_address_1);
        okTv = findViewById(R.id.id_ok);
        deleteTv = findViewById(R.id.id_del_tv);
        saveTv = findViewById(R.id.id_save_tv);
        genderGroup = findViewById(R.id.radioGroupContainer);

        defaultToggle = findViewById(R.id.id_isDefault_tBtn);
        modifyLayout = findViewById(R.id.id_modeify_layout);
        setupListeners();
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    public void updateData(Object o) {

    }

    /**
     * One handler covers region selection, save (both the add and edit buttons) and delete,
     * telling them apart by view id.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.id_address_1) {
            // Closes any soft keyboard opened by the text fields before the picker is set up,
            // using the region view's window token.
            InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(regionTv.getWindowToken(), 0);
            // Once a region exists, from the picker or from a loaded detail, the picker opens on
            // that choice.
            if (selectedProvince != null) {
                CityConfig cityConfig = new CityConfig.Builder()
                        .province(selectedProvince.getName())
                        .city(selectedCity.getName())
                        .district(selectedDistrict.getName())
                        .provinceCyclic(false)
                        .cityCyclic(false)
                        .districtCyclic(false)
                        .setCustomItemLayout(R.layout.item_city2)
                        .setCustomItemTextViewId(R.id.tv_item_city_name)
                        .build();
                cityPicker.setConfig(cityConfig);
            } else {
                // With nothing chosen yet, the picker opens on a fixed default region.
                CityConfig cityConfig = new CityConfig.Builder()
                        .province("湖南省")
                        .city("长沙市")
                        .district("开福区")
                        .provinceCyclic(false)
                        .cityCyclic(false)
                        .districtCyclic(false)
                        .setCustomItemLayout(R.layout.item_city2)
                        .setCustomItemTextViewId(R.id.tv_item_city_name)
                        .build();
                cityPicker.setConfig(cityConfig);
            }

            // If the background init has not finished, the tap only updates the config and the
            // user must tap again.
            if (pickerReady) {
                cityPicker.showCityPicker();
            }
        } else if (view.getId() == R.id.id_ok || view.getId() == R.id.id_save_tv) {
            // Fields are checked in order: name, gender, phone, region, detail. The first failure
            // shows a toast and returns. Each early return tracks the click itself because the
            // tracking call at the end is skipped.
            String yourName = nameEt.getText().toString();
            if (TextUtils.isEmpty(yourName)) {
                ShortToastHelper.show("请填写你的名字");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (gender < 0) {
                ShortToastHelper.show("请选择你的性别");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String yourPhone = phoneEt.getText().toString();
            if (!MobileNumberChecker.isMobileNumber(yourPhone)) {
                ShortToastHelper.show("请填写你的电话号码");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (selectedProvince == null) {
                ShortToastHelper.show("请选择你的城市");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String addressDetail = addressDetailEt.getText().toString();
            if (TextUtils.isEmpty(addressDetail)) {
                ShortToastHelper.show("请填写你的详细地址");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // Edit mode calls update, passing the address id and the user id from the cached login
            // info; otherwise add is called with the same form values.
            if (editMode) {
                presenter55.updateShippingAddress2(currentAddressId,
                        UserCache.getInstance().getUserLoginInfo().getId(),
                        yourName,
                        gender,
                        yourPhone,
                        selectedProvince.getName(),
                        selectedCity.getName(),
                        selectedDistrict.getName(),
                        addressDetail,
                        defaultFlag,
                        selectedProvince.getId(),
                        selectedCity.getId(),
                        selectedDistrict.getId()
                );
            } else {
                presenter55.addShippingAddress2(
                        yourName,
                        gender,
                        yourPhone,
                        selectedProvince.getName(),
                        selectedCity.getName(),
                        selectedDistrict.getName(),
                        addressDetail,
                        defaultFlag,
                        selectedProvince.getId(),
                        selectedCity.getId(),
                        selectedDistrict.getId()
                );
            }
        } else if (view.getId() == R.id.id_del_tv) {
            // Deletion needs confirmation. Only the OK button calls the presenter with
            // currentAddressId, and cancel just closes the dialog.
            new AlertDialogBuilder(this).create()
                    .setTitle("操作提示")
                    .setMessage("是否删除该地址?")
                    .setOkButton("确认", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            presenter55.deleteShippingAddress2(currentAddressId);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    })
                    .setCancelButton("取消", null)
                    .show();
        }
        // Tracks the click for every path that did not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker is initialised here on the main thread and again in the background task
        // below; only the background run sets pickerReady.
        cityPicker.init(this);

        // The picker may only be shown once its city data has been loaded in the background
        AppExecutors.getNetworkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                cityPicker.init(ShippingAddressDetailActivity.this);
                pickerReady = true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter exists only if initData ran, and it is released after the activity's own
        // teardown.
        presenter55.onDestroy();
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
