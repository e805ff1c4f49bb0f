package com.example.commonlibrary.baseadapter.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.example.commonlibrary.R;

/**
 * Covers a screen's content with its loading, error or empty state. Status 0 shows loading, 2 the
 * error with a retry, 3 the empty state with a retry, 4 hides itself and shows the content.
 */
public class EmptyLayout extends FrameLayout {

    public interface OnRetryListener {
        void onRetry();
    }

    public static final int STATUS_LOADING = 0;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_EMPTY = 3;
    public static final int STATUS_HIDE = 4;

    public final View loadingView;
    public final View errorView;
    public final View emptyView;
    public View contentView;
    public OnRetryListener onRetryListener;
    public int currentStatus = -1;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.empty_layout, this, true);
        loadingView = findViewById(R.id.rl_empty_layout_loading);
        errorView = findViewById(R.id.rl_empty_layout_error);
        emptyView = findViewById(R.id.rl_empty_layout_empty);
        OnClickListener retry = v -> {
            if (onRetryListener != null) {
                onRetryListener.onRetry();
            }
        };
        findViewById(R.id.tv_empty_error_retry).setOnClickListener(retry);
        findViewById(R.id.tv_empty_empty_retry).setOnClickListener(retry);
    }

    /**
     * The view this layout covers; it is hidden while a state shows and shown again on status 4.
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setOnRetryListener(OnRetryListener listener) {
        this.onRetryListener = listener;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int status) {
        currentStatus = status;
        boolean hide = status == STATUS_HIDE;
        setVisibility(hide ? GONE : VISIBLE);
        if (contentView != null) {
            contentView.setVisibility(hide ? VISIBLE : GONE);
        }
        loadingView.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        errorView.setVisibility(status == STATUS_ERROR ? VISIBLE : GONE);
        emptyView.setVisibility(status == STATUS_EMPTY ? VISIBLE : GONE);
    }
}
