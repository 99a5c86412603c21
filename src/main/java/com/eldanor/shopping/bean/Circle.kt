/*
 * Data holder with four fields typed Any, so callers must cast.
 */
package com.eldanor.shopping.bean

data class Circle(val circleId: Any, val circleImage: Any, val circleName: Any, val dynamicId: Any)
