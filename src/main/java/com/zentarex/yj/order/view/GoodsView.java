/*
 * Renders one order's goods card: a seller or buyer row, the goods image, title, price and
 * description, service tags, and taps that open related screens. Every constructor inflates the
 * layout and caches the child views first, so callers can then fill the card through setGoodsinfo
 * or setGoodsinfoAddDescInfo, bindGoodsClicks, bindOrderTags and setSellerInfo. The tap listeners
 * read shared fields at tap time: orderType, set by bindOrderTags, and auctionId, set by
 * bindGoodsClicks. bindOrderTags reads orderDetail, so the second constructor, bindGoodsClicks or
 * setSellerInfo must run before it.
 */
package com.zentarex.yj.order.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.ShareHelper;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.DrawableSpanUtils;
import com.chuanglan.shanyan_sdk.AfterSalesOrderConstants;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.ResaleDetailNavigator;
import com.zentarex.yj.auction.detail.YoupinDetailNavigator;
import com.zentarex.yj.auction.fenxiao.statis.AccessGoodsDetailAct;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.live.catalogue.LiveAuctionDetailActivity;
import com.zentarex.yj.live.silence.LiftBlackActivity;
import com.zentarex.yj.mall.MallGoodsDetailActivity;
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.usercenter.UserShopActivity;

import java.util.ArrayList;

//商品信息
public class GoodsView extends RelativeLayout {
    //卖家信息
    public LinearLayout sellerLayout;
    /**
     * Shows the seller's nickname to buyers and the buyer's nickname to everyone else; set by
     * setSellerInfo.
     */
    public TextView sellerNameView;
    /**
     * setSellerInfo makes this visible whenever it attaches a tap to the row.
     */
    public ImageView sellerArrowView;
    //构造图片数据
    public String goodsImgUrl;
    //商品主体信息
    public RelativeLayout goodsLayout;
    public ImageView goodsImageView;
    public TextView titleView;
    /**
     * Shows the order number, and only once setOrderNumber gets a non-empty one.
     */
    public TextView statusView;
    /**
     * First of the three service tags; for buyers, bindOrderTags controls their visibility and
     * text.
     */
    public TextView backView;
    public TextView afterSaleView;
    public TextView safeSellView;

    /**
     * Shown only on seller orders with isTransfer 2; nothing in this class hides it again.
     */
    public TextView appreciateView;
    public TextView moneyIconView;
    public TextView moneyView;
    public TextView moreInfoView;

    public View firstDividerView;
    public View secondDividerView;

    /**
     * The goods tap listener reads this at tap time, not when the listener is created.
     */
    public int auctionId;

    /**
     * Null until bindOrderTags runs; while it is null, tapping the goods does nothing.
     */
    public String orderType;
    /**
     * bindOrderTags uses this order to hide the return tag on outer meeting orders.
     */
    public NewOrderDetailBean orderDetail;

    public GoodsView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Stores the order after initViews, so bindOrderTags can be called before bindGoodsClicks.
     */
    public GoodsView(Context context, NewOrderDetailBean orderDetailBean) {
        super(context);
        initViews();
        this.orderDetail = orderDetailBean;
    }

    public GoodsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GoodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void initViews() {
        // With this view as root, the inflated children are attached here and contentView is this
        // view itself.
        View contentView = View.inflate(getContext(), R.layout.view_order_goods, this);

        sellerLayout = contentView.findViewById(R.id.id_seller_layout);
        sellerNameView = contentView.findViewById(R.id.id_seller);
        sellerArrowView = contentView.findViewById(R.id.id_enter_s);
        firstDividerView = contentView.findViewById(R.id.view_1);

        goodsLayout = contentView.findViewById(R.id.id_goods_layout);
        goodsImageView = contentView.findViewById(R.id.id_img);
        titleView = contentView.findViewById(R.id.id_title);
        statusView = contentView.findViewById(R.id.id_status);
        backView = contentView.findViewById(R.id.tv_toback);
        safeSellView = contentView.findViewById(R.id.tv_sellsafe);
        afterSaleView = contentView.findViewById(R.id.tv_sellafter);
        appreciateView = contentView.findViewById(R.id.tv_appreciate_order);
        moneyIconView = contentView.findViewById(R.id.id_order_money_icon);
        moneyView = contentView.findViewById(R.id.id_order_money);
        secondDividerView = contentView.findViewById(R.id.view_2);
        moreInfoView = contentView.findViewById(R.id.id_goods_more_info);

        secondDividerView = contentView.findViewById(R.id.view_2);
    }

