/*
 * Declares the view callbacks for a transaction screen: a back-action result and express data
 * text.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3.v3progresss;

import com.example.commonlibrary.mvp.view.IView;

public interface ITransactionView<T> extends IView<T> {

    void onBackComplete(boolean success, String id);

    void onExpressData(String data);

}
