package com.eldanor.module_im.model

import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import app.feature.im.api.ConversationService

class ConversationListViewModel: BaseViewModel() {

   /**
    * Created on first access and then reused for this ViewModel's lifetime.
    */
   private val service by lazy { RetrofitClient.createService(ConversationService::class.java) }
}
