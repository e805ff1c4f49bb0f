/*
 * Shows the user's collection through CollectionFragment, with two drop-down filters above it: one
 * by category and one by status. initData creates the fragment and presenter. It then passes
 * cached categories straight to updateData, or asks the presenter to load them when the cache is
 * empty. updateData builds the name lists and both popups. Picking a grid cell closes the popup,
 * retitles its tab and, when forceDispatch is set, asks the fragment to filter. Tapping a tab
 * shows its popup with a translucent overlay, and each popup's dismiss listener hides the overlay
 * again.
 */
package com.zentarex.yj.tab4.mvp.publish;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.bean.PaixuBean;
import com.zentarex.yj.widget.multichoose.ChooseAdapter;

import com.chuanglan.shanyan_sdk.AnchorPopupWindow;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.TextChooseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示藏品列表
 */
public class MyCollectionAcitivity extends BaseActivity<List<ClassfyBean>,CollectionPresenter> implements View.OnClickListener{

    /**
     * Created with argument 1 in initData, and it receives every filter change.
     */
    public CollectionFragment collectionFragment;

    public TextView classifyTab;

    public TextView sortTab;

    public View translucentView;

    /**
     * Each bean list and its name list share indexes. The grids show the names, and onSelected
     * uses the reported index to look up the bean.
     */
    public List<PaixuBean>  sortList       = new ArrayList<>();
    public List<String>       sortNames        = new ArrayList<>();
    public List<ClassfyBean> classifyList     = new ArrayList<>();
    public List<String>      classifyNames    = new ArrayList<>();
    public CollectionPresenter presenter;

