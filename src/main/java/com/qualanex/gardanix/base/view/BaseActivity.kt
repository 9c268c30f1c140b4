/*
 * An abstract base for activities that builds a ViewModel and data binding for the page, ties them
 * to the lifecycle and routes EventBus messages. In onCreate the ViewModel and its repository are
 * added as lifecycle observers and the app status is checked. After super.onCreate, the binding
 * gets its data model and lifecycle owner, and the ViewModel gets an RxLifecycle transformer.
 * Subclasses supply the layout id, the ViewModel, the loading hooks and the views whose clicks go
 * to onClick. onDestroy undoes the observer and EventBus registrations.
 */
package com.qualanex.gardanix.base.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import unnamed.AppStatusManager
import com.qualanex.gardanix.base.viewmodel.BaseViewModel
import com.qualanex.gardanix.other.launch.view.SplashActivity
import com.google.protobuf.InvalidProtocolBufferException
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBus
import unnamed.EventMessage

//所有Activity的基类：MVVM结构下创建ViewModel和DataBinding，并负责EventBus的注册与基础事件的分发
abstract class BaseActivity<VM : BaseViewModel<*, VDB>, VDB : ViewDataBinding> : RxFragmentActivity(), View.OnClickListener {
    protected val TAG: String = javaClass.simpleName
    val context: BaseActivity<VM, VDB>
        get() = this

    protected abstract val contentViewId: Int
    //懒加载：通过DataBindingUtil.setContentView加载页面布局并得到绑定对象
    protected val binding: VDB by lazy { DataBindingUtil.setContentView<VDB>(this, contentViewId) }

    /**
     * Created on first access. Building it reads binding, so that first access also calls
     * setContentView with contentViewId. Both loading hooks are handed over once here and are not
     * read again later.
     */
    protected val mViewModel: VM by lazy {
        //创建页面的ViewModel，并把绑定对象和加载动画的显示、隐藏方法交给它
        val vm =  createViewModel().apply {
            setViewDataBinding(binding)
            setShowLoading(configShowLoadingMethod())
            setDismissLoading(configDismissLoadingMethod())
        }
        vm
    }

    /**
     * The show hook may be null, while the dismiss hook is non-null.
     */
    abstract fun configShowLoadingMethod(): (() -> Unit?)?
    abstract fun configDismissLoadingMethod(): () -> Unit?

    //nonRoot为false且当前不是任务栈的根时，直接返回false
    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        return if (nonRoot || isTaskRoot) {
            super.moveTaskToBack(nonRoot)
        } else false
    }

    // 需要设置点击监听的控件
    abstract fun registViewOnClickEvent(): List<View>?
    open fun isEnableMVVMStructure() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Accessing mViewModel here creates it, so the layout is set before super.onCreate runs.
        if (isEnableMVVMStructure()) {
            //ViewModel和它的Repository观察页面的生命周期
            lifecycle.addObserver(mViewModel)
            lifecycle.addObserver(mViewModel!!.repository)
        }
        //应用状态为0时，重新打开启动页并清空任务栈
        val statusCode: Int = AppStatusManager.getInstance().getAppStatus()
        // finish() does not end this method; the rest of onCreate still runs after the splash
        // screen is started.
        if (statusCode == 0) {
            val intent = Intent(
                this,
                SplashActivity::class.java
            )
                .setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            startActivity(intent)
            finish()
        }
        super.onCreate(savedInstanceState)
        if (isEnableMVVMStructure()) {
            //把RxLifecycle的transformer交给ViewModel
            mViewModel.setLifecycleTransformer(bindToLifecycle())
            //把数据模型绑定到布局
            bindingDataModel(binding!!)
            binding!!.lifecycleOwner = this
        }
        // Each returned view shares this activity as its click listener, so onClick must tell them
        // apart; a null list registers nothing.
        registViewOnClickEvent()?.forEach { it.setOnClickListener(this) }
        // Registration is on by default here, unlike in BaseFragment.
        if (isRegisterEventBus()) {
            EventBus.register(this)
        }
    }

    //把数据模型绑定到布局
    abstract fun bindingDataModel(viewBinding: VDB)
    abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        if (isEnableMVVMStructure()) {
            lifecycle.removeObserver(mViewModel)
            lifecycle.removeObserver(mViewModel!!.repository)
        }
        if (isRegisterEventBus()) {
            EventBus.unregister(this)
        }
    }

    open fun isRegisterEventBus() = true
    // 自定义事件配置：方便自定义的消息机制抽象和解耦
    @Throws(InvalidProtocolBufferException::class, InterruptedException::class)
    open fun handleReceiveEventMessage(msg: EventMessage<*>) {
        // Base messages go to the hook methods and then, like every other message, on to the
        // ViewModel and its repository; BaseFragment instead stops after the hooks.
        if (msg.host == "base_common_event_msg") {
            //基础事件：1007 用户信息缓存变化，1008 IM通道连接，1009 IM通道断开
            when (msg.id) {
                1007 -> onUserInfoSPCacheChanged()
                1008 -> onIMChannelConnected()
                1009 -> onIMChannelDisconnected()
                else -> {
                }
            }
        }
        if (isEnableMVVMStructure()) {
            // The ViewModel receives each message before its repository does.
            mViewModel!!.handleReceiveEventMessage(msg)
            mViewModel!!.repository!!.handleReceiveEventMessage(msg)
        }
    }

    //在主线程接收EventBus事件，交给handleReceiveEventMessage处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(InvalidProtocolBufferException::class, InterruptedException::class)
    fun onReceiveEventMessage(msg: EventMessage<*>) {
        handleReceiveEventMessage(msg)
    }

    open fun onIMChannelConnected() {
    }

    open fun onIMChannelDisconnected() {
    }

    open fun onUserInfoSPCacheChanged() {
    }
}
