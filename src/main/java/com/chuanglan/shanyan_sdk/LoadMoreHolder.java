/*
 * View holder for a list footer that asks for the next page and shows a loading, retry or
 * end-of-list state. bindViews finds the three state views and wires one click listener to both
 * buttons. The loading and endReached flags gate requestLoadMore so that only one request runs at
 * a time, until updateLoadState reports the result. Attaching the footer to a window triggers a
 * request while hasMore is true.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norvonor.R;
import com.norvonor.recycler.OnLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LoadMoreHolder extends BindingViewHolder {
	public boolean hasMore = true;
	public boolean manualLoadEnabled;
	public boolean loading = false;
	public OnLoadMoreListener loadMoreListener;
	public View endView;
	public TextView reachEndText;
	public View retryView, loadView;
	public boolean endReached = false;

	public LoadMoreHolder(ViewDataBinding binding, OnLoadMoreListener loadMoreListener) {
		super(binding);
		bindViews((ViewGroup) binding.getRoot(), loadMoreListener);
	}

	/**
	 * Returns without calling the listener while a request is running, after the end was reported,
	 * or when no listener is set.
	 */
	public final void requestLoadMore() {
        if(loadMoreListener!=null
                &&!loading
                &&!endReached
                ){
            loading=true;
            loadMoreListener.onLoadMoreRequested();
            Logger2.log("LOADMORE "+hashCode());
        }
	}

	public void finishLoad(boolean success) {
		updateLoadState(success, false);
	}

	/**
	 * Clears loading so the next request can go out. On failure the retry view replaces the
	 * loading and end views; on success with endReached the end view is shown. Plain success
	 * changes no views.
	 */
	public void updateLoadState(boolean success, boolean endReached) {
		loading = false;

		if (!success) {
			setLoadViewVisible(false);
			endView.setVisibility(View.GONE);
			retryView.setVisibility(View.VISIBLE);
		}
		else if(endReached) {
			retryView.setVisibility(View.GONE);
			loadView.setVisibility(View.GONE);
			endView.setVisibility(View.VISIBLE);
		}
		// Once true, requestLoadMore does nothing until a later updateLoadState call passes false.
		this.endReached = endReached;
	}

	public void resetLoadState() {
		retryView.setVisibility(View.GONE);
		endView.setVisibility(View.GONE);
		// With hasMore false, only the load view is hidden and no request is made.
		if (hasMore) {
			setLoadViewVisible(true);
			requestLoadMore();
		} else {
			setLoadViewVisible(false);
		}
	}

	public View.OnClickListener retryClickListener = new View.OnClickListener() {
		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			int i = view.getId();
			// Only the load button can turn hasMore back on, and only when manualLoadEnabled is
			// set; the retry button just resets the state.
			if (i == R.id.bn_load) {
				if (manualLoadEnabled) {
					hasMore = true;
				}
			}
			resetLoadState();
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	};

	public void bindViews(ViewGroup rootView, OnLoadMoreListener loadMoreListener) {
		loadView = rootView.findViewById(R.id.bn_load);
		retryView = rootView.findViewById(R.id.bn_retry);
		endView = rootView.findViewById(R.id.end_view);
		reachEndText = (TextView) rootView.findViewById(R.id.tv_reach_end);

		retryView.setOnClickListener(retryClickListener);
		loadView.setOnClickListener(retryClickListener);
		setOnLoadMoreListener(loadMoreListener);

		rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View view) {
				// Each reattach, for example when scrolling back to the footer, asks again;
				// requestLoadMore's own checks stop duplicate or finished requests.
				if (hasMore) {
					retryView.setVisibility(View.GONE);
					requestLoadMore();
				}
			}

			@Override
			public void onViewDetachedFromWindow(View view) {
				loadView.clearAnimation();
			}
		});
	}

	public void setReachEndText(String text) {
		if (!TextUtils.isEmpty(text)) {
			reachEndText.setText(text);
		}
	}

	public void showEndView() {
		retryView.setVisibility(View.GONE);
		loadView.setVisibility(View.GONE);
		endView.setVisibility(View.VISIBLE);
	}

	public final void setLoadViewVisible(boolean visible) {
		if (visible) {
			loadView.setVisibility(View.VISIBLE);
		} else {
			loadView.setVisibility(View.GONE);
		}
	}

	public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}
}
