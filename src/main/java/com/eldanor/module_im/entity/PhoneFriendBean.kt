/*
 * One page of PhoneFriend entries; hasNext is true when another page follows.
 */
package com.eldanor.module_im.entity

data class PhoneFriendBean(
    var record: List<PhoneFriend>? = null,
    var hasNext:Boolean = false
)
