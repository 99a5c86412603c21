/*
 * Pairs a required event ID string with optional untyped params, null by default.
 */
package com.eldanor.web.bean

data class JSBuriedPoint(val eventID:String,val params:Any? = null)
