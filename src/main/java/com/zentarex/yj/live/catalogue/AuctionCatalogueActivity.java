/*
 * Manages the entries of one live session's catalogue, shown as pictures in a reversed four-column
 * grid, where the user can add, reorder by dragging and delete them. A deposit mode is on when the
 * request or live bean has deposit type 4. In that mode store goods are loaded page by page and
 * deleted through LiveService, and saving just closes the screen. Otherwise CataloguePresenter
 * loads and removes entries, and saving uploads the new order. The drag code moves selectList and
 * the adapter's pictures together, so a grid position names the same entry in both. initData
 * relies on the views found in initView and creates the presenter that onResume and the delete
 * paths use.
 */
package com.zentarex.yj.live.catalogue;

import android.app.Activity;
import android.content.Intent;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.data.entity.BaseListBean;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.CatalogHistoryDialogFragment;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.CataloguePresenter;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.LiveCataloguePicAdapter;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.JsonObject;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.fenxiao.FxStoreAct;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.common.bean.CurrentLiveCatalogBean;
import com.zentarex.yj.common.bean.CurrentSelectCatalogBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.auction.CatalogSortReq;
import com.zentarex.yj.common.bean.live.ApplyliveReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.listener.OnDragAddItemClickListener;
import com.zentarex.yj.common.listener.OnDragDeleteItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemClickListener;
import com.zentarex.yj.common.listener.OnItemRemoveListener;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.widget.CatalogEditDialog;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 直播目录管理，包括：添加拍品、修改顺序、删除拍品等
 */
