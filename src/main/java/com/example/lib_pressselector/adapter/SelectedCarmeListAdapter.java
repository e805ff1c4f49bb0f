/*
 * Binds a list of LocalMedia into thumbnail rows for a horizontal strip, loading each item's real
 * path through the picture library's global image engine when one is set. Tapping a thumbnail
 * highlights it and then reports its index to the ImagesToMonitor callback as a select. Tapping a
 * row's bottom text removes that item and reports its index as a delete. The list given to
 * setMediaList is kept by reference, so a removal here also shrinks the caller's list.
 */
package com.example.lib_pressselector.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_pressselector.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectedCarmeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public boolean multiMode;
    public List<LocalMedia> mediaList;
    public ImagesToMonitor imagesToMonitor;
    /**
     * Index of the highlighted thumbnail. The value -1 means no row is highlighted, because no
     * bound position can equal it.
     */
    public int selectedPosition = -1;

    public SelectedCarmeListAdapter(Context context) {
        super();
        mediaList = new ArrayList<>();
        this.context = context;
    }

    /**
     * A null list is replaced by an empty one so later size() and get() calls have a list to work
     * on. A non-null list is stored as the same object.
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        if (mediaList == null) {
            this.mediaList = new ArrayList<>();
        } else {
            this.mediaList = mediaList;
        }
        notifyDataSetChanged();
    }

    public List<LocalMedia> getMediaList() {
        if (mediaList==null){
            return new ArrayList<>();
        }else {
            return mediaList;
        }
    }

    public void setImagesToMonitor(ImagesToMonitor imagesToMonitor) {
        this.imagesToMonitor = imagesToMonitor;
    }

    /**
     * Rebinds every row rather than only the old and new index, so the highlight moves in one
     * call.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // When multiMode is true, one slot beyond the media items is counted.
        return multiMode ? mediaList.size() + 1 : mediaList.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Every row reports the same view type, so onCreateViewHolder builds the same holder for
        // any row.
        return 2;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SelectedImageHolder selectedImageHolder = (SelectedImageHolder) holder;
        // The position is read once here and captured by both click listeners below.
        String path = mediaList.get(position).getRealPath();
        if (PictureSelectionConfig.imageEngine != null) {
            PictureSelectionConfig.imageEngine.loadGridImage(context, path, selectedImageHolder.pictureImage);
        }
        selectedImageHolder.bottomText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Removes the item from the list the adapter shows and asks for a full rebind
                // before telling the callback. Any callback code that reads the list therefore
                // sees it already shortened.
                getMediaList().remove(position);
                notifyDataSetChanged();
                if (imagesToMonitor != null) {
                    imagesToMonitor.delete(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        selectedImageHolder.pictureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Highlights this row first and then lets the callback react, for example by
                // opening a preview at the same index.
                setSelectedPosition(position);
                if (imagesToMonitor != null) {
                    imagesToMonitor.select(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The background is set on every bind, in both branches, because a recycled holder
        // otherwise keeps the background from its previous item.
        if (position == selectedPosition) {
            selectedImageHolder.pictureImage.setBackgroundResource(R.drawable.picture_yellow_bg);
        } else {
            selectedImageHolder.pictureImage.setBackgroundResource(R.drawable.picture_gray_bg);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(context).inflate(R.layout.picture_image_selected_crame_item, viewGroup, false);
        return new SelectedImageHolder(root);
    }

    public class SelectedImageHolder extends RecyclerView.ViewHolder {

        public View root;

        public ImageView pictureImage;
        public TextView bottomText;

        public SelectedImageHolder(View root) {
            super(root);
            this.root = root;
            pictureImage = root.findViewById(R.id.ivPicture);
            bottomText = root.findViewById(R.id.bottom);
        }

    }

    /**
     * Receives the adapter position of a thumbnail that was removed (delete) or tapped (select).
     */
    public interface ImagesToMonitor {
        void delete(int position);

        void select(int position);
    }
}
