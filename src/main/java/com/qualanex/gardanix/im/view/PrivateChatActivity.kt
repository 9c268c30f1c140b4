/*
 * Runs a one-to-one chat screen on top of PrivateChatViewModel and its PrivateChatModel
 * repository. The message list adapter reads the repository's messageList directly, so the view
 * model changes that list and this class refreshes and scrolls the view. Pull-down refresh loads
 * older history. The keyboard opening, or an event with id 1003, scrolls to the newest message.
 * Text goes out through sendMessage, and pictures come from the permission-checked picker and
 * return in onActivityResult. On destroy the screen posts an event telling whether the current
 * session changed.
 */
package com.qualanex.gardanix.im.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.config.PictureSelectorConfig
import com.qualanex.gardanix.base.view.BYBaseActivity
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.DeviceUtils
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.im.adapter.PrivateMsgListAdapter
import com.qualanex.gardanix.im.model.PrivateChatModel
import com.qualanex.gardanix.im.viewmodel.PrivateChatViewModel
import com.qualanex.gardanix.other.mine.view.UserInfoActivity
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.BaseBindingAdapter
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.KeyboardVisibilityWatcher
import unnamed.PrivateChatBinding

class PrivateChatActivity : BYBaseActivity<PrivateChatViewModel, PrivateChatBinding>(), OnRefreshLoadMoreListener,
    BaseBindingAdapter.ItemLongClickCallback {

    override fun getContentViewId(): Int {
        return R.layout.activity_private_chat
    }

    override fun bindingDataModel(viewBinding: PrivateChatBinding?) {
        // The cast requires the repository to be a PrivateChatModel; any other type throws here
        // and in the other casts below.
        viewBinding?.sessionName = (mViewModel.repository as PrivateChatModel).getSessionName()
    }

    override fun createViewModel(): PrivateChatViewModel {
        return viewModels<PrivateChatViewModel>().value
    }

    override fun registViewOnClickEvent(): MutableList<View> {
        return mutableListOf<View>(
            binding.tvSend,
            binding.ivSelectPicture,
            binding.ivTitlebarLeftButton,
            binding.ivTitlebarRightButton
        )
    }

    override fun processLogic() {
        initViews()
        setEditTextListener()
        mViewModel.loadSessionHistoryMsgs(null)
    }

    private fun initViews() {
        // The adapter shares the repository's list rather than a copy, so messages added by the
        // view model appear after a notify.
        binding.rcvPrivateMsgList.adapter =
            PrivateMsgListAdapter(this, (mViewModel.repository as PrivateChatModel).messageList)
        binding.rcvPrivateMsgList.layoutManager = LinearLayoutManager(this)
        // Load-more is switched off, so pull-down refresh is the only gesture and it fetches older
        // history through onRefresh.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        (binding.rcvPrivateMsgList.adapter as PrivateMsgListAdapter).setOnItemLongClickListener(
            binding.rcvPrivateMsgList,
            this
        )
        KeyboardVisibilityWatcher.create()
            .registerView(binding.root, this)
            .setKeyboardVisibleListener { keyboardVisible, _ -> if (keyboardVisible) scrollChatMsgListToEnd() }
    }

    private fun scrollChatMsgListToEnd() {
        // The notify comes first, so messages just added to the shared list are counted and drawn
        // before the scroll.
        binding.rcvPrivateMsgList.adapter?.notifyDataSetChanged()
        val itemCount = binding.rcvPrivateMsgList.adapter?.itemCount ?: 0
        // With 5 items this scrolls to position 4; with an empty list it falls back to position 0.
        binding.rcvPrivateMsgList.scrollToPosition(if (itemCount > 0) itemCount - 1 else 0)
    }

    override fun handleReceiveEventMessage(msg: EventMessage<*>) {
        super.handleReceiveEventMessage(msg)
        // Both checks must pass: the event must be addressed to this class's simple name and carry
        // id 1003.
        if (msg.host == PrivateChatActivity::class.java.simpleName) {
            if (msg.id == 1003) {
                scrollChatMsgListToEnd()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.toLoadMoreHistoryChatMsg(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    override fun onClick(view: View?) {
        if (view == binding.tvSend) {
            sendMessage()
        } else if (view == binding.ivSelectPicture) {
            selectPictureWithPermissionCheck()
        } else if (view == binding.ivTitlebarLeftButton) {
            finish()
        } else if (view == binding.ivTitlebarRightButton) {
            toEnterUserInfoPage()
        }
    }

    private fun sendMessage() {
        val msg = binding.etInput.text.toString().trim()
        // The text is trimmed first, so input made only of spaces is dropped even though the send
        // button was enabled for it.
        if (msg.isNullOrEmpty()) {
            return
        }
        mViewModel.sendPrivateTextMsg(msg)
        // Clearing the field fires afterTextChanged, which disables the send button again.
        binding.etInput.setText("")
    }

    fun selectPicture() {
        PictureSelectorConfig.initSinglePictureWithCameraConfig(this)
    }

    override fun intentWithNormal(intent: Intent, keepTask: Boolean) {
        super.intentWithNormal(intent, keepTask)
        if (mViewModel.parseIntentWithNormal(intent)) finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The two-argument call resolves to the extension in PicturePermissionKt, which opens the
        // picker when the picture request was granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result that carries data, reports RESULT_OK and uses request code 188 is passed
        // to the view model.
        if (data != null && resultCode == RESULT_OK && requestCode == 188) {
            mViewModel.onSelectedPictureComplete(data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts 1101 if the view model reports the session unchanged, otherwise 1100, together
        // with the current session id, which may be null.
        EventBus.post(
            EventMessage(
                "base_common_event_msg",
                if (mViewModel.isCurrentSessionNoChange()) 1101 else 1100,
                mViewModel.repository.currentSession?.sessionId
            )
        )
    }

    override fun onItemLongClicked(position: Int, view: View) {
        val list = (mViewModel.repository as PrivateChatModel).messageList
        // The bounds check skips positions that no longer exist in the shared list, so the copy
        // cannot index past its end.
        if (list.size > position && position >= 0) {
            DeviceUtils.copyClipboard(list[position].content)
            AppUtils2.toastShort(ResourceUtils.getString(R.string.im_copy_message_success))
        }
    }

    private fun setEditTextListener() {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // The button follows raw emptiness, so a single space enables it; sendMessage
                // applies the stricter trimmed check.
                binding.tvSend.isEnabled = editable.isNotEmpty()
            }
        })
    }

    private fun toEnterUserInfoPage() {
        // Opens the profile of the session's related id, passed under the "uid" extra.
        startActivity(
            Intent(this, UserInfoActivity::class.java).putExtra(
                "uid",
                mViewModel.repository.getSessionRelatedId()
            )
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the first touch of a gesture is checked, using screen coordinates to match the
        // input bar's on-screen bounds; the event is still dispatched normally afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val x = ev.rawX.toInt()
            val y = ev.rawY.toInt()
            //点击输入区域以外时收起软键盘
            if (!DeviceUtils.isTouchPointInView(binding.llInput, x, y)) {
                DeviceUtils.hideSoftInputFromWindow(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
