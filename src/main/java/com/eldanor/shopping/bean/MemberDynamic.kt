/*
 * Wraps a non-null list of MemberDynamicBean entries, compared by value as a data class.
 */
package com.eldanor.shopping.bean

data class MemberDynamic(
        val records: List<MemberDynamicBean>
) {
}
