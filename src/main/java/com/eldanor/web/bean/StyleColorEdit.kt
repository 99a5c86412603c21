/*
 * Bundles one text style edit: an action tag with color, bold, shadow, alignment and background
 * style settings, plus two selection flags that stay mutable after creation.
 */
package com.eldanor.web.bean

data class StyleColorEdit(
    val action: StyleColorActionEnum,
    val color: String = "#FFFFFF",
    var isBold: Boolean = false,
    var isShadow: Boolean = false,
    var alignment: AlignmentTypeEnum = AlignmentTypeEnum.CENTER,
    val textStyle: StyleBackgroundEnum = StyleBackgroundEnum.DEFAULT,

    var isStyleSelected: Boolean = false,
    var isColorSelected: Boolean = false
)
