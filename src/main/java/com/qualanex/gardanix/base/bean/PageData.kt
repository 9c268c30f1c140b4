/*
 * Holds page-tracking strings and a business data map as lateinit properties, set either all at
 * once by the full constructor or one by one after the empty constructor.
 */
package com.qualanex.gardanix.base.bean

class PageData {
    lateinit var pageName: String
    lateinit var referrer: String
    lateinit var businessId: String
    lateinit var referrerId: String
    lateinit var referrerTabName: String
    lateinit var tabName: String
    lateinit var businessData: Map<String, Any>

    /**
     * Leaves every property unset, and reading one before it is assigned throws.
     */
    constructor()

    constructor(
        pageName: String = "",
        referrer: String = "",
        businessId: String = "",
        referrerId: String = "",
        referrerTabName: String = "",
        tabName: String = "",
        businessData: Map<String, Any>
    ) {
        this.pageName = pageName
        this.referrer = referrer
        this.businessId = businessId
        this.referrerId = referrerId
        this.referrerTabName = referrerTabName
        this.tabName = tabName
        this.businessData = businessData
    }
}
