/*
 * View callbacks for a catalogue list screen: the catalogue count, the current live catalogue, the
 * selected items and the outcome of a removal.
 */
package com.zentarex.yj.live.catalogue;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.CurrentLiveCatalogBean;
import com.zentarex.yj.common.bean.CurrentSelectCatalogBean;

import java.util.List;

public interface ICatalogueView extends IView {

    void getCatalogCount(int count);

    void getCatalogCurrentList(CurrentLiveCatalogBean bean);

    void getSelectCatalogList(List<CurrentSelectCatalogBean> results);

    void removeCatalogResult(boolean success, String msg);
}
