/*
 * Scroll listener that calls the abstract onLoadMore once scrolling settles at the end of the
 * list. Its threshold counts one item plus any header views of a SuperRecyclerView.
 */
package com.chuanglan.shanyan_sdk;

import androidx.recyclerview.widget.RecyclerView;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;

public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener{

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		// ex starts at 1 and adds the header count, so two headers give 3. The layout manager's
		// I() must exceed ex, the state must be idle, and isAtEnd must hold.
		int ex=1;
		if(recyclerView instanceof SuperRecyclerView){
			ex+=((SuperRecyclerView)recyclerView).getHeaderContainer().getChildCount();
		}
		boolean isAtBottom = layoutManager.I() > ex && newState == RecyclerView.SCROLL_STATE_IDLE && isAtEnd(recyclerView);
		if (isAtBottom) onLoadMore(recyclerView);

	}

	public boolean isAtEnd(RecyclerView recyclerView) {
		// Compares e0 of the last attached child with the layout manager's X() minus one.
		int lastVisibleItem = recyclerView.e0(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
		return recyclerView.getLayoutManager().X() -1 == lastVisibleItem;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

	}

	public abstract void onLoadMore(RecyclerView recyclerView);

}
