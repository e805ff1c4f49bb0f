/*
 * Binds a list of auction meetings into rows and, for the outer layout variant, a header holding
 * an image banner and a pair of ad images. bindItem wires each row's follow controls to whichever
 * of three presenter types is present and picks which user area to show. Row taps go to one of
 * several screens based on the meeting's live, offline, online and group fields. setBannersAndAds
 * replaces the header data in place and asks position 0 to rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.global.UserGlobalMeetAct;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.BannerBean;
import com.zentarex.yj.common.bean.auction.AdBean;
import com.zentarex.yj.common.bean.auction.AuctionMeetingList;
import com.zentarex.yj.common.bean.event.JumpEvent;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;
import com.zentarex.yj.offlineLiveauction.details.GroupCatalogueActivity;
import com.zentarex.yj.offlineLiveauction.details.MeetingDetailsActivity;
import com.zentarex.yj.onlineauction.details.FallAuctionsDetailsActivity;
import com.zentarex.yj.onlineauction.details.PreviewCatalogueActivity;

import java.util.ArrayList;
import java.util.List;

public class AuctionMeetingAdapter2 extends BaseAdapter2<AuctionMeetingList.Bean> {
    /**
     * Both lists are filled in place by setBannersAndAds and read only when bindPresenterHolder
     * runs.
     */
    public List<BannerBean> banners = new ArrayList<>();
    public List<AdBean> ads = new ArrayList<>();

    public AuctionMeetingAdapter2(ActivityHost presenter, boolean isOuter) {
        super(presenter, isOuter ? R.layout.list_outer_auction : R.layout.list_spec_auction);
        // Only the outer variant gets the banner header; the other layout is rows only.
        if (isOuter)
            setHeaderLayout(R.layout.meeting_banner);
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        AuctionMeetingList.Bean item = getItem2(position);
        // One listener serves both buttons because each calls toggleFollow. The presenter is
        // tested against three types in turn, and any other presenter type makes the tap do
        // nothing.
        AuthClickListener unFollowListener = new AuthClickListener() {
            @Override
            public void onClick2(View v) {
                if (presenter instanceof AuctionMeetingViewModel2)
                    ((AuctionMeetingViewModel2) presenter).toggleFollow(item);
                if (presenter instanceof MeetingListViewModel)
                    ((MeetingListViewModel) presenter).toggleFollow(item);
                if (presenter instanceof MeetingSectionViewModel)
                    ((MeetingSectionViewModel) presenter).toggleFollow(item);
            }
        };
        // A logged-out user is never treated as the owner, so follow controls stay available for
        // them.
        boolean isSelf = AppCommonUtils.isLoggedIn() && item.userId == UserCache.mUserCache.getUserId();
        holder.setOnClickListener(R.id.bn_follow, unFollowListener);
        holder.setOnClickListener(R.id.bn_unfollow, unFollowListener);
        holder.setOnClickListener(R.id.user_frame, (view) -> onUserFrameClick(item, view));
        // Example: a logged-in user viewing someone else's followed meeting gets bn_follow gone
        // and bn_unfollow visible. For their own meeting, both are gone.
        holder.setVisibleOrGone(R.id.bn_follow, !isSelf && !item.isFollowed());
        holder.setVisibleOrGone(R.id.bn_unfollow, !isSelf && item.isFollowed());
        // A userId of 0 shows tkv, a positive id shows the user frame, and a negative id hides
        // both.
        holder.setVisibleOrGone(R.id.tkv, item.userId == 0);
        holder.setVisibleOrGone(R.id.user_frame, item.userId > 0);
        // The adapter position captured here is reported to analytics as position + 1 in the final
        // routing branch.
        holder.setOnItemClickListener((view) -> onMeetingItemClick(item, position, view));
    }

    @Override
    public void bindPresenterHolder(BindingViewHolder holder) {
        super.bindPresenterHolder(holder);
        XBanner banner = (XBanner) holder.getView(R.id.banner);
        // The data is still set when the list is empty, so the banner holds no stale pages while
        // hidden.
        banner.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        banner.setBannerData(R.layout.cusimageview, banners);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object item, View view, int position) {
                BannerBean bean = (BannerBean) item;
                ImageView imageView = view.findViewById(R.id.iv_photo);
                GlideUtils.loadWithPlaceholder(imageView, bean.getPicPath());
            }
        });
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Unwrap the context until the hosting activity is reached
                Context context = banner.getContext();
                // Walks the ContextWrapper chain until it reaches an Activity. If the chain ends
                // without one, the click is ignored.
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context instanceof Activity) {
                    BannerBean bean = (BannerBean) model;
                    BannerRouter.route(bean, (Activity) context);
                }
            }
        });
        ImageView ad1 = (ImageView) holder.getView(R.id.bn_ad1);
        ImageView ad2 = (ImageView) holder.getView(R.id.bn_ad2);
        // At least two ads are required. Only the first two are shown, and a single ad hides the
        // whole frame.
        boolean hasAd = ads.size() > 1;
        holder.setVisibleOrGone(R.id.ad_frame, hasAd);
        if (hasAd) {
            AdBean ad1Bean = ads.get(0);
            AdBean ad2Bean = ads.get(1);
            GlideUtils.loadWithPlaceholder(ad1, ad1Bean.adImg);
            GlideUtils.loadWithPlaceholder(ad2, ad2Bean.adImg);
            ad1.setOnClickListener(v -> onFirstAdClick(ad1Bean, v));
            ad2.setOnClickListener(v -> onSecondAdClick(ad2Bean, v));
        }
    }

    public void setBannersAndAds(List<BannerBean> banners, List<AdBean> ads) {
        // A null argument keeps the current list, while an empty list clears it.
        if (banners != null) {
            this.banners.clear();
            this.banners.addAll(banners);
        }
        if (ads != null) {
            this.ads.clear();
            this.ads.addAll(ads);
        }
        notifyItemChanged(0);
    }

    @SensorsDataInstrumented
    private void onUserFrameClick(AuctionMeetingList.Bean item, View view) {
        presenter.startActivity(UserGlobalMeetAct.Companion.createIntent(item.userId));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMeetingItemClick(AuctionMeetingList.Bean item, int position, View view) {
        // Routing order matters because a positive liveId overrides every other field. Example: an
        // offline meeting with groupNum 1 and isOnline 0 opens GroupCatalogueActivity for its
        // groupId.
        if (item.liveId > 0) {
            presenter.startActivity(AuctionLiveRoomAcitivity.createIntentById(item.liveId, null));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (item.isOfflineAuction() && item.groupNum == 1) {
            if (item.isOnline == 1) {
                presenter.startActivity(PreviewCatalogueActivity.newIntent(item.groupId, false, item.id, "meeting"));
            } else {
                presenter.startActivity(GroupCatalogueActivity.newIntent(item.groupId));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            // The early returns skip trackSpecialMarketClick, so only meetings that reach the last
            // branch report a market click.
            return;
        }
        if (item.isOfflineAuction()) {
            if (item.isOnline == 1) {
                presenter.startActivity(FallAuctionsDetailsActivity.createIntent(item.id));
            } else {
                presenter.startActivity(MeetingDetailsActivity.createIntent(item.id));
            }
        } else {
            // For an online meeting, item.id is passed in both the group and meeting slots, tagged
            // "group".
            presenter.startActivity(PreviewCatalogueActivity.newIntent(item.id, false, item.id, "group"));
        }
        AnalyticsEvents.trackSpecialMarketClick(item.meetingName, item.id, position + 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onFirstAdClick(AdBean adBean, View v) {
        AppCommonUtils.jumpToPage(new JumpEvent(adBean.linkUrl), false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onSecondAdClick(AdBean adBean, View v) {
        AppCommonUtils.jumpToPage(new JumpEvent(adBean.linkUrl), false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
