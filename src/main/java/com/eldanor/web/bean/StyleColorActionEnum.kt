/*
 * Names the style editing actions, each carrying its own integer code from 0 to 4.
 */
package com.eldanor.web.bean

enum class StyleColorActionEnum(val action: Int) {
    BOLD(0), SHADOW(1), ALIGNMENT(2), COLOR(3), BACKGROUND(4),
}
