/*
 * A bottom-anchored dialog that lists a live session's history entries, lets the user pick one,
 * and hands the choice back to the parent fragment. initViews reads liveId and position from the
 * arguments, creates a HistoryLivePresenter and starts the first load. The presenter answers
 * through liveHistoryList, which fills or extends the adapter and toggles the empty layout.
 * loadMore requests further pages. The save view passes the selected entry's liveId and index to
 * the parent's reload, then dismisses. Lifecycle and click handlers also report to the Sensors
 * Data tracking helpers.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.HistoryLiveListBean;
import com.zentarex.yj.live.catalogue.IHistoryLiveView;

import java.util.List;

/**
 * 直播历史讲解
 */
public class HistoryLiveDialog extends DialogFragment implements OnLoadMoreListener, IHistoryLiveView {
    public RelativeLayout layoutBg;   //切换背景
    public SuperRecyclerView commentList;  //评论列表
    public HistoryLiveAdapter adapter;  //适配器
    public HistoryLivePresenter presenter;
    /**
     * Id of the live session whose history is listed. It is read from the arguments and passed to
     * both presenter load calls.
     */
    public int liveId;
    /**
     * Starts from the argument and changes when an id_select child is tapped. On save it indexes
     * the adapter data.
     */
    public int position;  //选中列表的位置
    public RelativeLayout emptyLayout;
    /**
     * Set by loadMore so that liveHistoryList appends results instead of replacing them.
     */
    public boolean isLoadingMore;
    /**
     * Parent fragment told about the choice on save. It is null when the dialog has no parent
     * fragment.
     */
    public CatalogHistoryDialogFragment listener;

    public HistoryLiveDialog() {
    }

    /**
     * liveId and position go into the arguments so they survive fragment re-creation. initViews
     * reads them back under the same keys.
     */
    public static HistoryLiveDialog newInstance(int liveId, int position) {
        HistoryLiveDialog fragment = new HistoryLiveDialog();
        Bundle args = new Bundle();
        args.putInt("liveId", liveId);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    public final void showEmptyLayout()  {
        emptyLayout.setVisibility(View.VISIBLE);
    }

    public final void hideEmptyLayout() {
        emptyLayout.setVisibility(View.GONE);
    }

    public final void initViews(View view) {
        liveId = getArguments().getInt("liveId");
        position = getArguments().getInt("position");
        // The parent fragment must be a CatalogHistoryDialogFragment or absent, otherwise this
        // cast throws ClassCastException.
        listener = (CatalogHistoryDialogFragment) getParentFragment();
        presenter = new HistoryLivePresenter(this, new AccountModel(App.getComponent().getRepositoryManager()));
        layoutBg = (RelativeLayout) view.findViewById(R.id.lLayout_bg);  // 设置背景
        commentList = (SuperRecyclerView) view.findViewById(R.id.comment_list_display);
        ImageView close = (ImageView) view.findViewById(R.id.iv_close); // 关闭
        emptyLayout = (RelativeLayout) view.findViewById(R.id.rl_empty_layout_empty);
        TextView save = view.findViewById(R.id.id_save);
        /*设置适配器*/
        adapter = new HistoryLiveAdapter();
        /*设置布局管理器*/
        WrappedLinearLayoutManager manager = new WrappedLinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        commentList.setLayoutManager(manager);
        commentList.setLoadMoreFooterView(new LoadMoreFooterView(getActivity()));
        commentList.setOnLoadMoreListener(this);
        commentList.setAdapter(adapter);
        // Change animations are turned off so an item redrawn after a selection change is not
        // cross-faded.
        if (commentList.getItemAnimator() != null) {
            ((SimpleItemAnimator) commentList.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        close.setOnClickListener(v -> onCloseClick(v));
        adapter.setOnItemClickListener(new DefaultItemClickListener() {
            @Override
            public void onItemChildClick(int position, View view, int layoutResId) {
                // Only taps on the id_select child change the selection, and other child clicks
                // are ignored.
                if (view.getId() == R.id.id_select) {
                    HistoryLiveDialog.this.position = position;
                    adapter.selectPosition(position);
                }
            }
        });
        save.setOnClickListener(v -> onSaveClick(v));
        presenter.loadHistoryLiveList(true, true, liveId);
    }

    @SensorsDataInstrumented
    private void onSaveClick(View v) {
        // With no listener, or with an empty list, nothing is reported, but the dialog is
        // dismissed either way.
        if (listener != null) {
            List<HistoryLiveListBean> dataList = adapter.getData();
            if(dataList != null && dataList.size() > 0){
                listener.reload(dataList.get(position).getLiveId(), position);
            }
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view){
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The loading, error, empty and update callbacks do nothing. The dialog shows emptiness only
     * through emptyLayout in liveHistoryList.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String title) {

    }

    public void hideLoadDialog() {

    }

    @Override
    public void showEmptyView() {

    }

    public void showLoadDialog(String msg) {

    }

    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener listener) {

    }

    @Override
    public void updateData(Object object) {

    }

    @Override
    public void liveHistoryList(List<HistoryLiveListBean> liveListBeans) {
        // A null list leaves the adapter unchanged. A replacement reapplies the stored selection,
        // while appended pages keep the current one.
        if(liveListBeans != null){
            if(isLoadingMore){
                adapter.addData(liveListBeans);
            }else{
                this.adapter.setNewData(liveListBeans);
                this.adapter.selectPosition(position);

            }
        }
        // Visibility follows the adapter's total size, so an empty later page still leaves earlier
        // items on screen.
        if(adapter.getData().size() > 0){
            hideEmptyLayout();
        }else {
            showEmptyLayout();
        }
    }

    @Override
    public void loadMore() {
        // Marks results as pages to append, then asks the presenter for more with both flags
        // false, unlike the first call in initViews.
        isLoadingMore = true;
        presenter.loadHistoryLiveList(false, false, liveId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog spans the full display width and is 450 dp tall, pinned to the bottom-left
        // corner.
        params.gravity = Gravity.LEFT | Gravity.BOTTOM;
        params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        params.height = DensityUtils2.dpToPx(getActivity(), 450.0F);
        window.setAttributes(params);
        // setCancelable(false) keeps Back from closing it, but a tap outside still dismisses it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(true);    //点击外部区域是否隐藏
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomFragmentDialog2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_history_live, container);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null until initViews runs from onCreateView, so destruction before that
        // must skip it.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Each tracked lifecycle override calls super first, then forwards the event to
     * FragmentTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
