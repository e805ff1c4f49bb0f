/*
 * Fills a dialog's appearance description from cached configuration. When the page is created it
 * reads the looks list from the user cache and hands it to its view model, which copies up to five
 * name and description pairs into observable fields for the layout to show.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ConfigBean;
import com.zentarex.yj.common.bean.auction.GoodsLooks;

import java.util.List;

public class AppearanceDescPage extends BaseDialogFragment<AppearanceDescPage.AppearanceDescViewModel, BaseBinding> {
    @Override
    public int getLayout() {
        return R.layout.apperance_desc;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        // With no config nothing is populated, and every name and description field keeps its
        // initial null.
        ConfigBean configBean = UserCache.getInstance().getConfigBean();
        if (configBean != null) {
            List<GoodsLooks> lookList = configBean.getLooksDescList();
            // An empty list is skipped, so populateLooks only runs with at least one entry.
            if (!lookList.isEmpty()) {
                mVM.populateLooks(lookList);
            }
        }

    }

    public static class AppearanceDescViewModel extends ActivityHost {
        public ObservableField<String> firstName = new ObservableField<>();
        public ObservableField<String> secondName = new ObservableField<>();
        public ObservableField<String> thirdName = new ObservableField<>();
        public ObservableField<String> fourthName = new ObservableField<>();
        public ObservableField<String> fifthName = new ObservableField<>();

        public ObservableField<String> firstDesc = new ObservableField<>();
        public ObservableField<String> secondDesc = new ObservableField<>();
        public ObservableField<String> thirdDesc = new ObservableField<>();
        public ObservableField<String> fourthDesc = new ObservableField<>();
        public ObservableField<String> fifthDesc = new ObservableField<>();

        /**
         * Entry i goes to the i-th name and description pair, and entries past the fifth are
         * ignored. With fewer than five, the remaining fields keep what they held before: three
         * entries set first to third and leave fourth and fifth untouched.
         */
        public void populateLooks(List<GoodsLooks> lookList) {
            // The arrays list the fields in display order, so the loop index picks the matching
            // pair.
            ObservableField<String>[] nameFields = new ObservableField[]{
                    firstName, secondName, thirdName, fourthName, fifthName
            };
            ObservableField<String>[] descFields = new ObservableField[]{
                    firstDesc, secondDesc, thirdDesc, fourthDesc, fifthDesc
            };

            int length = Math.min(5, lookList.size());
            for (int i = 0; i < length; i++) {
                nameFields[i].set(lookList.get(i).fn);
                descFields[i].set(lookList.get(i).desc);
            }

        }
    }
}
