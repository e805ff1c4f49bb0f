package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zentarex.yj.R;
import com.zentarex.yj.live.YJLiveRoomAcitivity;

/**
 * The anchor side's "more" menu in the live room: the room's black list and flipping the camera,
 * each run on the hosting live room screen, then the menu closes.
 */
public class AnchorMoreMenuDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CompatDialog_BottomUp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.anchor_menu, container, false);
        root.findViewById(R.id.bn_black_list).setOnClickListener(v -> {
            ((YJLiveRoomAcitivity) requireActivity()).openBlackList();
            dismiss();
        });
        root.findViewById(R.id.bn_switch_camera).setOnClickListener(v -> {
            ((YJLiveRoomAcitivity) requireActivity()).releaseRoom();
            dismiss();
        });
        root.findViewById(R.id.bn_cancel).setOnClickListener(v -> dismiss());
        return root;
    }
}
