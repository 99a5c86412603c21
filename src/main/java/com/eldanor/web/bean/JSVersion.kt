/*
 * Pairs a version string with an integer build number, both required.
 */
package com.eldanor.web.bean

data class JSVersion(val version: String, val build: Int)
