/*
 * Holds a temporary, editable copy of the user's basic profile in an ObservableField for data
 * binding. replaceBasicUserInfo swaps in a whole object, and each toModify method writes one field
 * onto whatever object is held.
 */
package com.qualanex.gardanix.other.mine.model

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.qualanex.gardanix.base.model.BYBaseModel
import com.qualanex.gardanix.other.mine.bean.BasicUserInfo
import com.luck.picture.lib.entity.LocalMedia

class ConfigUserInfoModel : BYBaseModel() {
    //  BasicUserInfo 作为依赖传入，字段初始值为空
    val basicUserInfo: ObservableField<BasicUserInfo> = ObservableField<BasicUserInfo>(*arrayOf<Observable>(BasicUserInfo()))
    var pictureSelectList: List<LocalMedia>? = null

    fun replaceBasicUserInfo(newInfo: BasicUserInfo) {
        basicUserInfo.set(newInfo)
    }

    //用户配置头像
    fun toModifyUserAvatar(avatarUrl: String) {
        // The held object is changed in place and set is not called, so this field raises no
        // change notice of its own.
        basicUserInfo.get()?.avatar = avatarUrl

    }

    //  用户进行生日配置
    fun toModifyUserBirthday(time: Long) {
        basicUserInfo.get()?.birthday = time
    }

    //用户配置一段描述
    fun toModifyUserDescText(descText: String) {
        basicUserInfo.get()?.descText = descText
    }

    //  用户配置名称
    fun toModifyUserName(name: String) {
        basicUserInfo.get()?.name = name
    }

    //  用户配置性别
    fun toModifyUserSex(sex: Int) {
        basicUserInfo.get()?.sex = sex
    }

    //  这里存储用户的用户名称和图片信息，每次用户编辑操作，都是在这里进行操作，临时存储用户的基本信息。


}
