/*
 * Shows the details of one auction item, loaded from one of two sources chosen by the "dutch"
 * boolean extra. When the flag is set, initData calls AuctionService directly and fills the price,
 * postage, description and banner from an AuctionDetailBean. Otherwise it creates
 * LiveCatalogDetailPresenter, which delivers its result through getAuctionDetail. Both paths keep
 * their result in a field (auction or catalogDetail) and append picture paths to picUrls, which a
 * banner tap hands to PhotoSetActivity. The header share button reads whichever of those fields is
 * set, checking catalogDetail first, and does nothing until one has loaded. Both result paths
 * write into views looked up in initView, so those lookups must already have run.
 */
package com.zentarex.yj.live.catalogue;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvonor.widget.TagTextView;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.CopyTextLongClickListener;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.LiveCatalogDetailPresenter;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.stx.xhb.androidx.XBanner;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.CatalogAuctionDetailBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.widget.ShareDialog;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveAuctionDetailActivity extends BaseActivity  implements ILiveAuctionDetailView {

    /**
     * Created only on the non-dutch path, so it stays null otherwise and onDestroy has to check
     * it.
     */
    public LiveCatalogDetailPresenter presenter8;
    public int auctionId;
    public int liveId;
    /**
     * Set only by getAuctionDetail. While it is non-null, the share button builds the catalogue
     * link and ignores auction.
     */
    public CatalogAuctionDetailBean catalogDetail;
    /**
     * Holds the latest image list from either path. The auction share branch also takes its
     * preview image from here.
     */
    public List<PicBean> picList;
    /**
     * Paths are only ever added to this list and never removed. The banner click passes the whole
     * list with the tapped position.
     */
    public ArrayList<String> picUrls = new ArrayList<>();
    public XBanner banner;
    public TextView nameView;
    public TextView looksView;
    public TextView attrView;
    public TextView ageView;
    public TextView descView;
    /**
     * Set only on the dutch path, once the service reply has code 0.
     */
    public AuctionBean auction;

    /**
     * dutch传值
     */
    public static Intent createDutchIntent(int auctionId) {
        Intent intent = new Intent(BaseApplication.getInstance(), LiveAuctionDetailActivity.class);
        // Only the id and the dutch flag are put here. With no liveId extra, initData reads liveId
        // as 0.
        intent.putExtra("id", auctionId);
        intent.putExtra("dutch", true);
        return intent;
    }

    /**
     * Omits the dutch flag, so initData takes the presenter path with both ids.
     */
    public static Intent createLiveIntent(int auctionId,int liveId) {
        Intent intent = new Intent(BaseApplication.getInstance(), LiveAuctionDetailActivity.class);
        intent.putExtra("id", auctionId);
        intent.putExtra("liveId", liveId);
        return intent;
    }

    /**
     * Puts the same extras as createLiveIntent but starts the activity at once from the caller's
     * context.
     */
    public static void start(Context context, int auctionId,int liveId) {
        Intent intent = new Intent(context, LiveAuctionDetailActivity.class);
        intent.putExtra("id", auctionId);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_live_auction_detail;
    }

    @Override
    public void updateData(Object who) {

    }

    @Override
    public void initData() {
        // A missing extra falls back to 0 for either id.
        auctionId = this.getIntent().getIntExtra("id", 0);
        liveId = this.getIntent().getIntExtra("liveId", 0);
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("拍卖详情");
        titleBar.setShowBack(true);
        titleBar.setRightImage(R.mipmap.zjxq_black_share);
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share source order is catalogDetail first, then auction. While neither has
                // loaded, a tap does nothing.
                if(catalogDetail!=null){
                    // The link is the stored "appHtmlUrl" base plus the path catalogInfo. It gets
                    // liveCatalogId set to the catalogue item id and id set to liveId, so item 12
                    // in live 5 gives liveCatalogId=12 and id=5.
                    String htmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
                    WebPageUrlBuilder builder = new WebPageUrlBuilder(htmlUrl);
                    builder.appendPath("catalogInfo");
                    builder.addParam("liveCatalogId", "" + catalogDetail.getId());
                    builder.addParam("id", "" + liveId);
                    String shareUrl = builder.toString();
                    ShareDialog.getInstance().showShareDialog(LiveAuctionDetailActivity.this, new ShareDialog.OnItemClickListener() {
                        @Override
                        public void onClick(View view) {
                            // view_weixinhaoyou shares to a WeChat chat session and
                            // view_pengyouquan to the timeline. Any other view id sends nothing.
                            int viewId = view.getId();
                            if (viewId == R.id.view_weixinhaoyou) {
                                // The preview image is the first entry of the image list, when there is one.
                                WxUtils.shareWebpageWithImageUrl(BaseApplication.getInstance(), shareUrl, catalogDetail.getGoodsName(), catalogDetail.getDescInfo(), firstPicUrl(catalogDetail.getImageList()), SendMessageToWX.Req.WXSceneSession);
                            } else if (viewId == R.id.view_pengyouquan) {
                                WxUtils.shareWebpageWithImageUrl(BaseApplication.getInstance(), shareUrl, catalogDetail.getGoodsName(), catalogDetail.getDescInfo(), firstPicUrl(catalogDetail.getImageList()), SendMessageToWX.Req.WXSceneTimeline);
                            }
                        }
                    });
                }else if(auction!=null) {
                    // The link is built from "liveDetails?id=" plus the auction id, so auction 7
                    // passes liveDetails?id=7 to buildHtmlUrl.
                    String shareUrl = AppCommonUtils.buildHtmlUrl("liveDetails?id=" + auction.getId()).toString();
                    ShareDialog.getInstance().showShareDialog(LiveAuctionDetailActivity.this, new ShareDialog.OnItemClickListener() {
                        @Override
                        public void onClick(View view) {
                            int viewId = view.getId();
                            if (viewId == R.id.view_weixinhaoyou) {
                                // The preview image comes from picList, the image list of the same
                                // dutch reply, since AuctionBean is not asked for images.
                                WxUtils.shareWebpageWithImageUrl(BaseApplication.getInstance(), shareUrl, auction.getGoodsName(), auction.getDescInfo(), firstPicUrl(picList), SendMessageToWX.Req.WXSceneSession);
                            } else if (viewId == R.id.view_pengyouquan) {
                                WxUtils.shareWebpageWithImageUrl(BaseApplication.getInstance(), shareUrl, auction.getGoodsName(), auction.getDescInfo(), firstPicUrl(picList), SendMessageToWX.Req.WXSceneTimeline);
                            }
                        }
                    });
                }
            }
        });
        applyHeaderConfig(titleBar);
        // This flag alone picks the data source. Intents from createLiveIntent or start never set
        // it, so they use the presenter.
        boolean isFlashBuy = this.getIntent().getBooleanExtra("dutch", false);
        if (isFlashBuy) {
            ServiceLocator.getService(AuctionService.class).reqAuctionDetail(auctionId).subscribe(new ResponseObserver<AuctionDetailBean>() {
                @Override
                public void onResult(AuctionDetailBean bean, int code) {
                    // Only code 0 is handled. Any other code leaves the screen in its layout
                    // defaults.
                    if (code == 0) {
                        AuctionBean auction = bean.getAuction();
                        // The local variable shadows the field, so it is copied into the field for
                        // the share button to read.
                        LiveAuctionDetailActivity.this.auction = auction;
                        // The dutch layout shows the price, postage and second description frames
                        // and hides the first description frame. Its description goes to tv_desc,
                        // not descView.
                        showView(LiveAuctionDetailActivity.this.findViewById(R.id.price_frame), LiveAuctionDetailActivity.this.findViewById(R.id.exp_frame), LiveAuctionDetailActivity.this.findViewById(R.id.desc_frame2));
                        hideView(LiveAuctionDetailActivity.this.findViewById(R.id.desc_frame1));

                        ((TagTextView) LiveAuctionDetailActivity.this.findViewById(R.id.tv_price)).setText(auction.getTagDutchPrice());
                        nameView.setText(auction.getGoodsName());
                        looksView.setText(auction.getLooks());
                        attrView.setText(auction.getAttrInfo());
                        ageView.setText(auction.getGoodsAge());

                        TextView tvDesc = LiveAuctionDetailActivity.this.findViewById(R.id.tv_desc);
                        TextView tvPriceType = LiveAuctionDetailActivity.this.findViewById(R.id.tv_price_type);
                        TextView tvExp = LiveAuctionDetailActivity.this.findViewById(R.id.tv_exp);
                        tvDesc.setText(auction.getDescInfo());
                        // An isFreePostage of 1 shows the free-postage label. Any other value
                        // shows the not-free label.
                        tvExp.setText(auction.getIsFreePostage() == 1 ? "包邮" : "不包邮");
                        // Hides the second description frame again when the description is empty
                        // or null.
                        if (TextUtils.isEmpty(auction.getDescInfo())) {
                            hideView(LiveAuctionDetailActivity.this.findViewById(R.id.desc_frame2));
                        }
                        tvPriceType.setText(auction.getDutchPriceType());

                        // When the image list is null, the banner and picUrls stay untouched.
                        picList = bean.getImgList();
                        if (picList != null) {
                            showBannerPics(picList);
                            for (PicBean picBean : picList) {
                                picUrls.add(picBean.getPicPath());
                            }
                        }
                    }
                }
            });
        } else {
            // This result does not come back here. The presenter calls getAuctionDetail once it
            // has the data.
            presenter8 = new LiveCatalogDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
            presenter8.loadDetail(auctionId,liveId);
        }

    }

    @Override
    public void initView() {
        // These fields are filled before any data arrives, because both load paths write into
        // them.
        banner = findViewById(R.id.banner);
        nameView = findViewById(R.id.id_name_tv);
        looksView = findViewById(R.id.id_px_tv);
        attrView = findViewById(R.id.id_gg_tv);
        ageView = findViewById(R.id.id_dd_tv);
        descView = findViewById(R.id.id_desc_tv);

        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The viewer gets every collected URL plus the tapped index, so it opens on that
                // picture.
                PhotoSetActivity.start(LiveAuctionDetailActivity.this, position, picUrls);
            }
        });
        // Long-press copy is given only to the name, attribute and description views, not to looks
        // or age.
        nameView.setOnLongClickListener(new CopyTextLongClickListener());
        attrView.setOnLongClickListener(new CopyTextLongClickListener());
        descView.setOnLongClickListener(new CopyTextLongClickListener());
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public void getAuctionDetail(CatalogAuctionDetailBean bean) {
        // A null result is ignored, so the views keep whatever they showed before.
        if (bean == null) {
            return;
        }
        this.catalogDetail = bean;
        nameView.setText(bean.getGoodsName());
        looksView.setText(bean.getLooks());
        attrView.setText(bean.getAttrInfo());
        ageView.setText(bean.getGoodsAge());
        // On this path the description goes to descView, which the layout's first description
        // frame presumably holds; the dutch path uses tv_desc instead.
        descView.setText(bean.getDescInfo());
        // Replaces picList. Its paths are added after any already in picUrls.
        picList = bean.getImageList();
        if (picList != null) {
            showBannerPics(picList);
            for (PicBean picBean : picList) {
                picUrls.add(picBean.getPicPath());
            }
        }
    }

    /**
     * Returns an empty string for a null or empty list. It reads getUrl, while the banner and
     * picUrls use getPicPath.
     */
    private static String firstPicUrl(List<PicBean> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return list.get(0).getUrl();
    }

    /**
     * Binds the list to the banner_auction_detail item layout and loads each item's image with
     * Glide as it is shown.
     */
    public final void showBannerPics(List<PicBean> picList) {
        banner.setBannerData(R.layout.banner_auction_detail, picList);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView image = view.findViewById(R.id.id_img);
                // position indexes the picList parameter, which shadows the field. The stored path
                // is widened to a full URL, center-cropped, shown without animation and cached on
                // disk for both original and transformed data.
                Glide.with(view.getContext()).load(MediaAddressHelper.toFullImageUrl(picList.get(position).getPicPath())).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(image);
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the non-dutch path created a presenter, so only that one is released here.
        if (presenter8 != null) {
            presenter8.onDestroy();
        }

    }
}
