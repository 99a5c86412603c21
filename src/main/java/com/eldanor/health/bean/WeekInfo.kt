/*
 * Holds one day of a weekly appointment listing; colorStatus alone can be reassigned after
 * construction.
 */
package com.eldanor.health.bean

data class WeekInfo(val appointmentDay : String ,
                    var colorStatus : Int ,
                    val day: String ,  //: "9",
                    val  week: String ,   // "星期四",
                    val  status: Int)
