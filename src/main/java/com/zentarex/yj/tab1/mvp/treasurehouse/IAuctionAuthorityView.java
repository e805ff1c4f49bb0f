/*
 * View contract for an auction authority screen, with callbacks for an authority result with flag
 * and content, and for credit information.
 */
package com.zentarex.yj.tab1.mvp.treasurehouse;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.CreditInfoBean;

public interface IAuctionAuthorityView<T> extends IView<T> {
    public void onAuthority(boolean f, AuctionAuthorityBean data, String content);

    void updateCreditInfoBean(boolean flag,CreditInfoBean creditInfoBean);
}
