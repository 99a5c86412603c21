/*
 * Wraps the list of WeekInfo days that getSubTime in ApiServiceHealth decodes as its payload.
 */
package com.eldanor.health.bean

data class WeekSubscribe(val weekInfo :List<WeekInfo>)
