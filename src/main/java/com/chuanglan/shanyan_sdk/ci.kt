package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuthenticTasksBean
import com.zentarex.yj.common.bean.request.CommonReq
import com.zentarex.yj.common.bean.request.ParmBean
import com.zentarex.yj.common.bean.respose.AuthenticTasksRes
import com.zentarex.yj.config.Api
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Picks one of the user's own appraisal tasks (appraisal/mytask/list) for the goods being entered:
 * a tap hands the task to the caller's callback and closes the picker. The callback lives in a
 * field, so a picker recreated by the system closes itself.
 */
class ci : DialogFragment() {
    private var onPick: ((AuthenticTasksBean) -> Unit)? = null
    private val items = ArrayList<AuthenticTasksBean>()
    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CompatDialog_BottomUp)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_title_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (onPick == null) {
            dismiss()
            return
        }
        view.findViewById<TextView>(R.id.tv_title).text = "选择鉴定"
        val list = view.findViewById<RecyclerView>(R.id.goods_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = TaskAdapter()
        val req = CommonReq()
        req.params = listOf(ParmBean().apply { parm = hashMapOf<String, Any>("pgNo" to 1, "num" to PAGE_SIZE) })
        request = ServiceLocator.getService(Api::class.java)
            .appraisalMytaskList(RequestParams.buildRequestBody(req))
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.getMainScheduler())
            .subscribe({ body ->
                val json = body.string()
                val res = ResponseParser.parse<AuthenticTasksRes>(json, AuthenticTasksRes::class.java)
                if (ResponseParser.getCode(json) == 0 && res?.msg != null) {
                    items.addAll(res.msg)
                    list.adapter!!.notifyDataSetChanged()
                } else {
                    cg7.q(ResponseParser.getMessage(json))
                }
            }, { cg7.q("网络异常") })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        request?.dispose()
    }

    private inner class TaskAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_image_texts, parent, false)) {}

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val task = items[position]
            val v = holder.itemView
            GlideUtils.loadWithPlaceholder(v.findViewById(R.id.iv_goods), task.viewImg)
            v.findViewById<TextView>(R.id.tv_goods_name).text = task.replyGoodsName ?: task.goodsName
            v.findViewById<TextView>(R.id.tv_status).text = task.goodsAge
            v.findViewById<TextView>(R.id.tv_price).text = task.createTime
            v.setOnClickListener {
                onPick?.invoke(task)
                dismiss()
            }
        }
    }

    companion object c {
        private const val PAGE_SIZE = 50

        fun a(onPick: (AuthenticTasksBean) -> Unit) = ci().apply { this.onPick = onPick }
    }
}