public class AuctionCatalogueActivity extends BaseActivity implements ICatalogueView, View.OnClickListener,
        OnDragAddItemClickListener, OnDragDeleteItemClickListener, OnDragItemClickListener, OnItemRemoveListener {

    private RelativeLayout addLayout, editLayout, deleteLayout;
    private TextView saveButton, deleteText;
    private TextView addTlText, bcspText, bcsp2Text, ppjsText;
    private RecyclerView pictureRecyclerView;

    private LiveCataloguePicAdapter adapter;
    /**
     * Pictures built for the grid, in the same order as selectList.
     */
    private List<PicBean> picList = new ArrayList<>();
    /**
     * Catalogue entries in display order. Their id picks what to delete, and their liveCatalogId
     * is sent when the order is saved.
     */
    private List<CurrentSelectCatalogBean> selectList = new ArrayList<>();
    private String picturePath;
    private CataloguePresenter presenter6;
    /**
     * Set only by a drag reorder. When it is false, the save button closes the screen without
     * uploading the order.
     */
    private boolean catalogChanged;
    private ImageView addImage;
    /**
     * Index of the item the user started to remove, set in onItemRemove and moved to the new index
     * on each drag step. clearView and the drop handler delete the entry at this index.
     */
    private int removePosition;
    private View removedView;
    private LinearLayout bottomLayout;
    private TextView startTimeText;
    private TextView themeText;

    //场次id  主题  开始时间
    private int liveId;
    private String liveTheme;
    private String startTime;

    private ApplyliveReq liveReq;
    private boolean depositMode;
    /**
     * One-based page of store goods to request next. It grows by one after each full page.
     */
    private int fxGoodsPage = 1;

    /**
     * Raw screen Y of the latest touch seen by the grid. clearView uses it to decide whether the
     * item was dropped on the bottom bar.
     */
    private float touchRawY;

    /**
     * Request code for the store goods picker. Results with this code return early in
     * onActivityResult.
     */
    private final int requestCode = 0xd5;
    /**
     * Drag-only helper: swipe directions are 0, and long-press start is off, so a drag starts only
     * when startDrag is called on this helper, which initPicList passes to the adapter.
     */
    final ItemTouchHelper dragHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // The lists are reordered in onMoved, which runs when this accepts the move.
            return true;
        }

        // Left empty because getMovementFlags grants no swipe directions.
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }
        // The last adapter position never accepts a dragged item. With 5 items (positions 0 to 4),
        // drops are allowed only over positions 0 to 3.
        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            int position = target.getLayoutPosition(); //放手后的pos
            return position < adapter.getItemCount() - 1;
        }

        // Moves the entry in selectList and in the adapter's pictures by remove-then-insert. For
        // example, moving from 1 to 3 in [A,B,C,D,E] gives [A,C,D,B,E]. removePosition then
        // follows the item so a later delete hits its new index. Nothing moves when removePosition
        // is the last index.
        @Override
        public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
            super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
            if (removePosition != adapter.getItemCount() - 1) {
                catalogChanged = true;
                //调整
                CurrentSelectCatalogBean bigData = selectList.get(fromPos);
                selectList.remove(fromPos);
                selectList.add(toPos, bigData);
                PicBean bean = (PicBean) adapter.getPictures().get(fromPos);
                adapter.getPictures().remove(fromPos);
                adapter.getPictures().add(toPos, bean);
                adapter.notifyItemMoved(fromPos, toPos);
                removePosition = toPos;
            }
        }


        // Runs when a drag ends. It shows the bottom bar again and then adds the helper's float
        // field named i, read by reflection, to touchRawY. If the sum is below the bar's top edge
        // the item is deleted: for example, 120 + 900 = 1020 against a top of 1000 deletes it. In
        // normal mode the presenter deletes it; in deposit mode deleteFxGoods does.
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            bottomLayout.setVisibility(View.VISIBLE);
            int h = bottomLayout.getHeight();
            try {
                // If the field cannot be found or read, the exception is printed and nothing is
                // deleted.
                Field field = ItemTouchHelper.class.getDeclaredField("i");
                field.setAccessible(true);
                float y = field.getFloat(dragHelper);
                float v = y + touchRawY;
                final boolean dropInDraggingArea = v > bottomLayout.getTop();
                if (dropInDraggingArea) {
                    if (!depositMode) {
                        presenter6.removeCatalog(liveId, selectList.get(removePosition).getId());
                    } else {
                        deleteFxGoods(removePosition);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // Dragging is allowed in all four directions because items sit in a grid and can move
        // sideways as well as between rows.
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int up = ItemTouchHelper.UP;
            int down = ItemTouchHelper.DOWN;
            int left = ItemTouchHelper.LEFT;
            int right = ItemTouchHelper.RIGHT;
            return makeMovementFlags(up | down | left | right, 0);
        }
    });

    /**
     * Carries the session id and the request. initData takes the theme, start time and deposit
     * mode from the request.
     */
    public static Intent createIntent(int liveId, ApplyliveReq req) {
        Intent intent = new Intent(BaseApplication.getInstance(), AuctionCatalogueActivity.class);
        intent.putExtra("liveId", liveId);
        intent.putExtra("req", req);
        return intent;
    }

    /**
     * The LiveBean goes under "data". In initData its theme and start time replace the theme and
     * startTime passed here.
     */
    public static Intent createIntentFromBean(LiveBean liveBean, String theme, String startTime) {
        Intent intent = new Intent(BaseApplication.getInstance(), AuctionCatalogueActivity.class);
        intent.putExtra("liveId", liveBean.id);
        intent.putExtra("liveTheme", theme);
        intent.putExtra("startTime", startTime);
        intent.putExtra("data", liveBean);
        return intent;
    }

    /**
     * Passes only the id, theme and time. With no request or bean, deposit mode stays off.
     */
    public static void launch(Activity activity, int liveId, String theme, String startTime) {
        Intent intent = new Intent(activity, AuctionCatalogueActivity.class);
        intent.putExtra("liveId", liveId);
        intent.putExtra("liveTheme", theme);
        intent.putExtra("startTime", startTime);
        activity.startActivity(intent);
    }


    /**
     * Deposit mode opens the store goods picker for a result. Normal mode shows the catalogue edit
     * dialog, and its list is reloaded in onResume.
     */
    private void openAddCatalog() {
        if (depositMode) {
            startActivityForResult(FxStoreAct.Companion.createIntent(true, liveId), requestCode);
        } else {
            CatalogEditDialog.newInstance(liveId,0).show(getSupportFragmentManager(), "addCatalog");
        }
    }

    @Override
    public void onDragAddItemClick() {
        openAddCatalog();
    }

    /**
     * Opens the detail page for the entry at this position only in normal mode. Clicks in deposit
     * mode do nothing.
     */
    @Override
    public void onDragItemClick(int position, String url) {
        if (!depositMode) {
            CatalogAuctionDetailActivity.start(this, selectList.get(position).getId(),liveId, depositMode ? 9 : 0);
        }
    }

    /**
     * In deposit mode the item is deleted on the server first and removed locally on success.
     * Otherwise it is only removed from the local picture list.
     */
    @Override
    public void onDragDeleteItemClick(int position) {
        if (depositMode) {
            deleteFxGoods(position);
        } else {
            removePic(position);
        }
    }

    @Override
    public void updateData(Object data) {

    }

    /**
     * EventBus subscriber. Messages with event code 0xa3 must carry a list of AuctionListBean,
     * which is appended to the catalogue.
     */
    @Subscribe
    public void onEvent(EventBusMessage message) {
        if (message.eventCode == 0xa3) {
            List<AuctionListBean> beans = (List<AuctionListBean>) message.payload;
            addAuctionItems(beans);
        }
    }

    /**
     * Each bean becomes a non-deletable picture, added to the adapter and picList, and a selection
     * entry with the same id and image appended to selectList, so order stays aligned. The edit
     * panel is shown even for an empty list. A null list throws NullPointerException.
     */
    private void addAuctionItems(List<AuctionListBean> beans) {
        for (AuctionListBean auctionListBean : beans) {
            PicBean pb = new PicBean();
            pb.setCanDel(false);
            pb.setId(auctionListBean.getId());
            pb.setUrl(auctionListBean.getGoodsImg());
            adapter.addPicture(pb);
            picList.add(pb);
            CurrentSelectCatalogBean current = new CurrentSelectCatalogBean();
            current.setId(auctionListBean.getId());
            current.setGoodsImg(auctionListBean.getGoodsImg());
            selectList.add(current);
        }
        showPanel(editLayout);
    }

    /**
     * On success the whole list is reloaded from the presenter rather than removed locally. On
     * failure the list and the message are left as they are.
     */
    @Override
    public void removeCatalogResult(boolean result, String msg) {
        if (result) {
            loadSelectedCatalog();
        }
    }

    @Override
    public void getSelectCatalogList(List<CurrentSelectCatalogBean> catalogBeans) {
        // A null or empty list shows the add panel and clears selectList and picList. Otherwise
        // selectList takes the received list itself, and picList is rebuilt from its images.
        if (catalogBeans != null && catalogBeans.size() > 0) {
            this.selectList = catalogBeans;
            if (catalogBeans.size() > 0) {
                picList.clear();
                showPanel(editLayout);
                for (int i = 0; i < selectList.size(); i++) {
                    PicBean bean = new PicBean();
                    bean.setPicPath(selectList.get(i).getGoodsImg());
                    bean.setCanDel(false);
                    picList.add(bean);
                }
                adapter.setPictures(picList);
            } else {
                showPanel(addLayout);
            }

        } else {
            selectList = new ArrayList<>();
            picList.clear();
            adapter.setPictures(picList);
            showPanel(addLayout);
        }


    }

    /**
     * Removes the picture locally and rebinds the adapter. Once no pictures remain, the add panel
     * takes over.
     */
    private void removePic(int position) {
        picList.remove(position);
        adapter.setPictures(picList);
        if (picList.size() == 0) {
            showPanel(addLayout);
        }
    }

    /**
     * Builds the grid adapter with the drag helper, attaches the helper, and registers this screen
     * for add, delete, click and remove callbacks.
     */
    private void initPicList() {
        adapter = new LiveCataloguePicAdapter(this, dragHelper);
        // A 4-column grid with reverse layout (GridLayoutManager refuses stack-from-end).
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setReverseLayout(true);
        pictureRecyclerView.setLayoutManager(manager);
        pictureRecyclerView.setNestedScrollingEnabled(false);
        pictureRecyclerView.setAdapter(adapter);
        dragHelper.attachToRecyclerView(pictureRecyclerView);
        adapter.setOnDragAddItemClickListener(this);
        adapter.setOnDragDeleteItemClickListener(this);
        adapter.setOnDragItemClickListener(this);
        adapter.setOnItemRemoveListener(this);
        // Handles framework drag-and-drop events on the delete area, apart from the
        // ItemTouchHelper drag. It hides the bottom bar while a drag runs, swaps the prompt text
        // on enter and exit, and deletes the entry at removePosition on drop.
        deleteLayout.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                int action = event.getAction();
                switch (action) {
                    //当控件开始拖动
                    case DragEvent.ACTION_DRAG_STARTED:
                        bottomLayout.setVisibility(View.INVISIBLE);
                        break;
                    //当进入拖动区域
                    case DragEvent.ACTION_DRAG_ENTERED:
                        deleteText.setText("释放删除");
                        break;
                    //从拖动区域退出
                    case DragEvent.ACTION_DRAG_EXITED:
                        deleteText.setText("拖动到此处删除");
                        break;
                    //拖动落下
                    case DragEvent.ACTION_DROP:
                        presenter6.removeCatalog(liveId, selectList.get(removePosition).getId());
                        break;
                    //拖动结束
                    case DragEvent.ACTION_DRAG_ENDED:
                        deleteText.setText("拖动到此处删除");
                        bottomLayout.setVisibility(View.VISIBLE);
                        break;
                }
                // Returning true, above all for ACTION_DRAG_STARTED, keeps this view receiving the
                // later events of the same drag, including the drop.
                return true;
            }
        });

        /*记录触摸点的rawY，用于判断拖动松手时是否落在删除区域*/
        pictureRecyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Returning false never intercepts, so touches still reach the items and the drag
                // helper. This only records the position.
                AuctionCatalogueActivity.this.touchRawY = e.getRawY();
                return false;
            }
        });
    }

    public void loadSelectedCatalog() {
        presenter6.loadCatalogList(liveId);
    }

    /**
     * delete store goods
     *
     * @param position
     */
    public void deleteFxGoods(int position) {
        ServiceLocator.getService(LiveService.class).reqDeleteFxCateGoods(liveId, selectList.get(position).getId()).
                subscribe(new ResponseObserver<JsonObject>() {
                    @Override
                    public void onResult(JsonObject data, int curPage) {
                        if (curPage == 0) {
                            removeItemAt(position);
                        }
                    }
                }.setShowError(true));
    }

    /**
     * Remove item in adapter
     * @param position
     */
    public void removeItemAt(int position) {
        picList.remove(position);
        selectList.remove(position);
        adapter.removePicture(position);
    }

    private void loadFxLiveGoods() {
        // Requests the current page with up to 200 goods.
        ServiceLocator.getService(LiveService.class).reqFxLiveGoods(liveId, fxGoodsPage, 200).
                subscribe(new ResponseObserver<BaseListBean<AuctionListBean>>() {
                    @Override
                    public void onResult(BaseListBean<AuctionListBean> data, int curPage) {
                        // Any code other than 0 adds nothing and stops paging.
                        if (curPage != 0) {
                            return;
                        }
                        addAuctionItems(data.getList());
                        // A full page means more may follow. For 450 goods: page 1 gives 200, page
                        // 2 gives 200, and page 3 gives 50, which stops.
                        if (data.getList().size() >= 200) {
                            fxGoodsPage++;
                            loadFxLiveGoods();
                        }
                    }
                });
    }

    /**
     * Deposit mode closes without uploading. Otherwise each entry's liveCatalogId is paired with
     * its one-based rank, zero-padded by DecimalFormat("000"): the first is "001", the tenth
     * "010", and the thousandth "1000".
     */
    private void saveCatalogOrder() {
        if (depositMode) {
            finish();
            return;
        }

        CatalogSortReq req = new CatalogSortReq();
        NumberFormat format = new DecimalFormat("000");
        int i = 1;
        for (CurrentSelectCatalogBean selectCatalogBean : selectList) {
            req.liveCatalogIdList.add(new CatalogSortReq.Bean(format.format(i++), selectCatalogBean.liveCatalogId));
        }
        // The screen closes, with a toast, only when the code is 0. On failure the error is shown
        // and the screen stays open.
        ServiceLocator.getService(LiveService.class).saveCatalog(new ReqEntity<CatalogSortReq>(req)).subscribe(new ResponseObserver<JsonObject>() {
            @Override
            public void onResult(JsonObject jsonObject, int code) {
                if (code == 0) {
                    ShortToastHelper.o("保存成功");
                    AuctionCatalogueActivity.this.finish();
                }
            }
        }.setShowError(true));
    }

    /**
     * Exactly one of the add and edit panels is visible. Passing any other view hides both.
     */
    private void showPanel(View panel) {
        addLayout.setVisibility(panel == addLayout ? View.VISIBLE : View.GONE);
        editLayout.setVisibility(panel == editLayout ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getCatalogCount(int count) {
        ppjsText.setText(count + "件");
    }

    @Override
    public void getCatalogCurrentList(CurrentLiveCatalogBean selectCatalogBean) {

    }

    /**
     * The theme, start time and deposit mode come from the plain extras first, then from the
     * request, then from the bean, so the last one present wins. A null or empty theme or time
     * leaves the layout's text unchanged.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        liveId = intent.getIntExtra("liveId", 0);
        liveReq = (ApplyliveReq) intent.getSerializableExtra("req");
        LiveBean liveBean = (LiveBean) intent.getSerializableExtra("data");
        liveTheme = intent.getStringExtra("liveTheme");
        startTime = intent.getStringExtra("startTime");
        if (liveReq != null) {
            liveTheme = liveReq.liveTheme;
            startTime = liveReq.startTime;
            depositMode = liveReq.depositType == 4;
        }
        if (liveBean != null) {
            liveTheme = liveBean.liveTheme;
            startTime = liveBean.startTime;
            depositMode = liveBean.getDepositType() == 4;
        }
        if (liveTheme != null && !liveTheme.equals("")) {
            themeText.setText(liveTheme);
        }
        if (startTime != null && !startTime.equals("")) {
            startTimeText.setText(startTime);
        }
        // onResume and both delete paths call presenter6, so they depend on it being created here.
        presenter6 = new CataloguePresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        presenter6.loadCatalogCount();
        initPicList();
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle(depositMode ? "添加商品" : "拍品图录");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);

        // Deposit mode hides two sections, loads store goods page by page starting at fxGoodsPage
        // instead of the presenter list, and relabels the texts.
        if (depositMode) {
            hideView(findViewById(R.id.rl_pptl));
            hideView(findViewById(R.id.history_frame));

            loadFxLiveGoods();
            saveButton.setText("保存商品");
            bcspText.setText("本场商品");
            bcsp2Text.setText("长按可移除商品");
        }
    }


    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }


    /**
     * Finds the views and routes clicks on the add text, the add image and the save button to
     * onClick.
     */
    @Override
    public void initView() {
        addTlText = findViewById(R.id.tv_add_tl);
        bcspText = findViewById(R.id.tv_bcsp);
        bcsp2Text = findViewById(R.id.tv_bcsp2);
        ppjsText = findViewById(R.id.tv_ppjs);
        addImage = findViewById(R.id.add_iv);
        pictureRecyclerView = findViewById(R.id.id_pic_recyclerview);
        addLayout = findViewById(R.id.add_ll);
        editLayout = findViewById(R.id.edit_ll);
        saveButton = findViewById(R.id.id_save);
        deleteText = findViewById(R.id.tv_delete);
        bottomLayout = findViewById(R.id.bottom);
        deleteLayout = findViewById(R.id.rl_delete);
        themeText = findViewById(R.id.id_theme);
        startTimeText = findViewById(R.id.id_starttime);
        addTlText.setOnClickListener(this);
        addImage.setOnClickListener(this);
        saveButton.setOnClickListener(this);

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_auction_catalogue;
    }

    /**
     * Picker results with requestCode return right after super. Otherwise code 1 adds picturePath
     * and code 4 adds the select_result list. The collected paths only decide the panel: edit if
     * any picture exists or a path arrived, else add. Code 1 always adds one path, so it always
     * picks edit.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            return;
        }
        List<String> mSelectPath = new ArrayList<>();
        // Result codes other than RESULT_OK change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    mSelectPath.add(picturePath);
                    if (picList.size() > 0 || mSelectPath.size() > 0) {
                        showPanel(editLayout);
                    } else {
                        showPanel(addLayout);
                    }
                    break;
                case 4:
                    List<String> selectResult = data.getStringArrayListExtra("select_result");
                    if (selectResult != null && selectResult.size() > 0) {
                        mSelectPath.addAll(selectResult);
                    }
                    if (picList.size() > 0 || mSelectPath.size() > 0) {
                        showPanel(editLayout);
                    } else {
                        showPanel(addLayout);
                    }
                    break;
            }
        }
    }

    /**
     * Save uploads the order only after a drag reorder. Otherwise it simply closes.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_add_tl) {
            CatalogHistoryDialogFragment.newInstance(liveId, 0).show(getSupportFragmentManager(), "historyCatalog");
        } else if (id == R.id.add_iv) {
            openAddCatalog();
        } else if (id == R.id.id_save) {
            if (catalogChanged) {
                saveCatalogOrder();
            } else {
                finish();
            }
        }
    }

    /**
     * Remembers the item the user began to remove and hides the bottom bar. clearView or the
     * drag-ended event makes the bar visible again.
     */
    @Override
    public void onItemRemove(int position, View view) {
        removedView = view;
        removePosition = position;
        bottomLayout.setVisibility(View.GONE);
    }


    /**
     * In normal mode the list is fetched again each time the screen comes to the front, so the
     * grid follows the server list. Deposit mode relies on the paged load started in initData.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!depositMode) {
            presenter6.loadCatalogList(liveId);
        }
    }
}
