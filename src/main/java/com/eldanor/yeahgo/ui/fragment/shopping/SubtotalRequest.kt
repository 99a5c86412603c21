/*
 * Fetches cart totals through service.subtotal and sends no request body.
 */
package com.eldanor.yeahgo.ui.fragment.shopping

suspend fun ShoppingViewModel.subtotalRequest() = service.subtotal()
