/*
 * Holds poster-editing options: a camera flag that defaults to false, a platform code and an
 * optional QR link.
 */
package com.eldanor.push.model

data class EditPoster(val isCamera : Boolean = false, val platform : Int, val qrLink : String?)
