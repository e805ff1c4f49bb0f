/*
 * View callbacks for an entity appraisal detail. They deliver the detail bean, success-and-message
 * results for a back action and for sending goods, and express lists or a message.
 */
package com.zentarex.yj.tab1.mvp.treasurehouse;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.EntityAppraisalDetailBean;
import com.zentarex.yj.common.bean.ExpressBean;

import java.util.List;

public interface IEntityAppraisalView<T> extends IView<T> {
    void updateEntityAppraisalDetail(EntityAppraisalDetailBean detailBean);

    void onBackComplete(boolean succeed, String message);

    void onSendGoods(boolean succeed, String message);

    void onAllExpress(List<ExpressBean> mDatas);

    void onExpressData(String message);

    void onExpress(List<ExpressBean> mDatas);
}
