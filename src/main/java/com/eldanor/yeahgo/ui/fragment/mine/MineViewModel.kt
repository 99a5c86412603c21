/*
 * View model holding a text LiveData that starts out with a fixed placeholder string.
 */
package com.eldanor.yeahgo.ui.fragment.mine

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel

class MineViewModel : BaseViewModel() {

    val text = MutableLiveData<String>().apply {
        value = "This is mine Fragment"
    }
}
