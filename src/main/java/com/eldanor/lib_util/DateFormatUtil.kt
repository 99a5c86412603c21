/*
 * Stateless date and time helpers, all in a companion object, that turn epoch milliseconds, second
 * counts and date strings into display text, timestamps, field arrays and date ranges. Every call
 * builds its own SimpleDateFormat or Calendar, so calls share no formatter state. Most of them use
 * the device's default locale and time zone. The relative-time helpers format both instants to
 * second precision and parse them back before subtracting. The countdown helpers split a duration
 * by repeated division and remainder.
 */
package com.eldanor.lib_util

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateFormatUtil {

    companion object {
        /**
         * 时间格式
         */
        const val DATE_TIME_ALL = "yyyy-MM-dd HH:mm:ss"
        const val DATE_TIME_HM = "yyyy-MM-dd HH:mm"
        const val DATE_TIME_DAY = "yyyy-MM-dd"
        const val DATE_TIME_DAY_DOT = "yyyy.MM.dd"

        /**
         * 获取时间戳
         */
        fun getTime(): Long {
            return System.currentTimeMillis()
        }

        /**
         * 获取手机当前时间
         */
        fun forString(time: Long): String {
            return forString(time, DATE_TIME_ALL)
        }

        /**
         * 获取时间
         */
        fun forString(time: Long?, type: String?): String {
            // A null time gives an empty string, and a null or empty pattern falls back to
            // DATE_TIME_DAY; formatting uses the default locale and time zone.
            return (if (time == null) {
                ""
            } else SimpleDateFormat(if (type == null || type == "") DATE_TIME_DAY else type).format(
                Date(time)
            ))
        }

        /**
         * 将长时间格式时间转换为 xx小时xx分钟xx秒
         */
        fun toHMS(time: Long): String {
            // The input is milliseconds, and higher units appear only when non-zero and are not
            // zero-padded: 3725000 gives s=3725, seconds 5, m=62, cm=2, h=1, so "1小时2分钟5秒"; 45000
            // gives just "45秒".
            var tempTime: Long = time
            val timeUnit = 1000L
            val s: Long = tempTime / timeUnit
            val temp = s % 60

            var result = "${temp}秒"

            val m: Int = (s / 60).toInt()

            if (m > 0) {
                val cm = m % 60

                val h = m / 60
                result = "${cm}分钟$result"
                if (h > 0) {
                    result = "${h}小时${result}"
                }
            }

            return result
        }

        /**
         * 计算媒体时长
         */
        fun getPlayTime(time: Long, rules: String = "unit"): String {


            // The input is in seconds. Only the exact rules ":" gives colon form, so 3725 becomes
            // "01:02:05". Any other value, including the default, gives unit form, "01小时02分钟05秒".
            // Each field is padded to two digits, and hours are not capped at 24.
            return if (rules == ":") {
                val second = time % 60

                val mString = if (second < 10) {
                    "0$second"
                } else "$second"
                val minute: Int = (time / (60)).toInt()

                val hStr: String = if (minute > 0) {
                    val m: Int = minute % 60
                    if (m < 10) "0$m" + rules else m.toString() + rules
                } else {
                    "00" + rules
                }
                val hour: Int = minute / 60
                return (if (hour > 0) {
                    if (hour < 10) "0$hour" + rules else hour.toString() + rules
                } else {
                    "00" + rules
                }) + hStr + mString

            } else {
                val second = time % 60

                val mString = if (second < 10) {
                    "0$second" +
                        "秒"
                } else "$second" +
                    "秒"

                val minute: Int = (time / (60)).toInt()

                val hStr: String = if (minute > 0) {
                    val m: Int = minute % 60
                    if (m < 10) "0$m" + "分钟" else m.toString() + "分钟"
                } else {
                    "00" + "分钟"
                }
                val hour: Int = minute / 60
                return (if (hour > 0) {
                    if (hour < 10) "0$hour" + "小时" else hour.toString() + "小时"
                } else {
                    "00" + "小时"
                }) + hStr + mString
            }

           }


        /**
         * The Long overloads turn the timestamp into DATE_TIME_ALL text first and then go through
         * the string version, which parses it back.
         */
        fun getString(rel_time: Long): String {
            return getString(forString(rel_time))
        }
        fun getString(rel_time: Long, time: Long): String {
            return getString(forString(rel_time), time)
        }
        /**
         * 获取时间差
         */
        fun getString(rel_time: String, time: Long = 0): String {
            var diff_time = "刚刚"

            try {
                val simpleDateFormat =
                    SimpleDateFormat(DATE_TIME_ALL)
                var times: Date? = Date(System.currentTimeMillis())
                // A time of 0 or less means "now". Both ends pass through the same
                // second-precision pattern, so milliseconds are dropped before subtracting.
                val now_time: String? = simpleDateFormat.format(if (time > 0) Date(time) else times)
                val d1 = simpleDateFormat.parse(rel_time)
                val d2 = simpleDateFormat.parse(now_time)

                // 毫秒ms
                val diff = d2.time - d1.time

                // The difference in ms is split into total whole days, hours left within the day
                // and minutes left within the hour; these are elapsed 24-hour blocks, not calendar
                // days.
                val diffTime = diff / 60000 % 60
                val hour = diff / 3600000 % 24
                val day = diff / 86400000

                // Worked cases: 90 minutes gives day 0 and hour 1, so "1小时前"; 30 hours gives day
                // 1, so "昨天"; 5 days gives "5天前"; 30 or more days shows rel_time's own yyyy-MM-dd
                // date; under a minute stays "刚刚".
                if (day != 0L) {
                    if (day < 30) {
                        if (1 <= day && day < 2) { // 昨天
                            diff_time = "昨天"
                        } else if (2 <= day && day < 3) { // 前天
                            diff_time = "前天"
                        } else { // 几天前
                            diff_time = "${day}天前"
                        }

                    } else {
                        diff_time =
                            SimpleDateFormat("yyyy-MM-dd").format(d1)
                    }
                } else {
                    if (hour != 0L) {
                        diff_time = "${hour}小时前"
                    } else {
                        if (diffTime != 0L) {
                            diff_time = "${diffTime}分钟前"
                        } else {
                            diff_time = "刚刚"
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Any parse failure, such as rel_time not matching yyyy-MM-dd HH:mm:ss, makes the
                // result "刚才".
                diff_time = "刚才"
            }

            return diff_time
        }

        /**
         * 将日期字符串转换为时间戳
         *
         * @param time 时间字符串
         * @return 返回Long类型的时间戳
         */
        fun formatTimeToLong(time: String): Long {
            var result: Long = 0
            try {
                // An ISO-style value with a "T" separator is turned into "yyyy-MM-dd HH:mm:ss" and
                // cut to its first 19 characters, dropping any trailing fraction or zone. Input
                // shorter than 19 characters throws, and like a parse failure it is caught, so the
                // method returns 0.
                val dataReal = time.replace("T", " ").substring(0, 19)
                val date = SimpleDateFormat(DATE_TIME_ALL, Locale.CHINA).parse(dataReal)
                result = date?.time ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 将服务器时间转换为友好的时间显示格式
         *
         */
        fun formatReceivedTime(time: Long): String {
            val rel_time = forString(time)
            // HH:mm is the default result, so it is also what the method returns if parsing below
            // throws.
            var timeFormat = forString(time, "HH:mm")
            val simpleDateFormat =
                SimpleDateFormat(DATE_TIME_ALL)
            val now_time: String = simpleDateFormat.format(Date(System.currentTimeMillis()))
            try {
                val d1 = simpleDateFormat.parse(rel_time)
                val d2 = simpleDateFormat.parse(now_time)

                // 毫秒ms
                val diff = d2.time - d1.time

                val diffTime = diff / 60000 % 60
                val hour = diff / 3600000 % 24
                val day = diff / 86400000

                // The buckets match getString, but results within the same 24 hours show the clock
                // time rather than hours or minutes ago. 1–2 days gives "昨天 HH:mm" and 2–3 days
                // gives "前天 HH:mm". Under a minute gives "刚刚".
                if (day != 0L) {
                    timeFormat = if (day < 30) {
                        if (1 <= day && day < 2) { // 昨天
                            val timeFormatYesTerday = forString(time, "HH:mm")
                            "昨天 $timeFormatYesTerday"
                        } else if (2 <= day && day < 3) { // 前天
                            val timeFormatYesTerday = forString(time, "HH:mm")
                            "前天 $timeFormatYesTerday"
                        } else { // 几天前
                            "${day}天前"
                        }
                    } else {
                        SimpleDateFormat("yyyy-MM-dd").format(d1)
                    }
                } else {
                    if (hour != 0L) {
                        timeFormat = forString(time, "HH:mm")
                    } else {
                        timeFormat = if (diffTime != 0L) {
                            forString(time, "HH:mm")
                        } else {
                            "刚刚"
                        }
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
            return timeFormat
        }


        /**
         * 时间回调
         */
        fun onTick(millisUntilFinished: Long): String {

            // The Int unit constants are multiplied by the Long quotients, so the arithmetic runs
            // in Long. 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second. The "N天 " prefix
            // appears only when days is above 0, and each field goes through YGUtils.dateLong.
            val oneDayMillion = 24 * 60 * 60 * 1000
            val oneHourMillion = 60 * 60 * 1000
            val oneMinuteMillion = 60 * 1000
            val oneSecondMillion = 1000

            val days = millisUntilFinished / oneDayMillion
            val afterDays = millisUntilFinished - oneDayMillion * days

            val hours = afterDays / oneHourMillion
            val afterHours = afterDays - oneHourMillion * hours

            val minutes = afterHours / oneMinuteMillion
            val afterMinutes = afterHours - oneMinuteMillion * minutes

            val seconds = afterMinutes / oneSecondMillion


            return if (days > 0) {
                "${days}天 " + YGUtils.dateLong((hours).toInt()) + ":" + YGUtils.dateLong(minutes.toInt()) + ":" + YGUtils.dateLong(
                    seconds.toInt()
                )
            } else {
                YGUtils.dateLong((hours).toInt()) + ":" + YGUtils.dateLong(minutes.toInt()) + ":" + YGUtils.dateLong(
                    seconds.toInt()
                )
            }
        }

        /**
         * Same breakdown as onTick, returned as [days, hours, minutes, seconds] integers.
         */
        fun onTickByArray(millisUntilFinished: Long): IntArray {
            val oneDayMillion = 24 * 60 * 60 * 1000
            val oneHourMillion = 60 * 60 * 1000
            val oneMinuteMillion = 60 * 1000
            val oneSecondMillion = 1000

            val days = millisUntilFinished / oneDayMillion
            val afterDays = millisUntilFinished - oneDayMillion * days

            val hours = afterDays / oneHourMillion
            val afterHours = afterDays - oneHourMillion * hours

            val minutes = afterHours / oneMinuteMillion
            val afterMinutes = afterHours - oneMinuteMillion * minutes

            val seconds = afterMinutes / oneSecondMillion
            return try {
                intArrayOf(days.toInt(), hours.toInt(), minutes.toInt(), seconds.toInt())
            } catch (e: Exception) {
                intArrayOf(0, 0, 0, 0)
            }
        }

        /**
         * Takes seconds, not milliseconds, and returns [hours, minutes, seconds] padded to two
         * digits. 3725 gives "01", "02", "05". Hours are not capped, and zero or negative input
         * gives all "00".
         */
        fun onTickByArrayHms(times: Long): Array<String> {
            //将秒数拆分为时、分、秒，不足两位的补0
            if (times <= 0) {
                return arrayOf("00", "00", "00")
            }
            var second = times.toInt()
            var minute = 0
            if (second >= 60) {
                minute = second / 60    //将秒转换成分钟
                second %= 60
            }
            var hour = 0
            if (minute >= 60) {
                hour = minute / 60    //将分钟转换成小时
                minute %= 60
            }

            val seconds = if (second < 10) {   //判断如果一位数，则添加0补位
                "0$second"
            } else {
                "" + second
            }
            val minutes = if (minute < 10) "0$minute" else "" + minute
            val hours = if (hour < 10) "0$hour" else "" + hour
            return arrayOf(hours, minutes, seconds)
        }

        fun onDateArray(time: Long): IntArray {

            // The timestamp is rendered as yyyy-MM-dd in the default time zone and split on "-"
            // into [year, month, day], with the month 1-based. Non-positive input gives [0, 0, 0].
            if (time > 0) {

                val simpleDateFormat =
                    SimpleDateFormat(DATE_TIME_DAY)
                val dateStr = simpleDateFormat.format(time)
                val dateList = dateStr.split("-")
                Log.e("dateList", "" + dateList)
                return intArrayOf(
                    dateList[0].toInt(),
                    dateList[1].toInt(),
                    dateList[2].toInt()
                )
            } else {
                return intArrayOf(0, 0, 0)
            }
        }

        fun onDateArrayAll(time: Long): IntArray {

            // Like onDateArray, but it also renders HH:mm:ss and appends hour, minute and second,
            // giving six ints.
            if (time > 0) {

                val simpleDateFormat =
                    SimpleDateFormat(DATE_TIME_DAY)
                val dateStr = simpleDateFormat.format(time)
                val dateList = dateStr.split("-")

                val simpleDateFormatTemp =
                    SimpleDateFormat("HH:mm:ss")
                val dateStrTemp = simpleDateFormatTemp.format(time)
                val dateListTemp = dateStrTemp.split(":")


                Log.e("dateList", "" + dateList)
                return intArrayOf(
                    dateList[0].toInt(),
                    dateList[1].toInt(),
                    dateList[2].toInt(),
                    dateListTemp[0].toInt(),
                    dateListTemp[1].toInt(),
                    dateListTemp[2].toInt()
                )
            } else {
                return intArrayOf(0, 0, 0, 0, 0, 0)
            }
        }


        fun formatTime(time: String, format: String = DATE_TIME_ALL): Long {
            var result: Long = 0
            try {
                // Only "T" is replaced; parse reads from the start of the text and ignores
                // anything after the pattern. Unparseable input returns 0.
                val dataReal = time.replace("T", " ")
                val date = SimpleDateFormat(format, Locale.CHINA).parse(dataReal)
                result = date?.time ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 3725000 ms gives "01:02:05". Under one hour the hour field is dropped, so 125000 gives
         * "02:05". Hours are not capped at 24.
         */
        fun millisecondsToHMS(milliseconds: Long): String {
            var totalSeconds = milliseconds / 1000
            val hours = totalSeconds / 3600
            val hoursStr = if (hours < 10) "0$hours" else "$hours"
            totalSeconds %= 3600
            val minutes = totalSeconds / 60
            val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
            totalSeconds %= 60
            val seconds = totalSeconds % 60
            val secondsStr = if (seconds < 10) "0$seconds" else "$seconds"
            return if (YGUtils.isEmpty(hoursStr) || "00" == hoursStr) {
                "$minutesStr:$secondsStr"
            } else "$hoursStr:$minutesStr:$secondsStr"
        }

        /**
         * Hours appear only when above 0, padded to two digits below 10. Minutes and seconds are
         * always two digits: 3725000 gives "01:02:05", 65000 gives "01:05" and 0 gives "00:00".
         */
        fun formatMs(ms: Long): String {
            val second = (ms / 1000).toInt()
            val slSecond = second % 60
            val minute = second / 60
            val slMinute = minute % 60
            val hour = minute / 60
            val sbTime = StringBuilder("")
            if (hour > 9) {
                sbTime.append(hour)
                sbTime.append(":")
            } else if (hour > 0) {
                sbTime.append("0").append(hour)
                sbTime.append(":")
            }
            if (slMinute > 9) {
                sbTime.append(slMinute)
                sbTime.append(":")
            } else if (slMinute > 0) {
                sbTime.append("0").append(slMinute)
                sbTime.append(":")
            } else {
                sbTime.append("00:")
            }
            if (slSecond > 9) {
                sbTime.append(slSecond)
            } else if (slSecond > 0) {
                sbTime.append("0").append(slSecond)
            } else {
                sbTime.append("00")
            }
            return sbTime.toString()
        }

        /**
         * 将小于10的时间数字格式化为两位数显示
         * @param time Int，待格式化的时间数字
         * @return String，格式化后的两位数时间字符串
         */
        fun formatZero(time: Int): String {
            return if (time < 10) {
                "0$time"
            } else {
                time.toString()
            }
        }

        /**
         * 检查新时间戳（毫秒）对应的日期是否晚于旧时间戳对应的日期
         * @param oldTime Long，较老的时间戳（毫秒）
         * @param newTime Long，较新的时间戳（毫秒）
         * @return Boolean，如果新日期晚于旧日期，则返回true，否则返回false
         */
        fun checkTowTime(oldTime: Long, newTime: Long): Boolean {
            // Both instants become calendar dates in the default time zone, compared year, then
            // month, then day. The same day gives false, and a non-positive time becomes [0, 0,
            // 0], so it sorts before any real date.
            try {
                val oldDate = onDateArray(oldTime)
                val newDate = onDateArray(newTime)

                // 依次比较年、月、日
                return newDate[0] > oldDate[0] ||
                        (newDate[0] == oldDate[0] && newDate[1] > oldDate[1]) ||
                        (newDate[0] == oldDate[0] && newDate[1] == oldDate[1] && newDate[2] > oldDate[2])
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }



        fun formatYYMMDD(inputDate: String): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()) // 设置输出格式
            // A string that is not yyyy-MM-dd throws ParseException to the caller. On success the
            // yyyy年MM月dd日 form is also printed to standard output.
            val date = inputFormat.parse(inputDate)
            date?.apply {
                val outputDate = outputFormat.format(this)
                println(outputDate)
                return outputDate
            }
            return  ""
        }
        /**
         * 日期比较，如果startDate<=endDate 返回true 否則返回false
         * @param startDate
         * @param endDate
         * @return
         */
        fun diffDate(startDate: String, endDate: String): Boolean {
            try {
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // Equal dates count as in order and return true. A string that fails to parse
                // returns false.
                val dateStart = formatter.parse(startDate)
                val dateEnd = formatter.parse(endDate)
                return dateStart == null || dateStart.compareTo(dateEnd) <= 0
            } catch (ex: Exception) {
                // 日期型字符串格式错误
            }
            return false
        }
        /**
         * 获取1号
         * @return
         */
        fun getFirstDayOfMonthLegacy(): String {
            val calendar = Calendar.getInstance()
            // Only the day of the month changes, so the result is the 1st of the current month in
            // the current year.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return dateFormat.format(calendar.time)
        }
        /**
         * 获取今天
         * @return
         */
        fun getToDayOfMonthLegacy(): String {
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return dateFormat.format(calendar.time)
        }

        fun getMonthStartAndEnd(dateStr: String): Pair<String, String> {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = sdf.parse(dateStr)
                date?.let {
                    val cal = Calendar.getInstance()
                    cal.time = it
                    cal.set(Calendar.DAY_OF_MONTH, 1)
                    val start = sdf.format(cal.time)
                    // getActualMaximum gives the real length of the parsed date's month, 28 to 31,
                    // leap years included. Unparseable input returns ("", "").
                    cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
                    val end = sdf.format(cal.time)
                    return Pair(start, end)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return Pair("", "")
        }

        fun getLastMonthRange(month:Int): Pair<String, String> {
            return try {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val cal = Calendar.getInstance()
                val end = cal.time
                // The end is today and the start is today moved back by month months. Calendar
                // clamps the day, so on the 31st going back one month into a 30-day month lands on
                // the 30th. 0 gives today for both.
                cal.add(Calendar.MONTH,- month)
                val start = sdf.format(cal.time)
                val endStr = sdf.format(end)
                Pair(start, endStr)
            } catch (e: Exception) {
                Pair("", "")
            }
        }


        fun getLastMonthRange(): Pair<String, String> {
            return try {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val cal = Calendar.getInstance()
                // Moving the month before pinning the day to 1 means January rolls back to
                // December of the previous year. The last day is then taken from that month's
                // actual length.
                cal.add(Calendar.MONTH, -1)
                cal.set(Calendar.DAY_OF_MONTH, 1)
                val start = cal.time
                cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
                val end = cal.time
                Pair(sdf.format(start), sdf.format(end))
            } catch (e: Exception) {
                Pair("", "")
            }
        }


    }
}
