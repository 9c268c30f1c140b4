/*
 * An abstract base for fragments that creates the ViewModel and binding once and keeps the root
 * view across view recreations. onAttach creates the ViewModel through its first access and adds
 * it and its repository as lifecycle observers. onCreateView inflates and binds only when no root
 * is cached; otherwise it detaches the cached root from its old parent. onViewCreated refreshes
 * the RxLifecycle transformer, registers clicks and EventBus, and runs initData once, and onDetach
 * removes the observers again. Unlike in BaseActivity, base EventBus messages stop at the hook
 * methods.
 */
package com.qualanex.gardanix.base.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualanex.gardanix.base.viewmodel.BaseViewModel
import com.google.protobuf.InvalidProtocolBufferException
import com.trello.rxlifecycle3.components.support.RxFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBus
import unnamed.EventMessage

//所有Fragment的基类：MVVM结构下创建ViewModel和DataBinding，缓存根视图，并负责EventBus的注册与基础事件的分发
abstract class BaseFragment<VM : BaseViewModel<*, VDB>, VDB : ViewDataBinding> : RxFragment(), View.OnClickListener {
    protected val TAG: String = javaClass.simpleName
    /**
     * Flips to true after the first initData call and is never reset by this class, so initData
     * runs once per instance even when the view is recreated.
     */
    var isInitFinished = false
    protected var binding: VDB? = null
        private set
    /**
     * Kept across onDestroyView, so later onCreateView calls return the same view and binding.
     */
    private var rootView: View? = null

    abstract fun registViewOnClickEvent(): List<View>?
    abstract fun createViewModel(): VM
    abstract fun bindingDataModel(viewBinding: VDB)
    protected abstract val contentViewId: Int
    /**
     * With MVVM enabled it is first accessed in onAttach, which creates it before any view exists.
     */
    protected val mViewModel by lazy { createViewModel() }

    //首次创建视图后只调用一次，子类在此初始化数据
    protected open fun initData(savedInstanceState: Bundle?) { }

    open fun isEnableMVVMStructure(): Boolean { return true }

    /**
     * Off by default; subclasses that need onReceiveEventMessage must override this.
     */
    open fun isRegisterEventBus(): Boolean { return false }
    //关闭MVVM结构时由子类提供页面视图
    open fun inflateContentViewWhenMVVMDisabled(): View? { return null }
    private fun configureViewsModel() {
        mViewModel.setLifecycleTransformer(bindToLifecycle())
        // binding is already assigned when this runs from onCreateView.
        mViewModel.setViewDataBinding(binding)
    }

    override fun onAttach(context: Context) {
        //ViewModel和它的Repository观察页面的生命周期
        if (isEnableMVVMStructure()) {
            lifecycle.addObserver(mViewModel)
            lifecycle.addObserver(mViewModel.repository)
        }
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Example: when the fragment returns from the back stack after onDestroyView, rootView is
        // non-null, so nothing is inflated and bindingDataModel is not called again.
        if (rootView == null) {
            if (isEnableMVVMStructure()) {
                binding = DataBindingUtil.inflate(inflater, contentViewId, container, false)
                bindingDataModel(binding!!)
                binding?.lifecycleOwner = this
                configureViewsModel()
                rootView = binding?.root
            } else {
                // If the subclass does not override the hook, this is null and the fragment has no
                // view.
                rootView = inflateContentViewWhenMVVMDisabled()
            }
        } else {
            //复用已缓存的根视图前，先把它从原来的父布局中移除
            (rootView?.parent as ViewGroup?)?.removeView(rootView)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, replacing the transformer set once in configureViewsModel,
        // so a recreated view gets a fresh one.
        if (isEnableMVVMStructure()) {
            //核心RxLifecycle Instance
            mViewModel.setLifecycleTransformer(bindToLifecycle())
        }
        registViewOnClickEvent()?.forEach { it.setOnClickListener(this) }
        if (isRegisterEventBus()) {
            EventBus.register(this)
        }
        if (!isInitFinished) {
            initData(savedInstanceState)
            // Negating false, so this always sets the flag to true.
            isInitFinished = !isInitFinished
        }
    }

    /**
     * Only calls super; rootView and binding are kept for reuse.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEventBus()) {
            EventBus.unregister(this)
        }
    }

    override fun onDetach() {
        // Observers are removed before super.onDetach, mirroring onAttach, which adds them before
        // super.onAttach.
        if (isEnableMVVMStructure()) {
            lifecycle.removeObserver(mViewModel)
            lifecycle.removeObserver(mViewModel.repository)
        }
        super.onDetach()
    }

    //在主线程接收EventBus事件，交给handleReceiveEventMessage处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(InvalidProtocolBufferException::class, InterruptedException::class)
    fun onReceiveEventMessage(msg: EventMessage<*>) {
        handleReceiveEventMessage(msg)
    }

    @Throws(InvalidProtocolBufferException::class, InterruptedException::class)
    open fun handleReceiveEventMessage(msg: EventMessage<*>) {
        if (msg.host == "base_common_event_msg") {
            //基础事件：1007 用户信息缓存变化，1008 IM通道连接，1009 IM通道断开
            when (msg.id) {
                1007 -> onUserInfoSPCacheChanged()
                1008 -> onIMChannelConnected()
                1009 -> onIMChannelDisconnected()
                else -> {
                }
            }
            // Base messages return here and are not passed to the ViewModel or its repository.
            return
        }
        if (isEnableMVVMStructure()) {
            mViewModel.handleReceiveEventMessage(msg)
            mViewModel.repository.handleReceiveEventMessage(msg)
        }
    }

    open fun onUserInfoSPCacheChanged() {}

    open fun onIMChannelConnected() {}

    open fun onIMChannelDisconnected() {}
}
