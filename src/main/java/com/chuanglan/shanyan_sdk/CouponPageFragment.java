/*
 * Shows one page of the coupon picker inside a CouponListFragment, reusing an adapter held by the
 * parent's UsableCouponDialog view model instead of making its own. newInstance stores the page
 * index in the arguments. onCreateView reads it back and takes platAdapter for index 0 or
 * shopAdapter for any other index. It then gives that adapter a row config whose click handler
 * toggles the tapped coupon in the view model's slot for its type and refreshes the selection.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CouponBean;

/**
 * One page of CouponListFragment: page 0 lists the platform coupons (the appraisal coupon among
 * them), page 1 the shop coupons, from the dialog's view model. A tap picks the coupon for its
 * slot, a second tap clears the slot.
 */
public class CouponPageFragment extends Fragment {

    /**
     * onCreateView reads the index with requireArguments, which throws when no arguments were set,
     * so pages must be built through this factory.
     */
    public static CouponPageFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        CouponPageFragment fragment = new CouponPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_pay_coupon_page, container, false);
        // requireParentFragment throws when the page has no parent fragment, and the cast fails
        // unless that parent is a CouponListFragment.
        UsableCouponDialog vm = ((CouponListFragment) requireParentFragment()).getViewModel();
        int index = requireArguments().getInt("index");
        BindingListAdapter<CouponBean> adapter = index == 0 ? vm.platAdapter : vm.shopAdapter;
        adapter.setSelectionConfig(new BaseRecyclerAdapter2<CouponBean>(R.layout.item_coupon_use) {
            @Override
            public void onBindItem(@NonNull BindingListAdapter<CouponBean> adp, @NonNull BindingViewHolder holder, int position) {
                holder.setOnItemClickListener(v -> {
                    // The position is captured when the row is bound, and the coupon at that
                    // position is read only when the row is tapped.
                    CouponBean coupon = adp.getItem2(position);
                    int type = index == 0
                            ? (coupon.isAppreCoupon() ? UsableCouponDialog.APPRAISAL_COUPON : UsableCouponDialog.PLAT_COUPON)
                            : 1;
                    CouponBean current = type == UsableCouponDialog.APPRAISAL_COUPON ? vm.appraisalCoupon
                            : type == UsableCouponDialog.PLAT_COUPON ? vm.platCoupon : vm.shopCoupon;
                    // Tapping the coupon already in the slot clears it: if the slot holds id 7 and
                    // id 7 is tapped, null is stored, while tapping id 9 stores coupon 9 instead.
                    vm.setCoupon(current != null && current.getCouponId() == coupon.getCouponId() ? null : coupon, type);
                    // Runs after setCoupon so the refresh sees the slot already updated.
                    vm.refreshSelection();
                });
            }
        });
        RecyclerView list = view.findViewById(R.id.rv_coupon);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        return view;
    }
}
