/*
 * Shows the return-reason, appraisal-basis, notice and description inputs on an order detail
 * screen, and records what the user picks so the host can read it back. The host calls
 * setOrderReturnInfoData first; applyOrderType then either shows a notice or reveals the reason
 * row and asks the presenter for reasons. updateReturnReason builds the bottom popup once, and
 * picking a reason sets the appraisal-basis row, the notice and two flags. Picking an appraisal
 * result goes through startActivityForResult, so the host must forward onActivityResult to
 * handleActivityResult. The window is dimmed while the popup shows and restored when it is
 * dismissed.
 */
package com.zentarex.yj.order.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.ReturnReasonPresenter;
import com.chuanglan.shanyan_sdk.ReturnReasonAdapter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.AfterSalesOrderConstants;
import com.chuanglan.shanyan_sdk.AnchorPopupWindow;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.ReturnReasonInfoBean;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity;
import com.zentarex.yj.tab4.mvp.publish.MyAppraisalActivity;

import java.util.List;

/**
 * 订单详情 退货理由/退货补充信息 UI控件
 */
public class OrderDetailReturnInfoView extends LinearLayout implements IOrderDetailReturnInfoView {
  /**
   * Built inside the popup content by initReturnReasonPopup, so it stays null until the first
   * non-empty reason list arrives.
   */
  public RecyclerView reasonRecyclerView;
  public ReturnReasonAdapter reasonAdapter;
  public EditText returnDescribeEdit;
  //订单类型
  public String orderType;
  public RelativeLayout appreciationBasisArea;
  public TextView appreciationBasisText;
  public View returnReasonArea;
  public View ruleTipsButton;

  public RelativeLayout noticeInfoArea;
  public TextView noticeIcon;
  public TextView noticeInfoText;

  public TextView returnReasonText;
  public ImageView moreIcon;
  public ReturnReasonPresenter presenter;
  /**
   * Sent with every reason request; set by setOrderReturnInfoData.
   */
  public String orderSn;
  /**
   * Null until a non-empty reason list has been received; the reason-row click uses this to decide
   * between requesting reasons and showing the popup.
   */
  public AnchorPopupWindow popupWindow;

  //鉴定结果
  public int appreciationBasisGoodsId;
  public int appreciationType;
  public int offlineStatus;

  public int isTransfer;
  /**
   * 101 opens the appraisal detail for the stored goods id; any other value opens the appraisal
   * picker for a result.
   */
  public int appreciationBasisOnClickType;
  public NewOrderDetailBean orderDetail;

  /**
   * Set to true only by reason ids 3, 4 and 5; read by the host through getDescription.
   */
  public Boolean descriptionFlag = false;
  //所选退货原因需要鉴定依据时为true
  public boolean appreciationBasisShown = false;
  public List<ReturnReasonInfoBean> returnReasons;
  /**
   * Must equal the literal 1001 checked in handleActivityResult, or returned appraisal results are
   * ignored.
   */
  public final int requestCode = 1001;
  /**
   * Kept as an Activity, not a plain Context, because the view starts activities for a result and
   * changes the window alpha.
   */
  public final Activity activity;

  public OnClickListener returnReasonClickListener;

  public interface OnClickListener {
    void OnClickListener();
  }

  public OrderDetailReturnInfoView(Activity context) {
    super(context);
    this.activity = context;
    initViews();
  }

