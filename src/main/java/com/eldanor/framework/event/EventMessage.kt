/*
 * Bundles an event code with optional text, two ints, an object and a Bundle for LiveEventBus.
 */
package com.eldanor.framework.event

import android.os.Bundle
import com.jeremyliao.liveeventbus.core.LiveEvent

class EventMessage @JvmOverloads constructor(
    var code: Int = 0,
    var msg: String = "",
    var arg1: Int = 0,
    var arg2: Int = 0,
    var obj: Any? = null,
    var bundle: Bundle? = null
):LiveEvent
