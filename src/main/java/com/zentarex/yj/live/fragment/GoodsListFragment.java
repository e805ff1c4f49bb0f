/*
 * Shows one live room's goods for a single goods type in a swipe-to-refresh list with paging, and
 * sends row actions to listeners set from outside through the two setters. initView binds the
 * views and initData then reads the arguments, builds the presenter and adapter and wires all
 * listeners; loadData starts the first request. The presenter answers through updateData,
 * hideLoading and showError, and whether the refresh spinner is showing decides if an answer
 * replaces the list or is appended as a next page. Bid, delete and next-item taps go out through
 * chujiaClickListener and delClickListener. A RefreshEvent with action 1 for the same goods type
 * reloads the list.
 */
package com.zentarex.yj.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.ScreenHelper;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.LiveGoodsAdapter;
import com.chuanglan.shanyan_sdk.LiveGoodsListPresenter;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.LiveGoodsBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间商品列表
 */
public class GoodsListFragment extends BaseFragment2 implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener
        , ILiveGoodsListView , View.OnClickListener{

    /**
     * Copied from the arguments in initData; goodsType is sent with every request and listener
     * call and also sets the adapter's filter.
     */
    public int liveId;
    public String goodsType;
    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    public LiveGoodsAdapter adapter;
    public LiveGoodsListPresenter presenter;

    /**
     * Null until setChujiaClickListener is called; both bid paths check it for null, so without a
     * listener bid taps do nothing.
     */
    public LiveRoomCustomerShopDialog.OnDialogChujiaClickListener chujiaClickListener;
    /**
     * Null until setDelClickListener is called; both delete buttons do nothing while it is null.
     */
    public LiveRoomAnchorShopDialog.OnDialogAddOrDelShopClickListener delClickListener;

    /**
     * True for the anchor: turns on the adapter's delete mode and, for timelySaleFree goods,
     * enables item clicks.
     */
    public boolean isAnchor;
    /**
     * Shown or hidden by hideLoading according to whether the adapter holds any items.
     */
    public RelativeLayout mEmptyView;


    /**
     * Every argument is read back in initData() under the same key, and the isZhuBo value becomes
     * isAnchor. getArguments() is null when no arguments were set, so create this fragment through
     * this method.
     */
    public static GoodsListFragment newInstance(int liveId, boolean isZhuBo, String goodsType) {
        Bundle args = new Bundle();
        args.putInt("liveId", liveId);
        args.putString("goodsType", goodsType);
        args.putBoolean("isZhuBo", isZhuBo);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list4;
    }

    @Override
    public void initData() {

        liveId = getArguments().getInt("liveId");
        goodsType = getArguments().getString("goodsType");
        isAnchor = getArguments().getBoolean("isZhuBo");

        // The presenter gets this fragment as its view and calls back into updateData,
        // hideLoading, showError and showLoading.
        presenter = new LiveGoodsListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));

        adapter = new LiveGoodsAdapter();
        adapter.setFilterType(goodsType);
        adapter.setDeleteMode(isAnchor);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getActivity()));
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getActivity()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                // Java binds && before ||, so this reads as (isAnchor and timelySaleFree) or
                // timelySale: timelySale items react for every viewer, timelySaleFree items only
                // for the anchor, and other goods types not at all.
                if (isAnchor && "timelySaleFree".equals(goodsType) || "timelySale".equals(goodsType)) {
                    LiveGoodsBean liveGoodsBean = adapter.getItem((int) position);
                    if (liveGoodsBean == null) {
                        return;
                    }
                    if (getActivity() instanceof YJLiveRoomAcitivity) {
                        // The host activity decides whether the add dialog opens; only when it
                        // returns true is the parent dialog closed, so a refused attempt leaves
                        // the list on screen.
                        boolean isSuccess = ((YJLiveRoomAcitivity) getActivity()).showAddShopDialog(liveGoodsBean, goodsType);
                        if (isSuccess) {
                            if (getParentFragment() instanceof DialogFragment) {
                                ((DialogFragment) getParentFragment()).dismiss();
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemChildClick(int position, View childView, int childId) {
                // A null item ends the handling with no action for any button.
                LiveGoodsBean liveGoodsBean = adapter.getItem((int) position);
                if (liveGoodsBean == null) {
                    return;
                }
                if (childId == R.id.id_chujia_btn) {
                    // When ScreenHelper.isRepeatedClick() returns true the tap is ignored before
                    // any bid or order screen is started.
                    if (ScreenHelper.isRepeatedClick()){
                        return ;
                    }
                    // 出价 或者继续支付
                    if (chujiaClickListener != null) {
                        PersonalInfo info = UserCache.getInstance().getUserLoginInfo();

                        if (info != null){
                            // A buyer id above zero plus a non-empty order number marks goods that
                            // already have an order. For the logged-in buyer the button opens the
                            // unpaid order screen, but only at status 0 or 2; any other status
                            // does nothing. E.g. buyer 7 with an order number and status 2: user 7
                            // gets the order detail, user 9 bids instead.
                            if(liveGoodsBean.getBuyerUserId() > 0 && !TextUtils.isEmpty(liveGoodsBean.getOrderSn())){
                                if(liveGoodsBean.getBuyerUserId() == info.getId()){
                                     if (liveGoodsBean.getStatus() == 0 || liveGoodsBean.getStatus() == 2){
                                         UnPaidOrderDetailActivity.launch(getActivity(), liveGoodsBean.getOrderSn());
                                     }
                                }else {
                                    chujiaClickListener.onChujia(liveId, liveGoodsBean.getGoodsId(), goodsType);
                                }
                            }else {
                                chujiaClickListener.onChujia(liveId, liveGoodsBean.getGoodsId(), goodsType);
                            }
                        }else {

                            // 游客
                            chujiaClickListener.onChujia(liveId, liveGoodsBean.getGoodsId(), goodsType);
                        }

                    }
                } else if (childId == R.id.id_chujia_btn_2) {
                    if (ScreenHelper.isRepeatedClick()){
                        return ;
                    }
                    if (chujiaClickListener != null) {
                        // This second bid button only bids while status is 0; other statuses do
                        // nothing.
                        if (liveGoodsBean.getStatus() == 0) {
                            chujiaClickListener.onChujia(liveId, liveGoodsBean.getGoodsId(), goodsType);
                        }
                    }
                } else if (childId == R.id.id_del_btn) { // 从上架移除
                    if (delClickListener != null) {
                        delClickListener.onDelShop(liveId, liveGoodsBean.getGoodsId(), goodsType);
                    }
                } else if (childId == R.id.id_del_btn_2) {
                    // Unlike id_del_btn this asks for confirmation first; onDelShop runs only from
                    // the OK button, and the bean captured here decides which goods id is sent.
                    new AlertDialogBuilder(getActivity()).create()
                            .setTitle("是否进入下一件拍品 ？")
                            .setMessage("点击结束后，将进入下一件拍品")
                            .setOkButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (delClickListener != null) {
                                        delClickListener.onDelShop(liveId, liveGoodsBean.getGoodsId(), goodsType);
                                    }
                                }
                            })
                            .setCancelButton("取消", null)
                            .show();
                }
            }
        });
    }

    @Override
    public void initView() {
        // initData() uses refreshLayout and recyclerView, so these views must be bound before it runs.
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        mEmptyView = (RelativeLayout) findView(R.id.empty_layout);
        findView(R.id.id_empty_empty_retry_layout).setOnClickListener(this);
    }

    /**
     * Left empty; list results arrive through the List overload below.
     */
    @Override
    public void updateData(Object object) {

    }

    @Override
    public void updateData(List<LiveGoodsBean> goodsList) {
        // A null list changes neither the adapter nor the parent dialog.
        if (goodsList != null) {
            // Showing spinner means replace: the list becomes the whole content as a first page.
            // No spinner means the list is appended as the next page.
            if (refreshLayout.isRefreshing()) {
                adapter.replaceData(goodsList);

                if (getParentFragment() instanceof LiveRoomAnchorShopDialog) { // 主播
                    // Goods types starting with liveAuction report type 0, all others 1, and the
                    // boolean tells the parent whether that type has any goods: e.g. liveAuction
                    // with 3 items sends (0, true), timelySale with none sends (1, false).
                    int type = goodsType.startsWith("liveAuction") ? 0 : 1;
                    ((LiveRoomAnchorShopDialog) getParentFragment()).onItemChecked(type, goodsList.size() > 0);
                }

                if (getParentFragment() instanceof LiveRoomCustomerShopDialog) { // 观众
                    int type = goodsType.startsWith("liveAuction") ? 0 : 1;
                    ((LiveRoomCustomerShopDialog) getParentFragment()).onItemChecked(type, goodsList.size() > 0);
                }

            } else {
                adapter.addData(goodsList);
            }
        }
    }

    @Override
    public void hideLoading() {
        // The empty view follows the adapter contents after each load, so an empty first page
        // shows it and any loaded item hides it.
        if (adapter.getData().size() > 0) {
            hideEmptyView();
        } else {
            showEmptyView();
        }
        refreshLayout.setRefreshing(false);
    }

    public final void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
    }

    public final void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // Same request as loadData but without turning on the spinner itself.
        presenter.requestGoodsList(true, true, liveId, goodsType);
    }

    @Override
    public void loadMore() {
        // Both flags false, unlike onRefresh and loadData; with the spinner off, updateData
        // appends the answer.
        presenter.requestGoodsList(false, false, liveId, goodsType);
    }

    @Override
    public boolean useEventBus() {
        // The fragment registers and unregisters with EventBus itself in onCreate and onDestroy.
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void loadData() {
        // The spinner goes on before the request so updateData treats the first answer as a
        // replacement.
        refreshLayout.setRefreshing(true);
        presenter.requestGoodsList(true, true, liveId, goodsType);
    }

    @Override
    public void showError(String erroMsg, EmptyLayout.OnRetryListener listener) {
        // A failed first page or refresh shows the base error UI and stops the spinner; a failed
        // next page only sets the footer to its error status and keeps the loaded items.
        if (refreshLayout.isRefreshing()) {
            super.showError(erroMsg, listener);
            refreshLayout.setRefreshing(false);
        } else {
            LoadMoreFooterView view = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
            view.setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void showLoading(String msg) {
        // Turning on the spinner also switches the next updateData into replace mode.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.id_empty_empty_retry_layout){
            // The retry area in the empty layout reloads from the first page.
            onRefresh();
        }
    }

    public void setChujiaClickListener(LiveRoomCustomerShopDialog.OnDialogChujiaClickListener chujiaClickListener) {
        this.chujiaClickListener = chujiaClickListener;
    }

    public void setDelClickListener(LiveRoomAnchorShopDialog.OnDialogAddOrDelShopClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering only when not yet registered keeps a second onCreate on the same instance
        // from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate, so a destroyed fragment gets no more
        // RefreshEvents.
        EventBus.getDefault().unregister(this);

        AppLogger.debug("DialogFragment", "GoodsFragment" + " onDestroy");

        dismissLoadDialog();
        // The presenter, listeners and adapter are released and the list callbacks detached, so
        // nothing wired in initData keeps acting on this fragment after destruction.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        if (chujiaClickListener != null) {
            chujiaClickListener = null;
        }
        if (delClickListener != null) {
            delClickListener = null;
        }
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
        }
        if (recyclerView != null) {
            recyclerView.setOnLoadMoreListener(null);
        }
        if (adapter != null) {
            adapter.setOnItemClickListener(null);
            adapter = null;
        }
    }

    /**
     * 刷新商品列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event){
        if (event != null){
            if (event.getAction() == 1){
                // presenter is null before initData and after onDestroy, so no reload runs then;
                // only the list whose goods type equals the event's reloads.
                if (presenter != null && goodsType.equals(event.getGoodsType())){
                    onRefresh();
                }
            }
        }
    }

}
