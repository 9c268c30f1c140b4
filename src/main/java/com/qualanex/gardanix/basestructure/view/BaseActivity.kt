/*
 * Base activity that ties a data-binding layout, a view model and its repository, click handling
 * and event bus messages to the activity lifecycle. Subclasses supply the layout id, view model
 * factory, loading callbacks, model binding and clickable views. onCreate wires them, and
 * onDestroy undoes the observer and bus registration under the same flags. Bus messages arrive on
 * the main thread, trigger the common hooks, then go on to the view model and repository.
 */
package com.qualanex.gardanix.basestructure.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualanex.gardanix.basestructure.viewmodel.BaseViewModel
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBus
import unnamed.EventMessage

abstract class BaseActivity<VM:BaseViewModel<*,VDB>,VDB: ViewDataBinding>:RxFragmentActivity(),View.OnClickListener{
    protected val TAG: String=this.javaClass.simpleName
    protected abstract fun getContentViewId(): Int
    val context:BaseActivity<VM,VDB>
        get() = this
    /**
     * The first read calls setContentView with the layout, so the content view is set whenever
     * binding or mViewModel is first touched.
     */
    val binding:VDB by lazy {  DataBindingUtil.setContentView<VDB>(this,getContentViewId())}
    val mViewModel:VM by lazy {
        return@lazy createViewModel().apply {
            setViewDataBinding(this@BaseActivity.binding)
            showLoading = configShowLoadingMethod()
            dismissLoading = configDismissLoadingMethod()
        }
    }
    /**
     * 新建和配置ViewModel的方法
     */
    abstract fun createViewModel(): VM
    /**
     * 设置显示和隐藏加载的调用逻辑
     */
    abstract fun configShowLoadingMethod():() -> Unit
    abstract fun configDismissLoadingMethod():() -> Unit

    /*
    *  绑定数据模型
    */
    abstract fun bindingDataModel(binding:VDB?)

    /*
   *  注册页面事件
   */
    abstract fun registViewOnClickEvent() : List<View>?

    /*
   * 是否开启MVVM架构设计 默认true
   */
    open fun isEnableMVVMStructure():Boolean=true

    open fun isRegisterEventBus():Boolean=true

    override fun onCreate(savedInstanceState: Bundle?) {
        if (isEnableMVVMStructure()){
            // Reading mViewModel here builds it, and with it the binding, so setContentView runs
            // before super.onCreate.
            lifecycle.addObserver(mViewModel)
            lifecycle.addObserver(mViewModel.repository)
        }
        super.onCreate(savedInstanceState)
        if (isEnableMVVMStructure()){
            mViewModel.setLifecycleTransformer(bindToLifecycle())
            bindingDataModel(binding)
            binding.lifecycleOwner=this
        }
        // Each returned view gets this activity as its click listener; a null list registers none.
        registViewOnClickEvent()?.forEach {
            it.setOnClickListener(this)
        }

        if (isRegisterEventBus()){
            EventBus.register(this)
        }
    }

    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        // With nonRoot false and this activity not at the task root, false is returned without
        // calling the framework method.
        if (!nonRoot&&!isTaskRoot){
            return false
        }
        return super.moveTaskToBack(nonRoot)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Both flag methods must return the same values as in onCreate, or observers or the bus
        // registration are left in place.
        if (isEnableMVVMStructure()){
            lifecycle.removeObserver(mViewModel)
            lifecycle.removeObserver(mViewModel.repository)
        }

        if (isRegisterEventBus()){
            EventBus.unregister(this)
        }
    }
    /**
     * EventBus订阅事件消息的处理方法，子类可重写
     * @param msg EventBusMessage
     */
    open fun handleReceiveEventMessage(msg:EventMessage<*>){
        // Unlike BaseFragment, common messages do not return early here, so they also reach the
        // view model and repository.
        when(msg.host){
            "base_common_event_msg"->{
                when(msg.id){
                    1007->{//更新当前登录用户信息后发出此通知
                        onUserInfoSPCacheChanged()
                    }
                    1008->{//连接IM成功发出此通知
                        onIMChannelConnected()
                    }
                    1009->{//连接IM失败发出此通知
                        onIMChannelDisconnected()
                    }
                }
            }
        }
        if (isEnableMVVMStructure()){
            mViewModel.handleReceiveEventMessage(msg)
            mViewModel.repository.handleReceiveEventMessage(msg)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEventMessage(msg:EventMessage<*>){
        handleReceiveEventMessage(msg)
    }

    /**
     * IM渠道连接成功回调方法
     */
    open fun onIMChannelConnected(){}

    /**
     * IM渠道连接不成功回调
     */
    open fun onIMChannelDisconnected(){}

    /**
     * 当用户信息SP缓存变更时触发的回调方法
     */
    open fun onUserInfoSPCacheChanged(){}
}
