/*
 * A LinearLayout that inflates discount_progress_view into itself when it is built. The one- and
 * two-argument constructors chain to the three-argument one, so every construction path inflates
 * the layout. onMeasure only delegates to LinearLayout.
 */
package com.zentarex.yj.auction.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentarex.yj.R;

public class ShareDiscountProgressView extends LinearLayout {

	public Context context;

	public ShareDiscountProgressView(Context context) {
		this(context, null);
	}

	public ShareDiscountProgressView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ShareDiscountProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The context must be stored before inflateLayout runs, because inflateLayout reads this
		// field.
		this.context = context;
		inflateLayout();
	}


	/**
	 * 初始化布局
	 */
	public final void inflateLayout() {
		LayoutInflater inflater = LayoutInflater.from(context);
		// With attachToRoot set to true, inflate adds the layout's views to this view and returns
		// this view, so the lookups below search this view's children.
		View view = inflater.inflate(R.layout.discount_progress_view,this,true);
		view.findViewById(R.id.already_cut);
		TextView already_cut_num = (TextView) view.findViewById(R.id.already_cut_num);
		TextView highest_cut = (TextView) view.findViewById(R.id.highest_cut);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);


	}
}
