/*
 * Collects a refund penalty, as a percent or an amount, in one text field capped at a maximum.
 * bindPenalty sets the label, unit, cap and starting text, and enables editing only for status 1.
 * The text watcher clamps each edit to maxRefund and keeps the accepted number in price, which
 * getPrice returns.
 */
package com.zentarex.yj.order.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ApplyForReturnInfo;
import com.zentarex.yj.common.bean.order.RefundPenalty;

public class OuterOfflineRefundView extends ConstraintLayout {
    public TextView tag;
    public TextView label;
    public EditText amountEdit;
    /**
     * Updated by the text watcher; bindPenalty's setText fires it, so right after binding price
     * equals maxRefund.
     */
    public int price = 0;
    /**
     * Upper bound for the field. It is 0 until bindPenalty runs, so any positive entry before then
     * is rewritten to 0.
     */
    public int maxRefund;

    public OuterOfflineRefundView(Context context) {
        super(context);
        inflate(context, R.layout.outer_offline_refund, this);
        amountEdit = findViewById(R.id.et_amount);
        label = findViewById(R.id.tv_label);
        tag = findViewById(R.id.tv_tag);
        amountEdit.addTextChangedListener(new TextWatcher() {
            public boolean editing;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editing)
                    return;
                // Empty or unparsable text counts as 0; digits beyond int range count as above maxRefund. With
                // maxRefund 30, typing 45 rewrites the text to 30 and sets price to 30.
                int amount = 0;
                if (s.length() > 0) {
                    try {
                        amount = Integer.parseInt(s.toString());
                    } catch (Exception e) {
                        if (s.toString().matches("\\d+"))
                            amount = Integer.MAX_VALUE;
                    }
                }
                if (amount > maxRefund) {
                    // replace fires afterTextChanged again; this flag makes that nested call
                    // return at once, and it is cleared after the rewrite.
                    editing = true;
                    price = maxRefund;
                    s.replace(0, s.length(), String.valueOf(price));
                } else {
                    price = amount;
                }
                editing = false;
            }
        });
    }


    public void bindPenalty(RefundPenalty penalty, ApplyForReturnInfo info) {
        label.setText(penalty.isRatioPenalty() ? "退货违约比例" : "退货违约金额");
        tag.setText(penalty.isRatioPenalty() ? "%" : "元");
        if (penalty.isRatioPenalty()){
            // A ratio penalty keeps refundDeduct truncated to an int percent; an amount penalty
            // goes through AppCommonUtils.fenToYuan first.
            maxRefund = (int)penalty.refundDeduct;
        } else {
            maxRefund = (int)AppCommonUtils.fenToYuan(penalty.refundDeduct) ;
        }
        // Prefilling the cap goes through the watcher, which sets price to the same value.
        amountEdit.setText(String.valueOf(maxRefund));
        // Editing is allowed only when the return info's status is 1; otherwise the prefilled cap
        // stays as the price.
        amountEdit.setEnabled(info.getStatus() == 1);
    }

    public int getPrice() {
        return price;
    }
}
