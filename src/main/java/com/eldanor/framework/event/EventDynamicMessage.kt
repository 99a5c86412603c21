/*
 * LiveEvent payload carrying an int code, a DynamicAction, and an optional object and count.
 */
package com.eldanor.framework.event

import com.eldanor.framework.utils.DynamicAction
import com.jeremyliao.liveeventbus.core.LiveEvent

class EventDynamicMessage(var code:Int, var action:DynamicAction, var obj:Any?=null, var count:Int?=null) :LiveEvent
