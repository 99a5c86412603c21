/*
 * Bundles a non-null access token and source id with ReqSubOrder entries.
 */
package com.eldanor.shopping.bean

data class ReqFreshCreateOrder(
        val accessToken: String,
        val sourceId: String,
        val subOrders: List<ReqSubOrder>
)
