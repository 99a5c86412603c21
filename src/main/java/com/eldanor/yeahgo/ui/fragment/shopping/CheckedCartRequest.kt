/*
 * Serializes the given key map to JSON with Gson and sends it through service.checkedCart.
 */
package com.eldanor.yeahgo.ui.fragment.shopping

import com.google.gson.Gson

suspend fun ShoppingViewModel.checkedCartRequest(map: HashMap<String?, Any>) =
    service.checkedCart(getBody(Gson().toJson(map)))