    public static void start(Activity context) {
        Intent intent = new Intent(context, MyCollectionAcitivity.class);
        context.startActivity(intent);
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

    @Override
    public void initData() {
        HeaderConfig titleBarConfig = new HeaderConfig();
        titleBarConfig.setTitle("我的藏宝阁");
        titleBarConfig.setShowBack(true);
        applyHeaderConfig(titleBarConfig);
        collectionFragment = CollectionFragment.newInstance(1);
        replaceFragment(collectionFragment, R.id.activity_container);
        presenter=new CollectionPresenter(this,new DataRepository(App.getInstance().getRepositoryManager()));
        // Cached categories skip the network load. When the cache is null, updateData is not
        // called from here.
        List<ClassfyBean> list = UserCache.getInstance().getAllClassfy();
        if (list == null) {
            presenter.loadClassifies();
        } else {
            updateData(list);
        }

    }

    /**
     * 整理数据
     */
    @Override
    public void updateData(List<ClassfyBean> classfyBean) {
        // When the categories are null, only the sort popup is built, and the category tab then
        // does nothing on click.
        if (null != classfyBean) {
            //第一个显示为全部
            ClassfyBean classfy=new ClassfyBean();
            classfy.setId(0);
            classfy.setName("所有品类");
            // The entries are appended after the synthetic one, so a grid index i maps to
            // classifyList.get(i), with index 0 being "所有品类".
            classifyList.add(classfy);
            classifyList.addAll(classfyBean);
            for (ClassfyBean classfyBean1 : classifyList) {
                classifyNames.add(classfyBean1.getName());
            }
              // initClassifyPopup builds the popup only once, so it keeps the names passed on the
              // first call.
              initClassifyPopup(classifyNames);
        }
        // The order of this list is the index order the sort grid reports. For example, tapping
        // the third cell selects "已买入" and passes that bean's status to the fragment.
        sortList.add(new PaixuBean("全部", "0", 0));
        sortList.add(new PaixuBean("拍卖中", "1", 1));
        sortList.add(new PaixuBean("已买入", "2", 4));
        sortList.add(new PaixuBean("未上拍", "3", 3));
        for (PaixuBean paixuBean : sortList) {
            sortNames.add(paixuBean.getName());
        }
        // The sort popup is built whether or not categories arrived.
        initSortPopup(sortNames);

    }

    @Override
    public void initView() {
        classifyTab = (TextView) findViewById(R.id.id_fenlei_tv);
        sortTab = (TextView) findViewById(R.id.id_paixu_tv);
        translucentView = (View) findViewById(R.id.translucent_view);
        sortTab.setOnClickListener(this);
        classifyTab.setOnClickListener(this);
    }
    public AnchorPopupWindow classifyPopup;
    public AnchorPopupWindow sortPopup;
    public RecyclerView classifyRecycler;
    public TextChooseAdapter classifyAdapter;
    public RecyclerView sortRecycler;
    public TextChooseAdapter sortAdapter;
    public final void initClassifyPopup(List<String> dataList) {
        // Only the first call builds the popup; later calls keep the existing one.
        if (classifyPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.view_choose_fenlei_pop_window, null);
            classifyRecycler = (RecyclerView) contentView.findViewById(R.id.singlechoose_recyclerview);
            // The recycler must be found inside the inflated content before the grid is configured
            // on it.
            MyCollectionAcitivity.this.setupClassifyGrid(dataList);
            classifyPopup = new AnchorPopupWindow.Builder()
                    .setAnchor(classifyTab)
                    .setContentView(contentView)
                    .build();
        }
    }
    public final void initSortPopup(List<String> dataList) {
        if (sortPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.view_choose_fenlei_pop_window, null);
            sortRecycler = (RecyclerView) contentView.findViewById(R.id.singlechoose_recyclerview);
            MyCollectionAcitivity.this.setupSortGrid(dataList);
            sortPopup = new AnchorPopupWindow.Builder()
                    .setAnchor(sortTab)
                    .setContentView(contentView)
                    .build();
        }
    }
    /**
     * 配置列表
     */
    public final void setupClassifyGrid(List<String> dataList) {
        classifyAdapter = new TextChooseAdapter(this);
        classifyAdapter.setSelectMode(ChooseAdapter.SelectMode.SINGLE_SELECT);

        // Three columns, so four sort names take two rows.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        classifyRecycler.setLayoutManager(manager);
        classifyRecycler.setHasFixedSize(true);
        classifyRecycler.setNestedScrollingEnabled(false);
        classifyRecycler.setAdapter(classifyAdapter);
        classifyAdapter.setData(dataList);
        classifyAdapter.setOnItemSingleSelectListener(new ChooseAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int index, boolean forceDispatch) {
                // Dismissing first also runs the dismiss listener, which hides the overlay and
                // clears the tab highlight.
                MyCollectionAcitivity.this.classifyPopup.dismiss();
                MyCollectionAcitivity.this.classifyTab.setText(classifyList.get(index).getName());
                // Without forceDispatch, only the tab text changes and the list is not refiltered.
                if (forceDispatch) {
                    // 分发事件，及获取结果
                    collectionFragment.filterByClassify(classifyList.get(index).getId());
                }
            }
        });
    }
    /**
     * 配置列表
     */
    public final void setupSortGrid(List<String> dataList) {
        sortAdapter = new TextChooseAdapter(this);
        sortAdapter.setSelectMode(ChooseAdapter.SelectMode.SINGLE_SELECT);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        sortRecycler.setLayoutManager(manager);
        sortRecycler.setHasFixedSize(true);
        sortRecycler.setNestedScrollingEnabled(false);
        sortRecycler.setAdapter(sortAdapter);
        sortAdapter.setData(dataList);
        sortAdapter.setOnItemSingleSelectListener(new ChooseAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean forceDispatch) {
                // Same flow as the category grid, but it uses sortList and filterByStatus.
                MyCollectionAcitivity.this.sortPopup.dismiss();
                MyCollectionAcitivity.this.sortTab.setText(sortList.get(position).getName());
                if (forceDispatch) {
                    // 分发事件，及获取结果
                    collectionFragment.filterByStatus(sortList.get(position).getStatus());
                }
            }
        });
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_mycollection;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.id_fenlei_tv) {
            // Only one tab is highlighted at a time.
            classifyTab.setSelected(true);
            sortTab.setSelected(false);
            showClassifyPopup();
        } else if (vId == R.id.id_paixu_tv) {
            classifyTab.setSelected(false);
            sortTab.setSelected(true);
            showSortPopup();
        }
    }

    public final void showClassifyPopup() {
        // The popup is null until updateData runs, so a tap before then does nothing, and a popup
        // that is already showing is not shown twice.
        if (classifyPopup != null && !classifyPopup.isShowing()) {
            // The listener is attached on every show because it removes itself when the popup is
            // dismissed.
            classifyPopup.setOnDismissListener(classifyDismissListener);
            classifyPopup.showAsDropDown(classifyTab, 0 , 0 );
            translucentView.setVisibility(View.VISIBLE);
        }
    }
    public final void showSortPopup() {
        if (sortPopup != null && !sortPopup.isShowing()) {
            sortPopup.setOnDismissListener(sortDismissListener);
            sortPopup.showAsDropDown(sortTab, 0 , 0 );
            translucentView.setVisibility(View.VISIBLE);
        }
    }

    public PopupWindow.OnDismissListener classifyDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // While the activity is finishing, the view updates are skipped, but the listener is
            // still cleared.
            if(!isFinishing()) {
                classifyTab.setSelected(false);
                translucentView.setVisibility(View.GONE);

            }
            if (null != classifyPopup) {
                classifyPopup.setOnDismissListener(null);
            }
        }
    };

    public PopupWindow.OnDismissListener sortDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if(!isFinishing()) {
                sortTab.setSelected(false);
                translucentView.setVisibility(View.GONE);
            }
            if (null != sortPopup) {
                sortPopup.setOnDismissListener(null);
            }
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
