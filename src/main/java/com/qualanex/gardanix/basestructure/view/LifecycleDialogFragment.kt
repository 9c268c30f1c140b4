/*
 * Provides a generic data-binding dialog fragment base that pushes each lifecycle callback into a
 * BehaviorSubject, so RxLifecycle transformers can end streams at matching events. onCreateView
 * inflates the layout once, hands the binding to bindingDataModel and keeps the root view. Later
 * view creations reuse that root after detaching it from its old parent. onViewCreated then wires
 * click listeners for the views subclasses return, optionally registers with EventBus, and runs
 * initData only while initFinished is false. Events delivered to onReceiveEventMessage on the main
 * thread are routed by host and id to overridable hooks.
 */
package com.qualanex.gardanix.basestructure.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.subjects.BehaviorSubject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBus
import unnamed.EventMessage

/**
 * DialogFragment 基类
 *
 */
abstract class LifecycleDialogFragment<VDB : ViewDataBinding> : AppCompatDialogFragment(), LifecycleProvider<FragmentEvent>, View.OnClickListener {

    /**
     * Each view returned here gets this fragment as its click listener in onViewCreated, so
     * subclasses handle taps in onClick. It is called again on every view creation.
     */
    abstract fun registViewOnClickEvent(): List<View>

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * ViewDataBinding与ViewModel双向绑定
     *
     * @param binding
     */
    abstract fun bindingDataModel(binding: VDB)

    /**
     * When true, onViewCreated registers this fragment with EventBus and onDestroy unregisters it;
     * the default false skips both.
     */
    open fun isRegisterEventBus() = false


    //是否初始化已经完成,我们call onViewCreated时初始化数据需要传参，且只初始化一次
    private var initFinished = false

    /**
     * binding and rootView outlive onDestroyView, so a recreated view reuses the same inflated
     * tree instead of inflating again.
     */
    private var binding: VDB? = null
    private var rootView: View? = null
    private val tag = javaClass.simpleName

    protected fun getBinding(): VDB? {
        return binding
    }

    fun isInitFinished(): Boolean {
        return initFinished
    }

    /**
     * BehaviorSubject keeps the latest event, so a transformer created after an event was emitted
     * can still see the current state.
     */
    private val lifecycleSubject = BehaviorSubject.create<FragmentEvent>()

    /**
     * Returns an Observable that emits the lifecycle events of this fragment.
     *
     * @return [io.reactivex.Observable]
     */
    override fun lifecycle(): io.reactivex.Observable<FragmentEvent> {
        // hide() exposes only the Observable side, so callers cannot push events into the subject.
        return lifecycleSubject.hide()
    }


    /**
     * 是否开启Window设置
     */
    private var windowSetupEnabled = true
    protected open fun isWindowSetupEnabled():Boolean{
        return windowSetupEnabled
    }

    /**
     * 默认会有一些对Window的设置：
     * 在[onActivityCreated]时，会设置Window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
     * 和Window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
     *
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The no-title feature is requested before super because window features must be requested
        // before content is set, which the superclass does in this callback.
        if (isWindowSetupEnabled()) {
            //打开feature写在super前面
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        super.onActivityCreated(savedInstanceState)
        if (isWindowSetupEnabled()) {
            // A transparent background plus a MATCH_PARENT layout lets the inflated layout itself
            // define the visible dialog area across the full window.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycleSubject.onNext(FragmentEvent.ATTACH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE)
    }

    protected open fun initData(savedInstanceState: Bundle?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The first call inflates with attachToRoot false because the dialog attaches the view.
        // Later calls detach the cached root from its previous parent, since a view can have only
        // one parent and adding it again would throw.
        if (rootView == null) {
            val inflated = DataBindingUtil.inflate<VDB>(inflater, getLayoutId(), container, false)
            binding = inflated
            bindingDataModel(inflated)
            // Setting the fragment as lifecycle owner lets LiveData bound in the layout update
            // while the fragment is active.
            binding?.lifecycleOwner = this
            rootView = binding?.root
        } else {
            (rootView?.parent as ViewGroup?)?.removeView(rootView)
        }
        return rootView
    }

    override fun onDestroy() {
        // Teardown events are emitted before super and setup events after it, so subscribers
        // ending at DESTROY, STOP or PAUSE are disposed while the fragment is still in its earlier
        // state.
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
        if (isRegisterEventBus()) {
            EventBus.unregister(this)
        }
    }

    override fun onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDestroyView()
    }

    override fun onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH)
        super.onDetach()
    }

    override fun onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
        super.onPause()
    }

    /**
     * 接收到eventbus消息
     * @param msg EventMessage<*>
     */
    open fun handleReceiveEventMessage(msg: EventMessage<*>) {
        // Only host base_common_event_msg is handled: ids 1007, 1008 and 1009 call the three hooks
        // below, and any other id or host is ignored. An override that skips super stops these
        // hooks from firing.
        when (msg.host) {
            "base_common_event_msg" -> {
                when (msg.id) {
                    1007 -> {
                        onUserInfoSPCacheChanged()
                    }
                    1008 -> {
                        onIMChannelConnected()
                    }
                    1009 -> {
                        onIMChannelDisconnected()
                    }
                    else -> {
                    }
                }

            }
        }
    }


    /**
     * Runs on the main thread so hooks may touch views, and only forwards to the open handler so
     * subclasses can extend the routing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEventMessage(msg: EventMessage<*>) {
        handleReceiveEventMessage(msg)
    }


    open fun onUserInfoSPCacheChanged() {

    }


    open fun onIMChannelConnected() {

    }

    open fun onIMChannelDisconnected() {
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(FragmentEvent.RESUME)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(FragmentEvent.START)
    }

    override fun onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
        registViewOnClickEvent()?.let {
            for (view in it) {
                view.setOnClickListener(this)
            }
        }
        if (isRegisterEventBus()) {
            EventBus.register(this)
        }
        // initFinished stays true across view recreation, so initData runs once per instance
        // unless setInitFinished(false) is called first.
        if (!initFinished) {
            initData(savedInstanceState)
            initFinished = true
        }
    }

    /**
     * Setting false makes the next onViewCreated run initData again.
     */
    fun setInitFinished(initFinished: Boolean) {
        this.initFinished = initFinished
    }

    override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T> {
        // Ends the stream at the event mirroring the current one; for example, subscribed after
        // CREATE_VIEW, it completes at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject)
    }

    override fun <T : Any?> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<T> {
        // Completes the stream when the given event is emitted, whatever the current state.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

}
