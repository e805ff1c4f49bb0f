/*
 * Describes one company entry for a data-bound list, with a selection flag that fires a binding
 * notification when it is set. newAllItem builds a sentinel entry labelled "全部" with an empty
 * code, and isAllItem recognises an entry by that empty code plus the same label in either name
 * field.
 */
package com.zentarex.yj.common.bean.porcelain;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class CompanyInfo extends BaseObservable implements Serializable {

    public String companyCode;
    public String companyName;
    public String simpleName;
    public String area ="";
    public String letterName ="";

    /**
     * Both name fields start as the given short name, so getName returns it until companyName is
     * changed.
     */
    public CompanyInfo(String simpleName, String companyCode) {
        this.simpleName = simpleName;
        this.companyName = simpleName;
        this.companyCode = companyCode;
    }

    public static CompanyInfo newAllItem(){
        CompanyInfo allItem = new CompanyInfo("全部", "");
        allItem.area = "";
        allItem.letterName = "$";
        return allItem;
    }

    public String getName() {
        return TextUtils.isEmpty(companyName)?simpleName:companyName;
    }

    public boolean isAllItem(){
        return TextUtils.isEmpty(companyCode) && ("全部".equals(companyName) || "全部".equals(simpleName));
    }

    private boolean selected;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // binding id of the selected property
        notifyPropertyChanged(19);
    }
}
