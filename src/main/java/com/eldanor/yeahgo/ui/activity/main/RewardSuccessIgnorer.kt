/*
 * Accepts any reward success result and discards it without action.
 */
package com.eldanor.yeahgo.ui.activity.main

val RewardSuccessIgnorer: (Any) -> Unit = {}
