/*
 * Spaces and draws dividers between the items of a RecyclerView laid out by a LinearLayoutManager,
 * in either orientation. getItemOffsets reserves the gap around each item, and onDraw paints a
 * solid divider into that gap. Both choose their branch through getOrientation. The last item gets
 * a wider gap of lastItemOffset instead of a divider-sized one.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

	public final int firstItemLeft;
	public final int lastItemOffset;
	public final int dividerPadding;

	public Drawable divider;
	public final int dividerSize;

	/**
	 * Sizes come from the application's resources through BaseApplication.getInstance(), so the
	 * application must already be set up when this is constructed.
	 */
	public DividerItemDecoration() {
		Resources resources = BaseApplication.getInstance().getResources();
		divider = new ColorDrawable(0xFFEFEFEF);
		firstItemLeft = 0;
		dividerSize = resources.getDimensionPixelSize(R.dimen.d0_5);
		lastItemOffset=resources.getDimensionPixelSize(R.dimen.d25);

		dividerPadding=resources.getDimensionPixelSize(R.dimen.d16);
	}

	public final int getOrientation(RecyclerView recyclerView) {
		LinearLayoutManager layoutManager;
		// A non-linear layout manager makes the cast fail and is reported as
		// IllegalStateException. A missing layout manager passes the cast as null and fails at
		// getOrientation instead.
		try {
			layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		} catch (ClassCastException e) {
			throw new IllegalStateException(
					"DividerDecoration can only be used with a LinearLayoutManager.", e
			);
		}
		return layoutManager.getOrientation();
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		int count = parent.getAdapter().getItemCount();
		if(getOrientation(parent)==LinearLayoutManager.VERTICAL){
			// With 5 items laid out vertically, positions 0 to 3 get dividerSize below them and
			// position 4 gets lastItemOffset.
			if(position==count-1){
				outRect.set(0, 0, 0, lastItemOffset);
			}else{
				outRect.set(0, 0, 0, dividerSize);
			}
		}else{
			// Horizontally, every item first gets dividerSize on its right. The first item then
			// takes firstItemLeft on its left, and the last item swaps its right gap for
			// lastItemOffset, so a single item gets both.
			outRect.set(0, 0, dividerSize, 0);
			if(position==0){
				outRect.set(firstItemLeft, 0, outRect.right, 0);
			}
			if(position==count-1){
				outRect.set(outRect.left, 0, lastItemOffset, 0);
			}
		}
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(c, parent, state);

		if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
			drawVertical(c, parent);
		} else {
			drawHorizontal(c, parent);
		}

	}

	public void drawVertical(Canvas c, RecyclerView parent) {
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();

		int top = parent.getPaddingTop();
		int bottom = parent.getHeight() - parent.getPaddingBottom();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			// The divider starts below the child's bottom margin and is clamped inside the
			// parent's vertical padding. It is also inset by dividerPadding from both side edges.
			final int mTop = Math.max(top, child.getBottom() + params.bottomMargin);
			final int mBottom = Math.min(bottom, mTop + dividerSize);
			int position=parent.getChildAdapterPosition(child);
			// No divider below the last item.
			if(position==parent.getAdapter().getItemCount()-1){
				continue;
			}

			if(divider!=null){
				divider.setBounds(left+dividerPadding, mTop, right-dividerPadding, mBottom);
				divider.draw(c);
			}
		}
	}

	public void drawHorizontal(Canvas c, RecyclerView parent) {
		int top = parent.getPaddingTop();
		int bottom = parent.getHeight() - parent.getPaddingBottom();

		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			// Each divider begins right of the child's right margin and is clamped to the parent's
			// padding. Unlike drawVertical, the last visible item also gets one, drawn in its
			// lastItemOffset gap.
			final int mLeft = Math.max(left, child.getRight() + params.rightMargin);
			final int mRight = Math.min(right, mLeft + dividerSize);
			if(divider!=null){
				divider.setBounds(mLeft, top, mRight, bottom);
				divider.draw(c);
			}
		}
	}


}
