/*
 * Extends BaseViewModel and builds its IMApiService from RetrofitClient lazily, only when service
 * is first read.
 */
package com.eldanor.module_im.model

import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient

class ConversationListViewModel: BaseViewModel() {

   private val service by lazy { RetrofitClient.createService(IMApiService::class.java) }
}
