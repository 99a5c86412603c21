/*
 * Function0 that creates ApiCommonService through RetrofitClient, so it can be passed directly as
 * a lazy initializer.
 */
package com.eldanor.widget.okhttp

import com.eldanor.framework.network.RetrofitClient

/**
 * 共享的请求接口
 */
internal object CommonServiceFactory : Function0<ApiCommonService> {
    /**
     * Each invocation calls createService again; it does not reuse an earlier instance.
     */
    override fun invoke(): ApiCommonService {
        return RetrofitClient.createService(ApiCommonService::class.java)
    }

}
