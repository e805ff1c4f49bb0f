/*
 * Inflates two layouts through DataBindingUtil and checks the binding class each one gets. For the
 * list row, it also sets an item and reads the view that item fills. Each instanceof assertion
 * uses the binding's own string as its message, so a wrong mapping names the class that came back.
 */
package com.zentarex.yj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chuanglan.shanyan_sdk.FinancialGoodsDetailBinding;
import com.chuanglan.shanyan_sdk.LoanPeriodBinding2;
import com.zentarex.yj.common.bean.financial.LoanPeriod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DataBindingUtil, through the mappers, gives each bound layout the binding that the code casts it
 * to; a bound variable shows in its view, and an included layout gets its own binding.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    /**
     * Layouts are inflated with no parent and are not attached, so only the binding objects and
     * their views are checked.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void boundRowShowsItsItem() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_load_duration, null, false);
        assertTrue(String.valueOf(binding), binding instanceof LoanPeriodBinding2);
        // setVariable returns true only when the layout declares the variable, so this also checks
        // that BR.item belongs to this layout. The item's value 12 is expected as the text "12".
        assertTrue(binding.setVariable(BR.item, new LoanPeriod(12)));
        // Bindings are applied lazily. executePendingBindings runs them now, so periodView already
        // holds the text when it is read.
        binding.executePendingBindings();
        assertEquals("12", ((LoanPeriodBinding2) binding).periodView.getText().toString());
    }

    @Test
    public void includedLayoutGetsItsBinding() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.financial_goods_detail, null, false);
        assertTrue(String.valueOf(binding), binding instanceof FinancialGoodsDetailBinding);
        // The include must show up as a non-null field of its own binding type on the outer
        // binding.
        assertNotNull(((FinancialGoodsDetailBinding) binding).ptjdBinding);
    }
}
