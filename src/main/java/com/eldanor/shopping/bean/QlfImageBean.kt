/*
 * Immutable serializable record of a nullable id, name, number and image strings.
 */
package com.eldanor.shopping.bean

import java.io.Serializable

data class QlfImageBean (

    val qlfId:String?,
    val qlfName:String?,
    val qlfNumber:String?,
    val qlfImg:List<String>?,
    val nameAndNumber:String?
):Serializable
