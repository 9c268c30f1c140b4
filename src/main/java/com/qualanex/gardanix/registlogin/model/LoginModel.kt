/*
 * Data-binding holder for the phone number and verification code a phone login form edits.
 */
package com.qualanex.gardanix.registlogin.model

import androidx.databinding.ObservableField

import com.qualanex.gardanix.base.model.BYBaseModel

class LoginModel : BYBaseModel() {

    //手机号
    var phoneNumber: ObservableField<String> = ObservableField()

    //验证码
    var verifyCode: ObservableField<String> = ObservableField()
}
