/*
 * Holds two optional title strings for a user, both null by default.
 */
package com.eldanor.framework.bean

data class UserExtBean(
    val healthSupplyChainTitle: String? = null,

    val learnCommunityTitle: String? = null,
)
