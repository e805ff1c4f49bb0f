/*
 * Binds each BindBankBean to an item_bind_bank row, showing the bank name, a fixed card-type
 * label, a masked card number and the bank icon, and wires a delete child click plus a whole-item
 * click.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BindBankBean;

public class BindBankAdapter extends BaseRecyclerAdapter<BindBankBean, BaseRecyclerViewHolder> {

    @Override
    public void convert(BaseRecyclerViewHolder helper, BindBankBean data, int pos) {
        helper.setText2(R.id.tv_bank_name, data.getBankName());
        helper.setText2(R.id.tv_bank_type,"储蓄卡");
        // Company cards get an extra suffix. For example, bank number 1234 gives "****  ****  ****
        // 1234" followed by the company-card marker, and the delete icon is hidden for these
        // cards.
        String isCompanyCard=data.isCompanyCard()?"　(对公)":"";
        String bankCard="****  ****  ****  "+data.getBankNo()+isCompanyCard;
        helper.setText2(R.id.tv_bank_number, bankCard);
        helper.setImageUrl(R.id.iv_bank_icon, data.getBankIcon());
        helper.setVisibleOrGone(R.id.iv_delete,!data.isCompanyCard());

        helper.bindChildClick(R.id.iv_delete);
        helper.bindItemClick();
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_bind_bank;
    }
}
