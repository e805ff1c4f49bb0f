/*
 * Presenter binding the object detail view to an AccountModel, with no behavior of its own.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.tab4.interfaces.IObjectDetailView;

public class ObjectDetailPresenter3 extends BasePresenter<IObjectDetailView, AccountModel> {

    public ObjectDetailPresenter3(IObjectDetailView rootView, AccountModel model) {super(rootView, model);}

}
