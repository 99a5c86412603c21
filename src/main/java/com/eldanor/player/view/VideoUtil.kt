/*
 * Turns a millisecond count into a clock string for the player's time labels.
 */
package com.eldanor.player.view

class VideoUtil {

    companion object {

        //毫秒转换为时:分:秒格式
        fun formatMs(ms: Long): String {
            var time = ""
            try {
                // Integer division drops the sub-second part, so 1999 ms counts as 1 second.
                val second = (ms / 1000).toInt()//秒
                val seconds = second % 60//秒 0-59
                val minutes = second / 60 % 60//分 0-59
                val hour = second / 3600//时
                val stringBuffer = StringBuffer("")
                // Hours appear only when non-zero; 3725000 ms gives 1 h, 2 min, 5 s and formats as
                // "01:02:05". Ten hours or more print without padding, as in "10:00:00".
                if (hour > 9) {
                    stringBuffer.append(hour).append(":")
                } else if (hour > 0) {
                    stringBuffer.append("0").append(hour).append(":")
                }
                // Minutes and seconds are always two digits, so 59000 ms gives "00:59".
                if (minutes > 9) {
                    stringBuffer.append(minutes).append(":")
                } else if (minutes > 0) {
                    stringBuffer.append("0").append(minutes).append(":")
                } else {
                    stringBuffer.append("00").append(":")
                }
                if (seconds > 9) {
                    stringBuffer.append(seconds)
                } else if (seconds > 0) {
                    stringBuffer.append("0").append(seconds)
                } else {
                    stringBuffer.append("00")
                }
                time = stringBuffer.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return time
        }

    }

}
