/*
 * Gives view models a shared base: an optional data binding, loading callbacks set by the host,
 * and a repository of type T that subclasses build in createRepository. Lifecycle events and
 * incoming event messages reach empty hooks that subclasses may override.
 */
package com.qualanex.gardanix.base.viewmodel

import android.app.Application
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.qualanex.gardanix.base.model.BaseModel
import com.google.protobuf.InvalidProtocolBufferException
import com.trello.rxlifecycle3.LifecycleTransformer
import unnamed.EventMessage

abstract class BaseViewModel<T: BaseModel, VDB: ViewDataBinding>(application: Application): AndroidViewModel(application),
    LifecycleEventObserver {

    var showLoading: (() -> Unit)? = null
    var dismissLoading: (() -> Unit)? = null

    var binding: VDB? = null

    fun setViewDataBinding(binding: VDB?) {
        this.binding = binding
    }

    /**
     * Built by createRepository on first read; if that call throws, the exception surfaces at the
     * read and a later read tries again.
     */
    val repository: T by lazy { createRepository() }

    /**
     * Reading repository here creates it if it does not exist yet.
     */
    fun setLifecycleTransformer(lifecycleTransformer: LifecycleTransformer<Any?>) {
        repository?.setLifecycleTransformer(lifecycleTransformer)
    }

    @Throws(InvalidProtocolBufferException::class)
    open fun handleReceiveEventMessage(msg: EventMessage<*>) {}
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

    /**
     * 创建对应的repository对象
     */
    protected abstract fun createRepository(): T
}
