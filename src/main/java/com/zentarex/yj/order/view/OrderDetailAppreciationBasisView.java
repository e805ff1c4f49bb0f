/*
 * Custom LinearLayout for the appraisal-basis row: it inflates its layout, passes row clicks to an
 * optional host callback and records them with the analytics helper, and lets the host set the
 * text and enable or disable the row.
 */
package com.zentarex.yj.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zentarex.yj.R;

/*
 *  鉴定依据
 * */
public class OrderDetailAppreciationBasisView extends LinearLayout {
    public RelativeLayout basisLayout;
    public TextView basisTextView;

    public OnClickListener basisClickListener;

    public OrderDetailAppreciationBasisView(Context context) {
        super(context);
        initView();
    }

    public OrderDetailAppreciationBasisView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderDetailAppreciationBasisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        View view = inflate(getContext(), R.layout.view_order_detail_appreciation_basis, this);

        basisLayout = view.findViewById(R.id.id_appreciation_basis_rl);
        basisTextView = view.findViewById(R.id.tv_appreciation_basis);

        // A disabled row does not deliver clicks, so
        // setOrderAppreciationBasisAreaEnableStatus(false) blocks this handler; the null check
        // covers clicks before a listener is set.
        basisLayout.setOnClickListener(view1 -> {
            if (basisClickListener != null) {
                basisClickListener.OnClickListener();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    public void setOnSelectAppreciationBasisClickListener(OnClickListener listener) {
        this.basisClickListener = listener;
    }

    /**
     * Null or empty input keeps the previous text instead of clearing it.
     */
    public void setOrderAppreciationBasisData(String basisData) {
        if (!TextUtils.isEmpty(basisData)) {
            basisTextView.setText(basisData);
        }
    }

    public void setOrderAppreciationBasisAreaEnableStatus(boolean status) {
        basisLayout.setEnabled(status);
    }

    /**
     * Shadows View.OnClickListener here; the setter takes this no-argument callback, not a view
     * listener.
     */
    public interface OnClickListener {
        public void OnClickListener();
    }

}
