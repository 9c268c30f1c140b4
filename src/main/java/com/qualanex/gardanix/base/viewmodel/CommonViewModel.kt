/*
 * A concrete view model whose createRepository always throws NullPointerException, so any read of
 * repository fails, including the one inside setLifecycleTransformer.
 */
package com.qualanex.gardanix.base.viewmodel

import android.app.Application
import androidx.databinding.ViewDataBinding
import com.qualanex.gardanix.base.model.BaseModel

class CommonViewModel<T: BaseModel, VDB: ViewDataBinding>(application: Application, binding: VDB): BaseViewModel<T, VDB>(application) {
    override fun createRepository(): T {
        throw NullPointerException("null cannot be cast to non-null type T")
    }
}
