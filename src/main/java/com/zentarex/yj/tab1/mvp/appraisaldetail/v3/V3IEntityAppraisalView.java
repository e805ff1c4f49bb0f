/*
 * Declares the callbacks a view implements to receive entity appraisal results. These cover the
 * appraisal detail, express company lists, the chosen express company and number, classifications,
 * a data appraisal update, goods sending, the platform receiving address and a completion result.
 * Several callbacks pair a success flag with the data or message.
 */
package com.zentarex.yj.tab1.mvp.appraisaldetail.v3;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.bean.EntityAppraisalDetailBean;
import com.zentarex.yj.common.bean.ExpressBean;
import com.zentarex.yj.common.bean.ShippingAddressBean;

import java.util.List;

public interface V3IEntityAppraisalView<T> extends IView<T> {

    void updateEntityAppraisalDetail(EntityAppraisalDetailBean bean);

    void onExpress(List<ExpressBean> expressBeans);

    void onAllExpress(List<ExpressBean> expressBeans);

    /**
     * 获取服务器选定的速递公司
     */
    void onExpressData(String express, String number);

    void onAllClassfyResult(boolean success, List<ClassfyBean> classfyBeanList);

    void updateDataAppraisalSuccess(AppraisalDetailBean bean);

    // 实体鉴定 --> 发送物品
    void onSendGoods(boolean success, String result);

    // 实体鉴定 --> 后台获取平台收货地址
    void onPlatformAddress(boolean success, ShippingAddressBean address);

    void onBackComplete(boolean success, String result);

}
