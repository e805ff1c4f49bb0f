/*
 * Shows one series course. initData reads a courseId argument, builds a presenter and two child
 * fragments (a SeriesCourseFragment and an AudioSeriesCommentFragment), and pages them in a
 * ViewPager under a SlidingTabLayout. loadData asks the presenter for details, which return
 * through updatDetail. That method fills the tag, title, sales count and cover, indents the
 * title's first line by the tag's measured width plus a small gap, and reports the view to
 * analytics. Purchase clicks require login and otherwise post an XGgoumaiEvent; full-screen player
 * changes go to a registered callback.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ArticleCommentBean;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.common.bean.event.XGgoumaiEvent;
import com.zentarex.yj.tab1.mvp.xueguan.detail.IXgDetailView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
* 系列课
* */
public class CourseSeriesFragment extends BaseFragment2<Object, XgDetailPresenter> implements IXgDetailView<Object>, View.OnClickListener,
        SuperPlayerView.OnSuperPlayerEventCallback, SuperPlayerView.OnPlayerFullScreenCallback {
    public XueguanBean courseBean;
    public int courseId;
    public XgDetailPresenter presenter;
    public TabPagerAdapter2 pagerAdapter;
    public List<String> tabTitles;
    public List<BaseFragment2> fragments;

    public TextView titleView;
    public TextView tagView;
    public TextView salesView;
    public RoundedImageView coverView;
    public ViewPager viewPager;

    public SlidingTabLayout tabLayout;
    public SeriesCourseFragment detailFragment;
    public AudioSeriesCommentFragment commentFragment;
    public SuperPlayerView.OnPlayerFullScreenCallback fullScreenCallback;

    /**
     * Static accessor that lets the anonymous tab listener reach this fragment's tabLayout field.
     */
    public static SlidingTabLayout getTabLayout(CourseSeriesFragment fragment) {
        return fragment.tabLayout;
    }

    /**
     * Only the first line is indented by indent pixels; the rest-line margin is 0. For example, an
     * indent of 80 shifts line one right by 80 px, while wrapped lines start at the left edge.
     */
    public static SpannableString buildIndentedText(String text, int indent) {
        // Create a LeadingMarginSpan with the specified first-line indentation width
        LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(indent, 0);

        // Create a SpannableString with the original text
        SpannableString spannableString = new SpannableString(text);
        // The span covers the whole string. INCLUSIVE_INCLUSIVE makes text inserted at either end
        // share the margin too.
        spannableString.setSpan(leadingMarginSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    public static CourseSeriesFragment newInstance(int courseId) {
        CourseSeriesFragment fragment = new CourseSeriesFragment();
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audio_details_series_school;
    }

    @Override
    public void initData() {
        // Requires the arguments bundle set by newInstance. Without it getArguments() returns null
        // and this line throws.
        courseId = getArguments().getInt("courseId");
        presenter = new XgDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // Both child fragments must exist before initTabData, which puts them into the list the
        // adapter pages. initViewPager dereferences viewPager and tabLayout, so initView must
        // already have run.
        detailFragment = SeriesCourseFragment.newInstance(courseId);
        commentFragment = AudioSeriesCommentFragment.newInstance(courseId);
        initTabData();
        initViewPager();
    }

    @Override
    public void initView() {
        titleView = findView(R.id.id_shool_title);
        salesView = findView(R.id.tv_sales_number);
        tagView = findView(R.id.tv_type);
        coverView = findView(R.id.image_cover);

        viewPager = findView(R.id.vp_fragment_index_display);
        tabLayout = findView(R.id.tl_fragment_index_tab);
    }


    public final void initTabData() {
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();


        tabTitles.add("推荐");
        tabTitles.add("评论");
        // List positions line up with tabTitles: index 0 is the detail page and index 1 the
        // comment page.
        fragments.add(detailFragment);
        fragments.add(commentFragment);
    }

    public void initViewPager() {
        pagerAdapter = new TabPagerAdapter2(getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, tabTitles.toArray(new String[0]));
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // 当tab被选中时调用
            }

            @Override
            public void onTabReselect(int position) {
                // 当tab被重新选中时调用
                SlidingTabLayout tabLayout = getTabLayout(CourseSeriesFragment.this);
                // Reselecting a tab hides the message badge at that tab's position.
                tabLayout.hideMsg(position);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();

        if (id ==R.id.id_goumai_layout_1
                || id ==R.id.id_goumai_layout_2) {
            // A logged-out user is sent to login and no purchase event is posted. The click is
            // still tracked before returning, as it is on the normal path.
            if (UserCache.getInstance().getUserLoginInfo() == null) {
                LoginEntryHelper.getInstance().startLogin(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Purchases are signalled by posting action 1 on the default EventBus rather than by a
            // direct call.
            XGgoumaiEvent event = new XGgoumaiEvent();
            event.setAction(1);
            EventBus.getDefault().post(event);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void loadData() {
        presenter.requestCourseDetail(courseId);
    }

    @Override
    public void updatDetail(XueguanBean bean) {
        courseBean = bean;
        // A null bean leaves every view untouched, but courseBean is still overwritten, so
        // getCourseBean then returns null.
        if (courseBean != null) {
            tagView.setText(bean.getClassfyName());

            // 计算tagView的实际宽度
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tagView.measure(widthMeasureSpec, heightMeasureSpec);
            int tagViewWidth = tagView.getMeasuredWidth();

            // 添加额外的缩进量
            int extraIndent = DensityUtils2.dpToPx(getContext(), 6.0);
            int totalIndent = tagViewWidth + extraIndent;

            // titleView 的文本内容
            String titleText = bean.getCourseName();

            // 为 titleView 的首行文本设置左边距
            SpannableString spannableString = buildIndentedText(titleText, totalIndent);
            titleView.setText(spannableString);
            // The sales label is a fixed prefix followed by the study count.
            salesView.setText("销量   " + bean.getStudyCnt());
            // Tracking runs before the image load, and reportCourse swallows its own exceptions,
            // so a tracking failure cannot stop the cover from loading.
            reportCourse(bean);
            // The stored image path goes through toOssDomain before Glide loads it into coverView.
            // The placeholder drawable shows until the load finishes.
            Glide.with(getContext()).load(FilePathUtils.toOssDomain(bean.getCourseImg()))
                    .placeholder(R.drawable.pm_video_tp).into(coverView);
        }
    }

    @Override
    public void updateData(Object obj) {

    }

    @Override
    public void updateListData(List<ArticleCommentBean> list) {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    public boolean useLazyLoad() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null if initData never ran, hence the check.
        if (presenter != null) presenter.onDestroy();
    }


    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void getExpertDetailSuccess(ExpertBean bean) {

    }

    public XueguanBean getCourseBean() {
        return courseBean;
    }

    /**
     * Fresh details come back through updatDetail. The detail page is also told to refresh after a
     * payment.
     */
    public void refreshDetail() {
        presenter.requestCourseDetail(courseId);
        if (detailFragment != null) detailFragment.refreshAfterPay();
    }

    public void refreshComments() {
        if (commentFragment != null) commentFragment.loadData();
    }

    public void reportCourse(XueguanBean bean) {
        try {
            // The single course tag is wrapped in a list because the tracking call takes a list of
            // labels.
            List<String> labels = new ArrayList<>();
            labels.add(bean.getCourseTag());
            AnalyticsEvents.trackCourseDetailView(courseId + "",
                    bean.getCourseName(),
                    bean.getExpertName(),
                    labels);

        } catch (Exception e) {

        }
    }

    @Override
    public void OnPlayerFullScreen(boolean isFullScreen) {
        // Full-screen changes are forwarded only when a callback was registered through
        // setFullScreenCallback.
        if (fullScreenCallback != null) fullScreenCallback.OnPlayerFullScreen(isFullScreen);
    }

    public void setFullScreenCallback(SuperPlayerView.OnPlayerFullScreenCallback callback) {
        fullScreenCallback = callback;
    }

    @Override
    public void OnSuperPlayerEvent(int i, Bundle bundle) {
        // Player events are only logged with their event code; nothing else reacts to them.
        Log.i("school", "OnSuperPlayerEvent: " + i);
    }
}
