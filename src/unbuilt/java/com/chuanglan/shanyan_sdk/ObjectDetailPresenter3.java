package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.tab4.interfaces.IObjectDetailView;

/**
 * Wires an IObjectDetailView to an DataRepository and adds no behaviour of its own.
 */
public class ObjectDetailPresenter3 extends BasePresenter<IObjectDetailView, DataRepository> {

    public ObjectDetailPresenter3(IObjectDetailView rootView, DataRepository model) {super(rootView, model);}

}
