/*
 * Factory that calls RetrofitClient.createService for IMApiService on every invocation.
 */
package com.eldanor.module_im

import com.eldanor.framework.network.RetrofitClient
import com.eldanor.module_im.model.IMApiService

object ImApiServiceFactory : () -> IMApiService {
    override fun invoke(): IMApiService = RetrofitClient.createService(IMApiService::class.java)
}
