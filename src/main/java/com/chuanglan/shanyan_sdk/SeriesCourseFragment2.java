/*
 * Fragment that shows one course's detail and its expert, and, for series courses, the list of
 * episodes with watch progress. loadData or refreshCourse asks one presenter for the detail and
 * another for the episode list. The presenters answer through updatDetail, getExpertDetailSuccess
 * and getListData, which fill the views and adapters. An episode click works only when the parent
 * SeriesSchoolFragment reports a purchase, and it starts a player activity chosen by the episode's
 * video type. updateLooksTime records watch time for the selected episode, and onPause sends the
 * times for all loaded episodes through the log presenter.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.usercenter.ExpertDetailActivity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CourseViewLogBean;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.SeriesCourseBean;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.tab1.mvp.home.school.ISeriesCourseView;
import com.zentarex.yj.tab1.mvp.home.school.SchoolCourseVideoPlayerActivity;
import com.zentarex.yj.tab1.mvp.home.school.SchoolCourseVideoPlayerLandActivity;
import com.zentarex.yj.tab1.mvp.xueguan.detail.IXgDetailView;
import com.zentarex.yj.tab4.mvp.coupon.CouponPanels;
import com.zentarex.yj.tab4.mvp.coupon.InsetCoupon;
import com.zentarex.yj.widget.SpannableFoldTextView;

import java.util.ArrayList;
import java.util.List;

public class SeriesCourseFragment2 extends BaseFragment2 implements
		IXgDetailView, ISeriesCourseView,  InsetCoupon {
	private SuperRecyclerView courseRecyclerView,expertRecyclerView;
	private SeriesCourseProgressAdapter courseAdapter;
	private ExpertListAdapter expertAdapter;
	/**
	 * Index of the last clicked episode. updateLooksTime writes at this position, so it must stay
	 * within seriesCourses.
	 */
	private int selectedIndex = 0;
	private int courseId;

	private List<SeriesCourseBean> seriesCourses;
	private SeriesSchoolFragment parentCallback;
	private SeriesCoursePresenter viewLogPresenter;
	private SeriesCourseBean currentCourse;
	private XueguanBean courseDetail;

	private TextView titleView;
	private TextView tagView;
	private SpannableFoldTextView descView;
	private TextView studyCountView;
	private TextView teacherView;
	private TextView expertNameView;
	private RoundedImageView expertHeaderView;
	private XgDetailPresenter courseDetailPresenter;
	/**
	 * Copied from the detail. Only value 1 lets an expert click open the expert page; other values
	 * replace the expert list with a static name and header.
	 */
	private int publishedSource;
	private int expertId;
	private LinearLayout  courseListTitleLayout,expertContentLayout;
	private RelativeLayout  courseListLayout;
    /**
     * Set to 1 only when the detail reports hasGot exactly 1, otherwise 0. It is passed to the
     * player activities.
     */
    private int hasGot;

	/**
	 * Stores courseId in the arguments, where initData reads it back under the same key.
	 */
	public static SeriesCourseFragment2 newInstance(int courseId) {
		SeriesCourseFragment2 instance = new SeriesCourseFragment2();
		Bundle args = new Bundle();
		args.putInt("courseId", courseId);
		instance.setArguments(args);
		return instance;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_series_course;
	}

	protected boolean isLoadingMore() {
		return false;
	}

	protected boolean isRefreshEnabled() {
		return false;
	}

	/**
	 * Needs initView to have run first, because it sets layout managers and adapters on the
	 * recycler views that initView looks up. The parent fragment must be a SeriesSchoolFragment,
	 * or the cast throws ClassCastException.
	 */
	@Override
	public void initData() {
		courseId = getArguments().getInt("courseId");
		courseDetailPresenter = new XgDetailPresenter(this,new DataRepository(App.getComponent().getRepositoryManager()));
		viewLogPresenter = new SeriesCoursePresenter(this,new AccountModel(App.getComponent().getRepositoryManager()));
		courseAdapter = new SeriesCourseProgressAdapter();
		expertAdapter = new ExpertListAdapter();
		WrappedLinearLayoutManager courseLinearLayoutManager = new WrappedLinearLayoutManager(getActivity());
		WrappedLinearLayoutManager expertLinearLayoutManager = new WrappedLinearLayoutManager(getActivity());
		courseLinearLayoutManager.setSmoothScrollbarEnabled(true);
		expertLinearLayoutManager.setSmoothScrollbarEnabled(true);
		courseLinearLayoutManager.setAutoMeasureEnabled(true);
		expertLinearLayoutManager.setAutoMeasureEnabled(true);
		courseRecyclerView.setLayoutManager(courseLinearLayoutManager);
		expertRecyclerView.setLayoutManager(expertLinearLayoutManager);
		courseRecyclerView.setAdapter(courseAdapter);
		expertRecyclerView.setAdapter(expertAdapter);
		this.parentCallback = (SeriesSchoolFragment) getParentFragment();
        courseAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                // A position of -1 is treated as no item. A missing parent is also ignored,
                // because the purchase flag is read from it.
                if (parentCallback == null || position == -1) {
                    return;
                }
				//是否购买了此课程
				if (!parentCallback.purchased) {
					ShortToastHelper.show("购买才能观看");
					return;
				}
				selectedIndex = position;
                courseAdapter.setSelectedIndex(position);
                SeriesCourseBean bean = (SeriesCourseBean) courseAdapter.getData().get(position);
				// Video type 2 opens SchoolCourseVideoPlayerActivity. Type 1, any other type and a
				// null bean all open SchoolCourseVideoPlayerLandActivity.
				if (bean != null && bean.getVideoPatte() == 2) {
					SchoolCourseVideoPlayerActivity.start(getActivity(), courseId, bean,courseDetail, position,hasGot);
				}
				else if(bean != null && bean.getVideoPatte() == 1) {
					SchoolCourseVideoPlayerLandActivity.launch(getActivity(), courseId, bean, courseDetail,position,hasGot);
				}else {
					SchoolCourseVideoPlayerLandActivity.launch(getActivity(), courseId, bean, courseDetail,position,hasGot);
				}
            }
        });
		expertAdapter.setOnItemClickListener(new SimpleItemClickListener() {
			@Override
			public void onItemClick(int position, View itemView) {
				// The clicked position is not used: the expert id comes from the last detail, and
				// the click does nothing unless publishedSource is 1.
				if(publishedSource == 1) {
					startActivity(ExpertDetailActivity.Companion.createIntent(expertId, true, false, ""));
				}
			}
		});
	}

	@Override
	public void getListData(List<SeriesCourseBean> list) {
		// A null or empty list is ignored, so the previous episodes stay in place. Otherwise the
		// first episode sets courseUrl and currentCourse, and it passes shorterTime as the seek
		// position and videoTime as the total to the parent. parentCallback is used here without a
		// null check.
		if (list == null || list.size() <= 0) {
			return;
		}
		courseUrl = list.get(0).getCourseUrl();
		int targetSeekPostion = list.get(0).getShorterTime();
		int totalDuration = list.get(0).getVideoTime();
		currentCourse = list.get(0);
		parentCallback.updateProgress(targetSeekPostion, totalDuration);
		seriesCourses = list;
		courseAdapter.replaceData(list);
	}

	@Override
	public void updateListData(List list) {
	}

	@Override
	public void initView() {
		courseRecyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
		expertRecyclerView = (SuperRecyclerView) findView(R.id.series_expert_rlv);
		titleView = (TextView) findView(R.id.id_xg_title);
		tagView = (TextView) findView(R.id.course_detail_tag_tv);
		descView = (SpannableFoldTextView) findView(R.id.id_xg_desc);
		studyCountView = (TextView) findView(R.id.id_xg_num);
		teacherView = (TextView) findView(R.id.tv_teacher);
		expertNameView = (TextView) findView(R.id.item_course_detail_expertlist_name_tv);
		expertHeaderView = (RoundedImageView) findView(R.id.course_detail_expert_header_iv);
		courseListTitleLayout = (LinearLayout) findView(R.id.course_list_title_ll);
		expertContentLayout = (LinearLayout) findView(R.id.expert_content_ll);
		courseListLayout = (RelativeLayout) findView(R.id.course_list_rl);
	}

	public SeriesCourseBean getCurrentCourse() {
		return currentCourse;
	}

	@Override
	public void updateData(Object data) {
	}

	/**
	 * loadData and refreshCourse issue the same two requests: the course detail and the episode
	 * list.
	 */
	public void loadData() {
		courseDetailPresenter.requestCourseDetail(courseId);
		viewLogPresenter.loadSeriesCourses(courseId);
	}

	public void refreshCourse() {
		courseDetailPresenter.requestCourseDetail(courseId);
		viewLogPresenter.loadSeriesCourses(courseId);
	}

	/**
	 * Set from the first episode each time getListData receives a non-empty list.
	 */
	public String courseUrl;

	@Override
	public void updatDetail(XueguanBean data) {
		// A null detail leaves the views and fields unchanged.
		if (data == null) return;
		courseDetail = data;
		descView.setText(data.getShortDesc());
		titleView.setText(data.getCourseName());
		studyCountView.setText(data.getStudyCnt() + "");
		tagView.setText(data.getClassfyName());
		setViewVisible(tagView, !TextUtils.isEmpty(data.getClassfyName()));
		publishedSource = data.getPublishedSource();
		expertId = data.getExpertId();
		String expertName = data.getExpertName();
		int isSeries = data.getIsSeries();
		// The expert request goes out for every detail, and its result reaches expertAdapter
		// through getExpertDetailSuccess.
		courseDetailPresenter.requestExpertDetail(expertId);
		// For example, hasGot 0 with isFreeGet 0 passes couponList to the panel, while hasGot 1 or
		// isFreeGet 1 passes null.
		boolean canObtainCoupon = data.getHasGot() < 1 && data.getIsFreeGet() == 0;
		if (data.getHasGot() == 1) {
			hasGot = 1;
		}else {
			hasGot = 0;
		}
		// isSeries 0 hides the episode title and list, and nothing in this class makes them
		// visible again.
		if(isSeries == 0) {
			courseListTitleLayout.setVisibility(View.GONE);
			courseListLayout.setVisibility(View.GONE);
		}

		if(publishedSource != 1) {
			expertContentLayout.setVisibility(View.VISIBLE);
			expertRecyclerView.setVisibility(View.GONE);
			expertNameView.setText(expertName);
			expertHeaderView.setImageResource(R.drawable.default_header);
		}
		// Uses the fragment overload of setupCouponPanel, with -999 as the id.
		setupCouponPanel(this, canObtainCoupon ? data.couponList : null, "course", -999);
	}

	@Override
	public void getExpertDetailSuccess(ExpertBean data){
		if (data == null) return;
		// Wraps the single expert in a new list, so the adapter's data is replaced by that one
		// expert.
		List<ExpertBean> expertBeans = new ArrayList<>();
		expertBeans.add(data);
		expertAdapter.replaceData(expertBeans);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Presenters are released only if initData created them.
		if(courseDetailPresenter != null) {
			courseDetailPresenter.onDestroy();
		}
		if (viewLogPresenter != null) {
			viewLogPresenter.onDestroy();
		}
	}

	protected boolean isCouponEnabled() {
		return false;
	}

	/**
	 * Each coupon method forwards to CouponPanels with this fragment as the first argument.
	 */
	@Override
	public void setupCouponPanel(ActivityHost host, View coupon, String source, List list, int id) {
		CouponPanels.setupCouponPanel(this,host,coupon,source,list,id);
	}

	@Override
	public void setupCouponPanel(Object host, List list, String source, int id) {
		CouponPanels.setupCouponPanelForFragment(this, host, list, source, id);
	}

	@Override
	public void obtainCouponByAction(int id) {
		CouponPanels.obtainCouponByAction(this, id);
	}

	@Override
	public boolean canObtainCouponByShare() {
		return CouponPanels.canObtainCouponByShare(this);
	}

	/**
	 * time is divided by 1000 with integer division, so 95500 becomes 95. The selected episode is
	 * replaced by a new bean that copies only the id, name, URL, video time and type.
	 * seriesCourses must therefore be loaded and selectedIndex must be in range.
	 */
	public void updateLooksTime(int time, int continu) {
		SeriesCourseBean bean = new SeriesCourseBean();
		bean.setLooksTimes(time/1000);
		bean.setCourseId(seriesCourses.get(selectedIndex).getCourseId());
		bean.setCourseName(seriesCourses.get(selectedIndex).getCourseName());
		bean.setCourseUrl(seriesCourses.get(selectedIndex).getCourseUrl());
		bean.setVideoTime(seriesCourses.get(selectedIndex).getVideoTime());
		bean.setVideoPatte(seriesCourses.get(selectedIndex).getVideoPatte());
		seriesCourses.set(selectedIndex, bean);
		// Replaces the adapter data with the edited list, then refreshes the selected row with the
		// new bean as payload.
		courseAdapter.replaceData(seriesCourses);
		courseAdapter.notifyItemChanged(selectedIndex,seriesCourses.get(selectedIndex));
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.i("SeriesSchoolCourse", "onPause: ");
		// Nothing is sent before the first episode list arrives, because seriesCourses stays null
		// until getListData sets it.
		if (viewLogPresenter != null && seriesCourses != null) {
			List<CourseViewLogBean> courseViewLogBeanList = new ArrayList<>();
			for (SeriesCourseBean seriesCourseBean : seriesCourses) {
				CourseViewLogBean log = new CourseViewLogBean();
				log.setC(seriesCourseBean.getCourseId());
				// An episode watched to its full length is logged with time 0. videoTime 300 with
				// looksTimes 300 gives 0, and looksTimes 120 gives 120.
				if (seriesCourseBean.getVideoTime() == seriesCourseBean.getLooksTimes()) {
					log.setT(0);
				}else {
					log.setT(seriesCourseBean.getLooksTimes());
				}
				courseViewLogBeanList.add(log);
			}
			viewLogPresenter.addCourseViewLogs2(courseId, courseViewLogBeanList);
		}
	}
}
