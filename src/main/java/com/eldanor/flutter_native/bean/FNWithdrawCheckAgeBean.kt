/*
 * Holds age-limit and face-auth flags plus a tips string.
 */
package com.eldanor.flutter_native.bean

data class FNWithdrawCheckAgeBean(
    val ageLimit: Boolean,
    val tips: String,
    val faceAuth: Boolean
)
