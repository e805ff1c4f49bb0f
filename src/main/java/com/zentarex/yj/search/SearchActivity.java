/*
 * Search screen that builds its result tabs from the "type" extra and keeps the selected tab's
 * title in currentTabTitle. A keyword reaches only the fragment whose tab title equals that
 * string. Keywords come from the search button, the keyboard's search key, history labels or hot
 * labels. performSearch also saves the query to the "search" history list, while filterFragments
 * does not. initData reads the views that initView assigns and creates the presenter, which
 * reports hot keywords back through updateDataHotKey. The scan button asks for the camera
 * permission before opening the QR scanner.
 */
package com.zentarex.yj.search;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chuanglan.shanyan_sdk.KindSearchFragment;
import com.chuanglan.shanyan_sdk.SearchContentFragment;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.SearchHistoryUtils;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.SearchKnowledgeCourseFragment;
import com.chuanglan.shanyan_sdk.SearchListPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.MeetingSearchFragment;
import com.chuanglan.shanyan_sdk.UserSearchFragment;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.AppreciateListFragment;
import com.chuanglan.shanyan_sdk.TabFragmentAdapter;
import com.chuanglan.shanyan_sdk.SearchCollectionFragment;
import com.chuanglan.shanyan_sdk.StatusBarHelper;
import com.chuanglan.shanyan_sdk.AuctionListFragment2;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.google.android.material.tabs.TabLayout;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LabelBean;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.main.PermissionHelper;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.tab4.mvp.QRCodeScanActivity;
import com.zentarex.yj.widget.labelLayout.ILabel;
import com.zentarex.yj.widget.labelLayout.LabelLayoutHomeSearch;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener, ISearchListView {

    /**
     * Any value other than 0 builds the nine-tab layout, with "藏品" first and "鉴定课" last.
     */
    int searchType;//0：只有鉴定页面，1：页面多项
    ViewPager viewPager;
    TabLayout tabLayout;
    TabFragmentAdapter pagerAdapter;
    /**
     * Each fragment field stays null unless setupTabs creates it, which is why every dispatch
     * checks for null before comparing titles; with type 0 only appraisalFragment is set.
     */
    AuctionListFragment2 itemFragment;

    KindSearchFragment liveFragment, shopFragment;
    AppreciateListFragment appraisalFragment;

    ImageView clearButton;//搜索内容删除按钮
    EditText searchEdit;//搜索编辑框
    SearchCollectionFragment collectionFragment;

    UserSearchFragment userFragment;
    /**
     * Last submitted keyword, set only by the search button, the search key or a label click,
     * never by plain typing; onTabSelected re-sends it to the newly selected tab.
     */
    String keyword = "";

    private ImageButton backButton;
    private TextView searchButton;
    SearchContentFragment contentsFragment;
    private LinearLayout detailsLayout;
    private LabelLayoutHomeSearch historyLabelLayout, hotLabelLayout;
    private ImageView deleteHistoryButton;
    private LinearLayout historyLayout;
    public static void start(Activity from, int type) {
        Intent intent = new Intent(from, SearchActivity.class);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    /**
     * Always asks for the multi-tab layout (type 1) and passes inx for initData to preselect, e.g.
     * inx 6 selects "直播" (0 "藏品", 1 "店铺", 2 "用户", 3 "鉴定", 4 "拍品", 5 "拍卖会", 6 "直播").
     */
    public static Intent createIntent(int inx) {
        Intent intent = new Intent(BaseApplication.getInstance(), SearchActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("inx", inx);
        return intent;
    }

    private SearchListPresenter presenter34;

    private List<String> tabTitles;

    /**
     * Every dispatch compares against this title, so a fragment is searched only while its tab is
     * the selected one.
     */
    private String currentTabTitle;
    private List<Fragment> tabFragments;
    MeetingSearchFragment auctionFragment;
    SearchKnowledgeCourseFragment knowledgeFragment;
    /**
     * Fills tabTitles and tabFragments in step, so index i of one belongs to index i of the other;
     * setupViewPager hands both to the adapter, and this order is what the "inx" extra indexes.
     */
    private void setupTabs() {

        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();

        if (searchType == 0) {
            // Seeded with the first title because setupWithViewPager selects page 0 before
            // setupViewPager registers its tab listener, so that first selection never reaches the
            // listener.
            currentTabTitle = "鉴定";
            tabTitles.add(currentTabTitle);
            appraisalFragment = AppreciateListFragment.newInstance("appraisal");
            tabFragments.add(appraisalFragment);
            // With one tab and the strip hidden, currentTabTitle stays "鉴定" for the life of the
            // screen.
            tabLayout.setVisibility(View.GONE);
        } else {
            currentTabTitle = "藏品";
            tabTitles.add(currentTabTitle);
            collectionFragment = new SearchCollectionFragment();
            tabFragments.add(collectionFragment);

            tabTitles.add("店铺");
            shopFragment = KindSearchFragment.newInstance("shop", 0);
            tabFragments.add(shopFragment);

            tabTitles.add("用户");
            userFragment = new UserSearchFragment();
            tabFragments.add(userFragment);

            tabTitles.add("鉴定");
            appraisalFragment = AppreciateListFragment.newInstance("appraisal");
            tabFragments.add(appraisalFragment);

            // Dispatch for this tab and for the auction tab compares against the fragment's own
            // getTitle() or g() value rather than a literal, so that value must equal the title added
            // here.
            tabTitles.add("拍品");
            itemFragment = AuctionListFragment2.Companion.newInstance();
            tabFragments.add(itemFragment);

            tabTitles.add("拍卖会");
            auctionFragment = new MeetingSearchFragment();
            tabFragments.add(auctionFragment);

            tabTitles.add("直播");
            liveFragment = KindSearchFragment.newInstance("live", 0);
            tabFragments.add(liveFragment);

            tabTitles.add("藏友圈");
            contentsFragment = SearchContentFragment.newInstance("search_contents");
            tabFragments.add(contentsFragment);

            tabTitles.add("鉴定课");
            knowledgeFragment = SearchKnowledgeCourseFragment.newInstance("knowledge");
            tabFragments.add(knowledgeFragment);
        }

    }
    /**
     * On refusal, shows a toast and then a dialog whose click listener opens this app's system
     * settings page; on success, starts the QR scan screen.
     */
    private void openScanner() {
        PermissionHelper.INSTANCE.requestPermissions(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show( "需要开启摄像头权限才能进行拍照");
                MessageDialog.newInstance().setMsg("需要开启摄像头权限，请到【设置】【应用】打开").setButton("取消", "确认")
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //如果禁止，进入设置页面
                                AppDetailsSettingsLauncher.openAppDetails(SearchActivity.this);
                            }
                        })
                        .show(getSupportFragmentManager(), "");
            }

            @Override
            public void onRequestPermissionSuccess() {
                startActivity(QRCodeScanActivity.getStartIntent(true, null));
            }
        }, this, Manifest.permission.CAMERA);

    }

    /**
     * Shared handler for the back, search, clear-history and scan views; the keyboard's search key
     * also calls it, passing searchButton.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            // 返回按钮点击事件
            finish();
        }else if (v.getId() == R.id.search_btn) {
            // 搜索按钮点击事件
            keyword = searchEdit.getText().toString();
            // keyword is assigned before this check, so an empty submit also empties the keyword
            // that later tab switches forward.
            if (!TextUtils.isEmpty(keyword)) {

                // Whitespace-only text passes this check, but performSearch drops it, so nothing
                // is searched or saved even though the keyboard still hides.
                performSearch(keyword);
                MediaSystemHelper.hideKeyboard(SearchActivity.this, searchEdit);
            } else {
                ShortToastHelper.show( "请填写搜索关键字");
            }
        } else if (v.getId() == R.id.iv_delete_history) {
            // 清除历史搜索
            SearchHistoryUtils.clearHistory(this, "search");
            // The shown labels are cleared directly as well as the stored list, because
            // loadHistory is not called again here.
            historyLabelLayout.setLabels(null, true);
            historyLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.bn_scan) {
            openScanner();
        }
    }

    /**
     * Searches only the visible tab, then saves the query. Other tabs pick up the keyword when
     * selected, so callers set keyword before calling this.
     */
    private void performSearch(String query) {
        // Rejects null, empty and whitespace-only text; "  " trims to "" and returns before the
        // results area is shown or history is written.
        if (TextUtils.isEmpty(query) || query.trim().isEmpty()) {
            return;
        }
        // The text watcher hides this area again once the box is emptied.
        detailsLayout.setVisibility(View.VISIBLE);
        if (contentsFragment != null && currentTabTitle.equals("藏友圈")) {
            contentsFragment.search(query);
        }

        if (liveFragment != null && currentTabTitle.equals("直播")) {
            liveFragment.search(query);
        }

        if (auctionFragment != null && currentTabTitle.equals(auctionFragment.getTitle())) {
            auctionFragment.setKeyword(query);
        }

        if (knowledgeFragment != null && currentTabTitle.equals("鉴定课")) {
            knowledgeFragment.search(query);
        }

        if (collectionFragment != null && currentTabTitle.equals("藏品")) {
            collectionFragment.search(query);
        }

        if (userFragment != null && currentTabTitle.equals("用户")) {
            userFragment.setKeyword(query);
        }
        if (shopFragment != null && currentTabTitle.equals("店铺")) {
            shopFragment.search(query);
        }

        if (appraisalFragment != null && currentTabTitle.equals("鉴定")) {
            appraisalFragment.search(query);
        }
        if (itemFragment != null && currentTabTitle.equals(itemFragment.getTitle())) {
            itemFragment.setKeyword(query);
        }
        // Runs after dispatch and only for non-blank queries, so this path adds no blank history
        // entries.
        SearchHistoryUtils.saveHistory(this, query, "search");
    }

    /**
     * Shows the clear button while the box has text; when the box becomes empty it hides the
     * results area and reloads history, which returns the screen to the history view.
     */
    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            searchEdit.setCursorVisible(true);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                // 有输入内容时显示清除按钮
                clearButton.setVisibility(View.VISIBLE);

                // 只检查当前tab，输入时不触发搜索
                if (contentsFragment != null && currentTabTitle.equals("藏友圈")) {
                }

                if (liveFragment != null && currentTabTitle.equals("直播")) {
                }

                if (knowledgeFragment != null && currentTabTitle.equals("鉴定课")) {
                }

                if (collectionFragment != null && currentTabTitle.equals("藏品")) {
                }

                if (userFragment != null && currentTabTitle.equals("用户")) {
                }

                if (appraisalFragment != null && currentTabTitle.equals("鉴定")) {
                }

            } else {
                // 无输入内容时隐藏清除按钮
                clearButton.setVisibility(View.GONE);
                hideView(detailsLayout);
                // Reloaded here so entries saved by searches since the screen opened show up when
                // the box is cleared.
                loadHistory();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Same dispatch as performSearch but without the SearchHistoryUtils.saveHistory call at the end; history label clicks
     * go through here.
     */
    private void filterFragments(String query) {

        if (TextUtils.isEmpty(query) || query.trim().isEmpty()) {
            return;
        }
        detailsLayout.setVisibility(View.VISIBLE);
        if (collectionFragment != null && currentTabTitle.equals("藏品")) {
            collectionFragment.search(query);
        }

        if (contentsFragment != null && currentTabTitle.equals("藏友圈")) {
            contentsFragment.search(query);
        }

        if (liveFragment != null && currentTabTitle.equals("直播")) {
            liveFragment.search(query);
        }

        if (knowledgeFragment != null && currentTabTitle.equals("鉴定课")) {
            knowledgeFragment.search(query);
        }

        if (auctionFragment != null && currentTabTitle.equals(auctionFragment.getTitle())) {
            auctionFragment.setKeyword(query);
        }

        if (userFragment != null && currentTabTitle.equals("用户")) {
            userFragment.setKeyword(query);
        }

        if (shopFragment != null && currentTabTitle.equals("店铺")) {
            shopFragment.search(query);
        }

        if (appraisalFragment != null && currentTabTitle.equals("鉴定")) {
            appraisalFragment.search(query);
        }

        if (itemFragment != null && currentTabTitle.equals(itemFragment.getTitle())) {
            itemFragment.setKeyword(query);
        }
    }

    /**
     * Must run after setupTabs, since the adapter takes both lists and setupWithViewPager fills
     * the tab strip from that adapter.
     */
    private void setupViewPager() {
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.setPagesData(tabTitles, tabFragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab text is the dispatch key, so tab titles must stay unique and match the
                // strings compared below.
                currentTabTitle = tab.getText().toString();

                if (contentsFragment != null && currentTabTitle.equals("藏友圈")) {
                    // Sends the stored keyword, not the box's current text: after searching "x"
                    // and then typing "y", selecting "用户" still searches "x".
                    contentsFragment.search(keyword);
                }

                if (liveFragment != null && currentTabTitle.equals("直播")) {
                    liveFragment.search(keyword);
                }

                if (auctionFragment != null && currentTabTitle.equals(auctionFragment.getTitle())) {
                    auctionFragment.setKeyword(keyword);
                }

                if (knowledgeFragment != null && currentTabTitle.equals("鉴定课")) {
                    knowledgeFragment.search(keyword);
                }

                if (collectionFragment != null && currentTabTitle.equals("藏品")) {
                    collectionFragment.search(keyword);
                }

                if (userFragment != null && currentTabTitle.equals("用户")) {
                    userFragment.setKeyword(keyword);
                }

                if (shopFragment != null && currentTabTitle.equals("店铺")) {
                    shopFragment.search(keyword);
                }

                if (appraisalFragment != null && currentTabTitle.equals("鉴定")) {
                    appraisalFragment.search(keyword);
                }

                if (itemFragment != null && currentTabTitle.equals(itemFragment.getTitle())) {
                    itemFragment.setKeyword(keyword);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }

    /**
     * Called at the end of initView, after every view field it uses has been found.
     */
    private void bindListeners() {
        searchButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        deleteHistoryButton.setOnClickListener(this);

        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Emptying the text fires SearchTextWatcher, which hides this button and the
                // results and reloads history.
                searchEdit.setText("");
            }
        });

        searchEdit.addTextChangedListener(new SearchTextWatcher());

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Routes the keyboard's search key through the search-button path; returning true
                // consumes the action, and any other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onClick(searchButton);
                    return true;
                }
                return false;
            }
        });


        // History labels go through filterFragments, so choosing one searches without saving it
        // again.
        historyLabelLayout.setOnLabelClickListener(new LabelLayoutHomeSearch.OnLabelClickListener() {
            @Override
            public void onLabelClick(ILabel iLabel) {
                keyword = iLabel.getName();
                searchEdit.setText(keyword);
                // setText fires the text watcher with non-empty text, which only shows the clear
                // button; the cursor is then moved to the end.
                searchEdit.setSelection(keyword.length());
                filterFragments(iLabel.getName());
            }
        });

        // Hot labels go through performSearch, so a chosen hot keyword is also added to history.
        hotLabelLayout.setOnLabelClickListener(new LabelLayoutHomeSearch.OnLabelClickListener() {
            @Override
            public void onLabelClick(ILabel iLabel) {
                keyword = iLabel.getName();
                searchEdit.setText(keyword);
                searchEdit.setSelection(keyword.length());
                performSearch(iLabel.getName());
            }
        });
    }

    /**
     * Rebuilds history labels from the stored "search" list; ids join index and text, so entry 0
     * "vase" gets "0_vase" and repeated texts still get distinct ids.
     */
    private void loadHistory() {
        List<String> list = SearchHistoryUtils.getHistory(this, "search");
        if (list.size() > 0) {
            historyLayout.setVisibility(View.VISIBLE);
            List<LabelBean> labels = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                LabelBean labelBean = new LabelBean();
                labelBean.setId(i + "_" + list.get(i));
                labelBean.setName(list.get(i));
                labels.add(labelBean);
            }
            historyLabelLayout.setLabels(labels, true);
        } else {
            historyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hot keys come back through updateDataHotKey, while history is read straight from storage.
     */
    private void initHistory() {
        presenter34.loadHotKeys();
        // 获取历史搜索词
        loadHistory();
    }

    /**
     * An empty list leaves the current hot labels in place.
     */
    public void updateHotLabels(List<LabelBean> hotLabels) {
        if (hotLabels.size() > 0) {
            hotLabelLayout.setLabels(hotLabels, true);

        }

    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, which gives the single-tab layout.
        searchType = intent.getIntExtra("type", 0);
        int inx = intent.getIntExtra("inx", 0);
        // Created before initHistory, which calls loadHotKeys on it.
        presenter34 = new SearchListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        setupTabs();
        setupViewPager();
        initHistory();

        // Index 0 is already selected and out-of-range values are ignored. For type 0 the count is
        // 1, so inx never applies. Selecting a tab fires onTabSelected, which updates
        // currentTabTitle and forwards the still-empty keyword.
        if (inx > 0 && inx < tabLayout.getTabCount()) {
            tabLayout.getTabAt(inx).select();
        }

    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_fragment_index_display);
        tabLayout = findViewById(R.id.tl_fragment_index_tab);
        clearButton = findViewById(R.id.ib_searchtext_delete);
        searchEdit = findViewById(R.id.et_searchtext_search);
        backButton = findViewById(R.id.back_btn);
        searchButton = findViewById(R.id.search_btn);
        detailsLayout = findViewById(R.id.ll_search_details);
        historyLabelLayout = findViewById(R.id.histroy_label_layout);
        hotLabelLayout = findViewById(R.id.hot_label_layout);
        deleteHistoryButton = findViewById(R.id.iv_delete_history);
        historyLayout = findViewById(R.id.ll_history);
        // The scan button is wired here rather than in bindListeners, and onClick handles it by
        // calling openScanner.
        findViewById(R.id.bn_scan).setOnClickListener(this);
        bindListeners();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#ffffff"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in setupViewPager before releasing the presenter; both are
        // null-checked because initialization may not have run.
        if (tabLayout != null) tabLayout.clearOnTabSelectedListeners();
        if (presenter34 != null) {
            presenter34.onDestroy();
        }
    }

    /**
     * Splits the comma-joined keywords into labels: "a,b" gives ids "0_a" and "1_b", and "a,,b"
     * gives an empty middle label. Trailing empties are dropped by split, and null or empty input
     * leaves the hot labels unchanged.
     */
    @Override
    public void updateDataHotKey(String data) {
        if (!TextUtils.isEmpty(data)) {
            String[] split = data.split(",");
            List<LabelBean> labels = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                LabelBean labelBean = new LabelBean();
                labelBean.setId(i + "_" + split[i]);
                labelBean.setName(split[i]);
                labels.add(labelBean);
            }
            updateHotLabels(labels);
        }
    }

    /**
     * These presenter callbacks take no action on this screen.
     */
    @Override
    public void setUpdateDataAlternative(List list) {

    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void updateData(List list) {

    }
}
