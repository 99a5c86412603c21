package com.eldanor.amap.ui.activity.selectStore

import androidx.lifecycle.Observer
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage

/** Back from the app's Flutter pages (such as applying to become a pickup point), the points around the user are loaded again. */
class EventMessageObserver(private val activity: SelectStoreActivity) : Observer<EventMessage> {
    override fun onChanged(message: EventMessage?) {
        if (message?.code == EventCode.FLUTTER_SERVICE_GO_BACK) {
            activity.viewModel.memberShopNearBy(activity.latitude.toString(), activity.longitude.toString())
        }
    }
}
