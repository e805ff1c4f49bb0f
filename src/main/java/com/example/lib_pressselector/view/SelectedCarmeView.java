/*
 * Shows captured media as a horizontal thumbnail strip with a count title, and opens a full-size
 * pager at a thumbnail's index when it is tapped. Taps and deletions come from
 * SelectedCarmeListAdapter through the ImagesToMonitor installed in setList, and they are
 * forwarded to the PreviewResultCallback. Swiping the pager moves the strip's highlight and scroll
 * position to match. The list passed to setList is shared with the adapter, so a removal in the
 * strip shrinks it in place.
 */
package com.example.lib_pressselector.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.example.lib_pressselector.R;
import com.example.lib_pressselector.adapter.SelectedCarmeListAdapter;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.example.lib_pressselector.listener.PreviewResultCallback;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * Captured-photo strip with a full-size pager preview. Call setConfig before setList, because the
 * title reads config.maxSelectNum.
 */
public class SelectedCarmeView extends LinearLayout {
    public LinearLayout linearLayout;
    public RecyclerPreloadView recyclerView;
    public PreviewViewPager viewPager;
    public LinearLayout bottomLayout;
    public TextView contentText;
    public TextView okButton;
    public SelectedCarmeListAdapter listAdapter;
    public List<LocalMedia> mediaList;
    public PreviewResultCallback<LocalMedia> resultCallback;
    public PictureSelectionConfig config;
    public PictureSimpleFragmentAdapter previewAdapter;
    /**
     * Kept so that showPreview can detach the previous listener before adding a new one. Without
     * it, each reopen of the preview would stack another listener on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SelectedCarmeView(Context context) {
        super(context);
        initView();
    }

    public SelectedCarmeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelectedCarmeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Inflates the layout into this view and gives the strip a horizontal LinearLayoutManager and
     * a fresh adapter. Every constructor calls this method.
     */
    public void initView() {
        View view = inflate(getContext(), R.layout.picture_prompt_dialog, this);
        linearLayout = view.findViewById(R.id.linear_layout);
        viewPager = view.findViewById(R.id.view_pager);
        bottomLayout = view.findViewById(R.id.linear_layout1);
        contentText = view.findViewById(R.id.tv_content);
        recyclerView = view.findViewById(R.id.city_recyclerview);
        okButton = view.findViewById(R.id.btnOk);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
        listAdapter = new SelectedCarmeListAdapter(getContext());
        recyclerView.setAdapter(listAdapter);
        linearLayout.setBackgroundColor(Color.parseColor("#727172"));
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With an empty list the OK tap only records the click. Otherwise it signals
                // onCancel to the callback.
                if (mediaList.size() > 0) {
                    if (resultCallback != null) {
                        resultCallback.onCancel();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Returns true only when a visible preview was hidden, and it clears the strip highlight at
     * the same time. TakePhotoView uses the result to decide whether a shutter tap was used up by
     * closing the preview.
     */
    public boolean dismissPreview() {
        if (viewPager.getVisibility() == View.VISIBLE) {
            viewPager.setVisibility(View.GONE);
            listAdapter.setSelectedPosition(-1);
            return true;
        } else {
            return false;
        }
    }

    /**
     * TakePhotoView calls this after each deletion result, because the adapter shrinks the shared
     * list but never rewrites the title.
     */
    public void updateTitle() {
        // With 3 items and config.maxSelectNum of 9, the title reads "拍摄3/9".
        String title= "拍摄" + mediaList.size() + "/" + config.maxSelectNum;
        contentText.setText(title);
    }

    public void setConfig(PictureSelectionConfig config) {
        this.config = config;
    }

    /**
     * Stores the list by reference, writes the title and hands the same list to the adapter. It
     * then installs the listener that turns adapter taps and deletions into callback calls and
     * preview updates.
     */
    public void setList(List<LocalMedia> list) {
        mediaList = list;
        String title= "拍摄" + mediaList.size() + "/" + config.maxSelectNum;
        contentText.setText(title);
        listAdapter.setMediaList(mediaList);
        listAdapter.setImagesToMonitor(new SelectedCarmeListAdapter.ImagesToMonitor() {
            @Override
            public void delete(int position) {
                if (resultCallback != null) {
                    // Reports the list after it has been shortened, because the adapter removes
                    // the item before it calls delete.
                    resultCallback.onResult(listAdapter.getMediaList());
                }
                // The preview is rebuilt only while it is open. Otherwise only the field refresh
                // below runs.
                if (previewAdapter != null && viewPager.getVisibility() == View.VISIBLE) {
                    // Steps back one page when position is past the end of the shrunken list.
                    // Index 0 is never decremented.
                    if (mediaList.size() == position && position != 0) {
                        --position;
                    }

                    // For example, deleting the last of 3 items at index 2 leaves a size of 2, so
                    // the pager reopens at index 1.
                    showPreview(position);
                }
                // Refreshes the field from the adapter, which still holds the list object set in
                // setList.
                mediaList = listAdapter.getMediaList();
            }

            @Override
            public void select(int position) {
                if (resultCallback != null) {
                    resultCallback.onPreview();
                }
                // onPreview runs just before the pager is shown, which lets the host reveal its
                // prompt at the same moment.
                showPreview(position);
            }
        });
    }

    public void setOnCallbackListener(PreviewResultCallback<LocalMedia> resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Builds a new preview adapter from the current list on every call, so the pager reflects
     * earlier deletions. The new page listener is attached after the jump to the position, so it
     * only hears later swipes.
     */
    public final void showPreview(int position) {
        viewPager.setVisibility(View.VISIBLE);
        previewAdapter = new PictureSimpleFragmentAdapter(getContext(), config, null);
        previewAdapter.bindData(mediaList);
        viewPager.setAdapter(previewAdapter);

        viewPager.setCurrentItem(position);
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the strip in step with the pager: the index swiped to becomes highlighted
                // and is scrolled into view.
                listAdapter.setSelectedPosition(position);
                recyclerView.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setmBtnOk(int visibility) {
        okButton.setVisibility(visibility);
    }
}
