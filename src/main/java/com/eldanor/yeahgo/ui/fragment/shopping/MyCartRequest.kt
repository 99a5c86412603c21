/*
 * Fetches the cart list through service.getMyCartList; unlike the other cart calls, it sends no
 * request body.
 */
package com.eldanor.yeahgo.ui.fragment.shopping

suspend fun ShoppingViewModel.myCartRequest() = service.getMyCartList()
