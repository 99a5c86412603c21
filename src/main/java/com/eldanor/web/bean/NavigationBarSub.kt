/*
 * Describes a navigation bar: its background color, which defaults to "#FFFFFF", an optional right
 * button and an optional title label.
 */
package com.eldanor.web.bean

data class NavigationBarSub(
    val backgroundColor: String? = "#FFFFFF",
    val rightButton: RightButtonSub?,
    val titleLabel: TitleLabel?,
)
