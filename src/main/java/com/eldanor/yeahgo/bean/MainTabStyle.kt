/*
 * Holds a tab's normal and checked images and colors, font size and scroll image.
 */
package com.eldanor.yeahgo.bean

data class MainTabStyle(
         val normalImage: String?,
         val checkImage: String?,
         val fontNormalColor: String?,
         val fontCheckColor: String?,
         val fontSize: Int,
         val scrollImage: String?)
