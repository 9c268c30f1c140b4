/*
 * Lists pending mic requests. Each row is bound with the whole request list and its own index, so
 * the layout selects its entry. The agree button forwards that position and its bean to
 * onAgreePlayerOnlineMicListener.
 */
package com.qualanex.gardanix.live.adapter

import androidx.databinding.ObservableList

import com.qualanex.gardanix.R
import com.qualanex.gardanix.live.bean.RequestMicBean
import com.trello.rxlifecycle3.components.support.RxFragmentActivity

import unnamed.BaseBindingAdapter
import unnamed.RequestMicItemBinding

class RequestMicAdapter(context: RxFragmentActivity, items: ObservableList<RequestMicBean>?) :
    BaseBindingAdapter<RequestMicBean, RequestMicItemBinding>(context, items) {
    var onAgreePlayerOnlineMicListener: AgreeMicListener? = null

    override fun getLayoutId(): Int {
        return R.layout.item_mic_request_listitem
    }

    override fun onBindItemWithData(
        binding: RequestMicItemBinding,
        position: Int,
        requestMicBeans: ObservableList<RequestMicBean>?
    ) {
        binding.setRequestMicList(requestMicBeans)
        binding.setIndex(position)
        binding.agreeView.setOnClickListener {
            // The guard only checks that the list is non-empty; because the bean is read at tap
            // time, the bound position must still be in range then.
            if (requestMicBeans != null && requestMicBeans.size > 0) {
                if (onAgreePlayerOnlineMicListener != null) {
                    onAgreePlayerOnlineMicListener!!.onAgreePlayerOnline(
                        position,
                        requestMicBeans[position]
                    )
                }
            }
        }
    }

    interface AgreeMicListener {
        fun onAgreePlayerOnline(position: Int, requestMicBean: RequestMicBean)
    }
}
