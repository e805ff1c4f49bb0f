package com.zentarex.yj.common.bean.live;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class GiftBean extends BaseObservable implements Serializable {

    public int score_count;
    public int id;// (integer): 礼物id ,
    public String img;// (string): 礼物图片 ,
    public String name; // (string): ,

    /**
     * count starts at 0, so getCountStr gives "x0" until setCount is called; score_count is a
     * separate value.
     */
    private int count;  // （int）:  本地值，不从服务器拿
    private boolean selected;


    @Bindable
    public String getCountStr() {
        return "x" + count;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Only countStr is notified, because it is the only bindable value derived from count.
     */
    public void setCount(int count) {
        this.count = count;
        // data binding id of "countStr"
        notifyPropertyChanged(5);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // data binding id of "selected"
        notifyPropertyChanged(19);
    }
}
