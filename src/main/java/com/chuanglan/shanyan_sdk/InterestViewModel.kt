/*
 * Drives an interest picker: on creation it loads all categories and preselects any leading
 * entries named 陶瓷, which also sets canSubmit. Confirming sends the selected category ids as one
 * comma-joined string to both setInterestClassfy and reqRmdExperts, and the expert result fills
 * expertsAdapter with every expert selected. Focusing follows the selected experts and then starts
 * MainActivity's circle intent, or starts AllAppreciateActivity when no expert is selected. Each
 * callback acts only when the response code is 0.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import android.view.View
import com.google.gson.JsonObject
import com.zentarex.yj.appreciate.home.AllAppreciateActivity
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.auction.RcmdExpert
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.config.UserService
import com.zentarex.yj.main.MainActivity
import org.greenrobot.eventbus.EventBus

class InterestViewModel : ServiceHolder<UserService>() {
    val kindsAdapter = BindingListAdapter<ClassfyBean>(this)
    val expertsAdapter = BindingListAdapter<RcmdExpert>(this)

    class InterestCallback(viewModel: InterestViewModel) : ResponseObserver<JsonObject>(viewModel) {
        override fun onResult(result: JsonObject?, code: Int) {
            // A successful save only posts an EventMessage2 on the default EventBus and changes no
            // state here.
            if (code == 0) {
                EventBus.getDefault().post(EventMessage2.create(129))
            }
        }
    }

    class ExpertsCallback(
        private val viewModel: InterestViewModel
    ) : ResponseObserver<List<RcmdExpert>>(viewModel) {
        override fun onResult(list: List<RcmdExpert>?, code: Int) {
            if (code == 0) {
                // A null or empty recommendation list calls finish() instead of showing experts.
                if (list == null || list.isEmpty()) {
                    viewModel.finish()
                } else {
                    val wh = viewModel.expertsAdapter
                    // The previous selection is cleared before adding, so a repeated confirm keeps
                    // no stale selection; each new expert is then marked selected both in the
                    // adapter and on the bean.
                    wh.clearSelection()
                    wh.addAllItems(list)
                    for (expert in list) {
                        viewModel.expertsAdapter.select(expert)// 默认选中推荐的专家
                        expert.isSelected = true
                    }
                    // Posts a fresh OneTimeSignal so observers of refreshEvent can redraw;
                    // postValue may be called from any thread.
                    viewModel.refreshEvent.postValue(OneTimeSignal())
                }
            }
        }
    }

    class FocusCallback(private val viewModel: InterestViewModel) :
        ResponseObserver<JsonObject>(viewModel) {
        override fun onResult(result: JsonObject?, code: Int) {
            if (code == 0) {
                viewModel.startActivity(MainActivity.createCircleIntent())
                EventBus.getDefault().post(EventMessage2.create(118))
            }
        }
    }

    init {
        kindsAdapter.setSingleMode(true)
        expertsAdapter.setSingleMode(true)
        kindsAdapter.setAutoLoad(true)
        service.reqAllClassify(ReqEntity())
            .subscribe(object : ResponseObserver<List<ClassfyBean>>(this) {
                override fun onResult(list: List<ClassfyBean>?, code: Int) {
                    if (code == 0) {
                        kindsAdapter.setLoadedData(list, false)
                        val list1 = kindsAdapter.items
                        // 选中列表开头名为“陶瓷”的分类
                        val list2: MutableList<ClassfyBean> = ArrayList()
                        // The loop stops at the first name that does not match, so only a leading
                        // run is selected: names [陶瓷, 玉器, 陶瓷] select just the first entry.
                        for (bean in list1) {
                            if ("陶瓷" == bean.getName()) {
                                list2.add(bean)
                            } else {
                                break
                            }
                        }
                        for (bean in list2) {
                            kindsAdapter.select(bean)
                            bean.setSelected(true)
                            canSubmit.postValue(true)
                        }
                    }
                }
            })
    }

    val canSubmit = MutableLiveData<Boolean>(false)
    val refreshEvent = MutableLiveData<OneTimeSignal>()

    val closeClick = View.OnClickListener {
        finish()
    }

    val confirmClick = View.OnClickListener {
        // Joins the ids with commas, so ids 3 and 7 give "3,7"; reduce needs at least one selected
        // category.
        val ids =
            kindsAdapter.selectedItems.map { item -> item.id.toString() }.reduce { acc, s -> "$acc,$s" }
        service.setInterestClassfy(ids).subscribe(InterestCallback(this))

        service.reqRmdExperts(ids).subscribe(ExpertsCallback(this))
    }

    val focusClick = View.OnClickListener {
        if (expertsAdapter.selectedItems.isEmpty()) {
            startActivity(AllAppreciateActivity.buildIntent())
        } else {
            val ids = expertsAdapter.selectedItems.map { it.expertId.toString() }
                .reduce { acc, s -> "$acc,${s}" }
            service.focusAll(ids).subscribe(FocusCallback(this))
        }
    }
}
