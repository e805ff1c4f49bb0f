package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreHolderTest {

    @Test
    public void aPageThatArrivesAtOnceLetsTheNextOneLoad() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                com.norvonor.R.layout.load_more, null, false);
        int[] asked = {0};
        LoadMoreHolder[] holder = new LoadMoreHolder[1];
        holder[0] = new LoadMoreHolder(binding, () -> {
            asked[0]++;
            holder[0].finishLoad(true);
        });
        holder[0].requestLoadMore();
        holder[0].requestLoadMore();
        assertEquals(2, asked[0]);
    }
}
