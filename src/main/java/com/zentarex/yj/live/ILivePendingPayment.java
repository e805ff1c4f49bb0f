/*
 * View callbacks for a pending payment: string data, and a PayBean with an extra string.
 */
package com.zentarex.yj.live;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.PayBean;

/**
 * 描述：待付款view
 */
public interface ILivePendingPayment extends IView {
        void onData(String data);
        void onPay(PayBean dataBean,String a);
    }
