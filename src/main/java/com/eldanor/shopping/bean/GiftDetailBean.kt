/*
 * Wraps one row for a multi-type list, where itemType picks the row's layout. The four-argument
 * constructor also carries an image URL and its position.
 */
package com.eldanor.shopping.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class GiftDetailBean: MultiItemEntity {
    override var itemType: Int =0
    var shopBean: ShopDetailBeanV2? = null
    var imageUrl = ""
    var imagePosition = 0
    constructor(){}

    /**
     * imageUrl and imagePosition keep their field defaults here.
     */
    constructor(itemType: Int,shopBean:ShopDetailBeanV2?) {
        this.itemType = itemType
        this.shopBean = shopBean
    }
    constructor(itemType: Int,shopBean:ShopDetailBeanV2?,imageUrl:String, imagePosition:Int) {
        this.itemType = itemType
        this.shopBean = shopBean
        this.imageUrl = imageUrl
        this.imagePosition = imagePosition
    }
}
