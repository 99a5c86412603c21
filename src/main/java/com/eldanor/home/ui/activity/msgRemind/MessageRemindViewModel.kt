package com.eldanor.home.ui.activity.msgRemind

import com.eldanor.framework.base.BaseViewModel

/**
 * describe: 弃用，Flutter已实现
 */
@Deprecated("弃用，Flutter已实现")
class MessageRemindViewModel : BaseViewModel() {
}
