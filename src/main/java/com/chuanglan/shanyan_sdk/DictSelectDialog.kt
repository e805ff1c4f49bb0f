/*
 * Lists dictionary entries loaded from app preferences in a coroutine at creation. Clicking an
 * entry passes it to onDictChosen, if that is assigned, and then dismisses the dialog.
 */
package com.chuanglan.shanyan_sdk

import com.norvonor.recycler.ClickAction
import com.zentarex.yj.R
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.common.bean.DictBean
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DictSelectDialog : ServiceHolder<CircleRepository>() {
    val adapter = BindingListAdapter<DictBean.Dict>(this,R.layout.item_price_trend)
    val clickAction =  ClickAction<DictBean.Dict> { view, item ->
        if (::onDictChosen.isInitialized){
            onDictChosen(item)
        }
        dismiss()
    }
    lateinit var onDictChosen:(DictBean.Dict) -> Unit
    init {
        viewModelScope.launch {
            var list = AppPreferences.getInstance().getDictList()
            adapter.setLoadedData(list,false)
        }
    }
}
