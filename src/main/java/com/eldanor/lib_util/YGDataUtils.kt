package com.eldanor.lib_util

import net.sourceforge.pinyin4j.PinyinHelper

object YGDataUtils {

    /**
     * The first [count] letters of [name], upper case, a Chinese character by its pinyin; "#" when
     * [name] does not start with a letter.
     */
    @JvmStatic
    fun getLetter(name: String?, count: Int): String {
        val letters = StringBuilder()
        for (c in name.orEmpty().trim()) {
            if (letters.length >= count) break
            val letter = if (c.code < 128) c else PinyinHelper.toHanyuPinyinStringArray(c)?.firstOrNull()?.firstOrNull()
            if (letter == null || !letter.isLetter()) break
            letters.append(letter.uppercaseChar())
        }
        return if (letters.isEmpty()) "#" else letters.toString()
    }
}
