/*
 * Splits a millisecond count into days, hours, minutes and seconds once, at construction, then
 * exposes each as a two-digit string, plus a completion flag, a display string with Chinese units
 * and a map.
 */
package com.eldanor.flutter_native.bean

class TimeRemainingFormatItem(private val millisecond:Int) {
    private val _data = mutableMapOf<String,Int>()

    /**
     * Zero or negative values become "00", values below 10 get a leading zero, and values of 100
     * or more keep all their digits.
     */
    private fun _format(v:Int):String{
        return if(v > 0){
            var t = v.toString()
            if(t.length < 2) t = "0$t"
            t
        }else{
            "00"
        }
    }

    val day:String get() = _format(_data["day"] ?: 0)
    val hour:String get() = _format(_data["hour"] ?: 0)
    val minute:String get() = _format(_data["minute"] ?: 0)
    val second:String get() = _format(_data["second"] ?: 0)

    /**
     * Also true for a negative millisecond count, since every part then formats as "00".
     */
    val isComplete:Boolean get() = day == "00" && hour == "00" && minute == "00" && second == "00"

    val string:String
        get() {
            var s = ""
            if(day != "00") s += "${day}天"
            if(hour !="00") s += "${hour}时"
            s += "${minute.ifEmpty { "00" }}分"
            s += "${second.ifEmpty { "00" }}秒"
            return s
        }

    fun toJson():Map<String,String>{
        return mapOf(
            "second" to second,
            "minute" to minute,
            "hour" to hour,
            "day" to day
        )
    }

    init {
        val daySecond = 60*60*24*1000
        val hourSecond = 60*60*1000
        val minuteSecond = 60*1000

        // Each unit takes the whole quotient and passes the remainder on, so 90061000 ms gives 1
        // day, 1 hour, 1 minute and 1 second, shown as 01天01时01分01秒.
        var leaveSecond = millisecond
        val day = (leaveSecond / daySecond)
        leaveSecond %= daySecond
        val hour = (leaveSecond / hourSecond)
        leaveSecond %= hourSecond
        val minute = (leaveSecond / minuteSecond)
        leaveSecond %= minuteSecond
        val second = (leaveSecond / 1000)

        _data["day"] = day
        _data["hour"] = hour
        _data["minute"] = minute
        _data["second"] = second
    }
}
