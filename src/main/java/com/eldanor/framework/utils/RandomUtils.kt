/*
 * Builds random strings of lowercase letters and digits.
 */
package com.eldanor.framework.utils

import kotlin.random.Random

object RandomUtils {
    fun generateRandomString(len: Int = 15): String {
        // Pool of 35 characters: 'a' to 'z', and '0' to '8'.
        val charPool: List<Char> = ('a'..'z') + ('0'..'8')

        return (0 until len)
            .map { Random.nextInt(0, charPool.size).let { charPool[it] } }
            .joinToString("")
    }
}