    public void bindGoodsClicks(NewOrderDetailBean orderDetailBean) {
        this.orderDetail = orderDetailBean;

        // meetingInfo is captured once here; the later tap checks this value, not a fresh one.
        NewOrderDetailBean.MeetingInfo meetingInfo = orderDetailBean.getMeetingInfo();
        auctionId = orderDetailBean.getAuctionId();

        goodsImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets a one-item list holding the raw image path and opens at index 0.
                ArrayList<String> images = new ArrayList<>();
                images.add(orderDetailBean.getGoodsImg());
                PhotoSetActivity.start(getContext(), 0, images);
            }
        });

        goodsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderType == null) {
                    return;
                }

                // The live-catalogue check comes before the type switch. An order with catalogId
                // 12 and liveId 0 therefore opens the live auction detail whatever its type.
                if(orderDetailBean.catalogId > 0 && orderDetailBean.liveId >= 0) {
                    //直播拍卖 进入目录
                    LiveAuctionDetailActivity.start(getContext(), orderDetailBean.catalogId, orderDetailBean.liveId);
                    return;
                }
                // Any type not listed here leads to no navigation.
                switch (orderType) {
                    case "auction":
                    case "fixedPrice":
                        ResaleDetailNavigator.startResaleDetailHideBottom(getContext(), auctionId, true);
                        break;
                    case "youpin":
                        YoupinDetailNavigator.startYoupinDetail(getContext(), auctionId);
                        break;
                    case "mall":
                        getContext().startActivity(MallGoodsDetailActivity.Launcher.createIntent(auctionId));
                        break;
                    case "offlineMeeting":
                    case "foreignMeeting":
                        // The meeting catalogue is opened with the goods id under "ID" and isShow
                        // set to true.
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("ID", auctionId);
                        mBundle.putBoolean("isShow", true);
                        CatalogueDetailsActivity.launchWithBundle(getContext(), mBundle);
                        break;
                    case "onlineMeeting":
                    case "groupFixedPrice":
                        // Online meetings and group fixed-price orders navigate only when the
                        // order carried meeting info at bind time.
                        if(meetingInfo != null) {
                            getContext().startActivity(CatalogueDetailsActivity.createShowIntent(auctionId));
                        }
                        break;
                    case "distribution":
                        getContext().startActivity(AccessGoodsDetailAct.Companion.createIntent(auctionId,0));
                        break;
                    //荷兰拍卖跳转路径
                    case "dutchAuction":
                        getContext().startActivity(LiveAuctionDetailActivity.createDutchIntent(auctionId));
                        break;
                }
            }
        });
    }

    public void setFixedPriceVisible(boolean visible) {
        // The view is looked up on each call and skipped if the layout has none; GONE also frees
        // its space.
        View fixPriceView = findViewById(R.id.iv_fixed_price);
        if(fixPriceView != null) {
            fixPriceView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void bindOrderTags(String orderType, int allowRefund, String userRole, int isTransfer) {
        // Stored first, so goods taps can navigate even when none of the tag branches changes
        // anything.
        this.orderType = orderType;
        // 卖家订单详情
        if ("seller".equals(userRole)) {
            // For sellers, only this tag is touched, and it is only ever made visible; other
            // values leave it as it was.
            if (2 == isTransfer) {
                appreciateView.setVisibility(VISIBLE);
            }
            // 买家订单详情
        } else {
            // For buyers, orderType must be non-null here because equals is called on it. This
            // first group shows all three tags and sets their texts; types outside the three
            // groups leave the tags unchanged.
            if (orderType.equals("youpin") || orderType.equals("onlineMeeting") || orderType.equals("offlineMeeting") || orderType.equals("groupFixedPrice")) {
                backView.setVisibility(VISIBLE);
                safeSellView.setVisibility(VISIBLE);
                afterSaleView.setVisibility(VISIBLE);
                backView.setText("实物鉴定");
                safeSellView.setText("安全交易");
                afterSaleView.setText("售后无忧");

            } else if (orderType.equals("auction") || orderType.equals("timelySale") || orderType.equals("liveAuction") || orderType.equals("fixedPrice")) {
                // This group shows all three tags but changes only the first tag's text; the other
                // two keep their layout text.
                backView.setVisibility(VISIBLE);
                safeSellView.setVisibility(VISIBLE);
                afterSaleView.setVisibility(VISIBLE);
                backView.setText("3天内可退货");
            } else if (orderType.equals("timelySaleFree") || orderType.equals("liveAuctionFree")) {
                // Free-refund types show the tags only when allowRefund is 1 and hide them for any
                // other value.
                if (allowRefund == 1) {
                    backView.setVisibility(VISIBLE);
                    safeSellView.setVisibility(VISIBLE);
                    afterSaleView.setVisibility(VISIBLE);
                } else {
                    backView.setVisibility(GONE);
                    safeSellView.setVisibility(GONE);
                    afterSaleView.setVisibility(GONE);
                }
            }
            // Runs after the type groups, so an outer meeting order never keeps the return tag,
            // even when a group has just shown it.
            if(orderDetail.isOuterMeetingOrder()) {
                backView.setVisibility(GONE);
            }
        }
    }

    public void setSellerInfo(NewOrderDetailBean orderDetailBean,boolean clicks) {
        // Stored so that a later bindOrderTags sees this order.
        this.orderDetail = orderDetailBean;

        if ("buyer".equals(orderDetailBean.getUserRole())) {
            sellerNameView.setText(orderDetailBean.getSellerNickname());
            // Mall orders and calls with clicks set to false get no arrow and no row listener
            // here.
            if (clicks && !orderDetailBean.isMallOrder()) {
                sellerArrowView.setVisibility(VISIBLE);
                sellerLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Outer meeting orders always open the seller's shop. Other orders open it
                        // only when the seller is not official, not an fx order, and the type is
                        // neither "youpin" nor one of the AfterSalesOrderConstants types.
                        if(orderDetailBean.isOuterMeetingOrder()) {
                            ShareHelper.getActivity(getContext()).startActivity(UserShopActivity.Companion.createIntent(orderDetailBean.getSellerUserId()));
                        }else  if(orderDetailBean.getIsOfficial() != 1 && !orderDetailBean.getOrderType().equals("youpin")
                                && !orderDetailBean.getOrderType().equals(AfterSalesOrderConstants.ORDER_TYPE_ONLINE_MEETING)
                                && !orderDetailBean.getOrderType().equals(AfterSalesOrderConstants.ORDER_TYPE_OFFLINE_MEETING)
                                && !orderDetailBean.isFxOrder()
                                && !orderDetailBean.getOrderType().equals(AfterSalesOrderConstants.ORDER_TYPE_GROUP_FIXED_PRICE)) {
                            ShareHelper.getActivity(getContext()).startActivity(UserShopActivity.Companion.createIntent(orderDetailBean.getSellerUserId()));
                        }
                    }
                });
            }
        } else {
            // Non-buyers see the buyer's name. The row always gets the arrow and a tap that opens
            // LiftBlackActivity for the order's userId.
            sellerNameView.setText(orderDetailBean.getBuyerNickname());
            sellerArrowView.setVisibility(VISIBLE);
            sellerLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(LiftBlackActivity.createIntent(orderDetailBean.userId));
                }
            });
        }

        // The row is shown at the end for both roles.
        sellerLayout.setVisibility(VISIBLE);
    }

    public void showDividers() {
        firstDividerView.setVisibility(VISIBLE);
        secondDividerView.setVisibility(VISIBLE);
    }

    public void setGoodsinfo(NewOrderDetailBean orderDetailBean) {
        // Loads the full image URL built from the stored path, center-cropped with all disk
        // caching, and shows gray while loading and on error.
        Glide.with(getContext()).load(MediaAddressHelper.toFullImageUrl(orderDetailBean.getGoodsImg())).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.gray).error(R.color.gray).into(goodsImageView);
        // Buyers of orders with isTransfer 2 get the title prefixed with an icon drawable;
        // everyone else gets plain text.
        if (2 == orderDetailBean.getIsTransfer() && "buyer".equals(orderDetailBean.getUserRole())) {
            titleView.setText(DrawableSpanUtils.createDrawableText(getContext(), R.mipmap.ptbz_icon, orderDetailBean.getGoodsName()));
        } else {
            titleView.setText(orderDetailBean.getGoodsName());
        }
        // The price is passed through SpanUtils.formatMillis, and the currency code is shown
        // beside it.
        moneyView.setText(SpanUtils.formatMillis(orderDetailBean.getGoodsPrice()));
        moneyIconView.setText(orderDetailBean.currencyCode);
        //构造图片数据
        goodsImgUrl = orderDetailBean.getGoodsImg();
    }

    /**
     * Does the same as setGoodsinfo and adds a description line below the goods.
     */
    public void setGoodsinfoAddDescInfo(NewOrderDetailBean orderDetailBean) {
        Glide.with(getContext()).load(MediaAddressHelper.toFullImageUrl(orderDetailBean.getGoodsImg())).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.gray).error(R.color.gray).into(goodsImageView);
        if (2 == orderDetailBean.getIsTransfer() && "buyer".equals(orderDetailBean.getUserRole())) {
            titleView.setText(DrawableSpanUtils.createDrawableText(getContext(), R.mipmap.ptbz_icon, orderDetailBean.getGoodsName()));
        } else {
            titleView.setText(orderDetailBean.getGoodsName());
        }
        moneyView.setText(SpanUtils.formatMillis(orderDetailBean.getGoodsPrice()));
        moneyIconView.setText(orderDetailBean.currencyCode);
        //构造图片数据
        goodsImgUrl = orderDetailBean.getGoodsImg();

        // Parts are joined with " | " only between parts that are present. Free postage 1, looks
        // L, no age and a mall order give "包邮 | L X1"; with no parts at all, the line is set to an
        // empty string.
        StringBuilder builder = new StringBuilder();
        if(orderDetailBean.getIsFreePostage() == 1) {
            builder.append("包邮");
        }
        if(!TextUtils.isEmpty(orderDetailBean.getLooks())) {
            if(builder.length() > 0) {
                builder.append(" | ");
            }
            builder.append(orderDetailBean.getLooks());
        }

        if(!TextUtils.isEmpty(orderDetailBean.getGoodsAge())) {
            if(builder.length() > 0) {
                builder.append(" | ");
            }
            builder.append(orderDetailBean.getGoodsAge());
        }

        // The mall quantity suffix is joined with a single space instead of " | ".
        if(orderDetailBean.isMallOrder()) {
            if(builder.length() > 0) {
                builder.append(" ");
            }
            builder.append("X1");
        }
        moreInfoView.setText(builder.toString());
    }

    public void setOrderNumber(String orderNumber) {
        // A null or empty number leaves the status text and its visibility as they were.
        if (!TextUtils.isEmpty(orderNumber)) {
            statusView.setText("订单编号：" + orderNumber);
            statusView.setVisibility(VISIBLE);
        }
    }
}
