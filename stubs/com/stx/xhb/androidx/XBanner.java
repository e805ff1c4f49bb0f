// Replacement for XBanner's XBanner, written from the app's calls.
package com.stx.xhb.androidx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.holder.HolderCreator;
import com.stx.xhb.androidx.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner that pages its items: each item gets a page (the given layout, filled by the
 * XBannerAdapter, or a holder from the HolderCreator), pages loop by hand and play on their own
 * every few seconds while there is more than one, and a tap reports the item.
 */
public class XBanner extends RelativeLayout {
    /** Fills one page's view with its item. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final int LOOP_ROUNDS = 200;
    /**
     * The auto play interval is fixed at 5 seconds here. Unlike XBanner, there is no layout
     * attribute or setter that changes it.
     */
    private static final long AUTO_PLAY_INTERVAL = 5000;

    private final ViewPager mViewPager;
    private final List<Object> mData = new ArrayList<>();
    private int mLayoutResId;
    private HolderCreator<? extends ViewHolder> mHolderCreator;
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private boolean mHandLoop = true;
    private boolean mAutoPlayAble = true;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (isLooping()) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            } else if (mData.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mData.size());
            }
            mHandler.postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        // The attribute set goes only to RelativeLayout, and no banner attributes are read from
        // it. Banner options set in layout XML therefore have no effect in this stub.
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // Only the pager is added. Unlike XBanner, this stub draws no point indicator and no title
        // tip, so BaseBannerInfo titles are never shown.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null && !mData.isEmpty()) {
                    mOnPageChangeListener.onPageScrolled(position % mData.size(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mOnPageChangeListener != null && !mData.isEmpty()) {
                    mOnPageChangeListener.onPageSelected(position % mData.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private boolean isLooping() {
        return mHandLoop && mData.size() > 1;
    }

    public void setBannerData(List<?> models) {
        setBannerData(0, models);
    }

    public void setBannerData(int layoutResId, List<?> models) {
        mLayoutResId = layoutResId;
        mHolderCreator = null;
        setData(models);
    }

    public void setBannerData(List<?> models, HolderCreator<? extends ViewHolder> creator) {
        mLayoutResId = 0;
        mHolderCreator = creator;
        setData(models);
    }

    /** Short name some callers use for setBannerData(layoutResId, models). */
    public void x(int layoutResId, List<?> models) {
        setBannerData(layoutResId, models);
    }

    /** Short name some callers use for setBannerData(models, creator). */
    public void y(List<?> models, HolderCreator<? extends ViewHolder> creator) {
        setBannerData(models, creator);
    }

    private void setData(List<?> models) {
        stopAutoPlay();
        mData.clear();
        if (models != null) {
            mData.addAll(models);
        }
        mViewPager.setAdapter(new BannerPagerAdapter());
        mViewPager.setCurrentItem(isLooping() ? mData.size() * (LOOP_ROUNDS / 2) : 0, false);
        startAutoPlay();
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
    }

    /** Short name some callers use for loadImage. */
    public void t(XBannerAdapter adapter) {
        loadImage(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void setCustomPageTransformer(ViewPager.PageTransformer transformer) {
        mViewPager.setPageTransformer(true, transformer);
    }

    public void setHandLoop(boolean handLoop) {
        mHandLoop = handLoop;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    public int getBannerCurrentItem() {
        return mData.isEmpty() ? -1 : mViewPager.getCurrentItem() % mData.size();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (mAutoPlayAble && mData.size() > 1) {
            mHandler.postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this stop, auto play resumes only through startAutoPlay or a new setBannerData
        // call. This stub has no touch handling, whereas XBanner pauses auto play while a finger
        // is down and resumes it when the finger is lifted.
        stopAutoPlay();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isLooping() ? mData.size() * LOOP_ROUNDS : mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int pagerPosition) {
            final int position = pagerPosition % mData.size();
            final Object model = mData.get(position);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            final View view;
            if (mHolderCreator != null) {
                ViewHolder holder = mHolderCreator.createViewHolder(mHolderCreator.getViewType(position));
                view = inflater.inflate(holder.getLayoutId(), container, false);
                holder.onBind(view, model, position);
            } else {
                if (mLayoutResId != 0) {
                    view = inflater.inflate(mLayoutResId, container, false);
                } else {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view = imageView;
                }
                if (mAdapter != null) {
                    mAdapter.loadBanner(XBanner.this, model, view, position);
                }
            }
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
