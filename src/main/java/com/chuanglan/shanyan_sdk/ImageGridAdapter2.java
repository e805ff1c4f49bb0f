/*
 * Drives a picture-picker grid. It binds each LocalMedia in mediaList to a GridViewHolder, loads
 * thumbnails through the configured image engine, and keeps the picks in selectedList in the order
 * they were made. A tap on a row's select button runs selectMedia, which checks the
 * PictureSelectionConfig limits on count, type and video duration. A failed check shows a toast
 * and stops; otherwise the pick is added or removed and the affected rows are refreshed. Videos
 * tapped on the select button go to startVideoPreview instead of being picked, and a tap on the
 * row itself previews the image or video. Each bind stores the row's position on the media, and
 * the refresh helpers reuse it to redraw a pick's row without searching.
 */
package com.chuanglan.shanyan_sdk;

import com.luck.picture.lib.config.PictureMimeType;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_pressselector.R;
import com.example.lib_pressselector.VideoPreviewActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ImageGridAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the only view type returned, so every row, including the extra row counted while
     * showCamera is set, is inflated as a GridViewHolder.
     */
    private static final int TYPE_PICTURE = 2;
    public final PictureSelectionConfig config;
    public OnPhotoSelectChangedListener photoSelectListener;
    public boolean showCamera;
    /**
     * These are the rows to show. setData keeps the given list itself, so later edits to that list
     * appear after the next notify.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Picks are kept in the order they were made. refreshSequence numbers them 1, 2, 3 from this
     * order, and selectMedia reads the first entry's mime type as the type of the whole selection.
     */
    public final List<LocalMedia> selectedList = new ArrayList<>();
    public final Activity activity;

    public ImageGridAdapter2(Activity activity, PictureSelectionConfig config) {
        this.activity = activity;
        this.config = config;
        // This starts from config.isCamera. getItemCount and onBindViewHolder both read it, so
        // they shift rows by one while it is true.
        this.showCamera = config.isCamera;
    }

    /**
     * These static accessors let other classes, such as GlideImageLoader, reach the adapter's
     * config, activity and selection methods.
     */
    public static PictureSelectionConfig accessConfig(ImageGridAdapter2 adapter) {
        return adapter.config;
    }

    public static Activity accessActivity(ImageGridAdapter2 adapter) {
        return adapter.activity;
    }

    public static void accessSelectMedia(ImageGridAdapter2 adapter, GridViewHolder holder, LocalMedia media) {
        adapter.selectMedia(holder, media);
    }

    public static void accessStartVideoPreview(ImageGridAdapter2 adapter, LocalMedia media) {
        adapter.startVideoPreview(media);
    }

    /**
     * 处理媒体点击逻辑（预览图片或视频）
     *
     * @param isVideo    是否为视频
     * @param mediaModel 媒体模型数据
     * @param v          被点击的视图
     */
    @SensorsDataInstrumented
    private void onMediaClick(boolean isVideo, LocalMedia mediaModel, View v) {
        // Videos are checked against the upload limit before the preview opens. Images open a
        // full-screen viewer holding just this one path, and any other type only records the
        // click.
        if (isVideo) {
            int ugcVideoUploadLimit = ProviderModule.bridgeCaller.getUgcVideoUploadLimit();

            // The limit is in minutes and the duration is compared in milliseconds, with 999 ms of slack. A
            // limit of 3 allows up to 180999.
            if (mediaModel.getDuration() > (ugcVideoUploadLimit * 60000L + 999)) {
                ShortToastHelper.show("暂不支持上传超过" + ugcVideoUploadLimit + "分钟的视频");
                // The click is also recorded before this early return, as it is on the normal path
                // at the end.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            startVideoPreview(mediaModel);
        } else if (PictureMimeType.isHasImage(mediaModel.getMimeType())) {
            List<String> imageUrls = new ArrayList<>();
            imageUrls.add(mediaModel.getPath());
            new FullImageViewer.Builder(activity, imageUrls, new GlideImageLoader(ImageGridAdapter2.this)).show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置数据
     */
    public void setData(List<LocalMedia> list) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder always read a
        // list.
        this.mediaList = null == list ? new ArrayList<LocalMedia>() : list;
        notifyDataSetChanged();
    }

    /**
     * Removes at most one selected item: the first whose position matches nothing in newArrayList. Its
     * position, the one it was last bound at, is the row refreshed.
     */
    public void removeMedia(List<LocalMedia> newArrayList) {
        int position = -1;
        for (int i = 0; i < selectedList.size(); i++) {
            boolean filter = false;
            for (int j = 0; j < newArrayList.size(); j++) {
                if (selectedList.get(i).getPosition() == newArrayList.get(j).getPosition()) {
                    filter = true;
                    break;
                }
            }
            if (!filter) {
                position = selectedList.get(i).position;
                selectedList.remove(i);
                break;
            }
        }
        // An empty new list refreshes every row; otherwise only the removed pick's row is redrawn.
        if (newArrayList.size() == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }
    }

    /**
     * 返回Item总条数
     */
    @Override
    public int getItemCount() {
        // While showCamera is set, one extra row is counted, so 10 media with the camera on gives
        // 11 rows.
        return showCamera ? mediaList.size() + 1 : mediaList.size();
    }

    /**
     * 根据位置返回ViewType的类型
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_PICTURE;
    }

    /**
     * 选择按钮更新
     */
    @SuppressLint("StringFormatMatches")
    public final void selectMedia(GridViewHolder contentHolder, LocalMedia media) {
        // The select view's current state tells whether this tap removes the item (selected) or
        // adds it (not selected). Most count and duration checks below apply only when adding.
        boolean isChecked = contentHolder.selectView.isSelected();
        int totalSize = selectedList.size();
        String pictureType;
        // The first pick's mime type stands for the whole selection. It is empty when nothing is
        // picked, which turns off the type check below.
        if (totalSize > 0) {
            pictureType = selectedList.get(0).getMimeType();
        } else {
            pictureType = "";
        }
        // With config.isWithVideoImage, videos are counted separately from the total, and videos and images may
        // be mixed.
        if (config.isWithVideoImage) {
            // Videos already picked are counted, so a 4th video is refused when
            // config.maxVideoSelectNum is 3, even if the total is below config.maxSelectNum.
            int videoSize = 0;
            for (int i = 0; i < totalSize; i++) {
                if (PictureMimeType.isHasVideo(selectedList.get(i).getMimeType())) {
                    videoSize++;
                }
            }

            //限制模式 分开计算
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                // With config.maxVideoSelectNum at 0 or below, every video pick is refused in this mode.
                if (config.maxVideoSelectNum <= 0) {
                    showToast(activity.getString(R.string.picture_rule));
                    return;
                }
                if (getSelectedCount() >= config.maxSelectNum && !isChecked) {
                    showToast(activity.getString(R.string
                            .picture_message_max_num, config.maxSelectNum));
                    return;
                }
                if (videoSize >= config.maxVideoSelectNum && !isChecked) {
                    showToast(MaxNumMessageHelper.getMaxNumMessage(activity, media.getMimeType(), config.maxVideoSelectNum));
                    return;
                }
                // Durations are compared with config.videoMinSecond directly, and the message
                // divides it by 1000, so a limit of 3000 shows as 3.
                if (!isChecked && config.videoMinSecond > 0) {
                    long duration = media.getDuration();
                    long minDuration = config.videoMinSecond;
                    if (duration < minDuration) {
                        showToast(activity.getString
                                (R.string.picture_choose_min_seconds, config.videoMinSecond / 1000));
                        return;
                    }
                }
                if (!isChecked && config.videoMaxSecond > 0) {
                    long duration = media.getDuration();
                    long maxDuration = config.videoMaxSecond;
                    if (duration > maxDuration) {
                        showToast(activity.getString
                                (R.string.picture_choose_max_seconds, config.videoMaxSecond / 1000));
                        return;
                    }
                }
            }

            if (PictureMimeType.isHasImage(media.getMimeType())) {
                if (getSelectedCount() >= config.maxSelectNum && !isChecked) {
                    showToast(activity.getString(R.string
                            .picture_message_max_num, config.maxSelectNum));
                    return;
                }
            }
        } else {
            // Without config.isWithVideoImage, once something is picked, an item of another type is refused.
            if (!TextUtils.isEmpty(pictureType) && !PictureMimeType.isMimeTypeSame(pictureType, media.getMimeType())) {
                showToast(activity.getString(R.string.picture_rule));
                return;
            }

            // When the picks are videos and config.maxVideoSelectNum is set, the cap is config.maxVideoSelectNum. Otherwise the
            // cap is config.maxSelectNum.
            if (PictureMimeType.isHasVideo(pictureType) && config.maxVideoSelectNum > 0) {
                if (totalSize >= config.maxVideoSelectNum && !isChecked) {
                    showToast(MaxNumMessageHelper.getMaxNumMessage(activity, pictureType, config.maxVideoSelectNum));
                    return;
                }
                if (!isChecked && config.videoMinSecond > 0) {
                    long duration = media.getDuration();
                    long minDuration = config.videoMinSecond;
                    if (duration < minDuration) {
                        showToast(activity.getString
                                (R.string.picture_choose_min_seconds, config.videoMinSecond / 1000));
                        return;
                    }
                }
                if (!isChecked && config.videoMaxSecond > 0) {
                    long duration = media.getDuration();
                    long maxDuration = config.videoMaxSecond;
                    if (duration > maxDuration) {
                        showToast(activity.getString
                                (R.string.picture_choose_max_seconds, config.videoMaxSecond / 1000));
                        return;
                    }
                }
            } else {
                // 数量大于最大值判断
                if (totalSize >= config.maxSelectNum && !isChecked) {
                    showToast(MaxNumMessageHelper.getMaxNumMessage(activity, pictureType, config.maxSelectNum));
                    return;
                }
                if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    if (!isChecked && config.videoMinSecond > 0) {
                        long duration = media.getDuration();
                        long minDuration = config.videoMinSecond;
                        if (duration < minDuration) {
                            showToast(activity.getString
                                    (R.string.picture_choose_min_seconds, config.videoMinSecond / 1000));
                            return;
                        }
                    }
                    if (!isChecked && config.videoMaxSecond > 0) {
                        long duration = media.getDuration();
                        long maxDuration = config.videoMaxSecond;
                        if (duration > maxDuration) {
                            showToast(activity.getString
                                    (R.string.picture_choose_max_seconds, config.videoMaxSecond / 1000));
                            return;
                        }
                    }
                }
            }
        }
        // Deselect matches by path or by id, removes the first match, and then renumbers the
        // rest.
        if (isChecked) {
            for (int i = 0; i < selectedList.size(); i++) {
                LocalMedia mediaNext = selectedList.get(i);
                if (mediaNext == null || TextUtils.isEmpty(mediaNext.getPath()))
                    continue;
                if (mediaNext.getPath().equals(media.getPath()) ||
                        mediaNext.getId() == media.getId()) {
                    // The remaining picks are renumbered and their rows refreshed before the
                    // shrink animation runs.
                    selectedList.remove(mediaNext);
                    refreshSequence();
                    ViewAnimationUtils.animateScaleDown(contentHolder.pictureView, config.zoomAnim);
                    break;
                }
            }
        } else {
            // 单选状态下直接改变
            if (config.selectionMode == 1) {
                // In single mode the old pick is dropped and its row refreshed before the new one
                // is added, so after this tap only the new item is picked.
                clearSelection();
            }
            // Missing dimensions are measured before the pick is stored. Content paths are
            // measured through a Uri with the activity, other paths by file path, and types that
            // are neither image nor video get 0 by 0. Whenever this runs, orientation is reset to
            // -1.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                int[] newSize;
                media.setOrientation(-1);
                if (PictureMimeType.isContent(media.getPath())) {
                    if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        newSize = MediaFileUtils.getVideoSize(activity, Uri.parse(media.getPath()));
                        media.setWidth(newSize[0]);
                        media.setHeight(newSize[1]);
                    } else if (PictureMimeType.isHasImage(media.getMimeType())) {
                        newSize = MediaFileUtils.getImageSize(activity, Uri.parse(media.getPath()));
                        media.setWidth(newSize[0]);
                        media.setHeight(newSize[1]);
                    } else {
                        media.setWidth(0);
                        media.setHeight(0);
                    }
                } else {
                    if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        newSize = MediaFileUtils.getVideoSize(media.getPath());
                        media.setWidth(newSize[0]);
                        media.setHeight(newSize[1]);
                    } else if (PictureMimeType.isHasImage(media.getMimeType())) {
                        newSize = MediaFileUtils.getImageSize(media.getPath());
                        media.setWidth(newSize[0]);
                        media.setHeight(newSize[1]);
                    } else {
                        media.setWidth(0);
                        media.setHeight(0);
                    }
                }
            }

            Log.d("选中图片1", media.toString());

            // The new pick is numbered by its place at the end of the list, so the 3rd pick gets
            // 3.
            selectedList.add(media);
            media.setNum(selectedList.size());
            ViewAnimationUtils.animateScaleUp(contentHolder.pictureView, config.zoomAnim);
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.picture_anim_modal_in);
            contentHolder.selectView.startAnimation(animation);
        }
        // The whole grid is refreshed only when the count crosses a limit, because other rows'
        // dimming in updateItemState depends on it. With config.maxSelectNum of 9, adding the 9th pick or
        // dropping back to 8 refreshes all rows.
        boolean refreshAll = false;
        if (config.isMaxSelectEnabledMask) { // 刷新列表
            if (config.chooseMode == PictureMimeType.ofAll()) {
                if (config.isWithVideoImage && config.maxVideoSelectNum > 0) {
                    // With mixed limits, the total is checked against config.maxSelectNum. The
                    // grid refreshes when the total is at or over the cap after any tap, or one
                    // below it after a removal.
                    refreshAll = getSelectedCount() >= config.maxSelectNum;
                    if (isChecked && getSelectedCount() == config.maxSelectNum - 1) {
                        refreshAll = true;
                    }
                } else {
                    // Here dimming depends on the first pick's type. So the grid refreshes when
                    // the first pick is added (count becomes 1) or the last one is removed (count
                    // becomes 0).
                    refreshAll = !isChecked && getSelectedCount() == 1;
                    if (isChecked && getSelectedCount() == 0) {
                        refreshAll = true;
                    }
                }
            } else if (config.chooseMode == PictureMimeType.ofVideo() && config.maxVideoSelectNum > 0) {
                refreshAll = !isChecked && getSelectedCount() == config.maxVideoSelectNum;
                if (isChecked && getSelectedCount() == config.maxVideoSelectNum - 1) {
                    refreshAll = true;
                }
            } else {
                refreshAll = !isChecked && getSelectedCount() == config.maxSelectNum;
                if (isChecked && getSelectedCount() == config.maxSelectNum - 1) {
                    refreshAll = true;
                }
            }
        }

        if (refreshAll) {
            notifyDataSetChanged();
        } else {
            // Otherwise only this row is redrawn, at the holder's current adapter position.
            notifyItemChanged(contentHolder.getAdapterPosition());
        }

        // The holder is flipped right away, so the check mark and tint change without waiting for
        // the rebind.
        setItemSelected(contentHolder, !isChecked);
        if (photoSelectListener != null) {
            photoSelectListener.onChange(selectedList);
        }
    }

    public void clearData() {
        // This clears the held list in place, so a list passed to setData is emptied too.
        if (getDataCount() > 0) {
            this.mediaList.clear();
        }
    }

    /**
     * Dims rows that cannot be picked right now, and records the same decision through its max-select mask on the
     * item.
     */
    public final void updateItemState(GridViewHolder contentHolder, LocalMedia itemMedia) {
        // Mixed mode with a video cap dims on the total alone. Once config.maxSelectNum items are
        // picked, unpicked rows get the half-white tint and a mask of true, while picked rows get
        // the darker tint and false.
        if (config.isWithVideoImage && config.maxVideoSelectNum > 0) {
            if (getSelectedCount() >= config.maxSelectNum) {
                boolean itemSelected = contentHolder.selectView.isSelected();
                contentHolder.pictureView.setColorFilter(ContextCompat.getColor(activity, itemSelected ?
                        R.color.picture_color_80 : R.color.picture_color_half_white), PorterDuff.Mode.SRC_ATOP);
                itemMedia.setMaxSelectEnabledMask(!itemSelected);
            } else {
                itemMedia.setMaxSelectEnabledMask(false);
            }
        } else {
            // Otherwise the first pick decides. With nothing picked, nothing here changes and the
            // tint set by setItemSelected stays.
            LocalMedia selectMedia = null;
            if (selectedList.size() > 0) {
                selectMedia = selectedList.get(0);
            }
            if (selectMedia != null) {
                boolean itemSelected = contentHolder.selectView.isSelected();
                // In ofAll mode, an unpicked item whose type differs from the first pick's is
                // tinted: half-white for the other media type, the light tint for anything else.
                // The mask is true only for items of the other media type.
                if (config.chooseMode == PictureMimeType.ofAll()) {
                    if (PictureMimeType.isHasImage(selectMedia.getMimeType())) {
                        if (!itemSelected && !PictureMimeType.isHasImage(itemMedia.getMimeType())) {
                            contentHolder.pictureView.setColorFilter(ContextCompat.getColor(activity,
                                    PictureMimeType.isHasVideo(itemMedia.getMimeType()) ? R.color.picture_color_half_white
                                            : R.color.picture_color_20), PorterDuff.Mode.SRC_ATOP);
                        }
                        itemMedia.setMaxSelectEnabledMask(PictureMimeType.isHasVideo(itemMedia.getMimeType()));
                    } else if (PictureMimeType.isHasVideo(selectMedia.getMimeType())) {
                        if (!itemSelected && !PictureMimeType.isHasVideo(itemMedia.getMimeType())) {
                            contentHolder.pictureView.setColorFilter(ContextCompat.getColor(activity,
                                    PictureMimeType.isHasImage(itemMedia.getMimeType()) ? R.color.picture_color_half_white
                                            : R.color.picture_color_20), PorterDuff.Mode.SRC_ATOP);
                        }
                        itemMedia.setMaxSelectEnabledMask(PictureMimeType.isHasImage(itemMedia.getMimeType()));
                    }
                } else if (config.chooseMode == PictureMimeType.ofVideo() && config.maxVideoSelectNum > 0) {
                    // In video-only mode with a cap, and in every other mode, unpicked rows are
                    // dimmed and masked only when the count equals the cap exactly, for example 9
                    // of 9.
                    if (!itemSelected && getSelectedCount() == config.maxVideoSelectNum) {
                        contentHolder.pictureView.setColorFilter(ContextCompat.getColor(activity,
                                R.color.picture_color_half_white), PorterDuff.Mode.SRC_ATOP);
                    }
                    itemMedia.setMaxSelectEnabledMask(!itemSelected && getSelectedCount() == config.maxVideoSelectNum);
                } else {
                    if (!itemSelected && getSelectedCount() == config.maxSelectNum) {
                        contentHolder.pictureView.setColorFilter(ContextCompat.getColor(activity,
                                R.color.picture_color_half_white), PorterDuff.Mode.SRC_ATOP);
                    }
                    itemMedia.setMaxSelectEnabledMask(!itemSelected && getSelectedCount() == config.maxSelectNum);
                }
            }
        }
    }

    public List<LocalMedia> getData() {
        // This returns the live list, not a copy. A null field yields a fresh empty list.
        return mediaList == null ? new ArrayList<LocalMedia>() : mediaList;
    }

    public LocalMedia getItem(int position) {
        // Returns null only when there are no media.
        return getDataCount() > 0 ? this.mediaList.get(position) : null;
    }

    public List<LocalMedia> getSelectedData() {
        // This returns the live selection list, so changes through it affect the adapter's picks.
        return selectedList == null ? new ArrayList<LocalMedia>() : selectedList;
    }

    public int getSelectedCount() {
        return selectedList == null ? 0 : selectedList.size();
    }

    public int getDataCount() {
        return mediaList == null ? 0 : mediaList.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        final GridViewHolder holder = (GridViewHolder) viewHolder;

        // While showCamera is set, row n shows mediaList entry n - 1.
        final LocalMedia media = mediaList.get(showCamera ? position - 1 : position);
        // position holds the bound adapter position, which clearSelection, refreshSequence and
        // removeMedia pass to notifyItemChanged. It is valid only while row order is unchanged.
        media.position = position;
        Log.d("列表顺序", "" + media.position);
        final String path = media.getPath();
        final String mimeType = media.getMimeType();
        // The pick tint is set first, so updateItemState, which runs later, can override it with a
        // dimmed tint.
        setItemSelected(holder, isSelected(media));
        // Audio rows get a fixed placeholder. Other types load their path through the global image
        // engine, and rows stay unloaded while no engine is set.
        if (config.chooseMode == PictureMimeType.ofAudio()) {
            holder.pictureView.setImageResource(R.drawable.picture_audio_placeholder);
        } else {
            ImageEngine imageLoader = PictureSelectionConfig.imageEngine;
            if (imageLoader != null) {
                //图片加载-显示于预览列表
                imageLoader.loadGridImage(activity, path, holder.pictureView);
            }
        }
        if (config.isMaxSelectEnabledMask) {
            updateItemState(holder, media);
        }
        if (PictureMimeType.isHasImage(media.getMimeType())) {
            // The long-image check runs only once. Setting loadLongImageStatus to 0 makes later binds skip it.
            if (media.loadLongImageStatus == -1) {
                media.isLongImage = MediaFileUtils.readRotation(media);
                media.loadLongImageStatus = 0;
            }
        }

        boolean eqVideo = PictureMimeType.isHasVideo(mimeType);
        boolean eqAudio = PictureMimeType.isHasAudio(mimeType);// 类型为视频/音频显示时长

        // Duration is shown for video and audio. For other types the icon and time are hidden,
        // since recycled holders keep the visibility from their earlier item.
        if (eqVideo || eqAudio) {
            GridViewHolder.getVideoIcon(holder).setVisibility(View.VISIBLE);
            TextView tvDuration = GridViewHolder.getTimeView(holder);
            tvDuration.setVisibility(View.VISIBLE);
            tvDuration.setText(com.luck.picture.lib.tools.DateUtils.formatDurationTime(media.getDuration()));
        } else {
            GridViewHolder.getVideoIcon(holder).setVisibility(View.GONE);
            GridViewHolder.getTimeView(holder).setVisibility(View.GONE);
        }
        // The select button opens the preview for videos instead of picking them. For other items,
        // a set real path must exist on disk before crop and selection.
        holder.selectView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // 判断选择数量问题
                if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    startVideoPreview(media);
                } else {
                    // If a real path is set but the file no longer exists, the pick stops with a
                    // throttled toast. An empty real path skips this check.
                    final String temporal = media.getRealPath();
                    if (!TextUtils.isEmpty(temporal)) {
                        if (!new File(temporal).exists()) {
                            ThrottledToast.showToast(activity,
                                    PictureMimeType.s(activity, mimeType));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    }
                    //裁剪-进入裁剪前调用
                    MediaFileUtils.startCrop(activity, media, true, false, null); // the served config has no Q-size flags: images on, videos off
                    Log.d("选中图片", media.toString());
                    // startCrop runs before selectMedia, and selectMedia's checks may still refuse
                    // the pick.
                    selectMedia(holder, media);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 预览图片 可自行扩展
        ImageGridAdapter2 adapter = this;
        // A row tap previews rather than picks, and eqVideo is captured at bind time.
        holder.rootView.setOnClickListener(v -> adapter.onMediaClick(eqVideo, media, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.picture_image_grid_item, parent, false);
        return new GridViewHolder(view);
    }

    /**
     * 数据是否为空
     */
    public boolean isEmpty() {
        return mediaList == null || mediaList.size() == 0;
    }

    /**
     * 是否选中
     */
    public boolean isSelected(LocalMedia image) {
        // An item counts as picked when its path or its id matches an entry.
        int size = selectedList.size();
        for (int i = 0; i < size; i++) {
            LocalMedia media = selectedList.get(i);
            // Entries with no path are skipped entirely, so they never match, even by id.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                continue;
            }
            if (media.getPath().equals(image.getPath())
                    || media.getId() == image.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picked rows get the darker tint and unpicked rows the light one. This call also sets the
     * select view's state, which selectMedia later reads to decide between adding and removing.
     */
    public void setItemSelected(GridViewHolder holder, boolean isChecked) {
        holder.selectView.setSelected(isChecked);
        if (isChecked) {
            holder.pictureView.setColorFilter(ContextCompat.getColor(activity, R.color.picture_color_80),
                    PorterDuff.Mode.SRC_ATOP);
        } else {
            holder.pictureView.setColorFilter(ContextCompat.getColor(activity, R.color.picture_color_20),
                    PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setOnPhotoSelectChangedListener(OnPhotoSelectChangedListener photoSelectChangedListener) {
        this.photoSelectListener = photoSelectChangedListener;
    }

    //视频
    public final void startVideoPreview(LocalMedia media) {
        // A preview is refused, with a toast, when the media size is above 2097152000 or when
        // anything is already picked.
        if (media.getSize() > 2097152000) {
            showToast("视频文件过大，请重新选择");
            return;
        }
        if (selectedList.size() > 0) {
            showToast(activity.getString(R.string.picture_rule));
            return;
        }

        // The file name field is set to an aspect string for the preview: 4:3 for landscape or
        // square, 3:4 for portrait or an unknown size. For example, 1080 by 1920 gives 3:4.
        int width = media.getWidth();
        int height = media.getHeight();
        if (width > 0 && height > 0) {
            media.setFileName(width >= height ? "4:3" : "3:4");
        } else {
            media.setFileName("3:4");
        }
        // 预览视频
        activity.startActivityForResult(VideoPreviewActivity.createIntent(activity, media), 10001);
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /**
     * Looks up the thumbnail, select toggle, video icon and duration text once for each inflated
     * row.
     */
    public static class GridViewHolder extends RecyclerView.ViewHolder {
        /**
         * 缩略图
         */
        public ImageView pictureView;
        /**
         * 是否被选择
         */
        public TextView selectView;

        public View rootView;
        /**
         * 视频标识
         */
        public final TextView videoIcon;
        /**
         * 时长
         */
        public final TextView timeView;

        public GridViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            pictureView = itemView.findViewById(R.id.ivPicture);
            selectView = itemView.findViewById(R.id.radio_button);
            videoIcon = itemView.findViewById(R.id.video_img);
            timeView = itemView.findViewById(R.id.time_text);
        }

        public static TextView getTimeView(GridViewHolder gridViewHolder) {
            return gridViewHolder.timeView;
        }

        public static TextView getVideoIcon(GridViewHolder gridViewHolder) {
            return gridViewHolder.videoIcon;
        }
    }

    /**
     * 提示
     */
    public final void showToast(String error) {

        ThrottledToast.showToast(activity, error);
    }

    /**
     * 清除已选项
     */
    public final void clearSelection() {
        // Only the first pick's row is redrawn, from the position saved at bind time; in single
        // mode that is the only pick. The list is emptied after the notify.
        if (selectedList.size() > 0) {
            notifyItemChanged(selectedList.get(0).position);
            selectedList.clear();
        }
    }

    /**
     * 更新选择的顺序
     */
    public final void refreshSequence() {
        // With config.checkNumMode off, order numbers are not rewritten.
        if (config.checkNumMode) {
            // Picks are renumbered 1 to n in pick order and each row is redrawn, so dropping the
            // 2nd of 3 picks leaves numbers 1 and 2. An empty list redraws the whole grid instead.
            int size = selectedList.size();
            if (size == 0) {
                notifyDataSetChanged();
            } else {
                for (int i = 0; i < size; i++) {
                    LocalMedia media = selectedList.get(i);
                    media.setNum(i + 1);
                    notifyItemChanged(media.position);
                }
            }
        }
    }
}
