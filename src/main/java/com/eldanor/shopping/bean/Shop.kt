/*
 * Holds one store record: integer flags, user and video, and several non-null Any fields.
 */
package com.eldanor.shopping.bean

data class Shop(
    val distance: Any,
    val goods: Any,
    val isLive: Int,
    val live: Any,
    val liveRoomId: Any,
    val objectId: Int,
    val objectType: Int,
    val relation: Int,
    val storeId: Any,
    val user: User,
    val video: Video
)
