package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ClassfyBean;

import java.util.List;

/**
 * Adds nothing to BasePresenter beyond fixing its view and model types.
 */
public class ClassifyListPresenter extends BasePresenter<IView<List<ClassfyBean>>, DataRepository> {

    public ClassifyListPresenter(IView<List<ClassfyBean>> view, DataRepository model) {
        super(view, model);
    }


}
