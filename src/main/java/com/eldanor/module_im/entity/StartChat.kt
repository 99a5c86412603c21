/*
 * Mutable holder for a result code, a type code and a name.
 */
package com.eldanor.module_im.entity

class StartChat {
    var res: Int = 0
    var type: Int = 0
    var name: String = ""
}
