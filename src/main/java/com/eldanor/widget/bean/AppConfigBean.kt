/*
 * Configuration record holding one optional ThemeGray, with value equality and copy.
 */
package com.eldanor.widget.bean

data class AppConfigBean(
    val themeGray: ThemeGray?
)
