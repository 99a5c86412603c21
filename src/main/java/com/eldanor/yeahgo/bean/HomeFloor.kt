/*
 * One home floor, in which only floorId and floorType are non-null.
 */
package com.eldanor.yeahgo.bean

data class HomeFloor(
    val bottom: Bottom?,
    val content: Content?,
    val floorId: String, //	楼层id
    val floorType: Int,
    val header: Header?,
    val style: HomeFloorStyle?,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and it starts null.
     */
    var homeData: HomeData? = null
    var position = 0
}
