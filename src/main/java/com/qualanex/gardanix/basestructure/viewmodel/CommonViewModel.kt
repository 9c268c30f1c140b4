/*
 * Lets a screen use BaseViewModel without a repository. createRepository always throws, so reading
 * repository or calling setLifecycleTransformer on this class fails.
 */
package com.qualanex.gardanix.basestructure.viewmodel

import android.app.Application
import androidx.databinding.ViewDataBinding
import com.qualanex.gardanix.basestructure.model.CommonBaseModel

/**
 * 用于创建没有model的ViewModel。
 */
class CommonViewModel<T: CommonBaseModel, VDB: ViewDataBinding> constructor(application: Application, binding: VDB): BaseViewModel<T, VDB>(application) {

    override fun createRepository(): T {
        throw NullPointerException("null cannot be cast to non-null type T")
    }
}