  public void initViews() {
    // Inflates into this layout itself, so every findViewById below searches the inflated
    // children.
    View view = View.inflate(getContext(), R.layout.view_order_detail_return_info, this);
    returnReasonArea = view.findViewById(R.id.id_return_reason_rl);
    returnReasonText = view.findViewById(R.id.tv_return_reason);
    moreIcon = view.findViewById(R.id.iv_order_detail_more);

    noticeInfoArea = view.findViewById(R.id.rl_notice_info_area);
    noticeIcon = view.findViewById(R.id.tv_notice_icon);
    noticeInfoText = view.findViewById(R.id.tv_notice_info);

    appreciationBasisArea = view.findViewById(R.id.id_appreciation_basis_rl);
    appreciationBasisText = view.findViewById(R.id.tv_appreciation_basis);

    returnDescribeEdit = view.findViewById(R.id.et_return_describe);

    // The presenter gets this view as its callback target, and updateReturnReason is the override
    // that receives a reason list.
    presenter = new ReturnReasonPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));

    ruleTipsButton = view.findViewById(R.id.bn_rule_tips);
    ruleTipsButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        String url = AppPreferences.getInstance().getString("appStaticUrl");
        activity.startActivity(H5Activity.urlIntent(url + "OrderReturnRules/"));
      }
    });

    returnReasonArea.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // No popup means no reasons have arrived yet or the list was empty, so the click requests
        // them again with true, unlike the false used in applyOrderType.
        if (popupWindow == null) {
          if (presenter != null) {
            presenter.loadReturnReasons(orderSn, true);
          }
        } else {
          showPopupWindow();
        }
      }
    });

    appreciationBasisArea.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (appreciationBasisOnClickType == 101) {
          // The trailing 1002 is a different code from requestCode, so handleActivityResult does
          // not process results from this screen.
          AppraisalDetailActivity.startAppraisalDetailWithSource(activity, appreciationBasisGoodsId, 3, appreciationType, offlineStatus, "V3JS_ListFragment", 1002);
        } else {
          //获取鉴定结果跳转
          Intent starter = new Intent(activity, MyAppraisalActivity.class);
          starter.putExtra("source", requestCode);
          // The picker's result comes back to the host activity; only the 1001 branch of
          // handleActivityResult reads it.
          activity.startActivityForResult(starter, requestCode);
        }
      }
    });
  }

  public boolean isAppreciationBasisShown() {
    return appreciationBasisShown;
  }


  public Boolean getDescription() {
    return descriptionFlag;
  }

  @Override
  public void updateReturnReason(List list, boolean isShow) {
    if (list != null) {
      initReturnReasonPopup(list);
    }
    if (isShow) {
      showPopupWindow();
    }
  }

  public int getOrderAppreciationBasisGoodsId() {
    return appreciationBasisGoodsId;
  }

  public void setOrderAppreciationBasisAreaVisiable(int visiabel) {
    appreciationBasisArea.setVisibility(visiabel);
  }

  public void setOrderAppreciationBasisOnClickType(int type) {
    this.appreciationBasisOnClickType = type;
  }

  public void setOrderAppreciationBasisGoodsId(int goodsId) {
    this.appreciationBasisGoodsId = goodsId;
  }

  public void setOrderAppreciationBasisAreaEnableStatus(boolean enableStatus) {
    this.appreciationBasisArea.setEnabled(enableStatus);
  }

  public void setOnSelectReturnReasonClickListener(OnClickListener listener) {
    returnReasonClickListener = listener;
  }

  /**
   * The host activity must forward its onActivityResult here; the name, id, type and offline
   * status are read from extras, with 0 for any missing int.
   */
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 1001) {
        //返回从鉴定结果跳转过来
        String name = data.getStringExtra("result_name");
        appreciationBasisGoodsId = data.getIntExtra("result_id",0);
        appreciationType = data.getIntExtra("result_appraisal_type",0);
        offlineStatus = data.getIntExtra("result_offline_status",0);
        setOrderAppreciationBasisData(name);
      }
    }
  }

  @Override
  public void updateData(Object obj) {
  }

  /**
   * Loading, error and empty states are not shown by this view; these bodies do nothing.
   */
  public void showLoadDialog(String msg) {

  }

  public void hideLoadDialog() {

  }

  @Override
  public void showLoading(String msg) {
    return;
  }

  @Override
  public void hideLoading() {
    return;
  }

  @Override
  public void showError(String errorMsg, EmptyLayout.OnRetryListener listener) {
    return;
  }

  @Override
  public void showEmptyView() {
    return;
  }

  public final void showPopupWindow() {
    // The isShowing check keeps repeated taps from dimming and showing twice.
    if (popupWindow != null && !popupWindow.isShowing()) {
      setWindowAlpha(0.5f);
      popupWindow.showAtLocation(returnReasonText, Gravity.BOTTOM, 0, 0);
    }
  }

  /**
   * Changes the alpha of the whole activity window; the popup's dismiss listener resets it to 1.
   */
  private void setWindowAlpha(float alpha) {
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    lp.alpha = alpha;
    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    activity.getWindow().setAttributes(lp);
  }

  public final void initReturnReasonPopup(List<ReturnReasonInfoBean> reasons) {
    returnReasons = reasons;
    // returnReasons is replaced on every call, but the popup and adapter are built only once, so
    // later lists do not change the items shown. An empty list leaves the popup null, so the next
    // tap requests reasons again.
    if (popupWindow == null && reasons.size() > 0) {
      View returnReasonPopupWindowView = LayoutInflater.from(activity).inflate(R.layout.view_choose_return_reason_popwindow, null);
      reasonRecyclerView = returnReasonPopupWindowView.findViewById(R.id.singlechoose_recyclerview);
      initReasonRecyclerView(reasons);
      View bnRule = returnReasonPopupWindowView.findViewById(R.id.bn_rule);
      // orderDetail must already be set through setOrderReturnInfoData; the rule button is hidden
      // for mall orders.
      if (orderDetail.isMallOrder()) {
        bnRule.setVisibility(GONE);
      }
      bnRule.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          String url = AppPreferences.getInstance().getString("appStaticUrl");
          activity.startActivity(H5Activity.urlIntent(url + "OrderReturnRules/"));
        }
      });
      popupWindow = new AnchorPopupWindow.Builder()
          .setAnchor(returnReasonText)
          .setContentView(returnReasonPopupWindowView)
          .build();
      popupWindow.setAnimationStyle(R.style.retrun_reason_popupwindow_anim_style);
      popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          setWindowAlpha(1f);
        }
      });
    }
  }

  public final void initReasonRecyclerView(final List<ReturnReasonInfoBean> reasons) {
    reasonAdapter = new ReturnReasonAdapter();
    // One span column, so the grid works as a single-column list.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
    gridLayoutManager.setSmoothScrollbarEnabled(true);
    gridLayoutManager.setAutoMeasureEnabled(true);
    reasonRecyclerView.setLayoutManager(gridLayoutManager);
    reasonRecyclerView.setHasFixedSize(true);
    reasonRecyclerView.setNestedScrollingEnabled(false);

    reasonRecyclerView.setAdapter(reasonAdapter);
    reasonAdapter.replaceData(reasons);
    reasonAdapter.setOnItemClickListener(new SimpleItemClickListener() {
      @Override
      public void onItemClick(int position, View viewLayout) {
        // Each pick first dismisses the popup, which restores the window alpha, and then clears
        // both flags before the switch sets them again.
        popupWindow.dismiss();
        int reasonId = reasons.get(position).getId();
        // The three trailing spaces are removed again by the trim in getOrderReturnReasonData.
        returnReasonText.setText(reasons.get(position).getTitle() + "   ");
        reasonAdapter.setSelectedPosition(position);
        appreciationBasisShown = false;
        descriptionFlag = false;
        // Example: id 2 shows the appraisal-basis row, sets appreciationBasisShown and hides the
        // notice; id 1 hides that row and loads the configured explanation text while the notice
        // area stays hidden; ids 3 to 5 hide the row and set descriptionFlag; any other id leaves
        // both flags false and changes no other view.
        switch (reasonId) {
          case 1:
            setNotice(1);
            setOrderAppreciationBasisAreaVisiable(View.GONE);
            break;
          case 2:
            appreciationBasisShown = true;
            setOrderAppreciationBasisAreaVisiable(View.VISIBLE);
            setNotice(0);
            break;
          case 3:
            descriptionFlag = true;
            setOrderAppreciationBasisAreaVisiable(View.GONE);
            setNotice(0);
            break;
          case 4:
            descriptionFlag = true;
            setOrderAppreciationBasisAreaVisiable(View.GONE);
            setNotice(0);
            break;
          case 5:
            descriptionFlag = true;
            setOrderAppreciationBasisAreaVisiable(View.GONE);
            setNotice(0);
            break;
          default:
            break;
        }
      }
    });
  }

  /**
   * Call this before any reason list arrives, since the popup build reads orderDetail.
   */
  public void setOrderReturnInfoData(NewOrderDetailBean orderDetailBean) {
    orderSn = orderDetailBean.getOrderSn();
    orderType = orderDetailBean.getOrderType();
    isTransfer = orderDetailBean.getIsTransfer();
    orderDetail = orderDetailBean;
    applyOrderType(orderDetailBean);
  }

  public void setOrderTurnReasonAreaVisiable(int visiabel) {
    returnReasonArea.setVisibility(visiabel);
  }

  public final void applyOrderType(NewOrderDetailBean orderDetailBean) {
    // Offline-meeting orders keep the layout's initial state: no notice is set and no reasons are
    // requested.
    if (AfterSalesOrderConstants.ORDER_TYPE_OFFLINE_MEETING.equals(orderType)) {
      return;
    }
    if ("youpin".equals(orderType)) { //优品
      setNotice(2);
    } else if ("onlineMeeting".equals(orderType) || "groupFixedPrice".equals(orderType)) {
      setNotice(4);
    } else if (isTransfer == 1 || "liveAuctionFree".equals(orderType)) {
      setOrderTurnReasonAreaVisiable(View.VISIBLE);
      presenter.loadReturnReasons(orderSn, false);
    } else {
      setOrderTurnReasonAreaVisiable(View.VISIBLE);
      presenter.loadReturnReasons(orderSn, false);
    }
  }

  public void setNotice(int id) {
    // Each call starts from a hidden area, so id 0 or any unknown id just hides the notice.
    noticeInfoArea.setVisibility(GONE);
    switch (id) {
      case 1:
        String refund_Reason_Explain = AppPreferences.getInstance().getString("refund_Reason_Explain");
        setIndentedNoticeText(noticeIcon, noticeInfoText, refund_Reason_Explain);
        break;
      case 2:
        noticeInfoArea.setVisibility(VISIBLE);
        // Uses the configured explanation when it is non-empty, and the fixed text otherwise.
        if (TextUtils.isEmpty(UserCache.getInstance().getConfigBean().youpinRefundBreakExplain)) {
          setIndentedNoticeText(noticeIcon, noticeInfoText, "提示: 由于优品都是经过了平台行家的严格筛选、鉴定，优品所有退款都视为无理由退货同时将扣除违约。\n扣除规则：【3000元以内扣100元违约金，3000以上扣订单3%违约金】\n扣除您的经验值、增加您的违约率，请谨慎选择。");
        } else {
          setIndentedNoticeText(noticeIcon, noticeInfoText, UserCache.getInstance().getConfigBean().youpinRefundBreakExplain);
        }
        break;
      case 3:
        noticeInfoArea.setVisibility(VISIBLE);
        setIndentedNoticeText(noticeIcon, noticeInfoText,
            "提示：该订单为拍卖会代拍订单，退货将按照该场拍卖会规则进行退货结算，请谨慎选择。");
        break;
      case 4:
        noticeInfoArea.setVisibility(VISIBLE);
        // The area takes up space while its icon and text are invisible.
        noticeIcon.setVisibility(INVISIBLE);
        noticeInfoText.setVisibility(INVISIBLE);
        break;
      default:
        break;
    }
  }

  public final void setIndentedNoticeText(TextView iconTextView, TextView contentTextView, String content) {
    // Waits until just before drawing, when the icon has been measured, because its width is
    // needed for the indent.
    iconTextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        SpannableString resultString = new SpannableString(content);
        // Only the first line is indented, by the icon width plus 10dp; later lines start at 0 and
        // wrap under the icon. Example: a 36px icon at density 3 gives 36 + 30 = 66px.
        resultString.setSpan(
            new LeadingMarginSpan.Standard(
                iconTextView.getWidth() + toPixels(iconTextView.getContext(), 10),
                0),
            0,
            resultString.length(),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        contentTextView.setText(resultString);

        // Removing the listener makes this run once per call; returning false cancels the current
        // frame so the new text is drawn in the next pass.
        iconTextView.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
      }
    });
  }

  public final int toPixels(Context context, double dp) {
    // Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
  }

  public String getOrderReturnReasonData() {
    return returnReasonText.getText().toString().trim();
  }

  public void setOrderReturnReasonData(String returnReasonData) {
    // Empty input leaves the current reason text unchanged.
    if (!TextUtils.isEmpty(returnReasonData)) {
      returnReasonText.setText(returnReasonData);
    }
  }

  public void setOrderTurnReasonAreaEnableStatus(boolean enableStatus) {
    returnReasonArea.setEnabled(enableStatus);
    moreIcon.setVisibility(enableStatus ? VISIBLE : INVISIBLE);
    // The rule button shows only when the reason row is disabled and the order is not a mall
    // order; for example, enabled gives GONE, and disabled with a non-mall order gives VISIBLE.
    ruleTipsButton.setVisibility(enableStatus ? GONE : (orderDetail != null && orderDetail.isMallOrder() ? GONE : VISIBLE));
  }

  public String getOrderReturnDescribeData() {
    return returnDescribeEdit.getText().toString().trim();
  }

  public void setOrderReturnDescribeData(String reorderReturnDescribeData) {
    if (!TextUtils.isEmpty(reorderReturnDescribeData)) {
      returnDescribeEdit.setText(reorderReturnDescribeData);
    }
  }

  public void hideReturnDescribe() {
    // Hides both the label and the edit field, so the description cannot be seen or edited.
    findViewById(R.id.desc_label).setVisibility(GONE);
    findViewById(R.id.et_return_describe).setVisibility(GONE);
  }

  public void setOrderReturnDescribeEnableStatus(boolean enableStatus) {
    // Focus is turned off along with enabled, so a disabled field also cannot take focus from a
    // touch.
    returnDescribeEdit.setEnabled(enableStatus);
    returnDescribeEdit.setFocusable(enableStatus);
    returnDescribeEdit.setFocusableInTouchMode(enableStatus);
  }

  public void setOrderAppreciationBasisData(String appreciationBasisData) {
    if (!TextUtils.isEmpty(appreciationBasisData)) {
      // A fixed suffix is appended to the returned appraisal name; empty names leave the current
      // text unchanged.
      appreciationBasisText.setText(appreciationBasisData + "的鉴定依据");
    }
  }

  public String getOrderAppreciationBasisData() {
    return appreciationBasisText.getText().toString().trim();
  }

  public void setOrderAppreciationType(int appreciationType) {
    this.appreciationType = appreciationType;
  }

}
