/*
 * Web screen that ignores any intent URL and loads the contact info path appended to the base H5
 * URL.
 */
package com.qualanex.gardanix.other.setting.view

import com.qualanex.gardanix.base.hybrid.BYWebViewActivity

class ContactServiceActivity : BYWebViewActivity() {
    override fun isUseUrlFromIntent() = false

    override fun configH5Url(): String = super.configH5Url()  + "contactInfo?x_nav_show=true&x_nav_title=联系方式"

}
