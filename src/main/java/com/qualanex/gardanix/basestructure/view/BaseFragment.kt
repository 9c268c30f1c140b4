/*
 * Base fragment that builds its view once through data binding, or through a subclass hook when
 * MVVM is off, and keeps that view for reuse. It ties a view model and its repository to attach
 * and detach. onAttach creates and observes the view model, and onCreateView inflates and binds.
 * onViewCreated registers clicks and the bus and runs initData once, while onDetach and onDestroy
 * undo the observers and the bus. Bus registration is off by default here, unlike BaseActivity.
 */
package com.qualanex.gardanix.basestructure.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualanex.gardanix.basestructure.viewmodel.BaseViewModel
import com.trello.rxlifecycle3.components.support.RxFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBus
import unnamed.EventMessage

abstract class BaseFragment<VM:BaseViewModel<*, VDB>,VDB: ViewDataBinding>: RxFragment(),View.OnClickListener{
    protected val TAG: String=this.javaClass.simpleName

    /**
     * 架构模式下才最初会使用，如果不用架构模式需要重写inflateContentViewWhenMVVMDisabled方法
     */
    protected abstract fun getLayoutId(): Int

    /*
  *  绑定数据模型
  */
    abstract fun bindingDataModel(binding:VDB?)

    /**
     * 获得ViewDataBinding
     */
    protected var binding:VDB?=null
    /**
     * 获得ViewModel
     */
    protected val viewModel:VM get() = mViewModel
    /**
     * Created lazily. The first read normally happens in onAttach, before any view exists, so
     * createViewModel cannot count on binding being set.
     */
    private val mViewModel:VM by lazy{
        createViewModel()
    }

    private var rootView:View?=null

    /**
     * Kept across view recreations of the same instance, so initData runs only on the first
     * onViewCreated unless setInitFinished(false) is called.
     */
    private var initFinished:Boolean=false

    abstract fun createViewModel():VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isEnableMVVMStructure()){
            viewModel.setLifecycleTransformer(bindToLifecycle())
        }

         registViewOnClickEvent()?.forEach {
            it.setOnClickListener(this)
        }
        if (isRegisterEventBus()){
            EventBus.register(this)
        }

        if (!initFinished){

            initData(savedInstanceState)
            initFinished=true
        }

    }

    protected open fun initData(bundle: Bundle?) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A cached rootView is returned again instead of being reinflated, so the binding and view
        // state survive when the fragment's view is rebuilt.
        if (rootView==null){
            if (isEnableMVVMStructure()){
                // binding is assigned through also before bindingDataModel receives the same
                // object, so the field is already set during that call.
                bindingDataModel(DataBindingUtil.inflate<VDB>(inflater,getLayoutId(),container,false).also { binding=it })
                // The fragment itself, not its view lifecycle, is the binding's lifecycle owner.
                binding?.lifecycleOwner=this
                configureViewsModel()
                rootView=binding?.root
            }else{
                // The default hook returns null, which leaves the fragment without a view.
                rootView=inflateContentViewWhenMVVMDisabled()
            }
        }else{
            // The cached view must leave its previous parent first, since a view already attached
            // elsewhere cannot be added to the new container.
            val parent=rootView?.parent as ViewGroup?
            parent?.removeView(rootView)
        }
        return rootView
    }

    override fun onAttach(context: Context) {
        if (isEnableMVVMStructure()){
            lifecycle.addObserver(viewModel)
            lifecycle.addObserver(viewModel.repository)
        }
        super.onAttach(context)
    }
    override fun onDetach() {
        if (isEnableMVVMStructure()){
            lifecycle.removeObserver(viewModel)
            lifecycle.removeObserver(viewModel.repository)
        }
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onViewCreated but is undone only here.
        if (isRegisterEventBus()){
            EventBus.unregister(this)
        }
    }

    /**
     * 配置View Model绑定到生命周期方法
     */
    private fun configureViewsModel(){
        viewModel.setLifecycleTransformer(bindToLifecycle())
        // Hands the freshly inflated binding to the view model on each inflation.
        viewModel.binding=binding
    }

    /**
     * isEnableMVVMStructure()=false 时用于 onCreateView 方法中的 View inflater
     */
    open fun inflateContentViewWhenMVVMDisabled():View?{
        return null;
    }

    /*
   * 是否开启MVVM架构设计 默认true
   */
    open fun isEnableMVVMStructure():Boolean=true

    /*
   * 是否注册Eventbus 默认false
   */
    open fun isRegisterEventBus():Boolean=false

    /*
  *  注册页面事件
  */
    abstract fun registViewOnClickEvent() : List<View>?

    /**
     * EventBus订阅事件消息的处理方法，子类可重写
     * @param msg EventBusMessage
     */
    open fun handleReceiveEventMessage(msg: EventMessage<*>){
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
                // Any message with the common host, even one with an unlisted id, stops here and
                // never reaches the view model or repository.
                return
            }
        }
        if (isEnableMVVMStructure()){
            viewModel.handleReceiveEventMessage(msg)
            viewModel.repository.handleReceiveEventMessage(msg)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEventMessage(msg: EventMessage<*>) {
        handleReceiveEventMessage(msg)
    }
    /**
     * 获取是否设置在 [.onViewCreated] 中执行过 [.initData] 方法
     * 返回 true 表示本页面已实例化过的私有变量 [.initFinished] 标识为 true
     */
    fun isInitFinished(): Boolean {
        return initFinished
    }

    /**
     * 是否设置在 [.onViewCreated] 中执行过 [.initData] 方法
     */
    fun setInitFinished(initFinished: Boolean) {
        // Setting false makes the next onViewCreated run initData again; setting true before the
        // first one skips it.
        this.initFinished = initFinished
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
