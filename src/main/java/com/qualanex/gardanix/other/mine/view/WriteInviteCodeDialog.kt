/*
 * A centered dialog takes a user ID from its edit field and binds to that user in two steps. The
 * first click on text3 queries the user, and on success it stores mBindUserId, sets
 * isShowBindingUser and relabels the texts, so the next text3 click confirms the bind. The
 * listener shows and hides loading around each request and hears about a successful bind. Every
 * dismissal clears the texts and the flag.
 */
package com.qualanex.gardanix.other.mine.view

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.alibaba.fastjson.JSON
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.commonutils.AppUtils2
import retrofit2.Call
import unnamed.ApiUrls
import unnamed.ShowBindingUserBinding

class WriteInviteCodeDialog(context: Context, themeResId: Int) :
    AppCompatDialog(context, themeResId),
    View.OnClickListener {

    interface WriteInviteCodeDialogListener {
        fun isShowLoading(isShow: Boolean)
        fun onInviteUserBind()
    }

    /**
     * Inflated lazily on first access, which happens in init() through setContentView, so every
     * later use sees that same binding.
     */
    val binding: ShowBindingUserBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_write_invite_code, null, false)
    }

    /**
     * 0 means no user has been found yet: toConfirmBindUserById does nothing while it is 0, and
     * toQueryUserById refuses the input "0".
     */
    var mBindUserId: Int = 0
    /**
     * false puts the dialog in query mode and true in confirm mode; onClick branches on it, and it
     * is handed to the layout binding.
     */
    var isShowBindingUser = ObservableBoolean(false)
    var listener: WriteInviteCodeDialogListener? = null

    /**
     * Must stay declared above the init block, because Kotlin runs property initializers and init
     * blocks in textual order and setLayout reads this value.
     */
    val mContext: Context = context

    init {
        init()
        setLayout()
    }

    private fun init() {
        setContentView(binding.root)
        binding.setISSHOWBINDINGUSER(isShowBindingUser)

        // text3 runs either the query or the bind, depending on isShowBindingUser; text2 always
        // dismisses.
        binding.text3.setOnClickListener(this)
        binding.text2.setOnClickListener(this)
    }

    private fun resetUIWhenDismiss() {
        binding.editText.setText("")
        binding.text1.setText("")
        binding.text2.text = ResourceUtils.getString(R.string.text_cancel)
        binding.text4.text = ResourceUtils.getString(R.string.text_sure)
        isShowBindingUser.set(false)
    }

    /**
     * The width is 72% of the screen width, truncated: a 1080 px screen gives 777.6, so 777 px.
     * The height wraps the content.
     */
    private fun setLayout() {
        window?.setGravity(Gravity.CENTER)
        val winManager = window?.windowManager
        val disp = winManager?.defaultDisplay
        val winParams = window?.attributes
        winParams?.let {
            val displayWidth: Double = ScreenUtils.getScreenWidth(mContext).toDouble()
            it.width = (displayWidth * 0.72).toInt()
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = (winParams)
        setCancelable(true)
    }

    /**
     * 请求绑定某个用户
     */
    private fun toConfirmBindUserById() {
        if (mBindUserId == 0) return
        listener?.isShowLoading(true)
        val call = ApiUrls.instance().toConfirmBindUser(mBindUserId)
        call.enqueue(object : BusinessCallback<String>(0) {

            override fun onComplete(code: Int, call: Call<*>?) {
                super.onComplete(code, call)
                listener?.isShowLoading(false)
            }

            override fun onError(code: Int, subCode: Int, message: String?) {
                AppUtils2.toastShort(message)
            }

            override fun onSuccess(code: Int, data: String?, response: BYResponse<String>?) {
                listener?.onInviteUserBind()
                AppUtils2.toastShort(ResourceUtils.getString(R.string.text_bind_user_success))
                dismiss()
            }
        })
    }

    /**
     * 请求某个用户信息
     */
    private fun toQueryUserById(userId: String) {
        // Empty input and "0" are ignored because 0 is the "no user" value of mBindUserId. The
        // input must also be a decimal that fits in Int, otherwise it is ignored.
        if (TextUtils.isEmpty(userId) || userId == "0" || userId.toIntOrNull() == null) return
        listener?.isShowLoading(true)
        // toInt cannot fail here because the guard above already checked toIntOrNull; input like
        // "012" passes, queries user 12 and is still shown as "012" in text1.
        val call = ApiUrls.instance().toQueryUserById(userId.toInt())
        call.enqueue(object : BusinessCallback<String>(0) {

            override fun onComplete(code: Int, call: Call<*>?) {
                super.onComplete(code, call)
                listener?.isShowLoading(false)
            }

            override fun onError(code: Int, subCode: Int, message: String?) {
                AppUtils2.toastShort(message)
            }

            override fun onSuccess(code: Int, data: String?, response: BYResponse<String>?) {
                // Empty data, a missing "name" key or a blank name end the callback without a
                // toast, which leaves the dialog in query mode.
                if (TextUtils.isEmpty(data)) return
                val json = JSON.parseObject(data)
                if (!json.containsKey("name")) return
                val nickName: String? = json.getString("name")
                if (TextUtils.isEmpty(nickName)) return
                // Only at this point does the dialog switch to confirm mode, so the next text3
                // click binds this ID.
                mBindUserId = userId.toInt()
                isShowBindingUser.set(true)
                binding.text1.text =
                    userId + "（" + nickName + "）"
                binding.text2.text =
                    ResourceUtils.getString(R.string.text_re_writing)
                binding.text4.text =
                    ResourceUtils.getString(R.string.text_confirm_bind)
            }
        })
    }

    override fun dismiss() {
        super.dismiss()
        // Resetting after super.dismiss covers every close path, including text2 and a successful
        // bind, so a reopened dialog starts in query mode.
        resetUIWhenDismiss()
    }

    override fun onClick(v: View?) {
        if (v == binding.text3) {
            if (isShowBindingUser.get()) {
                toConfirmBindUserById()
            } else {
                val text: String = binding.editText.text.toString()
                toQueryUserById(text.trim())
            }
        } else if (v == binding.text2) {
            dismiss()
        }
    }
}
