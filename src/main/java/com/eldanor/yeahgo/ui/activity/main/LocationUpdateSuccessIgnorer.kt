/*
 * Accepts any location-update success result and discards it without action.
 */
package com.eldanor.yeahgo.ui.activity.main

val LocationUpdateSuccessIgnorer: (Any) -> Unit = {}
