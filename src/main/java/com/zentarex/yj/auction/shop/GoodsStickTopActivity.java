/*
 * Lets the user reorder a list of AuctionListBean rows loaded by mVM.pageList, then passes the
 * result to mVM.submitTopGoods() when back is pressed. Rows at positions 0 to 7 show a drag
 * handle, and pressing down on it starts an ItemTouchHelper drag. Later rows show a top button
 * that moves the row to position 0. The helper accepts drops only onto positions below 8 and sends
 * each accepted swap to mVM.pageList.swapItems, so the adapter binding and the drop rule share the
 * same limit of 8.
 */
package com.zentarex.yj.auction.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.RepeatClickGuard;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.AuctionTopGoodsViewModel;
import com.chuanglan.shanyan_sdk.ActGoodsStickTopBinding;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionListBean;

/**
 * 宝贝置顶
 */
public class GoodsStickTopActivity
        extends RefreshActivity<AuctionTopGoodsViewModel, ActGoodsStickTopBinding>{

    /**
     * The drag handle and the top button both act only when repeatClickGuard.allowClick() returns true at
     * the moment of the touch or click.
     */
    public final RepeatClickGuard repeatClickGuard = new RepeatClickGuard();

    /**
     * Row binder passed to mVM.pageList through setSelectionConfig in onPageCreate. On each bind
     * it chooses the handle or the top button by position: position 7 gets the handle and position
     * 8 gets the top button.
     */
    public final BaseRecyclerAdapter2<AuctionListBean> adapter = new BaseRecyclerAdapter2<AuctionListBean>(R.layout.item_sorting_goods) {
        @Override
        public void onBindItem(@NonNull BindingListAdapter<AuctionListBean> adapter, @NonNull BindingViewHolder holder, int position) {
            // only the first 8 items can be dragged
            final boolean moveable = position < 8;
            holder.setVisibleOrGone(R.id.bn_move, moveable);
            holder.setVisibleOrGone(R.id.bn_top, !moveable);
            // showDivider is false only for the row at adapter.getDataSize() - 1.
            final boolean showDivider = position < adapter.getDataSize() - 1;
            holder.setVisibleOrInvisible(R.id.divider, showDivider);
            holder.itemView.setActivated(moveable);
            if (moveable) {
                // A new listener tied to this holder is made on every bind, so a drag always
                // starts for the holder that now shows this row.
                holder.getView(R.id.bn_move).setOnTouchListener(new DragTouchListener(holder));
            } else {
                // Holders are recycled, so a holder that was earlier bound below position 8 must
                // lose its drag listener here.
                holder.getView(R.id.bn_move).setOnTouchListener(null);
                holder.setOnClickListener(R.id.bn_top, new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if (repeatClickGuard.allowClick()) {
                            // hasTopItem is read before moveItem(position, 0) changes the list, so it
                            // reflects the state before the move.
                            final boolean hasTopItem = mView.a.findViewHolderForAdapterPosition(0) != null;
                            // Moving the row at position p to 0 shifts rows 1 to p down by one,
                            // and the range (1, p) rebinds exactly those rows. With p = 10, the
                            // row that was at 7 lands at 8 and now shows the top button.
                            adapter.moveItem(position, 0);
                            adapter.notifyItemRangeChanged(1, position);
                            // Posting delays the update of row 0 and the scroll until the view's
                            // message queue runs, after this click handler and the move
                            // notifications have finished.
                            v.post(() -> refreshTop(adapter, hasTopItem));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }

                    private void refreshTop(BindingListAdapter adapter, boolean hasTopItem) {
                        adapter.notifyItemChanged(0);
                        if (hasTopItem) {
                            // Runs only when findViewHolderForAdapterPosition(0) was non-null before the move.
                            mView.a.getLayoutManager().scrollToPosition(0);
                        }
                    }
                });
            }
        }

    };

    /**
     * Only up and down drags are allowed; the swipe flags are 0, so no swipe direction is enabled.
     */
    public final ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView.ViewHolder viewHolder) {
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // With long-press drag turned off, a drag can begin only when DragTouchListener calls
            // startDrag.
            return false;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            // Dragging a row over the row at layout position 8 returns false, so the row cannot be
            // dropped there and the order stays the same.
            final int position = target.getLayoutPosition();
            // only the first 8 items accept a drop
            return position < 8;
        }

        @Override
        public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
            super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
            // Called only after onMove accepted the move. The new order is forwarded to mVM.pageList.
            mVM.pageList.swapItems(fromPos, toPos);
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    });

    public static Intent newIntent() {
        return new Intent(BaseApplication.getInstance(), GoodsStickTopActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.act_goods_stick_top;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called here; the back press only runs mVM.submitTopGoods().
        mVM.submitTopGoods();
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("转卖藏品置顶");
        mVM.pageList.setLoadMoreEnabled(true);
        mVM.pageList.setSelectionConfig(adapter);
        mView.a.setAdapter(mVM.pageList);
        touchHelper.attachToRecyclerView(mView.a);
    }

    public class DragTouchListener implements View.OnTouchListener {

        public final RecyclerView.ViewHolder holder;

        public DragTouchListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only the press-down event starts a drag, and only if the guard allows it; move and
            // up events pass through.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                if (repeatClickGuard.allowClick()) {
                    touchHelper.startDrag(holder);
                }
            }
            // Returning false leaves the event unconsumed, so the handle view's own touch handling
            // still runs.
            return false;
        }
    }
}
