/*
 * Collects an applicant name, phone number and reserve price for the item passed in as an
 * AppraisalDetailBean, and shows a list of rule steps. initData reads the bean, sets up the
 * header, creates a YoupinRulePresenter and immediately asks it to load the rule. updateData turns
 * a list of PhysicalProgressBean into ExpressStepItem entries for stepView, so it relies on
 * initView having already found that view. onClick validates name, then phone, then price,
 * converts the price from yuan to fen and hands all values to V3ApplyYoupinNextActivity.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.PhysicalProgressBean;
import com.zentarex.yj.widget.stepview.PhysicalPdentificationStepView;

import java.util.ArrayList;
import java.util.List;

import com.chuanglan.shanyan_sdk.YoupinRulePresenter;
import util.PhoneUtil;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ExpressStepItem;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.ShortToastHelper;

public class V3ApplyYoupinActivity extends BaseActivity implements View.OnClickListener  {

    public EditText nameEdit;
    public EditText phoneEdit;
    public EditText priceEdit;
    public PhysicalPdentificationStepView stepView;
    public TextView nextButton;
    public YoupinRulePresenter presenter;
    public AppraisalDetailBean appraisalDetail;

    /**
     * Stores the bean under "AppraisalDetailBean", the same key initData reads back with
     * getSerializableExtra.
     */
    public static void start(Activity activity,AppraisalDetailBean detailBean){
        Intent intent = new Intent(activity,V3ApplyYoupinActivity.class);
        intent.putExtra("AppraisalDetailBean",detailBean);
        activity.startActivity(intent);
    }

    /**
     * 绑定按钮监听
     */
    public final void bindListeners() {
        nextButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // This is null when the activity is started without the extra, and the value is forwarded
        // as is in onClick.
        appraisalDetail = (AppraisalDetailBean) getIntent().getSerializableExtra("AppraisalDetailBean");
        // titlebar
       HeaderConfig config = new HeaderConfig();
        config.setTitle("申请优品");
        config.setShowBack(true);
        applyHeaderConfig(config);
        presenter = new YoupinRulePresenter(this,new DataRepository(App.getInstance().getRepositoryManager()));
        // Loading starts as soon as the presenter exists, before any user input.
        presenter.loadYoupinRule();
    }

    @Override
    public void initView() {
        nameEdit = (EditText) findViewById(R.id.id_name_et);
        phoneEdit = (EditText) findViewById(R.id.id_phone_et);
        priceEdit = (EditText) findViewById(R.id.id_money_et);
        nextButton = (TextView) findViewById(R.id.id_next);
        stepView = (PhysicalPdentificationStepView) findViewById(R.id.stepview);
        bindListeners();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_v3_apply_youpin;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    public boolean useImmersionBar() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void updateData(Object o) {
        // A null payload leaves the step view showing whatever it had before.
        if(o == null) return ;
        // The cast is unchecked, so a list of another element type fails only later with a
        // ClassCastException when getTitle is called.
        List<PhysicalProgressBean> list = (List<PhysicalProgressBean>) o;
        List<ExpressStepItem> stepModelList = new ArrayList<>();
        for (int i = 0;i < list.size() ;i++){
            ExpressStepItem model ;
            if(i == 0 || i == list.size() -1){
                // Each item is built from an empty first argument, the step title, the literal
                // "DEFAULT" and the step description.
                model = new ExpressStepItem("",list.get(i).getTitle(), "DEFAULT",list.get(i).getDesc());
            }else{
                model = new ExpressStepItem("",list.get(i).getTitle(),"DEFAULT",list.get(i).getDesc());
            }
            stepModelList.add(model);
        }

        stepView.setStepModelDatas(stepModelList);

    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class tears down the activity.
        if(presenter != null){
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the next button is handled, and clicks from any other view fall through with no
        // effect.
        if(v.getId() == R.id.id_next){
            // 提交
            // 校验姓名
            String name = nameEdit.getText().toString();
            // Each failed check passes its prompt to ShortToastHelper.o and returns, so later
            // fields are not checked.
            if(TextUtils.isEmpty(name)){
                 ShortToastHelper.o("请输入申请人姓名");
                 return;
            }
            // 校验手机号
            String phone = phoneEdit.getText().toString();
            // Any text PhoneUtil.isPhoneNumber rejects, including empty input, stops the
            // submission here.
            if(!PhoneUtil.isPhoneNumber(phone)){
                ShortToastHelper.o("请输入联系电话号码");
                return;
            }
            // 校验价格
            String price = priceEdit.getText().toString();
            // Empty price is caught here so it gets the prompt without reaching the parse below.
            if(TextUtils.isEmpty(price)){
                ShortToastHelper.o("请输入藏品保留价格");
                return;
            }
            // Holds yuan right after parsing and fen after the conversion below.
            int priceInt = 0;
            try {
                // Whole yuan only: "12" becomes 1200 fen. Text such as "12.5", letters or amounts
                // whose fen value is beyond int range throw and show the price prompt.
                priceInt = Integer.parseInt(priceEdit.getText().toString());
                long fen = (long) priceInt * 100; // 元 转成分
                // Casting to int and comparing detects overflow, e.g. 30000000 yuan gives
                // 3000000000 fen, above Integer.MAX_VALUE 2147483647, so the cast value differs
                // and the price is rejected.
                if (fen != (int) fen) {
                    throw new NumberFormatException();
                }
                priceInt = (int) fen;
            }catch (Exception e){
                ShortToastHelper.o("请输入藏品保留价格");
                return;
            }
            // The price is passed in fen, together with the unmodified name and phone strings.
            V3ApplyYoupinNextActivity.start(this,appraisalDetail,name,phone,priceInt);
        }
    }
}
