/*
 * Shows the deposit rules in a dialog as a list: the layout is inflated, then the list's adapter
 * is set from the rules LiveData fetched through the presenter that the host activity owns.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.zentarex.yj.R;

/**
 * The bid deposit's rules, which the activity's AuctionBidPresenter fetches; opened from the rule
 * link of DepositDialogFragment2.
 */
public class GuideFragment extends DialogFragment {

    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_bid_guide, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ListView listView = view.findViewById(R.id.listview);
        // The presenter comes from the activity's ViewModelProvider, so this dialog shares the
        // activity's instance. Observing with the view lifecycle stops updates once the dialog's
        // view is gone, and each emitted rules list replaces the adapter.
        new ViewModelProvider(requireActivity()).get(AuctionBidPresenter.class).fetchDepositRules()
                .observe(getViewLifecycleOwner(), rules -> listView.setAdapter(new ExplainAdapter2(requireContext(), rules)));
    }
}
