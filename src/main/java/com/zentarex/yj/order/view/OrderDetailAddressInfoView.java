/*
 * Custom LinearLayout that inflates the order-detail address card and fills it from an order bean.
 * setOrderDetail or setPlatformAddress writes the recipient name and address, then hands the phone
 * to updateSecretPhoneState, which picks the number to display and toggles the copy, bind and tip
 * views by the viewer's role and the order status. refreshModifyAddressState reads the bean those
 * calls stored to show either the buyer's modification progress or the seller's agree/reject
 * panel, so one of them must run first. Clicks go to a host-supplied callback, the clipboard, a
 * dialog, a new activity, or the stored host activity.
 */
package com.zentarex.yj.order.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chuanglan.shanyan_sdk.ShareHelper;
import com.chuanglan.shanyan_sdk.ClipboardUtils;
import com.chuanglan.shanyan_sdk.ModifyAddressDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.PlatformAddrBean;
import com.zentarex.yj.order.addr.AlterAddressActivity;
import com.zentarex.yj.order.orderdetail.BaseOrderDetailActivity;

/*
 *  订单地址信息
 * */

public class OrderDetailAddressInfoView extends LinearLayout {
    public RelativeLayout addressNewLayout;
    public RelativeLayout addressLayout;
    public RelativeLayout copyAreaLayout;

    public TextView userNameView;
    public TextView userPhoneView;
    public TextView userAddressView;
    public TextView alterProgressView;

    public TextView securityPhoneView;
    public TextView securityTipsView;

    public TextView sellerProgressView;

    public ImageView alterProgressIconView;
    public ImageView sellerProgressIconView;

    public View copyAddressButton;
    public View secretCopyButton;
    public View secretPhoneTipsView;
    public View securityPhoneTipsView;
    public View alterAddressButton;
    public View alterProgressFrame;
    public View sellerAlterFrame;
    public View applyAlterFrame;
    public View sellerAlterStatusFrame;
    public View addAddressLineView; // 地址分割线

    public OnClickListener addAddressClickListener;
    /**
     * Last bean passed to setOrderDetail or updateSecretPhoneState; refreshModifyAddressState and
     * onAlterAddressClick read it without a null check, so calling them before either setter
     * throws.
     */
    public NewOrderDetailBean orderDetailBean;
    /**
     * Assigned only by setOrderDetail; the agree and reject handlers call into it, so those
     * buttons need setOrderDetail to have run.
     */
    public BaseOrderDetailActivity orderDetailActivity;

    public OrderDetailAddressInfoView(Context context) {
        super(context);
        initView();
    }

    public OrderDetailAddressInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderDetailAddressInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        // inflate with a non-null root attaches the layout to this view and returns this view, so
        // view.findViewById and the bare findViewById calls below search the same tree.
        View view = inflate(getContext(), R.layout.view_order_detail_address, this);

        addressNewLayout = view.findViewById(R.id.id_address_new_layout);
        addressLayout = view.findViewById(R.id.id_address_layout);
        copyAreaLayout = view.findViewById(R.id.rl_copy_area);
        userNameView = view.findViewById(R.id.id_username);
        userPhoneView = view.findViewById(R.id.id_userphone);
        userAddressView = view.findViewById(R.id.id_useraddress);

        securityPhoneView = view.findViewById(R.id.tv_security_phone);
        securityTipsView = view.findViewById(R.id.security_tips);

        addAddressLineView = view.findViewById(R.id.v_line);

        alterProgressView = findViewById(R.id.tv_alter_progress);
        alterProgressIconView = findViewById(R.id.iv_alter_progress);

        copyAddressButton = view.findViewById(R.id.bn_copy_address);
        secretCopyButton = view.findViewById(R.id.bn_secret_copy);
        secretPhoneTipsView = view.findViewById(R.id.secret_phone_tips);
        securityPhoneTipsView = view.findViewById(R.id.security_phone_tips);

        alterAddressButton = view.findViewById(R.id.bn_alter_addr);
        alterProgressFrame = view.findViewById(R.id.alter_progress_frame);
        applyAlterFrame = view.findViewById(R.id.apply_alter_frame);
        sellerAlterFrame = view.findViewById(R.id.seller_alter_frame);

