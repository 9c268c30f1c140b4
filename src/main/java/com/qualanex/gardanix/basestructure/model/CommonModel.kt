/*
 * A concrete model that adds nothing to CommonBaseModel, for use where its helpers alone are
 * enough.
 */
package com.qualanex.gardanix.basestructure.model

class CommonModel : CommonBaseModel()
