/*
 * Shows a bottom-up dialog whose content is a fragment chosen from an open type passed in the
 * fragment arguments.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zentarex.yj.R;

public class RecordViewerDialog extends BaseDialogFragment<AdapterItems, FragmentHostBinding2> {

    /**
     * The open type travels in the arguments bundle under "type", so it is restored when the
     * fragment is recreated.
     */
    public static RecordViewerDialog newInstance(int openType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", openType);
        RecordViewerDialog fragment = new RecordViewerDialog();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_hb_viewer_record;
    }

    @Override
    public int getStyle() {
        return R.style.CompatDialog_BottomUp;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        // A missing "type" entry falls back to 0; the chosen fragment is placed into the container
        // view.
        int openType = requireArguments().getInt("type", 0);
        mVM.showFragment(FragmentFactory.createFragment(AppConfig.pageKey, openType), R.id.container);
    }
}
