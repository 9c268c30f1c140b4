/*
 * Drives the verification-code login screen. It inflates the code-login layout and binds the view
 * model's repository as the layout's model. It registers textView and button as click targets and
 * forwards their clicks to a fragment-scoped LoginViewModel: one requests a code, the other starts
 * the login.
 */
package com.qualanex.gardanix.registlogin.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.view.BYBaseFragment
import com.qualanex.gardanix.registlogin.viewmodel.LoginViewModel
import unnamed.LoginBinding

class LoginPhoneCodeFragment : BYBaseFragment<LoginViewModel, LoginBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_login_phone_code
    }

    override fun createViewModel(): LoginViewModel {
        // The viewModels() delegate resolves on first read, so this must only be called once the
        // fragment is attached.
        return loginViewModel
    }

    override fun initContent(bundle: Bundle?) {}

    override fun registViewOnClickEvent(): MutableList<View> {
        return mutableListOf(binding!!.textView, binding!!.button)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // A null view gives a null id, so neither branch runs.
            binding!!.textView.id -> {
                //点击了获取验证码
                viewModel.toFetchVerifyCode()
                binding!!.editText.requestFocus()
            }

            binding!!.button.id -> {
                //点击了登录
                viewModel.toStartVerifyCodeLogin()
            }
        }
    }

    private val loginViewModel: LoginViewModel by viewModels()

    override fun bindingDataModel(binding: LoginBinding?) {
        binding!!.model = viewModel.repository
    }
}
