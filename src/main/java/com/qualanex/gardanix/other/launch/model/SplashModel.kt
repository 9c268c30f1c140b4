package com.qualanex.gardanix.other.launch.model

import com.qualanex.gardanix.base.model.BYBaseModel

/**
 * 引导页相关Model
 */
class SplashModel : BYBaseModel()
