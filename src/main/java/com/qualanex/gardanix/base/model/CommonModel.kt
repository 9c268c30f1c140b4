/*
 * Declares a model that adds nothing to BaseModel.
 */
package com.qualanex.gardanix.base.model

class CommonModel: BaseModel()
