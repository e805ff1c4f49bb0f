/*
 * Screen for filing a new return request on an order. start sends offline-meeting orders to a
 * separate screen and otherwise passes the order detail and number as extras. initView then stacks
 * the goods, an editable return-info form and editable image and video proof sections. Tapping the
 * bottom button runs submit, which checks the form and hands it to ReturnGoodsPresenter. The
 * presenter answers through onConfirm, which on success broadcasts an OrderEvent and moves the
 * user to the after-sales page.
 */
package com.zentarex.yj.order.returngoods;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.ReturnGoodsPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ActivityStackManager;
import com.chuanglan.shanyan_sdk.AfterSalesOrderConstants;
import com.zentarex.yj.App;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.event.OrderEvent;
import com.zentarex.yj.order.orderdetail.OrderAfterSalesActivity;

import org.greenrobot.eventbus.EventBus;

public class ApplicationReturnGoodsActivity extends BaseReturnGoodsActivity implements IReturnGoodsView {

    /**
     * Orders whose type equals AfterSalesOrderConstants.ORDER_TYPE_OFFLINE_MEETING open OfflineReturnGoodsActivity, built from the detail alone,
     * so orderNumber is not passed on. orderDetail must be non-null here.
     */
    public static void start(Activity activity, NewOrderDetailBean orderDetail, String orderNumber) {
        if (AfterSalesOrderConstants.ORDER_TYPE_OFFLINE_MEETING.equals(orderDetail.getOrderType()))
            activity.startActivity(OfflineReturnGoodsActivity.createIntent(orderDetail));
        else {
            // The extra keys OrderDetailBean and orderSn must match the keys
            // BaseReturnGoodsActivity.initView reads back.
            Intent it = new Intent(activity, ApplicationReturnGoodsActivity.class);
            it.putExtra("OrderDetailBean", orderDetail);
            it.putExtra("orderSn", orderNumber);
            activity.startActivity(it);
        }

    }

    public ReturnGoodsPresenter presenter;

    @Override
    public void submit() {
        // Each failed check shows a toast and returns, so only the first missing item is reported.
        // The reason is required only for arbitratable orders, and the check is skipped when
        // orderDetail is null.
        if (orderDetail != null && orderDetail.isArbitratableOrder() && TextUtils.isEmpty(returnInfoView.getOrderReturnReasonData())) {
            ToastUtils.showShort("请选择退货理由");
            return;
        }
        if (TextUtils.isEmpty(returnInfoView.getOrderReturnDescribeData())) {
            ToastUtils.showShort("请完善退货描述");
            return;
        }
        // Proof media is needed only when getDescription() is true, and either a video URL or one
        // image satisfies it. Both proof views exist because initView builds them as editable.
        if (returnInfoView.getDescription() && TextUtils.isEmpty(videoProofView.getVideoUrl()) && imageProofView.getImageList().size() == 0) {
            ToastUtils.showShort("请完善图片或视频");
            return;
        }
        // A goods id of 0 counts as no basis chosen.
        if (returnInfoView.isAppreciationBasisShown() && returnInfoView.getOrderAppreciationBasisGoodsId() == 0) {
            ToastUtils.showShort("请完善退货依据");
            return;
        }
        presenter.submitReturn(orderSn, returnInfoView.getOrderReturnDescribeData(), videoProofView.getVideoUrl(), returnInfoView.getOrderReturnReasonData(), imageProofView.getImageList(),returnInfoView.getOrderAppreciationBasisGoodsId());

    }


    @Override
    public void initData() {
        super.initData();
        presenter = new ReturnGoodsPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {
        super.initView();
        addGoodsInfo();
        // goodsId 0 skips the appreciation-basis setup in addReturnInfo.
        addReturnInfo(true, null, null, null, 0,0);
        addProofImages(null, true);
        addProofVideo(null, null, true);
        bottomButtonLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfirm(boolean success, String msg) {
        if (success) {
            ShortToastHelper.show("提交成功，等待商家处理");
            OrderEvent orderEvent = new OrderEvent();
            // ModifyReturnGoodsActivity posts type 4 with the same action, so subscribers can tell
            // the two screens apart.
            orderEvent.setType(3);
            orderEvent.setAction(1);
            EventBus.getDefault().post(orderEvent);

            // The goods-detail stack is cleared before the after-sales page opens for the same
            // orderSn, and this screen finishes last.
            ActivityStackManager.getInstance(this).finishForGoodsDetail();
            OrderAfterSalesActivity.startOrderAfterSales(this, orderSn);
            finish();
        } else {
            ShortToastHelper.show(msg);
        }
    }
}
