/*
 * Pulls fields out of timestamps written as "yyyy-MM-dd HH:mm:ss", using SimpleDateFormat and
 * Calendar in the device's default time zone and locale. Each call builds its own formatter, so
 * nothing is shared between calls. Every parse failure is swallowed, and the method returns an
 * empty string or 0.
 */
package com.eldanor.lib_util

import java.text.SimpleDateFormat
import java.util.Calendar

object TimeUtil {
    fun getHourMinus(time: String): String {
        try {

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Parsing and Calendar.getInstance use the same default time zone, so the hour and
            // minute match the text.
            val date = sdf.parse(time)
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minus = calendar.get(Calendar.MINUTE)
                val stringBuffer = StringBuffer()
                // Hour and minute are zero-padded to two digits, so 9 and 5 give "09:05".
                if (hour < 10) {
                    stringBuffer.append("0$hour")
                } else {
                    stringBuffer.append(hour.toString())
                }
                stringBuffer.append(":")

                if (minus < 10) {
                    stringBuffer.append("0$minus")
                } else {
                    stringBuffer.append(minus.toString())
                }
                return stringBuffer.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getMonthDay(time: String): String {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = sdf.parse(time)
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Calendar.MONTH counts from 0, hence the +1. Month 3 and day 7 give "03-07".
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DATE)
                val stringBuffer = StringBuffer()
                if (month < 10) {
                    stringBuffer.append("0$month")
                } else {
                    stringBuffer.append(month.toString())
                }
                stringBuffer.append("-")

                if (day < 10) {
                    stringBuffer.append("0$day")
                } else {
                    stringBuffer.append(day.toString())
                }
                return stringBuffer.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Returns epoch milliseconds for time read with formatStr. Input that cannot be parsed returns
     * 0, which cannot be told apart from the epoch itself.
     */
    fun getTimeMillis(time: String, formatStr: String = "yyyy-MM-dd HH:mm:ss"): Long {
        try {
            val sdf = SimpleDateFormat(formatStr)
            val date = sdf.parse(time)
            if (date != null) {
                return date.time
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

}
