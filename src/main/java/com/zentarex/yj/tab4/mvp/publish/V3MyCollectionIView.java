/*
 * View contract for the collection list: receives AppraisalMineListBean items and a delete result
 * with a success flag and a string.
 */
package com.zentarex.yj.tab4.mvp.publish;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AppraisalMineListBean;

import java.util.List;

public interface V3MyCollectionIView extends IView {
    void updateData(List<AppraisalMineListBean> contentBeans);
    void deleteResult(boolean isSuccess, String detailBean);
}
