/*
 * RecyclerView adapter that shows selected photos as thumbnails, each with a bottom view that
 * removes its photo. setMedias replaces the list and redraws it. A tap on the bottom view removes
 * that photo, redraws every row and hands the remaining list to the listener. With hasFooter set,
 * one extra trailing row binds with no image and no click handler. Thumbnails load through the
 * picture library's global image engine; if none is set, rows show no image.
 */
package com.chuanglan.shanyan_sdk;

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
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectedPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<LocalMedia> medias = new ArrayList<>();
    public boolean hasFooter;
    public final Context context;

    public SelectedPhotoAdapter(Context context) {
        this.context = context;
    }

    public void setMedias(List<LocalMedia> medias) {
        // Null becomes an empty list so getItemCount never sees null. A non-null list is stored by
        // reference, so removals done here also change the caller's list.
        this.medias = null == medias ? new ArrayList<>() : medias;
        notifyDataSetChanged();
    }

    public List<LocalMedia> getMedias() {
        return null == this.medias ? new ArrayList<>() : medias;
    }

    @Override
    public int getItemCount() {
        // Example: 3 photos with hasFooter gives 4 rows, and position 3 is the empty footer row.
        return hasFooter ? medias.size() + 1 : medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row, the footer included, has the same view type, so all rows share one holder
        // class.
        return 2;
    }

    public void setOnPhotoSelectChangedListener(OnResultCallbackListener<LocalMedia> listener){
        this. listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder x1, @SuppressLint("RecyclerView") int i) {

        SelectedPhotoViewHolder holder = (SelectedPhotoViewHolder) x1;

        // Positions past the last photo are the footer: clearing the image and the listener stops
        // a recycled view from showing or deleting an old photo.
        if (i >= medias.size()) {
            holder.imageView.setImageDrawable(null);
            holder.bottomText.setOnClickListener(null);
            return;
        }
        LocalMedia itemMedia = medias.get(i);
        String imgUrl = itemMedia.getPath();
        // The engine is read from a static field each time a row binds.
        ImageEngine imageEngine = PictureSelectionConfig.imageEngine;
        if (imageEngine != null) {
            imageEngine.loadGridImage(context, imgUrl, holder.imageView);
        }
        holder.bottomText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Removes by the position this row had when it was bound; notifyDataSetChanged
                // then rebinds every row, so the remaining rows get fresh positions.
                getMedias().remove(i);
                notifyDataSetChanged();
                if (listener != null) {
                    // The listener receives this adapter's own list after the removal.
                    listener.onResult(getMedias());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached, as RecyclerView
        // requires.
        View itemView = LayoutInflater.from(context).inflate(R.layout.picture_image_selected_item, viewGroup, false);
        return new SelectedPhotoViewHolder(itemView);
    }


    public class SelectedPhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView bottomText;
        public View itemView;

        public SelectedPhotoViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            imageView = itemView.findViewById(R.id.ivPicture);
            bottomText = itemView.findViewById(R.id.bottom);
        }
    }

    /**
     * Optional; every call site checks it for null first.
     */
    public OnResultCallbackListener<LocalMedia> listener;
}
