/*
 * Declares an empty class with no properties or behavior.
 */
package com.eldanor.flutter_native.bean

class `FNGoodsInfo$$ExternalSyntheticBackport0` constructor(
)
