/*
 * Adapts shipping-address beans to list rows. convert fills the name, phone and joined address
 * text, shows the default tag, registers clicks on the item and its modify area, and sets an
 * optional choose icon.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ShippingAddressBean;

public class ShippingAddressAdapter extends BaseRecyclerAdapter<ShippingAddressBean, BaseRecyclerViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.item_shiping_address;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, ShippingAddressBean data, int pos) {
        holder.setText(R.id.tv_name, data.getUserName());
        holder.setText(R.id.tv_phone, data.getPhone());
        // The address reads province, city, area and street joined with no separator between the
        // parts.
        holder.setText(R.id.tv_addr, data.getProvince() + data.getCity() + data.getArea() + data.getStreet());
        // The default-address tag shows only when getIsDefault() returns exactly 1; any other
        // value hides it.
        holder.setVisibleOrGone(R.id.tv_isdefault_addr, data.getIsDefault() == 1);
        // Clicks on the whole row and on the modify layout are both registered, so listeners can
        // tell editing apart from picking the row.
        holder.bindItemClick();
        holder.bindChildClick(R.id.id_modify_layout);
        // The choose icon shows only when this flag is set and is hidden otherwise. getChoosed() == 1 shows the selected
        // image and any other value the unselected one.
        if (data.isShowChooseBtn()) {
            holder.setVisibleOrGone(R.id.iv, true);
            if (data.getChoosed() == 1) {
                holder.setImageResource(R.id.iv, R.mipmap.ddzf_xz);
            } else {
                holder.setImageResource(R.id.iv, R.mipmap.ddzf_wxz);
            }
        } else {
            holder.setVisibleOrGone(R.id.iv, false);
        }
    }
}