        sellerAlterStatusFrame = view.findViewById(R.id.seller_alter_status_frame);
        sellerProgressIconView = findViewById(R.id.iv_seller_progress);
        sellerProgressView = view.findViewById(R.id.tv_seller_progress);

        // The empty-address entry and the filled address card both fire the same host callback,
        // and a click before any listener is set is only tracked.
        addressNewLayout.setOnClickListener(view1 -> {
            if (addAddressClickListener != null) {
                addAddressClickListener.OnClickListener();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

        addressLayout.setOnClickListener(view12 -> {
            if (addAddressClickListener != null) {
                addAddressClickListener.OnClickListener();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view12);
        });

        // Copies the text currently on screen, so the phone part is whichever number
        // updateSecretPhoneState displayed; each part is followed by a space, which leaves one
        // trailing space.
        copyAddressButton.setOnClickListener(view13 -> {
            StringBuilder builder = new StringBuilder();
            builder.append(userNameView.getText().toString()).append(" ");
            builder.append(userPhoneView.getText().toString()).append(" ");
            builder.append(userAddressView.getText().toString()).append(" ");
            ClipboardUtils.copyText(getContext(), builder.toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(view13);
        });
        alterAddressButton.setOnClickListener(this::onAlterAddressClick);
        alterProgressFrame.setOnClickListener(view14 -> {
            // The result of ShareHelper.a must be a FragmentActivity or this cast throws.
            FragmentActivity activity = (FragmentActivity) ShareHelper.getActivity(getContext());
            new ModifyAddressDialog().show(activity.getSupportFragmentManager(), "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view14);
        });

        // View.OnClickListener is written out because the nested OnClickListener interface at the
        // end of this class shadows the simple name here.
        final View.OnClickListener agreeListener = this::onAgreeClick;
        view.findViewById(R.id.bn_agree).setOnClickListener(agreeListener);
        view.findViewById(R.id.bn_reject).setOnClickListener(this::onRejectClick);
    }

    public void setOnAddAddressClickListener(OnClickListener listener) {
        this.addAddressClickListener = listener;
    }

    /**
     * These setters take View.VISIBLE, View.INVISIBLE or View.GONE and apply it to a single part
     * of the card.
     */
    public void setOrderDetailAddressVisiable(int visiable) {
        addressLayout.setVisibility(visiable);
    }

    public void setOrderDetailAddAddressVisiable(int visiable) {
        addressNewLayout.setVisibility(visiable);
    }

    public void setOrderDetailAddAddressLineVisiable(int visiable) {
        addAddressLineView.setVisibility(visiable);
    }

    public void setOrderDetailCopyAddressVisiable(int visiable) {
        copyAreaLayout.setVisibility(visiable);
    }

    public void setOrderDetail(BaseOrderDetailActivity baseOrderDetailActivity, NewOrderDetailBean orderDetail) {
        this.orderDetailActivity = baseOrderDetailActivity;
        orderDetailBean = orderDetail;
        NewOrderDetailBean.AddressInfo address = orderDetail.getAddressInfo();
        int status = orderDetail.getStatus();
        // The card shows only when both name and phone are non-empty; an address with just one of
        // them falls through to the status check, and with a status other than 0 nothing changes.
        // Neither branch hides anything, so hiding is left to the visibility setters.
        if (address != null && !TextUtils.isEmpty(address.getUserName()) && !TextUtils.isEmpty(address.getPhone())) {
            setOrderDetailAddressVisiable(View.VISIBLE);
            setOrderDetailAddAddressLineVisiable(View.VISIBLE);

            String userName = address.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                userNameView.setText(userName);
            }

            String addr = address.getFullAddress();
            if (!TextUtils.isEmpty(addr)) {
                userAddressView.setText(addr);
            }

            // The phone is not written here; updateSecretPhoneState chooses between the order's
            // secret number and this one.
            updateSecretPhoneState(orderDetail, address.getPhone());
        } else if (status == 0) {
            setOrderDetailAddAddressVisiable(View.VISIBLE);
            setOrderDetailAddAddressLineVisiable(View.VISIBLE);
        }

    }

    // 展示平台地址栏
    public void setPlatformAddress(NewOrderDetailBean orderDetail, PlatformAddrBean addressBean) {
        // Same visibility rule as setOrderDetail, name and phone both required, but the phone view
        // is filled directly before the secret-number check may replace it.
        if (addressBean != null && !TextUtils.isEmpty(addressBean.getUserName()) && !TextUtils.isEmpty(addressBean.getPhone())) {
            setOrderDetailAddressVisiable(View.VISIBLE);
            setOrderDetailAddAddressLineVisiable(View.VISIBLE);

            String userName = addressBean.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                userNameView.setText(userName);
            }
            String phone = addressBean.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                userPhoneView.setText(phone);
            }
            // Parts are joined with no separator and empty ones skipped; for example, province and
            // city alone give their plain concatenation. If all four are empty the previous
            // address text stays.
            StringBuilder builder = new StringBuilder();
            String province = addressBean.getProvince();
            String city = addressBean.getCity();
            String area = addressBean.getArea();
            String street = addressBean.getStreet();
            if (!TextUtils.isEmpty(province)) {
                builder.append(province);
            }
            if (!TextUtils.isEmpty(city)) {
                builder.append(city);
            }
            if (!TextUtils.isEmpty(area)) {
                builder.append(area);
            }
            if (!TextUtils.isEmpty(street)) {
                builder.append(street);
            }

            String addr = builder.toString();
            if (!TextUtils.isEmpty(addr)) {
                userAddressView.setText(addr);
            }
            updateSecretPhoneState(orderDetail, phone);
        }
    }

    /**
     * Also stores the bean, so a caller can refresh the phone state without going through
     * setOrderDetail first.
     */
    public final void updateSecretPhoneState(NewOrderDetailBean orderDetail, String cachePhoneNumber) {
        this.orderDetailBean = orderDetail;
        String phoneNumber = orderDetail.getOppositeSecretPhone();
        // The order's secret phone wins over the passed number; if both are empty the previous
        // text is kept.
        if (!TextUtils.isEmpty(phoneNumber)) {
            userPhoneView.setText(phoneNumber);
        } else if (!TextUtils.isEmpty(cachePhoneNumber)) {
            userPhoneView.setText(cachePhoneNumber);
        }


        int status = orderDetail.getStatus();


        // Reset to visible on every call so an earlier INVISIBLE from the seller branch does not
        // stick.
        showViews(copyAddressButton);
        // Starts true so that, inside a secret order, any seller or buyer status not matched below
        // hides the bind button and tip; for example, a buyer at status 7 with an international
        // express leaves it true and both are hidden. Non-secret orders skip this block.
        boolean isToHide = true;
        if (orderDetail.isSecretOrder()) {
            if (orderDetail.isSeller()) {
                if (status == 1) {
                    isToHide = false;
                    boolean hasPhone = !TextUtils.isEmpty(phoneNumber);
                    // INVISIBLE rather than GONE keeps the copy button's space while the bind
                    // button is shown in its place when no secret phone exists.
                    copyAddressButton.setVisibility(hasPhone ? View.VISIBLE : View.INVISIBLE);
                    secretCopyButton.setVisibility(hasPhone ? View.GONE : View.VISIBLE);
                    secretPhoneTipsView.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
                } else if (status == 9) {
                    isToHide = false;
                    hideViews(secretCopyButton, secretPhoneTipsView);
                } else if (status == 17) {
                    isToHide = false;
                    securityPhoneView.setText("您的安全号：" + orderDetail.sellerMiniPhone);
                    String buyer = "买家";
                    // Rewrites the tip text already in the view; a repeated call finds nothing
                    // left to replace, so the result does not change.
                    securityTipsView.setText(securityTipsView.getText().toString().replace("商家", buyer));
                    showViews(securityPhoneTipsView);
                    hideViews(secretCopyButton, secretPhoneTipsView);
                }
            } else if (orderDetail.isBuyer()) {
                if (status == 9 || status == 7) {
                    // getExpressInfo is dereferenced directly, so buyer orders at status 9 or 7
                    // need express info present.
                    boolean international = orderDetail.getExpressInfo().isInternational();
                    if (!international) {
                        isToHide = false;
                        securityPhoneView.setText("您的安全号：" + orderDetail.buyerMiniPhone);
                        showViews(securityPhoneTipsView);
                        hideViews(secretCopyButton, secretPhoneTipsView);
                    }
                } else if (status == 14) {
                    isToHide = false;
                    showViews(secretPhoneTipsView);
                    hideViews(secretCopyButton);
                }
            } else {
                // A viewer who is neither seller nor buyer leaves the bind button and tip as they
                // were.
                isToHide = false;
            }


            if (isToHide) {
                hideViews(secretCopyButton, secretPhoneTipsView);
            }
        }
    }

    // 刷新修改地址状态
    public void refreshModifyAddressState() {
        if (orderDetailBean.isBuyer()) {
            // A negative modify status means no request exists; the button appears only then and
            // only when showModifyAddressBtn is 1.
            if (orderDetailBean.showModifyAddressBtn == 1 && orderDetailBean.getModifyAddrStatus() < 0) {
                showViews(alterAddressButton);
            } else {
                hideViews(alterAddressButton);
            }
            if (orderDetailBean.getModifyAddrStatus() >= 0) {
                showViews(alterProgressFrame);
            } else {
                hideViews(alterProgressFrame);
            }
            // Values above 2 keep the previous text and icon while the progress frame stays
            // visible.
            switch (orderDetailBean.getModifyAddrStatus()) {
                case 0:
                    alterProgressView.setText("修改地址正在处理中");
                    alterProgressIconView.setImageResource(R.drawable.ic_dealing);
                    break;
                case 1:
                    alterProgressView.setText("修改地址成功");
                    alterProgressIconView.setImageResource(R.drawable.ic_success);
                    break;
                case 2:
                    alterProgressView.setText("修改地址失败");
                    alterProgressIconView.setImageResource(R.drawable.ic_fail);
                    break;
            }
        } else {
            // 取出修改地址记录，分两种情况：待同意拒绝/已同意拒绝卖家展示
            NewOrderDetailBean.AddressInfo modifyAddressRecord = orderDetailBean.modifyAddressRecord;
            if (modifyAddressRecord != null) {
                // These locals shadow the fields of the same name and point at the seller panel's
                // own text views, leaving the main card unchanged.
                TextView userNameView = findViewById(R.id.tv_name);
                userNameView.setText(modifyAddressRecord.getUserName());
                TextView phoneNoView = findViewById(R.id.tv_phone);
                phoneNoView.setText(modifyAddressRecord.getPhone());
                TextView addrView = findViewById(R.id.tv_address);
                addrView.setText(modifyAddressRecord.getFullAddress());
            }

            // For status 0 the seller frame shows but the result row stays hidden; 1 or 2 also
            // shows the result row with the matching text. The apply frame follows
            // isModifyAddressApplied independently of the status.
            sellerAlterFrame.setVisibility(orderDetailBean.getModifyAddrStatus() >= 0 ? View.VISIBLE : View.GONE);
            applyAlterFrame.setVisibility(orderDetailBean.isModifyAddressApplied() ? View.VISIBLE : View.GONE);
            sellerAlterStatusFrame.setVisibility(orderDetailBean.getModifyAddrStatus() < 1 ? View.GONE : View.VISIBLE);
            switch (orderDetailBean.getModifyAddrStatus()) {
                case 1:
                    sellerProgressView.setText("您已同意买家修改地址");
                    sellerProgressIconView.setImageResource(R.drawable.ic_success);
                    break;
                case 2:
                    sellerProgressView.setText("您已拒绝买家修改地址");
                    sellerProgressIconView.setImageResource(R.drawable.ic_fail);
                    break;
            }
        }
    }

    /**
     * GONE in hideViews removes the views from layout, unlike the INVISIBLE used for the copy
     * button.
     */
    public void showViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hideViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onAlterAddressClick(View v) {
        Intent intent = AlterAddressActivity.Companion.createIntent(orderDetailBean.getOrderSn(), orderDetailBean.getAddressInfo());
        // Starting an activity from a context that may not be an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAgreeClick(View v) {
        orderDetailActivity.showAlterAddressDialog(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRejectClick(View v) {
        orderDetailActivity.showAlterAddressDialog(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Replaces any earlier listener; initView sets none on this button, so it only reacts once the
     * host calls this.
     */
    public void setBindSecretPhoneListener(View.OnClickListener listener) {
        secretCopyButton.setOnClickListener(listener);
    }

    /**
     * Shadows View.OnClickListener inside this class; it is the no-argument callback the
     * add-address setter expects.
     */
    public interface OnClickListener {
        void OnClickListener();
    }
}
