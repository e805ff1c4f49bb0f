/*
 * Shows a paged list of the seller's coupons, with each row filled from the coupon's name, amount
 * text and validity. onCreateView finds the views, attaches the adapter and both triggers, then
 * loads page 1. load is the one path for the first load, refresh, load-more and retry. pageNo is
 * the last page that loaded, and it moves only on a successful reply.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AnchorCouponBean;
import com.zentarex.yj.config.AuctionService;

import java.util.List;

/**
 * The coupon screen's 出售优惠券 page: the seller's coupons on sale (status 0), 10 a page from
 * coupon/seller/list. Pull-to-refresh reloads page 1; scrolling to the end appends the next page.
 */
public class SellerCouponListFragment extends Fragment {
    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    public View emptyLayout;
    /**
     * The last page that loaded successfully. It stays 0 until the first successful reply, so a
     * load-more before then asks for page 1.
     */
    public int pageNo;
    /**
     * Created with the fragment rather than with its view, so the rows outlive a recreated view;
     * the load(true) in onCreateView then replaces them.
     */
    public final BaseRecyclerAdapter<AnchorCouponBean, BaseRecyclerViewHolder> adapter =
            new BaseRecyclerAdapter<AnchorCouponBean, BaseRecyclerViewHolder>() {
                @Override
                public int getLayoutId() {
                    return R.layout.item_coupon_list2;
                }

                @Override
                public void convert(BaseRecyclerViewHolder helper, AnchorCouponBean item, int position) {
                    helper.setText2(R.id.tv_coupon2_name, item.getCouponName());
                    // CouponAdapter.amountStr builds the amount line from the coupon type and its
                    // discount, full-count, use-condition and reduce-count values, so one row
                    // layout serves every coupon type.
                    helper.setText2(R.id.tv_coupon2_amount, CouponAdapter.amountStr(item.getCouponType(), item.getDiscountStr(),
                            item.getFullCount(), item.getUseCondition(), item.getReduceCountStr()));
                    helper.setText2(R.id.tv_coupon2_expire, item.getValidDateStr());
                }
            };

    public static SellerCouponListFragment newInstance() {
        return new SellerCouponListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_list3_coupon, container, false);
        refreshLayout = view.findViewById(R.id.refresh_fragment_list_refresh);
        recyclerView = view.findViewById(R.id.srcv_fragment_list_display);
        emptyLayout = view.findViewById(R.id.empty_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Load-more appends the next page, while pull-to-refresh and the empty view's retry both
        // restart from page 1.
        recyclerView.setOnLoadMoreListener(() -> load(false));
        refreshLayout.setOnRefreshListener(() -> load(true));
        view.findViewById(R.id.id_empty_empty_retry_layout).setOnClickListener(v -> load(true));
        load(true);
        return view;
    }

    public void load(final boolean reset) {
        // Example: after pages 1 and 2 have loaded, pageNo is 2, so a load-more asks for page 3
        // and a refresh asks for page 1.
        final int page = reset ? 1 : pageNo + 1;
        refreshLayout.setRefreshing(true);
        ServiceLocator.getService(AuctionService.class).reqSellerCouponList(0, page, 10)
                .subscribe(new ResponseObserver<List<AnchorCouponBean>>() {
                    @Override
                    public void onResult(List<AnchorCouponBean> list, int code) {
                        refreshLayout.setRefreshing(false);
                        if (code == 0) {
                            // Advanced only on success, so a failed load-more asks for the same
                            // page again next time.
                            pageNo = page;
                            if (reset) {
                                adapter.replaceData(list);
                            } else {
                                adapter.addData(list);
                            }
                        }
                        // Checked on every reply, success or not, so a failed first load that
                        // leaves no rows shows the empty view and its retry.
                        emptyLayout.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
