/*
 * Lists proof photos plus a trailing entry whose buttonTag is true, which stands for the add
 * button. A click on add opens the picker for the remaining slots, and a click on a photo opens a
 * viewer with all photo URLs. Delete removes an entry and restores the add entry when the list had
 * been full.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.view.View;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.order.PhotoProof;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.util.media.MediaTaker;

import java.util.ArrayList;

/**
 * 图片上传适配器
 *
 * 最多上传9张图
 */
public class ProofPhotoAdapter extends BaseAdapter2<PhotoProof> {

    final int maxCount = 9;
    Context hostContext;
    MediaTaker mediaTaker;

    public ProofPhotoAdapter(Context context, MediaTaker taker) {
        super(R.layout.list_proof_photo);
        hostContext = context;
        mediaTaker = taker;
    }

    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
        holder.setOnClickListener(R.id.bn_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaTaker != null) {
                    // The item count includes the add entry, hence the +1: with 3 photos plus the
                    // add entry, 9 + 1 - 4 = 6 more photos can be picked.
                    mediaTaker.showPickDialog(maxCount + 1 - getItemCount());
                }
            }
        });
        holder.setOnClickListener(R.id.iv_photo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoSetActivity.start(hostContext, position, getSelectedPhotoUrls());
            }
        });
        holder.setOnClickListener(R.id.bn_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is checked before removal: 9 entries with no add entry means nine photos,
                // so after one is deleted the add entry is appended to reopen a slot.
                boolean needAddButton = getItemCount() == maxCount && !hasAddButton();
                removeAt(position);
                if (needAddButton) {
                    addItem(new PhotoProof(true));
                }
                // Positions captured in the listeners are bind-time values, so every row is
                // rebound to refresh them.
                notifyDataSetChanged();
            }
        });
    }

    public ArrayList<String> getSelectedPhotoUrls() {
        ArrayList<String> urls = new ArrayList<>();
        for (PhotoProof proof : getItems()) {
            // Add-button entries carry no photo and are skipped.
            if (!proof.buttonTag) {
                urls.add(proof.url);
            }
        }
        return urls;
    }

    public boolean hasAddButton() {
        if (getDataSize() > 0) {
            PhotoProof photoProof = getItem2(getItemCount() - 1);
            return photoProof.buttonTag;
        }
        return false;
    }
}
