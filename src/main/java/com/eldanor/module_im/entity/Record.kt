/*
 * Holds icon, id, nickName and relationType; the mutable tag, title and selectTag sit outside
 * equals and copy.
 */
package com.eldanor.module_im.entity

data class  Record(
        val icon: String, val id: String, val nickName: String, val relationType: Int) {
        var tag=0
        var title=""
        var selectTag=0
}
