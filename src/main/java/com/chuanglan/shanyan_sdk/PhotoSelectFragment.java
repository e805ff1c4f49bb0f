/*
 * Shows device media in a three-column grid, lets the title bar swap the same RecyclerView for a
 * folder list, and keeps a bottom panel of the picked items. initView binds the views, then
 * initData reads the config and sets up grid mode, and checkStoragePermission starts loadMedia. In
 * paged mode the first page goes through loadFolderData to appendMedia, and picking another folder
 * loads a page into replaceMedia. Otherwise every folder loads on a worker thread and arrives in
 * onFoldersLoaded. The methods share imageAdapter, folders, page and hasMore, and titleName's tags
 * record the current folder. Selection changes reach showSelectedMedia, whose panel hands the
 * final list to dataReturnListener.
 */
package com.chuanglan.shanyan_sdk;

import com.luck.picture.lib.config.PictureMimeType;
import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_pressselector.PressSelectorActivity;
import com.example.lib_pressselector.R;
import com.example.lib_pressselector.listener.DataReturnListener;
import com.example.lib_pressselector.view.SelectedView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.listener.OnAlbumItemClickListener;
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener;
import com.luck.picture.lib.listener.OnRecyclerViewPreloadMoreListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoSelectFragment extends BaseFragment2 implements View.OnClickListener,
        OnRecyclerViewPreloadMoreListener,
        OnPhotoSelectChangedListener, OnAlbumItemClickListener {

    public LinearLayout titleLayout;
    public ImageView titleArrow;
    public RecyclerPreloadView recyclerView;
    public com.luck.picture.lib.adapter.PictureAlbumDirectoryAdapter albumAdapter;//文件夹列表
    /**
     * True while recyclerView shows the folder list, false while it shows the media grid.
     */
    public boolean albumShown = false;
    public FrameLayout frameLayout;
    public SelectedView selectedView;
    /**
     * Its tags hold the current folder: view_index_tag its position, view_tag its bucket id and
     * view_count_tag its image count.
     */
    public TextView titleName;
    public View titleLeftView;

    public PictureSelectionConfig config;
    public boolean hasMore = true;//所有媒体 是否有更多数据
    private GridSpacingItemDecoration2 gridDecoration;
    public ImageGridAdapter2 imageAdapter;
    /**
     * Page number of the current folder; saveFolderState stores it in the folder and selectFolder
     * restores it, and loadFolderData resets it to 1.
     */
    public int page = 1;
    /**
     * Null until the first load; getFolder, selectFolder, saveFolderState and loadFolderCovers all
     * index into it.
     */
    public List<LocalMediaFolder> folders;

    /**
     * 累计已加载的数量
     */
    public int loadedCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo;
    }

    /**
     * A single dialog shared by showLoading and dismissLoading; it is null before the first show
     * and after a failed dismiss.
     */
    public PictureAlertDialog loadingDialog;

    /**
     * The config travels in the arguments under "config" and initData reads it back from there, so
     * initData expects that argument to be present.
     */
    public static PhotoSelectFragment newInstance(PictureSelectionConfig config) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", config);
        PhotoSelectFragment fragment = new PhotoSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing once the activity is finishing. If dismissing throws, the reference is dropped
     * so the next showLoading builds a new dialog.
     */
    public void dismissLoading() {
        if (getActivity().isFinishing()) {
            return;
        }
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            loadingDialog = null;
            e.printStackTrace();
        }
    }

    /**
     * Gives null for an empty list or an index at or past the end. folders must already be set,
     * and a negative index still reaches List.get and throws.
     */
    public LocalMediaFolder getFolder(int position) {
        if (folders.size() > 0) {
            if (position < folders.size()) {
                LocalMediaFolder folder = folders.get(position);
                return folder;
            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    /**
     * Both modes share recyclerView; only its layout manager, adapter and item decoration are
     * swapped.
     */
    public final void switchAlbumList(boolean shown) {
        albumShown = shown;

        if (albumShown) {
            titleArrow.setImageResource(R.mipmap.picture_icon_arrow_up);

            // Each adapter is created on first use and then kept, so going back to the grid keeps
            // the items already loaded.
            if (albumAdapter == null) {
                albumAdapter = new com.luck.picture.lib.adapter.PictureAlbumDirectoryAdapter(config);
            }
            if (folders != null) {
                albumAdapter.bindFolderData(folders);
            }

            albumAdapter.setOnAlbumItemClickListener(this);
            // The grid spacing is taken off so that the folder rows get no grid gaps.
            if (gridDecoration != null) {
                recyclerView.removeItemDecoration(gridDecoration);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(albumAdapter);
            ((PressSelectorActivity) getActivity()).setNavigationVisibility(View.GONE);
        } else {
            titleArrow.setImageResource(R.mipmap.picture_icon_arrow_down);
            if (imageAdapter == null) {
                imageAdapter = new ImageGridAdapter2(getActivity(), config);
                imageAdapter.setOnPhotoSelectChangedListener(this);
            }
            if (gridDecoration == null) {
                // Created once and reused on every later switch back to the grid.
                gridDecoration = new GridSpacingItemDecoration2(3, DensityUtils2.dpToPx(getContext(),2.0f), false);
            }
            // Removing before adding leaves exactly one copy in place, because RecyclerView would
            // otherwise add another copy on each switch.
            recyclerView.removeItemDecoration(gridDecoration);
            recyclerView.addItemDecoration(gridDecoration);

            GridLayoutManager glm = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(glm);
            recyclerView.setAdapter(imageAdapter);
            // The grid opens on its last item, so with 90 items it scrolls to position 89.
            int size = imageAdapter.getItemCount();
            if (size > 0) {
                recyclerView.getLayoutManager().scrollToPosition(imageAdapter.getItemCount() - 1);
            }
            // frameLayout holds the picked-items panel. Navigation comes back only when no panel
            // is attached, which matches showSelectedMedia hiding navigation while the panel
            // shows.
            if (frameLayout.getChildCount() == 0){
                ((PressSelectorActivity) getActivity()).setNavigationVisibility(View.VISIBLE);
            }

        }
        // Always called with false, so the arrow turns from 180 to 360 degrees in both modes; the
        // up and down icons set above show the direction.
        ViewAnimationUtils.rotateArrow(titleArrow, false);
    }

    public final void onLoadFinished() {
    }

    /**
     * Paged path: stores the folders, resets to page 1 and asks for the first page of the first
     * folder's bucket, or of bucket -1 when there are no folders; that page arrives in
     * appendMedia.
     */
    public final void loadFolderData(List<LocalMediaFolder> folders) {
        if (folders != null) {
            this.folders = folders;
            page = 1;
            long bucketId = 0;
            LocalMediaFolder localMediaFolder = getFolder(0);
            if (localMediaFolder != null) {
                bucketId = localMediaFolder.getBucketId();
            } else {
                bucketId = -1;
            }

            recyclerView.setEnabledLoadMore(true);
            new com.luck.picture.lib.model.LocalMediaPageLoader(getContext(),config).loadPageMediaData(bucketId, page, new com.luck.picture.lib.listener.OnQueryDataResultListener<LocalMedia>() {
                @Override
                public void onComplete(List<LocalMedia> result, int currentPage, boolean isHasMore) {
                    appendMedia(result, currentPage, isHasMore);
                }
            });
        } else {
            showToast(getString(R.string.picture_data_exception),R.mipmap.picture_icon_data_error);
            dismissLoading();
        }
    }

    /**
     * 追加一页数据
     *
     * @param result 本页数据
     * @param currentPage 页码
     * @param isHasMore 是否还有更多数据
     */
    private void appendMedia(List<LocalMedia> result, int currentPage, boolean isHasMore) {
        // Pages that arrive while the activity is finishing, or before the grid adapter exists,
        // are dropped.
        if (!getActivity().isFinishing() && imageAdapter != null) {
            hasMore = isHasMore;
            // An empty page that still reports more data calls onRecyclerViewPreloadMore and
            // leaves the grid untouched.
            if (isHasMore && result.size() == 0) {
                onRecyclerViewPreloadMore();
                return;
            }
            int localCount = imageAdapter.getDataCount();
            int allCount = result.size();
            // Grows by the grid's size before the merge, not by the page size; the shown code only
            // ever adds to it.
            loadedCount += localCount;
            // Example: grid 30 and page 60, with loadedCount at 30, goes to the isSameMedia check.
            // An empty grid, a page equal in size to the grid, or loadedCount equal to the page
            // size replaces the grid. A page smaller than the grid, say 20 against 30, changes
            // nothing.
            if (allCount >= localCount) {
                if (localCount > 0 && localCount < allCount && loadedCount != allCount) {
                    // result.get(0) exists because here the page is larger than a non-empty grid.
                    // A matching first item means the page repeats the grid, so the page replaces
                    // it; otherwise the page is appended.
                    if (isSameMedia(result.get(0))) {
                        imageAdapter.setData(result);
                    } else {
                        imageAdapter.getData().addAll(result);
                    }
                } else {
                    imageAdapter.setData(result);
                }
            }
            if (!imageAdapter.isEmpty()) {
                onLoadFinished();
            }
        }
    }

    /**
     * This is the non-paged path. The first folder's media is sorted in place by media id (oldest
     * first). A null list and an empty list each show a toast, and the dialog is dismissed
     * in every case.
     */
    @RequiresApi(api = 24)
    public final void onFoldersLoaded(List<LocalMediaFolder> folders) {
         if (folders != null) {
            if (folders.size() > 0) {
                this.folders = folders;
                LocalMediaFolder folder = folders.get(0);
                folder.setChecked(true);
                List<LocalMedia> localMedia = folder.getData();
                // Ascending by getId, so the last grid position, which the scroll calls below
                // target, holds the largest id.
                Collections.sort(localMedia, (a, b) -> Long.compare(a.getId(), b.getId()));
                if (imageAdapter != null) {
                    int localCount = imageAdapter.getDataCount();
                    int allCount = localMedia.size();
                    loadedCount += localCount;
                    if (allCount >= localCount) {
                        // Example: an empty grid and a first folder of 50 replace the grid and
                        // scroll to 49. A grid of 10, with loadedCount not 50, appends to make 60
                        // and then edits the folder below.
                        if (localCount <= 0 || localCount >= allCount || loadedCount == allCount) {
                            imageAdapter.setData(localMedia);
                            recyclerView.getLayoutManager().scrollToPosition(imageAdapter.getItemCount() - 1);
                        } else {
                            imageAdapter.getData().addAll(localMedia);
                            recyclerView.getLayoutManager().scrollToPosition(imageAdapter.getItemCount() - 1);
                            // Despite the name, this is the grid's first item. It is put at the
                            // head of the folder's own list, and the folder's cover, checked count and
                            // image count are updated.
                            LocalMedia lastMedia = imageAdapter.getData().get(0);
                            folder.setFirstImagePath(lastMedia.getPath());
                            folder.getData().add(0, lastMedia);
                            folder.setCheckedNum(1);
                            folder.setImageNum(folder.getImageNum() + 1);
                        }
                    }
                    // Only reached when imageAdapter exists; with a null adapter no toast is
                    // shown, but the dialog below still closes.
                    if (imageAdapter.isEmpty()) {
                        showToast(getString(R.string.picture_empty),R.mipmap.picture_icon_no_data);
                    } else {
                        onLoadFinished();
                    }
                }
            } else {
                showToast(getString(R.string.picture_empty),R.mipmap.picture_icon_no_data);
            }

        } else {
            showToast(getString(R.string.picture_data_exception),R.mipmap.picture_icon_data_error);
        }
        dismissLoading();
    }

    /**
     * 根据文件夹和页码获取文件夹下的资源
     *
     * @param position 文件夹索引
     */
    public final boolean selectFolder(int position) {
        // Recorded before the lookup so saveFolderState later writes back to this folder. An index
        // outside folders makes List.get throw.
        titleName.setTag(R.id.view_index_tag, position);
        LocalMediaFolder folder = folders.get(position);
        // Restores a folder cached by saveFolderState with its items, page and hasMore, then
        // scrolls to the top. A folder with null or empty data gives false, so the caller loads
        // page 1 instead.
        if (folder != null && folder.getData() != null && folder.getData().size() > 0) {
            imageAdapter.setData(folder.getData());
            page = folder.getCurrentDataPage();
            hasMore = folder.isHasMore();
            recyclerView.smoothScrollToPosition(0);
            return true;
        }
        return false;
    }

    /**
     * Compares the grid's first item with media by path. When those differ and both values are
     * content Uris, only the text after the last '/' is compared. A null item on either side gives
     * false.
     */
    public final boolean isSameMedia(LocalMedia media) {
        boolean isSame = false;
        LocalMedia f = imageAdapter.getItem(0);
        if (f != null && media != null) {
            if (f.getPath().equals(media.getPath())) {
                isSame = true;
            } else {
                if (PictureMimeType.isContent(media.getPath())
                        && PictureMimeType.isContent(f.getPath())) {
                    isSame = !TextUtils.isEmpty(media.getPath())
                            && !TextUtils.isEmpty(f.getPath())
                            && media.getPath().substring(media.getPath().lastIndexOf("/") + 1)
                            .equals(f.getPath().substring(f.getPath().lastIndexOf("/") + 1));
                } else {
                    isSame = false;
                }
            }
        }
        return isSame;
    }

    public final void checkStoragePermission() {
        boolean isHasStoragePermission = PermissionUtils2.hasPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionUtils2.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isHasStoragePermission) {
            loadMedia();
        } else {
            // Loading needs both read and write permission, but only write is requested here, with
            // request code 1; this branch loads nothing.
            PermissionUtils2.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * When config.isPageStrategy is set, MediaLoader loads the data and it is paged through loadFolderData.
     * Otherwise all folders load on a PictureThreadUtils worker and go to onFoldersLoaded.
     */
    public void loadMedia() {
        if (config.isPageStrategy) {
            new com.luck.picture.lib.model.LocalMediaPageLoader(getContext(),config).loadAllMedia(new com.luck.picture.lib.listener.OnQueryDataResultListener<LocalMediaFolder>() {
                @Override
                public void onComplete(List<LocalMediaFolder> localMediaFolders) {
                // The query finishes later, so the callback first checks that the activity still
                // exists and is not finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    hasMore = true;
                    loadFolderData(localMediaFolders);
                    // Runs after loadFolderData so that it walks the folder list just stored.
                    loadFolderCovers();
                }
                }
            });
        } else {
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<List<LocalMediaFolder>>(
            ) {
                @Override
                public List<LocalMediaFolder> doInBackground() {
                    return new AllFoldersLoader(getContext(),config).loadAllFolders();
                }

                @RequiresApi(api = 24)
                @Override
                public void onSuccess(List<LocalMediaFolder> folders) {
                    onFoldersLoaded(folders);
                }
            });
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void onRecyclerViewPreloadMore() {
    }


    /**
     * Reads the folder position from the tag that selectFolder set. It has to run before
     * selectFolder changes that tag, which is the order onItemClick uses.
     */
    public final void saveFolderState() {
        int oldPosition = ObjectConverter.toInt(titleName.getTag(R.id.view_index_tag));
        LocalMediaFolder oldFolder = folders.get(oldPosition);
        // Saving the grid's items, page and hasMore into the old folder lets a later selectFolder
        // show them again without a query.
        oldFolder.setData(imageAdapter.getData());
        oldFolder.setCurrentDataPage(page);
        oldFolder.setHasMore(hasMore);
    }

    @Override
    public void onPictureClick(Object object, int position) {
        if (imageAdapter != null) {
            showSelectedMedia(imageAdapter.getSelectedData());
        }
    }

    @Override
    public void onTakePhoto() {
    }

    @Override
    public void loadData() {

    }

    /**
     * 文件夹点击事件
     *
     * @param position //文件夹位置索引
     * @param isCameraFolder //是否是相机文件夹：true-相机文件夹
     * @param bucketId //文件夹的资源Id
     * @param folderName //文件夹名称
     * @param data //文件夹对应的数据
     */
    @Override
    public void onItemClick(int position, boolean isCameraFolder, long bucketId, String folderName, List<LocalMedia> data) {
        // The camera cell shows only for the camera folder, and only when config.isCamera is on.
        boolean isAll = isCameraFolder && config.isCamera;
        imageAdapter.setShowCamera(isAll);
        titleName.setText(folderName);
        // view_tag holds the bucket id of the folder shown now. When it equals bucketId in paged
        // mode, nothing is reloaded.
        long oldBucketId = ObjectConverter.toLong(titleName.getTag(R.id.view_tag));
        // Stores the folder's image count, or 0 when the entry is null.
        titleName.setTag(R.id.view_count_tag, folders.get(position) != null ? folders.get(position).getImageNum() : 0);
        if (config.isPageStrategy) {
            if (oldBucketId != bucketId) {
                saveFolderState();
                if (!selectFolder(position)) {
                    page = 1;
                    // The dialog opened here is closed in replaceMedia once the page arrives.
                    showLoading();
                    new com.luck.picture.lib.model.LocalMediaPageLoader(getContext(),config).loadPageMediaData(bucketId, page, new com.luck.picture.lib.listener.OnQueryDataResultListener<LocalMedia>() {
                        @Override
                        public void onComplete(List<LocalMedia> result, int currentPage, boolean isHasMore) {
                            replaceMedia(result, currentPage, isHasMore);
                        }
                    });
                }
            }
        } else {
            // Non-paged mode already holds each folder's items in data, so the grid is replaced
            // directly and scrolled to its end.
            imageAdapter.setData(data);
            recyclerView.getLayoutManager().scrollToPosition(imageAdapter.getItemCount() - 1);
        }
        titleName.setTag(R.id.view_tag, bucketId);
        // The folder list is recyclerView's adapter only while albumShown is true, so this toggle
        // returns to the grid.
        switchAlbumList(!albumShown);
    }

    public void showLoading() {
        try {
            if (!getActivity().isFinishing()) {
                if (loadingDialog == null) {
                    loadingDialog = new PictureAlertDialog(getContext());
                }
                // A dialog that is already visible is dismissed and shown again, so repeated calls
                // reuse the one instance.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 全部数据替换当前数据
     *
     * @param result 新数据
     * @param currentPage 页码
     * @param isHasMore 是否还有更多数据
     */
    private void replaceMedia(List<LocalMedia> result, int currentPage, boolean isHasMore) {
        // hasMore changes even while the activity is finishing; the grid and the dialog are left
        // alone then.
        hasMore = isHasMore;
        if (!getActivity().isFinishing()) {
            // An empty page clears the grid before setData, and the grid then scrolls to the top
            // for the new folder.
            if (result.size() == 0) {
                imageAdapter.clearData();
            }
            imageAdapter.setData(result);
            recyclerView.onScrolled(0, 0);
            recyclerView.smoothScrollToPosition(0);
            dismissLoading();
        }
    }

    @Override
    public void onChange(List medias) {
        showSelectedMedia(medias);
    }

    /**
     * Read by the panel's onCancel, so it must be set before the user can trigger that; a null
     * listener there throws NullPointerException.
     */
    public DataReturnListener dataReturnListener;
    public void setDataReturnListener(DataReturnListener dataReturnListener) {
        this.dataReturnListener = dataReturnListener;
    }

    /**
     * 显示已经选中的Item
     */
    public void showSelectedMedia(List<LocalMedia> list) {
        // The copy holds the same LocalMedia objects, so the file name set below also changes the
        // caller's items.
        ArrayList<LocalMedia> arrayList = new ArrayList<>();
        final int size = list.size();
        for (int i = 0; i < size; ++i) {
            LocalMedia media = list.get(i);
            media.setFileName("3:4");
            arrayList.add(media);
        }
        if (getActivity().isFinishing()) {
            return;
        } else {
            // The panel and its callback are built once; later calls only hand the panel a new
            // list.
            if (selectedView == null) {
                selectedView = new SelectedView(getContext());
                selectedView.setConfig(config);
                selectedView.setOnCallbackListener(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The panel's result list goes to imageAdapter.removeMedia. An empty
                        // result closes the panel and brings the navigation back.
                        imageAdapter.removeMedia(result);
                        if (result.size() == 0) {
                            frameLayout.setVisibility(View.GONE);
                            frameLayout.removeAllViews();
                            ((PressSelectorActivity) getActivity()).setNavigationVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Sends the panel's current list on through dataReturnListener.nextStep.
                        dataReturnListener.nextStep(selectedView.getList());
                    }

                    public void onPreview() {

                    }
                });
            }
            selectedView.setList(arrayList);
            // The child-count check keeps selectedView from being added twice, since Android
            // throws IllegalStateException for a view that already has a parent. While the panel
            // is attached, only an empty list detaches it; otherwise setList above has already
            // updated it.
            if (frameLayout.getChildCount() > 0){
                if (list.size() == 0) {
                    frameLayout.setVisibility(View.GONE);
                    frameLayout.removeAllViews();
                    ((PressSelectorActivity) getActivity()).setNavigationVisibility(View.VISIBLE);
                }
            } else {
                if (list.size() == 0) {
                    frameLayout.setVisibility(View.GONE);
                    frameLayout.removeAllViews();
                    ((PressSelectorActivity) getActivity()).setNavigationVisibility(View.VISIBLE);
                } else {
                    frameLayout.setVisibility(View.VISIBLE);
                    frameLayout.addView(selectedView);
                    ((PressSelectorActivity) getActivity()).setNavigationVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Runs only when config.chooseMode equals PictureMimeType.ofImage(). On a worker thread, each folder
     * gets the getFirstCover result for its bucket as its cover. Null entries are skipped and the
     * result is ignored.
     */
    public final void loadFolderCovers() {
        if (config.chooseMode == PictureMimeType.ofImage()) {
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() {
                    // Runs on a worker thread. getFolder checks the bound on each call, so an
                    // index past the current end gives null and is skipped.
                    int size = folders.size();
                    for (int i = 0; i < size; i++) {
                        LocalMediaFolder folder = getFolder(i);
                        if (folder == null) {
                            continue;

                        }
                        long bucketId = folder.getBucketId();
                        // One getFirstCover query per folder, in folder order, each through a new
                        // loader.
                        String coverPath = new com.luck.picture.lib.model.LocalMediaPageLoader(getContext(),config).getFirstCover(bucketId);
                        folder.setFirstImagePath(coverPath);
                    }
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {

                }
            });
        }
    }


    @Override
    public void initData() {
        // initView must already have run, because switchAlbumList and initRecyclerView use
        // titleArrow, recyclerView and frameLayout.
        config = getArguments().getParcelable("config");
        // Grid mode comes before loading so imageAdapter exists when appendMedia or
        // onFoldersLoaded run; appendMedia drops its page and onFoldersLoaded skips the merge
        // without it.
        switchAlbumList(false);
        initRecyclerView();

    }

    @Override
    public void initView() {
        titleLeftView = findView(R.id.title_left);
        titleLayout = (LinearLayout) findView(R.id.title_layout);
        titleArrow = (ImageView) findView(R.id.title_image);
        recyclerView = (RecyclerPreloadView) findView(R.id.picture_recycler);
        titleName = (TextView) findView(R.id.title_name);
        frameLayout = (FrameLayout) findView(R.id.frame_layout);

        titleLeftView.setOnClickListener( this);
        titleLayout.setOnClickListener(this);

    }

    @Override
    public void updateData(Object obj) {

    }
    public final void initRecyclerView(){
        recyclerView.setReachBottomRow(2);
        recyclerView.setOnRecyclerViewPreloadListener(this);
        // Change animations are turned off and then the animator is removed entirely. The cast
        // relies on the default animator being a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            recyclerView.setItemAnimator(null);
        }

        // Loading starts here, at the end of initData, once the grid and listeners are in place.
        checkStoragePermission();
    }

    public final void showToast(String str,int icon){
        ThrottledToast.showToast(getContext(),str);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // title_left finishes the whole activity, and title_layout toggles between the folder list
        // and the grid.
        int i = v.getId();
        if (i == R.id.title_left) {

            getActivity().finish();

        } else if (i == R.id.title_layout) {
            switchAlbumList(!albumShown);

        }
        // Each click, matched or not, is then reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
